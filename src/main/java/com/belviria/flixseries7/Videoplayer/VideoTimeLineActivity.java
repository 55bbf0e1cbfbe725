/*
 * Fills VideoListActivity's screen with every untrashed device video, most recently added first.
 */
package com.belviria.flixseries7.Videoplayer;

import com.belviria.flixseries7.Models.VideoMiodel;

import java.util.List;

/** All the device's videos, newest first, on VideoListActivity's screen. */
public class VideoTimeLineActivity extends VideoListActivity {

    @Override
    public List<VideoMiodel> getVideos() {
        return mPlayerGetMedia.getTimeLineVideos();
    }
}

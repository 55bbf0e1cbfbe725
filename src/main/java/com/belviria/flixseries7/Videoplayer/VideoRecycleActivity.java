/*
 * Fills VideoListActivity's screen with the videos in the device's trash, sorted by display name.
 */
package com.belviria.flixseries7.Videoplayer;

import com.belviria.flixseries7.Models.VideoMiodel;

import java.util.List;

/** The videos in the device's trash, on VideoListActivity's screen. */
public class VideoRecycleActivity extends VideoListActivity {

    @Override
    public List<VideoMiodel> getVideos() {
        return mPlayerGetMedia.getTrashedVideos();
    }
}

/*
 * Immutable record of one video: its display name, the content URI that players open, and the
 * bucket id and name that group it into a folder.
 */
package com.belviria.flixseries7.Models;

import android.net.Uri;

/** One video of the media store, with its folder (bucket). */
public class VideoMiodel {

    public final String name;
    public final Uri uri;
    public final String bucketId;
    public final String folder;

    public VideoMiodel(String name, Uri uri, String bucketId, String folder) {
        this.name = name;
        this.uri = uri;
        this.bucketId = bucketId;
        this.folder = folder;
    }
}

/*
 * Queries MediaStore's external video collection and turns each row into a VideoMiodel whose
 * content URI is built from the row id. The public methods differ only in filter, trash handling
 * and sort order, and all go through one private query. getFolders builds the folder list from the
 * full video list rather than running a separate query.
 */
package com.belviria.flixseries7.Models;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the device's videos from MediaStore. */
public class GetMedia {

    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    private final Context context;

    public GetMedia(Context context) {
        this.context = context;
    }

    public List<VideoMiodel> getVideoByFolder(String bucketId) {
        // Matches one bucket by id through a bound argument and leaves the order to the store's
        // default.
        return getVideos(MediaStore.Video.Media.BUCKET_ID + "=?", new String[]{bucketId}, MediaStore.MATCH_EXCLUDE, null);
    }

    public List<VideoMiodel> getAllVideos() {
        return getVideos(null, null, MediaStore.MATCH_EXCLUDE, MediaStore.Video.Media.DISPLAY_NAME);
    }

    public List<VideoMiodel> getTimeLineVideos() {
        return getVideos(null, null, MediaStore.MATCH_EXCLUDE, MediaStore.Video.Media.DATE_ADDED + " DESC");
    }

    public List<VideoMiodel> getTrashedVideos() {
        // MATCH_ONLY returns trashed items alone, while the other methods exclude them.
        return getVideos(null, null, MediaStore.MATCH_ONLY, MediaStore.Video.Media.DISPLAY_NAME);
    }

    /** The folders that hold videos: bucket id to folder name. */
    public Map<String, String> getFolders() {
        // The LinkedHashMap keeps buckets in the name-sorted order in which they first appear.
        // Later videos of the same bucket keep that first position.
        Map<String, String> folders = new LinkedHashMap<>();
        for (VideoMiodel video : getAllVideos()) {
            folders.put(video.bucketId, video.folder);
        }
        return folders;
    }

    private List<VideoMiodel> getVideos(String selection, String[] selectionArgs, int matchTrashed, String sortOrder) {
        Bundle query = new Bundle();
        query.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        query.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        query.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        // Trash matching is only a Bundle query argument, so the selection and sort go into the
        // Bundle too; this argument needs Android 11 (API 30) or later.
        query.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, matchTrashed);
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        List<VideoMiodel> videos = new ArrayList<>();
        // A null cursor yields an empty list, and try-with-resources skips closing a null
        // resource.
        try (Cursor cursor = context.getContentResolver().query(VIDEOS, projection, query, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is the id, 1 the name, 2 the bucket id
                // and 3 the bucket name.
                videos.add(new VideoMiodel(cursor.getString(1), ContentUris.withAppendedId(VIDEOS, cursor.getLong(0)),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        return videos;
    }
}

/*
 * Drives the video screens under Robolectric against a fake media store: setUp registers Media
 * under the MediaStore authority and then builds the folder-type menu, so every query the screens
 * make reads Media's in-memory table. Helpers tap a menu entry, wait for the started list screen's
 * first load, and read its rows by binding them. The tests cover the folder, all-videos, timeline
 * and recycle-bin listings, the intent a tapped row sends, and an empty folder that is refreshed
 * after a new row appears.
 */
package com.belviria.flixseries7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belviria.flixseries7.Videoplayer.VideoFolderTypeActivity;
import com.belviria.flixseries7.Videoplayer.VideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /** The device's media store, as far as the app reads it: videos in two folders, one trashed. */
    public static class Media extends ContentProvider {
        /**
         * In-memory and owned by one provider; setUp makes a new provider for each test, so rows
         * added in one test never reach the next.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE video (_id INTEGER, _display_name TEXT, bucket_id TEXT, bucket_display_name TEXT,"
                    + " date_added INTEGER, is_trashed INTEGER)");
            // Bucket 10 holds a and b, and bucket 20 holds c and the trashed d; distinct
            // date_added values fix the timeline order as c 300, b 200, a 100.
            add(1, "b.mp4", "10", "Movies", 200, 0);
            add(2, "a.mp4", "10", "Movies", 100, 0);
            add(3, "c.mp4", "20", "Camera", 300, 0);
            add(4, "d.mp4", "20", "Camera", 50, 1);
            return true;
        }

        void add(Object... row) {
            db.execSQL("INSERT INTO video VALUES (?, ?, ?, ?, ?, ?)", row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // MATCH_ONLY gives only trashed rows; any other value, including a missing key read as
            // 0, gives only live ones, so the two never mix.
            String trashed = args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED) == MediaStore.MATCH_ONLY ? "is_trashed = 1" : "is_trashed = 0";
            String selection = args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
            // The screen's own selection is ANDed after the trash filter, and its arguments and
            // sort order pass through unchanged.
            return db.query("video", projection, selection == null ? trashed : trashed + " AND " + selection,
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                    args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Media media;
    private VideoFolderTypeActivity menu;

    @Before
    public void setUp() {
        // Registered before any screen is built; the field lets a test add rows later.
        media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        menu = Robolectric.buildActivity(VideoFolderTypeActivity.class).setup().get();
    }

    private VideoListActivity open(int entry) throws Exception {
        menu.findViewById(entry).performClick();
        return loaded((VideoListActivity) Screens.openNext(menu));
    }

    /** Waits for the screen's first load to end. */
    private static VideoListActivity loaded(VideoListActivity screen) throws InterruptedException {
        // Up to 300 rounds of about 10 ms each: idling runs work posted to the main looper, and
        // the sleep gives other threads time. A timeout returns the screen as it is, so the next
        // assertion fails instead of hanging.
        for (int i = 0; i < 300 && screen.adapter == null && screen.txtNoData.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return screen;
    }

    private static List<String> names(VideoListActivity screen) {
        List<String> names = new ArrayList<>();
        // A screen whose adapter was never set gives an empty list.
        for (int i = 0; screen.adapter != null && i < screen.adapter.getItemCount(); i++) {
            names.add(((TextView) row(screen, i).itemView).getText().toString());
        }
        return names;
    }

    private static RecyclerView.ViewHolder row(VideoListActivity screen, int position) {
        // A fresh holder of view type 0, bound off screen, lets a row be read or clicked without
        // laying out the list.
        RecyclerView.ViewHolder row = screen.adapter.createViewHolder(screen.rvFolderList, 0);
        screen.adapter.bindViewHolder(row, position);
        return row;
    }

    @Test
    public void folderOpensItsVideosAndATapPlaysOne() throws Exception {
        assertNotNull(shadowOf(menu).getLastRequestedPermission());
        menu.findViewById(R.id.video_folder).performClick();
        Activity folderList = Screens.openNext(menu);
        ListView folders = (ListView) ((ViewGroup) folderList.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Arrays.asList("Movies", "Camera"), Arrays.asList(folders.getItemAtPosition(0), folders.getItemAtPosition(1)));
        // Position 1 is Camera, bucket 20; of c and the trashed d, only c shows.
        folders.performItemClick(null, 1, 1);
        VideoListActivity videos = loaded((VideoListActivity) Screens.openNext(folderList));
        assertEquals(Arrays.asList("c.mp4"), names(videos));

        row(videos, 0).itemView.performClick();
        // The tap must send a view intent for c.mp4's content URI, which ends in its _id, 3.
        Intent play = Screens.next(videos);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "3"), play.getData());
    }

    @Test
    public void allTimelineAndRecycleBinListTheirVideos() throws Exception {
        // d is trashed, so only the recycle bin lists it; all videos come in name order, and the
        // timeline comes newest first by date_added.
        assertEquals(Arrays.asList("a.mp4", "b.mp4", "c.mp4"), names(open(R.id.allvideo_folder)));
        assertEquals(Arrays.asList("c.mp4", "b.mp4", "a.mp4"), names(open(R.id.timeline_folder)));
        assertEquals(Arrays.asList("d.mp4"), names(open(R.id.recycle_folder)));
    }

    @Test
    public void emptyFolderShowsItsMessageAndRefreshReloads() throws Exception {
        // Bucket 30 has no rows yet, so the first load ends with the no-data message.
        VideoListActivity videos = loaded(Robolectric.buildActivity(VideoListActivity.class,
                new Intent().putExtra("Bucket", "30")).setup().get());
        assertEquals(View.VISIBLE, videos.txtNoData.getVisibility());

        media.add(5, "e.mp4", "30", "New", 400, 0);
        // SwipeRefreshLayout keeps its listener in a private field, so reflection fetches it to
        // fire a refresh without a swipe; a renamed field would throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(videos.refershLayout)).onRefresh();
        assertEquals(Arrays.asList("e.mp4"), names(loaded(videos)));
        assertEquals(View.GONE, videos.txtNoData.getVisibility());
    }
}

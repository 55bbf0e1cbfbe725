/*
 * Lists the videos of one media folder, chosen by the "Bucket" string in the launching intent, and
 * reloads them on a swipe-down. onCreate wires the views and a GetMedia helper, then starts a
 * loadVideos task, and every swipe starts another. Each task fetches through getVideos off the
 * main thread. Back on the main thread, it either installs a fresh VideoAdaptor or shows the
 * empty-state text, then stops the refresh spinner.
 */
package com.belviria.flixseries7.Videoplayer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.Models.GetMedia;
import com.belviria.flixseries7.Models.VideoMiodel;
import com.belviria.flixseries7.R;
import com.belviria.flixseries7.Videoplayer.Adapter.VideoAdaptor;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {

    public RecyclerView rvFolderList;
    public TextView txtNoData;
    public SwipeRefreshLayout refershLayout;

    public GetMedia mPlayerGetMedia;

    public List<VideoMiodel> playerVideoModelList;

    public VideoAdaptor adapter;

    @Override
    public void onBackPressed() {
        showAdsOnBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        Toolbar toolbar = findViewById(R.id.toolbar_download);
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        loadNativeAd(2, findViewById(R.id.native_ad_container));

        rvFolderList = findViewById(R.id.rvFolderList);
        refershLayout = findViewById(R.id.refershLayout);
        txtNoData = findViewById(R.id.txtNoData);
        // This one-column grid lasts only until the first non-empty load, when onPostExecute swaps
        // in a LinearLayoutManager.
        rvFolderList.setLayoutManager(new GridLayoutManager(this, 1));

        mPlayerGetMedia = new GetMedia(this);

        // doInBackground ignores its parameters, so none are passed; the same task class is reused
        // for every refresh.
        new loadVideos().execute();

        refershLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                // An AsyncTask instance can be executed only once, so each swipe needs a new one.
                new loadVideos().execute();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /** The videos listed here; the screens that share this one say which. */
    public List<VideoMiodel> getVideos() {
        // If the intent has no "Bucket" extra, getStringExtra yields null and that null is what
        // gets passed on.
        return mPlayerGetMedia.getVideoByFolder(getIntent().getStringExtra("Bucket"));
    }

    /**
     * Each run replaces playerVideoModelList, and onPostExecute reads its own videoModels result
     * rather than that field.
     */
    public class loadVideos extends AsyncTask<String, String, List<VideoMiodel>> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Hides the empty-state text first, so a refresh that now finds videos stops showing
            // it from an earlier empty result.
            txtNoData.setVisibility(View.GONE);
        }

        @Override
        public List<VideoMiodel> doInBackground(String... strings) {

            // This runs on a background thread, and the new list is at once replaced by getVideos'
            // result, the only list that reaches onPostExecute.
            playerVideoModelList = new ArrayList<>();

            if (playerVideoModelList != null) {
                playerVideoModelList.clear();
            }

            playerVideoModelList = getVideos();

            return playerVideoModelList;
        }

        @Override
        public void onPostExecute(List<VideoMiodel> videoModels) {
            super.onPostExecute(videoModels);


            // A new adapter is built on each non-empty load rather than updating the old one.
            if (videoModels.size() != 0) {
                rvFolderList.setLayoutManager(new LinearLayoutManager(VideoListActivity.this));
                adapter = new VideoAdaptor(VideoListActivity.this, videoModels);
                rvFolderList.setAdapter(adapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
            }

            // Runs in both branches, so the spinner stops after the first load and after every
            // swipe.
            refershLayout.setRefreshing(false);
        }
    }


}

/*
 * Offers four tappable rows, each opening a different video screen: folder view, all videos,
 * recycle view and timeline. On creation it asks for video read access, then sets up the toolbar
 * and a native ad slot. Each row's tap goes through the shared interstitial helper, and the
 * matching activity starts only from its ad-close callback. Back, from the device or the toolbar's
 * up arrow, goes through the base class's showAdsOnBack.
 */
package com.belviria.flixseries7.Videoplayer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.R;

public class VideoFolderTypeActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced entirely because super.onBackPressed is never
        // called, so leaving depends on showAdsOnBack.
        showAdsOnBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foldertype);
        // API 33 split media access into per-type permissions, so newer systems need
        // READ_MEDIA_VIDEO while older ones use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous and not awaited, so the rows below are wired whether or
            // not access is granted; 1 is the request code the result callback receives.
            requestPermissions(new String[]{permission}, 1);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_download);
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        loadNativeAd(2, findViewById(R.id.native_ad_container));

        LinearLayout folder_video = findViewById(R.id.video_folder);
        LinearLayout allvideo_folder = findViewById(R.id.allvideo_folder);
        LinearLayout recycle_folder = findViewById(R.id.recycle_folder);
        LinearLayout timeline_folder = findViewById(R.id.timeline_folder);


        folder_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity runs only inside onAdClosed, so a tap opens nothing unless the
                // helper calls the listener; the three rows below follow the same pattern.
                InterstrialUtils.getSharedInstance().showInterstrialAd(VideoFolderTypeActivity.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                        Intent in = new Intent(VideoFolderTypeActivity.this, LoadVideoActivity.class);
                        startActivity(in);
                    }
                });

            }
        });

        allvideo_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstrialUtils.getSharedInstance().showInterstrialAd(VideoFolderTypeActivity.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                        Intent in = new Intent(VideoFolderTypeActivity.this, AllVideoActivity.class);
                        startActivity(in);
                    }
                });

            }
        });
        recycle_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstrialUtils.getSharedInstance().showInterstrialAd(VideoFolderTypeActivity.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                        Intent in = new Intent(VideoFolderTypeActivity.this, VideoRecycleActivity.class);
                        startActivity(in);
                    }
                });

            }
        });
        timeline_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstrialUtils.getSharedInstance().showInterstrialAd(VideoFolderTypeActivity.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                        Intent in = new Intent(VideoFolderTypeActivity.this, VideoTimeLineActivity.class);
                        startActivity(in);
                    }
                });

            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses the back path so both exits pass through showAdsOnBack, and the item
        // is still handed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


}

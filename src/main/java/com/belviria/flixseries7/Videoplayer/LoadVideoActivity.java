/*
 * Lists the video folders and opens the chosen one's videos in VideoListActivity, passing the
 * bucket id as the "Bucket" extra. Back goes through the shared interstitial.
 */
package com.belviria.flixseries7.Videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.Models.GetMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The folders that hold videos; a tap opens the folder's videos in VideoListActivity. */
public class LoadVideoActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        showAdsOnBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> folders = new GetMedia(this).getFolders();
        // Keys and values are copied in the same map iteration order, so list position i matches
        // bucket i.
        List<String> buckets = new ArrayList<>(folders.keySet());

        ListView folderList = new ListView(this);
        folderList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(folders.values())));
        folderList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, VideoListActivity.class).putExtra("Bucket", buckets.get(position))));
        // The ListView is the whole content, built in code rather than from a layout.
        setContentView(folderList);
    }
}

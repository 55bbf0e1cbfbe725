/*
 * Shows one entry for each of the three configured links and one for the video menu. Each tap
 * first passes the shared interstitial and starts the next screen only once that closes. Back
 * takes the same ad path before finishing.
 */
package com.belviria.flixseries7;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.Utils.Utils;
import com.belviria.flixseries7.Videoplayer.VideoFolderTypeActivity;

/**
 * Reached from the start screen and the intro: an entry for each configured link, opened in
 * WebViewActivity, and one for the video player.
 */
public class CategoryActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        showAdsOnBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        int[] entries = {R.id.link1, R.id.link2, R.id.link3};
        // The two arrays are matched by index, so entry i opens link i; they must stay the same
        // length.
        String[] links = {Utils.Link1, Utils.Link2, Utils.Link3};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = findViewById(entries[i]);
            String link = links[i];
            // The links are read once here, so later changes to Utils take effect only on a newly
            // created screen.
            entry.setVisibility(link.isEmpty() ? View.GONE : View.VISIBLE);
            // The entry's own text becomes the web screen's heading.
            entry.setOnClickListener(v -> open(new Intent(this, WebViewActivity.class)
                    .putExtra("heading", entry.getText().toString())
                    .putExtra("link", link)));
        }
        findViewById(R.id.videoplayer).setOnClickListener(v -> open(new Intent(this, VideoFolderTypeActivity.class)));
    }

    private void open(Intent intent) {
        InterstrialUtils.getSharedInstance().showInterstrialAd(this, false, () -> startActivity(intent));
    }
}

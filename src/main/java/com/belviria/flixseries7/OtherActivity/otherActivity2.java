/*
 * Second screen of the chain, built the same way as otherActivity1: it fills a native ad
 * container, routes back presses to showAdsOnBack, and makes the next button show an interstitial
 * before moving on. otherActivity3 is opened only from the ad's close callback.
 */
package com.belviria.flixseries7.OtherActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.R;

public class otherActivity2 extends BaseActivity {
    @Override
    public void onBackPressed() {

        // Default back handling is skipped; showAdsOnBack alone decides what happens.
        showAdsOnBack();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakescreen2);

        FrameLayout native_ad_container2 = findViewById(R.id.native_ad_container2);

        loadNativeAd(3, native_ad_container2);


        TextView nextbtn = findViewById(R.id.nextbtn);

        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstrialUtils.getSharedInstance().showInterstrialAd(otherActivity2.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // Each tap that ends with the ad closing pushes a new otherActivity3 on
                        // top, because no flags or finish call are used.
                        Intent intent = new Intent(otherActivity2.this, otherActivity3.class);
                        startActivity(intent);
                    }
                });

            }
        });

    }
}

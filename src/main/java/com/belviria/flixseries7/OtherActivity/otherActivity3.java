/*
 * Last screen of the chain: it fills a native ad container, and a tap on the next button records
 * isIntroFinished as true through pref before showing an interstitial. CategoryActivity opens only
 * after that ad reports it has closed. Back presses go to showAdsOnBack.
 */
package com.belviria.flixseries7.OtherActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.CategoryActivity;
import com.belviria.flixseries7.R;

public class otherActivity3 extends BaseActivity {
    @Override
    public void onBackPressed() {

        showAdsOnBack();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakescreen3);

        FrameLayout native_ad_container2 = findViewById(R.id.native_ad_container2);
        loadNativeAd(3, native_ad_container2);


        TextView nextbtn = findViewById(R.id.nextbtn);

        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is written before the interstitial is requested, so it is set even if
                // onAdClosed never runs; pref is the field inherited from BaseActivity.
                pref.putBoolean("isIntroFinished",true);

                InterstrialUtils.getSharedInstance().showInterstrialAd(otherActivity3.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // This screen is left on the back stack beneath CategoryActivity, since
                        // finish is not called.
                        Intent intent = new Intent(otherActivity3.this, CategoryActivity.class);
                        startActivity(intent);

                    }

                });

            }
        });

    }
}

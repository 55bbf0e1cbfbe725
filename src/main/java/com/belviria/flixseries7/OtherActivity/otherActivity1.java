/*
 * First of three chained screens: it fills a native ad container, and a tap on the next button
 * shows an interstitial and opens otherActivity2 only once that ad reports it has closed. Back
 * presses go to showAdsOnBack from BaseActivity instead of the default behaviour.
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

public class otherActivity1 extends BaseActivity
{
    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called here, so whether this screen closes is left to
        // showAdsOnBack.
        showAdsOnBack();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakescreen1);

        FrameLayout native_ad_container2 = findViewById(R.id.native_ad_container2);

        loadNativeAd(3, native_ad_container2);

        TextView nextbtn = findViewById(R.id.nextbtn);

        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstrialUtils.getSharedInstance().showInterstrialAd(otherActivity1.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // The next screen starts only from inside onAdClosed, so the user stays
                        // here until the interstitial helper calls back.
                        Intent intent = new Intent(otherActivity1.this, otherActivity2.class);
                        startActivity(intent);
                    }
                });

            }
        });

    }
}

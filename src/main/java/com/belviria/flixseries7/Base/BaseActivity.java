/*
 * Base for the app's screens. onCreate prepares the preference store, a Retrofit service for
 * RequestAPI and the app-open manager's context, so subclasses must call super.onCreate before
 * they use pref or requestAPI. Its helpers send back presses through the shared interstitial
 * before finishing, and fill a container with a native ad's headline.
 */
package com.belviria.flixseries7.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belviria.flixseries7.Ads.AppOpenManager;
import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Retrofit.APIClient2;
import com.belviria.flixseries7.Retrofit.RequestAPI;
import com.belviria.flixseries7.Utils.Constant;
import com.belviria.flixseries7.Utils.Pref;
import com.belviria.flixseries7.Utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class BaseActivity extends AppCompatActivity {

    public Pref pref;
    public RequestAPI requestAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new Pref(this);
        requestAPI = APIClient2.getClient().create(RequestAPI.class);
        // The application context is used because AppOpenManager keeps it in a static field, and
        // it outlives this screen.
        AppOpenManager.context = getApplicationContext();
    }

    public boolean checkConnection() {
        return Constant.isNetworkAvailable(this);
    }

    /** Back on the screens that route it here: the interstitial, then the screen closes. */
    public void showAdsOnBack() {
        // Passing false lets the shared click counter decide whether an ad shows.
        InterstrialUtils.getSharedInstance().showInterstrialAd(this, false, this::finish);
    }

    /** Odd types show the first native unit, even ones the second; the container hides when none loads. */
    public void loadNativeAd(int type, FrameLayout container) {
        // Example: types 1 and 3 read the ADMOBNATIVEID key, and types 2 and 0 read
        // ADMOBNATIVEID2. A negative odd type gives -1 here, so it also takes the second key.
        String adUnitId = pref.getString(type % 2 == 1 ? Utils.ADMOBNATIVEID : Utils.ADMOBNATIVEID2);
        new AdLoader.Builder(this, adUnitId)
                .forNativeAd(ad -> {
                    TextView headline = new TextView(this);
                    headline.setText(ad.getHeadline());
                    // Clearing first keeps repeated loads into the same container from stacking
                    // headlines.
                    container.removeAllViews();
                    container.addView(headline);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        container.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}

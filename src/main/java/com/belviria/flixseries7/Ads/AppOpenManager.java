/*
 * Loads one app-open ad into shared static state. fetchAd reads the unit id from the preferences
 * and starts an asynchronous load; its callback either stores the ad or clears it, and
 * isAdAvailable reports whether one is held. The context field has to be set before fetchAd runs,
 * and BaseActivity.onCreate is where it gets set.
 */
package com.belviria.flixseries7.Ads;

import android.content.Context;

import com.belviria.flixseries7.Utils.Pref;
import com.belviria.flixseries7.Utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-open ad that SplashActivity shows; BaseActivity hands it the application context. */
public class AppOpenManager {

    public static AppOpenAd appOpenAd;
    public static boolean isShowingAd = false;
    public static Context context;

    public static void fetchAd() {
        AppOpenAd.load(context, new Pref(context).getString(Utils.ADMOBAPPOPENID), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load also drops any ad held from before, so isAdAvailable turns
                        // false.
                        appOpenAd = null;
                    }
                });
    }

    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }
}

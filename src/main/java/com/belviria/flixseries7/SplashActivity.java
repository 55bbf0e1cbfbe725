/*
 * Shows a full-screen splash, fetches remote ad and link settings, optionally shows an app-open
 * ad, then moves on to StartActivity. Control runs onCreate, getAdsData, the network callback,
 * postDelay, showAppOpen and finally gotoNext. Every branch of getAdsData ends in exactly one
 * postDelay call, so the screen always advances, online or not. Results are shared with later
 * screens through pref and through static fields in Utils and AppOpenManager. Those fields hold
 * whatever they had before whenever the fetch fails.
 */
package com.belviria.flixseries7;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belviria.flixseries7.Ads.AppOpenManager;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.Models.AdResponseNew;
import com.belviria.flixseries7.Utils.Constant;
import com.belviria.flixseries7.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {


    public SharedPreferences splash_Activity_SP;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Resets the shared Constant flags on every launch, before any later screen reads them.
        Constant.IS_FROM_BACK = true;
        Constant.IS_RUN = false;
        splash_Activity_SP = getSharedPreferences("DATA", MODE_PRIVATE);


        getAdsData();

    }

    private void getAdsData() {

        // When offline, nothing is refreshed. The screen waits 3000 ms and goes on with the values
        // already held in pref and Utils.
        if (checkConnection()) {

            requestAPI.getAdsData().enqueue(new Callback<AdResponseNew>() {
                @Override
                public void onResponse(Call<AdResponseNew> call, Response<AdResponseNew> response) {

                    // A non-200 reply is handled like being offline: a 3000 ms wait and no
                    // refresh.
                    if (response.code() != 200) {
                        postDelay(3000);

                    } else {
                        // Only the first entry of the app list is read. Each value overwrites the
                        // matching field for the rest of the process lifetime.
                        Utils.privacy_policy = response.body().getApp().get(0).getPrivacypolicy();

                        // Ad unit ids go into pref, while the counts, flags and links below go
                        // into static Utils fields that other screens read directly.
                        pref.putString(Utils.ADMOBAPPOPENID,response.body().getApp().get(0).getAdmobopenappid());
                        pref.putString(Utils.ADMOBVIDEOID,response.body().getApp().get(0).getAdmobrewardid());
                        pref.putString(Utils.ADMOBNATIVEID,response.body().getApp().get(0).getAdmobnativeid());
                        pref.putString(Utils.ADMOBBANNERID,response.body().getApp().get(0).getAdmobbannerid());
                        pref.putString(Utils.ADMOBINTERID,response.body().getApp().get(0).getAdmobinterstitialid());
                        pref.putString(Utils.ADMOBINTERID2,response.body().getApp().get(0).getAdmobinterstitialid1());
                        pref.putString(Utils.ADMOBNATIVEID2,response.body().getApp().get(0).getAdmobnativeid1());

                        Utils.SHOWADCOUNT = response.body().getApp().get(0).getAdsclick();
                        Utils.VPNCONNECT = response.body().getApp().get(0).getVpnconnect();
                        Utils.VPNISFORCETOENTER = response.body().getApp().get(0).getVpnforcetoenter();
                        Utils.VPNDIRECTCONNECT = response.body().getApp().get(0).getVpndirectconnect();
                        Utils.Link1 = response.body().getApp().get(0).getExtralink1();
                        Utils.Link2 = response.body().getApp().get(0).getExtralink2();
                        Utils.Link3 = response.body().getApp().get(0).getExtralink3();
                        Utils.UREKALINK = response.body().getApp().get(0).getUrekalink();
                        Utils.SHOWUREKAONLY = response.body().getApp().get(0).getShowurekaonly();
                        Utils.UREKAINTERLINK = response.body().getApp().get(0).getUrekainterlink();
                        Utils.UREKANATIVELINK = response.body().getApp().get(0).getUrekanativelink();
                        Utils.UREKABANNERLINK = response.body().getApp().get(0).getUrekabannerlink();
                        Utils.SHOWUNITYFIRST = response.body().getApp().get(0).getShowunityfirst();
                        // Keeps the current unityGameID when the server sends an empty id. For
                        // example, "" leaves it unchanged, and any non-empty id replaces it.
                        Utils.unityGameID = !response.body().getApp().get(0).getUnityid().isEmpty() ? response.body().getApp().get(0).getUnityid() : Utils.unityGameID;

                        // Starts loading the app-open ad now, so it has the 1000 ms delay to
                        // arrive before showAppOpen checks isAdAvailable. If it is still loading
                        // then, the user goes straight on without it.
                        AppOpenManager.fetchAd();
                        postDelay(1000);
                    }
                }

                @Override
                public void onFailure(Call<AdResponseNew> call, Throwable t) {
                    // A failed request waits only 1000 ms and keeps the values already held.
                    postDelay(1000);
                }
            });

        } else {

            postDelay(3000);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //    ------------------------PostDelay-------------------------------------------

    private void postDelay(long delay) {
        // The Handler is created on the main thread, so showAppOpen runs there once delay ms have
        // passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAppOpen();
            }
        }, delay);
    }

    /**
     * When an ad is ready, navigation waits for the ad's dismiss or show-failure callback.
     * Otherwise gotoNext runs at once.
     */
    private void showAppOpen() {
        if (AppOpenManager.isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.appOpenAd = null;
                            AppOpenManager.isShowingAd = false;

                            // A shown ad cannot be shown again, so a fresh one starts loading for
                            // later use before the user continues.
                            AppOpenManager.fetchAd();
                            gotoNext();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // Goes on to StartActivity without refetching.
                            gotoNext();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Stays true while the ad is on screen and is cleared in the dismiss
                            // callback.
                            AppOpenManager.isShowingAd = true;
                        }
                    };
            // The callback is attached before show so that the dismiss and failure events reach
            // it.
            AppOpenManager.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            AppOpenManager.appOpenAd.show(this);
        } else {

            gotoNext();
        }
    }

    private void gotoNext() {
        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back in StartActivity does
        // not return here.
        finish();
    }

}

// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only the members that the app calls.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Answers before returning; the SDK loads in the background.
        callback.load(adUnitId, new InterstitialAd() {
        });
    }
}

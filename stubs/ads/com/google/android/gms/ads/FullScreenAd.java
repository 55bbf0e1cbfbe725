// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only the members that the app calls.
package com.google.android.gms.ads;

import android.app.Activity;

/** Shared by the app-open and interstitial ads: a shown ad reports itself shown, then dismissed at once. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // The SDK calls this only once the user closes the ad.
            callback.onAdDismissedFullScreenContent();
        }
    }
}

// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only the members that the app calls.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Loads an ad for a non-empty unit id; an empty one fails. */
    public void load(String adUnitId, AdT ad) {
        // Answers before returning, with no request; the SDK loads asynchronously.
        if (adUnitId == null || adUnitId.isEmpty()) {
            onAdFailedToLoad(new LoadAdError());
        } else {
            onAdLoaded(ad);
        }
    }
}

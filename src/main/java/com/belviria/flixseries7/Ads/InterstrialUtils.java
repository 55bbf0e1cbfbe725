/*
 * Keeps one interstitial ad for the whole app and decides, per call, whether to show it. init
 * starts a load whose callback fills the held ad or clears it. showInterstrialAd counts calls and
 * shows the held ad on every Utils.SHOWADCOUNT-th call or when forced; otherwise it runs the
 * listener at once. After a shown ad is dismissed or fails to show, it runs the listener and calls
 * init, so the next ad loads only then.
 */
package com.belviria.flixseries7.Ads;

import android.app.Activity;

import com.belviria.flixseries7.Utils.Pref;
import com.belviria.flixseries7.Utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** One shared interstitial, shown on every Utils.SHOWADCOUNT-th call. */
public class InterstrialUtils {

    private static final InterstrialUtils sharedInstance = new InterstrialUtils();

    private InterstitialAd interstitialAd;
    private int clicks = 0;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static InterstrialUtils getSharedInstance() {
        return sharedInstance;
    }

    public void init(Activity activity) {
        InterstitialAd.load(activity, new Pref(activity).getString(Utils.ADMOBINTERID), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    /** show: shown whatever the count. The listener runs once the ad is dismissed, or at once when none is shown. */
    public void showInterstrialAd(Activity activity, boolean show, AdCloseListener listener) {
        // The count rises before the check. With SHOWADCOUNT 2, the first call skips and the
        // second shows. While no ad is loaded, every call skips but the count keeps rising, so the
        // first call after a load shows.
        clicks++;
        if (interstitialAd == null || (!show && clicks < Utils.SHOWADCOUNT)) {
            listener.onAdClosed();
            return;
        }
        clicks = 0;
        InterstitialAd ad = interstitialAd;
        // The held ad is cleared before it shows, so a call made during the show takes the skip
        // branch until init refills it.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
                init(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onAdClosed();
                init(activity);
            }
        });
        ad.show(activity);
    }
}

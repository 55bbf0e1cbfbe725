/*
 * Holds the configuration endpoint's base URL, the preference keys under which ad unit ids are
 * stored, and mutable static settings that start at defaults and are overwritten at runtime. The
 * statics live only in memory, so they return to these defaults when the process restarts.
 */
package com.belviria.flixseries7.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The configuration web app's address, the preference keys of the ad units, and the rest of the
 * configuration that SplashActivity reads.
 */
public class Utils {

    public static final String BASE_URL2 = "https://script.google.com/";

    public static final String ADMOBAPPOPENID = "admob_app_open_id";
    public static final String ADMOBVIDEOID = "admob_video_id";
    public static final String ADMOBNATIVEID = "admob_native_id";
    public static final String ADMOBNATIVEID2 = "admob_native_id2";
    public static final String ADMOBBANNERID = "admob_banner_id";
    public static final String ADMOBINTERID = "admob_inter_id";
    public static final String ADMOBINTERID2 = "admob_inter_id2";

    /**
     * This stays empty until the configuration is read, as do the links; CategoryActivity hides
     * any entry whose link is empty.
     */
    public static String privacy_policy = "";
    /** Clicks between two interstitials. */
    public static int SHOWADCOUNT = 1;
    public static String VPNCONNECT = "";
    public static String VPNISFORCETOENTER = "";
    public static String VPNDIRECTCONNECT = "";
    public static String Link1 = "";
    public static String Link2 = "";
    public static String Link3 = "";
    public static String UREKALINK = "";
    public static String SHOWUREKAONLY = "";
    public static String UREKAINTERLINK = "";
    public static String UREKANATIVELINK = "";
    public static String UREKABANNERLINK = "";
    public static String SHOWUNITYFIRST = "";
    public static String unityGameID = "0";

    public static void openURL(Context context, String url) {
        // Needs a context that can start activities; if no installed app handles the URL,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

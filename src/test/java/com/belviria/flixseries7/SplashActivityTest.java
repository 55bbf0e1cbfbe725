/*
 * Checks what SplashActivity does with the configuration call. A served reply is stored into
 * preferences and Utils before StartActivity opens. A stopped server or no network still leads to
 * StartActivity, with nothing stored. A last test checks that Constant stores a value in
 * preferences as JSON text.
 */
package com.belviria.flixseries7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.belviria.flixseries7.Retrofit.APIClient2;
import com.belviria.flixseries7.Utils.Constant;
import com.belviria.flixseries7.Utils.Pref;
import com.belviria.flixseries7.Utils.Utils;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static String splashLeadsTo() throws Exception {
        // setup runs create through resume, so the splash has already started its work when
        // Screens.next begins polling.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String next = Screens.next(splash).getComponent().getClassName();
        // Every path out of the splash must also finish it, or this check fails.
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void servedConfigurationIsStoredThenStartScreenOpens() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get("stubs/server/app.json"));
        APIClient2.changeApiBaseUrl(ConfigServer.url(server), Utils.BASE_URL2);
        assertEquals(StartActivity.class.getName(), splashLeadsTo());
        server.stop(0);

        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        assertEquals("open-unit", pref.getString(Utils.ADMOBAPPOPENID));
        assertEquals("interstitial-unit", pref.getString(Utils.ADMOBINTERID));
        assertEquals("native-unit-2", pref.getString(Utils.ADMOBNATIVEID2));
        // The configured click count lands in the static Utils field, not in the preferences.
        assertEquals(2, Utils.SHOWADCOUNT);
        assertEquals("https://example.org/one", Utils.Link1);
        assertEquals("1234567", Utils.unityGameID);
    }

    @Test
    public void offlineOrFailedCallGoesOnToStartScreen() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get("stubs/server/app.json"));
        APIClient2.changeApiBaseUrl(ConfigServer.url(server), Utils.BASE_URL2);
        // Stopping the server before the splash starts makes the call fail, which must still lead
        // on to the start screen.
        server.stop(0);
        assertEquals(StartActivity.class.getName(), splashLeadsTo());

        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline. The stored unit id stays empty
        // afterwards, showing that neither failed path wrote it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(StartActivity.class.getName(), splashLeadsTo());
        assertEquals("", new Pref(app).getString(Utils.ADMOBINTERID));
    }

    @Test
    public void constantStoresAValueAsJson() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("DATA", 0);
        Constant.storeValueToPreference(preferences, "value", Arrays.asList("a", 1));
        // A list of a string and a number is stored as its JSON array text.
        assertEquals("[\"a\",1]", preferences.getString("value", null));
    }
}

/*
 * Walks the app's start screens under Robolectric. It starts a local configuration server from a
 * JSON file and points APIClient2 at it. It then opens the launcher intent, followed by each
 * intent the current screen starts. Each screen's name and visible non-empty texts are printed,
 * and the loop ends when a screen starts nothing within Screens.next's wait, or starts an intent
 * without a component.
 */
package com.belviria.flixseries7;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.belviria.flixseries7.Retrofit.APIClient2;
import com.belviria.flixseries7.Utils.Utils;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/**
 * The app's start under Robolectric: launches the manifest's launcher activity against the
 * configuration server's stand-in (-Dconfig.file, the JSON it serves) and prints each screen that
 * the app opens, with its visible texts, until a screen waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get(System.getProperty("config.file", "stubs/server/app.json")));
        // Swapping the base URL makes the app's configuration call reach the local server.
        APIClient2.changeApiBaseUrl(ConfigServer.url(server), Utils.BASE_URL2);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            Activity screen = Screens.open(intent);
            System.out.println("== " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            intent = Screens.next(screen);
        }
        server.stop(0);
    }

    private static void printTexts(View view) {
        // A hidden view skips its whole subtree, since isShown also checks its ancestors.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

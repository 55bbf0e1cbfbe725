/*
 * Drives screen changes in Robolectric tests. next polls a screen for the next activity it started
 * while advancing the paused main looper. open builds the activity an intent names through its
 * full create-start-resume setup, and openNext chains the two.
 */
package com.belviria.flixseries7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The host's part: runs the main looper as Android would and opens the screens that the app starts. */
public class Screens {

    /** The next intent that the screen starts, while the main looper and its clock run on (up to 30 s). */
    public static Intent next(Activity screen) throws InterruptedException {
        // 300 rounds of 100 ms give up to 30 s of looper time. The 10 ms sleep lets background
        // threads, such as network callbacks, post their results.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** Opens the screen that an intent of the app names, as Android would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one starts next. */
    public static Activity openNext(Activity screen) throws Exception {
        return open(next(screen));
    }
}

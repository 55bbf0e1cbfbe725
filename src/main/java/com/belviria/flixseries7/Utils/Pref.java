/*
 * Wraps the private "DATA" preferences file. Writes use apply, so they reach memory at once and
 * disk in the background, and getString returns "" for a missing key.
 */
package com.belviria.flixseries7.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences, the "DATA" file that SplashActivity opens too. */
public class Pref {

    private final SharedPreferences preferences;

    public Pref(Context context) {
        preferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Callers can't tell a missing key from a stored empty string.
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}

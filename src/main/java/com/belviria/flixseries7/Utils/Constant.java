/*
 * Static helpers and shared flags. One helper stores any object in SharedPreferences as Gson JSON
 * text, one checks for an active connected network, one decides whether a Context can still be
 * used for Glide loads, and one turns a Base64 string into UTF-8 text. The public static fields
 * are plain mutable state that other classes read and write directly.
 */
package com.belviria.flixseries7.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

public class Constant
{

    public static final String APP_URL = "https://backend.example/service/api.php";

    public static String json_value = "";
    public static boolean IS_RUN = false;
    public static boolean IS_FROM_BACK = true;

    /**
     * A null sharedPreferences makes this do nothing; a null object is stored as the JSON text
     * null.
     */
    public static void storeValueToPreference(SharedPreferences sharedPreferences,String parameter,Object object)
    {
        if(sharedPreferences != null)
        {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The value stored is the JSON string from Gson.toJson, not the object itself.
            String json = new Gson().toJson(object);
            if(sharedPreferences.contains(parameter)) {
                editor.remove(parameter).apply();
            }
            editor.putString(parameter,json);
            editor.apply();
        }
    }
    /**
     * Returns false both for a null context and when there is no active network or it is not
     * connected.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        boolean connected = false;
        if (context != null)
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
        }
        return connected;
    }

    /**
     * Only Activity contexts are checked further. Any other non-null context, such as an
     * Application, passes; a destroyed or finishing Activity fails.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static String decrypt_api_response(String base64EncodedString)
    {
        // Only Base64 decoding happens here, with no cipher, so "SGVsbG8=" becomes "Hello".
        // Malformed input makes Base64.decode throw IllegalArgumentException.
        byte[] decodedBytes = Base64.decode(base64EncodedString, Base64.DEFAULT);

        // Convert bytes to string
        String decodedString = decodedBytes != null ? new String(decodedBytes, StandardCharsets.UTF_8) : null;
        return decodedString;
    }
}

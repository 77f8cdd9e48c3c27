package com.quasarix.otoreport.library;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.R;

/**
 * Where the app's server is, and how the app names itself to it (sent as K0101, N0101, N0111).
 * The server address is the preference "server_url", by default R.string.server_url.
 */
public class setting {
    public static String serverUrl;
    public static String baseUrl;
    public static String appKey;
    public static String appName;
    public static String appCode;

    public setting(Context context) {
        baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("server_url", context.getString(R.string.server_url));
        serverUrl = baseUrl;
        appKey = context.getPackageName();
        appName = context.getString(R.string.app_name);
        appCode = context.getString(R.string.app_code);
    }
}

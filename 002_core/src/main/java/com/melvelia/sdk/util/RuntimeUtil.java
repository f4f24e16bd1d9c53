/*
 * Keeps one process-wide Context in a static field, and each setContext call replaces it.
 */
package com.melvelia.sdk.util;

import android.content.Context;

/**
 * Holds the application context given to RtcmSDKManager.getInstance.
 */
public class RuntimeUtil {

    private static Context context;

    public static void setContext(Context context) {
        // Storing the application context rather than the caller's keeps an Activity from being
        // held by this static field. A null context is stored as given.
        if (context != null && context.getApplicationContext() != null) {
            RuntimeUtil.context = context.getApplicationContext();
        } else {
            RuntimeUtil.context = context;
        }
    }
}

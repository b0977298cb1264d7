/*
 * Logs warnings under tag Ads.
 */
package com.google.android.gms.b;

import android.util.Log;

/**
 * Stand-in for an ads-library internal: its logger.
 */
public final class sf {

    public static void c(String message) {
        Log.w("Ads", message);
    }
}

/*
 * Declares the callbacks that the test's delegate implements.
 */
package com.google.android.gms.b;

import android.view.View;

import java.util.Map;

/**
 * Stand-in for an ads-library internal: the delegate that records impressions (the two-argument
 * a) and clicks (the five-argument a, the asset key second). iw.a is the ad it is set on.
 */
public interface iw {

    void a(View view, Map<String, View> views);

    void a(View view, String key, Map<String, View> views, Map<String, View> others, View clicked);

    interface a {
        void a(iw delegate);

        String k();

        String l();

        io m();
    }
}

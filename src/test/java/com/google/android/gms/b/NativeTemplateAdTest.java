/*
 * Expects the template ad to return its text and image assets by key and to list their keys. It
 * also expects impression and click calls to be only logged until a delegate is set, and to reach
 * the delegate after that.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeTemplateAdTest {

    @Test
    public void assetsByKeyAndCallsReachTheDelegateOnceSet() {
        iq image = new iq();
        SimpleArrayMap<String, iq> images = new SimpleArrayMap<>();
        images.put("icon", image);
        SimpleArrayMap<String, String> texts = new SimpleArrayMap<>();
        texts.put("headline", "Hello");
        texts.put("body", "World");
        it ad = new it("template", images, texts, new io());
        assertEquals("Hello", ad.a("headline"));
        assertSame(image, ad.b("icon"));
        // The expected order is the image key first, then the text keys in the SimpleArrayMap's
        // own order; keyAt is used because that map orders its keys by hash, not by insertion.
        assertEquals(Arrays.asList("icon", texts.keyAt(0), texts.keyAt(1)), ad.a());

        final List<String> calls = new ArrayList<>();
        ad.b();
        ad.c("headline");
        // With no delegate yet, each of the two calls above must leave one warning under the Ads
        // tag, which is where sf.c logs.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
        ad.a(new iw() {
            @Override
            public void a(View view, Map<String, View> views) {
                calls.add("impression");
            }

            @Override
            public void a(View view, String key, Map<String, View> views, Map<String, View> others, View clicked) {
                calls.add("click " + key);
            }
        });
        ad.b();
        ad.c("headline");
        assertEquals(Arrays.asList("impression", "click headline"), calls);
    }
}

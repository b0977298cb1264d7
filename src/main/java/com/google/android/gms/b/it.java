/*
 * Stores a template's image assets and text assets, each keyed by name, together with an id and an
 * owner object passed in at construction. The assets are then served by key lookups and by a
 * combined key list. Impression and click calls are forwarded to a delegate that is set later
 * through a(iw). The delegate is the only mutable state, and the shared lock guards it.
 */
package com.google.android.gms.b;

import android.support.v4.util.SimpleArrayMap;

import java.util.Arrays;
import java.util.List;

/**
 * Calls that need the delegate take the lock. Until a delegate is set, they log a message and
 * return.
 */
@og
public class it extends jk.a
        implements iw.a
{
    private final String templateId;
    private final SimpleArrayMap<String, iq> imageAssets;
    private final SimpleArrayMap<String, String> textAssets;
    private final io owner;
    /**
     * Only read or written while holding lock, so a(iw) waits for any b() or c() already running
     * before it swaps the delegate.
     */
    private iw delegate;
    private final Object lock = new Object();

    public it(String id, SimpleArrayMap<String, iq> assetMap, SimpleArrayMap<String, String> textMap, io owner)
    {
        templateId = id;
        imageAssets = assetMap;
        textAssets = textMap;
        this.owner = owner;
    }

    @Override
    public String a(String key)
    {
        // SimpleArrayMap.get returns null when the key is absent.
        return textAssets.get(key);
    }

    @Override
    public List<String> a()
    {

        // Image assets come first, then text assets, and the array holds both exactly.
        // Arrays.asList gives a fixed-size list, so add or remove throws.
        String[] keys = new String[imageAssets.size() + textAssets.size()];
        // index runs on across both loops; with 2 image keys and 1 text key, slots 0 and 1 get the
        // image keys and slot 2 the text key.
        int index = 0;
        for (int i = 0; i < imageAssets.size(); i++)
        {
            keys[index] = imageAssets.keyAt(i);
            index++;
        }
        for (int i = 0; i < textAssets.size(); i++)
        {
            keys[index] = textAssets.keyAt(i);
            index++;
        }
        return Arrays.asList(keys);
    }

    @Override
    public void a(iw delegate)
    {
        synchronized (lock)
        {
            this.delegate = delegate;
        }
    }

    @Override
    public jb b(String key)
    {
        // Returns null for an unknown key; each iq value is returned as a jb.
        return imageAssets.get(key);
    }

    @Override
    public void b()
    {
        synchronized (lock)
        {
            if (delegate == null)
            {
                sf.c("Attempt to perform recordImpression before ad initialized.");
                return;
            }
            // Both arguments are passed as null.
            delegate.a(null, null);
        }
    }

    @Override
    public void c(String key)
    {
        synchronized (lock)
        {
            if (delegate == null)
            {
                sf.c("Attempt to call performClick before ad initialized.");
                return;
            }
            // Only the clicked asset key is passed on; every other argument is null.
            delegate.a(null, key, null, null, null);
        }
    }

    @Override
    public String k()
    {
        return "3";
    }

    @Override
    public String l()
    {
        return templateId;
    }

    @Override
    public io m()
    {
        return owner;
    }
}

package com.google.android.gms.b;

import android.support.v4.util.SimpleArrayMap;

import java.util.Arrays;
import java.util.List;

/**
 * Calls that need the delegate f take lock e. Until a delegate is set, they log a message and
 * return.
 */
@og
public class it extends jk.a
        implements iw.a
{
    private final String b;
    private final SimpleArrayMap<String, iq> c;
    private final SimpleArrayMap<String, String> d;
    private final io a;
    private iw f;
    private final Object e = new Object();

    public it(String id, SimpleArrayMap<String, iq> assetMap, SimpleArrayMap<String, String> textMap, io owner)
    {
        b = id;
        c = assetMap;
        d = textMap;
        this.a = owner;
    }

    @Override
    public String a(String key)
    {
        return d.get(key);
    }

    @Override
    public List<String> a()
    {

        // Entries from c come first, then d, and the array holds both exactly. Arrays.asList gives
        // a fixed-size list, so add or remove throws.
        String[] keys = new String[c.size() + d.size()];
        int index = 0;
        for (int i = 0; i < c.size(); i++)
        {
            keys[index] = c.keyAt(i);
            index++;
        }
        for (int i = 0; i < d.size(); i++)
        {
            keys[index] = d.keyAt(i);
            index++;
        }
        return Arrays.asList(keys);
    }

    @Override
    public void a(iw delegate)
    {
        // Uses the same lock as b() and c(key), so neither runs while the delegate is being
        // replaced.
        synchronized (e)
        {
            f = delegate;
            return;
        }
    }

    @Override
    public jb b(String key)
    {
        return c.get(key);
    }

    @Override
    public void b()
    {
        synchronized (e)
        {
            // Calls made before initialization are ignored after logging, not thrown.
            if (f == null)
            {
                sf.c("Attempt to perform recordImpression before ad initialized.");
                return;
            }
            f.a(null, null);

            return;
        }
    }

    @Override
    public void c(String key)
    {
        synchronized (e)
        {
            if (f == null)
            {
                sf.c("Attempt to call performClick before ad initialized.");
                return;
            }
            f.a(null, key, null, null, null);

            return;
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
        return b;
    }

    @Override
    public io m()
    {
        return a;
    }
}

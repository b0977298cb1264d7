/*
 * Only abstract signatures; no behaviour is defined here.
 */
package com.google.android.gms.b;

import java.util.List;

/**
 * Stand-in for an ads-library internal: jk.a is the native template ad's abstract base.
 */
public interface jk {

    abstract class a {
        public abstract String a(String key);

        public abstract List<String> a();

        public abstract jb b(String key);

        public abstract void b();

        public abstract void c(String key);
    }
}

package android.support.v4.g;

import android.support.v4.util.SimpleArrayMap;

/**
 * Stand-in: the support library's SimpleArrayMap under its obfuscated name; b(index) is keyAt.
 */
public class k<K, V> extends SimpleArrayMap<K, V> {

    public K b(int index) {
        return keyAt(index);
    }
}

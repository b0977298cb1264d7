package com.google.android.gms.b;

/**
 * Stand-in for an ads-library internal: the marker annotation on it.
 */
public @interface og {
}

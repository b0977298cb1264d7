package com.google.android.gms.b;

/**
 * Stand-in for an ads-library internal: the owner of a native ad.
 */
public class io {
}

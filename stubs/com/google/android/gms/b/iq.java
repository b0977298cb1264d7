package com.google.android.gms.b;

/**
 * Stand-in for an ads-library internal: an image asset of a native ad.
 */
public class iq implements jb {
}

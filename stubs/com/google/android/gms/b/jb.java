package com.google.android.gms.b;

/**
 * Stand-in for an ads-library internal: an image asset.
 */
public interface jb {
}

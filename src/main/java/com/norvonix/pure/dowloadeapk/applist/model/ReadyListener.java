/*
 * Fires after a successful copyFile; a failed copy never calls it.
 */
package com.norvonix.pure.dowloadeapk.applist.model;

/**
 * Called on the main thread once a copy has been made.
 */
public interface ReadyListener {
    void onReady();
}

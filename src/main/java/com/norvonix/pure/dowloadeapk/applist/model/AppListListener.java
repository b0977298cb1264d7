/*
 * Receives the result of loadApps: a non-empty app list, or onEmpty.
 */
package com.norvonix.pure.dowloadeapk.applist.model;

import java.util.List;

public interface AppListListener {
    void onAppsLoaded(List<AppItem> appList);

    void onEmpty();
}

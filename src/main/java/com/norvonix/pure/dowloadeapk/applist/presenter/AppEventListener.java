/*
 * Callbacks through which the app list asks to start an APK download or open a package's store
 * page.
 */
package com.norvonix.pure.dowloadeapk.applist.presenter;

import com.norvonix.pure.dowloadeapk.applist.model.AppAdapter.AppViewHolder;

public interface AppEventListener {
    void startDownload(AppViewHolder holder, String appName, String apkPath, String fileName);

    void openInMarket(String packageName);
}

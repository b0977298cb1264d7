/*
 * Immutable record of one app as AppLoader reads it from the package manager: the label shown in
 * the row, the package used for the store link and file name, and apkPath.
 */
package com.norvonix.pure.dowloadeapk.applist.model;

/**
 * One installed app: its label, its package name and the path of its APK.
 */
public class AppItem {
    private String name;
    private String packageName;
    private String apkPath;

    public AppItem(String name, String packageName, String apkPath) {
        this.name = name;
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApkPath() {
        return apkPath;
    }
}

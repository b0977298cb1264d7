/*
 * Reads the package manager for one category and hands the result to AppListListener on the
 * calling thread. It also copies an APK on a worker thread and reports success through
 * ReadyListener on the main thread. Both listeners are plain fields, so setListener must come
 * before loadApps, and setReadyListener before a copy finishes.
 */
package com.norvonix.pure.dowloadeapk.applist.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps of a category and copies an APK into the downloads folder.
 */
public class AppLoader {
    private Context context;
    private AppListListener listener;
    private ReadyListener readyListener;

    public AppLoader(Context context) {
        this.context = context;
    }

    public void setListener(AppListListener listener) {
        this.listener = listener;
    }

    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /**
     * type 0: the apps the user installed; type 1: the system apps.
     */
    public void loadApps(int type) {
        PackageManager pm = context.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // Type 1 keeps apps with FLAG_SYSTEM set, and every other type keeps those without it;
            // for example a system app with type 1 gives true == true and is kept.
            if (system == (type == 1)) {
                apps.add(new AppItem(info.loadLabel(pm).toString(), info.packageName, info.sourceDir));
            }
        }
        if (apps.isEmpty()) {
            listener.onEmpty();
        } else {
            listener.onAppsLoaded(apps);
        }
    }

    /**
     * Copies the file at apkPath into the downloads folder under fileName on a background thread,
     * then calls onReady on the main thread.
     */
    public void copyFile(String appName, final String apkPath, String fileName) {
        final File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // REPLACE_EXISTING lets a repeated download overwrite the earlier copy instead
                    // of failing.
                    Files.copy(new File(apkPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    Log.e("AppLoader", "Copy failed", e);
                    // Returning here means onReady is never called, so a failed copy shows only in
                    // the log.
                    return;
                }
                // The post moves onReady to the main thread, where views may be changed; the field
                // is read only then, so whichever listener is set at that moment is called.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        readyListener.onReady();
                    }
                });
            }
        }).start();
    }
}

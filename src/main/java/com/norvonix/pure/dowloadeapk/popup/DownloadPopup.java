/*
 * Shows an alert whose message is the download_completed string with apkName filled in; the OK
 * button has no listener, so tapping it only dismisses the dialog.
 */
package com.norvonix.pure.dowloadeapk.popup;

import android.app.AlertDialog;
import android.content.Context;

import com.norvonix.pure.dowloadeapk.R;

/**
 * Tells that a download has completed.
 */
public class DownloadPopup {
    private Context context;

    public DownloadPopup(Context context) {
        this.context = context;
    }

    public void showCompletedPopup(String apkName) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.download_completed, apkName))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

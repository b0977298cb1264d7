/*
 * Connects an AppLoader model to an AppListView and registers itself as the model's list and ready
 * listener. onAppSelected shows loading and asks the model for one category, and onAppsLoaded
 * hands the result to the view. startDownload starts a file copy, switches the row to its progress
 * state and keeps that row's holder and path. When the model reports ready, onReady uses them to
 * restore the row and show the completion popup. The context must be a MainActivity.
 */
package com.norvonix.pure.dowloadeapk.applist.presenter;

import android.content.Context;
import android.view.View;

import com.norvonix.pure.dowloadeapk.MainActivity;
import com.norvonix.pure.dowloadeapk.applist.model.AppAdapter.AppViewHolder;
import com.norvonix.pure.dowloadeapk.applist.model.AppItem;
import com.norvonix.pure.dowloadeapk.applist.model.AppListListener;
import com.norvonix.pure.dowloadeapk.applist.model.AppLoader;
import com.norvonix.pure.dowloadeapk.applist.model.ReadyListener;
import com.norvonix.pure.dowloadeapk.applist.view.AppListView;
import com.norvonix.pure.dowloadeapk.popup.DownloadPopup;

import java.util.ArrayList;
import java.util.List;

public class AppListPresenter implements ReadyListener, AppListListener, AppEventListener {
    private String apkPath;
    private MainActivity activity;
    private AppViewHolder holder;
    private AppLoader model;
    private AppListView view;
    private Context context;


    public AppListPresenter(AppLoader model, AppListView view, Context ctx) {
        this.model = model;
        this.view = view;
        this.model.setListener(this);
        this.model.setReadyListener(this);
        this.context = ctx;
        // The cast throws ClassCastException if the context is not a MainActivity.
        activity = (MainActivity) context;
    }

    /**
     * Case-insensitive substring match on names: "Ma" becomes "ma" and matches both "Maps" and
     * "Gmail". An empty keyword keeps every item, and a null keyword throws.
     */
    public List<AppItem> filterApps(List<AppItem> originalList, String keyword) {
        keyword = keyword.toLowerCase(); // matching text in lower case
        List<AppItem> filteredList = new ArrayList<>();
        for (AppItem item : originalList) {
            if (item.getName().toLowerCase().contains(keyword)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    @Override
    public void onReady() {

        // Uses the holder and apkPath recorded by the latest startDownload. If none was started,
        // holder is still null here.
        hideLoading(holder);
        new DownloadPopup(context).showCompletedPopup(apkPath);
    }

    public void onAppSelected(int appType) {
        view.showLoading();
        model.loadApps(appType);
    }

    public void showLoading(AppViewHolder holder) {
        // Only the latest holder is kept, so after two overlapping downloads onReady restores only
        // the second row.
        this.holder = holder;
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.downloadButton.setVisibility(View.GONE);
    }

    public void hideLoading(AppViewHolder holder) {
        holder.progressBar.setVisibility(View.GONE);
        holder.downloadButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAppsLoaded(List<AppItem> appList) {
        displayApps(appList);
    }

    @Override
    public void onEmpty() {
    }

    public void displayApps(List<AppItem> appList) {
        view.showApps(appList);
    }

    @Override
    public void startDownload(AppViewHolder holder, String appName, String apkPath, String fileName) {
        // The copy starts first, then the row shows progress and the path is kept for the
        // completion popup.
        model.copyFile(appName, apkPath, fileName);
        showLoading(holder);
        this.apkPath = apkPath;
        // The activity is told only after the row has switched to its progress state.
        activity.onDownloadStarted();
    }

    @Override
    public void openInMarket(String packageName) {
        view.openInMarket(packageName);
    }


}

package com.norvonix.pure.dowloadeapk.applist.view;

import com.norvonix.pure.dowloadeapk.applist.model.AppItem;

import java.util.List;

/**
 * The presenter calls showLoading before loading, then showApps with the result.
 */
public interface AppListView {
    void showLoading();

    void showApps(List<AppItem> list);

    void openInMarket(String packageName);
}

/*
 * Binds AppItem rows into a RecyclerView and forwards the two taps of each row to
 * AppEventListener. The download tap also passes the row's holder, so the listener can show and
 * hide that row's progress bar and button while the copy runs.
 */
package com.norvonix.pure.dowloadeapk.applist.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvonix.pure.dowloadeapk.R;
import com.norvonix.pure.dowloadeapk.applist.presenter.AppEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of apps. The button downloads the APK; tapping the row opens its store page.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
    private AppEventListener listener;
    private Context context;
    private List<AppItem> items = new ArrayList<>();

    public AppAdapter(AppEventListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; the list starts empty,
     * so getItemCount is 0 until this is called.
     */
    public void setItems(List<AppItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, int position) {
        final AppItem item = items.get(position);
        holder.name.setText(item.getName());
        // Holders are recycled, so both listeners are set again on every bind to point at the item
        // now shown in that holder.
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is the package name plus .apk, so com.example.notes becomes
                // com.example.notes.apk and a second download of the same app reuses that name.
                listener.startDownload(holder, item.getName(), item.getApkPath(), item.getPackageName() + ".apk");
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openInMarket(item.getPackageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ProgressBar progressBar;
        public Button downloadButton;

        AppViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.appName);
            progressBar = view.findViewById(R.id.progressBar);
            downloadButton = view.findViewById(R.id.downloadButton);
        }
    }
}

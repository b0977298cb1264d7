/*
 * Shows the apps of one category in a searchable list. onCreate reads the category and creates the
 * presenter. onCreateView inflates the views and builds the adapter around that presenter, and
 * onActivityCreated then asks the presenter to load the category. The presenter answers through
 * showLoading and showApps. showApps keeps a full copy of the loaded apps, and each search filters
 * that copy, so clearing the query brings back every app.
 */
package com.norvonix.pure.dowloadeapk.applist.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import com.norvonix.pure.dowloadeapk.R;
import com.norvonix.pure.dowloadeapk.applist.model.AppAdapter;
import com.norvonix.pure.dowloadeapk.applist.model.AppItem;
import com.norvonix.pure.dowloadeapk.applist.model.AppLoader;
import com.norvonix.pure.dowloadeapk.applist.presenter.AppListPresenter;

import java.util.ArrayList;
import java.util.List;

public class AppListFragment extends Fragment implements SearchView.OnQueryTextListener, AppListView {


    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int category=0;
    private RecyclerView recyclerView;
    private AppAdapter adapter;
    private ProgressBar progressBar;
    private AppListPresenter presenter;
    /**
     * Holds the unfiltered list last passed to showApps; search results are rebuilt from it, not
     * from the adapter's current items.
     */
    private List<AppItem> apps;
    private SearchView searchView;

    @Override
    public void showLoading() {
        // Show a progress indicator
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }


    public static AppListFragment newInstance(int category) {
        AppListFragment fragment = new AppListFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("param1", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getInt("param1");
        }

        // An existing presenter is kept if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new AppListPresenter(new AppLoader(getActivity()), this, getActivity());
        }
        apps=new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_app_package, container, false);
        progressBar = view.findViewById(R.id.mProgressBarLoading); // get the reference of ProgressBar
        recyclerView = view.findViewById(R.id.listAppRecycler);
        searchView=view.findViewById(R.id.mSearchApp);
        searchView.setOnQueryTextListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter is created in onCreate, so it already exists when the adapter receives it
        // here.
        adapter = new AppAdapter(presenter, getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void showApps(List<AppItem> list) {
        progressBar.setVisibility(View.GONE);  // hide progress bar
        searchView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(list);
        // apps is a separate ArrayList, so clearing and refilling it does not change the list
        // given to the adapter.
        if(apps!=null) apps.clear();
        apps.addAll(list);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void openInMarket(String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent i = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate task.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // Go for web instead
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only here, after onCreateView has set up the progress bar and list that
        // showLoading and showApps use.
        presenter.onAppSelected(category);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.setItems(presenter.filterApps(apps,newText));
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting applies the same filter as typing, so the list matches what was last typed.
        adapter.setItems(presenter.filterApps(apps,query));
        return false;
    }

}

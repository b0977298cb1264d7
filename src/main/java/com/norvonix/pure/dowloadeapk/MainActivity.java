/*
 * Hosts one fragment at a time in R.id.container: an app list for the category picked in the
 * options menu, or the Rate screen. The menu item id doubles as the category number handed to
 * AppListFragment, and show swaps out whatever fragment was there.
 */
package com.norvonix.pure.dowloadeapk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.norvonix.pure.dowloadeapk.applist.view.AppListFragment;
import com.norvonix.pure.dowloadeapk.rate.RateFragment;

/**
 * Launcher: shows an app category or the Rate screen, as the options menu picks.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the current fragment itself, so adding
        // the default list again would stack a second one.
        if (savedInstanceState == null) {
            show(AppListFragment.newInstance(0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are the app categories.
        menu.add(0, 0, 0, R.string.installed_apps);
        menu.add(0, 1, 0, R.string.system_apps);
        menu.add(0, 2, 0, R.string.rate);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Id 2 opens Rate, and ids 0 and 1 pass through unchanged as the category number.
        show(id == 2 ? RateFragment.newInstance() : AppListFragment.newInstance(id));
        return true;
    }

    public void onDownloadStarted() {
        Toast.makeText(this, R.string.download_started, Toast.LENGTH_SHORT).show();
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

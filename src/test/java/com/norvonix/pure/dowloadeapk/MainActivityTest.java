/*
 * Drives MainActivity under Robolectric against a shadow package manager that holds one user app
 * and one system app, both pointing at a three-byte temp file as their APK. The helpers idle the
 * main looper so fragment commits, list layout and posted callbacks have run before rows are read.
 * The tests cover category lists, search, the store link, the APK copy with its popup, and the
 * Rate button.
 */
package com.norvonix.pure.dowloadeapk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final byte[] apkBytes = {1, 2, 3};
    private File apk;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Both packages share this file as sourceDir, so the download test can compare the copy
        // with apkBytes byte for byte.
        apk = File.createTempFile("base", ".apk");
        Files.write(apk.toPath(), apkBytes);
        install("com.example.notes", "Notes", 0);
        install("com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Maps the name of each laid-out row to its view, in child order; only rows the RecyclerView
     * has attached are seen, and a repeated name keeps just the last row.
     */
    private Map<String, View> rows() {
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.listAppRecycler);
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.appName)).getText().toString(), row);
        }
        return rows;
    }

    private void menu(int id) {
        // Goes through onOptionsItemSelected as a real tap would; the idle lets the new fragment's
        // transaction and load run.
        shadowOf(activity).clickMenuItem(id);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void categoriesListTheirAppsAndAnEmptyOneStaysLoading() {
        // Category 0 also contains the app under test, which Robolectric installs, so its label
        // appears beside Notes.
        assertEquals("[APK Downloader, Notes]", rows().keySet().toString());
        menu(1);
        assertEquals("[Clock]", rows().keySet().toString());
        shadowOf(activity.getPackageManager()).removePackage("com.example.clock");
        menu(1);
        // With no system apps left, the expected state is the loading spinner still shown and the
        // list hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mProgressBarLoading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listAppRecycler).getVisibility());
    }

    @Test
    public void searchFiltersByNameIgnoringCase() {
        SearchView search = activity.findViewById(R.id.mSearchApp);
        // Submitting NOT must match Notes, which shows the filter ignores case.
        search.setQuery("NOT", true);
        assertEquals("[Notes]", rows().keySet().toString());
        search.setQuery("", false);
        assertEquals("[APK Downloader, Notes]", rows().keySet().toString());
    }

    @Test
    public void rowOpensStorePageOrWebPage() {
        rows().get("Notes").performClick();
        assertEquals(Uri.parse("market://details?id=com.example.notes"),
                shadowOf(activity).getNextStartedActivity().getData());
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.notes");
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // From here Robolectric throws ActivityNotFoundException for intents nothing resolves, so
        // the market start fails and the expected result is the web URL registered above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rows().get("Notes").performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void downloadCopiesTheApkAndShowsThePopup() throws Exception {
        View row = rows().get("Notes");
        row.findViewById(R.id.downloadButton).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        // Polls for up to 200 × 10 ms, about two seconds, and idles the main looper each time so
        // the Handler post from the copy thread can run and raise the popup.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        File copy = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.notes.apk");
        assertArrayEquals(apkBytes, Files.readAllBytes(copy.toPath()));
        assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.downloadButton).getVisibility());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rateButtonEndsTheProcess() {
        menu(2);
        SecurityManager old = System.getSecurityManager();
        // This manager permits everything, including putting the old one back in finally, but
        // turns System.exit into a SecurityException so the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.btnSubmitRate).performClick();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
    }
}

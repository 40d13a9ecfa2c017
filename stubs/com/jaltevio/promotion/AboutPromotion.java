/*
 * Stand-in in stubs/ for the maker's about box, part of its promotion service, which is not
 * rebuilt: a plain dialog with the app's name and version.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

public class AboutPromotion {

    public static void show(Activity activity) {
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage("Version " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

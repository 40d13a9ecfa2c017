/*
 * Stand-in in stubs/ for the maker's promotion service, which is not rebuilt: it fetches nothing
 * and shows a plain dialog.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class PromotionManager {

    public static void init(Context context, String config) {
    }

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage("No promotions")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

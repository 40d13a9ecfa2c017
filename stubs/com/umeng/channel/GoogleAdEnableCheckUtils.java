/*
 * Stand-in in stubs/ for the sales channel check: every channel may show ads, so the app's ad
 * calls reach the ad stand-in (com.common.ads.AdManager).
 */
package com.umeng.channel;

import android.content.Context;

public class GoogleAdEnableCheckUtils {

    public static boolean isShowAd(Context context) {
        return true;
    }

    public static boolean isShowMiddleAd(Context context) {
        return true;
    }
}

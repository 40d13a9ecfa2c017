/*
 * Stand-in in stubs/ for the ad service, which is not rebuilt: banners stay empty and no
 * interstitial is ever ready.
 */
package com.common.ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManager {

    public static void init(Context context, String interstitialUnitId) {
    }

    public static void loadBanner(AdView adView) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }
}

/*
 * Replacement in stubs/ for the outside fragment helper: shows fragments with custom animations,
 * on the back stack if asked (popping it hides them again), and hides them.
 */
package com.common.fragment.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {

    public static void showFragments(FragmentManager manager, boolean addToBackStack, int enterAnim, int exitAnim, Fragment... fragments) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        for (Fragment fragment : fragments) {
            transaction.show(fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void hideFragments(FragmentManager manager, Fragment... fragments) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }
}

/*
 * Stand-in in stubs/ for the push service, which is not rebuilt: the device is never registered,
 * so the registration id is empty.
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return "";
    }
}

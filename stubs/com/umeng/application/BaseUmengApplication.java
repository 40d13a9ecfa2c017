/*
 * Stand-in in stubs/ for the outside base application. The push icon and the tracker
 * configurations it asks for belong to the push and analytics services, which are not rebuilt:
 * it reads none of them.
 */
package com.umeng.application;

import android.app.Application;

public abstract class BaseUmengApplication extends Application {

    protected abstract int getDefaultPushIconResId();

    public abstract int getGlobalTrackerId();

    public abstract int getAppTrackerId();

    public abstract int getEcomerceTrackerId();
}

/*
 * Supplies its base class with the resource ids for the push icon and for three tracker
 * configurations. On every process start it calls PhotoFileStore.deleteAll, after the base class
 * has initialised.
 */
package com.jaltevio.photo.booth;

import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.umeng.application.BaseUmengApplication;

public class SimpleApplication extends BaseUmengApplication {

    @Override
    protected int getDefaultPushIconResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int getGlobalTrackerId() {
        return R.xml.global_tracker;
    }

    @Override
    public int getAppTrackerId() {
        return R.xml.app_tracker;
    }

    @Override
    public int getEcomerceTrackerId() {
        return R.xml.ecommerce_tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PhotoFileStore.deleteAll();
    }
}

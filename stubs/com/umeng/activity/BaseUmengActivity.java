/*
 * Stand-in in stubs/ for the outside base activity that the app's screens extend: a
 * FragmentActivity that sets the content view, binds the views and then lets the screen set
 * itself up. It starts no analytics session.
 */
package com.umeng.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseUmengActivity extends FragmentActivity {

    protected abstract int getContentViewResId();

    protected abstract void initVariable(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        ButterKnife.bind(this);
        initVariable(savedInstanceState);
    }
}

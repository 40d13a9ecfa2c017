/*
 * Stand-in in stubs/ for the outside base of the app's first screen: the same as
 * BaseUmengActivity, with nothing more that the app calls.
 */
package com.umeng.activity;

public abstract class BaseUmengMainActivity extends BaseUmengActivity {
}

/*
 * Prepares Robolectric's shadow camera and activity-manager state so the app's main screen can
 * open a camera under test, then starts and drives that screen. setUp writes static shadow state,
 * and RulesTest calls it before launch in each test. launch finds the screen through the package's
 * launch intent, takes it to the resumed state and then waits in awaitCamera. Nothing in the test
 * runs the main looper or GPUImage's draw queue on its own, so click, runUntil and drawFrame run
 * them by hand on the test thread.
 */
package com.jaltevio.photo.booth;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import java.util.Queue;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part under Robolectric: a back and a front camera and OpenGL ES 2, and the launcher
 * that starts the manifest's launcher activity.
 */
public final class Phone {

    public static void setUp() {
        // Camera ids 0 and 1 are the ones Camera.open takes; the back camera is registered as 0,
        // which the next lines open.
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT));
        Camera back = Camera.open(0);
        Camera.Parameters parameters = back.getParameters();
        // The back camera reports zoom with a top of 30; RulesTest expects setZoom to clamp there.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "30");
        back.setParameters(parameters);
        back.release();
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in the high 16 bits and the minor in the low 16
        // bits, so 0x20000 is 2.0.
        gl.reqGlEsVersion = 0x20000;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    private static Camera.CameraInfo cameraInfo(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        // Both cameras report 90 degrees; RulesTest registers the front one again at 270.
        info.orientation = 90;
        return info;
    }

    /** Starts the launcher activity as the launcher does, and waits for its camera. */
    public static ActivityController<MainActivity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher activity, and the class lookup below
        // would then throw a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException when the launcher activity is neither MainActivity
        // nor a subclass of it.
        Class<? extends MainActivity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity((Class<MainActivity>) screen, intent).setup();
        awaitCamera(controller.get());
        return controller;
    }

    /** The GL thread's part: runs what GPUImage's renderer queued for the next frame. */
    public static void drawFrame(Object renderer) {
        // mRunOnDraw is the renderer's private queue. Each poll removes a step, so steps queued by
        // a running step also run in this call, and the queue is empty on return.
        Queue<Runnable> queue = ReflectionHelpers.getField(renderer, "mRunOnDraw");
        for (Runnable step; (step = queue.poll()) != null; ) {
            step.run();
        }
    }

    /** A tap on a view; the main looper then runs what it posted. */
    public static void click(View view) {
        view.performClick();
        // idle runs every task already due on the main looper. Without it, what the click posted
        // would not run before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the camera opened or failed: controls enabled or the error shown. */
    public static void awaitCamera(MainActivity activity) throws InterruptedException {
        runUntil(() -> activity.btnTakeCamera.isEnabled()
                || activity.findViewById(R.id.view_camera_error).getVisibility() == View.VISIBLE);
    }

    /** Runs the main looper while background threads work, until the condition holds (5 s at most). */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, so the method returns at once if it already
        // holds. 500 rounds of 10 ms make the 5 s limit. After that the method returns without
        // failing, so callers must assert the outcome themselves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

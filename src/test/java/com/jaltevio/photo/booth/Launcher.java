/*
 * Diagnostic run rather than a check: it asserts nothing, so it passes whenever launching
 * completes, and its printed lines report the application class, whether the main screen is
 * finishing, whether a camera object exists, its facing and whether the capture button is enabled.
 */
package com.jaltevio.photo.booth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric (mvn test -Dtest=Launcher) and prints which screen is up and
 * whether the camera opened.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Phone.setUp runs first, as in the other test classes, before launching.
        Phone.setUp();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<MainActivity> controller = Phone.launch();
        MainActivity screen = controller.get();
        System.out.println("Screen: " + screen.getClass().getName()
                + (screen.isFinishing() ? " (finishing)" : " (resumed)"));
        // A null camera field is reported as false rather than failing the run.
        System.out.println("Camera open: " + (screen.cameraController.camera != null)
                + (screen.cameraController.isFrontCamera() ? ", front" : ", back")
                + ", controls enabled: " + screen.btnTakeCamera.isEnabled());
    }
}

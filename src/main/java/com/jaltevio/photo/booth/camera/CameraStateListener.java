/*
 * Callbacks through which CameraManager and its helpers report closing, open results, and the
 * start and end of autofocus.
 */
package com.jaltevio.photo.booth.camera;

import android.hardware.Camera;

public interface CameraStateListener {

	void onCameraClosing();

	void onCameraOpenResult(boolean success);

	void onAutoFocusComplete(boolean success, Camera camera);

	void onAutoFocusStart();
}

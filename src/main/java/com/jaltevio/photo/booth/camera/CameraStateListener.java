package com.jaltevio.photo.booth.camera;

import android.hardware.Camera;

/**
 * CameraManager reports camera state through this interface. Open results arrive on the manager's
 * creating thread.
 */
public interface CameraStateListener {

	abstract void onCameraClosing();

	abstract void onCameraOpenResult(boolean success);

	abstract void onAutoFocusComplete(boolean success, Camera camera);

	abstract void onAutoFocusStart();
}

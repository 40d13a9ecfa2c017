/*
 * Forwards the result of Camera.autoFocus to the manager's listener, read at callback time so a
 * listener set or cleared in the meantime is honoured.
 */
package com.jaltevio.photo.booth.camera;

import android.hardware.Camera;

class FocusCallback implements Camera.AutoFocusCallback {
	final CameraManager manager;

	FocusCallback(CameraManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (manager.listener != null) {
			manager.listener.onAutoFocusComplete(success, camera);
		}
	}
}

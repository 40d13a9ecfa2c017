/*
 * Static helpers around the legacy Camera API: camera count, opening by id, facing info, and the
 * preview rotation for the current display rotation.
 */
package com.jaltevio.photo.booth.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

@SuppressWarnings("deprecation")
public class CameraUtils {

	/**
	 * Check how many cameras available
	 */
	public static int getCameraCount() {
		return Camera.getNumberOfCameras();
	}

	/**
	 * Front cameras add the display rotation to the sensor orientation and back cameras subtract
	 * it. A front sensor at 270 with rotation 90 gives 0, and a back sensor at 90 with rotation
	 * 270 gives (90-270+360)%360 = 180; the +360 keeps the result non-negative.
	 */
	public static int getDisplayOrientation(Activity activity, int cameraID) {
		int degree = 0;
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_0:
			degree = 0;
			break;
		case Surface.ROTATION_90:
			degree = 90;
			break;
		case Surface.ROTATION_180:
			degree = 180;
			break;
		case Surface.ROTATION_270:
			degree = 270;
			break;
		// An unrecognized rotation is treated as 0 degrees.
		default:
			break;
		}
		Camera.CameraInfo info = getCameraInfo(cameraID);
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			return (info.orientation + degree) % 360;
		} else {
			// back-facing
			return (info.orientation - degree + 360) % 360;
		}
	}

	/**
	 * 打开相机
	 */
	public static Camera openCamera(int cameraId) {
		return Camera.open(cameraId);
	}

	public static Camera.CameraInfo getCameraInfo(int cameraId) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		return info;
	}
}

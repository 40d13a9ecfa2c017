/*
 * Wraps one legacy android.hardware.Camera and renders its preview through GPUImage onto the given
 * GLSurfaceView. openCamera tells the listener the current camera is closing, then opens the
 * device on a new thread in CameraOpenTask. That task stores the camera and id here and posts a
 * result to messageHandler, whose CameraMessageHandler configures sizes and rotation on the
 * Handler's thread and reports back through CameraStateListener. The camera, cameraId, listener
 * and gpuImage fields are shared with those helper classes. Most other methods do nothing or
 * return defaults while camera is null.
 */
package com.jaltevio.photo.booth.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import java.util.Iterator;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

@SuppressWarnings("deprecation")
public class CameraManager {

	/** 基本 **/
	Activity activity = null;
	public GPUImage gpuImage = null;
	CameraStateListener listener;
	public Camera camera = null;
	int cameraId = 0;

	/**
	 * The constructing thread needs a Looper, because initMessageHandler binds the Handler to it
	 * and open results are applied on that thread.
	 */
	public CameraManager(Activity activity, GLSurfaceView glSurfaceView) {
		this.activity = activity;
		gpuImage = new GPUImage(this.activity);
		gpuImage.setGLSurfaceView(glSurfaceView);
		initMessageHandler();
	}

	/**
	 * Picks a size narrower than 1280 whose width is closest to screenHeight,
	 * preferring sizes whose aspect ratio matches the screen.
	 */
	final Camera.Size findBestSize(List<Camera.Size> sizes, int screenWidth, int screenHeight) {
		double fallbackMinDiff = 0.0D;
		double minDiff = Double.MAX_VALUE;
		// Sizes are compared as width/height against screenHeight/screenWidth, so a portrait
		// 720x1280 screen gives about 1.78 and matches landscape sizes such as 960x540.
		double targetRatio = (double) screenHeight / screenWidth;
		if (sizes == null)
			return null;
		Camera.Size bestSize = null;
		Iterator<Camera.Size> iterator = sizes.iterator();
		while (iterator.hasNext()) {
			Camera.Size size = iterator.next();
			// The first pass keeps only sizes within 0.1 of the screen ratio.
			if (Math.abs((double) size.width / size.height - targetRatio) > 0.1D)
				continue;
			// Skipping on a difference equal to minDiff means the earlier size in the list wins a
			// tie; with screenHeight 1280, 1280x720 is dropped by the width cap and 960x540 wins
			// with a difference of 320.
			if ((size.width >= 1280) || (Math.abs(size.width - screenHeight) >= minDiff))
				continue;
			minDiff = Math.abs(size.width - screenHeight);
			bestSize = size;
		}
		// When no size matched the ratio, this second pass ignores aspect and keeps only the width
		// cap; null is still returned if every width is 1280 or more.
		if (bestSize == null) {
			fallbackMinDiff = Double.MAX_VALUE;
			Iterator<Camera.Size> fallbackIterator = sizes.iterator();
			while (fallbackIterator.hasNext()) {
				Camera.Size size = fallbackIterator.next();
				if (size.width >= 1280)
					continue;
				if (Math.abs(size.width - screenHeight) >= fallbackMinDiff)
					continue;
				fallbackMinDiff = Math.abs(size.width - screenHeight);
				bestSize = size;
			}
		}
		return bestSize;
	}

	Handler messageHandler;

	private void initMessageHandler() {
		// Results posted by CameraOpenTask are dispatched to CameraMessageHandler on this
		// Handler's Looper thread.
		messageHandler = new Handler(new CameraMessageHandler(this));
	}

	/**
	 * Uses the id of the last successful open, because CameraOpenTask sets cameraId only after
	 * Camera.open succeeds.
	 */
	public void reopenCamera() {
		openCamera(cameraId);
	}

	/**
	 * Returns at once, and the outcome arrives later through onCameraOpenResult. The current
	 * camera is not released here; switchCamera releases it before reopening.
	 */
	public void openCamera(int cameraId) {
		if (listener != null) {
			listener.onCameraClosing();
		}
		new Thread(new CameraOpenTask(this, cameraId)).start();
	}

	public void setListener(CameraStateListener listener) {
		this.listener = listener;
	}

	public void setFilter(GPUImageFilter filter) {
		if (filter != null)
			gpuImage.setFilter(filter);
	}

	public void release() {
		releaseCamera();
	}

	public void stopPreview() {
		if (camera != null)
			camera.stopPreview();
	}

	public void startPreview() {
		// Re-attaches the current camera to GPUImage with the display orientation and front-camera
		// mirroring, whereas stopPreview only halts the device.
		if (camera != null)
			gpuImage.setUpCamera(camera, CameraUtils.getDisplayOrientation(activity, cameraId), isFrontCamera(), false);
	}

	public void setZoom(int value) {
		if (camera == null)
			return;
		Camera.Parameters parameters = camera.getParameters();
		if (!parameters.isZoomSupported())
			return;
		// Negative values clamp to 0 and values above getMaxZoom clamp to the maximum, e.g. 50
		// with a maximum of 30 sets 30.
		if (value < 0)
			value = 0;
		parameters.setZoom(Math.min(value, parameters.getMaxZoom()));
		camera.setParameters(parameters);
	}

	public void openBackCamera() {
		openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	public void openFrontCamera() {
		openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
	}

	public boolean isFrontCamera() {
		return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
	}

	public int getZoom() {
		if (camera == null)
			return 0;
		return camera.getParameters().getZoom();
	}

	public boolean isZoomSupported() {
		if (camera == null)
			return false;
		return camera.getParameters().isZoomSupported();
	}

	public boolean isAutoFocusMode() {
		if (camera == null)
			return false;
		return "auto".equalsIgnoreCase(camera.getParameters().getFocusMode());
	}

	public void autoFocus() {
		if (camera == null)
			return;
		if (listener != null) {
			listener.onAutoFocusStart();
		}
		// FocusCallback later relays the result to onAutoFocusComplete, pairing with the
		// onAutoFocusStart sent above.
		camera.autoFocus(new FocusCallback(this));
	}

	public int getMaxZoom() {
		if (camera == null)
			return 0;
		return camera.getParameters().getMaxZoom();
	}

	public void switchCamera() {
		// With no open camera this opens the back one. Otherwise it releases the current camera
		// and opens the opposite facing; an id that is neither back nor front releases and opens
		// nothing.
		if (camera == null) {
			openBackCamera();
			return;
		}
		if (listener != null) {
			listener.onCameraClosing();
		}
		releaseCamera();
		switch (cameraId) {
		case Camera.CameraInfo.CAMERA_FACING_BACK:
			openFrontCamera();
			return;
		case Camera.CameraInfo.CAMERA_FACING_FRONT:
			openBackCamera();
			return;
		default:
			return;
		}
	}

	public void releaseCamera() {
		// Clears the GPUImage frame and the preview callback before stopping and releasing;
		// setting camera to null is what makes the other methods inert afterwards.
		if (camera != null) {
			gpuImage.deleteImage();
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}

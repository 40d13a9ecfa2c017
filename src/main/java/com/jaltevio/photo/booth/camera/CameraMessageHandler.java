/*
 * Applies the result of a background camera open on the Handler's thread. On success it sets JPEG
 * output and picks preview and picture sizes for the screen with findBestSize. It then sets the
 * rotation from the display orientation, writes the parameters to the camera and attaches the
 * camera to GPUImage, mirrored when front-facing, before reporting success. On failure it only
 * reports failure.
 */
package com.jaltevio.photo.booth.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.common.util.screen.ScreenUtils;

import java.util.List;

class CameraMessageHandler implements Handler.Callback {
	final CameraManager manager;

	CameraMessageHandler(CameraManager manager) {
		this.manager = manager;
	}

	public boolean handleMessage(Message message) {
		switch (message.what) {
		// 4660 and 4661 are the values 0x1234 and 0x1235, which CameraOpenTask sends for success
		// and failure.
		case 4660:
			Camera.Parameters parameters = manager.camera.getParameters();
			parameters.setPictureFormat(ImageFormat.JPEG);
			List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
			List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
			Camera.Size bestPreviewSize = manager.findBestSize(previewSizes, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

			Camera.Size bestPictureSize = manager.findBestSize(pictureSizes, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
			// A null size leaves that parameter unchanged.
			if (bestPreviewSize != null) {
				parameters.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
			}
			if (bestPictureSize != null) {
				parameters.setPictureSize(bestPictureSize.width, bestPictureSize.height);
			}
			int camOrientation = CameraUtils.getDisplayOrientation(manager.activity, manager.cameraId);
			parameters.setRotation(camOrientation);
			manager.camera.setParameters(parameters);

			boolean flipHorizontal = CameraUtils.getCameraInfo(manager.cameraId).facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
			manager.gpuImage.setUpCamera(manager.camera, camOrientation, flipHorizontal, false);
			if (manager.listener != null) {
				manager.listener.onCameraOpenResult(true);
			}
			break;
		case 4661:
			if (manager.listener != null) {
				manager.listener.onCameraOpenResult(false);
			}
		default:
			break;
		}
		// Every message is reported as handled, so the Handler's own handleMessage never runs.
		return true;
	}
}

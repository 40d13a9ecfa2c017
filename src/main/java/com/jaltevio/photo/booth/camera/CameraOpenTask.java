/*
 * Calls Camera.open for one id off the calling thread and posts success or failure to the
 * manager's handler.
 */
package com.jaltevio.photo.booth.camera;

class CameraOpenTask implements Runnable {
	private int cameraId;
	final CameraManager manager;

	public CameraOpenTask(CameraManager manager, int cameraId) {
		this.manager = manager;
		this.cameraId = cameraId;
	}

	@Override
	public void run() {
		try {
			manager.camera = CameraUtils.openCamera(cameraId);
			// Set only after the open succeeds, so after a failure reopenCamera still uses the
			// previous id.
			manager.cameraId = cameraId;
		} catch (Exception e) {
			e.printStackTrace();
			manager.messageHandler.sendEmptyMessage(0x1235);
			return;
		}
		manager.messageHandler.sendEmptyMessage(0x1234);
	}
}

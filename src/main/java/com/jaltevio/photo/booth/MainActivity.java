/*
 * Runs the camera screen. It builds a CameraManager over the GL surface, reopens the camera in
 * onResume, releases it in onPause, and takes a picture on a capture click or when the effects
 * fragment asks. Camera callbacks disable the controls while the camera closes or focuses and
 * re-enable them when it opens or finishes focusing, resyncing the zoom bar each time. Pinches and
 * bar drags both reach setZoom through the bar's progress. The selected filter is kept so it can
 * be re-applied after each new thumbnail.
 */
package com.jaltevio.photo.booth;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.photo.booth.camera.CameraManager;
import com.jaltevio.photo.booth.camera.CameraStateListener;
import com.jaltevio.photo.booth.camera.CameraUtils;
import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.jaltevio.photo.booth.fragment.EffectsCallback;
import com.jaltevio.photo.booth.fragment.FragmentEffects;
import com.jaltevio.photo.booth.gesture.GestureCallback;
import com.jaltevio.photo.booth.gesture.TouchGestureHandler;
import com.jaltevio.promotion.PromotionManager;
import com.common.ads.AdManager;
import com.common.analytics.AnalyticsUtils;
import com.common.fragment.v4.FragmentUtils;
import com.umeng.activity.BaseUmengMainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;
import com.umeng.message.UmengRegistrar;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class MainActivity extends BaseUmengMainActivity implements SeekBar.OnSeekBarChangeListener, GestureCallback, CameraStateListener, EffectsCallback {
	CameraManager cameraController;
	@Bind(R.id.btn_switch_camera)
	ImageButton btnSwitchCamera;
	@Bind(R.id.btn_thumb_album1)
	ImageView btnThumb1;
	@Bind(R.id.btn_thumb_album2)
	ImageView btnThumb2;
	@Bind(R.id.btn_effects)
	ImageButton btnEffects;
	@Bind(R.id.btn_capture)
	ImageButton btnTakeCamera;
	@Bind(R.id.gl_camera_surface_view)
	GLSurfaceView glSurfaceView;

	GPUImage gpuImage;
	@Bind(R.id.sb_focus)
	SeekBar sbFocus;
	@Bind(R.id.img_focus)
	ImageView imgFocus;

	Handler handler;
	private Runnable hideFocusRunnable;
	Runnable focusRunnable;

	TouchGestureHandler gestureHandler;
	/**
	 * Starts as a plain GPUImageFilter and is replaced in onFilterSelected; showThumbnail sets
	 * whatever is held here on the camera again.
	 */
	GPUImageFilter filter = new GPUImageFilter();

	private FragmentEffects effectsFragment;

	@Override
	protected int getContentViewResId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initVariable(Bundle savedInstanceState) {
		PhotoGridActivity.adShown = false;

		gestureHandler = new TouchGestureHandler(getApplicationContext(), findViewById(R.id.view_gesture));
		gestureHandler.setListener(this);

		//init effects fragment
		effectsFragment = (FragmentEffects) getSupportFragmentManager().findFragmentById(R.id.fragment_effects);
		// The effects fragment starts hidden and is shown only by the btn_effects click.
		FragmentUtils.hideFragments(getSupportFragmentManager(), effectsFragment);
		effectsFragment.setListener(this);

		//init controller
		cameraController = new CameraManager(this, glSurfaceView);
		cameraController.setListener(this);

		// With fewer than two cameras there is nothing to switch to, so the switch button is
		// removed from the layout.
		if (CameraUtils.getCameraCount() < 2) {
			btnSwitchCamera.setVisibility(View.GONE);
		} else {
			btnSwitchCamera.setVisibility(View.VISIBLE);
		}

		sbFocus.setOnSeekBarChangeListener(this);

		gpuImage = new GPUImage(this.getApplicationContext());
		initRunnables();

		if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
			AdManager.init(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		}
		PromotionManager.init(getApplicationContext(), null);
	}

	private long lastBackPressTime;

	@Override
	public void onBackPressed() {
		// With fragments on the back stack a press pops one as usual. Otherwise the first press
		// only shows a toast, and a second press within 2000 ms exits. For example, presses at
		// 10000 and 11500 ms exit (gap 1500), while presses at 10000 and 12500 ms show the toast
		// twice, the second restarting the window. lastBackPressTime starts at 0, so the first
		// press always shows the toast.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			super.onBackPressed();
		} else {
			long now = System.currentTimeMillis();
			if (now - lastBackPressTime > 2000) {
				lastBackPressTime = now;
				Toast.makeText(this, R.string.double_back_press, Toast.LENGTH_SHORT).show();
			} else {
				super.onBackPressed();
			}
		}

	}

	@OnClick({R.id.btn_switch_camera, R.id.fl_thumb_album, R.id.btn_capture, R.id.btn_effects, R.id.btn_camera_error})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_switch_camera:
				cameraController.switchCamera();
				MobclickAgent.onEvent(getApplicationContext(), "btn_switch_camera");
				break;
			case R.id.fl_thumb_album:
				// Both activities start as one stack, so PhotoSlideActivity lands on top and
				// backing out of it returns to PhotoGridActivity.
				Intent[] intents = new Intent[]{
						new Intent(getApplicationContext(), PhotoGridActivity.class),
						new Intent(getApplicationContext(), PhotoSlideActivity.class),};
				startActivities(intents);
				MobclickAgent.onEvent(getApplicationContext(), "btn_thumb_album");
				break;
			case R.id.btn_capture:
				takePicture();
				MobclickAgent.onEvent(getApplicationContext(), "btn_capture");
				break;
			case R.id.btn_effects:
				MobclickAgent.onEvent(getApplicationContext(), "btn_effects");
				FragmentUtils.showFragments(getSupportFragmentManager(), true, R.anim.anim_effect_in, R.anim.anim_effect_out, new Fragment[]{effectsFragment});
				break;
			case R.id.btn_camera_error:
				finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		AnalyticsUtils.log("umeng", UmengRegistrar.getRegistrationId(this));
	}

	@Override
	protected void onPause() {
		// The camera is released on every pause and reopened in onResume, so these two calls must
		// stay paired.
		cameraController.release();
		super.onPause();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for every progress change, not only user drags, because fromUser is ignored; the
		// setProgress calls in onScale and setControlsEnabled therefore also reach setZoom.
		cameraController.setZoom(progress);
	}

	@Override
	protected void onResume() {
		super.onResume();
		cameraController.reopenCamera();
		String latestThumbPath = PhotoFileStore.latestThumbPath();
		// A null or empty latest path hides the album frame and clears both thumbnails; otherwise
		// both show the same decoded bitmap until showThumbnail shifts them apart.
		if (TextUtils.isEmpty(latestThumbPath)) {
			findViewById(R.id.fl_thumb_album).setVisibility(View.GONE);
			btnThumb1.setImageBitmap(null);
			btnThumb2.setImageBitmap(null);
		} else {
			Bitmap bitmap = BitmapFactory.decodeFile(latestThumbPath);
			btnThumb1.setImageBitmap(bitmap);
			btnThumb2.setImageBitmap(bitmap);
			findViewById(R.id.fl_thumb_album).setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		showFocusBar();
	}

	@Override
	public void onStop() {
		super.onStop();
		btnThumb2.clearAnimation();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		scheduleHideFocusBar();
	}

	//---- effect fragment callback
	/**
	 * 效果页请求拍照回调
	 */
	@Override
	public void onCaptureRequested() {
		takePicture();
		MobclickAgent.onEvent(getApplicationContext(), "btn_effect_take_capture");
	}

	/**
	 * 选中滤镜回调
	 */
	@Override
	public void onFilterSelected(final GPUImageFilter filter) {
		// Stored as well as applied, so showThumbnail can set it again after a capture.
		this.filter = filter;
		cameraController.setFilter(filter);
	}

	//---- camera status callback
	@Override
	public void onCameraClosing() {
		setControlsEnabled(false);
	}

	/**
	 * 摄像头初始化结果回调，失败时显示错误页
	 */
	@Override
	public void onCameraOpenResult(boolean result) {
		// A failed open leaves the controls disabled and shows the error view. The switch button
		// is set INVISIBLE rather than GONE, so its layout space is kept.
		setControlsEnabled(result);
		if (!result) {
			findViewById(R.id.view_camera_error).setVisibility(View.VISIBLE);
			btnSwitchCamera.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onAutoFocusStart() {
		setControlsEnabled(false);
	}

	@Override
	public void onAutoFocusComplete(boolean success, Camera camera) {
		setControlsEnabled(true);
		try {
			cameraController.camera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each call toggles the buttons and the bar. When zoom is supported, it also re-reads max and
	 * current zoom from the camera, so the bar matches the camera that last reported. Setting the
	 * progress fires onProgressChanged, which sends that same zoom back.
	 */
	private void setControlsEnabled(boolean enabled) {
		this.btnEffects.setEnabled(enabled);
		this.btnTakeCamera.setEnabled(enabled);
		this.btnSwitchCamera.setEnabled(enabled);
		if (cameraController.isZoomSupported()) {
			int maxZoom = cameraController.getMaxZoom();
			sbFocus.setMax(maxZoom);
			sbFocus.setProgress(cameraController.getZoom());
		}
		this.sbFocus.setEnabled(enabled);
	}

	private void initRunnables() {
		// The Handler binds to the looper of the thread running initVariable, so the hide
		// runnables posted to it run on that thread.
		handler = new Handler();
		hideFocusRunnable = new MainSbFocusHider(this);
		focusRunnable = new MainImgFocusHider(this);
	}

	//--- take picture
	private void takePicture() {
		try {
			// The preview callback is cleared before capture. If either call throws, the camera is
			// released and reopened to restore a working preview.
			cameraController.camera.setPreviewCallback(null);
			cameraController.camera.takePicture(new MainShutterCallback(this), null, new MainPictureCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			cameraController.release();
			cameraController.reopenCamera();
		}
	}

	//---- zoom touch
	/**
	 * 展示焦距条
	 */
	private void showFocusBar() {
		// Cancels any pending hide first, so a bar left from an earlier gesture stays up; the
		// slide-in plays only if the bar was not already showing.
		handler.removeCallbacks(hideFocusRunnable);
		if (!sbFocus.isShown()) {
			Animation animSeeBarIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_seeb_bar_in);
			sbFocus.setVisibility(View.VISIBLE);
			sbFocus.startAnimation(animSeeBarIn);
		}
	}

	/**
	 * 2s后隐藏焦距条
	 */
	private void scheduleHideFocusBar() {
		// Replaces rather than stacks the hide, so only the latest 2000 ms delay counts; nothing
		// is posted if the bar is already hidden.
		handler.removeCallbacks(hideFocusRunnable);
		if (sbFocus.isShown()) {
			handler.postDelayed(hideFocusRunnable, 2000);
		}
	}

	@Override
	public void onTap(MotionEvent event) {
		if (cameraController.isAutoFocusMode() && !cameraController.isFrontCamera()) {
			imgFocus.setVisibility(View.VISIBLE);
			float x = event.getX();
			float y = event.getY();
			// Centers the marker on the touch point: with x = 300 and a 100 px wide marker,
			// translationX becomes 300 - 50 = 250. getWidth() / 2 is integer division, so a 101 px
			// marker also subtracts 50.
			PropertyValuesHolder holderInX = PropertyValuesHolder.ofFloat("TranslationX", imgFocus.getTranslationX(), x - imgFocus.getWidth() / 2);
			PropertyValuesHolder holderInY = PropertyValuesHolder.ofFloat("TranslationY", imgFocus.getTranslationY(), y - imgFocus.getHeight() / 2);
			Animator animatorAlign = ObjectAnimator.ofPropertyValuesHolder(imgFocus, holderInX, holderInY).setDuration(0);
			PropertyValuesHolder holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 2f, 1f);
			PropertyValuesHolder holderScaleY = PropertyValuesHolder.ofFloat("scaleY", 2f, 1f);
			Animator animatorScale = ObjectAnimator.ofPropertyValuesHolder(imgFocus, holderScaleX, holderScaleY).setDuration(500);

			animatorScale.addListener(new MainAnimatorListener(this));

			AnimatorSet animatorSet = new AnimatorSet();
			// The zero-length move runs first, then the shrink from 2x to 1x over 500 ms;
			// autofocus starts at once without waiting for the animation.
			animatorSet.playSequentially(animatorAlign, animatorScale);
			animatorSet.start();

			cameraController.autoFocus();
		}
	}

	@Override
	public void onScale(ScaleGestureDetector detector) {
		// Each event first steps progress by 3, then multiplies by the scale factor and truncates.
		// Progress 10 with factor 0.9 gives (10 - 3) * 0.9 = 6.3, so 6; with factor 1.1 it gives
		// 13 * 1.1 = 14.3, so 14, capped at the bar's max. A factor of exactly 1 takes the else
		// branch and still adds 3. The lower clamp applies before the multiply.
		int progress = sbFocus.getProgress();
		int afterProgress;
		if (detector.getScaleFactor() < 1) {
			progress -= 3;
			if (progress < 0) progress = 0;
			afterProgress = (int) (progress * detector.getScaleFactor());
		} else {
			progress += 3;
			afterProgress = (int) (progress * detector.getScaleFactor());
			if (afterProgress > sbFocus.getMax()) {
				afterProgress = sbFocus.getMax();
			}
		}
		sbFocus.setProgress(afterProgress);
	}

	@Override
	public void onScaleBegin() {
		showFocusBar();
	}

	@Override
	public void onScaleEnd() {
		scheduleHideFocusBar();
	}

	public void showThumbnail(String thumbFilePath) {
		// The previous newest thumbnail moves into btnThumb1 and the new file goes into btnThumb2,
		// which alone plays the slide-in. The held filter is set on the camera again, and the
		// album frame is made visible in case onResume had hidden it.
		Bitmap bitmap = BitmapFactory.decodeFile(thumbFilePath);
		this.btnThumb1.setImageDrawable(this.btnThumb2.getDrawable());
		this.btnThumb2.setImageBitmap(bitmap);
		this.cameraController.setFilter(filter);
		findViewById(R.id.fl_thumb_album).setVisibility(View.VISIBLE);
		btnThumb2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_thumb_in));
	}

}

/*
 * Wires views from a layout into a MainActivity target. bind looks up each required view by id in
 * source through the Finder, stores the cast view in the matching field of target, and attaches
 * click listeners built from this binder and target. unbind clears the same fields that bind set.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainActivity$$ViewBinder<T extends com.jaltevio.photo.booth.MainActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		// The description string names the field and method being bound; Butter Knife puts it in
		// the error it raises when the id is missing, so a missing required view stops binding at
		// that point.
		view = finder.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
		target.btnSwitchCamera = finder.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'");
		// Every handler forwards to target.onClick, which chooses the action by view id.
		// Each of these click listeners debounces rapid repeat clicks.
		view.setOnClickListener(new MainSwitchCameraClickListener(this, target));
		// The two thumbnails get a field but no listener; clicks there are taken by the
		// fl_thumb_album frame bound further down.
		view = finder.findRequiredView(source, R.id.btn_thumb_album1, "field 'btnThumb1'");
		target.btnThumb1 = finder.castView(view, R.id.btn_thumb_album1, "field 'btnThumb1'");
		view = finder.findRequiredView(source, R.id.btn_thumb_album2, "field 'btnThumb2'");
		target.btnThumb2 = finder.castView(view, R.id.btn_thumb_album2, "field 'btnThumb2'");
		view = finder.findRequiredView(source, R.id.btn_effects, "field 'btnEffects' and method 'onClick'");
		target.btnEffects = finder.castView(view, R.id.btn_effects, "field 'btnEffects'");
		view.setOnClickListener(new MainEffectsClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_capture, "field 'btnTakeCamera' and method 'onClick'");
		target.btnTakeCamera = finder.castView(view, R.id.btn_capture, "field 'btnTakeCamera'");
		view.setOnClickListener(new MainCaptureClickListener(this, target));
		view = finder.findRequiredView(source, R.id.gl_camera_surface_view, "field 'glSurfaceView'");
		target.glSurfaceView = finder.castView(view, R.id.gl_camera_surface_view, "field 'glSurfaceView'");
		view = finder.findRequiredView(source, R.id.sb_focus, "field 'sbFocus'");
		target.sbFocus = finder.castView(view, R.id.sb_focus, "field 'sbFocus'");
		view = finder.findRequiredView(source, R.id.img_focus, "field 'imgFocus'");
		target.imgFocus = finder.castView(view, R.id.img_focus, "field 'imgFocus'");
		// Bound only for its listener, with no field on target, so unbind has nothing to clear for
		// this view or the next.
		view = finder.findRequiredView(source, R.id.fl_thumb_album, "method 'onClick'");
		view.setOnClickListener(new MainThumbAlbumClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_camera_error, "method 'onClick'");
		view.setOnClickListener(new MainCameraErrorClickListener(this, target));
	}

	/**
	 * Clears only the fields; the listeners that bind attached stay on the views.
	 */
	@Override public void unbind(T target) {
		target.btnSwitchCamera = null;
		target.btnThumb1 = null;
		target.btnThumb2 = null;
		target.btnEffects = null;
		target.btnTakeCamera = null;
		target.glSurfaceView = null;
		target.sbFocus = null;
		target.imgFocus = null;
	}
}

/*
 * Callback through which the effects strip reports a chosen filter or a capture request.
 */
package com.jaltevio.photo.booth.fragment;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public interface EffectsCallback {
    void onFilterSelected(GPUImageFilter filter);

    void onCaptureRequested();
}

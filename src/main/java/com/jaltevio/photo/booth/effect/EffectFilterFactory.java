/*
 * Turns an EffectItem into a new GPUImage filter chosen by its EffectType, with fixed settings for
 * each effect. The distortion effects centre on the middle of the image. Only the tone-curve
 * effect uses the Context, to read its curve from a raw resource.
 */
package com.jaltevio.photo.booth.effect;

import android.content.Context;
import android.graphics.PointF;

import com.jaltevio.photo.booth.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Photo effect filter factory.
 * return a specified photo effect filter.
 */
public class EffectFilterFactory {

    public static GPUImageFilter createFilter(Context context, EffectItem item) {
        // Every EffectType constant has a case below, so this null is returned only if a constant
        // is added without one.
        GPUImageFilter filter = null;
        switch (item.getType()) {
            case NONE:
                filter = new GPUImageFilter();
                break;
            case BULGE_OUT:// 凸透
                // Radius 0.4 and scale -0.3, while the other bulge uses scale 0.5; the centre
                // (0.5, 0.5) is the middle of the image in normalised coordinates.
                filter = new GPUImageBulgeDistortionFilter(0.4f, -0.3f, new PointF(0.5f, 0.5f));
                break;
            case BULGE_IN: // 凹透
                filter = new GPUImageBulgeDistortionFilter(0.4f, 0.5f, new PointF(0.5f, 0.5f));
                break;
            case WHITE_BALANCE_COLD:
                filter = new GPUImageWhiteBalanceFilter(4000f, 0f);
                break;
            case EMBOSS:
                filter = new GPUImageEmbossFilter(4f);
                break;
            case GRAY:
                filter = new GPUImageGrayscaleFilter();
                break;
            case MONO:
                filter = new GPUImageMonochromeFilter(1f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                break;
            case PINK:
                float r = 1f;
                // These are channel multipliers: red stays at 1, green becomes 187/256 ≈ 0.73 and
                // blue 228/256 ≈ 0.89.
                float g = 187f / 256f;
                float b = 228f / 256f;
                filter = new GPUImageRGBFilter(r, g, b);
                break;
            case SOBELEDGE:
                filter = new GPUImageSobelEdgeDetection();
                ((GPUImageSobelEdgeDetection) filter).setLineSize(5f);
                break;
            case SWIRL: // 扭曲
                filter = new GPUImageSwirlFilter(0.4f, 0.2f, new PointF(0.5f, 0.5f));
                break;
            case TONECURVE: // 色调
                filter = new GPUImageToneCurveFilter();
                ((GPUImageToneCurveFilter) filter)
                        .setFromCurveFileInputStream(
                                context.getResources().openRawResource(R.raw.tonecurve)
                        );
                break;

        }
        return filter;
    }

}

/*
 * Runs the app's rules against a screen launched as it would be on a phone: the preview size
 * choice, display orientation, zoom clamping, pinch zoom on the seek bar, thumbnail order and
 * effect filters. Each test gets fresh shadow cameras and a new MainActivity from setUp. The tests
 * reach CameraManager's private findBestSize and GPUImage's private tone-curve points through
 * ReflectionHelpers, so renaming those members breaks these tests at run time rather than at
 * compile time.
 */
package com.jaltevio.photo.booth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.ScaleGestureDetector;
import android.view.Surface;

import com.jaltevio.photo.booth.camera.CameraManager;
import com.jaltevio.photo.booth.camera.CameraUtils;
import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.jaltevio.photo.booth.effect.EffectFilterFactory;
import com.jaltevio.photo.booth.effect.EffectItem;
import com.jaltevio.photo.booth.effect.EffectList;
import com.common.util.bitmap.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Set anew before each test; the tests read and change its camera controller, seek bar and
     * zoom.
     */
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
        activity = Phone.launch().get();
    }

    private Camera.Size size(int width, int height) {
        // Camera.Size is an inner class of Camera, so building one needs a camera instance.
        // Size.equals compares width and height, which lets assertEquals match sizes built
        // separately.
        return activity.cameraController.camera.new Size(width, height);
    }

    private Camera.Size best(int screenWidth, int screenHeight, Camera.Size... sizes) {
        // findBestSize is private, so it is called by name with its exact parameter types (List,
        // int, int); a list that fits none of its rules gives null.
        return ReflectionHelpers.callInstanceMethod(CameraManager.class, activity.cameraController, "findBestSize",
                ReflectionHelpers.ClassParameter.from(List.class, Arrays.asList(sizes)),
                ReflectionHelpers.ClassParameter.from(int.class, screenWidth),
                ReflectionHelpers.ClassParameter.from(int.class, screenHeight));
    }

    @Test
    public void findBestSizePrefersTheScreenRatioBelow1280ThenFallsBack() {
        // 1080x1920: 1280x720 matches the ratio but is too wide; 960x540 is nearer 1920 than 640x360.
        assertEquals(size(960, 540), best(1080, 1920, size(640, 360), size(1280, 720), size(960, 540), size(1024, 768)));
        // A size with the ratio wins over a nearer one without it.
        assertEquals(size(640, 360), best(1080, 1920, size(1200, 900), size(640, 360)));
        // No ratio match: the width nearest the screen height below 1280.
        assertEquals(size(1024, 768), best(1080, 1920, size(640, 480), size(1024, 768), size(1600, 1200)));
        // Both sizes have the 16:9 screen ratio, but their widths are 1280 or more and nothing
        // else is left, so nothing is picked.
        assertNull(best(1080, 1920, size(1280, 720), size(1920, 1080)));
        // An empty size list also gives null.
        assertNull(best(1080, 1920));
    }

    @Test
    public void displayOrientationAddsRotationForTheFrontAndSubtractsForTheBack() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Replaces the info for id 1, which Phone.setUp registered at 90, so the front and back
        // cameras now differ.
        front.orientation = 270;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
        // As the test name puts it, at rotation 0 the back gives 90 - 0 = 90 and the front gives
        // 270 + 0 = 270.
        assertEquals(90, CameraUtils.getDisplayOrientation(activity, 0));
        assertEquals(270, CameraUtils.getDisplayOrientation(activity, 1));
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
        // At rotation 180 the back gives (90 - 180 + 360) % 360 = 270 and the front gives (270 +
        // 180) % 360 = 90.
        assertEquals(270, CameraUtils.getDisplayOrientation(activity, 0));
        assertEquals(90, CameraUtils.getDisplayOrientation(activity, 1));
    }

    @Test
    public void zoomIsClampedToTheCameraRange() {
        CameraManager camera = activity.cameraController;
        // 30 is the max-zoom that Phone.setUp gave the back camera. Values above it fall to 30,
        // values below 0 rise to 0, and 12, which is in range, stays.
        camera.setZoom(50);
        assertEquals(30, camera.getZoom());
        camera.setZoom(-5);
        assertEquals(0, camera.getZoom());
        camera.setZoom(12);
        assertEquals(12, camera.getZoom());
    }

    private int pinch(int progress, final float factor) {
        activity.sbFocus.setProgress(progress);
        // An anonymous subclass fixes getScaleFactor, so onScale sees a pinch of exactly that
        // factor; the listener is null because the detector is never fed touch events here.
        activity.onScale(new ScaleGestureDetector(activity, null) {
            @Override
            public float getScaleFactor() {
                return factor;
            }
        });
        return activity.sbFocus.getProgress();
    }

    @Test
    public void pinchStepsThreeThenScalesWithinTheBar() {
        // The expected values fit a step of 3 toward the pinch, then the factor, kept within
        // 0..30: 10 - 3 = 7 and 7 × 0.9 = 6.3 give 6; 10 + 3 = 13 and 13 × 1.1 = 14.3 give 14; 2 -
        // 3 falls below 0; 28 × 1.5 = 42 is over 30.
        assertEquals(6, pinch(10, 0.9f));
        assertEquals(14, pinch(10, 1.1f));
        assertEquals(0, pinch(2, 0.9f));
        assertEquals(30, pinch(25, 1.5f));
        // After a pinch, the bar's progress and the camera's zoom hold the same value.
        assertEquals(activity.sbFocus.getProgress(), activity.cameraController.getZoom());
    }

    @Test
    public void thumbnailsAreListedNewestFirstByNumber() {
        // The thumbs are written out of numeric order. A descending string sort would give 5, 3,
        // 20, 100, so only a numeric sort gives the expected order.
        for (long id : new long[]{3, 20, 100, 5}) {
            BitmapUtils.save(android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888),
                    PhotoFileStore.thumbFile(id), android.graphics.Bitmap.CompressFormat.JPEG, 90);
        }
        assertArrayEquals(new String[]{"thumb_100.jpg", "thumb_20.jpg", "thumb_5.jpg", "thumb_3.jpg"}, PhotoFileStore.listThumbNames());
        // The latest thumb is the one with the highest number, not the last one written (5).
        assertTrue(PhotoFileStore.latestThumbPath().endsWith("thumb_100.jpg"));
    }

    @Test
    public void eachListedEffectGetsItsOwnFilter() {
        List<EffectItem> effects = EffectList.getEffects(RuntimeEnvironment.getApplication());
        assertEquals(10, effects.size());
        // Ten distinct filter classes for ten effects means no two effects share a filter class.
        Set<Class<?>> kinds = new HashSet<>();
        GPUImageFilter toneCurve = null;
        for (EffectItem effect : effects) {
            // The variable keeps the filter of the last effect in the loop, which the asserts
            // below inspect.
            toneCurve = EffectFilterFactory.createFilter(RuntimeEnvironment.getApplication(), effect);
            kinds.add(toneCurve.getClass());
        }
        assertEquals(10, kinds.size());
        // The last listed effect is the tone curve.
        assertTrue(toneCurve instanceof GPUImageToneCurveFilter);
        // Reads GPUImageToneCurveFilter's private composite control points; the test expects four
        // of them, the second with a y of 48 out of 255 on the filter's 0..1 scale.
        android.graphics.PointF[] points = ReflectionHelpers.getField(toneCurve, "mRgbCompositeControlPoints");
        assertEquals(4, points.length);
        assertEquals(48 / 255f, points[1].y, 0.001f);
    }
}

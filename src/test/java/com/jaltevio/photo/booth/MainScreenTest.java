/*
 * Drives the main camera screen under Robolectric through Phone.launch and Phone.click, checking
 * camera setup, capture to files, the effects panel, camera switching, pinch zoom, tap focus, back
 * handling, a camera that will not open and the album shortcut. Three shadows stand in for
 * hardware: JpegCamera produces a real JPEG when a picture is taken, Gpu returns the picture
 * unfiltered, and BrokenCamera can make opening fail. Time-based behavior is checked by advancing
 * the main looper with idleFor, except the double back press, which uses wall-clock sleeps.
 */
package com.jaltevio.photo.booth;

import static com.jaltevio.photo.booth.Phone.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.common.util.bitmap.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The camera's part: takePicture hands the JPEG callback a real 320x240 red picture. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        @RealObject Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            shutter.onShutter();
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /** The GPU's part: the filtered picture is the picture. */
    @Implements(GPUImage.class)
    public static class Gpu {
        @Implementation
        public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
            // Returning the input unchanged lets capture finish without a GL context, and lets the
            // tests read the camera picture's size straight from the saved files.
            return bitmap;
        }
    }

    /** A camera that cannot be opened. */
    @Implements(Camera.class)
    public static class BrokenCamera extends ShadowCamera {
        /**
         * Static and never reset here; it only matters in tests that register this shadow, where
         * it must be set before launch.
         */
        static boolean broken;

        @Implementation
        protected static Camera open(int cameraId) {
            if (!broken) {
                // While not broken, opening behaves as the normal shadow camera does.
                return ShadowCamera.open(cameraId);
            }
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Before
    public void setUp() {
        Phone.setUp();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by the given time, running every message due in that
        // span, so delayed hides and animations can be checked at exact points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startClearsOldPhotosAndSetsUpTheBackCamera() throws Exception {
        // A thumbnail left from before start must be gone once the application's onCreate runs.
        BitmapUtils.save(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), PhotoFileStore.thumbFile(1), Bitmap.CompressFormat.JPEG, 90);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(0, PhotoFileStore.listThumbNames().length);

        MainActivity activity = Phone.launch().get();
        Camera camera = activity.cameraController.camera;
        assertNotNull(camera);
        // Camera 0 is expected to be the back camera opened by default, with a 320-pixel-wide
        // preview and rotation set to "90".
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera.Parameters parameters = camera.getParameters();
        assertEquals(320, parameters.getPreviewSize().width);
        assertEquals("90", parameters.get("rotation"));
        assertTrue(activity.btnTakeCamera.isEnabled());
        assertTrue(activity.btnEffects.isEnabled());
        // The zoom bar's maximum of 30 is what pinch progress is compared against later.
        assertEquals(30, activity.sbFocus.getMax());
        assertEquals(View.VISIBLE, activity.btnSwitchCamera.getVisibility());
        // No photos yet, so the album shortcut stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_thumb_album).getVisibility());
    }

    @Test
    public void switchButtonHiddenWithOneCamera() throws Exception {
        // Only one back-facing camera is registered, which must hide the switch button.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity activity = Phone.launch().get();
        assertEquals(View.GONE, activity.btnSwitchCamera.getVisibility());
    }

    private static Bitmap thumbnailShown(View view) {
        // Casts assume the button holds a BitmapDrawable; this returns the exact Bitmap object so
        // tests can compare identity.
        return ((BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    @Config(shadows = {JpegCamera.class, Gpu.class}, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void captureSavesOriginalAndThumbnailAndShowsIt() throws Exception {
        MainActivity activity = Phone.launch().get();
        // The renderer is read by reflection because the tests later check it is reinstalled as
        // the preview callback after capture.
        Object renderer = ReflectionHelpers.getField(activity.cameraController.gpuImage, "mRenderer");
        Phone.drawFrame(renderer);
        click(activity.btnTakeCamera);
        // Drawing a frame after the click lets any queued renderer work run before the files are
        // checked.
        Phone.drawFrame(renderer);

        String[] names = PhotoFileStore.listThumbNames();
        assertEquals(1, names.length);
        Bitmap original = BitmapFactory.decodeFile(PhotoFileStore.toOriginalPath(names[0]));
        assertEquals(320, original.getWidth());
        Bitmap thumb = BitmapFactory.decodeFile(PhotoFileStore.getThumbPath(names[0]));
        // From the 320x240 picture, the original keeps width 320 while the thumbnail is written as
        // 250x250.
        assertEquals(250, thumb.getWidth());
        assertEquals(250, thumb.getHeight());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_thumb_album).getVisibility());
        Bitmap first = thumbnailShown(activity.btnThumb2);
        assertEquals(250, first.getWidth());
        // After capture the activity's filter must be set back on its GPU image, and the renderer
        // must again receive preview frames with preview running.
        assertSame(activity.filter, ReflectionHelpers.getField(activity.gpuImage, "mFilter"));
        assertSame(renderer, ReflectionHelpers.getField(shadowOf(activity.cameraController.camera), "previewCallback"));
        assertTrue(shadowOf(activity.cameraController.camera).isPreviewing());

        Thread.sleep(5); // the next picture gets the next time stamp
        click(activity.btnTakeCamera);
        assertEquals(2, PhotoFileStore.listThumbNames().length);
        // The second capture pushes the first thumbnail from btnThumb2 to btnThumb1, the same
        // Bitmap object rather than a reload.
        assertSame(first, thumbnailShown(activity.btnThumb1));
    }

    @Test
    @Config(shadows = {JpegCamera.class, Gpu.class}, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void captureThatCannotBeSavedTellsTheUser() throws Exception {
        MainActivity activity = Phone.launch().get();
        File originals = PhotoFileStore.originalFile(0).getParentFile();
        originals.getParentFile().mkdirs();
        // With a plain file where the originals folder belongs, the original cannot be written and
        // capture must fail.
        assertTrue(originals.createNewFile()); // a file where the folder goes: nothing can be written there
        click(activity.btnTakeCamera);

        assertEquals(activity.getString(R.string.str_photo_effect_save_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, PhotoFileStore.listThumbNames().length);
        // A failed capture leaves no thumbnail behind and keeps the album hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_thumb_album).getVisibility());
    }

    private static RecyclerView effectsList(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view_effects);
        // Measuring 2000 wide and at most 200 high, then laying out, makes the RecyclerView create
        // row views; callers repeat this after each click because rebinding can replace the
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, list.getMeasuredHeight());
        return list;
    }

    @Test
    @Config(shadows = {JpegCamera.class, Gpu.class}, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void effectRowCaptureAppliesItsFilterMirroredOnTheFrontCamera() throws Exception {
        MainActivity activity = Phone.launch().get();
        // The front camera is chosen first so the capture below runs mirrored.
        click(activity.btnSwitchCamera);
        Phone.awaitCamera(activity);
        click(activity.btnEffects);
        RecyclerView list = effectsList(activity);
        // Row 2 is selected by its container first; only then does its capture button show, so the
        // list is laid out again before tapping it.
        click(list.getChildAt(2).findViewById(R.id.list_container));
        list = effectsList(activity);
        click(list.getChildAt(2).findViewById(R.id.btn_effect_take_capture));

        assertEquals(1, PhotoFileStore.listThumbNames().length);
        assertTrue(activity.filter instanceof GPUImageWhiteBalanceFilter);
        assertSame(activity.filter, ReflectionHelpers.getField(activity.gpuImage, "mFilter"));
        Object renderer = ReflectionHelpers.getField(activity.gpuImage, "mRenderer");
        // Capturing from the front camera must leave the renderer flipped horizontally.
        assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(renderer, "isFlippedHorizontally"));
    }

    @Test
    public void effectsPanelShowsSelectsAndHides() throws Exception {
        MainActivity activity = Phone.launch().get();
        Fragment panel = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_effects);
        assertTrue(panel.isHidden());
        click(activity.btnEffects);
        assertFalse(panel.isHidden());
        // Showing the panel adds one back stack entry, which the back-press test relies on to hide
        // it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        RecyclerView list = effectsList(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        // Logs are cleared so that only the selections below are counted.
        ShadowLog.clear();
        click(list.getChildAt(2).findViewById(R.id.list_container));
        list = effectsList(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            int shown = list.getChildAt(i).findViewById(R.id.btn_effect_take_capture).getVisibility();
            // Only the selected row shows its capture button.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, shown);
        }
        assertTrue(ReflectionHelpers.getField(activity.cameraController.gpuImage, "mFilter") instanceof GPUImageWhiteBalanceFilter);
        Object filter = activity.filter;
        click(list.getChildAt(2).findViewById(R.id.list_container));
        // Selecting the same row again keeps the same filter object, and the event log still holds
        // a single entry with the effect name.
        assertSame(filter, activity.filter);
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
        assertEquals(1, events.size());
        assertEquals("Effects {EffectName=Cold}", events.get(0).msg);

        // Hiding the panel from its own button must not close the screen.
        click(panel.getView().findViewById(R.id.btn_hide_effects));
        assertTrue(panel.isHidden());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void switchCameraSwapsBackAndFront() throws Exception {
        MainActivity activity = Phone.launch().get();
        click(activity.btnSwitchCamera);
        Phone.awaitCamera(activity);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(activity.cameraController.isFrontCamera());
        // Idling between switches lets the first switch's queued work finish before the second one
        // starts.
        idle();
        click(activity.btnSwitchCamera);
        Phone.awaitCamera(activity);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(activity.cameraController.isFrontCamera());
    }

    private static MotionEvent pinch(int action, long down, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointers sit symmetrically about x=160, span apart: a span of 100 puts them at 110
            // and 210.
            coords[i].x = 160 + (i == 0 ? -span : span) / 2;
            coords[i].y = 200;
        }
        // The first down reports one pointer and every later event reports two.
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsAndTheBarHidesTwoSecondsAfter() throws Exception {
        MainActivity activity = Phone.launch().get();
        View gesture = activity.findViewById(R.id.view_gesture);
        long down = SystemClock.uptimeMillis();
        gesture.dispatchTouchEvent(pinch(MotionEvent.ACTION_DOWN, down, 100));
        // The pointer index in the action's upper bits marks the second finger landing.
        gesture.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), down, 100));
        // The span widens from 120 to 300 in steps of 20, ten moves 10 ms apart, spreading the
        // fingers to zoom in.
        for (int span = 120; span <= 300; span += 20) {
            idleFor(10);
            gesture.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, down, span));
        }
        assertEquals(View.VISIBLE, activity.sbFocus.getVisibility());
        int zoom = activity.cameraController.camera.getParameters().getZoom();
        assertTrue("zoom " + zoom, zoom > 0);
        // The bar's progress must equal the camera's zoom level.
        assertEquals(activity.sbFocus.getProgress(), zoom);
        gesture.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), down, 300));
        // After the fingers lift, the bar is still shown at 1900 ms and gone by 2100 ms, so it
        // hides two seconds after the gesture.
        idleFor(1900);
        assertEquals(View.VISIBLE, activity.sbFocus.getVisibility());
        idleFor(200);
        assertEquals(View.GONE, activity.sbFocus.getVisibility());
    }

    @Test
    public void tapFocusesTheBackCamera() throws Exception {
        MainActivity activity = Phone.launch().get();
        View gesture = activity.findViewById(R.id.view_gesture);
        long down = SystemClock.uptimeMillis();
        gesture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 150, 0));
        // Down and up at (100, 150) 50 ms apart count as a single tap.
        gesture.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 100, 150, 0));

        assertEquals(View.VISIBLE, activity.imgFocus.getVisibility());
        ShadowCamera camera = shadowOf(activity.cameraController.camera);
        assertTrue(camera.hasRequestedAutoFocus());
        // Capture stays disabled while focusing and is enabled again only once the autofocus
        // callback reports success.
        assertFalse(activity.btnTakeCamera.isEnabled());
        camera.invokeAutoFocusCallback(true, activity.cameraController.camera);
        assertTrue(activity.btnTakeCamera.isEnabled());

        idleFor(600);
        // After 600 ms the focus ring is centered on the tap: translation equals the tap point
        // minus half the ring's size, at full scale.
        assertEquals(100 - activity.imgFocus.getWidth() / 2, activity.imgFocus.getTranslationX(), 0.5f);
        assertEquals(150 - activity.imgFocus.getHeight() / 2, activity.imgFocus.getTranslationY(), 0.5f);
        assertEquals(1f, activity.imgFocus.getScaleX(), 0.01f);
        idleFor(1100);
        // At 1700 ms after the tap the ring is hidden again.
        assertEquals(View.INVISIBLE, activity.imgFocus.getVisibility());
    }

    @Test
    public void backClosesThePanelThenNeedsTwoPressesWithinTwoSeconds() throws Exception {
        MainActivity activity = Phone.launch().get();
        click(activity.btnEffects);
        // The first back press only hides the open panel.
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_effects).isHidden());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The next press shows the exit toast but does not close the screen.
        assertEquals(activity.getString(R.string.double_back_press), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        Thread.sleep(2100); // the window is measured in wall-clock time
        // More than two seconds after the toast, a press shows the toast again instead of closing.
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // A press inside the two-second window closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = BrokenCamera.class)
    public void cameraErrorShowsTheErrorViewWhoseButtonCloses() throws Exception {
        // Set before launch so the first camera open throws.
        BrokenCamera.broken = true;
        MainActivity activity = Phone.launch().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_camera_error).getVisibility());
        // With no camera the switch button is INVISIBLE, not GONE as with a single camera.
        assertEquals(View.INVISIBLE, activity.btnSwitchCamera.getVisibility());
        click(activity.findViewById(R.id.btn_camera_error));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumShowsTheLatestThumbnailAndOpensGridWithSlideOnTop() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Phone.launch();
        MainActivity activity = controller.get();
        Bitmap older = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap latest = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        // Thumbnails are written after launch, so only the pause and resume below can pick them
        // up; id 200 with width 12 is the newer one.
        BitmapUtils.save(older, PhotoFileStore.thumbFile(100), Bitmap.CompressFormat.JPEG, 90);
        BitmapUtils.save(latest, PhotoFileStore.thumbFile(200), Bitmap.CompressFormat.JPEG, 90);
        controller.pause().resume();
        Phone.awaitCamera(activity);

        View album = activity.findViewById(R.id.fl_thumb_album);
        assertEquals(View.VISIBLE, album.getVisibility());
        // The 12-pixel width shows the newest thumbnail, id 200, is the one displayed.
        assertEquals(12, thumbnailShown(activity.btnThumb2).getWidth());
        click(album);
        // One tap on the album must start both the slide screen and the grid.
        Intent slide = shadowOf(activity).getNextStartedActivity();
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSlideActivity.class.getName(), slide.getComponent().getClassName());
        assertEquals(PhotoGridActivity.class.getName(), grid.getComponent().getClassName());
    }
}

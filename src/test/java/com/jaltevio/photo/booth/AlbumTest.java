/*
 * Drives the photo grid and the photo slide screens against real files written through
 * PhotoFileStore. Each test writes its photos with photo(), opens a screen, taps buttons through
 * Phone.click and checks files, intents, toasts and dialogs. Screens that load on the main thread
 * are idled before assertions, and share and save are awaited with Phone.runUntil because their
 * result shows up later. The last test calls PhotoFileStore.deletePair directly without any
 * screen.
 */
package com.jaltevio.photo.booth;

import static com.jaltevio.photo.booth.Phone.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.common.util.bitmap.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Before
    public void setUp() {
        Phone.setUp();
    }

    /** A photo as the app keeps it: a thumbnail and, if asked, its original, both width px wide. */
    private static void photo(long id, int width, boolean original) {
        // The same square bitmap serves as thumbnail and original, so both files decode to width
        // by width pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        BitmapUtils.save(bitmap, PhotoFileStore.thumbFile(id), Bitmap.CompressFormat.JPEG, 90);
        if (original) {
            BitmapUtils.save(bitmap, PhotoFileStore.originalFile(id), Bitmap.CompressFormat.JPEG, 90);
        }
    }

    private static PhotoSlideActivity slides(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // setup runs the activity to resumed; the looper idle that follows lets posted loading
        // finish before the caller asserts.
        PhotoSlideActivity activity = Robolectric.buildActivity(PhotoSlideActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String counter(Activity activity) {
        // Reads the page counter text, which the tests expect in one-based "current/total" form.
        return ((android.widget.TextView) activity.findViewById(R.id.tv_current_value)).getText().toString();
    }

    @Test
    public void gridShowsSquareThumbnailsNewestFirstAndOpensTheTappedSlide() {
        // Ids 5, 20 and 3 give the order 20, 5, 3 in the next asserts: newest id first, not string
        // order, which would put thumb_5 ahead of thumb_20.
        photo(5, 10, true);
        photo(20, 20, true);
        photo(3, 30, true);
        PhotoGridActivity grid = Robolectric.buildActivity(PhotoGridActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView cells = grid.gridView;
        assertEquals(3, cells.getAdapter().getCount());
        assertEquals("thumb_20.jpg", cells.getAdapter().getItem(0));
        assertEquals("thumb_5.jpg", cells.getAdapter().getItem(1));
        assertEquals("thumb_3.jpg", cells.getAdapter().getItem(2));
        View cell = cells.getChildAt(0);
        assertTrue(cell.getWidth() > 0);
        // Cells are square even though the three thumbnails differ in size.
        assertEquals(cell.getWidth(), cell.getHeight());
        ImageView thumb = (ImageView) cell.findViewById(R.id.img_texture);
        assertNotNull(thumb.getDrawable());
        assertEquals(View.GONE, grid.findViewById(R.id.fl_empty_view).getVisibility());

        // Tapping the second cell must pass its index, 1, as the slide screen's starting position.
        cells.performItemClick(cells.getChildAt(1), 1, 1);
        Intent slide = shadowOf(grid).getNextStartedActivity();
        assertEquals(PhotoSlideActivity.class.getName(), slide.getComponent().getClassName());
        assertEquals(1, slide.getIntExtra("position", -1));

        click(grid.findViewById(R.id.btn_about));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(grid.findViewById(R.id.btn_back));
        assertTrue(grid.isFinishing());
    }

    @Test
    public void emptyGridShowsTheNoPhotoButtonWhichGoesBack() {
        PhotoGridActivity grid = Robolectric.buildActivity(PhotoGridActivity.class).setup().get();
        // No idle is needed here: with no photos the empty view is already shown after setup.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.fl_empty_view).getVisibility());
        assertEquals(View.GONE, grid.gridView.getVisibility());
        click(grid.findViewById(R.id.btn_no_photo));
        assertTrue(grid.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void slidesOpenAtThePositionAndTheCounterFollowsThePage() {
        // Photo 2 has no original, so exactly one of the three pages should fall back to the
        // CENTER_INSIDE placeholder.
        photo(1, 10, true);
        photo(2, 10, false);
        photo(3, 10, true);
        // Position 1 in newest-first order is photo 2, shown on the counter as "2/3".
        PhotoSlideActivity activity = slides(1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", counter(activity));

        int placeholders = 0;
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            ImageView page = (ImageView) activity.viewPager.getChildAt(i);
            if (page.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
                placeholders++;
            }
        }
        assertEquals(3, activity.viewPager.getChildCount());
        assertEquals(1, placeholders);
        // Moving the pager updates the counter at once, without idling.
        activity.viewPager.setCurrentItem(2);
        assertEquals("3/3", counter(activity));
    }

    @Test
    public void deleteRemovesBothFilesAndClosesAfterTheLast() {
        photo(1, 10, true);
        photo(2, 10, true);
        // Position 0 is photo 2, the newest, so the first delete must remove its thumbnail and its
        // original while photo 1 stays.
        PhotoSlideActivity activity = slides(0);
        click(activity.findViewById(R.id.btn_delete));
        assertFalse(PhotoFileStore.thumbFile(2).exists());
        assertFalse(PhotoFileStore.originalFile(2).exists());
        assertTrue(PhotoFileStore.thumbFile(1).exists());
        assertEquals(activity.getString(R.string.str_photo_effect_delete_photo), ShadowToast.getTextOfLatestToast());
        // One photo left: counter and adapter both shrink to one, and the screen stays open.
        assertEquals("1/1", counter(activity));
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertFalse(activity.isFinishing());

        // Deleting the last photo empties the store and closes the screen.
        click(activity.findViewById(R.id.btn_delete));
        assertEquals(0, PhotoFileStore.listThumbNames().length);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareWritesShareJpgAndOpensTheChooser() throws Exception {
        photo(1, 40, true);
        PhotoSlideActivity activity = slides(0);
        click(activity.findViewById(R.id.btn_share));
        // The chooser is started only once the share file is written, so waiting for it also waits
        // for the file.
        Phone.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        File shared = PhotoFileStore.shareFile();
        // A 40-pixel-wide share file shows the full picture was written, not a resized one.
        assertEquals(40, BitmapFactory.decodeFile(shared.getAbsolutePath()).getWidth());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent points at the share file by file URI.
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveWritesThePictureToThePicturesFolder() throws Exception {
        photo(1, 40, true);
        PhotoSlideActivity activity = slides(0);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        click(activity.findViewById(R.id.btn_save));
        // The toast marks the end of the save, after which the pictures folder must hold exactly
        // one 40-pixel-wide file.
        Phone.runUntil(() -> ShadowToast.shownToastCount() > 0);

        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertEquals(40, BitmapFactory.decodeFile(saved[0].getAbsolutePath()).getWidth());
    }

    @Test
    public void shareAndSaveToastWhenTheOriginalIsMissing() {
        // Only a thumbnail exists, so share and save must both stop with a toast and write
        // nothing.
        photo(1, 40, false);
        PhotoSlideActivity activity = slides(0);
        String noBitmap = activity.getString(R.string.str_photo_effect_no_bitmap);
        click(activity.findViewById(R.id.btn_share));
        assertEquals(noBitmap, ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.btn_save));
        // Two toasts in total: one from share, one from save.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(noBitmap, ShadowToast.getTextOfLatestToast());
        assertFalse(PhotoFileStore.shareFile().exists());
    }

    @Test
    public void homeBackAndPromotion() {
        photo(1, 10, true);
        PhotoSlideActivity activity = slides(0);
        click(activity.findViewById(R.id.btn_back2home));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is expected so returning home reuses the main screen below instead of stacking
        // a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        click(activity.findViewById(R.id.btn_promotion));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(activity.findViewById(R.id.btn_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletePairRemovesAPairAndALoneThumbnail() {
        photo(1, 10, true);
        photo(2, 10, false);
        // A full pair deletes and reports true, and its original goes with it.
        assertTrue(PhotoFileStore.deletePair("thumb_1.jpg"));
        assertFalse(PhotoFileStore.originalFile(1).exists());
        // A thumbnail without an original still counts as a successful delete; a second delete of
        // the same name finds nothing and returns false.
        assertTrue(PhotoFileStore.deletePair("thumb_2.jpg"));
        assertEquals(0, PhotoFileStore.listThumbNames().length);
        assertFalse(PhotoFileStore.deletePair("thumb_2.jpg"));
    }
}

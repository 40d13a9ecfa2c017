/*
 * Backs a swipeable photo viewer built from the names PhotoFileStore lists as thumbnails. Each
 * page loads the matching original file at reduced size into a zoomable PhotoView. A separate
 * current position, set by the caller, picks the photo that photoExists, loadBitmap and
 * deletePhoto act on. Deleting reloads the name list, and getItemPosition returns POSITION_NONE so
 * the pager rebuilds its pages when told the data changed.
 */
package com.jaltevio.photo.booth.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltevio.photo.booth.R;
import com.jaltevio.photo.booth.camera.PhotoFileStore;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;

    private String[] paths;

    /**
     * Stays -1 until setPosition is called; the current-photo methods index paths with it, so a
     * valid index must be set first.
     */
    private int position = -1;

    public PhotoPagerAdapter(Context context) {
        this.context = context;
        loadPaths();
    }


    private void loadPaths() {
        paths = PhotoFileStore.listThumbNames();
    }

    public int getPosition() {
        return position;
    }

    public View createPageView(ViewGroup parent, int position) {
        PhotoView view = new PhotoView(context);
        String path = PhotoFileStore.toOriginalPath(paths[position]);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // Decodes every fourth pixel in each direction, so a 4000x3000 file becomes a 1000x750
        // bitmap with one sixteenth of the pixels.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null when the file is absent or cannot be decoded; a placeholder is
        // then shown centred and not enlarged.
        if(bitmap == null){
            view.setImageResource(R.drawable.img_photo_missing);
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else {
            view.setImageBitmap(bitmap);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean photoExists(){
        String path = PhotoFileStore.toOriginalPath(paths[position]);
        File file = new File(path);
        return file.exists();
    }

    public Bitmap loadBitmap(){
        // Decodes at full resolution, unlike the sampled page views.
        return BitmapFactory.decodeFile(PhotoFileStore.toOriginalPath(paths[position]));
    }

    public boolean deletePhoto(){
        boolean delete = false;
        if(PhotoFileStore.deletePair(paths[position])){
            // The name list is reloaded only on success; the adapter does not notify itself, so
            // the pager sees the change only when the caller does.
            loadPaths();
            delete = true;
        }
        return delete;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public int getItemPosition(Object item) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

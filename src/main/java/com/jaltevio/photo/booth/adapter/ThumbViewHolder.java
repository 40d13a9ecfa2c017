/*
 * Holds one row's thumbnail ImageView and fills it by decoding the named thumbnail file each time
 * the row is bound.
 */
package com.jaltevio.photo.booth.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.jaltevio.photo.booth.R;
import com.jaltevio.photo.booth.camera.PhotoFileStore;

class ThumbViewHolder {

    final PhotoThumbAdapter adapter;

    ImageView thumbnail;

    public ThumbViewHolder(PhotoThumbAdapter adapter, View view){
        this.adapter = adapter;
        thumbnail = view.findViewById(R.id.img_texture);
    }


    public void bindPhoto(String name) {
        // Decodes the file at its stored size on every bind; no bitmap is kept between binds.
        Bitmap bitmap = BitmapFactory.decodeFile(PhotoFileStore.getThumbPath(name));
        thumbnail.setImageBitmap(bitmap);
    }

}

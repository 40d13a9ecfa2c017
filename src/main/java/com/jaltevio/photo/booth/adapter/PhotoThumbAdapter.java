/*
 * Supplies photo thumbnails for the names PhotoFileStore returns; refresh rereads the names and
 * redraws the rows. Rows reuse recycled views, and each is tagged with a ThumbViewHolder that
 * decodes the thumbnail file.
 */
package com.jaltevio.photo.booth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltevio.photo.booth.R;
import com.jaltevio.photo.booth.camera.PhotoFileStore;

public class PhotoThumbAdapter extends BaseAdapter {

    private Context context;

    private String[] paths;

    public PhotoThumbAdapter(Context context) {
        this.context = context;
        paths = PhotoFileStore.listThumbNames();
    }

    public void refresh() {
        paths = PhotoFileStore.listThumbNames();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when a photo is removed and refresh runs.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThumbViewHolder holder = null;
        // A new row is inflated only when none can be reused, and its holder is stored in the tag
        // so later reuse skips the view lookup.
        if(convertView == null){
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_photo_thumb, parent, false);
            holder = new ThumbViewHolder(this, convertView);
            convertView.setTag(holder);
        }else {
            holder = (ThumbViewHolder) convertView.getTag();
        }
        holder.bindPhoto(paths[position]);
        return convertView;
    }

}

/*
 * Reports a tap on an effect row to the adapter's listener, with the position fixed when the row
 * was bound; taps are ignored when no listener is set.
 */
package com.jaltevio.photo.booth.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final int position;

    final EffectsAdapter.EffectsViewHolder holder;

    ItemClickListener(EffectsAdapter.EffectsViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(holder.adapter.listener != null){
            holder.adapter.listener.onItemClick(v, position);
        }
    }
}

/*
 * Forwards a tap on the selected row's capture button to the adapter's EffectsListener; nothing
 * happens when no listener is set.
 */
package com.jaltevio.photo.booth.adapter;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final EffectsAdapter.EffectsViewHolder holder;

    ButtonClickListener(EffectsAdapter.EffectsViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(holder.adapter.listener != null){
            holder.adapter.listener.onButtonClick();
        }
    }
}

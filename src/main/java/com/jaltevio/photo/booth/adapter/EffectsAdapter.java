/*
 * Feeds the effect list into a RecyclerView, one row per EffectItem showing its icon and name. The
 * adapter keeps the selected index, and only that row shows the capture button. Taps on a row or
 * on the button go through ItemClickListener and ButtonClickListener to the EffectsListener given
 * to setListener. Callers change the selection with setSelectedPosition and get a new GPU filter
 * for any row with getFilter.
 */
package com.jaltevio.photo.booth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevio.photo.booth.R;
import com.jaltevio.photo.booth.effect.EffectFilterFactory;
import com.jaltevio.photo.booth.effect.EffectItem;
import com.jaltevio.photo.booth.effect.EffectList;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class EffectsAdapter extends RecyclerView.Adapter<EffectsAdapter.EffectsViewHolder> {


    protected Context context;

    List<EffectItem> effects;

    /**
     * Starts at 0, the first entry of EffectList, so the first row shows the capture button before
     * anything is chosen.
     */
    int selectedPosition = 0;

    EffectsListener listener;

    public EffectsAdapter(Context context) {
        this.context = context;
        // EffectList returns its shared cached list, so positions here follow the order in which
        // EffectList adds items.
        effects = EffectList.getEffects(context);
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public EffectsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context)
                .inflate(R.layout.item_effects, parent, false);
        return new EffectsViewHolder(row);
    }

    /**
     * Builds a new filter object on every call; nothing is cached here.
     */
    public GPUImageFilter getFilter(int position){
        return EffectFilterFactory.createFilter(context, effects.get(position));
    }

    @Override
    public void onBindViewHolder(EffectsViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setListener(EffectsListener listener){
        this.listener = listener;
    }

    public EffectItem getItem(int position){
        return effects.get(position);
    }

    /**
     * Rebinds every row, not just the old and new ones, so the capture button disappears from the
     * previous row and appears on the new one.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }



    class EffectsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.list_container)
        protected RelativeLayout rlRoot;

        @Bind(R.id.img_item_effect)
        protected ImageView imgEffect;

        @Bind(R.id.tv_item_effect)
        protected TextView tvEffectName;

        @Bind(R.id.btn_effect_take_capture)
        protected ImageButton btnEffect;

        final EffectsAdapter adapter;

        public EffectsViewHolder(View itemView) {
            super(itemView);
            // Keeps the outer adapter so the click listeners can reach its listener through the
            // holder.
            adapter  = EffectsAdapter.this;
            ButterKnife.bind(this, itemView);
            btnEffect.setVisibility(View.GONE);
        }

        public void bind(final int position) {
            EffectItem effect = adapter.effects.get(position);
            imgEffect.setImageResource(effect.getIconRes());
            tvEffectName.setText(effect.getNameRes());
            // the capture button is shown only on the selected effect
            if(position == adapter.selectedPosition){
                btnEffect.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind; a recycled row that is no longer
                // selected keeps its old listener, but its button is hidden.
                btnEffect.setOnClickListener(new ButtonClickListener(this));
            }else {
                btnEffect.setVisibility(View.GONE);
            }
            // The position is captured at bind time, so a tap reports the index the row had when
            // it was last bound.
            rlRoot.setOnClickListener(new ItemClickListener(this, position));
        }
    }

}

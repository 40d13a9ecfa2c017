/*
 * Hosts a horizontal list of effects and reports the user's picks to an EffectsCallback that is
 * set from outside. Each new pick is also logged as an analytics event. initViews wires the
 * adapter so that item clicks come back to onItemClick. The listener may be null, and then
 * selections still update the adapter but nothing is reported or logged.
 */
package com.jaltevio.photo.booth.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.photo.booth.R;
import com.jaltevio.photo.booth.adapter.EffectsAdapter;
import com.jaltevio.photo.booth.adapter.EffectsListener;
import com.jaltevio.photo.booth.effect.EffectItem;
import com.common.fragment.v4.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Horizontal strip of effects. Picking one passes its filter to the EffectsCallback, and the
 * capture button calls onCaptureRequested.
 */
public class FragmentEffects extends BaseFragment implements EffectsListener {

    @Bind(R.id.recycler_view_effects)
    RecyclerView recyclerViewEffects;
    private EffectsCallback listener;

    EffectsAdapter adapter;

    /**
     * Reached through EffectsListener, and the capture request is dropped when no callback has
     * been set.
     */
    @Override
    public void onButtonClick() {
        if (null != listener) {
            listener.onCaptureRequested();
        }
    }

    @Override
    protected void initViews(View rootView) {
        adapter = new EffectsAdapter(getActivity().getApplicationContext());
        recyclerViewEffects.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewEffects.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping the item that is already selected does nothing, so the same filter is never sent
        // or logged twice in a row.
        if (position == adapter.getSelectedPosition()) {
            return;
        }

        // The selection is recorded even without a callback, and only the report and the analytics
        // event are skipped.
        adapter.setSelectedPosition(position);
        if (null != listener) {
            listener.onFilterSelected(adapter.getFilter(position));
            EffectItem item = adapter.getItem(position);

            HashMap<String, String> map = new HashMap<>();
            // The logged value is the effect's name resolved from its string resource, so it
            // follows the current locale's text.
            map.put("EffectName", getString(item.getNameRes()));
            MobclickAgent.onEvent(getActivity().getApplicationContext(), "Effects", map);
        }
    }

    public void setListener(EffectsCallback listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effects;
    }

    @OnClick(R.id.btn_hide_effects)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hide_effects:
                // Hiding goes through the activity's back handling rather than removing the
                // fragment here.
                getActivity().onBackPressed();
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_hide_effects");
                break;
            default:
                break;
        }
    }
}

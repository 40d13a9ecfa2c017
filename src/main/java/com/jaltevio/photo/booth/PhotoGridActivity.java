/*
 * Shows thumbnails of saved photos in a grid and opens the slide viewer at the tapped position. An
 * empty view stands in when there are no photos. The banner ad is paused, resumed and destroyed in
 * step with the activity, and the adapter is refreshed on every resume. All three buttons arrive
 * at one onClick that switches on the view id.
 */
package com.jaltevio.photo.booth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltevio.photo.booth.adapter.PhotoThumbAdapter;
import com.jaltevio.promotion.AboutPromotion;
import com.common.ads.AdManager;
import com.google.android.gms.ads.AdView;
import com.umeng.activity.BaseUmengActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;

/**
 * 所有照片的Grid显示
 */
public class PhotoGridActivity extends BaseUmengActivity {

    @Bind(R.id.gridview)
    GridView    gridView;
    @Bind(R.id.adView)
    AdView      adView;
    private PhotoThumbAdapter gridAdapter;

    /**
     * Because this is static, it lasts for the whole process and is shared by every instance of
     * this screen, so the interstitial is tried at most once per process.
     */
    public static boolean adShown = false;
    private void maybeShowAd(){
        if (!adShown && AdManager.isInterstitialReady()) {
            if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
                AdManager.showInterstitial();
            }
            // The flag is set even when the enable check declines to show the ad, so a declined
            // chance also uses up the single attempt. While the interstitial is not ready, later
            // resumes try again.
            adShown = true;
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_grid_thumb;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        gridAdapter = new PhotoThumbAdapter(getApplicationContext());
        gridView.setAdapter(gridAdapter);
        // The grid gives way to this view whenever the adapter has no items.
        gridView.setEmptyView(findViewById(R.id.fl_empty_view));

        if(GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())){
            // 初始化 ads
            AdManager.loadBanner(adView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks cover the field having been cleared by the binder's unbind.
        if(adView != null){
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gridAdapter.refresh();

        if(adView != null){
            adView.resume();
        }

        maybeShowAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }


    @OnItemClick(R.id.gridview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getApplicationContext(), PhotoSlideActivity.class);
        // The grid index goes to the slide screen under the key "position", where it selects the
        // first page shown.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @OnClick({R.id.btn_back, R.id.btn_about, R.id.btn_no_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                MobclickAgent.onEvent(getApplicationContext(), "PhotoGridActivity_btn_back");
                break;
            case R.id.btn_about:
                AboutPromotion.show(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_about");
                break;
            case R.id.btn_no_photo:
                // The no-photo button acts like back; only its tracked event name differs.
                onBackPressed();
                MobclickAgent.onEvent(getApplicationContext(), "btn_no_photo");
                break;
            default:
                // do nothing
        }
    }
}

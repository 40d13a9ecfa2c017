/*
 * Pages through saved photos one at a time, keeping the adapter's current position and a one-based
 * counter in step with the pager. The viewer opens at the position passed in the intent and lets
 * the user delete, share or save the current photo, or return home. For saving and sharing, the
 * activity itself is the bitmap source: it gives the background tasks the adapter's bitmap, an
 * output file and the JPEG format. The banner ad is paused, resumed and destroyed with the
 * activity.
 */
package com.jaltevio.photo.booth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.photo.booth.adapter.PhotoPagerAdapter;
import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.jaltevio.promotion.PromotionManager;
import com.common.ads.AdManager;
import com.common.bitmap.BitmapSaveSource;
import com.common.bitmap.BitmapShareSource;
import com.common.bitmap.SaveBitmapTask;
import com.common.bitmap.ShareBitmapTask;
import com.common.util.ToastUtils;
import com.google.android.gms.ads.AdView;
import com.umeng.activity.BaseUmengActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;

import java.io.File;

/**
 * 查看照片
 */
public class PhotoSlideActivity extends BaseUmengActivity implements ViewPager.OnPageChangeListener,
        BitmapSaveSource, BitmapShareSource {

    @Bind(R.id.adView)          AdView          adView;
    @Bind(R.id.view_pager)      ViewPager       viewPager;   // 幻灯展示
    @Bind(R.id.tv_current_value) TextView       tvCurrentPhoto;    // Current

    /**
     * The adapter holds the current position; delete, share and save all act through it without
     * passing an index.
     */
    PhotoPagerAdapter photoAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_photo_original;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        photoAdapter = new PhotoPagerAdapter(getApplicationContext());
        viewPager.setAdapter(photoAdapter);

        viewPager.addOnPageChangeListener(this);
        // This first shows the counter for page one, or hides it if there are no photos, before
        // the intent position is applied.
        updateCounter(0);
        applyIntentPosition();

        if(GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())){
            // ads
            AdManager.loadBanner(adView);
        }
    }

    // 设置至Intent参数指定的数据
    private void applyIntentPosition() {
        Intent intent = getIntent();
        if (intent != null) {
            // The position defaults to 0 when the extra is absent. It is set on the adapter and
            // counter directly because, for position 0, setCurrentItem selects no new page and
            // onPageSelected may not fire.
            final int anchor = intent.getIntExtra("position", 0);
            photoAdapter.setPosition(anchor);
            updateCounter(anchor);
            viewPager.setCurrentItem(anchor, true);
        }
    }

    // 显示当前计数器
    private void updateCounter(int position) {
        if (photoAdapter.getCount() == 0) {
            tvCurrentPhoto.setVisibility(View.GONE);
        } else {
            tvCurrentPhoto.setVisibility(View.VISIBLE);
            // The zero-based position becomes one-based; for example, position 2 of 5 photos reads
            // "3/5".
            tvCurrentPhoto.setText((position + 1) + "/" + photoAdapter.getCount());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(adView != null){
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }

    @OnClick({R.id.btn_back2home, R.id.btn_back, R.id.btn_share, R.id.btn_delete, R.id.btn_save, R.id.btn_promotion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back2home:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP brings an existing home activity forward and finishes every screen
                // above it in the task, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MobclickAgent.onEvent(getApplicationContext(), "btn_back2home");
                break;
            case R.id.btn_back:
                onBackPressed();
                MobclickAgent.onEvent(getApplicationContext(), "PhotoSlideActivity_btn_back");
                break;
            case R.id.btn_delete:
                // When deletePhoto returns false, no toast is shown and the counter is left
                // unchanged; the event is logged either way.
                if (photoAdapter.deletePhoto()) {
                    ToastUtils.show(getApplicationContext(), R.string.str_photo_effect_delete_photo);

                    // The counter reads the adapter's position as it stands after the delete. Once
                    // the count reaches zero, the screen closes.
                    updateCounter(photoAdapter.getPosition());
                    photoAdapter.notifyDataSetChanged();

                    if (photoAdapter.getCount() == 0) {
                        onBackPressed();
                    }
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_delete");
                break;
            case R.id.btn_share:
                if (photoAdapter.photoExists()) {
                    // Share Photo
                    ShareBitmapTask shareFile = new ShareBitmapTask(this);
                    // The task takes this activity as its bitmap source; once it reports a saved
                    // file, the listener shares that file.
                    shareFile.setOnFileSavedListener(new PhotoSlideShareResultListener(this));
                    shareFile.execute(this);
                } else {
                    ToastUtils.show(getApplicationContext(), R.string.str_photo_effect_no_bitmap);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_share");
                break;
            case R.id.btn_save:
                if (photoAdapter.photoExists()) {
                    // Saving uses the same source contract as sharing, but with no share step
                    // afterwards.
                    new SaveBitmapTask(this).execute(this);
                } else {
                    ToastUtils.show(getApplicationContext(), R.string.str_photo_effect_no_bitmap);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_save");
                break;
            case R.id.btn_promotion:
                PromotionManager.show(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_promotion");
                break;
            default:
            // do nothing
        }
    }

    @Override
    public Bitmap getBitmap() {
        // The bitmap comes from the adapter, which tracks the page currently selected.
        return photoAdapter.loadBitmap();
    }

    @Override
    public File getOutputFile() {
        return PhotoFileStore.shareFile();
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat() {
        return Bitmap.CompressFormat.JPEG;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int i) {
        // Keeping the adapter's position in step with the visible page makes the buttons act on
        // the photo on screen.
        photoAdapter.setPosition(i);    // 切换当前图片
        updateCounter(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // do nothing
    }
}

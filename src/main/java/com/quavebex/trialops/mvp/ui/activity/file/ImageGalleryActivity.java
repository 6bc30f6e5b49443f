/*
 * Shows images passed in the intent as full-screen pages in a ViewPager, with a current/total
 * counter in the toolbar. mPosition holds the visible page and is the index that delete, edit and
 * the scanner result act on, so all of them share the same images list and position. Deleting
 * removes the current image, posts the list and reselects a page. Editing opens a doodle screen,
 * then hands the doodled file to an image scanner screen whose result replaces the image's path.
 * Each change to the list is posted as a GalleryUpdateEvent.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.intsig.imageprocessdemo.ImageScannerActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ImageModelUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.event.GalleryUpdateEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.BigPhotoViewPager;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.GalleryAdapter;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 图片浏览器
 */
public class ImageGalleryActivity extends BaseActivity {

  private GalleryAdapter mAdapter;
  /**
   * Replaced in initViews by the intent's "images" extra, which can be null.
   */
  private List<LocalMedia> images = new ArrayList<>();
  /**
   * Index of the shown page in images, starting from the intent's "position" extra (default 0) and
   * updated on every page change.
   */
  private int mPosition;

  Toolbar mToolBar;
  ImageButton mBack;
  TextView mMidText;
  TextView mRight;
  BigPhotoViewPager mViewPager;
  View mTopSeparate;

  /**
   * Request code that links the scanner screen's result to the handling in onActivityResult.
   */
  private static int IMAGE_SCANNER_CODE = 1001;

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    mToolBar.setBackgroundColor(getResources().getColor(R.color.black));
    images = getIntent().getParcelableArrayListExtra("images");
    mPosition = getIntent().getIntExtra("position", 0);
    mBack.setImageResource(R.drawable.back_wihte);
    mRight.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(mRight, View.VISIBLE);
    mRight.setText(R.string.edit);
    mRight.setTextColor(getResources().getColor(R.color.white));
    mTopSeparate.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(mTopSeparate, View.GONE);
    mMidText.setTextColor(getResources().getColor(R.color.white));
    if (images != null) {
      // The counter is 1-based: position 0 of 3 images shows "1/3".
      mMidText.setText((mPosition + 1) + "/" + images.size());
    }
    // Runs after images and mPosition are read, because the adapter data and the starting page
    // come from them.
    initViewPager();

    // 状态栏使用浅色图标
    View decorView = getWindow().getDecorView();
    // Keeps the existing flags and adds LAYOUT_STABLE. LIGHT_STATUS_BAR exists only from API 23,
    // hence the version check; clearing it gives light icons over the black toolbar.
    int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      option = option & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    decorView.setSystemUiVisibility(option);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_image_gallery;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // Returns early when Application.antiShake is set and its check reports this view id as a
    // repeated click.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_inner_right:
        edit();
        break;
      case R.id.ll_delete:
        // Delete needs confirmation: the first listener, tied to the no-delete choice, does
        // nothing, and only the second calls delete.
        DialogUtils.create(this)
            .showCommonAlertOps(getString(R.string.is_delete_this_image),
                getString(R.string.no_delete), getString(R.string.delete),
                new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {
                  }
                }, new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {
                    delete();
                  }
                }, true);
        break;
      default:
        break;
    }
  }

  private void initViewPager() {
    mAdapter = new GalleryAdapter(this);
    mAdapter.setData(images);
    mViewPager.setAdapter(mAdapter);
    mViewPager.setCurrentItem(mPosition);
    // The listener keeps mPosition and the counter in step with swipes, so delete and edit act on
    // the page in view.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        mPosition = i;
        mMidText.setText((mPosition + 1) + "/" + images.size());
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  private void delete() {
    if (images != null && images.size() > 0) {
      // The loop stops at index mPosition and removes that element; if mPosition is outside the
      // list, nothing is removed.
      for (int i = 0; i < images.size(); i++) {
        if (i == mPosition) {
          images.remove(images.get(i));
          break;
        }
      }
      // 通知刷新
      RxBus.getInstance().post(new GalleryUpdateEvent(images));
      // The list is posted before this check, so listeners also receive it when the last image has
      // just been removed.
      if (images.size() == 0) {
        finish();
        return;
      }
      // Example: with 3 images and mPosition 2, removal leaves 2, so mPosition drops to 1 and the
      // counter shows "2/2". Deleting a middle page keeps the index, which then shows the
      // following image.
      if (mPosition >= images.size()) {
        mPosition = images.size() - 1;
      }
      // The adapter is given the list again and redrawn, because its pages no longer match the
      // shortened list.
      mAdapter.setData(images);
      mAdapter.notifyDataSetChanged();
      mViewPager.setCurrentItem(mPosition);
      mMidText.setText((mPosition + 1) + "/" + images.size());
    }
  }

  private void edit() {
    if (images == null) {
      return;
    }
    DoodleParams params = new DoodleParams();
    params.mIsFullScreen = true;
    params.mImagePath = ImageModelUtils.getPath(this, images.get(mPosition));
    if (params.mImagePath.startsWith("file://")) {
      params.mImagePath = params.mImagePath.replace("file://", "");
    }
    // 画笔大小
    params.mPaintUnitSize = 6;
    // 画笔颜色
    params.mPaintColor = Color.BLACK;
    // 是否支持缩放涂鸦项
    params.mSupportScaleItem = true;
    // 开始涂鸦
    DoodleActivity.startActivityForResult(this, params, 999,
        new DoodleActivity.ImageResolvedListener() {
          @Override
          public void onImageResolved(String savePath) {
            // When the doodle is saved, the current image is pointed at savePath and its id is set
            // to 0, then the list is redrawn and posted before the scanner is opened.
            ImageModelUtils.setPath(ImageGalleryActivity.this, savePath,
                images.get(mPosition));
            images.get(mPosition).setId(0);
            mAdapter.setData(images);
            mAdapter.notifyDataSetChanged();
            RxBus.getInstance().post(new GalleryUpdateEvent(images));

            Intent intent = new Intent();
            intent.setClass(ImageGalleryActivity.this, ImageScannerActivity.class);
            intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, Const.SCAN_APP_KEY);
            intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
            //黑白/彩色模式 notice: 若为手动模式需传值
            intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, true);
            intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 0);
            Environment.getExternalStorageDirectory().getAbsolutePath();
            String savefile = temp + "/" + new Date().getTime() + ".jpg";
            // The scanner reads the doodled file and is given savefile, a timestamped .jpg path,
            // as its result path; onActivityResult reads the result path back from the returned
            // intent.
            intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, savePath);
            intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, savefile);
            ImageGalleryActivity.this.startActivityForResult(intent, IMAGE_SCANNER_CODE);
          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 编辑图片
    if (resultCode == RESULT_OK && requestCode == IMAGE_SCANNER_CODE) {
      // Only a successful result for IMAGE_SCANNER_CODE reaches here. The result file replaces the
      // current image's path and its id is set to 0; the list is then redrawn and posted, as after
      // doodling.
      String resultfile = data.getStringExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH);
      ImageModelUtils.setPath(ImageGalleryActivity.this, resultfile, images.get(mPosition));
      images.get(mPosition).setId(0);
      mAdapter.setData(images);
      mAdapter.notifyDataSetChanged();
      RxBus.getInstance().post(new GalleryUpdateEvent(images));
    }
  }
}

/*
 * Lets the user page through captured images, adjust each page's crop region, rotate it or toggle
 * a full-image region, and return the edited list to the caller. startActivity packs the list, the
 * page to open and a batch flag into an Intent, and initViews reads them and builds a CroupAdapter
 * over dataList. currentPage and currentFileInfo follow the visible page. Each edit reaches the
 * on-screen ImageEditView through getCurrentView, then refreshCurrentFileBounds stores the region
 * in the current FileInfo and re-crops it through CroupManager.
 */
package com.quavebex.trialops.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.intsig.view.ImageEditView;
import com.intsig.view.RotateBitmap;
import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.adapter.CroupAdapter;
import com.quavebex.trialops.camera.listener.OnTrimFilterListener;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.camera.util.BitmapUtil;
import com.quavebex.trialops.camera.util.CameraParamConfig;
import com.quavebex.trialops.camera.util.CroupManager;
import com.quavebex.trialops.event.CameraFinishEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.ui.activity.base.BaseFileActivity;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.StringUtils;
import com.quavebex.trialops.utils.TimerUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PictureCropActivity extends BaseFileActivity {
    /*多张图片编辑*/
    TextView titleTV;
    Banner banner;
    ImageButton prefixBtn;
    ImageButton nextBtn;
    TextView pageIndexTV;
    LinearLayout pageIndexLL;

    /*底部*/
    Button continueBtn;
    LinearLayout bottomView;
    /*单张图片时候*/
    RelativeLayout saveBtn;
    RelativeLayout finishBtn;

    /*修改底部 新功能*/
    TextView fullScreenBtn;
    TextView leftRotateBtn;
    TextView rightRotateBtn;
    /*数据*/
    private ArrayList<FileInfo> dataList;
    /**
     * Selects between the single-shot layout (continue and finish buttons, no page indicator) and
     * the multi-page layout; initViews sets it to false.
     */
    private boolean isSingleMode;

    /**
     * Zero-based index into dataList of the page shown; it stays 0 when no file extra is passed.
     */
    private int currentPage;

    private CroupAdapter mCroupAdapter;
    /*当前选中的数据*/
    private FileInfo currentFileInfo;

    /**
     * Read from the isBatchEdit extra; together with userIsEdit it decides whether saving asks for
     * confirmation first.
     */
    private boolean isBatchEdit;

    /**
     * 每页的全屏选区状态，key 为页码，值为 "yes" 或 "no"
     */
    private Map<String, String> fullMap;

    /**
     * Set by refreshCurrentFileBounds, so any drag, rotation or full-region change marks the
     * screen as edited; backPress and the save button read it.
     */
    private boolean userIsEdit;

    /**
     * The caller receives the result under request code 3009, with the edited list in the list
     * extra.
     */
    public static void startActivity(Activity activity, FileInfo fileInfo, ArrayList<FileInfo> dataList, boolean batchEdit) {
        Intent intent = new Intent(activity, PictureCropActivity.class);
        intent.putExtra("file", fileInfo);
        intent.putParcelableArrayListExtra("list", dataList);
        intent.putExtra("isBatchEdit", batchEdit);
        activity.startActivityForResult(intent, 3009);
    }

    @Override
    public void initViews() {
        super.initViews();
        isSingleMode = false;
        dataList = new ArrayList<>();
        if (isSingleMode) {
            dataList.addAll(CameraParamConfig.instance().cacheFileList);
        } else {
            Intent intent = getIntent();
            ArrayList<FileInfo> list = intent.getParcelableArrayListExtra("list");
            if (list != null) dataList.addAll(list);

            isBatchEdit = intent.getBooleanExtra("isBatchEdit", false);
            FileInfo fileInfo = intent.getParcelableExtra("file");
            if (fileInfo != null) {
                // currentPage becomes the index findCurrentFileIndex returns for the passed file
                // within dataList.
                currentPage = findCurrentFileIndex(dataList, fileInfo);
            }
        }
        // Everything below indexes dataList with currentPage, so with an empty list the adapter,
        // the listeners and fullMap are not set up.
        if (dataList.size() == 0) return;

        currentFileInfo = dataList.get(currentPage);
        setPageChangeState();
        setBottomButtonState();

        fullMap = new HashMap<>();

        //裁边页面初始化
        mCroupAdapter = new CroupAdapter(this, dataList);
        // Passing false to setAdapter and turning off auto loop keep banner positions equal to
        // dataList indexes, which currentPage and the page tags matched in getCurrentView rely on.
        banner.setAdapter(mCroupAdapter, false)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false);
        //设置当前item
        banner.setCurrentItem(currentPage, false);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage and currentFileInfo are updated before the buttons and the page
                // label are redrawn from them.
                currentPage = position;
                currentFileInfo = dataList.get(position);
                setBottomButtonState();
                setPageChangeState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mCroupAdapter.setMoveListener(new CroupAdapter.OnEditViewMoveListener() {
            @Override
            public void onMoveStart() {
                // Paging is turned off while a crop handle is dragged so the drag is not taken as
                // a swipe; when it ends, paging returns and the new region is stored.
                banner.setUserInputEnabled(false);
            }

            @Override
            public void onMoveEnd() {
                banner.setUserInputEnabled(true);
                refreshCurrentFileBounds();
            }
        });
    }

    public void setBottomButtonState() {
        // In single mode the continue and finish buttons show and save hides; otherwise the
        // reverse, and each change is also passed to VdsAgent.
        int continueVisibility = isSingleMode ? View.VISIBLE : View.GONE;
        continueBtn.setVisibility(continueVisibility);
        VdsAgent.onSetViewVisibility(continueBtn, continueVisibility);
        int finishVisibility = isSingleMode ? View.VISIBLE : View.GONE;
        finishBtn.setVisibility(finishVisibility);
        VdsAgent.onSetViewVisibility(finishBtn, finishVisibility);
        int saveVisibility = isSingleMode ? View.GONE : View.VISIBLE;
        saveBtn.setVisibility(saveVisibility);
        VdsAgent.onSetViewVisibility(saveBtn, saveVisibility);

        // The page indicator is also hidden when the list holds a single page.
        int pageIndexVisibility = isSingleMode || dataList.size() == 1 ? View.GONE : View.VISIBLE;
        pageIndexLL.setVisibility(pageIndexVisibility);
        VdsAgent.onSetViewVisibility(pageIndexLL, pageIndexVisibility);
        if (isSingleMode) {
            titleTV.setText("");
        } else {
            titleTV.setText("裁边旋转");
        }
    }

    public void refreshCurrentFileBounds() {
        ImageEditView imageEditView = getCurrentView();
        if (imageEditView != null) {
            // getRegion returns integer coordinates, which are widened to floats one by one
            // because setOriginBounds takes a float array.
            int[] region = imageEditView.getRegion(true);

            float[] fArr = new float[region.length];
            for (int i = 0; i < fArr.length; i++) {
                fArr[i] = region[i];
            }
            userIsEdit = true;
            currentFileInfo.setOriginBounds(fArr);
            // Re-crops only (ONLY_CROUP) with the new bounds; on success the doodle path,
            // last-edit path and OCR state of the current page are cleared, so outputs built from
            // the old crop are dropped.
            CroupManager.getInstance().trimAndFilter(currentFileInfo, CroupManager.ONLY_CROUP, new OnTrimFilterListener() {
                @Override
                public void onTrimSuccess(FileInfo fileInfo) {
                    currentFileInfo.setDoodleCompletedPath(null);
                    currentFileInfo.setLastEditPath(null);
                    currentFileInfo.setOcrState(0);
                }
            });
        }
    }

    public void setPageChangeState() {
        // The label is one-based: index 2 of a 5-item list shows 3/5.
        pageIndexTV.setText((currentPage + 1) + "/" + dataList.size());
        // Both buttons are re-enabled first so a button disabled at one end comes back once the
        // page moves away; then only the relevant end is disabled, and with one page both stay
        // disabled.
        prefixBtn.setEnabled(true);
        nextBtn.setEnabled(true);
        prefixBtn.setBackgroundResource(R.drawable.selector_pre);
        nextBtn.setBackgroundResource(R.drawable.selector_next);

        if (dataList.size() == 1) {
            prefixBtn.setEnabled(false);
            nextBtn.setEnabled(false);
            prefixBtn.setBackgroundResource(R.drawable.image_prefix_disabled);
            nextBtn.setBackgroundResource(R.drawable.image_next_disabled);
        } else {
            if (currentPage == 0) {
                prefixBtn.setEnabled(false);
                prefixBtn.setBackgroundResource(R.drawable.image_prefix_disabled);
            } else if (currentPage == dataList.size() - 1) {
                nextBtn.setEnabled(false);
                nextBtn.setBackgroundResource(R.drawable.image_next_disabled);
            }
        }
    }

    /**
     * 对当前图片进行指定的旋转
     *
     * @param cmd 0  全屏 1 左 2 右
     */
    public void updateCurrentEditView(int cmd) {
        ImageEditView imageEditView = getCurrentView();
        if (imageEditView != null) {
            // cmd 0 toggles per page between the full-image region and automatic trimming, using
            // fullMap keyed by the page index as a string.
            if (cmd == 0) {
                String isFullScreen = fullMap.get(String.valueOf(currentPage));

                // 已处于全屏选区时重新自动裁边，否则切换为全屏选区
                if (isFullScreen != null && !StringUtils.isEqual(isFullScreen, "no")) {
                    // This branch returns early and skips refreshCurrentFileBounds; its callback
                    // clears the derived paths and redraws the page through notifyItemChanged.
                    CroupManager.getInstance().startTrimImageFile(currentFileInfo, new OnTrimFilterListener() {
                        @Override
                        public void onTrimSuccess(FileInfo fileInfo) {
                            fullMap.put(String.valueOf(currentPage), "no");
                            currentFileInfo.setDoodleCompletedPath(null);
                            currentFileInfo.setLastEditPath(null);
                            currentFileInfo.setOcrState(0);
                            mCroupAdapter.notifyItemChanged(currentPage);
                        }
                    });
                    return;
                } else {
                    imageEditView.setFullRegion(currentFileInfo.getScale(), null);
                    fullMap.put(String.valueOf(currentPage), "yes");
                }

            } else if (cmd == 1) {
                int rotation = currentFileInfo.getRotation();
                // 0 is mapped to 360 so turning left gives 270 rather than -90; for example 90
                // becomes 0 and 0 becomes 270.
                if (rotation == 0) rotation = 360;
                rotation -= 90;
                // The bitmap is reloaded from the original path each time and turned to the
                // absolute angle, not by a 90 degree step.
                imageEditView.rotate(new RotateBitmap(BitmapUtil.zipBitmap(imageEditView, currentFileInfo.getOriginPath()), rotation), true);
                currentFileInfo.setRotation(rotation);
            } else if (cmd == 2) {
                // Adds 90 without wrapping: 270 becomes 360 and then 450.
                int rotation = currentFileInfo.getRotation() + 90;
                imageEditView.rotate(new RotateBitmap(BitmapUtil.zipBitmap(imageEditView, currentFileInfo.getOriginPath()), rotation), true);
                currentFileInfo.setRotation(rotation);
            }
            // Reached after a rotation or a switch to the full region, so the region shown
            // afterwards becomes the stored bounds.
            refreshCurrentFileBounds();
        }
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Every bound click listener calls this method, and the view id selects the action.
        switch (view.getId()) {
            case R.id.back:
                backPress();
                break;
            case R.id.continue_camera:
                // Continue sets the static camera mode to 1 and updates the cached entry before
                // opening CameraActivity2 with this file and the isFromSingleMode flag.
                CameraParamConfig.currentCameraMode = 1;
                CameraParamConfig.instance().updateFileInfo(currentFileInfo);
                Intent intent = new Intent();
                intent.putExtra("file", currentFileInfo);
                intent.putExtra("isFromSingleMode", true);
                CameraActivity2.startActivityForResult(this, intent, 0);
                break;
            case R.id.list_next:
                // Stays in range because setPageChangeState disables next on the last page and
                // previous on the first.
                banner.setCurrentItem(currentPage + 1, true);
                break;
            case R.id.list_prefix:
                banner.setCurrentItem(currentPage - 1, true);
                break;
            case R.id.full_screen_button:
                updateCurrentEditView(0);
                break;
            case R.id.rotate_right_button:
                updateCurrentEditView(2);
                break;
            case R.id.rotate_left_button:
                updateCurrentEditView(1);
                break;
            case R.id.save_button:
                // After an edit in batch mode, saving first asks for confirmation; only the
                // confirm button (position 1) saves, and cancel does nothing.
                if (isBatchEdit && userIsEdit) {
                    dialogUtils.showCommonAlert("操作将重置对图片所做的编辑，滤镜以及脱敏效果，是否继续？", "", "取消", "确认", new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (position == 1) saveFile();
                        }
                    });
                    return;
                }
                saveFile();
                break;
        }
    }

    public void saveFile() {
        // The result is set only after a fixed 1000 ms delay behind the loading dialog; the caller
        // gets RESULT_OK with dataList in the list extra.
        showLoadingDialog(0);

        TimerUtils.delay(1000, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                dismissLoadingDialog();
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("list", dataList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_crop;
    }

    private ImageEditView getCurrentView() {
        try {
            // Page views live in the RecyclerView that ViewPager2 holds as its first child; only
            // attached children are searched, so a page not currently laid out yields null.
            RecyclerView carousel = (RecyclerView) banner.getViewPager2().getChildAt(0);
            int count = carousel.getChildCount();
            for (int index = 0; index < count; index++) {
                View view = carousel.getChildAt(index);
                CroupAdapter.BannerViewHolder holder = (CroupAdapter.BannerViewHolder) view.getTag();
                // Each edit view's tag holds its page index and is matched against currentPage;
                // the unboxing cast throws if a tag is not an Integer, and any exception is caught
                // and yields null.
                if (holder != null && ((int) holder.editView.getTag() == currentPage)) {
                    return holder.editView;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same confirmation as the back button and is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void backPress() {
        String content = isSingleMode ? "退出将放弃已经拍摄的照片，是否退出" :
                "退出将放弃已经编辑的图片， 是否退出";
        // Asks only in single mode or after an edit; otherwise the screen closes at once.
        if (isSingleMode || userIsEdit) {
            dialogUtils.showCommonAlert(content, "", "取消", "退出", new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 1) {
                        if (isSingleMode) {
                            // In single mode, confirming also posts CameraFinishEvent on RxBus
                            // before finishing.
                            RxBus.getInstance().post(new CameraFinishEvent());
                        }
                        finish();
                    }
                }
            });
        } else finish();
    }
}

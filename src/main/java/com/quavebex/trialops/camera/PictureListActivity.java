/*
 * Shows the photos of the current capture session as a swipeable banner, one page per photo plus a
 * trailing placeholder page used to add more. The user can retake, rotate, crop or filter each
 * photo and then hand all of them on to the edit screen. dataList is the shared state: it is
 * copied from CameraParamConfig's cached file list and kept with one FileInfo of type "empty" at
 * its end. The adapter, the page buttons and every handler index it by currentPage. Image work
 * runs through CroupManager callbacks that redraw the visible page found by getCurrentView. The
 * camera and crop screens report back through onActivityResult, which rebuilds dataList and
 * appends the placeholder again.
 */
package com.quavebex.trialops.camera;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.adapter.BannerAdapter;
import com.quavebex.trialops.camera.listener.OnFilterListener;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.camera.util.BeanUtil;
import com.quavebex.trialops.camera.util.CameraParamConfig;
import com.quavebex.trialops.camera.util.CroupManager;
import com.quavebex.trialops.camera.util.WakeLockUtil;
import com.quavebex.trialops.camera.view.CroupResultView;
import com.quavebex.trialops.event.CameraFinishEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.ui.activity.base.BaseFileActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageEditHomeActivity;
import com.quavebex.trialops.utils.FastClickUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.StringUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件预览页面
 */
public class PictureListActivity extends BaseFileActivity {

    Banner banner;
    ImageButton prefixBtn;
    ImageButton nextBtn;
    TextView pageTV;
    TextView cameraReplaceBtn;
    TextView rotateLeftBtn;
    TextView lvGingBtn;
    TextView croupBtn;
    RelativeLayout finishBtn;
    RelativeLayout bottomView;
    //滤镜
    RelativeLayout filtersView;
    RelativeLayout originView;
    ImageView originImageView;
    TextView originTV;
    RelativeLayout enhanceView;
    ImageView enhanceImageView;
    TextView enhanceTV;
    RelativeLayout enhance2View;
    ImageView enhance2ImageView;
    TextView enhance2TV;
    RelativeLayout bwView;
    ImageView bwImageView;
    TextView bwTV;
    ImageView checkboxImg;

    private BannerAdapter bannerAdapter;
    /**
     * Real photos followed by one "empty" placeholder, so the photo count is size() - 1 and size()
     * == 1 means there are no photos.
     */
    private ArrayList<FileInfo> dataList;
    private FileInfo currentFile; //当前页面对应的图片
    /**
     * Index into dataList of the page on screen; it equals size() - 1 while the placeholder page
     * is shown.
     */
    private int currentPage = 0;
    private int finishCount = 0; //裁剪的图片数量
    private int filterCount = 0; //滤镜处理的图片数量
    /**
     * How many files the running batch waits for; batchFilterFiles fires its listener when
     * filterCount reaches this.
     */
    private int filterTotal = 0;

    /**
     * Set by the filter button and cleared by save or back; while true, page changes decide
     * whether the filter panel or the bottom bar is visible.
     */
    private boolean showFilterView; //是否显示滤镜界面

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The placeholder is appended before the import check, so size() > 1 means at least one
        // real photo.
        dataList = new ArrayList<>();
        dataList.addAll(CameraParamConfig.instance().cacheFileList);
        FileInfo fileInfo = new FileInfo("empty");
        dataList.add(fileInfo);
        //从图库导入的图片列表，需要先裁剪
        boolean pictureFromGallery = getIntent().getBooleanExtra("add_picture_from_gallery", false);
        if (pictureFromGallery && dataList.size() > 1) {
            finishCount = 0;
            dialogUtils.showFinishCountDialog(10, dataList.size() - 1);
            // The wake lock is released only inside the callback, once every file has been
            // trimmed.
            WakeLockUtil.acquire(PictureListActivity.this);
            for (final FileInfo info : dataList) {
                // Each callback writes the trimmed path back into dataList and counts it; the list
                // is shown only when the count reaches the photo count, e.g. 3 imported photos
                // give size 4 and loadFiles runs after the third callback.
                CroupManager.getInstance().startTrimImageFile(info, trimmedInfo -> {
                    updateFileCroupPath(dataList, trimmedInfo);
                    finishCount++;
                    dialogUtils.setFinishCount(finishCount, dataList.size() - 1);
                    if (finishCount == dataList.size() - 1) {
                        dialogUtils.dismiss();
                        WakeLockUtil.release(PictureListActivity.this);
                        loadFiles();
                    }
                });
            }
        } else {
            // With nothing to trim, the list is shown straight away.
            loadFiles();
        }

    }

    public void loadFiles() {
        // Later changes to dataList are always followed by a notify call on this adapter.
        bannerAdapter = new BannerAdapter(this, dataList, true);
        banner.setBannerGalleryEffect(36, 0);
        banner.setAdapter(bannerAdapter, false)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false);
        // Selects the saved page without animation and, when the shared filter mode is on, applies
        // it to that photo.
        if (currentPage != -1) {
            currentFile = dataList.get(currentPage);
            banner.setCurrentItem(currentPage, false);
            // 是否应用当前滤波器到所有图片
            if (CameraParamConfig.isFilterUseToAllFile) {
                filterCurrentFile(CameraParamConfig.currentAllFileFilterMode);
            }
        }
        refreshPageChangeState(currentPage);
        // The four action buttons are enabled only when at least one real photo exists.
        refreshBottomButtonState(dataList.size() == 1 ? false : true);
        bannerAdapter.setOnItemClickListener(new BannerAdapter.OnItemClickListener() {
            @Override
            public void onAdd() {
                // Adding works only from the placeholder page, the last one.
                if (currentPage < dataList.size() - 1) return;
                CameraParamConfig.currentCameraMode = 1;
                // At most 20 real photos: with size() == 21 the photo count is 20, so a toast is
                // shown and the camera is not opened.
                if ((dataList.size() - 1) >= 20) {
                    ToastUtils.showShortSafe("已达到20张图片上限");
                    return;
                }
                // The camera receives the last real photo, or null when there is none; its result
                // comes back under code 3008.
                currentFile = dataList.size() > 1 ? dataList.get(dataList.size() - 2) : null;
                Intent intent = new Intent();
                intent.putExtra("file", currentFile);
                intent.putExtra("add_from_picture_list", true);
                //进入相机
                CameraActivity2.startActivityForResult(PictureListActivity.this, intent, 3008);
            }

            @Override
            public void onDelete(int position) {
                // The photo is also removed from the shared cache, which the 3008 branch compares
                // against when new shots return.
                CameraParamConfig.instance().removeFileInfo(dataList.get(position));
                dataList.remove(position);
                bannerAdapter.notifyDataSetChanged();
                // Only the placeholder is left, so the screen goes to its empty state.
                if (dataList.size() == 1) {
                    currentFile = null;
                    refreshBottomButtonState(false);
                    refreshPageChangeState(0);
                } else if (currentPage == dataList.size() - 1) {
                    banner.setCurrentItem(currentPage - 1, true);
                } else {
                    // Otherwise the next photo has moved into currentPage, so only the state is
                    // refreshed.
                    currentFile = dataList.get(currentPage);
                    refreshPageChangeState(currentPage);
                }
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter is told the new position before redrawing.
                bannerAdapter.setPosition(position);
                bannerAdapter.notifyDataSetChanged();
                currentPage = position;
                currentFile = dataList.get(currentPage);
                refreshPageChangeState(currentPage);
                // The action buttons are disabled on the placeholder page.
                refreshBottomButtonState(position < dataList.size() - 1);
                // The shared filter mode is applied to real pages only, never to the placeholder.
                if (CameraParamConfig.isFilterUseToAllFile && position < dataList.size() - 1) {
                    filterCurrentFile(CameraParamConfig.currentAllFileFilterMode);
                }
                // While the filter panel is open, the placeholder page swaps back to the bottom
                // bar; a real page keeps the panel and reloads its thumbnails and highlight for
                // the newly shown photo.
                if (showFilterView) {
                    int visibleFilterView = position != dataList.size() - 1 ? View.VISIBLE : View.GONE;
                    filtersView.setVisibility(visibleFilterView);
                    bottomView.setVisibility(position != dataList.size() - 1 ? View.GONE : View.VISIBLE);
                    if (visibleFilterView == View.VISIBLE) {
                        initFilterThumbInfo();
                        showPictureFilterState();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Single click handler for all views bound in the view binder, dispatching on view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                backPress();
                break;
            case R.id.list_prefix:
                // Previous does nothing on the first page; next stops at the placeholder page,
                // which it can still reach.
                if (currentPage - 1 != -1) {
                    banner.setCurrentItem(currentPage - 1, true);
                }
                break;
            case R.id.list_next:
                if (currentPage + 1 != dataList.size()) {
                    banner.setCurrentItem(currentPage + 1, true);
                }
                break;
            case R.id.list_replace:
                // Retaking needs a real photo; the camera result comes back under code 3007.
                if (dataList.size() > 1) {
                    CameraParamConfig.currentCameraMode = 1;
                    Intent replaceIntent = new Intent();
                    replaceIntent.putExtra("file", currentFile);
                    replaceIntent.putExtra("replace_from_picture_list", true);
                    //进入相机
                    CameraActivity2.startActivityForResult(PictureListActivity.this, replaceIntent, 3007);
                }
                break;
            case R.id.list_rotate_left_button:
                if (dataList.size() > 1) {
                    int curRotation = currentFile.getRotation();
                    // A rotation of 0 is treated as 360 so that turning left never goes negative:
                    // 0 becomes 270, then 180, 90 and back to 0.
                    int rotation = curRotation == 0 ? 360 : curRotation;
                    rotation -= 90;
                    final CroupResultView rootView = getCurrentView();
                    // The new rotation is stored only when the page view is found, so the stored
                    // value and the image drawn stay in step.
                    if (rootView != null) {
                        currentFile.setRotation(rotation);
                        CroupManager.getInstance().trimAndFilter(currentFile, CroupManager.CROUP_BOTH,
                                rotatedInfo -> rootView.loadBitmapImage(rotatedInfo.getValidFilePath()));
                    }
                }
                break;
            case R.id.list_croup: //编辑（裁剪）
                if (dataList.size() > 1) {
                    // The crop screen receives only the real photos, without the placeholder.
                    ArrayList<FileInfo> fileInfos = new ArrayList<>();
                    for (FileInfo fileInfo : dataList) {
                        //过滤临时类型数据项
                        if (!"empty".equals(fileInfo.getType())) {
                            fileInfos.add(fileInfo);
                        }
                    }
                    PictureCropActivity.startActivity(this, currentFile, fileInfos, false);
                }
                break;
            case R.id.list_lv_jing://滤镜
                if (dataList.size() > 1) {
                    showFilterView = true;
                    filtersView.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.GONE);
                    initFilterThumbInfo(); // 四种滤镜的缩略图
                    showPictureFilterState(); // 更新当前滤镜（选中的样式）
                    bannerAdapter.notifyItemChanged(currentPage);
                }
                break;
            case R.id.finish_button:
                // The finish flow runs only when FastClickUtils.isFast() returns true.
                if (FastClickUtils.isFast()) {
                    showLoadingDialog(0);
                    if (dataList != null && dataList.size() > 1) {
                        // subList drops the placeholder, so only real photos are filtered.
                        batchFilterFiles(dataList.subList(0, dataList.size() - 1), new OnFilterListener() {
                            @Override
                            public void onFilterFinish() {
                                dismissLoadingDialog();
                                ArrayList<LocalMedia> medias = new ArrayList<>();
                                for (FileInfo fileInfo : dataList) {
                                    String path = fileInfo.getValidFilePath();
                                    if (!TextUtils.isEmpty(path)) {
                                        LocalMedia media = new LocalMedia();
                                        if (!path.startsWith("file://")) {
                                            path = "file://" + path;
                                        }
                                        media.setPath(path);
                                        medias.add(media);
                                    }
                                }
                                // The edit screen opens only if at least one path was collected;
                                // the loading dialog is closed either way.
                                if (medias.size() > 0) {
                                    Intent intent = new Intent(PictureListActivity.this, ImageEditHomeActivity.class);
                                    intent.putExtra("images", medias);
                                    intent.putExtra("folderId", CameraParamConfig.KEY_CURRENT_FOLDER_ID);
                                    intent.putExtra("isCamera", false);
                                    intent.putExtra("filePlanId", CameraParamConfig.KEY_CURRENT_PLACE_HOLDER_ID);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        dismissLoadingDialog();
                    }
                }

                break;
            // Filter types 1 to 4 match the highlights drawn by showPictureFilterState.
            case R.id.rl_origin_img: //原图
                filterCurrentFile(1);
                break;
            case R.id.rl_enhance_img: //增强
                filterCurrentFile(2);
                break;
            case R.id.rl_enhance2_img://增强2
                filterCurrentFile(3);
                break;
            case R.id.rl_bw_img://黑白
                filterCurrentFile(4);
                break;
            case R.id.rl_checkbox://应用到所有
                // Turning the option on or off also records the current photo's filter as the
                // shared mode that other pages will use.
                CameraParamConfig.isFilterUseToAllFile = !CameraParamConfig.isFilterUseToAllFile;
                checkboxImg.setBackgroundResource(CameraParamConfig.isFilterUseToAllFile ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);
                CameraParamConfig.currentAllFileFilterMode = currentFile.getFilterType();
                break;
            case R.id.save_button: //滤镜界面下的保存按钮
                // Save only closes the panel; each filter choice was already applied when it was
                // tapped.
                showFilterView = false;
                filtersView.setVisibility(View.GONE);
                bottomView.setVisibility(View.VISIBLE);
                bannerAdapter.notifyItemChanged(currentPage);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化滤镜的缩略图
     */
    public void initFilterThumbInfo() {
        // All four thumbnails show the same cropped image; showPictureFilterState marks which
        // filter is selected. currentFile must not be null here.
        String cropPath = currentFile.getCropPath();
        Glide.with(this).load(cropPath).into(originImageView);
        Glide.with(this).load(cropPath).into(enhanceImageView);
        Glide.with(this).load(cropPath).into(enhance2ImageView);
        Glide.with(this).load(cropPath).into(bwImageView);
    }

    /**
     * 批量过滤器
     */
    public void batchFilterFiles(final List<FileInfo> fileInfos, final OnFilterListener listener) {
        // Counters are reset so that this batch counts from zero. With 3 files, the listener fires
        // on the third completion. An empty list never fires it, but the finish button only calls
        // this with at least one photo.
        filterCount = 0;
        filterTotal = fileInfos.size();
        for (FileInfo fileInfo : fileInfos) {
            if (CameraParamConfig.isFilterUseToAllFile) {
                fileInfo.setFilterType(CameraParamConfig.currentAllFileFilterMode);
                // In shared mode every file gets the same filter and is rendered through
                // CroupManager; the rendered path becomes its crop path when the callback arrives.
                CroupManager.getInstance().trimAndFilter(fileInfo, CroupManager.ONLY_FILTER, filteredInfo -> {
                    filterCount++;
                    filteredInfo.setCropPath(filteredInfo.getValidFilePath());
                    if (filterCount == filterTotal) {
                        listener.onFilterFinish();
                    }
                });
            } else {
                // Without shared mode each file keeps its own filter; its crop path is set and
                // counted right away, with no image work.
                fileInfo.setCropPath(fileInfo.getValidFilePath());
                filterCount++;
                if (filterCount == filterTotal) {
                    listener.onFilterFinish();
                }
            }
        }
    }

    /**
     * 过滤当前文档
     */
    public void filterCurrentFile(int filterType) {
        // The shared mode is recorded even when the method returns early, so tapping the already
        // selected filter still updates it.
        if (CameraParamConfig.isFilterUseToAllFile) {
            CameraParamConfig.currentAllFileFilterMode = filterType;
        }
        //待编辑文件为空，或者就是当前已经选中的滤镜，不做任何处理
        if (currentFile == null || currentFile.getFilterType() == filterType) return;
        currentFile.setFilterType(filterType);
        showPictureFilterState(); //更新当前滤镜（选中的样式）
        // Rendering finishes in the callback, which then redraws the visible page from
        // currentFile's valid path if that view is found.
        CroupManager.getInstance().trimAndFilter(currentFile, CroupManager.ONLY_FILTER, filteredInfo -> {
            //更新视图
            CroupResultView rootView = getCurrentView();
            if (rootView != null) {
                rootView.loadBitmapImage(currentFile.getValidFilePath());
            }
        });
    }

    /**
     * 更新按钮
     */
    public void refreshBottomButtonState(boolean isEnabled) {
        Drawable drawableLeft = isEnabled ? getResources().getDrawable(R.mipmap.list_replace_enabled) : getResources().getDrawable(R.mipmap.list_camera_replace);
        // setCompoundDrawables draws with the bounds already set on the drawable, so each one gets
        // its natural size first.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        Drawable drawableLeft1 = isEnabled ? getResources().getDrawable(R.mipmap.pic_rotate_left) : getResources().getDrawable(R.mipmap.list_rotate_left);
        drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
        Drawable drawableLeft2 = isEnabled ? getResources().getDrawable(R.mipmap.list_lv_jing_enabled) : getResources().getDrawable(R.mipmap.list_lv_jing);
        drawableLeft2.setBounds(0, 0, drawableLeft2.getMinimumWidth(), drawableLeft2.getMinimumHeight());
        Drawable drawableLeft3 = isEnabled ? getResources().getDrawable(R.mipmap.list_camera_enabled) : getResources().getDrawable(R.mipmap.list_croup);
        drawableLeft3.setBounds(0, 0, drawableLeft3.getMinimumWidth(), drawableLeft3.getMinimumHeight());
        cameraReplaceBtn.setCompoundDrawables(null, drawableLeft, null, null);
        rotateLeftBtn.setCompoundDrawables(null, drawableLeft1, null, null);
        lvGingBtn.setCompoundDrawables(null, drawableLeft2, null, null);
        croupBtn.setCompoundDrawables(null, drawableLeft3, null, null);
        cameraReplaceBtn.setEnabled(isEnabled);
        rotateLeftBtn.setEnabled(isEnabled);
        lvGingBtn.setEnabled(isEnabled);
        croupBtn.setEnabled(isEnabled);
        int colorResId = Color.parseColor(isEnabled ? "#344254" : "#99A0AD");
        cameraReplaceBtn.setTextColor(colorResId);
        rotateLeftBtn.setTextColor(colorResId);
        lvGingBtn.setTextColor(colorResId);
        croupBtn.setTextColor(colorResId);
        // The finish button follows the photo count, not the argument: it is dimmed and disabled
        // only when the placeholder is the only entry.
        if (dataList.size() == 1) {
            finishBtn.setEnabled(false);
            finishBtn.setAlpha(0.4f);
        } else {
            finishBtn.setEnabled(true);
            finishBtn.setAlpha(1.0f);
        }
    }

    /**
     * 获得当前的View（裁剪页面）
     */
    private CroupResultView getCurrentView() {
        try {
            // The first child of Banner's ViewPager2 is the RecyclerView holding the pages; only
            // its attached children, the pages near the current one, are searched.
            RecyclerView recyclerView = (RecyclerView) banner.getViewPager2().getChildAt(0);
            int size = recyclerView.getChildCount();
            for (int i = 0; i < size; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != null && child instanceof CroupResultView) {
                    CroupResultView croupResultView = (CroupResultView) child;
                    // The tag is unboxed to an int, so a view without a tag throws here; the catch
                    // then makes the method return null and callers skip the redraw.
                    int tag = (int) croupResultView.getTag();
                    //当前页对应的视图
                    if (tag == currentPage) {
                        return croupResultView;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新上下页按钮状态
     */
    public void refreshPageChangeState(int currentPage) {
        if (dataList.size() == 1) {
            pageTV.setText("0/0");
            prefixBtn.setBackgroundResource(R.drawable.image_prefix_disabled);
            prefixBtn.setEnabled(false);
            nextBtn.setBackgroundResource(R.drawable.image_next_disabled);
            nextBtn.setEnabled(false);
        } else {
            // On the placeholder page the label keeps the text of the last real page shown.
            if (currentPage < dataList.size() - 1) {
                pageTV.setText((currentPage + 1) + "/" + (dataList.size() - 1));
            }
            //第一页
            if (currentPage == 0) {
                prefixBtn.setBackgroundResource(R.drawable.image_prefix_disabled);
                prefixBtn.setEnabled(false);
                nextBtn.setBackgroundResource(R.drawable.selector_next);
                nextBtn.setEnabled(true);
            }
            //最后一页
            else if (currentPage == dataList.size() - 1) {
                prefixBtn.setBackgroundResource(R.drawable.selector_pre);
                prefixBtn.setEnabled(true);
                nextBtn.setBackgroundResource(R.drawable.image_next_disabled);
                nextBtn.setEnabled(false);
            } else {
                prefixBtn.setBackgroundResource(R.drawable.selector_pre);
                prefixBtn.setEnabled(true);
                nextBtn.setBackgroundResource(R.drawable.selector_next);
                nextBtn.setEnabled(true);
            }
        }
    }

    /**
     * 显示滤镜状态
     */
    public void showPictureFilterState() {
        // currentFile must not be null; the filter type picks which of the four tiles and labels
        // is highlighted.
        int filterType = currentFile.getFilterType();
        int selectedColor = Color.parseColor("#87B0FB");
        originView.setBackgroundColor(filterType == 1 ? selectedColor : Color.TRANSPARENT);
        enhanceView.setBackgroundColor(filterType == 2 ? selectedColor : Color.TRANSPARENT);
        enhance2View.setBackgroundColor(filterType == 3 ? selectedColor : Color.TRANSPARENT);
        bwView.setBackgroundColor(filterType == 4 ? selectedColor : Color.TRANSPARENT);

        originTV.setTextColor(filterType == 1 ? selectedColor : Color.WHITE);
        enhanceTV.setTextColor(filterType == 2 ? selectedColor : Color.WHITE);
        enhance2TV.setTextColor(filterType == 3 ? selectedColor : Color.WHITE);
        bwTV.setTextColor(filterType == 4 ? selectedColor : Color.WHITE);

        // The checkbox is redrawn from the shared flag, so it stays in step when the panel is
        // reopened on another page.
        checkboxImg.setBackgroundResource(CameraParamConfig.isFilterUseToAllFile ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dataList.size() > 1) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3007 //拍照替换完成，替换原来的数据
                && resultCode == RESULT_OK && data != null) {
            FileInfo replaceFileInfo = data.getParcelableExtra("file");
            if (replaceFileInfo != null && currentFile != null) {
                // The returned file info is merged with currentFile through BeanUtil, and the
                // visible page is redrawn from currentFile's valid path.
                BeanUtil.copyProperties(replaceFileInfo, currentFile);
                CroupResultView currentView = getCurrentView();
                if (currentView != null) {
                    currentView.loadBitmapImage(currentFile.getValidFilePath());
                }
            }
        } else if (requestCode == 3008 //拍照完成，新增完成
                && resultCode == RESULT_OK && data != null) {
            // Runs only when the cache holds more files than dataList has photos. E.g. dataList
            // [A, B, empty] with cache [A, B, C, D]: firstNewPosition is 2, the placeholder is
            // removed, C and D are added by unique id, page 2 shows C, and the list becomes [A, B,
            // C, D, empty].
            if (dataList != null && (dataList.size() - 1) < CameraParamConfig.instance().cacheFileList.size()) {
                //第一张新增图片的位置
                int firstNewPosition = dataList.size() - 1;
                dataList.remove(dataList.size() - 1);
                List<FileInfo> resultCameraFileList = CameraParamConfig.instance().cacheFileList;
                for (FileInfo resultFileInfo : resultCameraFileList) {
                    boolean exist = false;
                    for (FileInfo lastFileInfo : dataList) {
                        if (StringUtils.isEqual(lastFileInfo.getUniqueId(), resultFileInfo.getUniqueId())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        dataList.add(resultFileInfo);
                    }
                }
                // The screen jumps to the first new photo.
                currentPage = firstNewPosition;
                currentFile = dataList.get(firstNewPosition);
                bannerAdapter.setPosition(currentPage);
                FileInfo fileInfo = new FileInfo("empty");
                dataList.add(fileInfo);
                bannerAdapter.notifyDataSetChanged();
                refreshPageChangeState(currentPage);
                refreshBottomButtonState(true);
            }
        }
        //裁剪页面返回
        else if (requestCode == 3009
                && resultCode == RESULT_OK && data != null) {
            // The crop screen returns the full photo list; it replaces dataList, the placeholder
            // is appended again, and currentPage is kept.
            ArrayList<FileInfo> resultList = data.getParcelableArrayListExtra("list");
            if (resultList != null) {
                dataList.clear();
                dataList.addAll(resultList);
                FileInfo fileInfo = new FileInfo("empty");
                dataList.add(fileInfo);
                bannerAdapter.notifyDataSetChanged();
                refreshPageChangeState(currentPage);
                currentFile = dataList.get(currentPage);
                if (currentFile != null) {
                    currentFile.setLastEditPath(null);
                    // The current photo is filtered again and its page redrawn when rendering
                    // finishes.
                    CroupManager.getInstance().trimAndFilter(currentFile, CroupManager.ONLY_FILTER, filteredInfo -> {
                        CroupResultView currentView = getCurrentView();
                        if (currentView != null) {
                            currentView.loadBitmapImage(currentFile.getValidFilePath());
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same path as the on-screen back button and is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void backPress() {
        // While the filter panel is open, back only closes the panel and leaves the screen open.
        if (showFilterView) { //滤镜界面
            bottomView.setVisibility(View.VISIBLE);
            filtersView.setVisibility(View.GONE);
            bannerAdapter.notifyItemChanged(currentPage);
            showFilterView = false;
        } else {
            if (dataList.size() > 1) {
                // With real photos present, leaving requires confirmation; the first listener does
                // nothing.
                dialogUtils.showCommonAlert(
                        "退出将放弃已经拍摄的照片，是否退出？",
                        "",
                        "取消",
                        "退出",
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        },
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Only position 1 leaves: it posts a CameraFinishEvent on RxBus,
                                // then closes this screen.
                                if (position == 1) {
                                    RxBus.getInstance().post(new CameraFinishEvent());
                                    finish();
                                }
                            }
                        }
                );
            } else {
                // With no photos there is nothing to lose, so the screen closes without asking.
                finish();
            }
        }
    }
}

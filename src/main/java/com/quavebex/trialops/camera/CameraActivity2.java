/*
 * Runs a capture screen that takes photos with the camera or picks images from the gallery, in
 * single mode (currentCameraMode 0) or continuous mode (1). Results go on to PictureListActivity
 * or back to the caller as a FileInfo. Intent flags read in initDataFromOtherComing decide whether
 * a new picture replaces currentFileInfo (replaceFileInfo trims it and returns it through
 * setResult) or is added (addFileInfo). In continuous mode, trimmed shots collect in addFiles and
 * are merged into CameraParamConfig's shared store when the preview thumbnail is tapped.
 * initCameraStatus resets the flags and that list before every finish call.
 */
package com.quavebex.trialops.camera;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.intsig.scanner.ScannerSDK;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.listener.CaptureListener;
import com.quavebex.trialops.camera.listener.OnTrimFilterListener;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.camera.util.CameraParamConfig;
import com.quavebex.trialops.camera.util.CheckPermission;
import com.quavebex.trialops.camera.util.CroupManager;
import com.quavebex.trialops.camera.util.FileUtils;
import com.quavebex.trialops.camera.util.ImageModelUtils;
import com.quavebex.trialops.camera.view.CameraInterface;
import com.quavebex.trialops.camera.view.CaptureButton;
import com.quavebex.trialops.camera.view.ThumbImageView;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.GlideEngine;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.StringUtils;
import com.quavebex.trialops.utils.TimerUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 拍照,转码后才返回FileInfo;
 * 最后选中的文件转码或者列表 ，返回FileInfo
 * 选中的文件，点击编辑可以转码，返回FileInfo即可
 */
public class CameraActivity2 extends BaseCameraActivity implements LifecycleOwner {
    /**
     * These view fields are package-private so CameraActivity2$$ViewBinder can assign them and
     * clear them. They are null before binding and after unbinding.
     */
    ImageView flashStateImg;
    LinearLayout flashChangeView;
    View singleView;
    TextView singleTextTV;
    View multipleView;
    TextView multipleTextTV;
    CaptureButton captureButton;
    LinearLayout singleLayout;
    LinearLayout multipleLayout;
    ImageView cameraInit;
    ThumbImageView thumbImageView;
    ImageView cameraPreview;
    TextView cameraCount;
    RelativeLayout mPreviewContainer;

    private boolean granted = false;
    /**
     * Mirrors whether the flash-mode panel is visible. onClick flips it together with the panel's
     * visibility.
     */
    private boolean showFlashChangeView = false;
    private boolean isAddFromPictureList = false;     //从列表点击进入相册(采集数据点击进入相册)
    private boolean isReplaceFromPictureList = false; //从采集大类点击进入相册, 替换图片(相册基础上增加只能选一张图片的参数)
    private boolean isAddFromBatchPreview = false;   //从相册点击进入相册(多选相册)
    private boolean isReplaceFromBatchPreview = false; //从预览大图点击进入相册,替换(相册基础上增加只能选一张图片的参数)
    private boolean isReplaceFromPreviewEdit = false;//编辑图片
    /**
     * When true, backPress asks for confirmation even if addFiles is empty.
     */
    private boolean isFromSingleMode = false;  //是否来自单拍拍照页

    //选中的最后一张图片
    private FileInfo currentFileInfo;
    /**
     * Shots trimmed in continuous mode that are not yet in CameraParamConfig. The 20-picture limit
     * and the displayed count add this size to CameraParamConfig.instance().count().
     */
    private List<FileInfo> addFiles; //新增加的文件,现场拍照返回,最后点击预览一起返回
    /**
     * Holds the pending delayed rotation so a newer orientation change can cancel it.
     */
    protected Subscription mCameraChangeSubscription;

    //进入拍照页
    public static void startActivity(final BaseActivity context, String placeHolderId, String placeHolderName, String folderId) {
        //初始化参数
        CameraParamConfig.initToTakePhoto();
        // A non-empty placeholder id targets that placeholder together with its name. Otherwise
        // the pictures are placed under folderId.
        if (StringUtils.isNotEmpty(placeHolderId)) {
            CameraParamConfig.KEY_CURRENT_PLACE_HOLDER_ID = placeHolderId;
            CameraParamConfig.KEY_CURRENT_PLACE_HOLDER_NAME = placeHolderName;
        } else {//放文件夹下的占位符
            CameraParamConfig.KEY_CURRENT_FOLDER_ID = folderId;
        }
        // Every fresh entry starts in single mode, whatever mode was used last, and the project
        // cache is removed before the permission check.
        CameraParamConfig.currentCameraMode = 0;
        CameraParamConfig.instance().removeProjectCache();
        CheckPermission.checkCameraPermission(context, new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void allow() {
                Intent intent = new Intent(context, CameraActivity2.class);
                // cameraInit=true makes initDataFromOtherComing return at once. The add/replace
                // flags therefore keep their false defaults and no thumbnail is loaded from the
                // intent.
                intent.putExtra("cameraInit", true);
                context.startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });
    }

    //返回图片
    public static void startActivityForResult(BaseActivity context, Intent intent, int requestCode) {
        // The caller's intent already carries the add/replace flags and the optional "file" extra.
        // Only the target class is set here, and only after camera permission is allowed. Cancel
        // does nothing.
        CheckPermission.checkCameraPermission(context, new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void allow() {
                intent.setClass(context, CameraActivity2.class);
                context.startActivityForResult(intent, requestCode);
            }

            @Override
            public void cancel() {

            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        // addFiles must exist before initDataFromOtherComing runs, because that method clears it.
        addFiles = new ArrayList<>();
        initDataFromOtherComing(getIntent());
        // The scanner SDK is a shared static created only once. initSDK runs on a new thread so
        // initViews does not wait for it.
        if (CroupManager.mScannerSDK == null) {
            CroupManager.mScannerSDK = new ScannerSDK();
            //在子线程中初始化扫描SDK
            new Thread(() -> {
                CroupManager.mScannerSDK.initSDK(CameraActivity2.this, CroupManager.APP_KEY);
            }).start();
        }
        captureButton.setCaptureListener(new CaptureListener() {
            @Override
            public void takePictures() {
                // Camera permission is checked again on every press of the capture button.
                PermissionUtils.checkRequestPermission(CameraActivity2.this, Manifest.permission.CAMERA, rxBasePermissions,
                        new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void allow() {
                                // The limit is checked before the shot and again when the result
                                // arrives, so continuous mode stops at 20 even if a shot completes
                                // after the limit is reached.
                                if (isMax()) {
                                    return;
                                }
                                //拍照
                                takePicture(new OnCameraListener() {
                                    @Override
                                    public void onCall(FileInfo fileInfo) {
                                        Log.e("AAAA", "onCall");
                                        if (isMax()) {
                                            return;
                                        }
                                        if (fileInfo != null) {
                                            // In replace mode, the shot replaces currentFileInfo
                                            // and the screen finishes, so nothing is added.
                                            if (replaceFileInfo(fileInfo, null)) {//点击编辑图片（1、从列表或预览界面进入相册；2、从预览大图进入相册），只返回1张图片
                                                return;
                                            }
                                            addFileInfo(fileInfo, null);

                                            // The capture button is reset after 50 ms, but only
                                            // when a picture came back. The null check covers the
                                            // views being unbound by then.
                                            TimerUtils.delay(50, new TimerCallback() {
                                                @Override
                                                public void onTimerEnd() {
                                                    if (captureButton != null)
                                                        //重置按钮状态
                                                        captureButton.resetState();
                                                }
                                            });
                                        }
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
    }

    /**
     * Shows a toast and returns true only in continuous mode outside replace mode, once pending
     * plus stored pictures reach 20. For example, 15 stored and 5 in addFiles gives 20 and blocks
     * the shot. Single mode and replace mode are never limited here.
     */
    public boolean isMax() {
        boolean isReplace = isReplaceFromBatchPreview || isReplaceFromPictureList || isReplaceFromPreviewEdit; //替换一张图片
        if (CameraParamConfig.currentCameraMode == 1 && !isReplace) {
            int count = addFiles.size() + CameraParamConfig.instance().count();
            if (count >= 20) { //拍摄模式达到最大20张
                ToastUtils.showShortSafe("已达到20张图片上限");
                return true;
            }
        }
        return false;
    }

    /**
     * 接收来自相册拍照入口或结果返回列表进入拍照页的数据
     */
    public void initDataFromOtherComing(Intent intent) {
        if (intent != null) {
            // A fresh entry from startActivity carries cameraInit=true and keeps the default
            // state.
            boolean isCameraInit = intent.getBooleanExtra("cameraInit", false);
            if (isCameraInit) {
                return;
            }
            // Each entry that carries flags starts with an empty pending list.
            addFiles.clear();
            isFromSingleMode = intent.getBooleanExtra("isFromSingleMode", false);//是否来自单拍拍照界面
            isAddFromPictureList = intent.getBooleanExtra("add_from_picture_list", false);
            isAddFromBatchPreview = intent.getBooleanExtra("add_from_batch_preview", false);
            isReplaceFromPictureList = intent.getBooleanExtra("replace_from_picture_list", false);
            isReplaceFromBatchPreview = intent.getBooleanExtra("replace_from_batch_preview", false);
            isReplaceFromPreviewEdit = intent.getBooleanExtra("replace_from_preview_edit", false);
            // initCameraTypeStatus must run after the replace flags are read, because it picks
            // which mode tab to show from them.
            initCameraTypeStatus();

            currentFileInfo = intent.getParcelableExtra("file");//点击item时传递的参数
            // Without a "file" extra, the last stored picture becomes current. It can still be
            // null, and initCameraThumbView then shows the gallery button instead of a thumbnail.
            if (currentFileInfo == null) {
                currentFileInfo = CameraParamConfig.instance().findLastOne();
            }
            initCameraThumbView(currentFileInfo, false);
        }
    }

    /**
     * Dispatches the screen's clicks by view id.
     */
    public void onClick(View v) {
        int id = v.getId();
        Log.e("AAAA", "id:" + id);
        if (id == R.id.flash_button) {
            // Visibility and the flag change together, so the next tap on the flash button hides
            // the panel again.
            flashChangeView.setVisibility(!showFlashChangeView ? View.VISIBLE : View.GONE);
            showFlashChangeView = !showFlashChangeView;
        } else if (id == R.id.flash_close || id == R.id.flash_open || id == R.id.flash_often) {
            setFlashBtnChecked(v.getId());
            if (id == R.id.flash_close) {
                flashStateImg.setBackgroundResource(R.drawable.flash_close);
                setFlashMode(0);
            } else if (id == R.id.flash_open) {
                setFlashMode(1);
                flashStateImg.setBackgroundResource(R.drawable.flash_open);
            } else {
                setFlashMode(2);
                flashStateImg.setBackgroundResource(R.drawable.flash_ofen);
            }
            flashChangeView.setVisibility(View.GONE);
        } else if (id == R.id.camera_single) {
            //连拍模式下有照片，不允许切换为单拍
            int count = addFiles.size() + CameraParamConfig.instance().count();
            // Switching to single is refused only while in continuous mode with at least one
            // picture. For example, 0 stored and 1 pending gives a count of 1, and only the toast
            // is shown.
            if (CameraParamConfig.currentCameraMode == 1 && count > 0) {
                ToastUtils.showShortSafe("当前连拍模式，禁止切换");
                return;
            }
            CameraParamConfig.currentCameraMode = 0;
            singleView.setBackgroundColor(Color.parseColor("#5C92F6"));
            singleTextTV.setTextColor(Color.parseColor("#5C92F6"));
            multipleView.setBackgroundColor(Color.TRANSPARENT);
            multipleTextTV.setTextColor(Color.WHITE);
        } else if (id == R.id.camera_multiple) {
            // Switching to continuous refreshes the thumbnail and the count from the last stored
            // picture.
            CameraParamConfig.currentCameraMode = 1;
            singleView.setBackgroundColor(Color.TRANSPARENT);
            singleTextTV.setTextColor(Color.WHITE);
            multipleView.setBackgroundColor(Color.parseColor("#5C92F6"));
            multipleTextTV.setTextColor(Color.parseColor("#5C92F6"));
            initCameraThumbView(CameraParamConfig.instance().findLastOne(), false);//取最后一张
        } else if (id == R.id.camera_close) {
            backPress();
        } else if (id == R.id.camera_preview) {
            //单拍预览可跳转界面，批量预览返回结果
            Log.e("AAAA", "camera_preview");
            // Pending shots are merged into the shared store first so the list or the caller can
            // see them. Screens that came from the list or the batch preview get currentFileInfo
            // back as the result. Otherwise PictureListActivity opens with it.
            if (CameraParamConfig.instance().count() + addFiles.size() > 0) {
                CameraParamConfig.instance().putFileInfo(addFiles);
                Intent intent = new Intent();
                if (isAddFromPictureList || isAddFromBatchPreview) {
                    intent.putExtra("file", currentFileInfo);
                    setResult(RESULT_OK, intent);
                    Log.e("AAAA", "camera_preview2222");

                } else {
                    intent.setClass(CameraActivity2.this, PictureListActivity.class);
                    intent.putExtra("file", currentFileInfo);
                    startActivity(intent);
                }
                // addFiles has already been merged at this point, so clearing it here loses no
                // pictures.
                initCameraStatus();
                finish();
            } else
                ToastUtils.showShortSafe("请先拍照");
        } else if (id == R.id.camera_init) {
            // The gallery button appears only when there is no thumbnail or in replace mode.
            toSelectPicture();
        }
    }

    /**
     * flash 按钮选中状态
     */
    public void setFlashBtnChecked(int id) {
        // Every child of flashChangeView is cast to Button, so the panel must contain only
        // buttons. The child whose id matches gets the selected background and blue text, and the
        // others are reset.
        int childCount = flashChangeView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Button btn = (Button) flashChangeView.getChildAt(i);
            if (btn.getId() == id) {
                btn.setBackgroundResource(R.drawable.flash_selected);
                btn.setTextColor(Color.parseColor("#2A6DE7"));
            } else {
                btn.setBackground(null);
                btn.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 拍摄界面初始化单拍和连拍类型
     */
    public void initCameraTypeStatus() {
        // Replace mode shows only the single tab, highlighted. Otherwise only the continuous tab
        // is shown, highlighted, and the hidden tab's colors are set transparent.
        boolean isReplace = isReplaceFromBatchPreview || isReplaceFromPictureList || isReplaceFromPreviewEdit; //替换一张图片
        singleLayout.setVisibility(isReplace ? View.VISIBLE : View.GONE);
        singleView.setBackgroundColor(isReplace ? Color.parseColor("#5C92F6") : Color.TRANSPARENT);
        singleTextTV.setTextColor(isReplace ? Color.parseColor("#5C92F6") : Color.TRANSPARENT);
        multipleLayout.setVisibility(isReplace ? View.GONE : View.VISIBLE);
        multipleView.setBackgroundColor(isReplace ? Color.TRANSPARENT : Color.parseColor("#5C92F6"));
        multipleTextTV.setTextColor(isReplace ? Color.TRANSPARENT : Color.parseColor("#5C92F6"));
    }

    /**
     * 拍摄界面初始化单拍和连拍缩略图
     */
    public void initCameraThumbView(FileInfo fileInfo, boolean updateWH) {
        // In replace mode, or when there is no picture, the gallery button is shown and the
        // preview and count are hidden.
        boolean isReplace = isReplaceFromBatchPreview || isReplaceFromPictureList || isReplaceFromPreviewEdit || fileInfo == null; //替换一张图片或没有缩略图
        cameraInit.setVisibility(isReplace ? View.VISIBLE : View.GONE);
        cameraPreview.setVisibility(isReplace ? View.GONE : View.VISIBLE);
        cameraCount.setVisibility(isReplace ? View.GONE : View.VISIBLE);
        if (fileInfo != null) {
            // The count shown is stored plus pending. For example, 3 stored and 2 in addFiles
            // shows "5".
            int count = CameraParamConfig.instance().count();
            count += addFiles.size();
            cameraCount.setText(String.valueOf(count));
            // Image loading is skipped once the activity is finishing.
            if (!isFinishing()) {
                Glide.with(this)
                        .load(fileInfo.getOriginPath())
                        .into(cameraPreview);
                thumbImageView.setVisibility(View.VISIBLE);
                // The texture view's measured size goes along with updateWH. Of the shown callers,
                // only the continuous-shot trim callback passes true.
                thumbImageView.setPath(fileInfo.getOriginPath(), updateWH, mTextureView.getMeasuredWidth(), mTextureView.getMeasuredHeight(), () -> {
                });
            }
        }
    }


    /**
     * 从相册选择图片
     */
    public void toSelectPicture() {
        Log.e("AAAA", "toSelectPicture");
        // Single mode allows 1 pick and continuous mode up to 20, but replace mode is always
        // limited to 1. A limit of 1 also switches the picker to single selection.
        int maxSelectNum = CameraParamConfig.currentCameraMode == 0 ? 1 : 20;
        boolean isReplace = isReplaceFromPictureList || isReplaceFromBatchPreview || isReplaceFromPreviewEdit; //替换一张图片
        maxSelectNum = isReplace ? 1 : maxSelectNum;
        PictureSelector.create(CameraActivity2.this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isOpenStyleCheckNumMode(true)
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isGif(true)
                .isCamera(false)
                .enableCrop(false)
                .rotateEnabled(false)
                .previewImage(false)
                .maxSelectNum(maxSelectNum)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The first picked item is tried as a replacement. When not in replace
                        // mode, the whole list is added instead. An empty result does nothing.
                        if (result.size() > 0) {
                            if (replaceFileInfo(null, result.get(0))) {
                                return;
                            }
                            addFileInfo(null, result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 添加拍照或相册选中的图片
     *
     * @param fileInfo 拍照二进制文件、null; 如果是相册则fileInfo是null
     * @param result   相册列表中选中的图片
     */
    public void addFileInfo(FileInfo fileInfo, List<LocalMedia> result) {
        // Single mode stores the one picture (the shot, or the first gallery item), opens
        // PictureListActivity, then resets and finishes. A null from addOneFile leaves the screen
        // open.
        if (CameraParamConfig.currentCameraMode == 0) {
            FileInfo finFileInfo = addOneFile(fileInfo, result != null ? result.get(0) : null);//如果是拍照已经加入图片,从相册添加则现在添加
            if (finFileInfo != null) {
                CameraParamConfig.instance().putFileInfo(finFileInfo);
                Intent intent = new Intent(CameraActivity2.this, PictureListActivity.class);
                intent.putExtra("add_picture_from_gallery", true);//可能是相册、可能是单拍的图片
                startActivity(intent);
                initCameraStatus();
                finish();
            }
        } else {
            // A continuous shot is trimmed asynchronously. Only in the callback does it become
            // current, join addFiles and update the thumbnail, so the count rises after trimming.
            if (fileInfo != null) {//连拍相机
                FileInfo finFileInfo = addOneFile(fileInfo, null);
                if (finFileInfo != null) {
                    CroupManager.getInstance().startTrimImageFile(finFileInfo, fileInfo1 -> {
                        currentFileInfo = fileInfo1;
                        addFiles.add(fileInfo1);
                        initCameraThumbView(fileInfo1, true);
                    });
                }
            } else {//相册
                // Continuous gallery picks go straight into the shared store instead of addFiles,
                // and then the list opens.
                for (LocalMedia localMedia : result) {
                    FileInfo fileInfo1 = addOneFile(null, localMedia);
                    CameraParamConfig.instance().putFileInfo(fileInfo1);
                }
                Intent intent = new Intent(CameraActivity2.this, PictureListActivity.class);
                intent.putExtra("add_picture_from_gallery", true);
                startActivity(intent);
                initCameraStatus();
                finish();
            }
        }
    }

    /**
     * 重置拍摄页面
     */
    public void initCameraStatus() {
        // Returns the screen state to its entry defaults. Camera mode and CameraParamConfig's
        // stored pictures are left unchanged.
        isAddFromBatchPreview = false;
        isAddFromPictureList = false;
        isReplaceFromBatchPreview = false;
        isReplaceFromPictureList = false;
        isReplaceFromPreviewEdit = false;
        addFiles.clear();
        currentFileInfo = null;
        isFromSingleMode = false;
        // Passing null shows the gallery button and hides the preview and count.
        initCameraThumbView(null, false);
    }

    /**
     * 处理拍照或相册选中的图片
     *
     * @param fileInfo 拍照图片
     * @param media    相册照片
     * @return FileInfo
     */
    public FileInfo addOneFile(FileInfo fileInfo, LocalMedia media) {
        // A shot is returned unchanged. A gallery item keeps only the part of its name before the
        // first dot, so "img.2.jpg" becomes "img". It is then copied to the path from
        // FileUtils.getOriginPath, unless FileUtils.isIRMSFile accepts its resolved path, in which
        // case that path is used directly. Any exception, or passing neither argument, returns
        // null.
        if (fileInfo != null) {
            return fileInfo;
        } else if (media != null) {
            try {
                String fileName = media.getFileName();
                if (StringUtils.isNotEmpty(fileName))
                    fileName = fileName.split("\\.")[0];//去掉扩展名
                //复制图片到存储目录
                String filePath = FileUtils.getOriginPath(fileName);
                String result = ImageModelUtils.getPath(CameraActivity2.this, media);
                if (FileUtils.isIRMSFile(result))
                    filePath = result;
                else FileUtils.copyFile(result, filePath);
                return new FileInfo(filePath, fileName);
            } catch (Exception e) {
                return null;
            }
        } else return null;
    }

    /**
     * 处理替换/编辑图片
     * 从预览界面编辑(编辑图片)
     * 从列表界面编辑(编辑图片，新增图片)
     *
     * @param fileInfo       拍照图片
     * @param localMedia     相册图片
     * @return 是否是替换图片(替换图片需要裁剪)
     */
    public boolean replaceFileInfo(FileInfo fileInfo, LocalMedia localMedia) {
        // Replacement needs a replace flag and a current picture. Otherwise false is returned and
        // the caller adds the picture as new.
        if ((isReplaceFromPictureList || isReplaceFromBatchPreview || isReplaceFromPreviewEdit) && currentFileInfo != null) { //替换一张图片
            FileInfo finFileInfo = addOneFile(fileInfo, localMedia);
            if (finFileInfo == null) {
                ToastUtils.showShortSafe("图片处理失败");
                // True is returned even on failure so the caller does not add the picture as new.
                return true;
            }
            // Coming from the list, the old item is cleared with clearAllInfo and renamed after
            // the new source. Coming from the preview, clearInfo is called instead.
            if (isReplaceFromPictureList) {//从列表点击进入相册(采集数据点击进入相册)
                currentFileInfo.clearAllInfo();//清空相关信息, 复用原来的item
                currentFileInfo.setFileName(fileInfo != null ? fileInfo.getFileName() : localMedia.getFileName());
            } else //从预览界面进入相册(点击编辑图片)
                currentFileInfo.clearInfo();
            try {
                // Trimming runs on currentFileInfo itself. On success, the trimmed FileInfo is
                // returned under "file", and the screen resets and finishes.
                currentFileInfo.setOriginPath(finFileInfo.getOriginPath());
                CroupManager.getInstance().startTrimImageFile(currentFileInfo, new OnTrimFilterListener() {
                    @Override
                    public void onTrimSuccess(FileInfo fileInfo) {
                       fileInfo.setCropPath(fileInfo.getCropPath());
                        Intent intent = new Intent();
                        intent.putExtra("file", fileInfo);
                        setResult(RESULT_OK, intent);
                        initCameraStatus();
                        finish();
                    }
                });

            } catch (Exception e) {

            }
            return true;
        }
        return false;
    }

    /**
     * 处理返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it always goes through backPress.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void backPress() {
        // Asks before leaving when there are pending continuous shots or the screen came from
        // single mode. Only the second button (position 1) resets and finishes.
        if (addFiles.size() > 0 || isFromSingleMode)//连拍如果有则提示, 单拍提示
            dialogUtils.showCommonAlert("退出将放弃已经拍摄的照片，是否退出？", "", "取消", "退出", new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 1) {
                        initCameraStatus();
                        finish();
                    }
                }
            });
        else {
            initCameraStatus();
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the list or batch preview refreshes the thumbnail and count so they
        // match the shared store.
        if (isAddFromPictureList || isAddFromBatchPreview) { //恢复缩略图、数量
            initCameraThumbView(CameraParamConfig.instance().findLastOne(), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The state is reset first, then the preview is stopped before the camera is destroyed.
        initCameraStatus();
        CameraInterface.getInstance().doStopPreview();
        CameraInterface.getInstance().doDestroyCamera();
    }

    /**
     * 旋转
     *
     * @param degree 角度
     */
    @Override
    protected void changeCameraTextRotate(int degree) {
        // Any pending rotation is cancelled, so quick orientation changes collapse into one
        // rotation that runs 300 ms after the last change.
        RxBus.cancelSubscription(mCameraChangeSubscription);
        mCameraChangeSubscription = TimerUtils.delayWithResult(300, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                int currentDegree = (int) flashStateImg.getRotation();
                // Maps the degree to an icon angle: 0 gives 0, 90 gives -90, and any other value
                // gives 90.
                int finDegree = 90;
                if (degree == 0) {
                    finDegree = 0;
                } else if (degree == 90) {
                    finDegree = -90;
                }
                // Animates from the flash icon's current angle, with any fraction cut off by the
                // int cast, over 300 ms. The same angle is applied to the preview container on
                // each frame.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentDegree, finDegree);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Float value = (Float) animation.getAnimatedValue();
                        flashStateImg.setRotation(value);
                        mPreviewContainer.setRotation(value);
                    }
                });
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }
        });
    }
}

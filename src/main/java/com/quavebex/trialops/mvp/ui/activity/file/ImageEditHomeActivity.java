/*
 * Shows a grid of gathered images and lets the user add more from the camera or gallery, reorder
 * them by drag, delete a selection, and turn the list into a PDF for preview. The images list is
 * the shared state. It is read from the launching intent and handed to ImageAdapter, then replaced
 * or mutated by deletion, drag moves, gallery results, scanner results and GalleryUpdateEvent
 * posts, each followed by setData and a notify call. Edit mode switches the toolbar and bottom
 * bars and makes item taps toggle selection, while updateDelNumber keeps the delete button's
 * count. Camera shots pass through a doodle screen and then an image scanner, and a confirmed PDF
 * preview closes this activity.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.intsig.imageprocessdemo.ImageScannerActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ImageModelUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.customerview.RecyclerItemDecoration;
import com.quavebex.trialops.customerview.drag.DragItemCallBack;
import com.quavebex.trialops.customerview.drag.RecycleCallBack;
import com.quavebex.trialops.event.GalleryUpdateEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.ImageAdapter;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.GlideEngine;
import com.quavebex.trialops.utils.PdfUtils;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements RecycleCallBack, so the adapter's item taps and DragItemCallBack's drag moves call
 * back into this activity.
 */
public class ImageEditHomeActivity extends BaseActivity implements RecycleCallBack {

    @BindView(R.id.back)
    ImageButton mBack;

    @BindView(R.id.tv_cancel)
    TextView mCancel;

    @BindView(R.id.ib_edit)
    ImageButton mEdit;

    @BindView(R.id.tv_select_all)
    TextView mSelectAll;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_top)
    LinearLayout mTop;

    @BindView(R.id.midText)
    TextView mTitle;

    @BindView(R.id.ll_edit_bottom)
    LinearLayout mEditBottom;

    @BindView(R.id.ll_del_bottom)
    LinearLayout mDelBottom;

    @BindView(R.id.tv_del_number)
    TextView mDeleteNumber;

    @BindView(R.id.ll_camera)
    LinearLayout mCameraContainer;

    @BindView(R.id.ll_gallery)
    LinearLayout mAlbumContainer;

    /**
     * The initial empty list is replaced in initViews by the intent extra, which is null when the
     * extra is missing. The null checks throughout cover that case.
     */
    List<LocalMedia> images = new ArrayList<>();

    private ItemTouchHelper mItemTouchHelper;

    /**
     * True while selection mode is on. It decides whether an item tap toggles selection or opens
     * the gallery viewer.
     */
    private boolean isEdit = false;

    private ImageAdapter mAdapter;
    private RxPermissions rxPermissions = null;

    /**
     * Path of the most recent PDF. onDestroy deletes that file if it still exists.
     */
    private String mPdfFile;
    /**
     * Request code for the image scanner, matched in onActivityResult. There, 909 is the camera
     * capture and Const.REQUEST_EDIT_FINISH is the PDF preview.
     */
    private static int IMAGE_SCANNER_CODE = 1001;

    /**
     * Set from the intent in initViews and passed through to PdfPreviewActivity.
     */
    private String filePlanId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_edit_home;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Must run before initRecycleView, which hands this list to the adapter.
        images = getIntent().getParcelableArrayListExtra("images");
        filePlanId = getIntent().getStringExtra("filePlanId");
        rxPermissions = new RxPermissions(this);
        initRecycleView();

        mTitle.setText(R.string.edit_file);
        // Replaces the list whenever a GalleryUpdateEvent carrying images arrives, including the
        // one this activity posts after a scanner edit. Events with null images are ignored.
        mRefreshSubscription = RxBus.getInstance().toObservable(GalleryUpdateEvent.class)
                .subscribe(new Action1<GalleryUpdateEvent>() {
                    @Override
                    public void call(GalleryUpdateEvent event) {
                        if (event.getImages() != null) {
                            images = event.getImages();
                            mAdapter.setData(images);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // When launched from the camera with a non-empty list, the last image goes straight to the
        // scanner.
        if (getIntent().getBooleanExtra("isCamera", false)) {
            if (images != null && images.size() > 0) {
                jumpToEdit();
            }
        }

        // Both preferences default to true, so the camera and gallery entries stay visible unless
        // a stored false hides them.
        boolean isHasCameraAuth = PreferenceUtils.getPrefBoolean(this, "key_etmf_auth_camera", true);
        boolean isHasAlbumAuth = PreferenceUtils.getPrefBoolean(this, "key_etmf_auth_album", true);

        if (!isHasCameraAuth) {
            mCameraContainer.setVisibility(View.GONE);
        }

        if (!isHasAlbumAuth) {
            mAlbumContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * All bound clicks arrive here. Application.antiShake, when present, can veto a click by view
     * id before the switch runs.
     */
    @OnClick({R.id.back, R.id.tv_cancel, R.id.ib_edit,
            R.id.tv_select_all,
            R.id.tv_del_number,
            R.id.ll_camera, R.id.ll_gallery, R.id.iv_cancel, R.id.ll_preview
    })
    public void onClick(View view) {
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                doFinish();
                break;
            case R.id.tv_cancel:
                setEdit(false);
                break;
            case R.id.ib_edit:
                Log.i("ib_edit", "ib_edit");
                if (images != null && images.size() > 0) {
                    setEdit(true);
                }
                break;
            case R.id.tv_select_all:
                selectAll();
                updateDelNumber();
                break;
            case R.id.tv_del_number:
                // number holds the selection count from the last updateDelNumber, so with nothing
                // selected the button does nothing.
                if (number == 0) {
                    return;
                }
                if (images != null && images.size() > 0) {
                    // Builds a new list of only the unselected images; for example, 5 images with
                    // indexes 1 and 3 selected leaves 3. updateDelNumber then recounts to 0, gives
                    // the new list to the adapter, and leaves edit mode if the list is empty.
                    ArrayList<LocalMedia> localMedia = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        if (!images.get(i).isSelect()) {
                            localMedia.add(images.get(i));
                        }
                    }
                    images = localMedia;
                    updateDelNumber();
                }
                break;

            case R.id.ll_camera:
                // Caps the list at 99 images, the same limit the gallery picker allows for one
                // pick.
                if (images != null && images.size() >= 99) {
                    ToastUtils.showShortSafe(getString(R.string.picture_message_max_num, "99"));
                    return;
                }
                PermissionUtils.checkRequestPermission(this, Manifest.permission.CAMERA, rxPermissions,
                        new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void allow() {
                                // EXTRA_OUTPUT makes the camera write the photo into the file from
                                // createTempFile instead of the result intent. Request 909 is
                                // matched in onActivityResult.
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                //跳转拍照
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createTempFile()));
                                startActivityForResult(intent, 909);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.ll_gallery:
                PermissionUtils.checkRequestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, rxPermissions,
                        new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void allow() {
                                PictureSelector.create(ImageEditHomeActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .isWeChatStyle(false)// 是否开启微信图片选择风格
                                        .isCamera(false)//是否开启相机
                                        .isOpenStyleCheckNumMode(true)//是否开启数字选择模式
                                        .isGif(false)//是否显示GIF
                                        .minSelectNum(1)//最小选择数量
                                        .maxSelectNum(99)//最大图片选择数量 int
                                        .previewImage(false)//是否可预览图片 true or false
                                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // Picked images are appended to the current list,
                                                // which is created if the intent gave none. The
                                                // adapter is refreshed even on an empty result.
                                                if (result != null && result.size() > 0) {
                                                    if (images == null) {
                                                        images = new ArrayList<>();
                                                    }
                                                    images.addAll(result);
                                                }
                                                mAdapter.setData(images);
                                                mAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.iv_cancel: {
                // 收起顶部区域
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTop.getLayoutParams();
                // Shrinks the top area from its current height to 0 over 400 ms by rewriting its
                // layout height on every animation frame.
                ValueAnimator animator = ValueAnimator.ofInt(mTop.getHeight(), 0);
                animator.setDuration(400);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        params.height = (Integer) animation.getAnimatedValue();
                        mTop.setLayoutParams(params);
                    }
                });
                animator.start();
                break;
            }
            case R.id.ll_preview:
                createPdf();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the PDF made by createPdf when the activity is torn down.
        if (!TextUtils.isEmpty(mPdfFile) && new File(mPdfFile).exists()) {
            new File(mPdfFile).delete();
        }
    }

    /**
     * Sets up a 3-column grid with 5 dp spacing. The ItemTouchHelper built on DragItemCallBack
     * feeds drag moves to onMove.
     */
    private void initRecycleView() {
        mAdapter = new ImageAdapter(this, images, this);
        mAdapter.setEdit(isEdit);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(((int) DimenUtil.dp2px(5)), 3, true));
        mItemTouchHelper = new ItemTouchHelper(new DragItemCallBack(this));
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void itemOnClick(int position, View view) {
        Log.i("itemOnClick", "itemOnClick");
        if (isEdit) {
            images.get(position).setSelect(!images.get(position).isSelect());
            updateDelNumber();
        } else {
            if (Application.antiShake != null && Application.antiShake.check(position)) {
                return;
            }
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        synchronized (this) {
            if (fromPosition > toPosition) {
                for (int i = 0; i < fromPosition - toPosition; i++) {
                    Collections.swap(images, fromPosition - i, fromPosition - i - 1);
                }
            }
            if (fromPosition < toPosition) {
                for (int i = 0; i < toPosition - fromPosition; i++) {
                    Collections.swap(images, fromPosition + i, fromPosition + i + 1);
                }
            }
            mAdapter.setData(images);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            // Leaves only toPosition recorded in the adapter's show map after each move.
            mAdapter.show.clear();
            mAdapter.show.put(toPosition, toPosition);
        }

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onMoving() {

    }

    @Override
    public void onSelect(int position) {

    }

    /**
     * Switches the toolbar between the edit layout (select all, cancel, delete bar) and the normal
     * layout (back, edit, edit bar). It then clears every selection and refreshes the count, so
     * each mode starts with none selected.
     */
    private void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        mAdapter.setEdit(isEdit);
        if (isEdit) {
            mSelectAll.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.GONE);
            mEdit.setVisibility(View.GONE);
            mEditBottom.setVisibility(View.GONE);
            mDelBottom.setVisibility(View.VISIBLE);
        } else {
            mSelectAll.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mEdit.setVisibility(View.VISIBLE);
            mEditBottom.setVisibility(View.VISIBLE);
            mDelBottom.setVisibility(View.GONE);

        }
        reset();
        updateDelNumber();
    }

    /**
     * Marks every image selected. The caller refreshes the count afterwards.
     */
    private void selectAll() {
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                images.get(i).setSelect(true);
            }
        }
    }

    private void reset() {
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                images.get(i).setSelect(false);
            }
        }
    }

    /**
     * Selected-image count, recomputed by updateDelNumber and read by the delete click.
     */
    private int number = 0;

    /**
     * Recounts selections and labels the delete button: 3 selected gives delete_number formatted
     * with 3 on red, 0 gives the plain delete label on grey. It then pushes the list to the
     * adapter and leaves edit mode once the list is empty. A null list returns early and leaves
     * the count unchanged.
     */
    private void updateDelNumber() {
        if (images == null) return;
        number = 0;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).isSelect()) {
                number++;
            }
        }
        if (number == 0) {
            mDeleteNumber.setText(getString(R.string.delete));
            mDeleteNumber.setBackgroundResource(R.drawable.shape_delete_grey);
        } else {
            String text = String.format(getString(R.string.delete_number), number);
            mDeleteNumber.setText(text);
            mDeleteNumber.setBackgroundResource(R.drawable.shape_delete_red);
        }
        mAdapter.setData(images);
        mAdapter.notifyDataSetChanged();

        if (images.size() == 0) {
            isEdit = false;
            mAdapter.setEdit(false);
            mSelectAll.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mEdit.setVisibility(View.VISIBLE);
            mEditBottom.setVisibility(View.VISIBLE);
            mDelBottom.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Both the back view and the system back button ask for confirmation. The first option is a
     * no-op that keeps the user here, and only the second finishes.
     */
    private void doFinish() {
        DialogUtils.create(this).showCommonAlertOps(getString(R.string.exit_will_not_save_hint),
                getString(R.string.continue_edit),
                getString(R.string.exit),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {

                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        finish();
                    }
                }, true);
    }

    /**
     * Writes all images into one PDF under temp, named by the current milliseconds. With an empty
     * or null list it only shows a toast.
     */
    private void createPdf() {
        if (images != null && images.size() > 0) {
            File file = new File(temp);
            if (!file.exists()) {
                file.mkdirs();
            }
            mPdfFile = temp + "/" + (new Date()).getTime() + ".pdf";
            showLoadingDialog(R.string.creating_pdf);
            // The map runs on an io thread, resolving each LocalMedia to a file path and building
            // the PDF. Results come back on the main thread.
            Observable.just("").map(new Func1<String, String>() {
                @Override
                public String call(String s) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        paths.add(ImageModelUtils.getPath(ImageEditHomeActivity.this, images.get(i)));
                    }

                    return PdfUtils.createPDFWithImage(paths, mPdfFile);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe(R.string.create_pdf_failed);
                            dismissLoadingDialog();
                            Log.i("onError", "e:" + e.getMessage());
                        }

                        @Override
                        public void onNext(String fileName) {
                            dismissLoadingDialog();
                            // PdfUtils signals failure with an empty name, which gets the same
                            // toast as an exception.
                            if (TextUtils.isEmpty(fileName)) {
                                ToastUtils.showShortSafe(R.string.create_pdf_failed);
                            } else {
                                Intent intent = new Intent(ImageEditHomeActivity.this, PdfPreviewActivity.class);
                                intent.putExtra("filePath", fileName);
                                intent.putExtra("folderId", getIntent().getStringExtra("folderId"));
                                intent.putExtra("filePlanId", filePlanId);
                                // A RESULT_OK from the preview finishes this activity in
                                // onActivityResult.
                                startActivityForResult(intent, Const.REQUEST_EDIT_FINISH);
                            }
                        }
                    });
        } else {
            ToastUtils.showShortSafe(R.string.add_picture_first);
        }
    }

    /**
     * Sends the last image in the list to ImageScannerActivity and asks it to write the edited
     * copy to a new timestamped .jpg under temp. Both callers check that the list is non-empty
     * first.
     */
    private void jumpToEdit() {
        LocalMedia selectImage = images.get(images.size() - 1);
        String path = ImageModelUtils.getPath(this, selectImage);

        Intent intent = new Intent();
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, Const.SCAN_APP_KEY);
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, true);
        intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 0);

        //编辑后文件存放路径
        String sdCardDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String resultPath1 = temp + "/" + (new Date()).getTime() + ".jpg";
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, path);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, resultPath1);
        startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Const.REQUEST_EDIT_FINISH) {
                finish();
            } else if (requestCode == IMAGE_SCANNER_CODE) {
                // Points the last image at the scanner's output and resets its id. It then posts
                // GalleryUpdateEvent, so the subscription from initViews refreshes the grid.
                String resultPath = data.getStringExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH);
                ImageModelUtils.setPath(this, resultPath, images.get(images.size() - 1));
                images.get(images.size() - 1).setId(0);
                RxBus.getInstance().post(new GalleryUpdateEvent(images));
            } else if (requestCode == 909) {
                // A captured photo opens in DoodleActivity, full screen with a black pen, before
                // it joins the list.
                DoodleParams doodleParams = new DoodleParams();
                doodleParams.mIsFullScreen = true;
                doodleParams.mImagePath = (mFileTemp);
                doodleParams.mPaintUnitSize = 6;
                doodleParams.mPaintColor = Color.BLACK;
                doodleParams.mSupportScaleItem = true;
                DoodleActivity.startActivityForResult(this, doodleParams, 999, new DoodleActivity.ImageResolvedListener() {
                    @Override
                    public void onImageResolved(String resultPath) {
                        // The doodled image is appended and sent on to the scanner through
                        // jumpToEdit, but only when the list already holds images.
                        if (images != null && images.size() > 0) {
                            List<LocalMedia> result = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(resultPath);
                            result.add(localMedia);
                            if (result != null && result.size() > 0) {
                                images.addAll(result);
                                jumpToEdit();
                            }
                            mAdapter.setData(images);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }
}

/*
 * Shows an editable list of attachments, held as a JSON array of AttachmentEntity, and uploads new
 * files into it. Tapping the upload button opens a popup; each choice asks for permissions and
 * starts FileSelectorBridgeActivity with this view's id, and the chosen path comes back as an
 * AttachmentUpdateEvent on RxBus. Images pass through the doodle editor before upload, other files
 * upload directly. A finished upload triggers saveLocal with the returned fileId, and its
 * completion appends the entry and redraws through setValue, while getValue returns the same JSON.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.PicTakerPopWindow;
import com.quavebex.trialops.event.AttachmentUpdateEvent;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.impl.FileUploadInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveLocalInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveLocalPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.common.FileSelectorBridgeActivity;
import com.quavebex.trialops.mvp.view.FileUploadView;
import com.quavebex.trialops.mvp.view.SaveLocalView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FileUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class AttachmentView extends LinearLayout
        implements FileUploadView, SaveLocalView {

    LinearLayout mFileContainer;   //文件容器
    LinearLayout mUpload;          //文件上传按钮

    /**
     * Only stored and returned by its getter; nothing in this class reads it.
     */
    private boolean mustFlat;
    private PicTakerPopWindow menuWindow; //上传时弹出菜单

    private FileUploadPresenterImpl mFileUploadPresenterImpl;
    private SaveLocalPresenterImpl mSaveLocalPresenterImpl;

    private String mCurrentFileId; //此次上传文件的fileId
    private String mCurrentFileName;//此次上传文件的fileName
    /**
     * Backs both the rows shown in mFileContainer and getValue; setValue replaces it and
     * saveLocalCompleted appends to it.
     */
    private ArrayList<AttachmentEntity> arr_content = new ArrayList<AttachmentEntity>();
    private String projectId;
    /**
     * Sent with every picker request; only AttachmentUpdateEvents carrying the same id are
     * handled, which keeps several of these views on one screen apart.
     */
    private String id;
    private boolean isEditable;
    private Context mContext;
    protected DialogUtils mLoadDialog;
    private RxPermissions rxPermissions = null;
    private FragmentActivity activity;
    private Subscription mSubscription;


    /**
     * The popup is dismissed and dropped first, so a new one is built on the next tap.
     * RxPermissions emits true only when every requested permission is granted, so a refusal does
     * nothing. The picker is started with startActivity rather than for a result because its
     * outcome returns on the bus.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (menuWindow != null) {
                menuWindow.dismiss();
                menuWindow = null;
            }
            switch (v.getId()) {
                case R.id.btn_pick_photo:
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                        if (b) {
                            Intent intent = new Intent(activity, FileSelectorBridgeActivity.class);
                            // The type tells the bridge activity which source to open: gallery
                            // here, camera and file picker in the cases below.
                            intent.putExtra("type", Const.RESULT_PICK_FROM_PHOTO_NORMAL);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }
                    });

                    break;
                case R.id.btn_take_photo:
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                        if (b) {
                            Intent intent1 = new Intent(activity, FileSelectorBridgeActivity.class);
                            intent1.putExtra("type", Const.RESULT_PICK_FROM_CAMERA_NORMAL);
                            intent1.putExtra("id", id);
                            activity.startActivity(intent1);
                        }
                    });
                    break;
                case R.id.btn_pick_file:
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                        if (b) {
                            Intent intent2 = new Intent(activity, FileSelectorBridgeActivity.class);
                            intent2.putExtra("type", Const.REQUEST_FILE);
                            intent2.putExtra("id", id);
                            activity.startActivity(intent2);
                        }
                    });
                    break;

                default:
                    break;
            }

        }

    };

    public AttachmentView(FragmentActivity activity) {
        // Defaults to editable with an empty project id.
        this(activity, true, "");
    }

    public AttachmentView(FragmentActivity activity, boolean isEditable, String projectId) {
        super(activity);
        this.activity = activity;
        this.projectId = projectId;
        this.mContext = activity;
        this.isEditable = isEditable;
        // Inflating must come before ButterKnife.bind, since the binder looks up ll_file_container
        // and ll_upload in this view and fails when a required view is missing.
        LayoutInflater.from(activity)
                .inflate(R.layout.cell_attachment_report, this, true);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(activity);
        // The subscription is made only here and cancelled in onDetachedFromWindow.
        mSubscription = RxBus.getInstance().toObservable(AttachmentUpdateEvent.class).subscribe(new Action1<AttachmentUpdateEvent>() {
            @Override
            public void call(AttachmentUpdateEvent event) {
                // Until setId is called id is null, so no event with an id matches.
                if (event.getId().equals(id)) {
                    String path = event.getFilePath();
                    Log.i("AttachmentUpdateEvent", "path:" + path);
                    if(FileUtils.isImage(path)) {
                        DoodleParams params = new DoodleParams();
                        params.mIsFullScreen = true;
                        params.mImagePath = path;
                        params.mPaintUnitSize = 6f;//画笔粗细
                        params.mPaintColor = Color.BLACK;
                        params.mSupportScaleItem = true;
                        // 999 is the request code; the edited image's path comes back through the
                        // listener, and that path, not the original, is uploaded.
                        DoodleActivity.startActivityForResult(activity, params,999,new DoodleActivity.ImageResolvedListener() {
                            @Override
                            public void onImageResolved(String imagePath) {
                                upLoad(imagePath);
                            }
                        });
                    }else{
                        upLoad(path);
                    }

                }
            }
        });
        mFileUploadPresenterImpl = new FileUploadPresenterImpl(new FileUploadInteractorImpl());
        mSaveLocalPresenterImpl = new SaveLocalPresenterImpl(new SaveLocalInteractorImpl());

        mFileUploadPresenterImpl.attachView(this);
        mSaveLocalPresenterImpl.attachView(this);

        // Read-only views hide the upload button, so the popup cannot be opened by tapping.
        if (!isEditable) {
            mUpload.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mUpload, GONE);
        }

    }


    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.ll_upload) {
            showSelect();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops bus events reaching a detached view; because the subscription is made only in the
        // constructor, a view attached again will not react to picked files.
        RxBus.cancelSubscription(mSubscription);
    }

    /**
     * Builds the multipart parts for the file upload presenter; the result arrives in
     * fileUploadCompleted.
     */
    private void upLoad(String path) {
        mFileUploadPresenterImpl.beforeRequest();
        File file = new File(path);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/jpg"), file);
        Map<String, RequestBody> params = new HashMap<>();
        // The key embeds quotes so that, once wrapped as name="...", it also carries a filename:
        // for photo.jpg the key file";filename="photo.jpg gives name="file";filename="photo.jpg".
        params.put("file\";filename=\"" + file.getName(), body);
        params.put("appId", RequestBody.create(MediaType.parse("multipart/form-data"), "ccp"));
        params.put("storageMode", RequestBody.create(MediaType.parse("multipart/form-data"), "forever"));
        mFileUploadPresenterImpl.fileUpload(params);
    }


    /**
     * Rebuilds the list from a JSON array. The container is always cleared first so repeated calls
     * do not stack rows. An empty string leaves the list blank and returns without touching
     * arr_content, and unparsable JSON becomes an empty list.
     */
    public void setValue(String value) {
        mFileContainer.removeAllViews();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            arr_content = new Gson().fromJson(
                    value, new TypeToken<ArrayList<AttachmentEntity>>() {
                    }.getType());
        } catch (Exception e) {
            arr_content = new ArrayList<>();
        }

        if (arr_content != null && arr_content.size() > 0) {
            for (int i = 0; i < arr_content.size(); i++) {
                AttachmentEntity fileEntity = arr_content.get(i);
                // Each row knows its fileId so its delete callback can find the matching entry.
                AttachmentItemView fileItemView = new AttachmentItemView(mContext);
                fileItemView.setName(fileEntity.getName());
                fileItemView.setFileId(fileEntity.getFileId());
                fileItemView.setOnDeleteCompletedListener(new AttachmentItemView.OnDeleteCompletedListener() {
                    @Override
                    public void onDeleteCompleted(String fileId) {
                        // Removes entries with the deleted fileId, then redraws everything through
                        // setValue; an emptied list is passed as an empty string, which only
                        // clears the container.
                        String value;
                        if (arr_content != null && arr_content.size() > 0) {
                            for (int i = 0; i < arr_content.size(); i++) {
                                if (fileId.equals(arr_content.get(i).getFileId())) {
                                    arr_content.remove(arr_content.get(i));
                                }
                            }
                            if (arr_content.size() > 0) {
                                value = new Gson().toJson(arr_content);
                            } else {
                                value = "";
                            }
                            setValue(value);
                        }
                    }
                });
                mFileContainer.addView(fileItemView);
            }
        }
    }

    /**
     * Anchored to the bottom centre of the window; mFileContainer only supplies the window to show
     * over.
     */
    private void showSelect() {
        // 实例化PicTakerPopWindow
        menuWindow = new PicTakerPopWindow(activity, itemsOnClick, true, projectId);
        // 显示窗口
        menuWindow.showAtLocation(mFileContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showProgress(int type) {
        // Only the upload step opens the dialog and only the save-local step closes it, so one
        // dialog spans both requests; an error of any type also closes it.
        switch (type) {
            //文件上传到服务器
            case HostType.UPDATE_FILE:
                showLoadingDialog(R.string.msg_sending_upload);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int type) {
        switch (type) {
            //文件上传到服务器
            case HostType.SAVE_LOCAL:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int type, String message) {
        ToastUtils.showShortSafe(message);
        dismissLoadingDialog();
    }

    /**
     * The dialog is created lazily and discarded on dismiss, so each show after a dismiss builds a
     * new one.
     */
    protected void showLoadingDialog(int messageId) {
        if (this.mLoadDialog == null) {
            this.mLoadDialog = DialogUtils.create(this.activity);
        }

        this.mLoadDialog.showLoadingDialog(messageId);
    }

    protected void dismissLoadingDialog() {
        if (this.mLoadDialog != null) {
            this.mLoadDialog.dismiss();
            this.mLoadDialog = null;
        }

    }

    @Override
    public void fileUploadCompleted(FileUploadEntity fileUploadEntity) {
        // The id and name are kept in fields because saveLocalCompleted receives no file details;
        // with no data nothing further happens.
        if (fileUploadEntity != null && fileUploadEntity.getData() != null) {
            mCurrentFileId = fileUploadEntity.getData().getFileId();
            mCurrentFileName = fileUploadEntity.getData().getOriginFileName();

            mSaveLocalPresenterImpl.saveLocal(mCurrentFileId, false);
        }
    }

    @Override
    public void saveLocalCompleted(BaseErrorEntity result) {
        // Appends the file uploaded last, then redraws; the JSON round trip through setValue
        // rebuilds every row, the new one included.
        AttachmentEntity fileEntity = new AttachmentEntity();
        fileEntity.setName(mCurrentFileName);
        fileEntity.setFileId(mCurrentFileId);

        // If arr_content is null, as after setValue is given the JSON literal null, the new entry
        // is not added.
        if (arr_content != null) {
            arr_content.add(fileEntity);
            setValue(new Gson().toJson(arr_content));
        }
    }

    public String getValue() {
        // An empty list yields an empty string rather than [], matching the empty check in
        // setValue.
        if (arr_content != null && arr_content.size() > 0) {
            return new Gson().toJson(arr_content);
        }
        return "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportItemId() {
        return id;
    }

    public boolean isMustFlat() {
        return mustFlat;
    }

    public void setMustFlat(boolean mustFlat) {
        this.mustFlat = mustFlat;
    }
}

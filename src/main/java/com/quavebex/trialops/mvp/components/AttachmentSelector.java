/*
 * A form row for picking, uploading and listing attachments, which reports each change by
 * launching one of several edit activities chosen by origin. Tapping the upload row opens a pop-up
 * with camera, gallery and file choices. Each choice asks for a permission and then starts
 * FileSelectorBridgeActivity with this row's id. The chosen path comes back as an
 * AttachmentUpdateEvent on RxBus, images first pass through the doodle editor, and upLoad sends
 * the file. fileUploadCompleted then asks for a local save, and saveLocalCompleted appends the new
 * entry to arr_content and passes the JSON list to the activity for the current origin. Call
 * setId, setOrigin and setValue before these events arrive, since each step reads their fields.
 */
package com.quavebex.trialops.mvp.components;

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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.PicTakerPopWindow;
import com.quavebex.trialops.event.AttachmentUpdateEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.secondLevel.AttachmentItemView;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.impl.FileUploadInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveLocalInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveLocalPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.common.FileSelectorBridgeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.mvp.view.FileUploadView;
import com.quavebex.trialops.mvp.view.SaveLocalView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FileUtils;
import com.quavebex.trialops.utils.PermissionUtils;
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

public class AttachmentSelector extends LinearLayout implements FileUploadView, SaveLocalView {
    /**
     * Assigned and cleared by AttachmentSelector$$ViewBinder. Package-private so that binder can
     * write them.
     */
    TextView mName;
    LinearLayout mTips;
    LinearLayout mAttachmentContainer;
    LinearLayout mUpload;
    TextView mMust;


    private Context context;
    private FragmentActivity activity;
    private RxPermissions rxPermissions = null;
    private FileUploadPresenterImpl mFileUploadPresenterImpl;
    private SaveLocalPresenterImpl mSaveLocalPresenterImpl;
    protected DialogUtils mLoadDialog;
    /**
     * Each AttachmentUpdateEvent id is compared with this value, and it is sent as the id extra to
     * every launched activity. It is set by setId.
     */
    private String id = "";
    /**
     * Text for the hint dialog. Only a non-empty setTips value is stored, so this keeps the last
     * non-empty text.
     */
    private String tips;
    /**
     * Set together with mCurrentFileName by fileUploadCompleted and read by saveLocalCompleted, so
     * both always describe the most recent successful upload.
     */
    private String mCurrentFileId;
    private String mCurrentFileName;
    /**
     * Held so the click handler can dismiss the open pop-up before acting on the choice.
     */
    private PicTakerPopWindow menuWindow;
    /**
     * Picks the activity launched after a save or a delete. Through setOrigin it also decides
     * isSubject.
     */
    private int origin;
    /**
     * The current attachments. setValue replaces the list, the save callback appends to it and the
     * delete callback removes from it. Its JSON form becomes the values extra.
     */
    private ArrayList<AttachmentEntity> arr_content = new ArrayList<>();
    private String projectId;
    private boolean isEditable = true;//是否可编辑
    /**
     * Passed to saveLocal. It is true only for the origins listed in setOrigin.
     */
    private boolean isSubject = false;

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (menuWindow != null) {
                menuWindow.dismiss();
                menuWindow = null;
            }
            switch (v.getId()) {
                case R.id.btn_take_photo://拍照
                    PermissionUtils.checkRequestPermission(context, Manifest.permission.CAMERA, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void allow() {
                            Intent intent = new Intent(activity, FileSelectorBridgeActivity.class);
                            intent.putExtra("type", Const.RESULT_PICK_FROM_CAMERA_NORMAL);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                    break;
                case R.id.btn_pick_photo://相册
                    PermissionUtils.checkRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void allow() {
                            Intent intent = new Intent(activity, FileSelectorBridgeActivity.class);
                            intent.putExtra("type", Const.RESULT_PICK_FROM_PHOTO_NORMAL);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                    break;
                case R.id.btn_pick_file:
                    PermissionUtils.checkRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void allow() {
                            Intent intent = new Intent(activity, FileSelectorBridgeActivity.class);
                            intent.putExtra("type", Const.REQUEST_FILE);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Kept so onDetachedFromWindow can cancel the RxBus subscription.
     */
    private Subscription mSubscription;

    /**
     * Inflates comp_attachment_row into this view and binds it first, so every bound field exists
     * before the rest of the constructor uses mUpload. RxPermissions is built from the activity,
     * not from the plain context.
     */
    public AttachmentSelector(Context context, FragmentActivity activity, boolean isEditable, String projectId) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.isEditable = isEditable;
        this.projectId = projectId;
        LayoutInflater.from(context).inflate(R.layout.comp_attachment_row, this);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(activity);
        //选取文件后上传，图片先编辑
        mSubscription = RxBus.getInstance().toObservable(AttachmentUpdateEvent.class).subscribe(new Action1<AttachmentUpdateEvent>() {
            @Override
            public void call(AttachmentUpdateEvent event) {
                if (event.getId().equals(id)) {
                    //拍照、图库、文件
                    String path = event.getFilePath();
                    Log.i("AttachmentUpdateEvent", "path:" + path);
                    if (FileUtils.isImage(path)) {
                        //图片进行编辑一下再上传
                        DoodleParams params = new DoodleParams();
                        params.mIsFullScreen = true; // true为全屏
                        params.mImagePath = path;
                        params.mPaintUnitSize = 6F;
                        params.mPaintColor = Color.BLACK;
                        params.mSupportScaleItem = true;
                        DoodleActivity.startActivityForResult(activity, params, 999, new DoodleActivity.ImageResolvedListener() {
                            @Override
                            public void onImageResolved(String imagePath) {
                                upLoad(imagePath);
                            }
                        });
                    } else {
                        upLoad(path);
                    }

                }
            }
        });

        mFileUploadPresenterImpl = new FileUploadPresenterImpl(new FileUploadInteractorImpl());
        mSaveLocalPresenterImpl = new SaveLocalPresenterImpl(new SaveLocalInteractorImpl());
        // Both presenters report back to this view: upload progress and results through
        // FileUploadView, and the save result through SaveLocalView.
        mFileUploadPresenterImpl.attachView(this);
        mSaveLocalPresenterImpl.attachView(this);
        // A read-only row hides the upload entry, so it cannot be tapped and showSelect is not
        // reached.
        if (!isEditable) {
            mUpload.setVisibility(View.GONE);
        }
    }

    /**
     * The binder calls this for the tips row and the upload row. A click that
     * Application.antiShake flags as repeated for the same view id is dropped. The tips row shows
     * the stored tips in a dialog whose buttons do nothing, and the upload row opens the source
     * pop-up.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {//判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.ll_tips:
                DialogUtils.create(context).showCommonAlertOpsWithTitle(context.getString(R.string.dialog_hint),
                        tips, "",
                        context.getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int whichButton) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int whichButton) {

                            }
                        }, true);
                break;
            case R.id.ll_upload:
                showSelect();
                break;
        }
    }

    /**
     * This form always builds a read-only row, because it passes false for isEditable.
     */
    public AttachmentSelector(Context context, FragmentActivity activity, String projectId) {
        this(context, activity, false, projectId);
    }

    /**
     * Builds a multipart map with the file part plus appId and storageMode as plain form fields,
     * then hands it to the upload presenter. The result arrives later in fileUploadCompleted, or
     * in showErrorMsg on failure.
     */
    private void upLoad(String path) {
        mFileUploadPresenterImpl.beforeRequest();
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(path);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
        // The map key holds the part name and the file name together. For a file named a.jpg the
        // key is file";filename="a.jpg, quote characters included.
        params.put("file" + "\";filename=\"" + file.getName(), fileRequestBody);
        RequestBody appId = RequestBody.create(MediaType.parse("multipart/form-data"), "ccp");
        params.put("appId", appId);
        RequestBody storageMode = RequestBody.create(MediaType.parse("multipart/form-data"), "forever");
        params.put("storageMode", storageMode);
        mFileUploadPresenterImpl.fileUpload(params);

    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null or empty value hides the tips row but leaves any earlier tips text in place.
     */
    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            this.tips = tips;
            mTips.setVisibility(View.VISIBLE);
        } else {
            mTips.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops events from reaching a detached row. A row attached again later
        // stays unsubscribed, because the subscription is made only in the constructor.
        RxBus.cancelSubscription(mSubscription);
    }

    /**
     * Set this before an upload finishes: isSubject is read when saveLocal is requested, and
     * origin is read when the save result arrives. For example, origin 64 sets isSubject to true,
     * while 61 sets it to false.
     */
    public void setOrigin(int origin) {
        this.origin = origin;
        if (origin == -8 ||
                origin == -7 ||
                origin == -6 ||
                origin == -5 ||
                origin == -4 ||
                origin == 64 ||
                origin == 107 ||
                origin == 109 ||
                origin == 119
                ) {
            isSubject = true;
        } else {
            isSubject = false;
        }
    }

    /**
     * Opens the camera, gallery and file pop-up at the bottom centre of mName's window. Its clicks
     * go to itemsOnClick.
     */
    private void showSelect() {
        //实例化PicTakerPopWindow
        menuWindow = new PicTakerPopWindow(activity, itemsOnClick, true, projectId);
        //显示窗口
        menuWindow.showAtLocation(mName, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    @Override
    public void showProgress(int tag) {
        // Only the upload tag opens the sending dialog, but hideProgress closes any open dialog
        // whatever the tag.
        if (tag == HostType.UPDATE_FILE) {
            showLoadingDialog(R.string.msg_sending_submit_img);
        }
    }

    @Override
    public void hideProgress(int tag) {
        dismissLoadingDialog();
    }

    /**
     * An error shows the message as a toast and closes the dialog. The attachment list and the
     * current file fields stay as they were.
     */
    @Override
    public void showErrorMsg(int tag, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    /**
     * Reuses the dialog while one exists. dismissLoadingDialog drops it, so the next call creates
     * a new one.
     */
    protected void showLoadingDialog(int messageId) {
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog(messageId);
    }

    protected void dismissLoadingDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    /**
     * A null entity or null data is ignored without any message. On success the file id and
     * original name are kept for saveLocalCompleted, and the local save is requested with the
     * isSubject value from the last setOrigin.
     */
    @Override
    public void fileUploadCompleted(FileUploadEntity entity) {
        if (entity != null && entity.getData() != null) {
            mCurrentFileId = entity.getData().getFileId();
            mCurrentFileName = entity.getData().getOriginFileName();
            //文件上传成功后，本地同时完成本地保存
            mSaveLocalPresenterImpl.saveLocal(mCurrentFileId, isSubject);
        }
    }

    /**
     * Maps origin to the activity to launch. An origin not listed returns before the upload is
     * added to arr_content. Otherwise the new entry, whose uid copies its file id, is appended.
     * The whole list is sent as a single JSON string in the values extra, along with id and
     * origin.
     */
    @Override
    public void saveLocalCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            Intent intent;
            switch (origin) {
                case -8:
                    intent = new Intent(context, EditConsentActivity.class);
                    break;
                case -7:
                    intent = new Intent(context, CmEditActivity.class);
                    break;
                case -6:
                    intent = new Intent(context, AeEditActivity.class);
                    break;
                case -5:
                    intent = new Intent(context, SaeEditActivity.class);
                    break;
                case -4:
                    intent = new Intent(context, IcfEditActivity.class);
                    break;
                case 64:
                    intent = new Intent(context, SubjectHomeActivity.class);
                    break;
                case 109:
                    intent = new Intent(context, VisitDetailActivity.class);
                    break;
                case 61:
                    intent = new Intent(context, EditPdActivity.class);
                    break;
                case 107:
                    intent = new Intent(context, SubjectCreateActivity.class);
                    break;
                case 119:
                    intent = new Intent(context, SdvActivity.class);
                    break;
                case 124:
                    intent = new Intent(context, FileEditActivity.class);
                    break;
                case -1:
                    intent = new Intent(context, RealDoActivity.class);
                    break;
                case 55:
                    intent = new Intent(context, EditQuestionActivity.class);
                    break;
                case 26:
                    intent = new Intent(context, CreatePlanActivity.class);
                    break;
                case 132:
                    intent = new Intent(context, MustWriteActivity.class);
                    break;
                case 30:
                    intent = new Intent(context, PlanReportDetailActivity.class);
                    break;
                default:
                    return;
            }

            intent.putExtra("id", id);
            AttachmentEntity cur_item = new AttachmentEntity();
            cur_item.setName(mCurrentFileName);
            cur_item.setFileId(mCurrentFileId);
            cur_item.setUid(mCurrentFileId);
            ArrayList<String> values = new ArrayList<>();
            // arr_content is null after setValue parses the JSON literal null. In that case values
            // stays empty and the new file is not recorded.
            if (arr_content != null) {
                arr_content.add(cur_item);
                Gson gson = new Gson();
                // For example, with two stored entries plus the new upload, values holds one
                // string: a JSON array of three objects.
                values.add(gson.toJson(arr_content));
            }
            intent.putExtra("values", values);
            intent.putExtra("origin", origin);
            Log.i("saveLocalCompleted", "values:" + values);
            context.startActivity(intent);
        }
    }

    /**
     * 赋值附件的内容，json形式数组
     *
     * @param value
     */
    public void setValue(String value) {
        // A null or empty value returns before parsing, leaving arr_content and the container as
        // they were.
        if (TextUtils.isEmpty(value)) return;
        try {
            Gson gson = new Gson();
            // 用户原先存储项目内容
            arr_content = gson.fromJson(value, new TypeToken<ArrayList<AttachmentEntity>>() {
            }.getType());
        } catch (Exception e) {
            // Text that does not parse falls back to an empty list, so later saves can still
            // append to it.
            arr_content = new ArrayList<>();
        }
        if (arr_content != null) {
            if (arr_content.size() > 0) {
                // Each call adds one item view per entry without clearing mAttachmentContainer
                // first, so calling it twice shows every entry twice.
                for (int i = 0; i < arr_content.size(); i++) {
                    AttachmentEntity cur_item = arr_content.get(i);
                    AttachmentItemView attachmentItemView = new AttachmentItemView(context);
                    attachmentItemView.setName(cur_item.getName());
                    attachmentItemView.setFileId(cur_item.getFileId());
                    // A delete launches the same origin-selected activity as a save, with id,
                    // origin and the remaining list. An unlisted origin returns before anything is
                    // removed. When the last entry is deleted, values is an empty list rather than
                    // the JSON text of an empty array.
                    attachmentItemView.setOnDeleteCompletedListener(new AttachmentItemView.OnDeleteCompletedListener() {
                        @Override
                        public void onDeleteCompleted(String fileId) {
                            Intent intent;
                            switch (origin) {
                                case -8:
                                    intent = new Intent(context, EditConsentActivity.class);
                                    break;
                                case -7:
                                    intent = new Intent(context, CmEditActivity.class);
                                    break;
                                case -6:
                                    intent = new Intent(context, AeEditActivity.class);
                                    break;
                                case -5:
                                    intent = new Intent(context, SaeEditActivity.class);
                                    break;
                                case -4:
                                    intent = new Intent(context, IcfEditActivity.class);
                                    break;
                                case 64:
                                    intent = new Intent(context, SubjectHomeActivity.class);
                                    break;
                                case 109:
                                    intent = new Intent(context, VisitDetailActivity.class);
                                    break;
                                case 61:
                                    intent = new Intent(context, EditPdActivity.class);
                                    break;
                                case 107:
                                    intent = new Intent(context, SubjectCreateActivity.class);
                                    break;
                                case 119:
                                    intent = new Intent(context, SdvActivity.class);
                                    break;
                                case 124:
                                    intent = new Intent(context, FileEditActivity.class);
                                    break;
                                case -1:
                                    intent = new Intent(context, RealDoActivity.class);
                                    break;
                                case 55:
                                    intent = new Intent(context, EditQuestionActivity.class);
                                    break;
                                case 26:
                                    intent = new Intent(context, CreatePlanActivity.class);
                                    break;
                                case 132:
                                    intent = new Intent(context, MustWriteActivity.class);
                                    break;
                                case 30:
                                    intent = new Intent(context, PlanReportDetailActivity.class);
                                    break;
                                default:
                                    return;
                            }
                            intent.putExtra("id", id);
                            ArrayList<String> values = new ArrayList<>();
                            if (arr_content != null) {
                                for (int i = 0; i < arr_content.size(); i++) {
                                    // Only the first entry with a matching file id is removed, so
                                    // duplicate ids lose one entry per delete.
                                    if (fileId.equals(arr_content.get(i).getFileId())) {
                                        arr_content.remove(arr_content.get(i));
                                        break;
                                    }
                                }
                                if (arr_content.size() > 0) {
                                    Gson gson = new Gson();
                                    values.add(gson.toJson(arr_content));
                                }
                                intent.putExtra("values", values);
                                intent.putExtra("origin", origin);
                                context.startActivity(intent);
                            }

                        }
                    });
                    mAttachmentContainer.addView(attachmentItemView);
                }
            }
        }
    }

    /**
     * A value of 1 shows the required marker. Any other value makes it INVISIBLE, which keeps its
     * space in the layout, unlike GONE.
     */
    public void setIsMust(int isMust) {
        mMust.setVisibility(isMust == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}

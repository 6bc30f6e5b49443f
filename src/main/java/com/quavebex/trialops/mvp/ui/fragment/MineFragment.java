/*
 * Builds the profile page: name, position, phone, email, tenant, a text avatar, and entries that
 * open other screens. Data moves in a loop. getUserInfo requests the user for the cached tenant.
 * getCspUserInfoCompleted caches the result under "csp_userInfo", show() paints the views from
 * that cache, and then the tenant/software request decides whether the tenant switch arrow appears
 * and ends pull-to-refresh. Gallery and camera results go through onActivityResult to
 * cropImageUri, and request code 105 uploads mFileTemp. fileUploadCompleted copies the new file id
 * into the cached "userInfo" and sends it for update, and that completion reloads the profile. The
 * presenters are injected in initInjector and attached in initViews before any request.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.PicTakerPopWindow;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.entity.UpdateUserInfoEntity;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.presenter.impl.CspUserInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateUserInfoPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.mine.AboutActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.ChangeTenantActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.FaqActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.SettingActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.UserInfoActivity;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.CspUserInfoView;
import com.quavebex.trialops.mvp.view.FileUploadView;
import com.quavebex.trialops.mvp.view.TenantAndSoftView;
import com.quavebex.trialops.mvp.view.UpdateUserInfoView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.UriUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements FileUploadView, UpdateUserInfoView, TenantAndSoftView,
        CspUserInfoView {

    /**
     * These view fields are assigned by MineFragment$$ViewBinder and nulled again on unbind.
     */
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    //头部
    @BindView(R.id.iv_avatar)
    SimpleDraweeView mHeader;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_position)
    TextView mPosition;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_email)
    TextView mEmail;
    @BindView(R.id.tv_tenant)//所属租户
    TextView mTenant;
    @BindView(R.id.iv_shift)
    ImageView mShift;
    @BindView(R.id.tv_header)//头像
            TextView mTextHeader;
    @BindView(R.id.v_top)//顶部的view，主要是占位置
            View mTop;
    @BindView(R.id.ll_feed_back_container)//意见反馈的容器
            LinearLayout mFeedBackContainer;
    /**
     * The presenters are null until initInjector runs; initViews attaches this fragment to each
     * one as its view.
     */
    @Inject
    FileUploadPresenterImpl mFileUploadPresenterImpl;
    @Inject
    UpdateUserInfoPresenterImpl mUpdateUserInfoPresenterImpl;
    @Inject
    TenantAndSoftPresenterImpl mTenantAndSoftPresenterImpl;
    @Inject
    CspUserInfoPresenterImpl mCspUserInfoPresenterImpl;

    /**
     * The currently shown picture popup, or null; any item click dismisses it and clears the
     * field.
     */
    private PicTakerPopWindow menuWindow;
    /**
     * Created in onAttach because RxPermissions needs the fragment, so it is null before
     * attachment.
     */
    private RxPermissions rxPermissions = null;
    /**
     * Holds the last value from onHiddenChanged so that onResume can skip reloading while the
     * fragment is hidden.
     */
    private boolean isHidden = false;//fragment是否隐藏

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initInjector() {
        // mFragmentComponent comes from the base class; injection must happen before initViews
        // uses the presenters.
        mFragmentComponent.inject(this);
    }

    /**
     * The popup is dismissed first, so it is already gone when the permission dialog or picker
     * opens.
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
                    // The gallery path needs storage permission; if the user refuses, cancel does
                    // nothing and no picker opens.
                    PermissionUtils.checkRequestPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                                @Override
                                public void allow() {
                                    Intent intent;
                                    // Below API 19, ACTION_GET_CONTENT is used; from 19 on,
                                    // ACTION_PICK targets the external images collection directly.
                                    if (Build.VERSION.SDK_INT < 19) {
                                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    } else {
                                        intent = new Intent(Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    }
                                    intent.setType("image/*");
                                    // The result comes back to onActivityResult under
                                    // RESULT_PICK_FROM_PHOTO_NORMAL.
                                    startActivityForResult(intent, Const.RESULT_PICK_FROM_PHOTO_NORMAL);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;
                case R.id.btn_take_photo:
                    PermissionUtils.checkRequestPermission(getActivity(), Manifest.permission.CAMERA,
                            rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                                @Override
                                public void allow() {
                                    Intent intentFromCapture = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    // The camera writes its photo into the file from
                                    // createTempFile, so the result intent carries no image and
                                    // the camera branch reads mFileTemp instead.
                                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(createTempFile()));
                                    startActivityForResult(intentFromCapture, Const.RESULT_PICK_FROM_CAMERA_NORMAL);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;
            }
        }
    };

    @Override
    public void initViews(View view) {
        // Each presenter is attached before its first request so that its callbacks reach this
        // fragment.
        mFileUploadPresenterImpl.attachView(this);
        mUpdateUserInfoPresenterImpl.attachView(this);
        mTenantAndSoftPresenterImpl.attachView(this);
        mCspUserInfoPresenterImpl.attachView(this);

        initRefresh();
        // show() paints whatever is cached before getUserInfo, so stale data is visible until the
        // network result repaints it.
        show();
        //顶部占位view的高度设为状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTop.getLayoutParams();
        // The placeholder takes the status bar height so the content below starts under the status
        // bar.
        params.height = DimenUtil.getStatusBarHeight();
        mTop.setLayoutParams(params);
        getUserInfo();
        // 没有ccp环境的token时不显示意见反馈
        if (TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", ""))) {
            mFeedBackContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mFeedBackContainer, View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isFirstLoaded comes from the base class. Only the first time the fragment is shown
        // through hide/show does it reload here; later reloads come from onResume.
        if (!hidden) {//显示时根据isFirstLoaded加载数据
            if (isFirstLoaded) {
                getUserInfo();
                isFirstLoaded = false;
            }
        }
        // The flag is updated after the reload check so onResume sees the current visibility.
        isHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen, for example back from UserInfoActivity, reloads the profile
        // unless the fragment is hidden.
        if (!isHidden) {
            getUserInfo();
        }
    }

    @Override
    public void showProgress(int requestType) {
        showLoadingDialog(R.string.msg_sending_submit_header);
    }

    @Override
    public void hideProgress(int requestType) {
        // Only UPDATE_USER_INFO dismisses the dialog here; any other request type leaves it as it
        // is.
        switch (requestType) {
            case HostType.UPDATE_USER_INFO://上传文件
                dismissLoadingDialog();
                break;
        }
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // When antiShake is set and reports a repeat click on the same id, the click is dropped;
        // when antiShake is null, every click passes.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_userinfo://点击个人信息
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_about://关于踪星
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_tenant://切换租户
                // A hidden arrow means at most one enabled tenant (see getTenantAndSoftCompleted),
                // so the tap is ignored.
                if (mShift.getVisibility() == View.GONE) {
                    return;
                }
                startActivity(new Intent(getActivity(), ChangeTenantActivity.class));
                break;
            case R.id.ll_private_policy://隐私政策
                startActivity(new Intent(getActivity(), PrivatePolicyActivity.class));
                break;
            case R.id.ll_feed_back://意见反馈
                startActivity(new Intent(getActivity(), FaqActivity.class));
                break;
            case R.id.ll_private_user:
                //服务协议
                Intent intent = new Intent(getActivity(), PrivatePolicyActivity.class);
                // The service agreement reuses PrivatePolicyActivity; it is told apart from the
                // privacy entry only by the "type" extra "FWXY".
                intent.putExtra("type", "FWXY");
                startActivity(intent);
                break;
        }
    }

    /**
     * 展示pop
     */
    private void showHeaderSelectPopWin() {
        // The popup is stored in menuWindow so itemsOnClick can dismiss it; mHeader only supplies
        // the window token, since the gravity places it at the bottom centre.
        menuWindow = new PicTakerPopWindow(getActivity(), itemsOnClick, "");
        menuWindow.showAtLocation(mHeader, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showErrorMsg(int errorCode, String errorMsg) {
        // Any failed request takes this path: it dismisses the dialog, toasts the message and
        // marks the refresh as failed.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(errorMsg);
        xRefreshView.stopRefresh(false);
    }

    /**
     * 立即刷新用户数据
     */
    private void getUserInfo() {
        // With no cached "tenantInfo" there is no user id to ask for, so the refresh ends as
        // failed and no request is made.
        SelectTenantEntity.DataEntity tenantInfo = PreferenceUtils.getPrefObject(getActivity(), "tenantInfo",
                SelectTenantEntity.DataEntity.class);
        if (null != tenantInfo) {
            mCspUserInfoPresenterImpl.getCspUserInfo(tenantInfo.getUserId());
        } else {
            xRefreshView.stopRefresh(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The object is re-created on each attach so it is bound to the current fragment instance.
        rxPermissions = new RxPermissions(this);
    }

    private void show() {
        CspUserEntity.DataEntity cspUserInfo = PreferenceUtils.getPrefObject(getActivity(), "csp_userInfo",
                CspUserEntity.DataEntity.class);
        // Cached info swaps the image avatar for a text avatar built from the user name, or from
        // the account name when the name is empty.
        if (cspUserInfo != null) {
            mTextHeader.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTextHeader, View.VISIBLE);
            mHeader.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(cspUserInfo.getUserName())) {
                HeaderUtils.setHeaderText(mTextHeader, cspUserInfo.getUserName());
            } else {
                HeaderUtils.setHeaderText(mTextHeader, cspUserInfo.getAccountName());
            }
        }
        if (cspUserInfo != null) {
            // An empty user name leaves whatever text mName already had.
            if (!TextUtils.isEmpty(cspUserInfo.getUserName())) {
                mName.setText(cspUserInfo.getUserName());
            }
            // The position view is made visible first so a value that becomes non-empty after an
            // empty one shows again.
            mPosition.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mPosition, View.VISIBLE);
            if (!TextUtils.isEmpty(cspUserInfo.getPositionName())) {
                mPosition.setText(cspUserInfo.getPositionName());
            } else {
                mPosition.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mPosition, View.GONE);
            }
            mTenant.setText(cspUserInfo.getTenantName());
            GioUtils.setPeopleVariable("CompanyName", cspUserInfo.getTenantName());
            // The phone and email pass through AppUtils helpers before display rather than being
            // shown raw.
            mPhone.setText(AppUtils.mobileEncryption(cspUserInfo.getMobile()));
            mEmail.setText(AppUtils.emailEncryption(cspUserInfo.getEmail()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Const.RESULT_PICK_FROM_CAMERA_NORMAL: {
                // 相机
                if (resultCode == Activity.RESULT_OK) {
                    // The camera branch ignores data because the photo was written to the path in
                    // mFileTemp.
                    cropImageUri(mFileTemp);
                }
                break;
            }
            case Const.RESULT_PICK_FROM_PHOTO_NORMAL:
                // 相册
                Log.i("info", "RESULT_PICK_FROM_PHOTO_NORMAL");
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // Resolves the picked URI to a file path via the DATA column. When the
                        // query gives no path, UriUtils builds the path instead.
                        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        if (cursor != null) {
                            // If moveToFirst fails, picturePath becomes null; the cursor is closed
                            // before the UriUtils fallback runs.
                            String picturePath = cursor.moveToFirst() ? cursor.getString(0) : null;
                            cursor.close();
                            if (picturePath == null) {
                                picturePath = UriUtils.getPath(getActivity(), selectedImage);
                            }
                            cropImageUri(picturePath);
                            Log.i("HEHE", "path:" + picturePath);
                        } else {
                            String path = UriUtils.getPath(getActivity(), selectedImage);
                            cropImageUri(path);
                            Log.i("HEHE", "path:" + path);
                        }
                    }
                }
                break;

            // Request code 105 proceeds only with RESULT_OK, a non-null intent, a non-empty
            // mFileTemp and an existing file; otherwise it returns early, in one case with a
            // toast.
            case 105: {

                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (TextUtils.isEmpty(mFileTemp)){
                            return;
                        }
                        File file = new File(mFileTemp);
                        if (!file.exists()) {
                            ToastUtils.showShortSafe(R.string.file_not_exist);
                            return;
                        }
                        // beforeRequest runs before the multipart body is built.
                        mFileUploadPresenterImpl.beforeRequest();
                        Map<String, RequestBody> params = new HashMap<>();
                        Log.i("filefile", "mFileTemp:" + mFileTemp);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                        // The key closes the quoted part name and adds a filename attribute; for a
                        // file named a.jpg the key is file";filename="a.jpg.
                        params.put("file\";filename=\"" + file.getName(), requestFile);
                        // appId "ccp" and storageMode "forever" go as plain form-data parts next
                        // to the file.
                        RequestBody appId = RequestBody.create(MediaType.parse("multipart/form-data"),
                                "ccp");
                        params.put("appId", appId);
                        RequestBody storageMode = RequestBody.create(MediaType.parse("multipart/form-data"),
                                "forever");
                        params.put("storageMode", storageMode);
                        mFileUploadPresenterImpl.fileUpload(params);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void fileUploadCompleted(FileUploadEntity entity) {
        // A null entity or null data returns without any message and without touching the dialog.
        if (entity == null || entity.getData() == null) {
            return;
        }
        // The file id can only be saved through the cached "userInfo", so without it the upload
        // result is dropped.
        UserInfoEntity.DataEntity userInfo = PreferenceUtils.getPrefObject(getActivity(), "userInfo",
                UserInfoEntity.DataEntity.class);
        if (userInfo == null) {
            return;
        }
        //上传成功还是需要继续调用更新用户信息接口来保存FileID
        userInfo.setFileId(entity.getData().getFileId());
        userInfo.setFileUrl(entity.getData().getFileUrl());
        // Completion arrives in updateUserInfoCompleted, which reloads the profile.
        mUpdateUserInfoPresenterImpl.updateUserInfo(userInfo);
    }

    @Override
    public void updateUserInfoCompleted(UpdateUserInfoEntity entity) {
        if (entity == null) {
            return;
        }
        // Reloading runs the whole chain again, so the cached profile and the tenant arrow both
        // refresh after the update.
        getUserInfo();
    }


    private void initRefresh() {
        // Only pull-down refresh is enabled; every load-more option is off and onLoadMore does
        // nothing.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.disallowInterceptTouchEvent(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // The spinner stops when getTenantAndSoftCompleted or showErrorMsg calls
                // stopRefresh, or when getUserInfo finds no tenant.
                getUserInfo();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });
    }

    /**
     * Enabled entries are copied in their original order; an empty list gives an empty result.
     */
    private ArrayList<TenantSoftEntity.DataEntity> getValidOps(ArrayList<TenantSoftEntity.DataEntity> ops) {
        ArrayList<TenantSoftEntity.DataEntity> datas = new ArrayList<>();
        for (int i = 0; i < ops.size(); i++) {
            //只保留isEnabled为true的软件
            if (ops.get(i).isEnabled()) {
                datas.add(ops.get(i));
            }
        }
        return datas;
    }

    @Override
    public void getTenantAndSoftCompleted(TenantSoftEntity entity) {
        if (entity == null || entity.getData() == null) {
            return;
        }
        ArrayList<TenantSoftEntity.DataEntity> dataEntities = new ArrayList<>();
        //将返回的符合条件的租户集合放入dataEntities
        dataEntities.addAll(getValidOps(entity.getData()));
        // For example, three tenants with two enabled give size 2, so the arrow shows; one enabled
        // gives size 1, so it hides and ll_tenant taps are ignored.
        if(dataEntities.size() >1){
            //展示切换按钮
            mShift.setVisibility(View.VISIBLE);
        }else{
            //可用的租户个数小于等于1，不展示切换按钮
            mShift.setVisibility(View.GONE);
        }
        // true marks the refresh as successful; this is the last step of a successful reload.
        xRefreshView.stopRefresh(true);
    }

    @Override
    public void getCspUserInfoCompleted(CspUserEntity entity) {
        // A null entity returns before caching and before the tenant request, so this path does
        // not stop the refresh.
        if (entity == null) {
            return;
        }
        //先存储好 CspUserEntity中的用户信息 show 方法中数据来自这里
        PreferenceUtils.setPrefObject(getActivity(), "csp_userInfo", entity.getData());
        show();
        //再更新租户信息
        mTenantAndSoftPresenterImpl.tenantAndSoft();
    }
}

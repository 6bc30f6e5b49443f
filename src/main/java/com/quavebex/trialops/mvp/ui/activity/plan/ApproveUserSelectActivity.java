/*
 * Lets the user pick approvers for a form and send it for approval, after an identity check.
 * initViews attaches four presenters and requests the candidates using the intent's form and
 * project extras. getApproveUserCompleted turns the reply into approver options, which feed the
 * search-filtered list, and cc users, which feed a header view. Confirm runs submit, which either
 * submits at once or opens a fingerprint, password or PIN check whose success callback calls
 * doSubmit. submitInspectCompleted then posts a refresh event and opens a screen chosen by the
 * "origin" extra.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.common.CcUserView;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ApproveUserEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.ApproveUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubmitInspectPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.adapter.PersonAdapter;
import com.quavebex.trialops.mvp.view.ApproveUserView;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.SubmitInspectView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

// 审批人选择
public class ApproveUserSelectActivity extends BaseActivity implements ApproveUserView, CheckPswdView, SubmitInspectView, AuthPinView {
    /**
     * Filled by ApproveUserSelectActivity$$ViewBinder and set to null again when it unbinds.
     */
    CommonSearchView mSearchView;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    TextView midText;
    TextView rightText;
    /**
     * Each presenter gets this activity as its view in initViews, so its results arrive in the
     * showProgress, hideProgress, showErrorMsg and completed methods below.
     */
    @Inject
    ApproveUserPresenterImpl mApproveUserPresenterImpl;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    @Inject
    SubmitInspectPresenterImpl mSubmitInspectPresenterImpl;
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;

    /**
     * Last search text; when null or empty, no name filter is applied.
     */
    private String mSearchContent;
    private LinearLayoutManager layoutManager;
    /**
     * Every approver candidate from the server reply. Selection and hidden flags live on these
     * objects, so submit, doSubmit and the header read selections from here, not from the filtered
     * list.
     */
    private ArrayList<InspectEntity.DataEntity.Options> mOptions = new ArrayList<>();
    private PersonAdapter mAdapter;
    /**
     * When true, at most one approver can be selected at a time.
     */
    private boolean  isSignal;
    /**
     * The list the adapter shows, rebuilt on every filter. It holds the same Options objects as
     * mOptions, so a selection made through it is visible in mOptions.
     */
    private ArrayList<InspectEntity.DataEntity.Options> dataSource = new ArrayList<>();
    private ArrayList<InspectEntity.DataEntity.Options> ccUsers = new ArrayList<>();
    private CcUserView header;
    private DialogUtils mDialogUtils;
    /**
     * True when the password dialog was opened to turn on fingerprint checks rather than to
     * submit; the check callbacks use it to choose what happens on success.
     */
    private boolean isCheckForFinger = false;
    /**
     * Sent to the server as "1" or "0" by doSubmit.
     */
    private boolean isUrgent = false;
    private PlaceHolderView placeHolderView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_user_select;
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks pass when Application.antiShake is null; otherwise a repeated click on the same
        // view id is ignored.
        if (Application.antiShake == null || !Application.antiShake.check(view.getId())) {//是否多次点击
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_inner_right:
                    //提交
                    submit();
                    break;
            }
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Presenters are attached before any request, so their progress and result callbacks
        // always have a view.
        mApproveUserPresenterImpl.attachView(this);
        mCheckPswdPresenterImpl.attachView(this);
        mSubmitInspectPresenterImpl.attachView(this);
        mAuthPinPresenterImpl.attachView(this);
        //获取审批人
        mApproveUserPresenterImpl.beforeRequest();
        String sourceFormId = getIntent().getStringExtra("sourceFormId");
        String sourceFormTypeId = getIntent().getStringExtra("sourceFormTypeId");
        String projectId = getIntent().getStringExtra("projectId");
        String siteId = getIntent().getStringExtra("siteId");
        mApproveUserPresenterImpl.getApproveUser(sourceFormId, sourceFormTypeId, projectId, siteId);
        // isSignal is only read later, when an item is tapped.
        isSignal = getIntent().getBooleanExtra("isSignal", false);
        midText.setText(getString(R.string.choose_approve));
        rightText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rightText, View.VISIBLE);
        rightText.setText(getString(R.string.confirm));
        // Each search stores the text and rebuilds the shown list from mOptions.
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String searchContent) {
                mSearchContent = searchContent;
                mAdapter.setData(getDataSourceBySearch());
            }
        });
        // mAdapter is created here; getApproveUserCompleted and the search listener both call
        // mAdapter.setData and need it to exist.
        initRecycleView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps non-hidden options whose name contains the search text, case-sensitively. Example:
     * names Ann, Anna and Bob with Anna hidden and search "Ann" give [Ann]; an empty search gives
     * [Ann, Bob].
     */
    private ArrayList<InspectEntity.DataEntity.Options> getDataSourceBySearch() {
        // A new list is assigned to the field so that positions from the item click listener index
        // the list the adapter was last given.
        dataSource = new ArrayList<>();
        if (!TextUtils.isEmpty(mSearchContent)) {
            //过滤数据源
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options item = mOptions.get(i);
                if (item.getName().contains(mSearchContent) && !item.isHidden()) {
                    dataSource.add(item);
                }
            }
        } else {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options item = mOptions.get(i);
                if (!item.isHidden())
                    dataSource.add(item);
            }
        }
        return dataSource;
    }

    private void initRecycleView() {
        //初始化 RecycleView
        mAdapter = new PersonAdapter(getDataSourceBySearch(), this);
        mAdapter.setIsPerson(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In single-select mode, tapping an unselected item first clears every option in
                // mOptions, hidden ones included, then selects it. Tapping the selected item only
                // deselects it, which leaves none selected.
                InspectEntity.DataEntity.Options option = dataSource.get(position);
                if (isSignal) {
                    if (!option.isSelected()) {
                        for (int i = 0; i < mOptions.size(); i++) {
                            mOptions.get(i).setSelected(false);
                        }
                    }
                }
                option.setSelected(!option.isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        /*xr view params config*/
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Reads selections from mOptions, so options hidden by a search but still selected are
     * counted.
     */
    private void submit() {
        ArrayList<String> users = new ArrayList<>();
        for (int i = 0; i < mOptions.size(); i++) {
            InspectEntity.DataEntity.Options option = mOptions.get(i);
            if (option.isSelected()) {
                users.add(option.getValue());
            }
        }
        // Nothing is selected, so a hint is shown and nothing is sent.
        if (users.size() == 0) {
            ToastUtils.showShortSafe(R.string.please_choose_at_least_one_approve);
            return;
        }
        // Auth type "NA" skips verification and submits directly.
        if ("NA".equals(AppUtils.getAuthType())) {
            //显示进度
            showLoadingDialog(0);
            //提交
            doSubmit();
        } else {
            // FingerUtils decides which check to show. When it asks the user, the first listener
            // records the user's opt-out through FingerUtils.userSetOff and opens a plain password
            // check. The second opens the password check in fingerprint-enable mode, so a correct
            // password turns on fingerprint checks instead of submitting.
            if (FingerUtils.isShowFingerWin(this)) {
                //显示指纹验证
                showFingerDialog();
            } else if (FingerUtils.isShowAskWin(this)) {
                //AskDialog 询问是否切换到指纹验证
                DialogUtils.create(this)
                        .showCommonAlertOps(
                                getString(R.string.is_use_finger_check),
                                getString(R.string.cancel),
                                getString(R.string.use_finger),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int item) {
                                        FingerUtils.userSetOff(ApproveUserSelectActivity.this, true);
                                        showPasswordCheck(false);
                                    }
                                },
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int item) {
                                        //显示密码验证
                                        showPasswordCheck(true);
                                    }
                                },
                                true
                        );
            } else {
                showPasswordCheck(false);
            }
        }
    }

    /**
     * Both lists are rebuilt from scratch, so earlier selections are lost. A null user list gives
     * an empty list. Each option takes its value from the user id and its name from the user name.
     */
    @Override
    public void getApproveUserCompleted(ApproveUserEntity approveUserEntity) {
        if (approveUserEntity != null) {
            ArrayList<ApproveUserEntity.DataEntity.NextNodeRule.User> users = approveUserEntity.getData().getNextNodeRole().getUsers();
            ArrayList<ApproveUserEntity.DataEntity.NextNodeRule.User> ccUserEntities = approveUserEntity.getData().getCcUsers();
            mOptions = new ArrayList<>();
            ccUsers = new ArrayList<>();
            if (users != null)
                for (int i = 0; i < users.size(); i++) {
                    ApproveUserEntity.DataEntity.NextNodeRule.User option = users.get(i);
                    InspectEntity.DataEntity.Options mOption = new InspectEntity.DataEntity.Options();
                    mOption.setSelected(false);
                    mOption.setAccountId(option.getAccountId());
                    mOption.setAccountName(option.getAccountName());
                    mOption.setFileUrl(option.getFileUrl());
                    mOption.setName(option.getUserName());
                    mOption.setValue(option.getUserId());
                    mOptions.add(mOption);
                }
            if (ccUserEntities != null)
                for (int i = 0; i < ccUserEntities.size(); i++) {
                    ApproveUserEntity.DataEntity.NextNodeRule.User option = ccUserEntities.get(i);
                    InspectEntity.DataEntity.Options mOption = new InspectEntity.DataEntity.Options();
                    mOption.setSelected(false);
                    mOption.setAccountId(option.getAccountId());
                    mOption.setAccountName(option.getAccountName());
                    mOption.setFileUrl(option.getFileUrl());
                    mOption.setName(option.getUserName());
                    mOption.setValue(option.getUserId());
                    ccUsers.add(mOption);
                }
            // The adapter is refreshed before the header is attached, and the current search is
            // reapplied.
            mAdapter.setData(getDataSourceBySearch());
            addHeader();
        }
    }

    @Override
    public void showProgress(int code) {
        // The message is chosen by request code; other codes show no dialog.
        switch (code) {
            case HostType.APPROVE_USER:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.CHECK_PWD:
            case HostType.AUTH_PIN:
                showLoadingDialog(R.string.msg_verifying);
                break;
            case HostType.SUBMIT_INSPECT:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
        }
    }

    @Override
    public void hideProgress(int code) {
        // The loading dialog stays up after password and PIN checks. checkPswdCompleted and
        // AuthPinCompleted dismiss it themselves or keep it showing through doSubmit.
        switch (code) {
            case HostType.CHECK_PWD:
            case HostType.AUTH_PIN:
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {

        // Password check errors are not shown here, while every other code, PIN checks included,
        // shows a toast and closes the loading dialog.
        switch (code) {
            case HostType.CHECK_PWD:
                break;
            default:
                ToastUtils.showShortSafe(msg);
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void checkPswdCompleted(BaseErrorEntity entity) {
        // The check dialog is closed only on success; on failure it stays open showing an error so
        // the user can retry.
        if (entity != null) {
            Log.i("checkPswdCompleted", "isSuccess:" + entity.isSuccess());
            if (entity.isSuccess()) {
                //验证成功
                if (mDialogUtils != null) {
                    //dismiss Dialog
                    mDialogUtils.dismiss();
                }
                // If the password was checked to turn on fingerprint, the loading dialog is
                // closed, the fingerprint dialog is opened and the fingerprint setting is saved as
                // on. Otherwise doSubmit runs while the loading dialog is still showing.
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    //密码验证时用来验证用户并开启指纹验证
                    showFingerDialog();
                    //设置指纹识别开关状态
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    //弹出进度并提交
                    doSubmit();
                }
            } else {
                //验证失败 隐藏进度显示提示信息，
                dismissLoadingDialog();
                if (mDialogUtils != null)
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
            }
        }
    }

    @Override
    public void submitInspectCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            // The "origin" extra chooses the refresh event code and the screen to open. Plan and
            // detail post 29 and pass origin 36; pd and sae post 88 and 96 and pass 39. Any other
            // value only shows the toast.
            switch (getIntent().getStringExtra("origin")) {
                case "plan":
                    RxBus.getInstance().post(new RefreshEvent(29, true));
                    Intent planIntent = new Intent(this, CreatePlanActivity.class);
                    planIntent.putExtra("origin", 36);
                    startActivity(planIntent);
                    break;
                case "detail":
                    RxBus.getInstance().post(new RefreshEvent(29, true));
                    Intent detailsIntent = new Intent(this, PlanReportDetailActivity.class);
                    detailsIntent.putExtra("origin", 36);
                    startActivity(detailsIntent);
                    break;
                case "pd":
                    RxBus.getInstance().post(new RefreshEvent(88, true));
                    Intent reportIntent = new Intent(this, EditPdActivity.class);
                    reportIntent.putExtra("origin", 39);
                    startActivity(reportIntent);
                    break;
                case "sae":
                    RxBus.getInstance().post(new RefreshEvent(96, true));
                    Intent report1Intent = new Intent(this, SaeEditActivity.class);
                    report1Intent.putExtra("origin", 39);
                    startActivity(report1Intent);
                    break;
            }
            ToastUtils.showShortSafe(R.string.msg_sending_approve_sccessed);
        }
    }

    /**
     * The header is created once and reused, so later calls only replace its options and listener.
     */
    private void addHeader() {
        if (header == null)
            header = new CcUserView(this);
        header.setOptions(ccUsers);
        // Lets the header ask at any time for the ids of the approvers currently selected in
        // mOptions.
        header.setOnApproveUserUpdateListener(new CcUserView.OnApproveUserUpdateListener() {
            @Override
            public ArrayList<String> getUsers() {
                ArrayList<String> users = new ArrayList<>();
                for (int i = 0; i < mOptions.size(); i++) {
                    if (mOptions.get(i).isSelected())
                        users.add(mOptions.get(i).getValue());
                }
                return users;
            }
        });
        mAdapter.setHeaderView(header, recyclerView);
    }

    /**
     * The "ccUsers" extra holds the chosen cc users. All approvers are first unhidden, then any
     * whose value equals a cc user's value is hidden. Example: approvers u1, u2 and u3 with cc
     * [u2] show u1 and u3. A missing extra unhides all approvers and leaves the header unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            ArrayList<InspectEntity.DataEntity.Options> ccUsers = (ArrayList<InspectEntity.DataEntity.Options>) intent.getSerializableExtra("ccUsers");
            for (int i = 0; i < mOptions.size(); i++) {
                mOptions.get(i).setHidden(false);
            }
            if (ccUsers != null && ccUsers.size() > 0) {
                for (int j = 0; j < ccUsers.size(); j++) {
                    InspectEntity.DataEntity.Options option = ccUsers.get(j);
                    String cc = option.getValue();
                    for (int k = 0; k < mOptions.size(); k++) {
                        if (mOptions.get(k).getValue().equals(cc)) {
                            mOptions.get(k).setHidden(true);
                        }
                    }
                }
            }
            mAdapter.setData(getDataSourceBySearch());
            //更新抄送人
            if (header != null && ccUsers != null) {
                header.setData(ccUsers);
            }
        }
    }

    /**
     * isFinger sets the dialog title and the last argument. isCheckForFinger is set before the
     * dialog opens because the check callbacks read it when the result arrives.
     */
    private void showPasswordCheck(boolean isFinger) {
        isCheckForFinger = isFinger;
        mDialogUtils = DialogUtils.create(this);
        mDialogUtils.showPasswordCheckAlert(
                getString(isFinger ? R.string.open_finger_check : R.string.submit_now),
                getString(R.string.hint_input_pwd_verify),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        // Cancelling clears fingerprint-enable mode, so a later password check
                        // submits again.
                        isCheckForFinger = false;
                    }
                },
                new OnPwdCheckListener() {
                    @Override
                    public void onCheckPwd(String pwd, boolean isUrgent) {
                        //验证密码
                        if ("PIN".equals(AppUtils.getAuthType())) {
                            mAuthPinPresenterImpl.beforeRequest();
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("pin", pwd);
                            if (!isFinger)
                                ApproveUserSelectActivity.this.isUrgent = isUrgent;
                            mAuthPinPresenterImpl.authPin(createRequestBody(data));
                        } else {
                            mCheckPswdPresenterImpl.beforeRequest();
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("password", Md5Utils.md5Decode(pwd));
                            if (!isFinger)
                                ApproveUserSelectActivity.this.isUrgent = isUrgent;
                            mCheckPswdPresenterImpl.checkPswd(createRequestBody(data));
                        }
                    }
                },
                true,
                !isFinger);
    }

    private void showFingerDialog() {
        if (mFingerprintIdentify == null)
            mFingerprintIdentify = FingerUtils.getInstance(this);
        // On success the fingerprint dialog is closed and the form is submitted with a loading
        // dialog. A mismatch shows an error in the dialog, and a failure or locked device falls
        // back to the password check.
        mFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                //dismiss Dialog
                mDialogUtils.dismiss();
                //弹出进度并提交
                showLoadingDialog(R.string.msg_loading);
                doSubmit();
            }

            @Override
            public void onNotMatch(int availableTimes) {
                //设置错误提示
                mDialogUtils.setPasswordTextErr(getString(R.string.finger_check_failed), getString(R.string.hint_retry_finger_check));
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                mDialogUtils.dismiss();
                //显示密码验证
                showPasswordCheck(false);
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                mDialogUtils.dismiss();
                //显示密码验证
                showPasswordCheck(false);
            }
        });
        // mDialogUtils now holds the fingerprint dialog, which the identify callbacks above
        // dismiss or update through this field.
        mDialogUtils = DialogUtils.create(this);
        mDialogUtils.showFingerCheckAlert(
                getString(R.string.submit_now),
                getString(R.string.hint_input_finger_verify),
                getString(R.string.cancel),
                getString(R.string.user_password),
                new OnItemClickListener() {
                    // Cancel stops fingerprint recognition. The second listener also stops it and
                    // switches to the password check, and the third sets isUrgent when the item
                    // equals 1.
                    @Override
                    public void onItemClick(int item) {
                        if (mFingerprintIdentify != null)
                            mFingerprintIdentify.cancelIdentify();
                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        if (mFingerprintIdentify != null)
                            mFingerprintIdentify.cancelIdentify();
                        //显示密码验证
                        showPasswordCheck(false);
                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        //更新加急状态
                        isUrgent = item == 1 ? true : false;
                    }
                },
                false,
                true);
    }

    /**
     * Builds the request from the same four intent extras used in initViews. Signature id and
     * value come from preferences and default to empty strings. userIds are taken from every
     * selected option in mOptions, and ccUserIds are sent only when the header exists.
     */
    public void doSubmit() {
        HashMap<String, Object> data = new HashMap<>();
        String projectId = getIntent().getStringExtra("projectId");
        String sourceFormTypeId = getIntent().getStringExtra("sourceFormTypeId");
        String siteId = getIntent().getStringExtra("siteId");
        String sourceFormId = getIntent().getStringExtra("sourceFormId");
        data.put("projectId", projectId);
        data.put("siteId", siteId);
        data.put("sourceFormId", sourceFormId);
        data.put("sourceFormTypeId", sourceFormTypeId);
        data.put("isUrgent", isUrgent == true ? "1" : "0");
        data.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
        data.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));
        //选择的审批人
        ArrayList<String> users = new ArrayList<>();
        for (int i = 0; i < mOptions.size(); i++) {
            InspectEntity.DataEntity.Options option = mOptions.get(i);
            if (option.isSelected()) {
                users.add(option.getValue());
            }
        }
        data.put("userIds", users);
        //抄送人
        if (header != null) {
            ArrayList<String> cc = header.getSelectedCcUsers();
            data.put("ccUserIds", cc);
        }
        //提交
        mSubmitInspectPresenterImpl.submitInspect(createRequestBody(data));
    }

    /**
     * Same flow as checkPswdCompleted, but failure shows the PIN error texts.
     */
    @Override
    public void AuthPinCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            if (entity.isSuccess()) {
                //验证成功
                if (mDialogUtils != null) {
                    //dismiss Dialog
                    mDialogUtils.dismiss();
                }
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    //密码验证时用来验证用户并开启指纹验证
                    showFingerDialog();
                    //设置指纹识别开关状态
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    //弹出进度并提交
                    doSubmit();
                }
            } else {
                //验证失败 隐藏进度显示提示信息，
                dismissLoadingDialog();
                if (mDialogUtils != null)
                    mDialogUtils.setPasswordTextErr(
                            getString(R.string.pin_err),
                            getString(R.string.hint_input_pin_verify_again));
            }
        }
    }
}

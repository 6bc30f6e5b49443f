/*
 * Shows one plan's inspection form for editing or reading, and drives its actions: save, submit
 * for approval, delete, recall, and accept or reject. Loading is a chain of presenter callbacks.
 * Approval history leads to the plan detail. The detail is filtered into dataSource and may ask
 * whether approval is needed. Then the principal investigator contacts are fetched, and last comes
 * the last task, whose callback picks the form mode and the bottom bar from reportTaskStatus.
 * Edits return through update, which rewrites dataSource, may re-run the tail of the chain, and
 * rebuilds the container. Recall is sent only after a fingerprint, PIN or password check when the
 * login used one.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.PlanApproveStatusChangedEvent;
import com.quavebex.trialops.event.PlanStatusChangedEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.InspectHeader;
import com.quavebex.trialops.mvp.components.InspectReadView;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ContactPersonPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeletePlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitNumberPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.ApproveHistoryView;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.ContactPersonView;
import com.quavebex.trialops.mvp.view.DeleteDetailView;
import com.quavebex.trialops.mvp.view.LastTaskView;
import com.quavebex.trialops.mvp.view.ModifyPlanDetailView;
import com.quavebex.trialops.mvp.view.PdNeedApprovalView;
import com.quavebex.trialops.mvp.view.PlanDetailView;
import com.quavebex.trialops.mvp.view.RevokeView;
import com.quavebex.trialops.mvp.view.VisitNumberView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * There is one view interface per injected presenter, and each presenter reports back through the
 * matching callback. That callback is how the loading chain moves from one request to the next.
 */
public class PlanFragment extends BaseFragment implements PlanDetailView,
        VisitNumberView, ModifyPlanDetailView, DeleteDetailView, ApproveHistoryView, LastTaskView, RevokeView, CheckPswdView, PdNeedApprovalView, AuthPinView, ContactPersonView {
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;

    @Inject
    ContactPersonPresenterImpl mContactPersonPresenterImpl;

    @Inject
    PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl;
    @Inject
    PlanDetailPresenterImpl mPlanDetailPresenterImpl;

    @Inject
    VisitNumberPresenterImpl mVisitNumberPresenterImpl;

    @Inject
    DeletePlanDetailPresenterImpl mDeletePlanDetailPresenterImpl;

    @Inject
    ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl;

    @Inject
    ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl;

    @Inject
    LastTaskPresenterImpl mLastTaskPresenterImpl;

    LinearLayout mDelete;
    LinearLayout mRecorder;
    TextView mSave;
    TextView mApprove;
    LinearLayout mContainer;
    ImageView mIvRecorder;
    TextView mTvRecorder;
    LinearLayout mSubmitBottom;
    LinearLayout mApproveBottom;
    LinearLayout mRecallBottom;
    View mSeparate;

    LinearLayout mRevoke;
    TextView mReject;
    TextView mAccept;

    /**
     * The data from the last plan detail response. revoke, accept/reject, addHeader,
     * modifyPlanDetailCompleted and the getLastTask calls all read it, so those paths need the
     * detail to have loaded first.
     */
    private PlanDetailEntity.DataEntity mDetail;
    /**
     * The last approval task. It is set to null for some plan states so that addHeader draws no
     * header.
     */
    private LastTaskEntity.DataEntity mLastTask;

    /**
     * The plan id, set by the host through setId before loading. It is sent with the approval
     * history, detail, delete, save and visit number requests.
     */
    private String id;
    private String projectId;
    private String siteId;

    /**
     * Whether the currently selected inspect type needs approval. It is set in
     * getPdNeedApprovalCompleted and decides whether the submit-for-approval button mApprove is
     * shown.
     */
    private boolean needApproval = false;
    /**
     * True while the newly picked inspect type differs from the previous one. It makes
     * checkStatusAndSave ask for confirmation, and a successful save then posts
     * PlanApproveStatusChangedEvent once.
     */
    private boolean needApprovalChanged = false;

    /**
     * The server's status code. It chooses the form mode and the bottom bar in
     * getLastTaskCompleted, the confirm message in checkStatusAndSave, and which ids revoke and
     * getLastTask use when it equals "10".
     */
    private String reportTaskStatus;

    private boolean isFromCcUser = false;

    //运营是否有当前模块的审核权限
    private boolean operatorAudit;

    //运营是否有撤回已通过的计划的权限
    private boolean operatorPlanPassRevoke;
    /**
     * The form fields whose message_type is "expect". This list is the only source for rendering,
     * editing, validation and the save payload. It is replaced on each detail load and changed in
     * place by edits.
     */
    private ArrayList<InspectEntity.DataEntity> dataSource = new ArrayList<>();

    /**
     * Set by onClick before checkStatusAndSave runs. modifyPlanDetailCompleted reads it to decide
     * between opening approver selection and only confirming the save.
     */
    private boolean isSaveAndSubmit = false;

    /**
     * The inspect type as it was before the latest edit of that field. Cancelling the type-change
     * dialog restores this value.
     */
    private String mLastInspectTypeId = "";

    /**
     * The inspect type as first loaded. The two isExist checks compare against it so that an
     * unchanged type keeps the plan's existing approval state.
     */
    private String mFirstLoadInspectTypeId = "";

    @Inject
    RevokePresenterImpl mRevokePresenterImpl;

    //是否是为了指纹验证界面
    private boolean isCheckForFinger = false;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    /**
     * The password or fingerprint dialog currently shown. The verification callbacks use it to
     * dismiss the dialog or to show an error inside it.
     */
    private DialogUtils mDialogUtils;

    //保存后离开本Activity
    private boolean isSaveAndExit = false;

    /**
     * Must be called before the first load, because getInspectApproveHistory sends this id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * When true, getPlanDetailCompleted removes the audit and revoke rights and forces status "9".
     * That status renders the read-only form with save, delete and approve hidden.
     */
    public void setFromCcUser(boolean fromCcUser) {
        isFromCcUser = fromCcUser;
    }

    @Override
    public void initInjector() {
        // Fills the @Inject presenters. This has to happen before initViews attaches them.
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        Log.i("PlanFragment", "initView");
        // Attaching makes each presenter call back into the view interface this class implements
        // for it.
        mPlanDetailPresenterImpl.attachView(this);
        mVisitNumberPresenterImpl.attachView(this);
        mModifyPlanDetailPresenterImpl.attachView(this);
        mDeletePlanDetailPresenterImpl.attachView(this);
        mApproveHistoryPresenterImpl.attachView(this);
        mLastTaskPresenterImpl.attachView(this);
        mRevokePresenterImpl.attachView(this);
        mCheckPswdPresenterImpl.attachView(this);
        mPdNeedApprovalPresenterImpl.attachView(this);
        mAuthPinPresenterImpl.attachView(this);
        mContactPersonPresenterImpl.attachView(this);
        //Viewpager在使用FragmentStatePagerAdapter时OnCreateView执行比setUserVisibleHint早
        if (isLoaded && isVisible && isFirstLoaded) {
            // isShowFirstLoading only decides whether the loading dialog opens; the request is
            // sent either way.
            if (isShowFirstLoading) {
                mApproveHistoryPresenterImpl.beforeRequest();
            }
            // Starts the loading chain. getApproveHistoryCompleted continues it by requesting the
            // plan detail.
            mApproveHistoryPresenterImpl.getInspectApproveHistory(id);
        }
        // All bottom bars stay hidden until getLastTaskCompleted knows the status.
        mSubmitBottom.setVisibility(View.GONE);
        mRecallBottom.setVisibility(View.GONE);
        mApproveBottom.setVisibility(View.GONE);
    }

    @Override
    public void getPlanDetailCompleted(PlanDetailEntity planDetailEntity) {
        // A null response ends the chain here, and the form stays empty.
        if (planDetailEntity != null) {
            mDetail = planDetailEntity.getData();
            // projectId and siteId feed the cache lookups, the permission checks and every later
            // request.
            projectId = planDetailEntity.getData().getMobileReportInspectDto().getProjectId();
            siteId = planDetailEntity.getData().getMobileReportInspectDto().getSiteId();
            ArrayList<InspectEntity.DataEntity> list = planDetailEntity.getData().getMobileReportInspectDto().getList();

            operatorAudit = planDetailEntity.getData().getPlan().isOperatorAudit();
            operatorPlanPassRevoke = planDetailEntity.getData().getMobileReportInspectDto().isOperatorPlanPassRevoke();
            Log.i("AAAAAA", "operatorPlanPassRevoke:" + operatorPlanPassRevoke);

            //输入原始查询出来的任务状态
            reportTaskStatus = planDetailEntity.getData().getPlan().getReportTaskStatus();


            // The CC override is applied after the server values are read, so it always takes
            // precedence over them.
            if (isFromCcUser) {
                operatorAudit = false;
                operatorPlanPassRevoke = false;
                reportTaskStatus = "9";
            }

            // Posts the plan's status name on RxBus so that subscribers elsewhere can show it.
            RxBus.getInstance().post(new PlanStatusChangedEvent(mDetail.getPlan().getReportTaskStatusName()));


            //过滤出expect集合用于Report界面显示
            dataSource = new ArrayList<>();
            // Only fields whose ext props have message_type "expect" are kept. Fields without ext
            // props are dropped, and a null list leaves dataSource empty.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    InspectEntity.DataEntity item = list.get(i);
                    if (item.getColdetail().getExtPropsMap() != null && item.getColdetail().getExtPropsMap().getMessage_type().equals("expect"))
                        dataSource.add(item);
                }
            }

            for (int i = 0; i < dataSource.size(); i++) {
                InspectEntity.DataEntity item = dataSource.get(i);
                // Only the first inspect_type_id field counts. Its first value, or "" when it has
                // none, is sent for the approval check and stored as both the previous and the
                // first-loaded type.
                if (item.getColdetail().getName().equals("inspect_type_id")) {
                    String id = "";
                    if (item.getValues() != null && item.getValues().size() > 0)
                        id = item.getValues().get(0);
                    getNeedApproval(id);
                    mLastInspectTypeId = id;
                    mFirstLoadInspectTypeId = id;
                    // Returning here leaves the getContactPerson call to
                    // getPdNeedApprovalCompleted, so the chain goes on only after the approval
                    // answer arrives.
                    return;
                }
            }
            // When there is no inspect type field, the chain skips the approval check and goes
            // straight to contacts.
            getContactPerson();
        }
    }

    @Override
    public void showProgress(int what) {
        // Any progress callback clears isFirstLoaded, which stops initViews and setUserVisibleHint
        // from starting the load again.
        isFirstLoaded = false;
        // Each request type opens its own loading text. Types not listed here open nothing.
        switch (what) {
            //开始请求详情
            case HostType.APPROVE_HISTORY:
                showLoadingDialog(R.string.msg_loading);
                break;
            //开始保存
            case HostType.MODIFY_PLAN:
                showLoadingDialog(R.string.msg_sending_save);
                break;
            //开始删除
            case HostType.DELETE_PLAN:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            //正在验证
            case HostType.CHECK_PWD:
            case HostType.AUTH_PIN:
                showLoadingDialog(R.string.msg_verifying);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int what) {
        // Only these four types close the dialog. The APPROVE_HISTORY dialog therefore stays up
        // through the whole chain and closes on LAST_TASK. The CHECK_PWD and AUTH_PIN dialogs
        // close on failure or on REVOKE.
        switch (what) {
            case HostType.MODIFY_PLAN:
            case HostType.DELETE_PLAN:
            case HostType.LAST_TASK:
            case HostType.REVOKE:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int what, String msg) {
        // Clearing isSaveAndExit after any error means a later, successful save will not close the
        // screen unexpectedly.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
        isSaveAndExit = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    public void onClick(View view) {
        // A repeated click on the same id, as the anti-shake check reports it, is dropped before
        // dispatch.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            // Save and submit run the same validation and save path; the flag only changes what
            // happens after the save succeeds.
            case R.id.tv_save:
                isSaveAndSubmit = false;
                checkStatusAndSave();
                break;
            case R.id.tv_approve:
                isSaveAndSubmit = true;
                checkStatusAndSave();
                break;
            // All three approval record entries open the same history screen for this plan.
            case R.id.ll_approve_recorder:
            case R.id.ll_approve_recorder_recall:
            case R.id.ll_approve_recorder_submit:
                Intent intent = new Intent(getActivity(), ApproveHistoryActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("isInspect", true);
                startActivity(intent);
                break;
            case R.id.ll_delete:
                // The first listener (keep) does nothing. Only the second one deletes.
                DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_delete_this_plan),
                        getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int dialogId) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int dialogId) {
                                delete();
                            }
                        }, true);

                break;
            case R.id.ll_recall:
                //登录时没有登录指纹和PIN码
                if ("NA".equals(AppUtils.getAuthType())) {
                    // The login used neither fingerprint nor PIN, so revoke is sent without any
                    // check.
                    showLoadingDialog(0);
                    revoke();
                } else {
                    // Otherwise fingerprint is used when it is enabled. Failing that, the user may
                    // be offered to enable it. "Cancel" records the opt-out and falls back to the
                    // password. "Use fingerprint" first checks the password with isForFinger true,
                    // and the success callback then opens the fingerprint dialog.
                    if (FingerUtils.isShowFingerWin(getActivity())) {
                        showFingerDialog();
                    } else {
                        if (FingerUtils.isShowAskWin(getActivity())) {
                            DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_use_finger_check),
                                    getString(R.string.cancel), getString(R.string.use_finger), new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int dialogId) {
                                            FingerUtils.userSetOff(getActivity(), true);
                                            showPasswordCheck(false);
                                        }
                                    }, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int dialogId) {
                                            showPasswordCheck(true);
                                        }
                                    }, true);
                        } else {
                            showPasswordCheck(false);
                        }
                    }
                }

                break;
            case R.id.tv_reject:
                // The whole detail object is passed on, so accept and reject need mDetail to be
                // loaded.
                Intent rejectIntent = new Intent(getActivity(), AcceptRejectActivity.class);
                rejectIntent.putExtra("isAccept", false);
                rejectIntent.putExtra("detail", mDetail);
                startActivity(rejectIntent);
                break;
            case R.id.tv_accept:
                Intent acceptIntent = new Intent(getActivity(), AcceptRejectActivity.class);
                acceptIntent.putExtra("isAccept", true);
                acceptIntent.putExtra("detail", mDetail);
                Log.i("acceptReject", "sourceFormId:" + mDetail.getPlan().getSorceId());
                Log.i("acceptReject", "sourceFormTypeId:" + mDetail.getPlan().getFormTypeId());
                startActivity(acceptIntent);
                break;
            default:
                break;
        }
    }

    private void addReadView() {
        // Read-only mode: the container is rebuilt from scratch, with the header when there is
        // one, then project and site lines, then the fields.
        mContainer.removeAllViews();
        addHeader();

        ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(getActivity(), projectId);
        SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(getActivity(), siteId);
        String projectName = "";
        String siteName = "";
        String projectCode = "";
        String siteCode = "";
        if (project != null) {
            projectName = project.getProjectName();
            projectCode = project.getProgramCode();
        }
        if (site != null) {
            siteName = site.getAliasName();
            if (!TextUtils.isEmpty(site.getsecondaryCode())) {
                siteCode = "(" + site.getsecondaryCode() + ")";
            }
        }
        //添加项目View
        InspectReadView projectReadView = new InspectReadView(getActivity());
        // The project line reads "(code)name", for example program code "P1" and name "Study" give
        // "(P1)Study". The site line puts "(secondaryCode)" before the alias only when a secondary
        // code exists.
        projectReadView.setData(getString(R.string.projectName), "(" + projectCode + ")" + projectName);
        projectReadView.setPaddingTop(20);
        //添加研究中心View
        InspectReadView siteReadView = new InspectReadView(getActivity());
        siteReadView.setData(getString(R.string.siteName), siteCode + siteName);

        mContainer.addView(projectReadView);
        mContainer.addView(siteReadView);
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            if (item.getColdetail().getStatus().equals("active")) {

                // The display type of a person-choice field is rewritten in place, so the change
                // lasts in dataSource. It also makes save comma-join chose_people_multi values
                // just like multi_select.
                if (item.getColdetail().isChoicePerson()) {
                    if (item.getColdetail().getDispType().equals("multi_select")) {
                        item.getColdetail().setDispType("chose_people_multi");
                    } else if (item.getColdetail().getDispType().equals("dropdown") ||
                            item.getColdetail().getDispType().equals("single_select")) {
                        item.getColdetail().setDispType("chose_people_signal");
                    }
                }
                // Site name and site code are skipped because the site line above already shows
                // them.
                if (item.getColdetail().getName().equals("site_name") || item.getColdetail().getName().equals("site_code"))
                    continue;
                InspectReadView inspectReadView = new InspectReadView(getActivity());
                inspectReadView.setData(item);
                mContainer.addView(inspectReadView);
            }
        }
    }


    private void addView() {
        //每修改一次都重新建立视图
        mContainer.removeAllViews();
        // addHeader inserts at index 0, so the header ends up on top even though it is added
        // first.
        addHeader();
        addProjectAndSite();
        addSmallSeparate();

        // Marks the first person selector, which must start a separate block.
        boolean needHead = true;
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            if (item.getColdetail().getStatus().equals("active")) {
                if (item.getColdetail().isChoicePerson()) {
                    if (item.getColdetail().getDispType().equals("multi_select")) {
                        item.getColdetail().setDispType("chose_people_multi");
                    } else if (item.getColdetail().getDispType().equals("dropdown") ||
                            item.getColdetail().getDispType().equals("single_select")) {
                        item.getColdetail().setDispType("chose_people_signal");
                    }
                }
                if (item.getColdetail().getName().equals("site_name") || item.getColdetail().getName().equals("site_code"))
                    continue;

                //防止出现小于0的时长
                if (item.getColdetail().getName().equals("duration_hour")) {
                    if (item.getValues() != null && item.getValues().size() > 0) {
                        String duration = item.getValues().get(0);
                        // A negative duration is clamped, for example "-1.5" becomes "0.0". Text
                        // that cannot be parsed is left unchanged because the exception is
                        // swallowed.
                        try {
                            if (!TextUtils.isEmpty(duration)) {
                                double dur = Double.valueOf(duration);
                                if (dur < 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add("0.0");
                                    item.setValues(list);
                                }

                            }
                        } catch (Exception e) {

                        }

                    }
                }
                // Permission "8" for the project, the same code that shows the save button, makes
                // every field editable or read-only. Storing it on the field lets canSubmit skip
                // fields that cannot be edited.
                boolean isEditable = MenuAuthUtils.hasPermission(projectId, "8", getActivity());
                item.getColdetail().setEditable(isEditable);
                // The outer switch picks the widget type for the field, and the inner switch picks
                // the hint text. Display types not listed here are not rendered.
                switch (item.getColdetail().getDispType()) {
                    case "date":
                    case "DateTimeHour":
                    case "DateTimeMinute":
                    case "DateToDay":
                    case "DATE":
                    case "dropdown":
                    case "single_select":
                    case "radio":
                    case "single_line_number":
                    case "single_line_text":

                        CommonSelector commonSelector = new CommonSelector(getActivity(), isEditable);
                        commonSelector.setName(item.getColdetail().getI18nValue());
                        commonSelector.setId(item.getColdetail().getId());
                        commonSelector.setType(item.getColdetail().getDispType());
                        commonSelector.setTips(item.getColdetail().getHintMsg());
                        commonSelector.setOrigin(30);
                        commonSelector.setValueFormat(item.getColdetail().getValueFormat());

                        commonSelector.setIsMust(item.getColdetail().getRequired());
                        commonSelector.setOptions(item.getOptions());
                        // Single-value types show the first value with a choose hint. Date types
                        // show it with a date hint.
                        switch (item.getColdetail().getDispType()) {
                            case "single_line_text":
                            case "chose_people_signal":
                            case "single_select":
                            case "dropdown":
                            case "radio":
                            case "single_line_number":
                                commonSelector.setContentHint(getString(R.string.choose_hint));
                                if (item.getValues() != null && item.getValues().size() > 0) {
                                    String value = item.getValues().get(0);
                                    commonSelector.setValue(value);
                                }
                                break;
                            case "readonly":
                                break;
                            case "DATE":
                            case "DateTimeHour":
                            case "DateTimeMinute":
                            case "DateToDay":
                            case "date":
                                commonSelector.setContentHint(getString(R.string.choose_date_hint));
                                if (item.getValues() != null && item.getValues().size() > 0) {
                                    String time = item.getValues().get(0);
                                    commonSelector.setValue(time);
                                }
                                break;
                            default:
                                commonSelector.setContentHint("");
                                break;
                        }
                        mContainer.addView(commonSelector);
                        addSmallSeparate();
                        break;
                    case "readonly": {
                        CommonSelector readonlySelector = new CommonSelector(getActivity(), false);
                        readonlySelector.setName(item.getColdetail().getI18nValue());
                        readonlySelector.setType(item.getColdetail().getDispType());
                        readonlySelector.setTips(item.getColdetail().getHintMsg());
                        readonlySelector.setIsMust(item.getColdetail().getRequired());
                        readonlySelector.setOrigin(30);
                        readonlySelector.setValueType(item.getColdetail().getValueType());
                        readonlySelector.setValueFormat(item.getColdetail().getValueFormat());
                        if (item.getValues() != null && item.getValues().size() > 0) {
                            readonlySelector.setContent(item.getValues().get(0));
                        }
                        mContainer.addView(readonlySelector);
                        addSmallSeparate();
                    }
                    break;
                    case "multi_line_text":
                    case "label": {
                        VoiceInputView voiceInputView = new VoiceInputView(getActivity(), isEditable);
                        voiceInputView.setName(item.getColdetail().getI18nValue());
                        voiceInputView.setTips(item.getColdetail().getHintMsg());
                        voiceInputView.setId(item.getColdetail().getId());
                        voiceInputView.setIsMust(item.getColdetail().getRequired());
                        voiceInputView.setOrigin(30);

                        if (item.getValues() != null && item.getValues().size() > 0) {
                            voiceInputView.setValue(item.getValues().get(0));
                        }
                        mContainer.addView(voiceInputView);
                        addSmallSeparate();
                    }
                    break;
                    case "chose_people_signal":
                    case "chose_people_multi":
                        // For the first person selector, the trailing small separator is replaced
                        // by a large one. For example [field][small] becomes
                        // [field][large][person][large], because every person selector is followed
                        // by a large separator.
                        if (needHead) {
                            //第一个人员选择器前用大分隔符替换最后一个小分隔符
                            int childCount = mContainer.getChildCount();
                            if (childCount > 0) {
                                mContainer.removeViewAt(childCount - 1);
                            }
                            addLargeSeparate();
                            needHead = false;
                        }
                        PersonSelector personSelector = new PersonSelector(getActivity(), isEditable);
                        personSelector.setName(item.getColdetail().getI18nValue());
                        personSelector.setTips(item.getColdetail().getHintMsg());
                        personSelector.setOptions(item.getOptions());
                        personSelector.setValue(item.getValues());
                        personSelector.setOrigin(30);
                        personSelector.setId(item.getColdetail().getId());
                        personSelector.setType(item.getColdetail().getName());
                        personSelector.setIsMust(item.getColdetail().getRequired());
                        personSelector.setProjectAndSite(projectId, siteId);
                        // chose_people_multi allows several people; the single-choice variant does
                        // not.
                        if (item.getColdetail().getDispType().equals("chose_people_multi")) {
                            personSelector.setSignal(false);
                        } else {
                            personSelector.setSignal(true);
                        }
                        mContainer.addView(personSelector);
                        addLargeSeparate();
                        break;
                    case "multi_select":
                        MultiLineSelector multiLineSelector = new MultiLineSelector(getActivity(), isEditable);
                        multiLineSelector.setName(item.getColdetail().getI18nValue());
                        multiLineSelector.setId(item.getColdetail().getId());
                        multiLineSelector.setOptions(item.getOptions());
                        multiLineSelector.setValues(item.getValues());
                        multiLineSelector.setOrigin(30);
                        multiLineSelector.setTips(item.getColdetail().getHintMsg());
                        multiLineSelector.setIsMust(item.getColdetail().getRequired());
                        mContainer.addView(multiLineSelector);
                        addSmallSeparate();
                        break;
                    case "attachment":
                        AttachmentSelector attachmentSelector = new AttachmentSelector(getActivity(), getActivity(), isEditable, projectId);
                        attachmentSelector.setName(item.getColdetail().getI18nValue());
                        attachmentSelector.setId(item.getColdetail().getId());
                        attachmentSelector.setTips(item.getColdetail().getHintMsg());
                        attachmentSelector.setOrigin(30);
                        attachmentSelector.setIsMust(item.getColdetail().getRequired());
                        // An attachment's value is a JSON string stored as the first entry.
                        if (item.getValues() != null && item.getValues().size() > 0) {
                            String jsonAttachment = item.getValues().get(0);
                            Log.i("ATTACHMENT", "value:" + jsonAttachment);
                            attachmentSelector.setValue(jsonAttachment);
                        }
                        mContainer.addView(attachmentSelector);
                        addSmallSeparate();
                        break;
                    default:
                        break;


                }
            }
        }
    }


    private void addProject() {
        // Built with editing off and type "readonly", so the project cannot be changed here. The
        // content stays empty when the project is not in the cache.
        CommonSelector projectSelector = new CommonSelector(getActivity(), false);
        projectSelector.setName(getString(R.string.projectName));
        projectSelector.setContentHint(getString(R.string.choose_hint));
        projectSelector.setType("readonly");

        ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(getActivity(), projectId);
        String projectContent = "";
        if (project != null) {
            projectContent = "(" + project.getProgramCode() + ")" + project.getProjectName();
        }
        projectSelector.setId("project_select");
        projectSelector.setContent(projectContent);
        projectSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(projectSelector);
    }

    private void addSite() {
        // The site works like the project: its content is "(secondaryCode)alias", or just the
        // alias when there is no secondary code, and it is empty when the site is not cached.
        CommonSelector siteSelector = new CommonSelector(getActivity(), false);
        siteSelector.setName(getString(R.string.siteName));
        siteSelector.setContentHint(getString(R.string.choose_hint));
        siteSelector.setType("readonly");

        SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(getActivity(), siteId);
        String siteName = "";
        String siteCode = "";
        if (site != null) {
            siteName = site.getAliasName();
            if (!TextUtils.isEmpty(site.getsecondaryCode())) {
                siteCode = "(" + site.getsecondaryCode() + ")";
            }
        }
        siteSelector.setId("site_select");
        siteSelector.setContent(siteCode + siteName);
        siteSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(siteSelector);
    }

    /**
     * Project, then a small separator, then site. addView adds one more small separator after
     * this.
     */
    private void addProjectAndSite() {
        addProject();
        addSmallSeparate();
        addSite();
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(getActivity());
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separate = new SeparateLarge(getActivity());
        mContainer.addView(separate);
    }

    public void update(Intent data) {
        // The result intent from a field editor carries the field id, its new values, and whether
        // the follow-up refetches should be skipped.
        String dataId = data.getStringExtra("id");
        ArrayList<String> values = data.getStringArrayListExtra("values");
        boolean isIgnore = data.getBooleanExtra("ignoreUpdate", false);
        // hasEditContent latches: once it is true it is not checked again until a successful save
        // clears it. Until then, finish keeps offering to save.
        if (!hasEditContent) {
            hasEditContent = CheckValidUtil.isInspectValueChanged(dataId, values, dataSource);
            Log.i("updateupdate", "planFragment:" + hasEditContent);
        }

        boolean isActive = false;
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            if (item.getColdetail().getId().equals(dataId)) {
                // The previous inspect type is captured before it is overwritten. For example,
                // with the current value "A" and new values ["B"], mLastInspectTypeId becomes "A"
                // and needApprovalChanged becomes true. Picking "A" again resets the flag to
                // false.
                if (item.getColdetail().getName().equals("inspect_type_id")) {
                    if (item.getValues() != null && item.getValues().size() > 0)
                        mLastInspectTypeId = item.getValues().get(0);
                    else
                        mLastInspectTypeId = "";
                    String id = "";
                    if (values != null && values.size() > 0) {
                        id = values.get(0);
                    }
                    if (!id.equals(mLastInspectTypeId)) {
                        needApprovalChanged = true;
                    } else {
                        needApprovalChanged = false;
                    }
                }
                // Values are replaced in place and may be null. Every field with a matching id is
                // updated.
                item.setValues(values);
            }
        }
        //通过某个选择器修改了值的时候是否触发提交之前的一系列检测和拉取数据
        if (isIgnore)
            return;
        //寻找被修改的是否为计划类型或开始结束时间
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            if (item.getColdetail().getId().equals(dataId)) {
                String name = item.getColdetail().getName();
                // Only inspect type and start or end time trigger refetches. A type change asks
                // for the approval answer again, and a time change asks for contacts again. Either
                // way the tail of the chain re-runs up to getLastTaskCompleted, and the visit
                // number is recomputed.
                if (name.equals("inspect_type_id") || name.equals("start_time") || name.equals("end_time")) {
                    if (name.equals("inspect_type_id")) {
                        String id = "";
                        if (item.getValues() != null && item.getValues().size() > 0)
                            id = item.getValues().get(0);
                        // The loading dialog opened here closes when the re-run chain reaches
                        // LAST_TASK.
                        showLoadingDialog(R.string.msg_loading);
                        getNeedApproval(id);
                    }
                    if (name.equals("start_time") || name.equals("end_time")) {
                        getContactPerson();
                    }
                    isActive = true;
                    break;
                }
            }
        }
        //计划类型或时间更新后，根据计划类型和开始时间重新获取访视编号
        if (isActive) {
            String typeId = "";
            String startTime = "";
            String dateFormat = "";
            for (int i = 0; i < dataSource.size(); i++) {
                InspectEntity.DataEntity item = dataSource.get(i);
                if (item.getColdetail().getName().equals("inspect_type_id") &&
                        item.getValues() != null && item.getValues().size() > 0) {
                    typeId = item.getValues().get(0);
                }
                if (item.getColdetail().getName().equals("start_time") &&
                        item.getValues() != null && item.getValues().size() > 0) {
                    startTime = item.getValues().get(0);
                    dateFormat = item.getColdetail().getValueFormat();
                }
            }
            // A visit number is requested only when both the type and the start time are set.
            // Otherwise the visit_number field is reset.
            if (!TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(startTime)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                map.put("dateFormat", dateFormat);
                map.put("inspectId", typeId);
                // The start time is stored as a numeric string and parsed as a long, so
                // non-numeric text throws NumberFormatException here.
                map.put("startTime", Long.parseLong(startTime));
                map.put("planId", id);
                mVisitNumberPresenterImpl.getVisitNumber(map);
            } else {
                // The visit number is cleared to a single empty string instead of null.
                for (int i = 0; i < dataSource.size(); i++) {
                    InspectEntity.DataEntity item = dataSource.get(i);
                    if (item.getColdetail().getName().equals("visit_number")) {
                        ArrayList<String> valueList = new ArrayList<>();
                        valueList.add("");
                        item.setValues(valueList);
                    }
                }
            }
        }
        // The form is rebuilt right away with the current values. A fetched visit number arrives
        // later and getVisitNumberCompleted rebuilds it again.
        addView();
    }

    @Override
    public void getVisitNumberCompleted(VisitNumberEntity visitNumberEntity) {
        // The returned number goes into every visit_number field, and the editable form is
        // rebuilt. A null response leaves the fields as they are.
        if (visitNumberEntity != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                InspectEntity.DataEntity item = dataSource.get(i);
                if (item.getColdetail().getName().equals("visit_number")) {
                    ArrayList<String> valueList = new ArrayList<>();
                    valueList.add(String.valueOf(visitNumberEntity.getData()));
                    item.setValues(valueList);
                }
            }
            addView();
        }
    }

    @Override
    public void modifyPlanDetailCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            // A response with isSuccess false does nothing further here.
            if (baseErrorEntity.isSuccess()) {
                hasEditContent = false;
                // The approval change event is posted only once per changed type, because the flag
                // is cleared right after posting.
                if (needApprovalChanged) {
                    RxBus.getInstance().post(new PlanApproveStatusChangedEvent());
                    needApprovalChanged = false;
                }
                // For submit, the source form ids and the project and site are handed to approver
                // selection. The save itself is already done at this point.
                if (isSaveAndSubmit) {
                    //跳转到审批对象选择界面
                    Intent intent = new Intent(getActivity(), ApproveUserSelectActivity.class);
                    intent.putExtra("sourceFormId", mDetail.getPlan().getSorceId());
                    intent.putExtra("sourceFormTypeId", mDetail.getPlan().getFormTypeId());
                    intent.putExtra("projectId", mDetail.getMobileReportInspectDto().getProjectId());
                    intent.putExtra("siteId", mDetail.getMobileReportInspectDto().getSiteId());
                    intent.putExtra("origin", "detail");
                    startActivity(intent);
                } else {
                    ToastUtils.showShortSafe(R.string.save_succeed);
                    RxBus.getInstance().post(new RefreshEvent(29, true));
                    // Set only by finish's "save" choice, so a plain save keeps the screen open.
                    if (isSaveAndExit) {
                        getActivity().finish();
                    }
                }
            }
        }
    }


    private boolean canSubmit() {
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            // Stops at the first field that is active, required (required == 1), not readonly,
            // editable, and has null or empty values. A list holding one empty string counts as
            // filled.
            if (item.getColdetail().getStatus().equals("active") &&
                    item.getColdetail().getRequired() == 1 &&
                    !item.getColdetail().getDispType().equals("readonly") &&
                    (item.getValues() == null || item.getValues().size() == 0) && item.getColdetail().isEditable()) {
                //DispType 为readonly时可能是程序自动提交的值,不知道类型是否需要填
                DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.must_cannot_empty),
                        "", getString(R.string.confirm), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int dialogId) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int dialogId) {

                            }
                        }, true);
                // The alert's two listeners do nothing; the dialog only informs the user.
                return false;
            }
        }
        return true;
    }

    private void save() {
        if (!canSubmit()) {
            return;
        }

        // Payload: projectId, siteId, the plan id, and extMap, which maps each field name to a
        // string. All fields in dataSource are sent, inactive ones included.
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("siteId", siteId);
        map.put("id", id);
        HashMap<String, String> extMap = new HashMap<>();
        map.put("extMap", extMap);

        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            String key = item.getColdetail().getName();
            ArrayList<String> list = item.getValues();
            String valuesKey = "";
            // Multi-value types are comma-joined, so ["a","b","c"] becomes "a,b,c". Other types
            // send only their first value. A null or empty list sends "".
            if (list != null && item.getValues().size() > 0) {
                if (item.getColdetail().getDispType().equals("multi_select") ||
                        item.getColdetail().getDispType().equals("chose_people_multi")) {
                    for (int j = 0; j < item.getValues().size(); j++) {
                        valuesKey += item.getValues().get(j);
                        if (j != item.getValues().size() - 1) {
                            valuesKey += ",";
                        }
                    }
                    extMap.put(key, valuesKey);
                } else {
                    extMap.put(key, item.getValues().get(0));
                }
            } else {
                extMap.put(key, "");
            }
        }
        // beforeRequest comes before the request call, as with the other presenters here.
        mModifyPlanDetailPresenterImpl.beforeRequest();
        mModifyPlanDetailPresenterImpl.modifyPlanDetail(createRequestBody(map));

    }

    private void delete() {
        // No confirmation happens here; the ll_delete click has already shown the dialog.
        mDeletePlanDetailPresenterImpl.beforeRequest();
        mDeletePlanDetailPresenterImpl.deletePlanDetail(id);
    }

    @Override
    public void deletePlanDetailCompleted(BaseErrorEntity baseErrorEntity) {
        // Any non-null response closes the host activity, shows the delete toast and posts a
        // refresh event.
        if (baseErrorEntity != null) {
            getActivity().finish();
            ToastUtils.showShortSafe(R.string.delete_succeed);
            RxBus.getInstance().post(new RefreshEvent(29, true));
        }
    }

    @Override
    public void getApproveHistoryCompleted(ApproveHistoryEntity approveHistoryEntity) {
        if (approveHistoryEntity != null) {
            // The detail is requested before the UI is touched so the chain moves on. The history
            // only changes how the record entry looks.
            mPlanDetailPresenterImpl.getPlanDetail(id);
            // With no history, the record entry gets the "un" icon and the separate color, and it
            // is disabled so clicks do nothing.
            if (approveHistoryEntity.getData() == null || approveHistoryEntity.getData().size() == 0) {
                mIvRecorder.setImageResource(R.drawable.ico_approve_un);
                mTvRecorder.setTextColor(getActivity().getResources().getColor(R.color.separate));
                mRecorder.setEnabled(false);
            } else {
                mIvRecorder.setImageResource(R.drawable.ico_approve);
                mTvRecorder.setTextColor(getActivity().getResources().getColor(R.color.contentTitle));
                mRecorder.setEnabled(true);
            }

        }
    }

    @Override
    public void getLastTaskCompleted(LastTaskEntity lastTaskEntity) {
        if (lastTaskEntity != null) {
            // mDetail may still be null when it is checked below. In that case the last task is
            // kept as it is.
            mLastTask = lastTaskEntity.getData();
            //计划处于这些状态时给lastTask置空，这样addHeader就不会显示了
            if (mDetail != null && (mDetail.getPlan().getPlanInstanceStatus() == -3 ||
                    mDetail.getPlan().getPlanInstanceStatus() == -4 ||
                    mDetail.getPlan().getBusinessState() == 3)) {
                // Plans with instance status -3 or -4, or with business state 3, show no last-task
                // header.
                mLastTask = null;
            }
            // Each status sets the form mode and the bottom bar. "1" and "3" are editable with the
            // submit bar. "2" and "10" are read-only with the approve bar or the recall bar. "7"
            // and "9" are read-only with save, delete and approve hidden.
            switch (reportTaskStatus) {
                case "1":
                    addView();
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mRecallBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);

                    if (needApproval) {
                        mApprove.setVisibility(View.VISIBLE);
                    } else {
                        mApprove.setVisibility(View.GONE);
                    }
                    break;
                // Users with the operator audit right see accept and reject; everyone else sees
                // recall.
                case "2":
                    addReadView();
                    mSubmitBottom.setVisibility(View.GONE);

                    if (operatorAudit) {
                        mApproveBottom.setVisibility(View.VISIBLE);
                        mRecallBottom.setVisibility(View.GONE);
                    } else {
                        mApproveBottom.setVisibility(View.GONE);
                        mRecallBottom.setVisibility(View.VISIBLE);

                    }
                    break;
                case "3":
                    addView();
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mRecallBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);
                    if (needApproval) {
                        mApprove.setVisibility(View.VISIBLE);
                    } else {
                        mApprove.setVisibility(View.GONE);
                    }
                    break;
                // This is also the status forced for CC users, so they get a read-only view with
                // no editing actions.
                case "7":
                case "9":
                    addReadView();
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mRecallBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);
                    mApprove.setVisibility(View.GONE);
                    mDelete.setVisibility(View.GONE);
                    mSave.setVisibility(View.GONE);
                    break;
                // Here the pass-revoke right, not the audit right, decides between the approve bar
                // and the recall bar.
                case "10":
                    addReadView();
                    mSubmitBottom.setVisibility(View.GONE);

                    if (operatorPlanPassRevoke) {
                        mApproveBottom.setVisibility(View.VISIBLE);
                        mRecallBottom.setVisibility(View.GONE);
                    } else {
                        mApproveBottom.setVisibility(View.GONE);
                        mRecallBottom.setVisibility(View.VISIBLE);
                    }

                    break;
                // Any other status is read-only only while the last task's instance status is 1.
                // Otherwise it is editable, as in status "1".
                default:
                    mRecallBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);

                    if (mLastTask != null && mLastTask.getInstanceStatus() == 1) {
                        addReadView();
                        mSubmitBottom.setVisibility(View.VISIBLE);
                        mApprove.setVisibility(View.GONE);
                        mDelete.setVisibility(View.GONE);
                        mSave.setVisibility(View.GONE);
                    } else {
                        addView();
                        mSubmitBottom.setVisibility(View.VISIBLE);
                        if (needApproval) {
                            mApprove.setVisibility(View.VISIBLE);
                        } else {
                            mApprove.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

            // The permission checks run after the switch, so they can hide a button the status
            // made visible but never show one it hid. Codes used: "11" delete, "8" save, "10"
            // recall, "9" approve, "39" accept/reject.
            if (!MenuAuthUtils.hasPermission(projectId, "11", getActivity())) {
                mDelete.setVisibility(View.GONE);
            }
            if (!MenuAuthUtils.hasPermission(projectId, "8", getActivity())) {
                mSave.setVisibility(View.GONE);
            }
            if (!MenuAuthUtils.hasPermission(projectId, "10", getActivity())) {
                mRevoke.setVisibility(View.GONE);
            }
            if (!MenuAuthUtils.hasPermission(projectId, "9", getActivity())) {
                mApprove.setVisibility(View.GONE);
            }
            if (!MenuAuthUtils.hasPermission(projectId, "39", getActivity())) {
                mAccept.setVisibility(View.GONE);
                mReject.setVisibility(View.GONE);
            }
        }
    }

    private void addHeader() {
        // Without a last task there is no header. This is the case when getLastTaskCompleted
        // cleared it for the states handled there.
        if (mLastTask == null)
            return;
        InspectHeader header = new InspectHeader(getActivity());
        // For status "10" the header shows the pass-revoke approval state with the remark from the
        // detail, which therefore must be loaded.
        header.setPlanRevokeApprove("10".equals(reportTaskStatus));
        header.setPlanRevokeApproveReason(mDetail.getMobileReportInspectDto().getPassRevokeRemark());
        header.setData(mLastTask);
        mContainer.addView(header, 0);
    }

    @Override
    public void revokeCompleted(BaseErrorEntity baseErrorEntity) {
        // On success, other screens are told to refresh and the approval state change is
        // announced. The loading dialog closes through hideProgress(REVOKE).
        if (baseErrorEntity != null && baseErrorEntity.isSuccess()) {
            RxBus.getInstance().post(new RefreshEvent(29, true));
            RxBus.getInstance().post(new PlanApproveStatusChangedEvent());
            ToastUtils.showShortSafe(R.string.recall_success);
        }
    }

    @Override
    public void checkPswdCompleted(BaseErrorEntity baseErrorEntity) {
        // A null response is ignored and leaves the dialog open.
        if (baseErrorEntity != null) {
            if (baseErrorEntity.isSuccess()) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                // The password was checked only to enable fingerprint, so the fingerprint dialog
                // opens next and the enabled state is saved. Otherwise the check was for recall,
                // so revoke is sent.
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    //保存指纹验证开启状态
                    FingerUtils.setFingerStatusOpen(getActivity(), true);
                } else {
                    revoke();
                }


            } else {
                // The password dialog stays open and shows an error, so the user can try again.
                dismissLoadingDialog();
                if (mDialogUtils != null)
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the same gate as initViews. Whichever of the two runs with all flags set starts the
        // loading chain.
        if (isLoaded && isVisible && isFirstLoaded) {
            if (isShowFirstLoading)
                mApproveHistoryPresenterImpl.beforeRequest();
            mApproveHistoryPresenterImpl.getInspectApproveHistory(id);
        }
    }

    @Override
    public void getPdNeedApprovalCompleted(PdNeedApprovalEntity isNeedApprovalEntity) {
        if (isNeedApprovalEntity != null) {
            Log.i("切换类型标志", "needApproval:" + isNeedApprovalEntity.isData());
            // Local checks take precedence over the server's answer. An unchanged type on a plan
            // with instance status -1, 0 or 3 needs approval, and one with status -3 does not.
            // Only otherwise is the server's answer used.
            if (isExistNeedApprovalTemp()) {
                needApproval = true;
            } else if (isExistNotNeedApprovalTemp()) {
                needApproval = false;
            } else {
                needApproval = isNeedApprovalEntity.isData();
            }

            getContactPerson();
        }
    }

    private void getNeedApproval(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // formTypeCode is fixed to "MI01". refTypeId is the inspect type id and may be "".
        map.put("projectId", projectId);
        map.put("formTypeCode", "MI01");
        map.put("refTypeId", id);
        mPdNeedApprovalPresenterImpl.getPdNeedApproval(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("PlanFragment", "onDestroy");
    }

    private void checkStatusAndSave() {
        // Validation runs before any dialog, so an empty required field blocks the type-change
        // prompt as well.
        if (!canSubmit()) {
            return;
        }
        // A changed inspect type needs confirmation before saving.
        if (needApprovalChanged) {
            String inspectType = "";
            // Statuses 1, 2, 3 and 10 always get the plain type-change message. Other statuses get
            // the report variant when approval is needed.
            switch (reportTaskStatus) {
                case "1":
                case "2":
                case "3":
                case "10":
                    inspectType = getString(R.string.inspect_type_changed);
                    break;
                default:
                    if (needApproval)
                        inspectType = getString(R.string.inspect_type_changed_report);
                    else
                        inspectType = getString(R.string.inspect_type_changed);
                    break;
            }

            DialogUtils.create(getActivity()).showCommonAlertOps(inspectType,
                    getString(R.string.cancel), getString(R.string.confirm), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int dialogId) {
                            //取消时恢复原来的计划类型并重新拉取相关数据
                            needApprovalChanged = false;


                            // Cancel restores the previous type and re-runs the approval check and
                            // the visit number request. The form is rebuilt when that chain
                            // reaches getLastTaskCompleted, not at once.
                            for (int i = 0; i < dataSource.size(); i++) {
                                InspectEntity.DataEntity item = dataSource.get(i);
                                if (!item.getColdetail().getName().equals("inspect_type_id"))
                                    continue;
                                if (!TextUtils.isEmpty(mLastInspectTypeId)) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add(mLastInspectTypeId);
                                    item.setValues(list);
                                } else {
                                    // Without a previous type, the values are set to null and the
                                    // approval check is sent with "".
                                    item.setValues(null);
                                }
                                showLoadingDialog(R.string.msg_loading);
                                getNeedApproval(mLastInspectTypeId);
                                String startTime = "";
                                String dateFormat = "";
                                for (int j = 0; j < dataSource.size(); j++) {
                                    InspectEntity.DataEntity item1 = dataSource.get(j);
                                    if (item1.getColdetail().getName().equals("start_time") &&
                                            item1.getValues() != null && item1.getValues().size() > 0) {
                                        startTime = item1.getValues().get(0);
                                        dateFormat = item1.getColdetail().getValueFormat();
                                    }
                                }
                                if (!TextUtils.isEmpty(mLastInspectTypeId) && !TextUtils.isEmpty(startTime)) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("projectId", projectId);
                                    map.put("siteId", siteId);
                                    map.put("dateFormat", dateFormat);
                                    map.put("inspectId", mLastInspectTypeId);
                                    map.put("startTime", Long.parseLong(startTime));
                                    map.put("planId", id);
                                    mVisitNumberPresenterImpl.getVisitNumber(map);
                                } else {
                                    for (int j = 0; j < dataSource.size(); j++) {
                                        InspectEntity.DataEntity item1 = dataSource.get(j);
                                        if (item1.getColdetail().getName().equals("visit_number")) {
                                            ArrayList<String> valueList = new ArrayList<>();
                                            valueList.add("");
                                            item1.setValues(valueList);
                                        }
                                    }
                                }
                                // Only the first inspect_type_id field is restored.
                                break;
                            }

                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int dialogId) {
                            // Confirm saves with the new type. needApprovalChanged stays true so
                            // that a successful save posts the approval change event.
                            save();
                        }
                    }, true);
        } else {
            save();
        }
    }

    private boolean isExistNeedApprovalTemp() {
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            if (item.getColdetail().getName().equals("inspect_type_id")) {
                String id = "";
                if (item.getValues() != null && item.getValues().size() > 0)
                    id = item.getValues().get(0);
                // True only when the current type is non-empty, equals the first-loaded type, and
                // the plan instance status is -1, 0 or 3. For example, a plan loaded with "A" at
                // status 0 gives true while "A" is kept and false after a switch to "B".
                if (!TextUtils.isEmpty(mFirstLoadInspectTypeId) && mFirstLoadInspectTypeId.equals(id)) {
                    if (mDetail != null && (mDetail.getPlan().getPlanInstanceStatus() == -1 ||
                            mDetail.getPlan().getPlanInstanceStatus() == 0 ||
                            mDetail.getPlan().getPlanInstanceStatus() == 3)) {
                        Log.i("NeedApproval", "老审批流一致为true");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isExistNotNeedApprovalTemp() {
        for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity item = dataSource.get(i);
            if (item.getColdetail().getName().equals("inspect_type_id")) {
                String id = "";
                if (item.getValues() != null && item.getValues().size() > 0)
                    id = item.getValues().get(0);
                if (!TextUtils.isEmpty(mFirstLoadInspectTypeId) && mFirstLoadInspectTypeId.equals(id)) {
                    // Same comparison as isExistNeedApprovalTemp, but it matches only instance
                    // status -3, which forces needApproval to false.
                    if (mDetail != null && mDetail.getPlan().getPlanInstanceStatus() == -3) {
                        Log.i("NeedApproval", "老审批流一致为true");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void showPasswordCheck(boolean isForFinger) {
        // Remembering the purpose lets the PIN or password callbacks tell whether to open the
        // fingerprint dialog or to revoke.
        isCheckForFinger = isForFinger;
        mDialogUtils = DialogUtils.create(getActivity());
        // The title reads "recall" for a plain check and "open fingerprint check" when the check
        // is enabling fingerprint. Cancel clears the purpose flag.
        mDialogUtils.showPasswordCheckAlert(getString(!isForFinger ? R.string.recall : R.string.open_finger_check),
                getString(R.string.hint_input_pwd_verify), getString(R.string.cancel), getString(R.string.confirm),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int dialogId) {
                        isCheckForFinger = false;
                    }
                }, new OnPwdCheckListener() {
                    @Override
                    public void onCheckPwd(String pwd, boolean isChecked) {
                        //验证完毕后调用撤回接口
                        //登录时的验证方式是pin验证
                        if ("PIN".equals(AppUtils.getAuthType())) {
                            // With PIN login the PIN is sent as typed, and the result arrives in
                            // AuthPinCompleted.
                            mAuthPinPresenterImpl.beforeRequest();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("pin", pwd);
                            mAuthPinPresenterImpl.authPin(createRequestBody(map));

                        } else {
                            //登录时的验证方式是密码验证
                            mCheckPswdPresenterImpl.beforeRequest();
                            HashMap<String, Object> map = new HashMap<>();
                            // Otherwise the password goes through Md5Utils.md5Decode before
                            // sending, and the result arrives in checkPswdCompleted.
                            map.put("password", Md5Utils.md5Decode(pwd));
                            mCheckPswdPresenterImpl.checkPswd(createRequestBody(map));
                        }
                    }
                }, true, false);

    }

    //调出指纹dialog
    private void showFingerDialog() {
        // The fingerprint helper is created lazily and then reused on later calls.
        if (mFingerprintIdentify == null) {
            mFingerprintIdentify = FingerUtils.getInstance(getActivity());
        }
        //开始指纹验证
        mFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                // These callbacks read mDialogUtils when they fire, and by then it has been
                // reassigned below to the fingerprint dialog.
                mDialogUtils.dismiss();
                showLoadingDialog(R.string.msg_loading);
                revoke();
            }

            // A mismatch keeps the dialog open and only shows the retry message.
            @Override
            public void onNotMatch(int availableTimes) {
                mDialogUtils.setPasswordTextErr(getString(R.string.finger_check_failed), getString(R.string.hint_retry_finger_check));
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                mDialogUtils.dismiss();
                showPasswordCheck(false);
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                mDialogUtils.dismiss();
                showPasswordCheck(false);
            }
        });


        // The dialog is created after identification has started and replaces any earlier dialog
        // reference.
        mDialogUtils = DialogUtils.create(getActivity());
        mDialogUtils.showFingerCheckAlert(getString(R.string.recall),
                getString(R.string.hint_input_finger_verify), getString(R.string.cancel), getString(R.string.user_password),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int dialogId) {
                        if (mFingerprintIdentify != null) {
                            mFingerprintIdentify.cancelIdentify();
                        }
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int dialogId) {
                        // The second button stops fingerprint identification and switches to the
                        // password check.
                        if (mFingerprintIdentify != null) {
                            mFingerprintIdentify.cancelIdentify();
                        }
                        showPasswordCheck(false);
                    }
                }, null, false, false);
    }

    private void revoke() {
        HashMap<String, Object> map = new HashMap<>();
        // mDetail must be loaded. For status "10" the pass-revoke form id and type are sent;
        // otherwise the plan's own source form id and type are sent.
        map.put("instanceId", mDetail.getPlan().getInstanceId());
        map.put("sourceFormId", "10".equals(reportTaskStatus) ?
                mDetail.getMobileReportInspectDto().getPassRevokeId() : mDetail.getPlan().getSorceId());
        map.put("sourceFormTypeId", "10".equals(reportTaskStatus) ?
                mDetail.getMobileReportInspectDto().getPassRevokeFormTypeId() : mDetail.getPlan().getFormTypeId());
        // The signature id and value come from preferences and default to "" when missing.
        map.put("signId", PreferenceUtils.getPrefString(getActivity(), "sign_id", ""));
        map.put("auditSign", PreferenceUtils.getPrefString(getActivity(), "sign_value", ""));
        mRevokePresenterImpl.revoke(createRequestBody(map));

    }

    public void finish() {

        // With unsaved edits, the user chooses between discarding them or saving and then leaving.
        // Otherwise the host activity closes at once.
        if (hasEditContent) {
            DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_save_plan),
                    getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int dialogId) {
                            getActivity().finish();
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int dialogId) {
                            // The activity closes only when modifyPlanDetailCompleted sees a
                            // successful save. A failed validation or request keeps the screen
                            // open.
                            isSaveAndExit = true;
                            save();
                        }
                    }, true);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void AuthPinCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            // Same flow as checkPswdCompleted, but for PIN login. A failed check shows the PIN
            // error text.
            if (baseErrorEntity.isSuccess()) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(getActivity(), true);
                } else {
                    revoke();
                }
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null)
                    mDialogUtils.setPasswordTextErr(getString(R.string.pin_err), getString(R.string.hint_input_pin_verify_again));
            }
        }
    }

    @Override
    public void getContactPersonCompleted(ContactPersonEntity contactPersonEntity) {
        if (contactPersonEntity != null) {
            // Every principal_investigator field gets the person names joined into one value, for
            // example "A,B". With no names the field is set to null.
            if (dataSource != null && dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    InspectEntity.DataEntity item = dataSource.get(i);
                    if (item.getColdetail().getName().equals("principal_investigator")) {
                        ArrayList<String> valueList = new ArrayList<>();
                        String valueKey = "";
                        if (contactPersonEntity.getData() != null && contactPersonEntity.getData().size() > 0) {
                            for (int j = 0; j < contactPersonEntity.getData().size(); j++) {
                                valueKey += contactPersonEntity.getData().get(j).getPersonName();
                                if (j != contactPersonEntity.getData().size() - 1) {
                                    valueKey += ",";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(valueKey)) {
                            valueList.add(valueKey);
                            item.setValues(valueList);
                        } else {
                            item.setValues(null);
                        }
                    }
                }
            }
            // The last step of the chain: for status "10" the last task is looked up by the
            // pass-revoke id, otherwise by the plan's source form id.
            mLastTaskPresenterImpl.getLastTask("10".equals(reportTaskStatus) ? mDetail.getMobileReportInspectDto().getPassRevokeId() : mDetail.getPlan().getSorceId());
        }
    }

    private void getContactPerson() {
        String startTimeValue = "";
        String endTimeValue = "";
        if (dataSource != null && dataSource.size() > 0) {
            for (int i = 0; i < dataSource.size(); i++) {
                InspectEntity.DataEntity item = dataSource.get(i);
                if (item.getColdetail().getName().equals("start_time") && item.getValues() != null && item.getValues().size() > 0) {
                    startTimeValue = item.getValues().get(0);
                }
                if (item.getColdetail().getName().equals("end_time") && item.getValues() != null && item.getValues().size() > 0) {
                    endTimeValue = item.getValues().get(0);
                }
            }
        }
        // Contacts are requested only when both times and both project and site ids are set.
        // Otherwise the investigator field is cleared and the chain skips straight to the last
        // task.
        if (TextUtils.isEmpty(startTimeValue) || TextUtils.isEmpty(endTimeValue) || TextUtils.isEmpty(projectId) || TextUtils.isEmpty(siteId)) {
            if (dataSource != null && dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    InspectEntity.DataEntity item = dataSource.get(i);
                    if (item.getColdetail().getName().equals("principal_investigator")) {
                        item.setValues(null);
                    }
                }
            }
            mLastTaskPresenterImpl.getLastTask("10".equals(reportTaskStatus) ? mDetail.getMobileReportInspectDto().getPassRevokeId() : mDetail.getPlan().getSorceId());
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("enabled", true);
            // Both times are numeric strings parsed as longs. The filter asks for enabled, unpaged
            // contacts with the MAIN_RESEARCHER title within the time window, and the site id is
            // sent as relId.
            map.put("geStartTime", Long.parseLong(startTimeValue));
            map.put("leEndTime", Long.parseLong(endTimeValue));
            map.put("page", false);
            ArrayList<String> professionalTitles = new ArrayList<>();
            professionalTitles.add("MAIN_RESEARCHER");
            map.put("professionalTitles", professionalTitles);
            map.put("projectId", projectId);
            map.put("relId", siteId);
            mContactPersonPresenterImpl.getContactPerson(createRequestBody(map));
        }

    }


}

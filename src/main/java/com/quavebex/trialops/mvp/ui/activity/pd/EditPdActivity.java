/*
 * Shows, creates and edits one record whose form is built at run time from a server-supplied
 * column list, and moves it through save, submit, accept or reject, revoke and delete. Loading is
 * a chain of presenter callbacks, each starting the next: flow configuration, subjects, then
 * either the blank table (new record) or the saved detail, then the type dictionary tree, the
 * need-approval decision, approval history, next node and last task. Every step fills the shared
 * dataSource list of columns with options and values, and addView() rebuilds all on-screen widgets
 * from that list. Edited values come back through onNewIntent, keyed by the column id each widget
 * was given, and save() turns dataSource into top-level fields plus an extMap. Flags such as
 * isSaveAndSubmit, isSaveAndPass, isSaveAndReject and isSaveAndExit are set before save() and read
 * in the save callbacks to choose the follow-up; showErrorMsg clears them all.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.PdDeleteReasonPopWindow;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.listener.PdDeleteReasonListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PdHeader;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.components.common.CommonStepLine;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.PdFlowEntity;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.attach.AttachPd;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AddPdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ExportPdfPdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdFlowPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdTablePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubEntryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdatePdPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.view.AddPdView;
import com.quavebex.trialops.mvp.view.ApproveHistoryView;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.ExportPdfView;
import com.quavebex.trialops.mvp.view.FileInfoView;
import com.quavebex.trialops.mvp.view.GetSubEntryView;
import com.quavebex.trialops.mvp.view.GetSubjectView;
import com.quavebex.trialops.mvp.view.LastTaskView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.NextNodeView;
import com.quavebex.trialops.mvp.view.PdDeleteView;
import com.quavebex.trialops.mvp.view.PdDetailView;
import com.quavebex.trialops.mvp.view.PdFlowView;
import com.quavebex.trialops.mvp.view.PdNeedApprovalView;
import com.quavebex.trialops.mvp.view.PdRemarkView;
import com.quavebex.trialops.mvp.view.PdTableView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.mvp.view.RevokeView;
import com.quavebex.trialops.mvp.view.UpdatePdView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * @Description: 研究异常详情/新建研究异常
 */

public class EditPdActivity extends BaseActivity implements PdDetailView, UpdatePdView, NextNodeView, RevokeView,
        CheckPswdView, PdDeleteView, LastTaskView, PdTableView, AddPdView, ExportPdfView, FileInfoView, GetSubjectView,
        RemarkDetailView, PdRemarkView, ApproveHistoryView, MenuAndAuthView, PdNeedApprovalView, GetSubEntryView, AuthPinView, PdFlowView {

    /**
     * Top banner that the iv_cancel click animates down to zero height; getNextNodeCompleted shows
     * it only while the step position is below 2, and addView hides it whenever nothing on the
     * form can be saved.
     */
    @BindView(R.id.ll_top)
    LinearLayout mTop;
    /**
     * Holds every widget built by addView(); addView() empties it first, so a view added here from
     * anywhere else is gone after the next rebuild.
     */
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.ll_preview)
    LinearLayout mPreview;
    /**
     * Approval-history entry in the submit bar; getApproveHistoryCompleted disables it and greys
     * its icon and text when the history list is null or empty.
     */
    @BindView(R.id.ll_submit_recorder)
    LinearLayout mSubmitRecorder;
    @BindView(R.id.tv_submit_recorder)
    TextView mTvRecorder;
    @BindView(R.id.iv_recorder)
    ImageView mIvRecorder;
    @BindView(R.id.ll_delete)
    LinearLayout mDelete;
    @BindView(R.id.ll_container_delete)
    LinearLayout mContainerDelete;
    /**
     * Revoke button in the bar shown for status -2 when the user has no pending task; it is hidden
     * when permission code "24" is absent.
     */
    @BindView(R.id.ll_revoke_approving)
    LinearLayout mRevoke;
    @BindView(R.id.tv_right_add)
    TextView mRightAddText;
    @BindView(R.id.iv_right)
    ImageView mRight;
    @BindView(R.id.iv_right_add)
    ImageView mRightAddImage;
    /**
     * Bottom bar shown for status -2 when getNextNodeCompleted found a task for this user
     * (isAuditPage); it holds accept, reject and mApproveSave.
     */
    @BindView(R.id.ll_approve)
    LinearLayout mApproveBottom;
    @BindView(R.id.tv_save)
    TextView mSubmitSave;
    @BindView(R.id.tv_submit)
    TextView mSubmitSubmit;
    /**
     * Bottom bar for statuses -4, -3, -1, 0 and 3; it is also left visible, with save and submit
     * hidden, for report-audit and copy-recipient viewers.
     */
    @BindView(R.id.ll_submit)
    LinearLayout mSubmitBottom;
    /**
     * Bottom bar for status 1; its save button mPassSave is hidden when the page was opened from a
     * report.
     */
    @BindView(R.id.ll_pass)
    LinearLayout mPassBottom;
    @BindView(R.id.tv_accept)
    TextView mAccept;
    @BindView(R.id.tv_reject)
    TextView mReject;
    /**
     * Bottom bar for status -2 when the user has no pending task; getNextNodeCompleted hides its
     * save button in that case.
     */
    @BindView(R.id.ll_approving)
    LinearLayout mApprovingBottom;
    @BindView(R.id.tv_save_approving)
    TextView mApprovingSave;

    @BindView(R.id.tv_save_approve)
    TextView mApproveSave;
    @BindView(R.id.tv_save_pass)
    TextView mPassSave;
    @BindView(R.id.sl_scroll)
    ScrollView mScroll;
    /**
     * Save-then-submit button; every status branch of getNextNodeCompleted hides it, and
     * getNextNodeCompleted runs only for saved records, so it stays visible mainly on new records
     * unless the comment buttons replace it.
     */
    @BindView(R.id.tv_approve)
    TextView mSubmit;
    /**
     * Page title: "add" text for new records, replaced by resolvePdDetail with the record number
     * or "PD" plus a status label; it also anchors the delete-reason popup.
     */
    @BindView(R.id.tv_head_content)
    TextView midText;
    /**
     * Back icon; initViews switches it to R.drawable.back only when an existing record id is
     * present.
     */
    @BindView(R.id.Rl_back)
    ImageView mBack;
    @BindView(R.id.ll_all_container)
    LinearLayout mAllContainer;

    //点评头部
    private CommentHeaderView commentHeaderView;
    //保存即提交
    private boolean isSaveAndSubmit = false;
    //保存即通过
    private boolean isSaveAndPass = false;

    //保存即驳回
    private boolean isSaveAndReject = false;

    //是否保存并退出
    private boolean isSaveAndExit = false;
    /**
     * Kept as a field so pdDeleteCompleted can dismiss the reason popup once the delete request
     * succeeds.
     */
    private PdDeleteReasonPopWindow mPdDeleteReasonPopWindow;
    /**
     * Dialog that is currently showing for password, PIN or fingerprint checks; showPasswordCheck
     * and showFingerDialog replace it, and the check callbacks use it to dismiss the dialog or
     * show an error line.
     */
    private DialogUtils mDialogUtils;
    /**
     * Created once in initViews and re-added at index 0 on every addView() rebuild, so its step
     * data survives rebuilds.
     */
    private CommonStepLine mStepLine;
    /**
     * An empty id means a new, unsaved record; that single test switches title, loading path,
     * editability of project and site, and whether save() adds or updates.
     */
    private String id, projectId, siteId;
    //自动填充的研究异常
    private AttachPd attachValue;
    /**
     * One entry per server column, in server order, each holding the column definition, its
     * options and the current values; resolvedData replaces the whole list and drops all values,
     * so callers refill values afterwards.
     */
    private ArrayList<PdResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * Step icons for positions 0, 1 and 2 as chosen in getNextNodeCompleted; defaultImage and
     * focusImage share the first icon and differ in the other two.
     */
    private int[] defaultImage = {R.drawable.ico_line_occur_focus,
            R.drawable.ico_line_find_no,
            R.drawable.ico_line_lunli_no};
    private int[] focusImage = {R.drawable.ico_line_occur_focus,
            R.drawable.ico_line_find_yes,
            R.drawable.ico_line_lunli_yes};
    /**
     * Label strings for the same three step positions, passed together with both icon arrays to
     * mStepLine.setData.
     */
    private int[] content = {R.string.occur, R.string.find, R.string.pd_ethic_time};
    /**
     * Raw dto map of the saved record as parsed by Gson; numeric values arrive as Double, which is
     * why instanceStatus and startDate are cast to Double before use.
     */
    private HashMap<String, Object> mDetail;
    /**
     * Last approval task; stays null until getLastTaskCompleted, and addHeader adds no PdHeader
     * while it is null.
     */
    private LastTaskEntity.DataEntity mLastTask;
    //是否需要审批
    private boolean needApproval = false;
    /**
     * True while the password or PIN check is meant to switch on fingerprint checking rather than
     * revoke; the check callbacks branch on it.
     */
    private boolean isCheckForFinger = false;
    /**
     * Set by getNextNodeCompleted when the next node carries a task id; it changes the detail
     * request, which fields are editable at status -2, which bottom bar shows, and the comment
     * header's permission.
     */
    private boolean isAuditPage = false;

    //从研究报告进入解决问题编辑页
    private String reportId;
    private String menuId;
    private String configId;
    private boolean isReportAudit;
    private String reportTaskStatus;
    /**
     * When true, addView makes every field read-only and getNextNodeCompleted hides all action
     * buttons.
     */
    private boolean isReportAuditPage = false;
    private SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto reportItemFieldDto;
    //标记的变量，自动填充的异常研究没有id
    private String markTo;

    //主体数据
    private ArrayList<SubjectEntity.DataEntity.Row> subjectList = new ArrayList<>();

    //pd类型数据
    private ArrayList<SubEntryEntity.DataEntity> subEntryArr = new ArrayList<>();

    //从抄送入口进入
    private boolean isFromCcUser = false;
    /**
     * Each injected presenter is attached to this activity in initViews, answers through the
     * matching view callback below, and is released in onDestroy.
     */
    @Inject
    AddPdPresenterImpl mAddPdPresenterImpl;
    @Inject
    UpdatePdPresenterImpl mUpdatePdPresenterImpl;
    @Inject
    PdDetailPresenterImpl mPdDetailPresenterImpl;
    @Inject
    NextNodePresenterImpl mNextNodePresenterImpl;
    @Inject
    RevokePresenterImpl mRevokePresenterImpl;
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    @Inject
    PdDeletePresenterImpl mPdDeletePresenterImpl;
    @Inject
    LastTaskPresenterImpl mLastTaskPresenterImpl;
    @Inject
    PdTablePresenterImpl mPdTablePresenterImpl;
    @Inject
    FileInfoPresenterImpl mFileInfoPresenterImpl;
    @Inject
    ExportPdfPdPresenterImpl mExportPdfPdPresenterImpl;
    @Inject
    GetSubjectPresenterImpl mGetSubjectPresenterImpl;
    @Inject
    RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;
    @Inject
    PdRemarkPresenterImpl mPdRemarkPresenterImpl;
    @Inject
    ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;
    @Inject
    PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl;
    @Inject
    SubEntryPresenterImpl mSubEntryPresenterImpl;
    @Inject
    PdFlowPresenterImpl mPdFlowPresenterImpl;

    /**
     * Kept so getSubEntryCompleted can run resolvePdDetail on the saved detail once the type tree
     * has arrived.
     */
    private PdDetailEntity mDetailEntity;
    /**
     * Recomputed at the start of each addView scan; when true, columns with businessAble == 1
     * become visible and editable and the type fields count as visible.
     */
    boolean isSchemeDeviation = false;

    //编辑过gradeId
    private boolean isEditGradeId = false;

    /**
     * One handler for all action buttons, routed by view id; save-type buttons only set the
     * follow-up flags and call save(), and the real follow-up happens in the save callbacks.
     */
    @OnClick({R.id.iv_right, R.id.tv_right_add, R.id.iv_right_add, R.id.ll_preview, R.id.Rl_back, R.id.ll_delete, R.id.iv_cancel,
            R.id.tv_save, R.id.ll_record_approve, R.id.ll_revoke_approving, R.id.tv_submit, R.id.ll_approving_recorder,
            R.id.tv_reject, R.id.ll_preview_approving, R.id.ll_approve_recorder, R.id.ll_preview_pass, R.id.tv_accept, R.id.tv_approve,
            R.id.ll_container_delete, R.id.tv_save_pass, R.id.tv_save_approve, R.id.tv_save_approving, R.id.ll_preview_approve,
            R.id.ll_record_pass})
    public void onClick(View view) {
        //防多点
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            // When the shared antiShake guard's check returns true for this view id, the tap is
            // dropped before any action runs.
            return;
        }

        switch (view.getId()) {
            case R.id.Rl_back:
                // Prompts only when hasEditContent is set; choosing save goes through
                // saveAndApprove, which sets isSaveAndExit so a successful update closes the page.
                if (canSave()) {
                    DialogUtils.create(EditPdActivity.this)
                            .showCommonAlertOps(getString(R.string.is_save_pd), getString(R
                                            .string.not_save),
                                    getString(R.string.save),
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            finish();
                                        }
                                    },
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            saveAndApprove();
                                        }
                                    },
                                    true);
                } else {
                    finish();
                }
                break;
            case R.id.iv_cancel:
                // Collapses the top banner: the animator runs from the banner's current height to
                // 0 over 400 ms and writes each value into the same layout params.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTop
                        .getLayoutParams();
                ValueAnimator va = ValueAnimator.ofInt(mTop.getHeight(),
                        0);
                va.setDuration(400);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int animatedValue = (int) valueAnimator
                                .getAnimatedValue();
                        params.height = animatedValue;
                        mTop.setLayoutParams(params);
                    }
                });
                va.start();
                break;
            case R.id.iv_right:
                // Opens the copy screen for the current project and site; a copied record is
                // handled by the isPdCopy branch of onNewIntent.
                Intent intent = new Intent(this, PdCopyActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                startActivity(intent);
                break;

            case R.id.iv_right_add:
            case R.id.tv_right_add:
                // Builds the new-comment request for EditCommentActivity from the current record
                // id, markTo and report context.
                Intent editCommentIntent = new Intent(this, EditCommentActivity.class);
                HashMap map = new HashMap();
                //新增点评传空id
                map.put("id", "");
                map.put("menuId", menuId);
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                map.put("reportId", reportId);
                map.put("variableType", "PD");
                map.put("type", 4);
                map.put("variable", id);
                map.put("markTo", markTo);
                map.put("remarkEnum", "PD");
                // formTypeId is read from mDetail only outside the report path, so this branch
                // expects the record detail to be loaded already.
                if (TextUtils.isEmpty(reportId)) {
                    map.put("formTypeId", (String) mDetail.get("formTypeId"));
                }
                editCommentIntent.putExtra("requestMap", map);
                startActivity(editCommentIntent);
                break;
            //预览
            case R.id.ll_preview:
            case R.id.ll_preview_approve:
            case R.id.ll_preview_approving:
            case R.id.ll_preview_pass:
                // Preview chain: exportPdfPd returns a string whose last "=" piece is a file id,
                // getFileInfo resolves it, and getFileInfoCompleted opens CommonPreviewActivity.
                mExportPdfPdPresenterImpl.beforeRequest();
                mExportPdfPdPresenterImpl.exportPdfPd(id);
                break;
            //审批记录
            case R.id.ll_approve_recorder:
            case R.id.ll_record_approve:
            case R.id.ll_record_pass:
            case R.id.ll_approving_recorder:
                // All four approval-record buttons open the same history screen for the current
                // record id.
                Intent approveHistoryIntent = new Intent(this, ApproveHistoryActivity.class);
                approveHistoryIntent.putExtra("id", id);
                startActivity(approveHistoryIntent);
                break;
            case R.id.ll_revoke_approving:
                // Revoke needs an identity check unless the auth type is "NA": a fingerprint
                // dialog if FingerUtils says to show it, else an offer to set up fingerprint, else
                // a plain password or PIN dialog.
                if (!"NA".equals(AppUtils.getAuthType())) {
                    if (FingerUtils.isShowFingerWin(this)) {
                        showFingerDialog();
                    } else if (FingerUtils.isShowAskWin(this)) {
                        // Left button records that the user declined fingerprint and asks for a
                        // plain password; right button asks for the password with isCheckForFinger
                        // true, so a correct password turns fingerprint on and opens the
                        // fingerprint dialog instead of revoking.
                        DialogUtils.create(this)
                                .showCommonAlertOps(getString(R.string.is_use_finger_check),
                                        getString(R.string.cancel),
                                        getString(R.string.use_finger),
                                        new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                FingerUtils.userSetOff(EditPdActivity.this, true);
                                                showPasswordCheck(false);
                                            }
                                        },
                                        new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                showPasswordCheck(true);
                                            }
                                        },
                                        true);
                    } else {
                        showPasswordCheck(false);
                    }
                } else {
                    //无需认证，直接撤回
                    showLoadingDialog(0);
                    // With no check needed, the loading dialog is shown here and revoke() sends
                    // the request straight away.
                    revoke();
                }
                break;
            case R.id.ll_container_delete:
            case R.id.ll_delete:
                // Delete takes two steps: confirmation, then a reason popup whose confirm sends
                // the reason as the request body; pdDeleteCompleted then closes the page.
                DialogUtils.create(EditPdActivity.this).showCommonAlertOps(getString(R.string
                                .is_delete_this_pd),
                        getString(R.string.no_delete), getString(R.string.delete),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        },
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //删除研究异常
                                mPdDeleteReasonPopWindow = new PdDeleteReasonPopWindow(EditPdActivity.this, new
                                        PdDeleteReasonListener() {
                                            @Override
                                            public void onConFirm(String reason) {
                                                HashMap map = new HashMap();
                                                map.put("reason", reason);
                                                mPdDeletePresenterImpl.beforeRequest();
                                                // The record id is read from mDetail rather than
                                                // from the id field, so the detail must be loaded
                                                // before delete is possible.
                                                mPdDeletePresenterImpl.pdDelete((String) mDetail.get("id"),
                                                        createRequestBody(map));
                                            }
                                        });
                                mPdDeleteReasonPopWindow.showAtLocation(midText, Gravity
                                        .BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        },
                        true);

                break;
            //审批通过
            case R.id.tv_accept:
                // Accept saves first; updatePdCompleted sees isSaveAndPass and opens
                // AcceptRejectActivity with isAccept true. The other two flags are cleared so a
                // leftover one cannot redirect the follow-up.
                isSaveAndPass = true;
                isSaveAndReject = false;
                isSaveAndExit = false;
                save();
                break;
            //驳回
            case R.id.tv_reject:
                // Reject follows the accept path, with isSaveAndReject leading updatePdCompleted
                // to call resolve(false).
                isSaveAndReject = true;
                isSaveAndPass = false;
                isSaveAndExit = false;
                save();
                break;
            //保存并提交审批
            case R.id.tv_approve:
                // Save and submit: for a new record addPdCompleted fetches the created detail and
                // getPdDetailCompleted opens approver selection; for a saved record
                // updatePdCompleted calls approve() directly.
                isSaveAndSubmit = true;
                isSaveAndExit = false;
                save();
                break;
            //直接保存和提交
            case R.id.tv_submit:
                // May offer to submit right away for new records that need approval; otherwise it
                // saves and closes after a successful save.
                saveAndApprove();
                break;
            case R.id.tv_save:
            case R.id.tv_save_approving:
            case R.id.tv_save_pass:
            case R.id.tv_save_approve:
                // Plain save: a saved record stays open with a success toast, while a new record
                // is closed by addPdCompleted.
                isSaveAndSubmit = false;
                save();
                break;
            default:
                break;
        }
    }

    @Override
    public void initInjector() {
        // Fills the @Inject presenter fields through the activity component; initViews attaches
        // those presenters, so it needs them already set.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Reads project and site from the intent; only when both are empty are the cached default
        // project and site used instead.
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        if (TextUtils.isEmpty(projectId) && TextUtils.isEmpty(siteId)) {
            //从sp取上一次选中的
            projectId = CacheUtils.getDefaultProjectId(this);
            siteId = CacheUtils.getDefaultSiteId(this);
        }
        GioUtils.setProjectAndSite(this,projectId,siteId);

        //如果无菜单权限
        if (MenuAuthUtils.hasMenuCode(projectId, "42", this)
                || MenuAuthUtils.hasPermission(projectId, "39", this)) {
            // With menu code "42" or permission "39" the page may open, and the auth URL for menu
            // "42" is refreshed (onResume repeats this).
            MenuAuthUtils.updateAuthUrl(projectId, "42", this);
        } else {
            // Without access the content is hidden and a dialog that cannot be cancelled finishes
            // the activity on confirm; the return below skips presenter attachment and all
            // loading.
            mAllContainer.setVisibility(View.INVISIBLE);
            DialogUtils.create(EditPdActivity.this)
                    .showCommonAlertOps(getString(R.string.no_menu_pd),
                            "",
                            getString(R.string.confirm),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            },
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    finish();
                                }
                            },
                            false);
            return;
        }


        //触摸时获取焦点
        mScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // The scroll view takes focus before its children and asks for focus on each touch,
        // returning false so the touch still scrolls; this draws focus away from text inputs when
        // the user touches elsewhere.
        mScroll.setFocusable(true);
        mScroll.setFocusableInTouchMode(true);
        mScroll.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        // An auto-filled record arrives as JSON; its id and comment target markTo are taken from
        // it. A parse failure is swallowed, which leaves id null and the page treated as a new
        // record.
        String attachValueStr = getIntent().getStringExtra("attachValue");
        if (!TextUtils.isEmpty(attachValueStr)) {
            try {
                attachValue = new Gson().fromJson(attachValueStr, new TypeToken<AttachPd>() {
                }.getType());
                if (!(attachValue == null)) {
                    id = attachValue.getId();
                    markTo = attachValue.getCommentRemarkTo();
                }
            } catch (Exception ex) {
            }

        } else {
            // Without attachValue, the record id comes straight from the intent, and markTo stays
            // unset until getPdRemarkCompleted defaults it to the record number.
            id = getIntent().getStringExtra("id");
        }


        mStepLine = new CommonStepLine(this);
        // The submit button is always styled as enabled; whether it shows is decided later by the
        // comment buttons and by getNextNodeCompleted.
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));

        // Report context: a non-empty reportId makes project and site read-only, routes comments
        // through the report, and hides save on statuses -2 and 1.
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");
        menuId = getIntent().getStringExtra("menuId");
        isReportAudit = getIntent().getBooleanExtra("isReportAudit", false);
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        isReportAuditPage = getIntent().getBooleanExtra("isReportAuditPage", false);
        isFromCcUser = getIntent().getBooleanExtra("isFromCcUser", false);


        // Presenters must be attached before any request below, because the first responses arrive
        // through these view callbacks.
        mUpdatePdPresenterImpl.attachView(this);
        mPdDetailPresenterImpl.attachView(this);
        mNextNodePresenterImpl.attachView(this);
        mPdFlowPresenterImpl.attachView(this);
        mPdNeedApprovalPresenterImpl.attachView(this);
        mCheckPswdPresenterImpl.attachView(this);
        mAddPdPresenterImpl.attachView(this);
        mPdTablePresenterImpl.attachView(this);
        mRevokePresenterImpl.attachView(this);
        mPdDeletePresenterImpl.attachView(this);
        mLastTaskPresenterImpl.attachView(this);
        mAuthPinPresenterImpl.attachView(this);
        mFileInfoPresenterImpl.attachView(this);
        mExportPdfPdPresenterImpl.attachView(this);
        mGetSubjectPresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);
        mApproveHistoryPresenterImpl.attachView(this);
        mPdRemarkPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        mSubEntryPresenterImpl.attachView(this);

        //默认隐藏步骤条
        mStepLine.setVisibility(View.GONE);
        //默认隐藏
        mApprovingBottom.setVisibility(View.GONE);
        // All bottom bars, the banner and the delete row start hidden; getNextNodeCompleted
        // reveals the right ones once the record status is known, which never happens for new
        // records.
        mPassBottom.setVisibility(View.GONE);
        mSubmitBottom.setVisibility(View.GONE);
        //默认隐藏
        mApproveBottom.setVisibility(View.GONE);
        //默认隐藏
        mTop.setVisibility(View.GONE);
        //默认隐藏
        mContainerDelete.setVisibility(View.GONE);

        // A new record gets the "add" title; resolvePdDetail overwrites the title only for saved
        // records.
        if (TextUtils.isEmpty(id)) {
            //新建研究异常
            midText.setText(R.string.add_pd);

            // The copy button needs both project and site, since PdCopyActivity receives them; it
            // is hidden again when the project changes and shown when a site is chosen.
            if (!TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(siteId)) {
                mRight.setVisibility(View.VISIBLE);
            } else {
                mRight.setVisibility(View.GONE);
            }
        }

        // From a report item, remark detail is loaded first and getRemarkDetailCompleted then
        // starts getPdFlow; otherwise the subject loading dialog is shown and getPdFlow starts at
        // once, and getPdFlowCompleted requests subjects.
        if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
            //从报告的解决问题
            //加载该解决问题的评论
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("reportId", reportId);
            requestMap.put("reportItemId", id);
            requestMap.put("reportTypeEnum", 0);
            requestMap.put("remarkEnum", "PD");
            requestMap.put("menuId", menuId);
            requestMap.put("isAuditPage", isReportAudit);
            // Cleared so the remark response continues the full loading chain instead of
            // refreshing only the comment header.
            isJustRemark = false;
            mRemarkDetailPresenterImpl.beforeRequest();
            mRemarkDetailPresenterImpl.remarkDetail(requestMap);
        } else {

            //主体数据获取
            mGetSubjectPresenterImpl.beforeRequest();

            //配置数据获取流程
            getPdFlow();
        }

        //审批界面添加评论
        if (isReportAudit && MenuAuthUtils.hasPermission
                (projectId, "39", this)) {
            // A report auditor with permission "39" gets the add-comment buttons in place of the
            // submit and copy buttons.
            mRightAddImage.setVisibility(View.VISIBLE);
            mRightAddText.setVisibility(View.VISIBLE);
            mSubmit.setVisibility(View.GONE);
            mRight.setVisibility(View.GONE);
        }

        //刷新评论
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class)
                .subscribe(new Action1<DisplayRefreshEvent>() {
                    // Handles DisplayRefreshEvent type 51, the same type this activity posts after
                    // a successful update, create or delete; only remarks are reloaded, with
                    // isJustRemark true so the form is not rebuilt.
                    @Override
                    public void call(DisplayRefreshEvent event) {
                        if (event.getEventType() == 51) {
                            // A report item reloads through remark detail, whose callback only
                            // updates the comment header; a standalone record reloads through
                            // getPdRemark, whose callback reparses the detail but skips addView.
                            if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
                                //刷新评论
                                //点评更新后，只用来更新评论状态和列表
                                isJustRemark = true;
                                HashMap<String, Object> requestMap = new HashMap<>();
                                requestMap.put("reportId", reportId);
                                requestMap.put("reportItemId", id);
                                requestMap.put("reportTypeEnum", 0);
                                requestMap.put("remarkEnum", "PD");
                                requestMap.put("menuId", menuId);
                                requestMap.put("isAuditPage", isReportAudit);
                                mRemarkDetailPresenterImpl.remarkDetail(requestMap);
                            } else {
                                if (!TextUtils.isEmpty(id)) {
                                    //刷新评论
                                    //点评更新后，只用来更新评论状态和列表
                                    isJustRemark = true;
                                    mPdRemarkPresenterImpl.getPdRemark(id, isAuditPage);
                                }
                            }
                        }
                    }
                });

        if (!TextUtils.isEmpty(id)) {
            // Only a saved record switches the back icon here; new records keep the layout's icon.
            mBack.setImageResource(R.drawable.back);
        }
    }

    /**
     * Requests every subject at the current site as one list (pageable false), sorted by subjectNo
     * descending; getSubjectCompleted stores them and then loads either the detail or the blank
     * table, so subjects are ready before resolvedData builds the subject options.
     */
    private void getSubject() {
        //主体数据获取
        HashMap map = new HashMap();
        map.put("sortField", "subjectNo");
        map.put("asc", false);
        map.put("pageable", false);
        map.put("projectId", projectId);
        ArrayList<String> strings = new ArrayList();
        strings.add(siteId);
        map.put("siteIds", strings);
        mGetSubjectPresenterImpl.getSubject(createRequestBody(map));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fills dataSource values from a saved detail after the columns and the type tree are in
     * place, sets the title from the status, then works out the need-approval key value and calls
     * getNeedApproval, which continues to the approval history.
     */
    private void resolvePdDetail(PdDetailEntity data) {
        // The record number is the default title; some instanceStatus values replace it below.
        String formId = (String) getDetailValues(data.getData().getDto(), "number");
        //如果不是从报告新增进入获取评论
        if (TextUtils.isEmpty(reportId)) {
            // Remarks come inside the detail under "list"; a Gson round trip turns the loose map
            // data into typed remark objects. Any failure is swallowed and the previous
            // mRemarkDtos stay.
            try {
                if (!(mDetail.get("list") == null)) {
                    String json = new Gson().toJson(mDetail.get("list"));
                    if (!TextUtils.isEmpty(json)) {
                        mRemarkDtos = new Gson().fromJson(json, new TypeToken<ArrayList<SecondLevelEntity
                                .DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos>>() {
                        }.getType());
                        if (commentHeaderView != null) {
                            commentHeaderView.setData(mRemarkDtos);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }

        // Each column's value is looked up by column name in the top-level dto first and in its
        // "extMap" second.
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            ArrayList<String> values = new ArrayList<>();
            String colDetailName = itemSource.getColdetail().getName();
            Object value = getDetailValues(data.getData().getDto(), colDetailName);
            if (value == null && !(data.getData().getDto() == null)) {
                value = getDetailValues((Map<String, Object>) data.getData().getDto().get("extMap"), colDetailName);
            }

            // A missing key gives null values, while an empty string gives an empty list;
            // canSubmit and save treat both as empty.
            if (value == null) {
                values = null;
            } else if (value instanceof String) {
                String valueStr = (String) value;
                // A comma string is split only when DataResolveUtils.canSplit allows the column's
                // display type: "a,b" becomes ["a","b"] for such a type and stays one value "a,b"
                // otherwise.
                if (valueStr.contains(",") && DataResolveUtils.canSplit(itemSource.getColdetail().getDispType())) {
                    Log.i("DetailValue", "value1:" + valueStr);
                    String[] strs = valueStr.split(",");
                    if (strs.length > 0) {
                        for (int j = 0; j < strs.length; j++) {
                            values.add(strs[j]);
                        }
                    }
                } else if (!TextUtils.isEmpty(valueStr)) {
                    Log.i("DetailValue", "value2:" + valueStr);
                    values.add(valueStr);
                }
            } else {
                //double 1.0E9会返回成1.0*10的9次方
                String value1 = new BigDecimal(value.toString()).toPlainString();
                Log.i("valuevalue", "originValue:" + value + "value:" + value1);

                //instanceStatus显示为状态名称，并设置标题
                if (itemSource.getColdetail().getName().equals("instanceStatus")) {
                    try {
                        // "-2.0" parses to -2 and is shown as its status label; -3 changes only
                        // the label and keeps the number as title, and an unknown code keeps the
                        // numeric text and title.
                        int instanceValue = (int) Double.parseDouble(value1);
                        Log.i("valuevalue", "instanceValue:" + instanceValue);
                        switch (instanceValue) {
                            case -4:
                                value1 = getString(R.string.pd_status_no_submit2);
                                formId = "PD" + getString(R.string.pd_status_no_submit2);
                                break;
                            case -3:
                                value1 = getString(R.string.pd_status_no_apply2);
                                break;
                            case -2:
                                value1 = getString(R.string.pd_status_approve2);
                                formId = "PD" + getString(R.string.status_approve);
                                break;
                            case -1:
                                value1 = getString(R.string.pd_status_revoke);
                                formId = "PD" + getString(R.string.pd_status_revoke);
                                break;
                            case 0:
                                value1 = getString(R.string.pd_status_reject2);
                                formId = "PD" + getString(R.string.pd_status_reject2);
                                break;
                            case 1:
                                value1 = getString(R.string.pd_status_pass2);
                                formId = "PD" + getString(R.string.approve_pass);
                                break;
                            case 3:
                                value1 = getString(R.string.pass_revoke);
                                formId = "PD" + getString(R.string.pass_revoke);
                                break;
                            default:
                                break;
                        }
                        // The title is set only after the status column is parsed; a parse failure
                        // skips both the label and the title change.
                        midText.setText(formId);
                    } catch (Exception ex) {
                        Log.i("valuevalue", "exc:" + ex.getMessage().toString());
                    }
                }
                values.add(value1);
            }
            itemSource.setValues(values);
        }

        // The flow decides which column drives approval: "gradeId" in LEVEL_MODE, otherwise
        // "schemeDeviationId", or none when no flow configuration has loaded.
        String refType = getRefTypeIdType();
        //解析needApproval
        String currentRefType = "";
        boolean hasNeedApproval = false;
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            // Finding the column counts as found even when its value is empty, so the raw dto
            // fallback below runs only when no column has that name.
            if (itemSource.getColdetail().getName().equals(refType)) {
                if (itemSource.getValues() != null && itemSource.getValues().size() > 0) {
                    currentRefType = itemSource.getValues().get(0);
                }
                hasNeedApproval = true;
            }
        }

        // Fallback reads the key straight from the raw dto and uses it only when it is a String.
        if (!hasNeedApproval && mDetail != null) {
            String needApprovalKey = getRefTypeIdType();
            if (!TextUtils.isEmpty(needApprovalKey) && mDetail.containsKey(needApprovalKey)) {
                Object value = mDetail.get(needApprovalKey);
                if (value != null && (value instanceof String)) {
                    currentRefType = (String) value;
                }
            }
        }

        // An empty value makes getNeedApproval use the flow's default; because id is set, the call
        // also requests approval history, which leads on to next node and last task.
        getNeedApproval(currentRefType);
    }

    @Override
    public void getPdDetailCompleted(PdDetailEntity data) {
        // Handles both the saved record loaded at start and the record just created with
        // save-and-submit; in the second case id is still empty.
        if (data != null) {
            mDetailEntity = data;
            mDetail = data.getData().getDto();

            // Empty id means this detail came from addPdCompleted's save-and-submit path, so the
            // approver selection opens at once.
            if (TextUtils.isEmpty(id)) {
                //默认展开审批界面
                dismissLoadingDialog();
                approve();
            } else {
                //先解析表头，再获取pd类型后解析
                Log.i("resolvedData", "resolvedData 111");
                // The columns are built first; when a pdTypeId column exists, resolving waits for
                // getSubEntryCompleted so the type options exist, and the return stops the
                // immediate resolve. Without that column the detail is resolved now.
                resolvedData(data.getData().getTableDTO().getColumnList());
                for (int i = 0; i < dataSource.size(); i++) {
                    PdResolvedDetailEntity itemSource = dataSource.get(i);
                    if (itemSource.getColdetail().getName().equals("pdTypeId")) {
                        String dictionaryId = itemSource.getColdetail().getDictionaryId();
                        mSubEntryPresenterImpl.getSubEntry(projectId, dictionaryId, false);
                        return;
                    }
                }

                resolvePdDetail(mDetailEntity);
            }
        }
    }

    @Override
    public void showProgress(int requestCode) {
        // Picks the loading text by request code; codes not listed here show no dialog from this
        // method.
        switch (requestCode) {
            case HostType.PD_EDIT:
            case HostType.PD_ADD:
                showLoadingDialog(R.string.msg_sending_save);
                break;
            case HostType.PD_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            case HostType.CHECK_PWD:
            case HostType.AUTH_PIN:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
            case HostType.QUERY_SUBJECT:
            case HostType.EXPORT_PDF_PD:
            case HostType.REMARK_DETAIL:
            case HostType.PD_NEED_APPROVAL:
                showLoadingDialog(R.string.msg_loading);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        // Only these request codes close the loading dialog here; other requests close it in their
        // own callbacks or leave it for the next step of the loading chain.
        switch (requestCode) {
            case HostType.REVOKE:
            case HostType.PD_EDIT:
            case HostType.FILE_INFO:
            case HostType.PD_REMARK:
            case HostType.PD_DELETE:
            case HostType.PD_TABLE:
                dismissLoadingDialog();
                break;
            default:
                break;

        }
    }

    @Override
    public void showErrorMsg(int requestCode, String errMsg) {
        // Any failed request clears all follow-up flags, so a later successful save cannot run a
        // stale submit, accept, reject or exit.
        ToastUtils.showShortSafe(errMsg);
        dismissLoadingDialog();
        isAuditStatusChanged = false;
        isSaveAndSubmit = false;
        isSaveAndPass = false;
        isSaveAndReject = false;
        isJustRemark = false;
        isSaveAndExit = false;

    }

    /**
     * Rebuilds dataSource from the column list and sets options only; values are left empty for
     * the caller to fill. The "subjects" column gets subjectList as options, so subjects must be
     * loaded first.
     */
    private void resolvedData(ArrayList<InspectEntity.DataEntity.ColDetail> columnList) {
        Log.i("resolvedData", "resolvedData");
        dataSource = new ArrayList<>();

        for (int i = 0; i < columnList.size(); i++) {
            InspectEntity.DataEntity.ColDetail colDetail = columnList.get(i);
            PdResolvedDetailEntity resolved = new PdResolvedDetailEntity();
            resolved.setColdetail(colDetail);
            //主体单独设置
            if (colDetail.getName().equals("subjects")) {
                //设置选项
                ArrayList<InspectEntity.DataEntity.Options> subjects = new ArrayList<>();
                InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                // "NA" is always the first subject option, followed by one option per subject,
                // named by subject number and valued by subject id.
                options.setName("NA");
                options.setValue("NA");
                subjects.add(options);
                if (!(subjectList == null) && subjectList.size() > 0) {
                    for (int j = 0; j < subjectList.size(); j++) {
                        SubjectEntity.DataEntity.Row subjectInnerData = subjectList.get(j);
                        options = new InspectEntity.DataEntity.Options();
                        options.setName(subjectInnerData.getSubjectNo());
                        options.setValue(subjectInnerData.getId());
                        subjects.add(options);
                    }
                }

                resolved.setOptions(subjects);

            } else if (!(colDetail.getDictionary() == null) &&
                    !(colDetail.getDictionary().getDictionaryEntries() == null) &&
                    (colDetail.getDictionary().getDictionaryEntries().size() > 0)) {
                //设置选项
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int j = 0; j < colDetail.getDictionary().getDictionaryEntries().size(); j++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry entry = colDetail.getDictionary()
                            .getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                    option.setName(entry.getI18nValue());
                    option.setValue(entry.getId());
                    option.setKey(entry.getValue());
                    // An entry that is deleted (1) or not available (0) stays in the list but is
                    // flagged unavailable (0); all others get 1.
                    option.setAvailable((entry.getIsDeleted() == 1 || entry.getIsAvailable() == 0) ? 0 : 1);
                    options.add(option);
                }
                resolved.setOptions(options);
            } else {
                // Columns with no dictionary entries keep null options, for free-text, date and
                // attachment fields.
                resolved.setOptions(null);
            }
            dataSource.add(resolved);
        }
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separate = new SeparateLarge(this);
        mContainer.addView(separate);
    }

    /**
     * Depth-first search of the type tree for the entry with this dictionaryEntryId, returning the
     * first non-null suggestion. For a tree A{B{C}} and id C, A and B do not match, the search
     * recurses into their children, and C's suggestion is returned.
     */
    private SubEntryEntity.DataEntity.Suggestion getSuggestion
            (ArrayList<SubEntryEntity.DataEntity> array, String id) {
        SubEntryEntity.DataEntity.Suggestion suggestion = null;
        if (array != null && array.size() > 0) {
            for (int i = 0; i < array.size(); i++) {
                SubEntryEntity.DataEntity item = array.get(i);
                // A match whose suggestion is null does not end the search; later siblings and
                // their subtrees are still searched.
                if (id.equals(item.getDictionaryEntryId())) {
                    suggestion = item.getSuggestion();
                } else {
                    suggestion = getSuggestion(item.getChildren(), id);
                }
                if (!(suggestion == null)) {
                    return suggestion;
                }
            }
        }

        return suggestion;
    }

    /**
     * True only when the entry with this dictionaryEntryId has children. A matching leaf does not
     * end the search, and the children of a matching entry are not searched.
     */
    private boolean hasSubEntry(ArrayList<SubEntryEntity.DataEntity> array, String id) {
        if (array != null && array.size() > 0) {
            for (int i = 0; i < array.size(); i++) {
                SubEntryEntity.DataEntity item = array.get(i);
                if (id.equals(item.getDictionaryEntryId())) {
                    boolean ret = !(item.getChildren() == null) && item.getChildren().size() > 0;
                    if (ret) {
                        return ret;
                    }
                } else {
                    boolean ret = hasSubEntry(item.getChildren(), id);
                    if (ret) {
                        return ret;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the whole form from dataSource: fixed headers and project/site rows first, then one
     * widget per active, visible column, with editability, dependent type values and suggested
     * defaults worked out on every call.
     */
    private void addView() {
        // All widgets are recreated, so any state held only inside a widget is lost; values
        // persist only through dataSource.
        mContainer.removeAllViews();

        //状态步骤条
        addHeader();
        //添加点评
        addCommentHeader();
        //项目和中心
        addProjectAndSite();
        //小分隔符
        addSmallSeparate();

        //suggestPdTypeId
        String suggestPdTypeId = "";
        //subPdTypeId
        String subPdTypeId = "";
        //pdTypeId
        String pdTypeId = "";
        //描述
        String descript = "";
        //gradeId同步级别和等级
        String gradeId = "";

        //发现日期
        String occurDate = "";

        //开始日期
        String startDate = "";

        //预计解决日期
        String expectResolveDate = "";

        //解决日期
        String resolveDate = "";

        //range的值
        boolean rangeTypeIsInspect = false;


        // First pass gathers the current values the later passes depend on, plus the
        // scheme-deviation and range flags.
        for (int j = 0; j < dataSource.size(); j++) {
            PdResolvedDetailEntity pdResolvedDetailEntity = dataSource.get(j);
            //是否方案偏离
            if (pdResolvedDetailEntity.getColdetail().getName().equals("schemeDeviationId")) {
                String scheme = "";
                if (pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity.getValues().size() > 0) {
                    scheme = pdResolvedDetailEntity.getValues().get(0);
                }
                isSchemeDeviation = false;
                if (!TextUtils.isEmpty(scheme)) {
                    if (!(pdResolvedDetailEntity.getOptions() == null)) {
                        for (int k = 0; k < pdResolvedDetailEntity.getOptions().size(); k++) {
                            InspectEntity.DataEntity.Options options = pdResolvedDetailEntity.getOptions().get(k);
                            // Scheme deviation is on only when the selected option's key is "1";
                            // an empty selection or null options leave it off.
                            if (options.getValue().equals(scheme) && options.getKey().equals("1")) {
                                isSchemeDeviation = true;
                            }
                        }
                    }
                }
            }
            if (pdResolvedDetailEntity.getColdetail().getName().equals("descript") &&
                    pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity
                    .getValues().size() > 0) {
                descript = pdResolvedDetailEntity.getValues().get(0);
            }

            //gradeId
            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("gradeId") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                gradeId = pdResolvedDetailEntity.getValues().get(0);
            }

            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("pdTypeId") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                pdTypeId = pdResolvedDetailEntity.getValues().get(0);
            }


            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("subPdTypeId") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                subPdTypeId = pdResolvedDetailEntity.getValues().get(0);
            }

            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("suggestPdTypeId") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                suggestPdTypeId = pdResolvedDetailEntity.getValues().get(0);
            }

            //rangeTypeIsInspect
            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("rangeTypeId")) {
                String rangeType = "";
                if (pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity.getValues().size() > 0) {
                    rangeType = pdResolvedDetailEntity.getValues().get(0);
                }

                if (!TextUtils.isEmpty(rangeType)) {
                    if (!(pdResolvedDetailEntity.getOptions() == null)) {
                        for (int k = 0; k < pdResolvedDetailEntity.getOptions().size(); k++) {
                            InspectEntity.DataEntity.Options options = pdResolvedDetailEntity.getOptions().get(k);
                            // Subjects are editable only when the selected range option's key is
                            // "ccp_insp_subject".
                            if (options.getValue().equals(rangeType) && options.getKey().equals
                                    ("ccp_insp_subject")) {
                                rangeTypeIsInspect = true;
                            }
                        }
                    }
                }
            }

            //发现日期
            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("occurDate") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                occurDate = pdResolvedDetailEntity.getValues().get(0);
            }

            //开始日期
            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("startDate") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                startDate = pdResolvedDetailEntity.getValues().get(0);
            }

            //预计解决日期
            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("expectResolveDate") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                expectResolveDate = pdResolvedDetailEntity.getValues().get(0);
            }

            //解决日期
            if (pdResolvedDetailEntity.getColdetail().getName().equals
                    ("resolveDate") && pdResolvedDetailEntity.getValues() != null
                    && pdResolvedDetailEntity.getValues().size() > 0) {
                resolveDate = pdResolvedDetailEntity.getValues().get(0);
            }
        }

        //检测pd类型和二级分类的visible配置
        boolean subPdTypeVisibile = false;
        // The type fields count as visible when the column is not businessAble, or when scheme
        // deviation is on; suggestPdTypeId below needs both flags.
        boolean pdTypeVisibile = false;
        for (int j = 0; j < dataSource.size(); j++) {
            PdResolvedDetailEntity pdResolvedDetailEntity = dataSource.get(j);
            if (pdResolvedDetailEntity.getColdetail().getName().equals("pdTypeId")) {
                if (!(pdResolvedDetailEntity.getColdetail().getBusinessAble() == 1) || isSchemeDeviation) {
                    pdTypeVisibile = true;
                }
            }

            if (pdResolvedDetailEntity.getColdetail().getName().equals("subPdTypeId")) {
                if (!(pdResolvedDetailEntity.getColdetail().getBusinessAble() == 1) || isSchemeDeviation) {
                    subPdTypeVisibile = true;
                }
            }
        }


        //子pd类型
        for (int j = 0; j < dataSource.size(); j++) {
            // Dependent values are cleared when the parent has no sub-entries: a pdTypeId with no
            // children clears subPdTypeId, and the empty subPdTypeId then clears suggestPdTypeId,
            // so the whole chain empties.
            PdResolvedDetailEntity pdResolvedDetailEntity = dataSource.get(j);
            if (pdResolvedDetailEntity.getColdetail().getName().equals("subPdTypeId")) {
                Log.i("pd类型", "pdTypeId:" + pdTypeId);
                if (TextUtils.isEmpty(pdTypeId) || !hasSubEntry(subEntryArr, pdTypeId)) {
                    pdResolvedDetailEntity.setValues(null);
                    subPdTypeId = "";
                }
            }
            if (pdResolvedDetailEntity.getColdetail().getName().equals("suggestPdTypeId")) {
                Log.i("pd类型", "subPdTypeId:" + subPdTypeId);
                if (TextUtils.isEmpty(subPdTypeId) || !hasSubEntry(subEntryArr, subPdTypeId)) {
                    pdResolvedDetailEntity.setValues(null);
                    suggestPdTypeId = "";
                }
            }
        }


        // Used to turn the small separator before the first person selector into a large one.
        boolean firstLarge = true;
        //是否可编辑
        boolean canEdit = false;
        // Main pass: each active column goes through editability rules and is rendered only when
        // it reaches the final branch; every other branch and each continue leaves the column off
        // screen.
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            //过滤无效的配置
            if (itemSource.getColdetail().getStatus().equals("active")) {
                //如果是人员选择，转成人员选择器
                if (itemSource.getColdetail().isChoicePerson()) {
                    // The display type is rewritten in place on the shared column object, so later
                    // rebuilds already see the person type.
                    if (itemSource.getColdetail().getDispType().equals("multi_select")) {
                        itemSource.getColdetail().setDispType("chose_people_multi");
                    } else if (itemSource.getColdetail().getDispType().equals("dropdown") ||
                            itemSource.getColdetail().getDispType().equals
                                    ("single_select")) {
                        itemSource.getColdetail().setDispType("chose_people_signal");
                    }
                }
                // On a new record the number, source number, creator and creation time are marked
                // read-only and, being in this branch, are not rendered.
                if (TextUtils.isEmpty(id) && (itemSource.getColdetail().getName().equals("sourceNumber") ||
                        itemSource.getColdetail().getName().equals("createName") || itemSource.getColdetail().getName()
                        .equals("createTime") || itemSource.getColdetail().getName().equals("number"))) {
                    itemSource.getColdetail().setEditable(false);
                } else if (itemSource.getColdetail().getBusinessAble() == 1 && !isSchemeDeviation) {
                    // businessAble columns are hidden and locked unless scheme deviation is on.
                    itemSource.getColdetail().setEditable(false);
                    //range为inspect时才有主体
                } else if (itemSource.getColdetail().getName().equals("subjects") && !rangeTypeIsInspect) {
                    // Subjects are hidden and locked unless the range type is the inspect option.
                    itemSource.getColdetail().setEditable(false);
                } else {
                    //subpdtype需要在pdtype已选条件下才可编辑
                    if (itemSource.getColdetail().getName().equals("subPdTypeId")) {
                        Log.i("pd类型", "pdTypeId:" + pdTypeId);
                        // Without a chosen pdTypeId that has sub-entries, the sub type is locked,
                        // emptied and not shown.
                        if (TextUtils.isEmpty(pdTypeId) || !hasSubEntry(subEntryArr, pdTypeId)) {
                            itemSource.getColdetail().setEditable(false);
                            itemSource.setValues(null);
                            continue;
                        }
                        if (!pdTypeVisibile) {
                            itemSource.getColdetail().setEditable(false);
                            continue;
                        }
                    }
                    //suggestPdTypeId需要在subPdTypeId已选条件下才可编辑
                    if (itemSource.getColdetail().getName().equals("suggestPdTypeId")) {
                        Log.i("pd类型", "subPdTypeId:" + subPdTypeId);
                        if (TextUtils.isEmpty(subPdTypeId) || !hasSubEntry(subEntryArr, subPdTypeId)) {
                            itemSource.getColdetail().setEditable(false);
                            itemSource.setValues(null);
                            continue;
                        }
                        if (!subPdTypeVisibile || !pdTypeVisibile) {
                            itemSource.getColdetail().setEditable(false);
                            continue;
                        }
                    }

                    //获取suggestDescription
                    String suggestEntryId = !TextUtils.isEmpty(suggestPdTypeId) ? suggestPdTypeId :
                            !TextUtils.isEmpty(subPdTypeId) ? subPdTypeId : pdTypeId;
                    // The suggestion comes from the most specific chosen level: suggestPdTypeId if
                    // set, else subPdTypeId, else pdTypeId.
                    SubEntryEntity.DataEntity.Suggestion suggestion = getSuggestion(subEntryArr, suggestEntryId);
                    if (suggestion != null) {
                        Log.i("pd类型", "gradeName:" + suggestion.getGradeName());
                        Log.i("pd类型", "suggestDescription:" + suggestion.getSuggestDescription());
                        // An empty description is filled with the suggested text; this writes into
                        // dataSource, so saving sends it.
                        if (TextUtils.isEmpty(descript) && itemSource.getColdetail().getName().equals("descript")) {
                            ArrayList<String> values = new ArrayList<>();
                            values.add(suggestion.getSuggestDescription());
                            itemSource.setValues(values);
                        }
                        // An empty grade gets the suggested grade unless the last returned edit
                        // was gradeId, which keeps a grade the user just cleared empty until
                        // another field is edited.
                        if (TextUtils.isEmpty(gradeId) && itemSource.getColdetail().getName().equals("gradeId")
                                && !isEditGradeId) {
                            ArrayList<String> values = new ArrayList<>();
                            values.add(suggestion.getGradeId());
                            itemSource.setValues(values);
                        }
                        //推荐等级名称
                        if (itemSource.getColdetail().getName().equals("gradeId") && itemSource.getOptions() != null
                                && itemSource.getOptions().size() > 0) {
                            // The suggested grade's display name is taken from the grade column's
                            // own options, for the hint shown on the grade selector.
                            String suggestGradeId = suggestion.getGradeId();
                            for (int k = 0; k < itemSource.getOptions().size(); k++) {
                                if (suggestGradeId.equals(itemSource.getOptions().get(k).getValue())) {
                                    suggestion.setGradeName(itemSource.getOptions().get(k).getName());
                                    break;
                                }
                            }
                        }
                        //gradeId和推荐等级一致时不需要填写原因
                        if (itemSource.getColdetail().getName().equals("reasonForInconsistency")
                                && (TextUtils.isEmpty(gradeId) || gradeId.equals(suggestion.getGradeId()))) {
                            itemSource.getColdetail().setEditable(false);
                            continue;
                        }
                    } else if (itemSource.getColdetail().getName().equals("reasonForInconsistency")) {
                        // With no suggestion at all there is nothing to disagree with, so the
                        // reason field is hidden.
                        itemSource.getColdetail().setEditable(false);
                        continue;
                    }

                    //是否有审批权限
                    int instanceStatus = -3;
                    // New records have no mDetail and use the default -3; saved records read the
                    // Gson Double and cut it to int.
                    if (!(mDetail == null)) {
                        Double instanceStatusDouble = (Double) mDetail.get("instanceStatus");
                        instanceStatus = new Double(instanceStatusDouble).intValue();
                    }
                    // Per-status rule for whether this column may be changed: statuses -4, -3, -1,
                    // 0 and 3 allow non-businessAble columns, -2 allows businessAble or
                    // approveAble columns only for the pending approver, 1 allows approvePassAble
                    // columns, and other codes allow all.
                    boolean hasApprovePermission = true;
                    switch (instanceStatus) {
                        case -4:
                        case -3:
                        case -1:
                        case 0:
                        case 3:
                            hasApprovePermission = !(itemSource.getColdetail().getBusinessAble() == 1);
                            break;
                        case -2:
                            hasApprovePermission = isAuditPage && (itemSource.getColdetail()
                                    .getBusinessAble() == 1 ||
                                    itemSource.getColdetail().getApproveAble() == 1);
                            break;
                        case 1:
                            hasApprovePermission = itemSource.getColdetail().getApprovePassAble() == 1;
                            break;
                        default:
                            break;
                    }
                    //审批中或审批通过之外，instanceStatus不可编辑也不显示
                    if (itemSource.getColdetail().getName().equals("instanceStatus")
                            && instanceStatus != -2 && instanceStatus != 1) {
                        // The status column is shown only for -2 and 1; for other statuses it is
                        // marked read-only and not rendered.
                        itemSource.getColdetail().setEditable(false);
                    } else {
                        boolean isEditable = false;
                        // Report-audit and copy-recipient viewers never edit; from a report,
                        // statuses 1 and -2 are read-only as well.
                        if (hasApprovePermission && !isReportAuditPage && !isFromCcUser && (TextUtils
                                .isEmpty(reportId) || !(instanceStatus == 1 ||
                                instanceStatus == -2))) {
                            isEditable = true;
                        }
                        //已保存的记录需要编辑权限
                        if (!TextUtils.isEmpty(id)) {
                            // A saved record needs permission "22" or "39" for any field to be
                            // editable.
                            if (!MenuAuthUtils.hasPermission
                                    (projectId, "22", this)
                                    && !MenuAuthUtils.hasPermission(projectId, "39", this)
                                    ) {
                                isEditable = false;
                            }

                        }
                        itemSource.getColdetail().setEditable(isEditable);
                        if (isEditable == false || itemSource.getColdetail().getDispType()
                                .equals("readonly")) {
                            // Required is cleared on locked or readonly fields so the asterisk is
                            // dropped and canSubmit does not block on a value the user cannot
                            // change.
                            itemSource.getColdetail().setRequired(0);
                        }

                        //只要可编辑，就可以保存
                        if (!canEdit) {
                            // canEdit becomes true at the first editable, non-readonly column and
                            // then stays true; it decides the save buttons at the end.
                            if (!itemSource.getColdetail().getDispType().equals("readonly")) {
                                canEdit = isEditable;
                            }
                        }

                        // Chooses the widget by display type: CommonSelector for single values and
                        // dates, VoiceInputView for text, AttachmentSelector, PersonSelector,
                        // MultiLineSelector, and a locked CommonSelector for readonly; unknown
                        // types render nothing.
                        switch (itemSource.getColdetail().getDispType()) {
                            case "single_line_text":
                            case "single_line_number":
                            case "dropdown":
                            case "single_select":
                            case "radio":
                            case "DateToDay":
                            case "DATE":
                            case "date":
                            case "DateTimeHour":
                            case "DateTimeMinute":
                                //填充数据
                                CommonSelector selector = new CommonSelector(this,
                                        isEditable);
                                // Each widget carries the column id so that its edits come back to
                                // onNewIntent keyed by this column.
                                selector.setName(itemSource.getColdetail().getI18nValue());
                                selector.setId(itemSource.getColdetail().getId());
                                selector.setType(itemSource.getColdetail().getDispType());
                                selector.setTips(itemSource.getColdetail().getHintMsg());
                                selector.setOrigin(61);
                                selector.setValueFormat(itemSource.getColdetail().getValueFormat());
                                selector.setIsMust(itemSource.getColdetail().getRequired());
                                //选项
                                selector.setOptions(itemSource.getOptions());
                                //填入gradeId的推荐Pd等级
                                if (itemSource.getColdetail().getName().equals("gradeId")) {
                                    if (!(suggestion == null)) {
                                        // The grade selector shows the suggested grade name as
                                        // extra text, or clears it when there is no suggestion.
                                        selector.setExtra(getString(R.string.suggest_pd) + suggestion.getGradeName());
                                    } else {
                                        selector.setExtra("");
                                    }
                                }
                                switch (itemSource.getColdetail().getDispType()) {
                                    case "single_select":
                                    case "single_line_text":
                                    case "single_line_number":
                                    case "dropdown":
                                    case "radio":
                                    case "chose_people_signal":
                                        selector.setContentHint(getString(R.string.choose_hint));
                                        //填充值
                                        if (!(itemSource.getValues() == null) && itemSource.getValues().size() > 0) {
                                            // Single-value widgets get only the first value.
                                            selector.setValue(itemSource.getValues().get(0));
                                        }
                                        break;
                                    case "readonly":
                                        break;
                                    case "DATE":
                                    case "date":
                                    case "DateTimeMinute":
                                    case "DateTimeHour":
                                    case "DateToDay":
                                        selector.setContentHint(getString(R.string.choose_date_hint));
                                        //填充值
                                        if (!(itemSource.getValues() == null) && itemSource.getValues().size() > 0) {
                                            selector.setValue(itemSource.getValues().get(0));
                                        }

                                        //设置发现日期和开始日期关系
                                        if (itemSource.getColdetail().getName().equals("occurDate")) {

                                            // The occurrence date may not be later than the
                                            // earlier of start and resolve date, compared as
                                            // strings, so both must share one sortable format;
                                            // with neither date set the limit is "now".
                                            String maxDate = "";
                                            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(resolveDate)) {
                                                maxDate = (startDate.compareTo(resolveDate) < 0 ? startDate : resolveDate);
                                            } else {
                                                if (TextUtils.isEmpty(resolveDate) && !TextUtils.isEmpty(startDate)) {
                                                    maxDate = startDate;
                                                } else if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(resolveDate)) {
                                                    maxDate = resolveDate;
                                                } else {
                                                    maxDate = "now";
                                                }
                                            }
                                            selector.setRangeDate("", maxDate);
                                        }
                                        //设置开始日期和发现日期的关系
                                        if (itemSource.getColdetail().getName().equals("startDate")) {
                                            // Start and resolve dates may not be earlier than the
                                            // occurrence date, when it is set, and not later than
                                            // "now".
                                            selector.setRangeDate(!TextUtils.isEmpty(occurDate) ? occurDate : "", "now");
                                        }

                                        //设置解决日期和发现日期的关系
                                        if (itemSource.getColdetail().getName().equals("resolveDate")) {
                                            //解决日期应该配置为>=发现日期
                                            selector.setRangeDate(!TextUtils.isEmpty(occurDate) ? occurDate : "", "now");
                                        }
                                        break;

                                    default:
                                        //清空占位提示，防止原始内容没清掉
                                        selector.setContentHint("");
                                        break;
                                }

                                mContainer.addView(selector);
                                addSmallSeparate();
                                break;
                            case "label":
                            case "multi_line_text":
                                //多行文本
                                VoiceInputView voiceInputView = new VoiceInputView(this, isEditable);
                                // Multi-line text and label columns both use the voice-capable
                                // text widget.
                                voiceInputView.setName(itemSource.getColdetail().getI18nValue());
                                voiceInputView.setTips(itemSource.getColdetail().getHintMsg());
                                voiceInputView.setId(itemSource.getColdetail().getId());
                                voiceInputView.setIsMust(itemSource.getColdetail().getRequired());
                                voiceInputView.setOrigin(61);
                                //填充值
                                if (!(itemSource.getValues() == null) && itemSource.getValues().size() > 0) {
                                    voiceInputView.setValue(itemSource.getValues().get(0));
                                }
                                //审批页修改原因显示红色
                                if (itemSource.getColdetail().getName().equals("reasonForInconsistency")) {
                                    // On the approver's page the inconsistency reason is shown in
                                    // red.
                                    if (isAuditPage) {
                                        voiceInputView.setRedText();
                                    }
                                }
                                mContainer.addView(voiceInputView);
                                addSmallSeparate();
                                break;
                            case "attachment":
                                //附件
                                AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, isEditable, projectId);
                                // The attachment value is a single string; any list structure
                                // inside it is left to AttachmentSelector.
                                attachmentSelector.setName(itemSource.getColdetail().getI18nValue());
                                attachmentSelector.setTips(itemSource.getColdetail().getHintMsg());
                                attachmentSelector.setId(itemSource.getColdetail().getId());
                                attachmentSelector.setOrigin(61);
                                attachmentSelector.setIsMust(itemSource.getColdetail().getRequired());
                                //填充值
                                if (!(itemSource.getValues() == null) && itemSource.getValues().size() > 0) {
                                    attachmentSelector.setValue(itemSource.getValues().get(0));
                                }
                                mContainer.addView(attachmentSelector);
                                addSmallSeparate();
                                break;
                            case "chose_people_multi":
                                //支持多选
                            case "chose_people_signal":
                                //处理是否需要大分隔符
                                if (firstLarge) {
                                    //配置中的大分隔符
                                    int barCount = mContainer.getChildCount();
                                    // Before the first person selector, the small separator just
                                    // added is swapped for a large one, and each person selector
                                    // is followed by a large separator.
                                    if (barCount > 0) {
                                        mContainer.removeViewAt(barCount - 1);
                                    }
                                    addLargeSeparate();
                                    firstLarge = false;
                                }
                                PersonSelector personSelector = new PersonSelector(this, isEditable);
                                personSelector.setName(itemSource.getColdetail().getI18nValue());
                                personSelector.setTips(itemSource.getColdetail().getHintMsg());
                                personSelector.setOptions(itemSource.getOptions());
                                // Person selectors get the full value list, since multi-select
                                // people keep several ids.
                                personSelector.setValue(itemSource.getValues());
                                personSelector.setOrigin(61);
                                personSelector.setId(itemSource.getColdetail().getId());
                                personSelector.setType(itemSource.getColdetail().getName());
                                personSelector.setIsMust(itemSource.getColdetail().getRequired());
                                personSelector.setProjectAndSite(projectId, siteId);
                                if (itemSource.getColdetail().getDispType().equals
                                        ("chose_people_multi")) {
                                    personSelector.setSignal(false);
                                } else {
                                    personSelector.setSignal(true);
                                }
                                mContainer.addView(personSelector);
                                addLargeSeparate();
                                break;
                            case "multi_select":
                                //多选
                                MultiLineSelector multiLineSelector = new MultiLineSelector(this, isEditable);
                                // Multi-select gets all values and all options; the values were
                                // split from a comma string when loaded.
                                multiLineSelector.setName(itemSource.getColdetail().getI18nValue());
                                multiLineSelector.setId(itemSource.getColdetail().getId());
                                //选项
                                multiLineSelector.setOptions(itemSource.getOptions());
                                //填充值
                                multiLineSelector.setValues(itemSource.getValues());
                                multiLineSelector.setOrigin(61);
                                multiLineSelector.setTips(itemSource.getColdetail().getHintMsg());
                                multiLineSelector.setIsMust(itemSource.getColdetail().getRequired());
                                mContainer.addView(multiLineSelector);
                                addSmallSeparate();
                                break;
                            case "readonly":
                                //只读
                                CommonSelector commonSelector = new CommonSelector(this, false);
                                // Readonly columns are always shown locked and filled with
                                // setContent rather than setValue.
                                commonSelector.setName(itemSource.getColdetail().getI18nValue());
                                commonSelector.setType(itemSource.getColdetail().getDispType());
                                commonSelector.setTips(itemSource.getColdetail().getHintMsg());
                                commonSelector.setIsMust(itemSource.getColdetail().getRequired());
                                commonSelector.setValueType(itemSource.getColdetail().getValueType());
                                commonSelector.setValueFormat(itemSource.getColdetail().getValueFormat());
                                commonSelector.setOrigin(61);
                                //填充值
                                if (!(itemSource.getValues() == null) && itemSource.getValues().size() > 0) {
                                    commonSelector.setContent(itemSource.getValues().get(0));
                                }
                                mContainer.addView(commonSelector);
                                addSmallSeparate();
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Save buttons in the approve and pass bars need an editable field plus permission "22" or
        // "39"; otherwise they and the top banner are hidden.
        if (canEdit && (MenuAuthUtils.hasPermission(projectId, "22", this) ||
                MenuAuthUtils.hasPermission(projectId, "39", this))) {
            mApproveSave.setVisibility(View.VISIBLE);
            mPassSave.setVisibility(View.VISIBLE);
        } else {
            mApproveSave.setVisibility(View.GONE);
            mPassSave.setVisibility(View.GONE);
            mTop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        Log.i("onNewIntent", "onNewIntent");
        // Branches in order: push reopen, origin 39 close, copied record, project or site change,
        // and finally a single field value coming back from a widget.
        if (intent == null) {
            return;
        }

        // A push restarts the screen with the new intent so the whole loading chain runs again for
        // the pushed record.
        if (intent.getBooleanExtra("isFromPush", false)) {
            finish();
            startActivity(intent);
            return;
        } else if (intent.getIntExtra("origin", -1) == 39) {
            finish();
            return;
        } else if (intent.getBooleanExtra("isPdCopy", false)) {
            //复制接收
            HashMap dto = (HashMap) intent.getSerializableExtra("dto");
            // A copied record's dto is parsed like resolvePdDetail, without changing the title,
            // and the need-approval key value is picked up in the same loop.
            if (!(dto == null)) {
                // Marks the form as edited so leaving asks whether to save the copied values.
                hasEditContent = true;
                String refType = getRefTypeIdType();
                //解析needApproval
                String currentRefType = "";
                boolean hasNeedApproval = false;
                for (int i = 0; i < dataSource.size(); i++) {
                    PdResolvedDetailEntity itemSource = dataSource.get(i);
                    ArrayList<String> values = new ArrayList<>();
                    String colDetailName = itemSource.getColdetail().getName();
                    Object value = getDetailValues(dto, colDetailName);
                    if (value == null && !(dto == null)) {

                        value = getDetailValues((Map<String, Object>) dto.get("extMap"), colDetailName);
                    }

                    if (value == null) {
                        values = null;
                    } else if (value instanceof String) {
                        String valueStr = (String) value;
                        if (valueStr.contains(",") && DataResolveUtils.canSplit(itemSource.getColdetail().getDispType())) {
                            String[] strs = valueStr.split(",");
                            if (strs.length > 0) {
                                for (int j = 0; j < strs.length; j++) {
                                    values.add(strs[j]);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(valueStr)) {
                                values.add(valueStr);
                            }

                        }
                    } else {
                        //double 1.0E9会返回成1.0*10的9次方
                        String value1 = new BigDecimal(value.toString()).toPlainString();
                        Log.i("valuevalue", "originValue:" + value + "value:" + value1);
                        //instanceStatus显示为状态名称
                        if (itemSource.getColdetail().getName().equals("instanceStatus")) {
                            try {
                                int instanceValue = (int) Double.parseDouble(value1);
                                Log.i("valuevalue", "instanceValue:" + instanceValue);
                                switch (instanceValue) {
                                    case -4:
                                        value1 = getString(R.string.pd_status_no_submit2);
                                        break;
                                    case -3:
                                        value1 = getString(R.string.pd_status_no_apply2);
                                        break;
                                    case -2:
                                        value1 = getString(R.string.pd_status_approve2);
                                        break;
                                    case -1:
                                        value1 = getString(R.string.pd_status_revoke);
                                        break;
                                    case 0:
                                        value1 = getString(R.string.pd_status_reject2);
                                        break;
                                    case 1:
                                        value1 = getString(R.string.pd_status_pass2);
                                        break;
                                    case 3:
                                        value1 = getString(R.string.pass_revoke);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception ex) {
                                Log.i("valuevalue", "exc:" + ex.getMessage().toString());
                            }
                        }
                        values.add(value1);
                    }
                    itemSource.setValues(values);

                    if (itemSource.getColdetail().getName().equals(refType)) {
                        if (!(values == null) && values.size() > 0) {
                            currentRefType = values.get(0);
                        }
                        hasNeedApproval = true;
                    }
                }

                // Same fallback as resolvePdDetail: the need-approval key is read from the raw dto
                // only when no column has that name.
                if (!hasNeedApproval && !(dto == null)) {
                    String needApprovalKey = getRefTypeIdType();
                    if (!TextUtils.isEmpty(needApprovalKey) && dto.containsKey(needApprovalKey)) {
                        Object value = dto.get(needApprovalKey);
                        if (value != null && (value instanceof String)) {
                            currentRefType = (String) value;
                        }
                    }
                }
                // Sub-type options are rebuilt from the copied pdTypeId without clearing the
                // copied sub values, then the form is redrawn; the return skips the final addView.
                getNeedApproval(currentRefType);
                updateSubEntry(false);
                addView();
            }
            return;
        }

        // For selector results, "id" is either a fixed selector id ("project_select",
        // "site_select") or a column id.
        String tempId = intent.getStringExtra("id");
        // Callers can set ignoreUpdate to store the value without a rebuild at the end.
        boolean enableNotAddview = intent.getBooleanExtra("ignoreUpdate", false);
        // A new project clears the site, reloads permissions and restarts the chain:
        // getMenuAndAuthCompleted, getPdFlow, getSubject, then the blank table.
        if ("project_select".equals(tempId)) {
            String newProjectId = intent.getStringExtra("projectId");
            if (!(newProjectId.equals(projectId))) {
                projectId = newProjectId;
                siteId = "";

                showLoadingDialog(R.string.msg_loading);
                //获取权限
                getMenuAndAuth();
                GioUtils.setProjectAndSite(this,projectId,siteId);
                // The copy button needs a site, which was just cleared.
                mRight.setVisibility(View.GONE);
                hasEditContent = true;
            }
        } else if ("site_select".equals(tempId)) {
            // A new site reloads subjects, and getSubjectCompleted then reloads the detail or
            // blank table for that site.
            String newSiteId = intent.getStringExtra("siteId");
            if (!(newSiteId.equals(siteId))) {
                siteId = newSiteId;

                showLoadingDialog(R.string.msg_loading);
                //获取主体
                getSubject();
                GioUtils.setProjectAndSite(this,projectId,siteId);
                mRight.setVisibility(View.VISIBLE);
                hasEditContent = true;
            }
        } else {
            // The edited column's new values as sent back by its widget.
            ArrayList<String> stringExtra = intent.getStringArrayListExtra("values");

            //对于需要编辑的值，判定改变了就保存起来
            if (!hasEditContent) {
                // Once set, hasEditContent stays true; CheckValidUtil.isPdValueChanged is
                // consulted only while it is still false.
                hasEditContent = CheckValidUtil.isPdValueChanged(tempId, stringExtra, dataSource);
            }


            // Reset on every returned value, so only a gradeId edit that is the latest returned
            // edit blocks refilling the suggested grade.
            isEditGradeId = false;
            String refType = getRefTypeIdType();
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                // Values are matched to the column by column id, not by name.
                if (itemSource.getColdetail().getId().equals(tempId)) {
                    ArrayList<String> previousValues = itemSource.getValues();
                    itemSource.setValues(stringExtra);
                    if (itemSource.getColdetail().getName().equals(refType)) {
                        // Changing the approval-driving column recomputes needApproval, which also
                        // reloads approval history for saved records.
                        String refTypeName = stringExtra != null && stringExtra.size() > 0 ? stringExtra.get(0) : "";
                        getNeedApproval(refTypeName);
                    }

                    if (itemSource.getColdetail().getName().equals("pdTypeId")) {
                        String previousId = previousValues != null && previousValues.size() > 0 ? previousValues.get(0) : "";
                        String value = stringExtra != null && stringExtra.size() > 0 ? stringExtra.get(0) : "";

                        // Reselecting the same type gives false, so sub values are kept; choosing
                        // a different type clears the sub type and, through updateSuggestEntry,
                        // leaves the suggest level with no options.
                        boolean isChanged = !previousId.equals(value);

                        updateSubEntry(isChanged);
                        addView();
                    }

                    if (itemSource.getColdetail().getName().equals("subPdTypeId")) {
                        String previousId = previousValues != null && previousValues.size() > 0 ? previousValues.get(0) : "";
                        String value = stringExtra != null && stringExtra.size() > 0 ? stringExtra.get(0) : "";


                        boolean isChanged = !previousId.equals(value);

                        // Only the suggest level depends on the sub type, so only its options are
                        // rebuilt and cleared on change.
                        updateSuggestEntry(isChanged);
                        addView();
                    }

                    if (itemSource.getColdetail().getName().equals("gradeId")) {
                        isEditGradeId = true;
                    }
                }
            }
        }

        // Final rebuild so widgets reflect the new value, dependent clearing and suggested
        // defaults.
        if (!enableNotAddview) {
            addView();
        }
    }

    /**
     * Linear scan over the map's entries for an exact key match; returns null when the key is
     * absent or maps to null.
     */
    private Object getDetailValues(Map<String, Object> dto, String colDetailName) {
        for (Map.Entry<String, Object> entry : dto.entrySet()) {
            if (entry.getKey().equals(colDetailName)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public void updatePdCompleted(BaseErrorEntity baseErrorEntity) {
        //更改pd成功后的后续操作
        if (!(baseErrorEntity == null)) {
            // A successful save clears the edited mark, so leaving no longer prompts.
            hasEditContent = false;
            //更新列表
            RxBus.getInstance().post(new RefreshEvent(88));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));

            // Follow-ups are checked in order: submit, accept, reject, then plain save; each flag
            // is cleared after use.
            if (isSaveAndSubmit) {
                approve();
                isSaveAndSubmit = false;
            } else if (isSaveAndPass) {
                resolve(true);
                isSaveAndPass = false;
            } else if (isSaveAndReject) {
                resolve(false);
                isSaveAndReject = false;
            } else {
                ToastUtils.showShortSafe(R.string.save_succeed);
                // Only a plain save with isSaveAndExit set, as from the back prompt or tv_submit,
                // closes the page.
                if (isSaveAndExit) {
                    isSaveAndExit = false;
                    finish();
                }
            }
        }
    }

    /**
     * Project row; selectable only on a new record not opened from a report. Its id
     * "project_select" routes the chosen project back to onNewIntent.
     */
    private void addProject() {
        CommonSelector commonSelector;
        boolean canEdit = true;
        //仅新建时可选择
        if (!TextUtils.isEmpty(id) || !TextUtils.isEmpty(reportId)) {
            canEdit = false;
        }

        commonSelector = new CommonSelector(this, canEdit);
        commonSelector.setName(getString(R.string.projectName));
        //填充指导内容
        commonSelector.setContentHint(getString(R.string.choose_hint));
        commonSelector.setOrigin(61);
        if (!canEdit) {
            //不可点击
            commonSelector.setType("readonly");
        }

        //填充项目名称
        ProjectV2Entity.InnerData.DataEntity projectIds = CacheUtils.getProjectInfoById
                (this, projectId);
        String projectName = "";
        if (!(projectIds == null)) {
            // Shows "(programCode)projectName"; an unknown project id leaves the row empty.
            projectName = "(" + projectIds.getProgramCode() + ")" + projectIds.getProjectName();
        }
        commonSelector.setId("project_select");
        commonSelector.setContent(projectName);
        commonSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(commonSelector);
    }

    /**
     * Site row with the same editability rule as the project row; the id "site_select" routes the
     * chosen site back to onNewIntent.
     */
    private void addSite() {
        CommonSelector commonSelector;
        boolean canEdit = true;
        //仅新建时可选择
        if (!TextUtils.isEmpty(id) || !TextUtils.isEmpty(reportId)) {
            canEdit = false;
        }
        commonSelector = new CommonSelector(this, canEdit);
        commonSelector.setName(getString(R.string.siteName));
        //填充指导内容
        commonSelector.setContentHint(getString(R.string.choose_hint));
        commonSelector.setOrigin(61);
        if (!canEdit) {
            //不可点击
            commonSelector.setType("readonly");
        }

        //填充中心名称
        SiteEntity.InnerData.DataEntity siteInfo = CacheUtils.getSiteInfoById
                (this, siteId);
        String siteName = "";
        String siteId1 = "";
        if (!(siteInfo == null)) {
            siteName = siteInfo.getAliasName();
            if (!TextUtils.isEmpty(siteInfo.getsecondaryCode())) {
                // The secondary code is shown in brackets before the alias only when it is
                // non-empty.
                siteId1 = "(" + siteInfo.getsecondaryCode() + ")";
            }
        }
        commonSelector.setId("site_select");
        commonSelector.setContent(siteId1 + siteName);
        commonSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(commonSelector);
    }

    private void addProjectAndSite() {
        addProject();

        //小分隔符
        addSmallSeparate();

        addSite();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pd;
    }

    @Override
    public void getNextNodeCompleted(NextNodeEntity data) {
        // Sets isAuditPage from the next node, shows the step line, picks bottom bars by status
        // and permissions, then requests the last task, whose callback draws the form.
        Log.i("nextNode", "getNextNodeCompleted");
        if (!(data == null)) {
            // A missing data object or empty task id means no pending task for this user.
            if (data.getData() == null || TextUtils.isEmpty(data.getData().getTaskId())) {
                isAuditPage = false;
                Log.i("nextNode", "22222");
                isAuditStatusChanged = false;
            } else {
                Log.i("nextNode", "11111");
                isAuditPage = true;
                isAuditStatusChanged = false;
            }

            //显示添加点评按钮
            if (isAuditPage && TextUtils.isEmpty(reportId) && MenuAuthUtils.hasPermission
                    (projectId, "39", this)) {
                // The pending approver with permission "39" on a standalone record gets the
                // add-comment buttons in place of submit and copy.
                mRightAddImage.setVisibility(View.VISIBLE);
                mRightAddText.setVisibility(View.VISIBLE);
                mSubmit.setVisibility(View.GONE);
                mRight.setVisibility(View.GONE);
            }

            int position;
            // Step position: 2 when ethicDate is set, else 1 when startDate is set, else 0; at
            // position 2 the top banner is hidden.
            if (!(mDetail.get("ethicDate") == null)) {
                //伦理通过
                position = 2;
            } else if (!(((Double) mDetail.get("startDate")) == null)) {
                //方案执行
                position = 1;
            } else {
                //研究异常发生
                position = 0;
            }

            //显示步骤条
            mStepLine.setVisibility(View.VISIBLE);
            mStepLine.setData(defaultImage, focusImage, content, position);
            if (position == 2) {
                mTop.setVisibility(View.GONE);
            } else {
                mTop.setVisibility(View.VISIBLE);
            }

            // Status codes not handled below, such as 2, leave the bars as initViews set them, all
            // hidden.
            int instanceStatus = ((Double) mDetail.get("instanceStatus")).intValue();
            //根据状态显示底部按钮
            switch (instanceStatus) {
                // Status -3: submit bar with save, delete row and history hidden, and the submit
                // button only when needApproval is true.
                case -3:
                    //待提交
                    mApprovingBottom.setVisibility(View.GONE);
                    mPassBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mSubmitSave.setVisibility(View.VISIBLE);
                    mContainerDelete.setVisibility(View.GONE);
                    mSubmitRecorder.setVisibility(View.GONE);
                    mSubmit.setVisibility(View.GONE);
                    if (needApproval) {
                        mSubmitSubmit.setVisibility(View.VISIBLE);
                    } else {
                        mSubmitSubmit.setVisibility(View.GONE);
                    }
                    break;
                // Status -2: the pending approver gets the accept/reject bar and others the revoke
                // bar without save; from a report, save is hidden as well.
                case -2:
                    //待审批
                    mPassBottom.setVisibility(View.GONE);
                    mSubmitBottom.setVisibility(View.GONE);
                    if (isAuditPage) {
                        mApprovingBottom.setVisibility(View.GONE);
                        mApproveBottom.setVisibility(View.VISIBLE);
                    } else {
                        mApprovingBottom.setVisibility(View.VISIBLE);
                        mApprovingSave.setVisibility(View.GONE);
                        mApproveBottom.setVisibility(View.GONE);
                    }
                    mSubmit.setVisibility(View.GONE);
                    mTop.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);

                    //如果从报告来，没保存按钮
                    if (!TextUtils.isEmpty(reportId)) {
                        mApproveSave.setVisibility(View.GONE);
                    }
                    break;
                case -4:
                case -1:
                case 0:
                case 3:
                    // Statuses -4, -1, 0 and 3 share the submit bar, with submit tied to
                    // needApproval.
                    mApprovingBottom.setVisibility(View.GONE);
                    mPassBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mSubmit.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);
                    if (needApproval) {
                        mSubmitSubmit.setVisibility(View.VISIBLE);
                    } else {
                        mSubmitSubmit.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    //已通过
                    mApprovingBottom.setVisibility(View.GONE);
                    // Status 1 shows the pass bar; from a report its save button is hidden.
                    mPassBottom.setVisibility(View.VISIBLE);
                    mSubmitBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);
                    mSubmit.setVisibility(View.GONE);
                    mTop.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);

                    //如果从报告来，没保存按钮
                    if (!TextUtils.isEmpty(reportId)) {
                        mPassSave.setVisibility(View.GONE);
                    }
                    break;
            }


            //从审批页或抄送过来，隐藏操作按钮
            if (isReportAuditPage || isFromCcUser) {
                // Report-audit and copy-recipient viewers keep only the submit bar with save,
                // submit and delete hidden, leaving the history and preview entries.
                mApprovingBottom.setVisibility(View.GONE);
                mPassBottom.setVisibility(View.GONE);
                mApproveBottom.setVisibility(View.GONE);
                mContainerDelete.setVisibility(View.GONE);
                mSubmit.setVisibility(View.GONE);
                mSubmitBottom.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.GONE);
                mSubmitSave.setVisibility(View.GONE);
                mSubmitSubmit.setVisibility(View.GONE);
            }

            //是否有删除权限
            if (!MenuAuthUtils.hasPermission(projectId, "25", this)) {
                // Permission codes narrow the status layout: without "25" delete is hidden; on
                // saved records without "22" or "39" every save button and submit are hidden;
                // without "24" revoke is hidden; without "39" accept and reject are hidden;
                // without "23" submit is hidden.
                mContainerDelete.setVisibility(View.GONE);
                mDelete.setVisibility(View.GONE);
            }

            //是否有编辑权限
            if (!TextUtils.isEmpty(id) && !MenuAuthUtils.hasPermission(projectId, "22", this)
                    && !MenuAuthUtils.hasPermission(projectId, "39", this)) {
                mApproveSave.setVisibility(View.GONE);
                mSubmitSave.setVisibility(View.GONE);
                mPassSave.setVisibility(View.GONE);
                mApprovingSave.setVisibility(View.GONE);
                mSubmit.setVisibility(View.GONE);
            }

            //是否有撤回权限
            if (!MenuAuthUtils.hasPermission(projectId, "24", this)) {
                mRevoke.setVisibility(View.GONE);
            }

            //是否有通过驳回权限
            if (!MenuAuthUtils.hasPermission(projectId, "39", this)) {
                mAccept.setVisibility(View.GONE);
                mReject.setVisibility(View.GONE);
            }

            //是否有提交权限
            if (!MenuAuthUtils.hasPermission(projectId, "23", this)) {
                mSubmitSubmit.setVisibility(View.GONE);
            }


            //获取最后一次审批记录
            mLastTaskPresenterImpl.getLastTask(id);


        }
    }

    @Override
    public void revokeCompleted(BaseErrorEntity baseErrorEntity) {
        // After revoke the list screens are told to refresh with RefreshEvent(88) and the page
        // closes.
        if (!(baseErrorEntity == null)) {
            //返回刷新数据
            RxBus.getInstance().post(new RefreshEvent(88));
            ToastUtils.showShortSafe(R.string.recall_success);
            finish();
        }
    }

    @Override
    public void checkPswdCompleted(BaseErrorEntity baseErrorEntity) {
        if (!(baseErrorEntity == null)) {
            // On success the dialog closes and either fingerprint is set up, when the check was
            // for enabling it, or the revoke is sent; on failure the dialog stays open with an
            // error line.
            if (baseErrorEntity.isSuccess()) {
                //取消弹窗
                if (!(mDialogUtils == null)) {
                    mDialogUtils.dismiss();
                }

                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    // Opens the fingerprint dialog first, then marks fingerprint checking as open
                    // for later revokes.
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    revoke();
                }
            } else {
                dismissLoadingDialog();
                if (!(mDialogUtils == null)) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err),
                            getString(R.string.hint_input_pwd_verify_again));
                }
            }
        }
    }

    @Override
    public void pdDeleteCompleted(BaseErrorEntity baseErrorEntity) {
        if (!(baseErrorEntity == null)) {
            // The reason popup may already be closed, so it is dismissed only while showing.
            if (mPdDeleteReasonPopWindow != null && mPdDeleteReasonPopWindow.isShowing()) {
                mPdDeleteReasonPopWindow.dismiss();
            }

            ToastUtils.showShortSafe(R.string.delete_succeed);
            //删除成功，刷新
            RxBus.getInstance().post(new RefreshEvent(88));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            finish();
        }
    }

    /**
     * Opens approver selection for the current record; the id and form type come from mDetail, so
     * it runs only after a detail is loaded.
     */
    private void approve() {
        Intent approveUserSelectActivityIntent = new Intent(EditPdActivity.this,
                ApproveUserSelectActivity.class);
        approveUserSelectActivityIntent.putExtra("sourceFormId", mDetail.get("id") + "");
        approveUserSelectActivityIntent.putExtra("sourceFormTypeId", mDetail.get("formTypeId") + "");
        approveUserSelectActivityIntent.putExtra("projectId", projectId);
        approveUserSelectActivityIntent.putExtra("siteId", siteId);
        approveUserSelectActivityIntent.putExtra("origin", "pd");
        startActivity(approveUserSelectActivityIntent);
    }

    /**
     * getLastTaskCompleted reads this flag: false redraws the form, true reloads remarks through
     * getPdRemark; getNextNodeCompleted, getPdRemarkCompleted and showErrorMsg set it to false.
     */
    private boolean isAuditStatusChanged = false;

    @Override
    public void getLastTaskCompleted(LastTaskEntity data) {
        if (!(data == null)) {
            // The last task is stored before the redraw because addHeader draws PdHeader from it.
            mLastTask = data.getData();
            //未发生状态改变，直接刷新页面
            if (!isAuditStatusChanged) {
                dismissLoadingDialog();
                addView();
                Log.i("LastTaskCompleted", "1111");
            } else {
                mPdRemarkPresenterImpl.getPdRemark(id, isAuditPage);
                Log.i("LastTaskCompleted", "2222");
            }
        }
    }

    /**
     * Step line goes at index 0 and the last-task header at index 1; it runs right after
     * removeAllViews, so those indexes are the top of the form.
     */
    private void addHeader() {
        mContainer.addView(mStepLine, 0);
        if (mLastTask == null) {
            return;
        }
        PdHeader pdHeader = new PdHeader(this);
        pdHeader.setData(mLastTask);
        mContainer.addView(pdHeader, 1);
    }

    @Override
    public void getPdTableCompleted(PdDetailEntity data) {
        // For a new record the form is drawn right away, before the type tree exists, then drawn
        // again by getSubEntryCompleted; the return leaves the need-approval work to that
        // callback.
        if (!(data == null)) {
            Log.i("resolvedData", "resolvedData 222");
            resolvedData(data.getData().getTableDTO().getColumnList());
            addView();

            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                if (itemSource.getColdetail().getName().equals("pdTypeId")) {
                    String dictionaryId = itemSource.getColdetail().getDictionaryId();
                    mSubEntryPresenterImpl.getSubEntry(projectId, dictionaryId, false);
                    return;
                }
            }

            //是否需要审批
            getNeedApproval("");
        }
    }

    @Override
    public void addPdCompleted(AddPdEntity data) {
        if (!(data == null)) {
            if (!(data == null)) {
                // Save-and-submit on a new record fetches the created record by the returned id,
                // and getPdDetailCompleted, still seeing an empty id, opens approver selection.
                if (isSaveAndSubmit) {
                    //详情接口获取data
                    mPdDetailPresenterImpl.getPdDetail(data.getData(), false);
                } else {
                    // A plain create always closes the page, whatever isSaveAndExit holds, and
                    // tells lists and displays to refresh.
                    dismissLoadingDialog();
                    ToastUtils.showShortSafe(R.string.create_succeed);
                    finish();
                    //更新列表
                    RxBus.getInstance().post(new RefreshEvent(88));
                    RxBus.getInstance().post(new DisplayRefreshEvent(51));
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each finger-down, if the focused view should lose the keyboard and hideKeyboard
        // returns true, the touch is consumed so it does not reach the view below.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void exportPdfCompleted(ExportPdfEntity data) {
        if (!(data == null) && !TextUtils.isEmpty(data.getData())) {
            // The export result is split on "=" and its last piece is the file id, so a value
            // ending in "=xyz" yields "xyz"; an empty id only closes the loading dialog.
            String[] strings = data.getData().split("=");
            String fileId = "";
            if (strings.length > 0) {
                fileId = strings[strings.length - 1];
            }
            if (TextUtils.isEmpty(fileId)) {
                dismissLoadingDialog();
            } else {
                mFileInfoPresenterImpl.getFileInfo(fileId);
            }
        }

    }

    @Override
    public void getFileInfoCompleted(FileInfoEntity data) {
        if (data != null) {
            // The preview screen receives the file URL and its original name from the file info.
            Intent intent = new Intent(this, CommonPreviewActivity.class);
            intent.putExtra("fileUrl", data.getData().getFileUrl());
            intent.putExtra("fileName", data.getData().getOriginFileName());
            startActivity(intent);
        }
    }

    @Override
    public void getSubjectCompleted(SubjectEntity data) {
        if (!(data == null)) {
            // Subjects are stored before the detail or table request, because resolvedData uses
            // them for the subject options.
            subjectList = data.getData().getRows();
            if (!TextUtils.isEmpty(id)) {
                //获取详情
                mPdDetailPresenterImpl.beforeRequest();
                Log.i("pdId", "id:" + id);
                // Saved records load the detail with isAuditPage, which is still false at first
                // load since next node runs later.
                mPdDetailPresenterImpl.getPdDetail(id, isAuditPage);
            } else {
                //获取表格信息
                mPdTablePresenterImpl.beforeRequest();
                mPdTablePresenterImpl.getPdTable(projectId, siteId);
            }
        }
    }

    private boolean canSubmit() {
        //检测必填选项
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(siteId)) {
            DialogUtils.create(EditPdActivity.this)
                    .showCommonAlertOps(getString(R.string.must_cannot_empty),
                            "",
                            getString(R.string.confirm),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            },
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            },
                            true);

            return false;
        }

        // The first active, required, non-readonly, editable column with no values shows the alert
        // and stops the save; locked columns were made not required in addView.
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            //校验必填选项
            if (itemSource.getColdetail().getStatus().equals("active") && itemSource.getColdetail()
                    .getRequired() == 1
                    && !(itemSource.getColdetail().getDispType().equals("readonly")) &&
                    (itemSource.getValues() == null || itemSource.getValues().size() == 0) && itemSource.getColdetail().isEditable()) {
                DialogUtils.create(EditPdActivity.this)
                        .showCommonAlertOps(getString(R.string.must_cannot_empty),
                                "",
                                getString(R.string.confirm),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {

                                    }
                                },
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {

                                    }
                                },
                                true);
                return false;
            }
        }

        return true;
    }

    /**
     * True while a remark refresh should update only the comment header; getPdRemarkCompleted and
     * showErrorMsg clear it.
     */
    private boolean isJustRemark = false;
    /**
     * Remarks shown by the comment header, filled from remark detail (report items) or from the
     * detail's "list" (standalone records).
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mRemarkDtos;

    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity data) {
        if (!(data == null)) {
            mRemarkDtos = data.getData();
            // A refresh after a comment change updates only the header and stops here; the first
            // load continues to the flow configuration.
            if (isJustRemark) {
                if (commentHeaderView != null) {
                    commentHeaderView.setData(mRemarkDtos);
                }
                return;
            }

            //配置数据获取流程
            getPdFlow();
        }
    }

    /**
     * Adds the comment header only once a detail exists; new, unsaved records have none. One
     * header instance is kept and re-added after each removeAllViews.
     */
    private void addCommentHeader() {
        if (mDetail == null) {
            return;
        }
        if (commentHeaderView == null) {
            commentHeaderView = new CommentHeaderView(this, true);
        }


        commentHeaderView.setData(mRemarkDtos);

        boolean hasReportAuditPermission = false;
        String taskStatus = "";
        String formTypeCodeEnum = "";
        if (!TextUtils.isEmpty(reportId)) {
            //从报告进入
            taskStatus = reportTaskStatus;
            formTypeCodeEnum = "MI02";
            hasReportAuditPermission = isReportAudit;


        } else {
            //研究异常
            taskStatus = String.valueOf((int) ((Double) mDetail.get("instanceStatus"))
                    .doubleValue());
            formTypeCodeEnum = "PD";

            hasReportAuditPermission = isAuditPage;

        }

        // formTypeId is read as String; a missing key gives null.
        String formTypeId = (String) mDetail.get("formTypeId");
        //设置点评
        commentHeaderView.setReportData(menuId, projectId, siteId, reportId, configId, menuId,
                hasReportAuditPermission, taskStatus, "PD", id);
        commentHeaderView.setFormTypeId(formTypeId);
        commentHeaderView.setFormTypeCodeEnum(formTypeCodeEnum);
        //标记状态
        commentHeaderView.setMarkTo(markTo);

        mContainer.addView(commentHeaderView);
    }

    /**
     * Reloads the full detail after a status change or a comment refresh; values are parsed as in
     * resolvePdDetail, but the form is redrawn only when isJustRemark is false.
     */
    @Override
    public void getPdRemarkCompleted(PdDetailEntity data) {
        if (!(data == null)) {
            String formId = (String) getDetailValues(data.getData().getDto(), "number");
            mDetail = data.getData().getDto();
            mDetailEntity = data;
            // When no comment target came with the intent, the record number becomes it.
            if (TextUtils.isEmpty(markTo)) {
                markTo = formId;
            }
            //如果不是从报告新增进入获取评论
            if (TextUtils.isEmpty(reportId)) {
                try {
                    if (!(mDetail.get("list") == null)) {
                        String json = new Gson().toJson(mDetail.get("list"));
                        if (!TextUtils.isEmpty(json)) {
                            mRemarkDtos = new Gson().fromJson(json, new TypeToken<ArrayList<SecondLevelEntity
                                    .DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos>>() {
                            }.getType());
                            if (commentHeaderView != null) {
                                commentHeaderView.setData(mRemarkDtos);
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }

            //先解析表头，再解析数据
            Log.i("resolvedData", "resolvedData 333");
            // Columns are rebuilt before values are filled, since resolvedData drops all values.
            resolvedData(data.getData().getTableDTO().getColumnList());
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                ArrayList<String> values = new ArrayList<>();
                String colDetailName = itemSource.getColdetail().getName();
                Object value = getDetailValues(data.getData().getDto(), colDetailName);

                if (value == null && !(data.getData().getDto() == null)) {
                    value = getDetailValues((Map<String, Object>) data.getData().getDto().get("extMap"), colDetailName);
                }

                if (value == null) {
                    values = null;
                } else if (value instanceof String) {
                    String valueStr = (String) value;
                    if (valueStr.contains(",") && DataResolveUtils.canSplit(itemSource.getColdetail().getDispType())) {
                        Log.i("DetailValue", "value1:" + valueStr);
                        String[] strs = valueStr.split(",");
                        if (strs.length > 0) {
                            for (int j = 0; j < strs.length; j++) {
                                values.add(strs[j]);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(valueStr)) {
                            Log.i("DetailValue", "value2:" + valueStr);
                            values.add(valueStr);
                        }

                    }
                } else {
                    //double 1.0E9会返回成1.0*10的9次方
                    String value1 = new BigDecimal(value.toString()).toPlainString();
                    Log.i("valuevalue", "originValue:" + value + "value:" + value1);
                    //instanceStatus显示为状态名称
                    if (itemSource.getColdetail().getName().equals("instanceStatus")) {
                        try {
                            int instanceValue = (int) Double.parseDouble(value1);
                            Log.i("valuevalue", "instanceValue:" + instanceValue);
                            switch (instanceValue) {
                                case -4:
                                    value1 = getString(R.string.pd_status_no_submit2);
                                    break;
                                case -3:
                                    value1 = getString(R.string.pd_status_no_apply2);
                                    break;
                                case -2:
                                    value1 = getString(R.string.pd_status_approve2);
                                    break;
                                case -1:
                                    value1 = getString(R.string.pd_status_revoke);
                                    break;
                                case 0:
                                    value1 = getString(R.string.pd_status_reject2);
                                    break;
                                case 1:
                                    value1 = getString(R.string.pd_status_pass2);
                                    break;
                                case 3:
                                    value1 = getString(R.string.pass_revoke);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception ex) {
                            Log.i("valuevalue", "exc:" + ex.getMessage().toString());
                        }
                    }
                    values.add(value1);
                }


                itemSource.setValues(values);
            }

            // Sub-type options are rebuilt from the loaded pdTypeId without clearing the saved sub
            // values.
            updateSubEntry(false);

            if (!isJustRemark) {
                addView();
            }
            // Both flags are cleared here, so the next event starts from a known state.
            isAuditStatusChanged = false;

            isJustRemark = false;


        }


    }


    @Override
    public void getApproveHistoryCompleted(ApproveHistoryEntity data) {
        if (!(data == null)) {
            // A null or empty history greys out and disables the history entry.
            if (data.getData() == null || data.getData().size() == 0) {
                mIvRecorder.setImageResource(R.drawable.ico_approve_un);
                mTvRecorder.setTextColor(getResources().getColor(R.color.separate));
                mSubmitRecorder.setEnabled(false);
            } else {
                mIvRecorder.setImageResource(R.drawable.ico_approve);
                mTvRecorder.setTextColor(getResources().getColor(R.color.contentTitle));
                mSubmitRecorder.setEnabled(true);
            }
            // Next step of the chain: next node needs the record id and form type from mDetail.
            mNextNodePresenterImpl.nextNode((String) mDetail.get("id"), (String) mDetail.get("formTypeId"));
        }

    }

    /**
     * Validates, then turns dataSource into a request: columns in category "system" go at top
     * level and all others into extMap; it adds for a new record and updates for a saved one, and
     * the callbacks read the follow-up flags.
     */
    private void save() {
        if (!canSubmit()) {
            return;
        }
        HashMap requestMap = new HashMap();
        HashMap extMap = new HashMap();
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            String colDetailName = itemSource.getColdetail().getName();
            // The status column is never sent; its value holds a display label, not the code.
            if (colDetailName.equals("instanceStatus")) {
                continue;
            }
            HashMap currentMap = itemSource.getColdetail().getCategory().equals("system") ?
                    requestMap : extMap;
            ArrayList<String> values = itemSource.getValues();
            if (values != null) {
                // Several values are joined with commas, so ["a","b"] becomes "a,b", the same form
                // that loading splits back.
                if (values.size() > 1) {
                    String valueStr = "";
                    for (int j = 0; j < values.size(); j++) {
                        valueStr += values.get(j);
                        if (j != values.size() - 1) {
                            valueStr += ",";
                        }
                    }
                    currentMap.put(colDetailName, valueStr);
                } else if (values.size() == 1) {
                    // Empty or null values are sent as "", so clearing a field also clears it on
                    // the server.
                    currentMap.put(colDetailName, values.get(0));
                } else {
                    //改为空也得处理
                    currentMap.put(colDetailName, "");
                }
            } else {
                //改为空也得处理
                currentMap.put(colDetailName, "");
            }
        }


        //保存
        if (TextUtils.isEmpty(id)) {
            //新建
            requestMap.put("projectId", projectId);
            requestMap.put("siteId", siteId);
            requestMap.put("extMap", extMap);
            // A new record sends project, site and extMap with the system columns; addPdCompleted
            // receives the new id.
            mAddPdPresenterImpl.beforeRequest();
            mAddPdPresenterImpl.addPd(createRequestBody(requestMap));
        } else {
            //id
            String baseId = (String) mDetail.get("id");
            //number
            String number = (String) mDetail.get("number");
            //更改pd
            requestMap.put("id", baseId);
            // An update sends the id and number taken from mDetail, not from the columns.
            requestMap.put("projectId", projectId);
            requestMap.put("siteId", siteId);
            requestMap.put("number", number);
            requestMap.put("extMap", extMap);
            mUpdatePdPresenterImpl.beforeRequest();
            mUpdatePdPresenterImpl.updatePd(createRequestBody(requestMap));
        }


    }

    /**
     * Opens accept or reject with the whole detail map; it runs after the save so the latest
     * values are stored first.
     */
    private void resolve(boolean isAccept) {
        Intent intent = new Intent(this, AcceptRejectActivity.class);
        intent.putExtra("isAccept", isAccept);
        intent.putExtra("pdDetail", mDetail);
        intent.putExtra("isPd", true);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Same prompt as the back icon: unsaved edits offer save, which goes through
        // saveAndApprove and closes after success.
        if (canSave()) {
            DialogUtils.create(EditPdActivity.this)
                    .showCommonAlertOps(getString(R.string.is_save_pd), getString(R
                                    .string.not_save),
                            getString(R.string.save),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    finish();
                                }
                            },
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    saveAndApprove();
                                }
                            },
                            true);
        } else {
            finish();
        }
    }

    /**
     * True only while hasEditContent is set: after any value change, copy, or project or site
     * change, and until a successful update.
     */
    private boolean canSave() {
        if (!hasEditContent) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity data) {
        if (!(data == null)) {
            //写入权限功能点缓存
            MenuAuthUtils.setPermissions(projectId, data.getData(), this);

            //没权限
            if (!MenuAuthUtils.hasPermission(projectId, "21", this)) {
                // Without permission "21" the page cannot be used for this project; the dialog
                // cannot be cancelled and finishes on confirm, and the return stops the loading
                // chain.
                dismissLoadingDialog();
                DialogUtils.create(EditPdActivity.this)
                        .showCommonAlertOps(getString(R.string
                                        .no_permission_create_pd),
                                "",
                                getString(R.string.confirm),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {

                                    }
                                },
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        finish();
                                    }
                                },
                                false);
                return;
            }

            //配置数据获取流程
            getPdFlow();
        }
    }

    private void getMenuAndAuth() {
        //从sp取上一次选中的
        String target = CacheUtils.getDefaultProjectId(this);

        mMenuAndAuthPresenterImpl.getMenuAndAuth(target);
    }

    @Override
    public void getPdNeedApprovalCompleted(PdNeedApprovalEntity data) {
        if (!(data == null)) {
            // Stores the server's need-approval answer; saved records then load approval history,
            // and new records just close the loading dialog.
            needApproval = data.isData();


            //获取审批记录
            if (!TextUtils.isEmpty(id)) {
                mApproveHistoryPresenterImpl.getApproveHistory(id);
            } else {
                dismissLoadingDialog();
            }
        }
    }

    private void getPdFlow() {
        // First step of the loading chain; getPdFlowCompleted stores the flow and requests
        // subjects.
        mPdFlowPresenterImpl.getPdFlow(projectId);
    }

    /**
     * Names the column whose value picks the approval rule: "gradeId" in LEVEL_MODE, otherwise
     * "schemeDeviationId", and "" before any flow has loaded.
     */
    private String getRefTypeIdType() {
        if (mFlowEntity != null) {
            if (mFlowEntity.getWorkFlowModeEnum().equals("LEVEL_MODE")) {
                return "gradeId";
            } else {
                return "schemeDeviationId";
            }
        }

        return "";
    }

    private void getNeedApproval(String currentRefType) {
        //是否需要审批
        Log.i("needApproval", "11:" + currentRefType);
        // With no flow loaded, needApproval keeps its old value. An empty key value uses the flow
        // default; a value found in projectRefFlowConfig uses the mapped boolean; any other value
        // gives false.
        if (mFlowEntity != null) {
            if (TextUtils.isEmpty(currentRefType)) {
                needApproval = mFlowEntity.isNeedApproval();
                Log.i("needApproval", "22:" + needApproval);
            } else {
                if (mFlowEntity.getProjectRefFlowConfig() != null && mFlowEntity.getProjectRefFlowConfig().containsKey(currentRefType)) {
                    needApproval = mFlowEntity.getProjectRefFlowConfig().get(currentRefType);
                    Log.i("needApproval", "33:" + needApproval);
                } else {
                    needApproval = false;
                    Log.i("needApproval", "44:" + needApproval);
                }
            }
        }


        //获取审批记录
        if (!TextUtils.isEmpty(id)) {
            // For saved records this also reloads approval history, which runs next node and last
            // task again and so redraws the form.
            showLoadingDialog(R.string.msg_loading);
            mApproveHistoryPresenterImpl.getApproveHistory(id);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Permissions may change while the page is in the background, so the auth URL for menu
        // "42" is refreshed each time it resumes.
        MenuAuthUtils.updateAuthUrl(projectId, "42", this);
    }

    private void revoke() {
        HashMap map = new HashMap();
        // Values are joined with "", so each is sent as text.
        map.put("instanceId", mDetail.get("instanceId") + "");
        map.put("sourceFormId", mDetail.get("id") + "");
        map.put("sourceFormTypeId", mDetail.get("formTypeId") + "");

        // Sign id and value are read from preferences under "sign_id" and "sign_value", defaulting
        // to "".
        map.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
        map.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));

        mRevokePresenterImpl.revoke(createRequestBody(map));
    }

    private void showPasswordCheck(final boolean isCheckForFinger) {
        // Stores the purpose in the field that the check callbacks read, then shows the dialog;
        // cancelling clears the purpose.
        this.isCheckForFinger = isCheckForFinger;
        mDialogUtils = DialogUtils.create(EditPdActivity.this);
        mDialogUtils.showPasswordCheckAlert(getString(isCheckForFinger ? R.string
                        .open_finger_check : R.string.recall),
                getString(R.string.hint_input_pwd_verify),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        EditPdActivity.this.isCheckForFinger = false;
                    }
                },
                new OnPwdCheckListener() {
                    @Override
                    public void onCheckPwd(String content, boolean isPwd) {
                        // PIN auth sends the entered PIN as is; otherwise the text is passed
                        // through Md5Utils.md5Decode and sent as the password.
                        if ("PIN".equals(AppUtils.getAuthType())) {
                            //验证pin
                            mAuthPinPresenterImpl.beforeRequest();
                            HashMap requestMap = new HashMap();
                            requestMap.put("pin", content);
                            mAuthPinPresenterImpl.authPin(createRequestBody(requestMap));
                        } else {
                            mCheckPswdPresenterImpl.beforeRequest();
                            HashMap requestMap = new HashMap();
                            requestMap.put("password", Md5Utils.md5Decode(content));
                            mCheckPswdPresenterImpl.checkPswd(createRequestBody(requestMap));
                        }
                    }
                },
                true, false);
    }

    private void showFingerDialog() {
        // The fingerprint helper is created once and reused for later dialogs.
        if (mFingerprintIdentify == null) {
            mFingerprintIdentify = FingerUtils.getInstance(this);
        }

        // The listener reads mDialogUtils when each result arrives; by then it points to the
        // fingerprint dialog created just below, so success closes that dialog and revokes, a
        // mismatch shows a retry line, and failure or device lock falls back to the password
        // dialog.
        mFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                mDialogUtils.dismiss();
                showLoadingDialog(R.string.msg_loading);
                revoke();
            }

            @Override
            public void onNotMatch(int availableTimes) {
                mDialogUtils.setPasswordTextErr(getString(R.string.finger_check_failed),
                        getString(R.string.hint_retry_finger_check));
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


        mDialogUtils = DialogUtils.create(EditPdActivity.this);
        mDialogUtils.showFingerCheckAlert(
                getString(R.string.recall),
                getString(R.string.hint_input_finger_verify),
                getString(R.string.cancel),
                getString(R.string.user_password),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Both buttons cancel the fingerprint scan; the second also switches to
                        // the password dialog.
                        if (mFingerprintIdentify != null) {
                            mFingerprintIdentify.cancelIdentify();
                        }

                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mFingerprintIdentify != null) {
                            mFingerprintIdentify.cancelIdentify();
                        }
                        showPasswordCheck(false);
                    }
                }, null, false, false);

    }

    private void saveAndApprove() {
        // Saving from here closes the page after a successful plain save.
        isSaveAndSubmit = false;

        isSaveAndExit = true;
        // Only a new record that needs approval, with permission "23", is asked whether to submit
        // now; the left choice saves only, and the right choice saves, then goes to approver
        // selection without closing.
        if (TextUtils.isEmpty(id) && needApproval && MenuAuthUtils.hasPermission(projectId,
                "23", this)) {
            DialogUtils.create(EditPdActivity.this)
                    .showCommonAlertOps(getString(R.string.is_submit_plan),
                            getString(R.string.not_submit_now),
                            getString(R.string.submit_now),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    isSaveAndSubmit = false;
                                    save();
                                }
                            },
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    //保存并提交
                                    isSaveAndSubmit = true;
                                    isSaveAndExit = false;
                                    save();
                                }
                            },
                            true);

        } else {
            //不是新建保存，只需要保存就好
            isSaveAndSubmit = false;
            save();
        }
    }


    @Override
    public void getSubEntryCompleted(SubEntryEntity data) {
        if (!(data == null)) {
            // The type tree is stored first because resolvePdDetail, updateSubEntry and addView
            // all read it.
            subEntryArr = data.getData();

            //获取是否需要提交审批
            if (!TextUtils.isEmpty(id)) {
                resolvePdDetail(mDetailEntity);
            } else {
                // A new record only sets the need-approval default; with an empty id no history
                // request is sent.
                getNeedApproval("");
            }

            // Sub-type options are rebuilt from the current pdTypeId without clearing values, then
            // the form is redrawn.
            updateSubEntry(false);
            addView();
        }
    }

    /**
     * Rebuilds the suggest-type options from the grandchildren under the chosen sub type, and
     * clears its value when clearValues is true; with no sub type chosen it leaves an empty option
     * list.
     */
    private void updateSuggestEntry(boolean clearValues) {
        Log.i("updateSuggestEntry", "111");
        String subPdTypeId = "";
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            if (itemSource.getColdetail().getName().equals("subPdTypeId")) {
                if (itemSource.getValues() != null && itemSource.getValues().size() > 0) {
                    subPdTypeId = itemSource.getValues().get(0);
                }
                break;
            }
        }

        Log.i("updateSuggestEntry", "subPdTypeId:" + subPdTypeId);
        if (!TextUtils.isEmpty(subPdTypeId)) {
            //重新设置suggestPdTypeId的options
            ArrayList<InspectEntity.DataEntity.Options> array = new ArrayList<>();
            if (subEntryArr != null && subEntryArr.size() > 0) {
                for (int i = 0; i < subEntryArr.size(); i++) {
                    SubEntryEntity.DataEntity refType = subEntryArr.get(i);
                    if (!(refType.getChildren() == null) && refType.getChildren().size() > 0) {
                        for (int j = 0; j < refType.getChildren().size(); j++) {
                            // The sub type is searched among the second level of every top entry;
                            // the inner break stops at the first match under each top entry.
                            if (subPdTypeId.equals(refType.getChildren().get(j).getDictionaryEntryId())) {
                                ArrayList<SubEntryEntity.DataEntity> gradeIds = refType.getChildren().get(j).getChildren();
                                if (!(gradeIds == null) && gradeIds.size() > 0) {
                                    Log.i("updateSuggestEntry", "333");
                                    for (int k = 0; k < gradeIds.size(); k++) {
                                        SubEntryEntity.DataEntity gradeId = gradeIds.get(k);
                                        InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                                        options.setName(gradeId.getI18nValue());
                                        options.setValue(gradeId.getId());
                                        options.setKey(gradeId.getValue());
                                        options.setAvailable((gradeId.getIsDeleted() == 1 || gradeId
                                                .getIsAvailable() == 0) ? 0 : 1);
                                        array.add(options);
                                    }
                                }
                                break;
                            }
                        }
                    }

                }
            }

            //填入suggestPdTypeId
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                if (itemSource.getColdetail().getName().equals("suggestPdTypeId")) {
                    itemSource.setOptions(array);
                    if (clearValues) {
                        itemSource.setValues(null);
                    }
                    break;
                }
            }


        } else {
            //填入空选项
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                if (itemSource.getColdetail().getName().equals("suggestPdTypeId")) {
                    itemSource.setOptions(new ArrayList<>());
                    break;
                }
            }
        }
    }


    /**
     * Rebuilds the sub-type options from the children of the chosen pdTypeId, clears the sub value
     * when clearValues is true, then updates the suggest level the same way.
     */
    private void updateSubEntry(boolean clearValues) {
        Log.i("updateSubEntry", "111");
        String pdTypeId = "";
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity itemSource = dataSource.get(i);
            if (itemSource.getColdetail().getName().equals("pdTypeId")) {
                if (itemSource.getValues() != null && itemSource.getValues().size() > 0) {
                    pdTypeId = itemSource.getValues().get(0);
                }
                break;
            }
        }

        Log.i("updateSubEntry", "pdTypeId:" + pdTypeId);

        if (!TextUtils.isEmpty(pdTypeId)) {
            //重新设置subPdTypeId的options
            ArrayList<InspectEntity.DataEntity.Options> array = new ArrayList<>();
            if (subEntryArr != null && subEntryArr.size() > 0) {
                for (int i = 0; i < subEntryArr.size(); i++) {
                    // Only the first top-level entry whose id equals pdTypeId supplies options; a
                    // match with no children leaves an empty list.
                    if (pdTypeId.equals(subEntryArr.get(i).getDictionaryEntryId())) {
                        //有pdTypeId
                        ArrayList<SubEntryEntity.DataEntity> pdType = subEntryArr.get(i).getChildren();
                        if (!(pdType == null) && pdType.size() > 0) {
                            Log.i("updateSubEntry", "333");
                            for (int j = 0; j < pdType.size(); j++) {
                                SubEntryEntity.DataEntity gradeId = pdType.get(j);
                                InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                                options.setName(gradeId.getI18nValue());
                                options.setValue(gradeId.getId());
                                options.setKey(gradeId.getValue());
                                options.setAvailable((gradeId.getIsDeleted() == 1 || gradeId
                                        .getIsAvailable() == 0) ? 0 : 1);
                                array.add(options);
                            }
                        }
                        break;
                    }
                }
            }

            //填入subPdTypeId
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                if (itemSource.getColdetail().getName().equals("subPdTypeId")) {
                    itemSource.setOptions(array);
                    if (clearValues) {
                        itemSource.setValues(null);
                    }
                    break;
                }
            }


        } else {
            //填入空选项
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity itemSource = dataSource.get(i);
                if (itemSource.getColdetail().getName().equals("subPdTypeId")) {
                    itemSource.setOptions(new ArrayList<>());
                    break;
                }
            }
        }


        // Runs after the sub value may have been cleared, so a type change leaves the suggest
        // level with no options.
        updateSuggestEntry(clearValues);
    }

    @Override
    public void AuthPinCompleted(BaseErrorEntity baseErrorEntity) {
        if (!(baseErrorEntity == null)) {
            // Same result handling as checkPswdCompleted, with PIN error text on failure.
            if (baseErrorEntity.isSuccess()) {
                //取消弹窗
                if (!(mDialogUtils == null)) {
                    mDialogUtils.dismiss();
                }
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    revoke();
                }
            } else {
                dismissLoadingDialog();
                if (!(mDialogUtils == null)) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pin_err),
                            getString(R.string.hint_input_pin_verify_again));
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Each presenter attached in initViews is released, and the refresh subscription is
        // cancelled below.
        mPdDetailPresenterImpl.onDestroy();
        mUpdatePdPresenterImpl.onDestroy();
        mNextNodePresenterImpl.onDestroy();
        mRevokePresenterImpl.onDestroy();
        mCheckPswdPresenterImpl.onDestroy();
        mPdDeletePresenterImpl.onDestroy();
        mLastTaskPresenterImpl.onDestroy();
        mPdTablePresenterImpl.onDestroy();
        mAddPdPresenterImpl.onDestroy();
        mFileInfoPresenterImpl.onDestroy();
        mExportPdfPdPresenterImpl.onDestroy();
        mGetSubjectPresenterImpl.onDestroy();
        mRemarkDetailPresenterImpl.onDestroy();
        mPdRemarkPresenterImpl.onDestroy();
        mApproveHistoryPresenterImpl.onDestroy();
        mMenuAndAuthPresenterImpl.onDestroy();
        mPdNeedApprovalPresenterImpl.onDestroy();
        mSubEntryPresenterImpl.onDestroy();
        mAuthPinPresenterImpl.onDestroy();
        mPdFlowPresenterImpl.onDestroy();

        RxBus.cancelSubscription(mRefreshSubscription);
    }

    /**
     * Flow settings from getPdFlowCompleted; getRefTypeIdType and getNeedApproval read it, and
     * both fall back when it is null.
     */
    private PdFlowEntity.DataEntity mFlowEntity;

    @Override
    public void getPdFlowCompleted(PdFlowEntity data) {
        if (!(data == null)) {
            if (!(data.getData() == null)) {
                // A null data object keeps any earlier flow.
                mFlowEntity = data.getData();
            }

        }
        // Subjects are requested whether or not the flow arrived, so loading continues either way.
        getSubject();
    }

}

/*
 * Builds an editable form for one SAE record of a subject, then lets the user save it, delete it,
 * send it into approval or revoke a pending approval. Loading is a chain of presenter callbacks,
 * each starting the next request: first the site's subjects, then (for new records) whether
 * approval is needed, then the form definition, then either the SAE number list or the stored
 * record, its next approval node, its approval history and its last task. Field definitions and
 * current values live in dataSource, which addView turns into selector widgets from scratch each
 * time values change; selectors send edits back through onNewIntent. The flags isSaveAndSubmit,
 * isSaveAndExit, isApproveNow and isJustUpdateDetail carry the user's intent across the
 * asynchronous save and reload, so the completion callbacks know whether to finish, reload or open
 * approver selection.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.SaeHeader;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SaeNoEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.entity.attach.AttachSae;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectSaePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeNoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.view.ApproveHistoryView;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.DeleteSubjectValueView;
import com.quavebex.trialops.mvp.view.GetSubjectSaeView;
import com.quavebex.trialops.mvp.view.GetSubjectView;
import com.quavebex.trialops.mvp.view.LastTaskView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.NextNodeView;
import com.quavebex.trialops.mvp.view.PdNeedApprovalView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.mvp.view.RevokeView;
import com.quavebex.trialops.mvp.view.SaeNoView;
import com.quavebex.trialops.mvp.view.SubjectFormView;
import com.quavebex.trialops.mvp.view.SubjectSaveView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Implements one view interface per injected presenter. Each presenter is attached to this
 * activity in initViews before that method starts the first request, and its results come back
 * through the matching ...Completed callback.
 */
public class SaeEditActivity extends BaseActivity implements GetSubjectView, SubjectFormView, GetSubjectSaeView
        , SubjectSaveView, NextNodeView, RevokeView, CheckPswdView, LastTaskView, DeleteSubjectValueView,
        SaeNoView,RemarkDetailView,ApproveHistoryView, MenuAndAuthView, PdNeedApprovalView, AuthPinView {
    @BindView(R.id.Rl_back)
    ImageView mBack;
    @BindView(R.id.tv_middle)
    TextView midText;
    @BindView(R.id.tv_right_add)
    TextView mRightAddText;
    @BindView(R.id.iv_right_add)
    ImageView mRightAddImage;
    /**
     * The four bottom bars start hidden in initViews; only getNextNodeCompleted makes one visible,
     * chosen by the loaded record's instance status.
     */
    @BindView(R.id.ll_approving_bottom)
    LinearLayout mApprovingBottom;
    @BindView(R.id.ll_pass_bottom)
    LinearLayout mPassBottom;
    @BindView(R.id.ll_submit_bottom)
    LinearLayout mSubmitBottom;
    @BindView(R.id.ll_approve_bottom)
    LinearLayout mApproveBottom;
    @BindView(R.id.ll_container_delete)
    LinearLayout mContainerDelete;
    @BindView(R.id.ll_approving_recorder)
    LinearLayout mSubmitRecorder;
    @BindView(R.id.tv_recorder_one)
    TextView mTvRecorder;
    @BindView(R.id.iv_recorder_one)
    ImageView mIvRecorder;
    /**
     * Made invisible in initViews when the user lacks access to this screen, so the empty form
     * stays hidden behind the alert.
     */
    @BindView(R.id.ll_all_container)
    LinearLayout mAllContainer;
    /**
     * Holds the dynamically built field widgets; addView clears and refills it each time it runs,
     * and addHeader inserts at index 0.
     */
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.ll_delete)
    LinearLayout mDelete;
    @BindView(R.id.tv_save)
    TextView mSave;
    @BindView(R.id.tv_submit)
    TextView mSubmit;
    @BindView(R.id.ll_revoke_approving)
    LinearLayout mRevoke;
    @BindView(R.id.tv_accept)
    TextView mAccept;
    @BindView(R.id.tv_reject)
    TextView mReject;
    @BindView(R.id.tv_approve)
    TextView mApprove;
    @BindView(R.id.sv_scroll)
    ScrollView mScroll;

    /**
     * Presenters are filled by mActivityComponent.inject in initInjector and attached to this view
     * in initViews.
     */
    @Inject
    GetSubjectPresenterImpl mGetSubjectPresenterImpl;
    @Inject
    SubjectFormPresenterImpl mSubjectFormPresenterImpl;
    @Inject
    GetSubjectSaePresenterImpl mGetSubjectSaePresenterImpl;
    @Inject
    SubjectSavePresenterImpl mSubjectSavePresenterImpl;
    @Inject
    NextNodePresenterImpl mNextNodePresenterImpl;
    @Inject
    RevokePresenterImpl mRevokePresenterImpl;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    @Inject
    LastTaskPresenterImpl mLastTaskPresenterImpl;
    @Inject
    DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl;
    @Inject
    SaeNoPresenterImpl mSaeNoPresenterImpl;
    @Inject
    RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;
    @Inject
    ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;
    @Inject
    PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl;
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;

    /**
     * Subject of the record; comes from attachValue or the intent, is overwritten from the loaded
     * record in getSubjectSaeCompleted, and becomes the fixed subject value in addMode 2 and 3.
     */
    private String subjectId;
    /**
     * Id of the stored record; empty means a new record is being created, and many branches below
     * test exactly that.
     */
    private String id;
    private String projectId;
    private String siteId;
    /**
     * Item values of the loaded record keyed by item name; save() copies each matching entry's id
     * into the submitted item. It is null until a record loads, and then every item is sent with
     * an empty id.
     */
    HashMap<String, SubjectSaeValueEntity.DataEntity.Value> map;
    private boolean isFromCcUser;
    /**
     * Created once and re-added by every addView, so a remark-only refresh can update it in place
     * without rebuilding the form.
     */
    private CommentHeaderView commentHeaderView;
    private String menuId;
    private String reportId;
    private String configId;
    private String reportTaskStatus;
    /**
     * Comment target taken from attachValue; passed both to new-remark requests and to the comment
     * header.
     */
    private String markTo;
    /**
     * SAE number passed in the intent; together with a subjectId and no id it selects addMode 3
     * and locks the saeNo field to this value.
     */
    private String saeNumber;
    /**
     * Sent with remark requests as isAuditPage and, with permission "39", shows the add-remark
     * buttons and hides submit.
     */
    private boolean isReportAudit;
    /**
     * When true, addView makes every field read-only and getNextNodeCompleted hides the action
     * buttons.
     */
    private boolean isReportAuditPage;
    /**
     * Only set for new records by getPdNeedApprovalCompleted; saveAndApprove offers immediate
     * submission only when it is true.
     */
    private boolean needApproval = false;

    /**
     * Rows of the site's subject list; addSubject turns them into the options of the synthetic
     * subject field.
     */
    private ArrayList<SubjectEntity.DataEntity.Row> subjects = new ArrayList<>();
    /**
     * Existing SAE entries of the chosen subject; they become saeNo options in addView and are the
     * source of the beginDate, getTime and saeName prefills.
     */
    private ArrayList<SaeNoEntity.DataEntity> saeNo = new ArrayList<>();
    /**
     * Ordered field list: the synthetic subject field first, then the form items, then a synthetic
     * status row when id is set. resolvedData rebuilds it; onNewIntent and getNextNodeCompleted
     * change its values.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * The password or fingerprint dialog on screen, kept so the verification callbacks can dismiss
     * it or show an error text.
     */
    private DialogUtils mDialogUtils;
    /**
     * The loaded record; its instance status drives editability, the bottom bars and the title. It
     * stays null for a new record until the save-and-submit path reloads it.
     */
    private SubjectSaeValueEntity.DataEntity mDetail;
    private LastTaskEntity.DataEntity mLastTask;
    /**
     * True when the next approval node has a task id; in status -2 it picks the approve bar over
     * the approving bar.
     */
    private boolean isAuditPage = false;
    /**
     * Set by the approve button; after the save succeeds, the record is reloaded and approve()
     * opens approver selection.
     */
    private boolean isSaveAndSubmit = false;
    /**
     * When true, getRemarkDetailCompleted only refreshes the comment header instead of continuing
     * the load chain with getSubject.
     */
    private boolean isJustRemark = false;
    /**
     * Set by saveAndApprove so that saveSubjectCompleted finishes the screen once an existing
     * record is saved.
     */
    private boolean isSaveAndExit = false;
    /**
     * Set when the user chooses to submit a new record immediately; saveSubjectCompleted then
     * loads the new record by its returned id, and getSubjectSaeCompleted opens approver
     * selection.
     */
    private boolean isApproveNow = false;
    /**
     * Makes getSubjectSaeCompleted only refresh map and report the result, skipping the nextNode
     * chain that rebuilds the form.
     */
    private boolean isJustUpdateDetail = false;
    /**
     * Set once in initViews from id, subjectId and saeNumber; it stays 0 only when id is present.
     */
    int addMode = 0; //0默认值，1新增，2参考新增，3填报
    /**
     * Records whether the open password dialog is meant to turn on fingerprint checks (true) or to
     * revoke (false).
     */
    private boolean isCheckForFinger = false;
    /**
     * These three flags record that the user changed the field by hand; prefills from an SAE
     * number or a subject change never overwrite such a field.
     */
    private boolean isBeginDateChanged = false;
    private boolean isGetTimeChanged = false;
    private boolean isSaeNameChanged = false;
    /**
     * Set when a saeNo prefill wrote saeName, so the next saeName update in onNewIntent is taken
     * as that prefill and not as a manual edit.
     */
    private boolean isSaeNameChangedBySaeNo = false;
    /**
     * Last saeName value seen, compared with each new one to detect a real manual change.
     */
    private String lastSaeName = "";
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos>
            mRemarkDtos;
    /**
     * Parsed from the JSON "attachValue" extra; when present it supplies id, markTo and subjectId,
     * and save() takes sourceApp from it.
     */
    private AttachSae attachValue;
    @Override
    public int getLayoutId() {
        return R.layout.activity_sae_edit;
    }

    /**
     * Handles every title-bar, bottom-bar and history tap. The save paths set isSaveAndSubmit,
     * isSaveAndExit and isApproveNow before calling save(), so saveSubjectCompleted picks the
     * right follow-up.
     */
    @OnClick({R.id.Rl_back, R.id.tv_right_add, R.id.iv_right_add, R.id.ll_record_approve, R.id.ll_approve_recorder,
            R.id.tv_save, R.id.ll_delete, R.id.tv_submit, R.id.ll_revoke_approving, R.id.tv_reject, R.id.tv_accept,
            R.id.tv_approve, R.id.ll_record_pass, R.id.ll_approving_recorder, R.id.ll_container_delete})
    public void onClick(View v) {
        // Ignores the tap when the shared antiShake guard reports a repeat for the same view id.
        if (Application.antiShake != null && Application.antiShake.check(v.getId()))
            return;

        switch (v.getId()) {
            case R.id.Rl_back:
                // With no unsaved edits the screen just closes; otherwise the user picks between
                // leaving and saving, and saving goes through saveAndApprove exactly like the
                // submit button.
                if (!canSave()) {
                    finish();
                    return;
                }
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_sae),
                        getString(R.string.not_save), getString(R.string.save),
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
                        }, true);
                break;
            case R.id.tv_right_add:
            case R.id.iv_right_add:
                Intent intent1 = new Intent(SaeEditActivity.this, EditCommentActivity.class);
                // Request for a new remark on this record: variable carries the record id and
                // remarkEnum is "SAE", the same enum the comment header and remark requests use.
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", "");//评论接口部分
                map.put("menuId", menuId);
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                map.put("reportId", reportId);
                map.put("variableType", "");
                map.put("markTo", markTo);
                map.put("type", 4);
                map.put("variable", id);
                map.put("remarkEnum", "SAE");
                intent1.putExtra("requestMap", map);
                startActivity(intent1);
                break;
            case R.id.ll_record_approve:
            case R.id.ll_approve_recorder:
            case R.id.ll_approving_recorder:
            case R.id.ll_record_pass:
                // All four history entries open the same approval history for the record id.
                Intent intent9 = new Intent(SaeEditActivity.this, ApproveHistoryActivity.class);
                intent9.putExtra("id", id);
                startActivity(intent9);
                break;
            case R.id.ll_container_delete:
            case R.id.ll_delete:
                // Only the second button deletes; deleteSubjectValueCompleted then posts the
                // refresh events and closes the screen.
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_delete_this_sae), getString(R.string.no_delete),
                        getString(R.string.delete),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        },
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                mDeleteSubjectValuePresenterImpl.beforeRequest();
                                mDeleteSubjectValuePresenterImpl.deleteSubjectValue(id);
                            }
                        }, true);
                break;
            case R.id.ll_revoke_approving:
                // Auth type "NA" revokes with no verification; otherwise the user goes through
                // fingerprint, the offer to enable fingerprint, or a password check, in that order
                // of preference.
                if ("NA".equals(AppUtils.getAuthType())) {
                    showLoadingDialog(0);
                    revoke();
                    return;
                } else {
                    if (FingerUtils.isShowFingerWin(SaeEditActivity.this)) {
                        showFingerDialog();
                    } else if (FingerUtils.isShowAskWin(SaeEditActivity.this)) {
                        // Declining turns the offer off through userSetOff and falls back to a
                        // password check that revokes. Accepting opens a password check with
                        // checkForFinger true, so a correct password enables fingerprint and opens
                        // the fingerprint dialog instead of revoking at once.
                        DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_use_finger_check),
                                getString(R.string.cancel), getString(R.string.use_finger),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        FingerUtils.userSetOff(SaeEditActivity.this, true);
                                        showPasswordCheck(false);
                                    }
                                },
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        showPasswordCheck(true);
                                    }
                                }, true);
                    } else {
                        showPasswordCheck(false);
                    }
                    return;
                }
            case R.id.tv_accept:
                // Accept and reject share AcceptRejectActivity and differ only in isAccept; both
                // pass the loaded record with the isSae flag.
                Intent intent3 = new Intent(SaeEditActivity.this, AcceptRejectActivity.class);
                intent3.putExtra("isAccept", true);
                intent3.putExtra("saeDetail", mDetail);
                intent3.putExtra("isSae",true);
                startActivity(intent3);

                break;
            case R.id.tv_approve:
                // Saves first; because isSaveAndSubmit is set, saveSubjectCompleted reloads the
                // record and getSubjectSaeCompleted then opens approver selection.
                isSaveAndSubmit = true;
                isSaveAndExit = false;
                isApproveNow = false;
                save();
                break;
            case R.id.tv_reject:
                Intent intent4 = new Intent(SaeEditActivity.this, AcceptRejectActivity.class);
                intent4.putExtra("isAccept", false);
                intent4.putExtra("saeDetail", mDetail);
                intent4.putExtra("isSae",true);
                startActivity(intent4);
                break;
            case R.id.tv_save:
                // A plain save keeps the screen open; for an existing record the completion
                // reloads the detail and shows a success toast.
                isSaveAndSubmit = false;
                isSaveAndExit = false;
                isApproveNow = false;
                save();
                break;
            case R.id.tv_submit:
                saveAndApprove();
                break;
            default:
                break;
        }
    }



    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Project and site come from the intent; only when both are empty does the screen fall
        // back to the cached defaults, so a single missing value stays empty.
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        if (TextUtils.isEmpty(projectId) && TextUtils.isEmpty(siteId)) {
            projectId = CacheUtils.getDefaultProjectId(this);
            siteId = CacheUtils.getDefaultSiteId(this);
        }
        GioUtils.setProjectAndSite(this, projectId, siteId);
        // Access needs menu code "43" or permission "39". Otherwise the content is hidden and an
        // alert whose confirm button finishes is shown, and the early return skips presenter
        // setup, so no request starts.
        if(MenuAuthUtils.hasMenuCode(projectId, "43",this)||
                MenuAuthUtils.hasPermission(projectId, "39",this)){
            MenuAuthUtils.updateAuthUrl(projectId, "43",this);
        }else{
            mAllContainer.setVisibility(View.INVISIBLE);
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_menu_sae), "",
                    getString(R.string.confirm), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            finish();
                        }
                    }, false);
            return;
        }
        // The scroll view takes focus before its children and grabs it on every touch, which pulls
        // focus out of a text field the user scrolls away from; returning false lets the touch
        // still scroll.
        mScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScroll.setFocusable(true);
        mScroll.setFocusableInTouchMode(true);

        mScroll.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        v.requestFocusFromTouch();
                        return false;
                    }
                }

        );
        String attachStr = getIntent().getStringExtra("attachValue");
        // Every presenter must be attached before the first request below, or its callbacks would
        // have no view to report to.
        mGetSubjectPresenterImpl.attachView(this);
        mSubjectFormPresenterImpl.attachView(this);
        mGetSubjectSaePresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mNextNodePresenterImpl.attachView(this);
        mRevokePresenterImpl.attachView(this);
        mCheckPswdPresenterImpl.attachView(this);
        mLastTaskPresenterImpl.attachView(this);
        mSaeNoPresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);
        mApproveHistoryPresenterImpl.attachView(this);
        mDeleteSubjectValuePresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        mPdNeedApprovalPresenterImpl.attachView(this);
        mAuthPinPresenterImpl.attachView(this);
        menuId = getIntent().getStringExtra("menuId");
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        isReportAuditPage = getIntent().getBooleanExtra("isReportAuditPage", false);
        isFromCcUser = getIntent().getBooleanExtra("isFromCcUser", false);
        isReportAudit = getIntent().getBooleanExtra("isReportAudit", false);
        // A parse failure is swallowed, leaving whichever of id, markTo and subjectId were not yet
        // set at null; the intent extras are used only when no attach string is present.
        if(!TextUtils.isEmpty(attachStr)){
            try {
                attachValue = new Gson().fromJson(attachStr, new TypeToken<AttachSae>(){}.getType());
                id = attachValue.getId();
                markTo = attachValue.getCommentRemarkTo();
                subjectId = attachValue.getSubjectId();
            }catch (Exception e){
            }
        } else {
            id = getIntent().getStringExtra("id");
            subjectId = getIntent().getStringExtra("subjectId");
        }

        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");
        saeNumber = getIntent().getStringExtra("saeNumber");
        // With both a report and a record id, remarks load first with isJustRemark false, so
        // getRemarkDetailCompleted goes on to getSubject; otherwise subjects load at once.
        if (!TextUtils.isEmpty(reportId)  && !TextUtils.isEmpty(id)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("reportId", reportId);
            map.put("reportItemId", id);
            map.put("reportTypeEnum", 0);
            map.put("remarkEnum", "SAE");
            map.put("menuId", menuId);
            map.put("isAuditPage", isReportAudit);
            isJustRemark = false;
            mRemarkDetailPresenterImpl.beforeRequest();
            mRemarkDetailPresenterImpl.remarkDetail(map);
        } else {
            mGetSubjectPresenterImpl.beforeRequest();
            getSubject();
        }

        // Only new records get a non-zero mode. For example, no id with subjectId "s1" and an
        // empty saeNumber gives 2; with saeNumber set it gives 3; with no subjectId it gives 1.
        if(TextUtils.isEmpty(id)){
            if(!TextUtils.isEmpty(subjectId)){
                if(!TextUtils.isEmpty(saeNumber)){
                    addMode = 3;
                }else{
                    addMode = 2;
                }
            }else{
                addMode = 1;
            }
        }

        // Every bar starts hidden. Only getNextNodeCompleted shows one, and it runs only for a
        // record with an id, so a new record never shows them.
        mApprovingBottom.setVisibility(View.GONE);
        mPassBottom.setVisibility(View.GONE);
        mSubmitBottom.setVisibility(View.GONE);
        mApproveBottom.setVisibility(View.GONE);
        mContainerDelete.setVisibility(View.GONE);
        if (TextUtils.isEmpty(id))
            midText.setText(R.string.sae_add);

        // In report audit mode with permission "39", the add-remark icon and text appear and the
        // submit button is hidden.
        if (isReportAudit&& MenuAuthUtils.hasPermission(projectId, "39", this)) {
            mRightAddImage.setVisibility(View.VISIBLE);
            mRightAddText.setVisibility(View.VISIBLE);
            mSubmit.setVisibility(View.GONE);
        }
        // Event 51 is the same event this screen posts after save, revoke and delete. It triggers
        // a remark-only reload (isJustRemark true) that refreshes the comment header without
        // rebuilding the form.
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class)
                .subscribe(new Action1<DisplayRefreshEvent>() {
                    @Override
                    public void call(DisplayRefreshEvent event) {
                        if (event.getEventType() == 51) {
                            if (!TextUtils.isEmpty(reportId)  && !TextUtils.isEmpty(id)) {
                                isJustRemark = true;
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("reportId", reportId);
                                map.put("reportItemId", id);
                                map.put("reportTypeEnum", 0);
                                map.put("remarkEnum", "SAE");
                                map.put("menuId", menuId);
                                map.put("isAuditPage", isReportAudit);
                                mRemarkDetailPresenterImpl.remarkDetail(map);
                            }
                        }
                    }
                });

        if (!TextUtils.isEmpty(id))
            mBack.setImageResource(R.drawable.back);
    }


    /**
     * Asks for the whole subject list of the current site, unpaged and sorted by subjectNo
     * descending because "asc" is false.
     */
    private void getSubject() {
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> sites = new ArrayList<>();
        sites.add(siteId);
        map.put("projectId", projectId);
        map.put("siteIds", sites);
        map.put("pageable", false);
        map.put("sortField", "subjectNo");
        map.put("asc", false);
        mGetSubjectPresenterImpl.getSubject(createRequestBody(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getSubjectCompleted(SubjectEntity data) {
        if (data != null) {
            subjects = data.getData().getRows();
            if (TextUtils.isEmpty(id)) {
                // A new record first asks whether SAE submissions need approval, and that callback
                // loads the form; an existing record loads the form directly.
                getNeedApproval("");
            } else {
                mSubjectFormPresenterImpl.getSubjectForm("subject_sae_detail");
            }
        }
    }

    /**
     * Only these request types open a loading dialog; the other steps of the load chain reuse the
     * dialog that is already showing.
     */
    @Override
    public void showProgress(int what) {
        switch (what) {
            case HostType.QUERY_SUBJECT:
            case HostType.SAE_NO_LIST:
            case HostType.REMARK_DETAIL:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.SUBJECT_SAVE:
                showLoadingDialog(R.string.msg_sending_save);
                break;
            case HostType.SUBJECT_SAE_VALUE_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            case HostType.CHECK_PWD:
            case HostType.AUTH_PIN:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
        }
    }

    /**
     * Only these request types close the dialog here; the others close it in their completion
     * callbacks, so one dialog covers the whole load chain.
     */
    @Override
    public void hideProgress(int what) {
        switch (what) {
            case HostType.LAST_TASK:
            case HostType.REVOKE:
            case HostType.SUBJECT_SAE_VALUE_DELETE:
            case HostType.SAE_NO_LIST:
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Clears the save-intent flags so a failed request cannot trigger a stale follow-up on the
     * next success; isApproveNow is set again by every save entry point.
     */
    @Override
    public void showErrorMsg(int what, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        isSaveAndSubmit=false;
        isSaveAndExit=false;
        isJustUpdateDetail=false;
    }

    /**
     * New blank records (mode 1) render at once; modes 2 and 3 need the subject's SAE numbers
     * first; mode 0 loads the stored record.
     */
    @Override
    public void getSubjectFormCompleted(SubjectFormEntity data) {
        if (data != null) {
            resolvedData(data.getData().getItemList());
            if(addMode==1){
                dismissLoadingDialog();
                addView();
            }else if(addMode==2||addMode==3){
                mSaeNoPresenterImpl.getSaeNo(subjectId);
            }else {
                mGetSubjectSaePresenterImpl.getSubjectSae(id);
            }
        }
    }

    /**
     * Rebuilds dataSource from the form definition, putting the synthetic subject field first so
     * it is rendered and submitted before the form items.
     */
    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> columns) {
        dataSource = new ArrayList<>();
        addSubject();
        for (int i = 0; i < columns.size(); i++) {
            SubjectFormEntity.DataEntity.ColDetail column = columns.get(i);
            SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
            entity.setColdetail(column);
            // Each dictionary entry becomes an option with name from i18nValue, value from the
            // entry id and key from the entry value. Availability is 0 when the entry is deleted
            // (isDeleted 1) or unavailable (isAvailable 0), and 1 otherwise; for example isDeleted
            // 0 and isAvailable 1 gives 1.
            if (column.getDictionary() != null && column.getDictionary().getDictionaryEntries() != null && column.getDictionary().getDictionaryEntries().size() > 0) {
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int j = 0; j < column.getDictionary().getDictionaryEntries().size(); j++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry =
                            column.getDictionary().getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                    option.setName(dictionaryEntry.getI18nValue());
                    option.setValue(dictionaryEntry.getId());
                    option.setKey(dictionaryEntry.getValue());
                    option.setAvailable(dictionaryEntry.getIsDeleted() == 1||dictionaryEntry.
                            getIsAvailable() == 0 ?0:1);
                    options.add(option);
                }
                entity.setOptions(options);
            } else {
                entity.setOptions(null);
            }

            dataSource.add(entity);
        }
        //添加状态
        if (!TextUtils.isEmpty(id)) {
            SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
            SubjectFormEntity.DataEntity.ColDetail column = new SubjectFormEntity.DataEntity.ColDetail();
            column.setDisplayType("readonly");
            column.setStatus("active");
            column.setId("saeInstanceStatus");
            column.setName("saeInstanceStatus");
            column.setI18nValue(getString(R.string.approve_situation));
            entity.setColdetail(column);
            dataSource.add(entity);
        }
    }

    /**
     * Reached from three paths: the load of an existing record, the reload after a save
     * (isJustUpdateDetail), and the load of a just-created record on the submit-now path (id still
     * empty).
     */
    @Override
    public void getSubjectSaeCompleted(SubjectSaeValueEntity data) {
        if (data != null) {
            // A null record means it no longer exists on the server, so the screen reports that
            // and closes.
            if(data.getData()==null){
                dismissLoadingDialog();
                ToastUtils.showShortSafe(getString(R.string.sae_not_exist));
                finish();
                return;
            }
            mDetail = data.getData();
            // After a save only map is refreshed, so the new value ids go out with the next save;
            // the form is not rebuilt.
            if (isJustUpdateDetail) {
                map = mDetail.getItemValueMap();
                isJustUpdateDetail = false;
                dismissLoadingDialog();
                if (isSaveAndSubmit) {
                    isSaveAndSubmit = false;
                    approve();
                }else{
                    ToastUtils.showShortSafe(R.string.save_succeed);
                }

                return;
            }
            // An empty id here means the load was for the record just created on the submit-now
            // path, so approver selection opens directly.
            if (TextUtils.isEmpty(id)) {
                dismissLoadingDialog();
                approve();
                return;
            }
            // Takes the subject from the stored record so that getNextNodeCompleted can place it
            // in the subject field.
            subjectId = data.getData().getSubject().getId();
            mNextNodePresenterImpl.nextNode(mDetail.getId(), mDetail.getFormTypeId());
        }
    }


    /**
     * Linear search over the value map by item name; it returns null when the item has no stored
     * value, which getNextNodeCompleted treats as empty.
     */
    private String getDetailValues(Map<String, SubjectSaeValueEntity.DataEntity.Value> map, String columnName) {
        Iterator<Map.Entry<String, SubjectSaeValueEntity.DataEntity.Value>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, SubjectSaeValueEntity.DataEntity.Value> entry = it.next();
            if (entry.getKey().equals(columnName)) {
                SubjectSaeValueEntity.DataEntity.Value value = entry.getValue();
                Log.i("getDetailValues", "value:" + value.getRawValue());
                return value.getRawValue();
            }
        }
        return null;
    }

    /**
     * Rebuilds the whole form from dataSource: comment header, project, separator, site,
     * separator, then one widget per active field. Hidden fields and fields of unknown display
     * type get no widget.
     */
    private void addView(){
        mContainer.removeAllViews();
        addCommentHeader();
        addProjectAndSite();
        addSmallSeparate();
        //更新深层次相互牵连的逻辑
        ArrayList<String> deeps = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if(entity.getColdetail().getName().equals("saeMeasure")){
                ArrayList<String> values = entity.getValues();
                if(values!=null&&values.size()>0){
                    for (int j = 0; j < values.size(); j++) {
                        String value = values.get(j);
                        if(entity.getOptions()!=null&&entity.getOptions().size()>0){
                            for (int k = 0; k < entity.getOptions().size(); k++) {
                                if(entity.getOptions().get(k).getValue().equals(value)){
                                    deeps.add(entity.getOptions().get(k).getKey());
                                }
                            }
                        }
                    }
                }
            }
        }

        // deadTime is shown only when key "7" is among the chosen measures, and otherwise hidden;
        // otherSituation depends on key "8" the same way.
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if(entity.getColdetail().getName().equals("deadTime")){
                if(!deeps.contains("7")){
                    entity.getColdetail().setStatus("hidden");
                }else{
                    entity.getColdetail().setStatus("active");
                }
            }
            if(entity.getColdetail().getName().equals("otherSituation")){
                if(!deeps.contains("8")){
                    entity.getColdetail().setStatus("hidden");
                }else{
                    entity.getColdetail().setStatus("active");
                }
            }
        }

        // The first person field replaces the small separator before it with a large one, so the
        // person group starts visually apart.
        boolean isFirstPerson = true;
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            boolean canEdit = false;
            if (entity.getColdetail().getStatus().equals("active")) {
                int status =-1;
                // Person-choice columns are rewritten to the people-picker types in place, so
                // later addView calls find them already converted.
                if (entity.getColdetail().isChoicePerson()) {
                    if (entity.getColdetail().getDisplayType().equals("multi_select")) {
                        entity.getColdetail().setDisplayType("chose_people_multi");
                    } else if (entity.getColdetail().getDisplayType().equals("dropdown")
                            || entity.getColdetail().getDisplayType().equals("single_select")) {
                        entity.getColdetail().setDisplayType("chose_people_signal");
                    }
                }
                // On a new record every field starts editable, and the status value -3 is used for
                // the new-record case.
                if (TextUtils.isEmpty(id)) {
                    canEdit = true;
                    status = -3;
                    //可以在选中subject后再更新
                    if (entity.getColdetail().getName().equals("saeNo")) {
                        //add sae
                        entity.getColdetail().setDisplayType("single_select");
                        ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                        InspectEntity.DataEntity.Options option0 = new InspectEntity.DataEntity.Options();
                        option0.setName(getString(R.string.add_sae));
                        option0.setValue(getString(R.string.add_sae2));
                        options.add(option0);
                        if(saeNo!=null&&saeNo.size()>0){
                            for (int j = 0; j < saeNo.size(); j++) {
                                String name = saeNo.get(j).getSaeNo();
                                String value = saeNo.get(j).getSaeNo();
                                InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                                option.setName(name);
                                option.setValue(value);
                                options.add(option);
                            }
                        }
                        entity.setOptions(options);

                    }
                } else {

                    // Status -2 and status 1 lock the fields; every other status of a stored
                    // record allows editing.
                    status = mDetail.getInstanceStatus();

                    switch (status) {
                        case -2:
                        case 1:
                            canEdit = false;
                            break;
                        default:
                            canEdit = true;
                            break;
                    }
                }
                // The subject is editable only in mode 1. In modes 2 and 3 it is fixed to
                // subjectId, and for stored records it keeps its loaded value read-only.
                if (entity.getColdetail().getName().equals("subject")) {
                    switch (addMode){
                        case 1:
                            canEdit=true;
                            break;
                        case 2:
                        case 3:
                            canEdit=false;
                            ArrayList<String> values = new ArrayList<>();
                            values.add(subjectId);
                            entity.setValues(values);
                            break;
                        default:
                            canEdit=false;
                            break;
                    }
                }
                // saeNo can be picked in modes 1 and 2; in mode 3 it is fixed to saeNumber and its
                // column is also marked not editable so canSubmit skips it.
                if (entity.getColdetail().getName().equals("saeNo")) {
                    switch (addMode){
                        case 1:
                        case 2:
                            canEdit=true;
                            break;
                        case 3:
                            canEdit=false;
                            ArrayList<String> values = new ArrayList<>();
                            values.add(saeNumber);
                            entity.setValues(values);
                            entity.getColdetail().setEditable(false);
                            break;
                        default:
                            canEdit=false;
                            break;
                    }
                }
                // Maps the status code to a label; a code not listed keeps the
                // instance_status_no_apply default.
                if (entity.getColdetail().getName().equals("saeInstanceStatus")) {
                    //设置状态
                    ArrayList<String> values = new ArrayList<>();
                    String status1=getString(R.string.instance_status_no_apply);
                    switch (status){
                        case -4:
                            status1=getString(R.string.instance_status_unsubmit);
                            break;
                        case -3:
                            status1=getString(R.string.instance_status_no_apply);
                            break;
                        case -2:
                            status1=getString(R.string.instance_status_approve);
                            break;
                        case -1:
                            status1=getString(R.string.instance_status_revoke);
                            break;
                        case 0:
                            status1=getString(R.string.instance_status_reject);
                            break;
                        case 1:
                            status1=getString(R.string.instance_status_pass);
                            break;
                    }
                    values.add(status1);
                    entity.setValues(values);
                }
                //最终更新
                canEdit = canEdit && !isReportAuditPage&& !isFromCcUser;
                if(!TextUtils.isEmpty(id)&&!MenuAuthUtils.hasPermission(projectId, "34", this))
                    canEdit=false;
                entity.getColdetail().setEditable(canEdit);

                // Picks the widget by display type; all widgets get origin -5, and they report
                // edits back to this activity through onNewIntent.
                switch (entity.getColdetail().getDisplayType()) {
                    case "DATE":
                    case "date":
                    case "DateTimeMinute":
                    case "DateToDay":
                    case "DateTimeHour":
                    case "incomplete_date":
                    case "single_select":
                    case "radio":
                    case "dropdown":
                    case "single_line_number":
                    case "single_line_text":
                        CommonSelector selector = new CommonSelector(this, canEdit);
                        selector.setName(entity.getColdetail().getI18nValue());
                        selector.setId(entity.getColdetail().getId());
                        selector.setType(entity.getColdetail().getDisplayType());
                        selector.setTips(entity.getColdetail().getHintMsg());
                        selector.setOrigin(-5);
                        selector.setMaxLength(entity.getColdetail().getMaxLength());
                        selector.setValueFormat(entity.getColdetail().getValueFormat());
                        selector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        selector.setOptions(entity.getOptions());
                        switch (entity.getColdetail().getDisplayType()) {
                            case "single_select":
                            case "radio":
                            case "dropdown":
                            case "chose_people_signal":
                            case "single_line_text":
                            case "single_line_number":
                                selector.setContentHint(getString(R.string.choose_hint));
                                if (entity.getValues() != null && entity.getValues().size() > 0) {
                                    selector.setValue(entity.getValues().get(0));
                                }
                                break;
                            case "readonly":
                                break;
                            case "incomplete_date":
                            case "DATE":
                            case "date":
                            case "DateTimeHour":
                            case "DateToDay":
                            case "DateTimeMinute":
                                selector.setContentHint(getString(R.string.choose_date_hint));
                                if (entity.getValues() != null && entity.getValues().size() > 0) {
                                    String value = entity.getValues().get(0);
                                    // An incomplete date is either a 13-character millisecond
                                    // timestamp, which is formatted for display, or a partial date
                                    // string normalised by AppUtils.getInCompletedDate and written
                                    // back into the entity.
                                    if (entity.getColdetail().getDisplayType().equals("incomplete_date") && !TextUtils.isEmpty(value)) {
                                        try {
                                            String formatMode;
                                            // Turns the server's format tokens into Java patterns,
                                            // e.g. "YYYY-MM-DD HH" becomes "yyyy-MM-dd HH"; any
                                            // other format falls back to seconds precision.
                                            switch (entity.getColdetail().getValueFormat()) {
                                                case "YYYY-MM-DD HH:mm:ss":
                                                    formatMode = "yyyy-MM-dd HH:mm:ss";
                                                    break;
                                                case "YYYY-MM-DD HH:mm":
                                                    formatMode = "yyyy-MM-dd HH:mm";
                                                    break;
                                                case "YYYY-MM-DD HH":
                                                    formatMode = "yyyy-MM-dd HH";
                                                    break;
                                                case "YYYY-MM-DD":
                                                    formatMode = "yyyy-MM-dd";
                                                    break;
                                                default:
                                                    formatMode = "yyyy-MM-dd HH:mm:ss";
                                                    break;
                                            }
                                            Log.i("INCOMPLETE_DATE", "before:" + value);
                                            //长度为13，值为时间戳，特殊处理
                                            if (value.length() == 13) {
                                                Date date = new Date(Long.parseLong(value));
                                                value = DateUtils.getTimeByFormat(date, formatMode);

                                            } else {
                                                value = AppUtils.getInCompletedDate(value, entity.getColdetail().getValueFormat());
                                                ArrayList<String> list = new ArrayList<>();
                                                list.add(value);
                                                entity.setValues(list);

                                            }
                                        } catch (Exception e) {
                                            Log.i("INCOMPLETE_DATE", "Exception:" + e.getMessage().toString());
                                            value = AppUtils.getInCompletedDate(value, entity.getColdetail().getValueFormat());
                                            ArrayList<String> list = new ArrayList<>();
                                            list.add(value);
                                            entity.setValues(list);

                                        }
                                    }
                                    selector.setValue(value);
                                }

                                // beginDate and getTime pickers both get the range bounds "" and
                                // "now".
                                if (entity.getColdetail().getName().equals("beginDate")) {
                                    selector.setRangeDate("", "now");
                                }
                                if (entity.getColdetail().getName().equals("getTime")) {
                                    selector.setRangeDate("", "now");
                                }

                                break;
                            default:
                                selector.setContentHint("");
                                break;
                        }

                        mContainer.addView(selector);
                        addSmallSeparate();
                        break;
                    // Read-only fields never accept input, so canEdit is ignored here and the
                    // first value is shown as plain content.
                    case "readonly":
                        CommonSelector readonlySelector = new CommonSelector(this, false);
                        readonlySelector.setName(entity.getColdetail().getI18nValue());
                        readonlySelector.setType(entity.getColdetail().getDisplayType());
                        readonlySelector.setTips(entity.getColdetail().getHintMsg());
                        readonlySelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        readonlySelector.setOrigin(-5);
                        readonlySelector.setValueType(entity.getColdetail().getValueType());
                        readonlySelector.setValueFormat(entity.getColdetail().getValueFormat());
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            readonlySelector.setContent(entity.getValues().get(0));
                        }
                        mContainer.addView(readonlySelector);
                        addSmallSeparate();
                        break;
                    case "multi_select":
                        MultiLineSelector multiLineSelector = new MultiLineSelector(this, canEdit);
                        multiLineSelector.setName(entity.getColdetail().getI18nValue());
                        multiLineSelector.setId(entity.getColdetail().getId());
                        multiLineSelector.setOptions(entity.getOptions());
                        multiLineSelector.setValues(entity.getValues());
                        multiLineSelector.setOrigin(-5);
                        multiLineSelector.setTips(entity.getColdetail().getHintMsg());
                        multiLineSelector.setIsMust(entity.getColdetail().isRequired() ?
                                1 : 0);

                        mContainer.addView(multiLineSelector);
                        addSmallSeparate();
                        break;
                    case "chose_people_signal":
                    case "chose_people_multi":
                        Log.i("typetype", "type:" + entity.getColdetail().getDisplayType());
                        // Runs once per build: it drops the last child, the small separator, when
                        // there is one, and adds a large separator in its place.
                        if(isFirstPerson){
                            int count = mContainer.getChildCount();
                            if(count>0)
                                mContainer.removeViewAt(count-1);
                            addLargeSeparate();
                            isFirstPerson=false;
                        }
                        PersonSelector selector1 = new PersonSelector(this, canEdit);
                        selector1.setName(entity.getColdetail().getI18nValue());
                        selector1.setTips(entity.getColdetail().getHintMsg());
                        selector1.setOptions(entity.getOptions());
                        selector1.setValue(entity.getValues());
                        selector1.setOrigin(-5);
                        selector1.setId(entity.getColdetail().getId());
                        // Person selectors receive the column name as their type, not the display
                        // type.
                        selector1.setType(entity.getColdetail().getName());
                        selector1.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        selector1.setProjectAndSite(projectId, siteId);
                        if (entity.getColdetail().getDisplayType().equals("chose_people_multi")) {
                            selector1.setSignal(false);
                        }else{
                            selector1.setSignal(true);
                        }
                        mContainer.addView(selector1);
                        addLargeSeparate();
                        break;
                    // Multi-line text and label fields both use the voice-capable text input.
                    case "multi_line_text":
                    case "label":
                        VoiceInputView label = new VoiceInputView(this, canEdit);
                        label.setName(entity.getColdetail().getI18nValue());
                        label.setTips(entity.getColdetail().getHintMsg());
                        label.setId(entity.getColdetail().getId());
                        label.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        label.setOrigin(-5);
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            label.setValue(entity.getValues().get(0));
                        }
                        mContainer.addView(label);
                        addSmallSeparate();
                        break;
                    case "attachment":
                        AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, canEdit, projectId);
                        attachmentSelector.setName(entity.getColdetail().getI18nValue());
                        attachmentSelector.setTips(entity.getColdetail().getHintMsg());
                        attachmentSelector.setId(entity.getColdetail().getId());
                        attachmentSelector.setOrigin(-5);
                        attachmentSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            attachmentSelector.setValue(entity.getValues().get(0));
                        }
                        mContainer.addView(attachmentSelector);
                        addSmallSeparate();
                        break;
                }
            }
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
     * Adds the synthetic subject field with id "-1". It is required only when creating, and its
     * options are the loaded subjects, named by subject number and valued by subject id.
     */
    private void addSubject() {
        SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
        SubjectFormEntity.DataEntity.ColDetail column = new SubjectFormEntity.DataEntity.ColDetail();
        column.setStatus("active");
        column.setDisplayType("single_select");
        column.setId("-1");
        column.setName("subject");
        if (TextUtils.isEmpty(id)) {
            column.setRequired(true);
            column.setI18nValue(getString(R.string.temp_subject));
        }else{
            column.setI18nValue(getString(R.string.subject_no));
            column.setRequired(false);
        }

        entity.setColdetail(column);
        ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
        if(subjects!=null&&subjects.size()>0){
            for (int i = 0; i < subjects.size(); i++) {
                SubjectEntity.DataEntity.Row row = subjects.get(i);
                InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                option.setName(row.getSubjectNo());
                option.setValue(row.getId());
                options.add(option);
            }
        }
        entity.setOptions(options);
        dataSource.add(entity);

    }


    /**
     * Main return channel for child screens and selectors: the intent names the changed component
     * by "id" and carries its new "values".
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push notification intent restarts the screen with that intent rather than merging into
        // the current form.
        if (intent.getBooleanExtra("isFromPush", false)) {
            finish();
            startActivity(intent);
        } else {
            int currentOrigin = intent.getIntExtra("origin", -1);

            // An intent with origin 39 simply closes this screen.
            if (currentOrigin == 39) {
                finish();
                return;
            }
            String currentId = intent.getStringExtra("id");
            ArrayList<String> currentValues = intent.getStringArrayListExtra("values");
            boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
            Log.i("onNewIntent","onNewIntentSaeEdit");
            // A project change clears the site and reloads menus and permissions;
            // getMenuAndAuthCompleted then reloads subjects. Picking the same project does
            // nothing.
            if("project_select".equals(currentId)){
                String projcetId = intent.getStringExtra("projectId");
                if(!projcetId.equals(projectId)){
                    projectId=projcetId;
                    siteId="";
                    showLoadingDialog(R.string.msg_loading);
                    getMenuAndAuth();
                    GioUtils.setProjectAndSite(this, projcetId, siteId);
                    hasEditContent=true;
                }
                return;
            }else if("site_select".equals(currentId)){
                String siteIdNew = intent.getStringExtra("siteId");
                if(!siteIdNew.equals(siteId)){
                    siteId=siteIdNew;
                    mGetSubjectPresenterImpl.beforeRequest();
                    getSubject();
                    GioUtils.setProjectAndSite(this, projectId, siteIdNew);
                    hasEditContent=true;
                }
                return;
            }
            // Once an edit has been detected it stays detected until a successful save clears
            // hasEditContent.
            if(!hasEditContent)
                hasEditContent=CheckValidUtil.isSubjectValueChanged(currentId,currentValues,dataSource);
            for (int j=0; j < dataSource.size(); j++) {
                SubjectResolvedDetailEntity entity = dataSource.get(j);
                if (entity.getColdetail().getId().equals(currentId)) {
                    entity.setValues(currentValues);
                    if(entity.getColdetail().getName().equals("beginDate")){
                        isBeginDateChanged=true;
                    }
                    if(entity.getColdetail().getName().equals("getTime")){
                        isGetTimeChanged=true;
                    }
                    // A saeName update right after a prefill only clears isSaeNameChangedBySaeNo.
                    // Otherwise a value different from lastSaeName, e.g. "" then "Fever", marks a
                    // manual change.
                    if(entity.getColdetail().getName().equals("saeName")){
                        Log.i("changechange","come isSaeNameChangedBySaeNo:"+isSaeNameChangedBySaeNo);
                        if(isSaeNameChangedBySaeNo){
                            isSaeNameChangedBySaeNo=false;
                        }else {
                            String currentValue = entity.getValues() != null && entity.getValues().size() > 0 ?
                                    entity.getValues().get(0) : "";
                            Log.i("changechange","currentValue:"+currentValue);
                            if(!lastSaeName.equals(currentValue))
                                isSaeNameChanged=true;
                            lastSaeName=currentValue;
                        }
                    }
                    // A new subject invalidates the SAE number and every prefilled beginDate,
                    // getTime and saeName the user did not change by hand.
                    if(entity.getColdetail().getName().equals("subject")){
                        String subjectValue = currentValues!=null&&currentValues.size()>0?currentValues.get(0):"";
                        for (int k = 0; k < dataSource.size(); k++) {
                            SubjectResolvedDetailEntity entityExist = dataSource.get(k);
                            if(entityExist.getColdetail().getName().equals("saeNo")){
                                entityExist.setValues(null);
                            }
                            if(entityExist.getColdetail().getName().equals("beginDate")){
                                if(!isBeginDateChanged)
                                    entityExist.setValues(null);
                            }
                            if(entityExist.getColdetail().getName().equals("getTime")){
                                if(!isGetTimeChanged)
                                    entityExist.setValues(null);
                            }
                            if(entityExist.getColdetail().getName().equals("saeName")){
                                if(!isSaeNameChanged)
                                    entityExist.setValues(null);
                            }
                        }

                        // With a subject chosen, the form is rebuilt by getSaeNoCompleted once
                        // that subject's SAE numbers arrive, so the rebuild here is skipped; a
                        // cleared subject falls through to addView.
                        if(!TextUtils.isEmpty(subjectValue)){
                            mSaeNoPresenterImpl.beforeRequest();
                            mSaeNoPresenterImpl.getSaeNo(subjectValue);
                            return;
                        }

                    }
                    // Picking an existing SAE number prefills beginDate, getTime and saeName from
                    // its entry. The add-new placeholder or an unmatched number clears them
                    // instead, unless the user already changed them by hand.
                    if(entity.getColdetail().getName().equals("saeNo")){
                        //sae number change
                        String beginDate="";
                        long getTime = 0;
                        String saeName="";
                        String saeNoValue = currentValues!=null&&currentValues.size()>0?currentValues.get(0):"";
                        if(!TextUtils.isEmpty(saeNoValue)){
                            if(!saeNoValue.equals(getString(R.string.add_sae2))){
                                if(saeNo!=null&&saeNo.size()>0){
                                    for (int k = 0; k < saeNo.size(); k++) {
                                        if(saeNoValue.equals(saeNo.get(k).getSaeNo())){
                                            beginDate = saeNo.get(k).getBeginDateRawValue();
                                            getTime = saeNo.get(k).getGetTime();
                                            saeName = saeNo.get(k).getSaeName();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        for (int k = 0; k < dataSource.size(); k++) {
                            SubjectResolvedDetailEntity entityExist = dataSource.get(k);
                            if(entityExist.getColdetail().getName().equals("beginDate")){
                                if(!isBeginDateChanged) {
                                    ArrayList<String> values = new ArrayList<>();
                                    if (!TextUtils.isEmpty(beginDate)) {
                                        values.add(beginDate);
                                    } else {
                                        values = null;
                                    }
                                    entityExist.setValues(values);
                                }
                            }
                            if(entityExist.getColdetail().getName().equals("getTime")){
                                if(!isGetTimeChanged) {
                                    ArrayList<String> values = new ArrayList<>();
                                    if (getTime != 0) {
                                        values.add(String.valueOf(getTime));
                                    } else {
                                        values = null;
                                    }
                                    entityExist.setValues(values);
                                }
                            }
                            if(entityExist.getColdetail().getName().equals("saeName")){
                                if(!isSaeNameChanged) {
                                    ArrayList<String> values = new ArrayList<>();
                                    if (!TextUtils.isEmpty(saeName)) {
                                        isSaeNameChangedBySaeNo=true;
                                        lastSaeName=saeName;
                                        values.add(saeName);
                                    } else {
                                        values = null;
                                    }
                                    Log.i("changechange","isSaeNameChangedBySaeNo");
                                    entityExist.setValues(values);
                                }
                            }

                        }
                    }
                }
            }

            // Callers can set ignoreUpdate to store the value without rebuilding the form.
            if (ignoreUpdate)
                return;
            addView();
        }
    }

    /**
     * After any successful save, events 96 and 51 are posted so other screens and this screen's
     * remarks refresh, and the unsaved-edit flag is cleared.
     */
    @Override
    public void saveSubjectCompleted(AddPdEntity data) {
        if (data != null) {
            RxBus.getInstance().post(new RefreshEvent(96));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            hasEditContent=false;
            // On the submit-now path the response data is the new record's id, which is loaded so
            // getSubjectSaeCompleted can open approver selection.
            if (isApproveNow) {
                mGetSubjectSaePresenterImpl.getSubjectSae(data.getData());
            } else {
                // Approve-button path: reload the record, then approve() runs from
                // getSubjectSaeCompleted.
                if(isSaveAndSubmit){
                    isJustUpdateDetail=true;
                    mGetSubjectSaePresenterImpl.getSubjectSae(id);
                    return;
                }else{
                    // A new record saved without immediate submission reports success and closes.
                    if(TextUtils.isEmpty(id)){
                        dismissLoadingDialog();
                        ToastUtils.showShortSafe(R.string.create_succeed);
                        finish();
                        return;
                    }

                    // A plain save of an existing record reloads the detail so map holds fresh
                    // value ids; save-and-exit only shows a toast here and then closes below.
                    if(!isSaveAndExit){
                        isJustUpdateDetail=true;
                        mGetSubjectSaePresenterImpl.getSubjectSae(id);
                    }else{
                        ToastUtils.showShortSafe(R.string.save_succeed);
                    }
                }

                if (isSaveAndExit) {
                    dismissLoadingDialog();
                    isSaveAndExit = false;
                    finish();
                }
            }

        }
    }

    /**
     * Validates, then sends the whole form in one save request; the reply arrives in
     * saveSubjectCompleted.
     */
    private void save() {
        if(!canSubmit())
            return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("formOid", "subject_sae_detail");
        map.put("projectId", projectId);
        map.put("siteId", siteId);
        long getTime=0;
        String beginDate="";
        String getTimeMode="";
        String beginDateMode="";
        // Collects the subject id plus the getTime and beginDate values and formats needed for the
        // date order check.
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("subject")) {
                ArrayList<String> subjectValues = entity.getValues();
                if (subjectValues != null && subjectValues.size() > 0) {
                    map.put("subjectId", subjectValues.get(0));
                }
            }
            if (entity.getColdetail().getName().equals("getTime")) {
                if(entity.getValues()!=null&&entity.getValues().size()>0){
                    // getTime values are millisecond timestamps held as strings.
                    getTime = Long.parseLong(entity.getValues().get(0));
                    getTimeMode = entity.getColdetail().getValueFormat();
                }
            }
            if (entity.getColdetail().getName().equals("beginDate")) {
                if(entity.getValues()!=null&&entity.getValues().size()>0){
                    beginDate = entity.getValues().get(0);
                    beginDateMode = entity.getColdetail().getValueFormat();
                }
            }
        }
        // Rejects a start date later than the start of the getTime period; this is skipped when
        // either value is missing or beginDate holds an unknown marker. A numeric beginDate is
        // read as milliseconds, and a text one is parsed with its format after "YYYY-MM-DD"
        // becomes "yyyy-MM-dd".
        if(getTime>0&&!TextUtils.isEmpty(beginDate)&&!beginDate.contains("未知")&&!beginDate.contains("uk")&&!TextUtils.isEmpty(beginDateMode)){
            Date beginRealDate = TextUtils.isDigitsOnly(beginDate) ? new Date(Long.parseLong(beginDate))
                    : DateUtils.getDateByFormat(beginDate,
                    beginDateMode.replace("DD", "dd").replace("YYYY", "yyyy"));
            long startTime=DateUtils.getFormatStartDate(new Date(getTime),getTimeMode);
            if(beginRealDate.getTime()>startTime){
                ToastUtils.showLongSafe(R.string.begin_date_can_not_over_get_time);
                return;
            }
        }

        // Only stored records send an id; a new record is created from a request without one.
        if(!TextUtils.isEmpty(id))
            map.put("id", id);

        // sourceApp comes from the attach data first, then from the loaded record, and is "ccp"
        // when neither exists.
        String sourceApp;
        if(attachValue!=null){
            sourceApp=attachValue.getSourceApp();
        }else {
            sourceApp=mDetail!=null ? mDetail.getSourceApp() : "ccp";
        }
        map.put("sourceApp", sourceApp);
        ArrayList<HashMap<String, Object>> subjectItemValues = new ArrayList<>();
        // Builds one item per field, keyed by item name through itemOid; the synthetic status row
        // is skipped.
        for (int i = 0; i < dataSource.size(); i++) {
            HashMap<String, Object> item = new HashMap<>();
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("saeInstanceStatus"))
                continue;
            ArrayList<String> values = entity.getValues();
            item.put("itemOid", entity.getColdetail().getName());
            // When map is present but lacks this item, the item is sent with no id key at all;
            // when map is null, it is sent with an empty id.
            if(this.map!=null) {
                Iterator<Map.Entry<String, SubjectSaeValueEntity.DataEntity.Value>> it = this.map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, SubjectSaeValueEntity.DataEntity.Value> entry = it.next();
                    if (entry.getKey().equals(entity.getColdetail().getName())) {
                        item.put("id", entry.getValue().getId());
                        break;
                    }
                }
            }else{
                item.put("id", "");
            }
            if (values != null && values.size() > 0) {
                // Multiple values are joined with commas, e.g. ["a","b","c"] becomes "a,b,c", the
                // same form getNextNodeCompleted splits back apart.
                if (values.size() > 1) {
                    String value = "";
                    for (int j = 0; j < values.size(); j++) {
                        value += values.get(j);
                        if (j != values.size() - 1) {
                            value += ",";
                        }
                    }
                    item.put("rawValue", value);
                } else {
                    // The add-new placeholder is sent as an empty SAE number.
                    if (entity.getColdetail().getName().equals("saeNo")
                            && getString(R.string.add_sae2).equals(values.get(0))) {
                        item.put("rawValue", "");
                    }else if (entity.getColdetail().getDisplayType().equals("incomplete_date")) {
                        String value = values.get(0);
                        if(!TextUtils.isEmpty(value)){
                            item.put("rawValue", value.replace("未知", "uk"));
                        }
                    } else {
                        item.put("rawValue", values.get(0));
                    }
                }
            } else {
                item.put("rawValue", "");
            }
            subjectItemValues.add(item);
        }
        map.put("subjectItemValues", subjectItemValues);
        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(createRequestBody(map), false);
    }

    /**
     * The project can be changed only while creating a blank record outside a report; its id
     * "project_select" is what onNewIntent recognises. The shown text is "(code)name", or empty
     * when the project is not cached.
     */
    private void addProject(){
        boolean canEdit = addMode==1&&TextUtils.isEmpty(reportId);
        CommonSelector selector = new CommonSelector(this, canEdit);
        selector.setName(getString(R.string.projectName));
        selector.setContentHint(getString(R.string.choose_hint));
        selector.setOrigin(-5);
        if(!canEdit)
            selector.setType("readonly");
        ProjectV2Entity.InnerData.DataEntity projectInfoById = CacheUtils
                .getProjectInfoById(this, projectId);
        String projectValue = projectInfoById!=null?"("+projectInfoById.getProgramCode()+")"+projectInfoById.getProjectName():"";
        selector.setId("project_select");
        selector.setContent(projectValue);
        selector.setProjectAndSite(projectId,siteId);
        mContainer.addView(selector);
    }

    /**
     * Same rules as the project row; the site code prefix in brackets appears only when a
     * secondary code exists.
     */
    private void addSite(){
        boolean canEdit = addMode==1&&TextUtils.isEmpty(reportId);
        CommonSelector selector = new CommonSelector(this, canEdit);
        selector.setName(getString(R.string.siteName));
        selector.setContentHint(getString(R.string.choose_hint));
        selector.setOrigin(-5);
        if(!canEdit)
            selector.setType("readonly");
        SiteEntity.InnerData.DataEntity siteInfoById =
                CacheUtils.getSiteInfoById(this, siteId);
        String siteValue="";
        String siteCode="";
        if(siteInfoById!=null){
            siteValue=siteInfoById.getAliasName();
            if(!TextUtils.isEmpty(siteInfoById.getsecondaryCode()))
                siteCode ="("+siteInfoById.getsecondaryCode()+")";
        }
        selector.setId("site_select");
        selector.setContent(siteCode+siteValue);
        selector.setProjectAndSite(projectId,siteId);
        mContainer.addView(selector);
    }

    private void addProjectAndSite(){
        addProject();
        addSmallSeparate();
        addSite();
    }


    /**
     * A correct password either opens the fingerprint dialog and enables fingerprint checks (when
     * isCheckForFinger is set) or revokes; a wrong one keeps the dialog open with an error text.
     */
    @Override
    public void checkPswdCompleted(BaseErrorEntity data) {
        if (data != null) {
            if (data.isSuccess()) {
                if (mDialogUtils != null)
                    mDialogUtils.dismiss();
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    revoke();
                }
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null)
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
            }
        }
    }

    /**
     * Last step of the load chain for a stored record; it adds the last-task header.
     */
    @Override
    public void getLastTaskCompleted(LastTaskEntity result) {
        if (result != null) {
            mLastTask = result.getData();
            addHeader();
        }
    }

    /**
     * Inserts the task header at the top, above the comment header, unless the record is in status
     * -3 or -4.
     */
    private void addHeader() {
        if (mLastTask != null&&(mDetail==null||(mDetail!=null&&mDetail.getInstanceStatus()!=-3&&mDetail
                .getInstanceStatus()!=-4))) {
            SaeHeader header = new SaeHeader(this);
            header.setData(mLastTask);
            mContainer.addView(header, 0);
        }
    }

    /**
     * Sets up the bottom bars and button visibility for a stored record, copies its values into
     * dataSource, rebuilds the form, then loads the approval history.
     */
    @Override
    public void getNextNodeCompleted(NextNodeEntity nextNodeResult) {
        if (nextNodeResult != null) {
            if (nextNodeResult.getData() == null || TextUtils.isEmpty(nextNodeResult.getData().getTaskId())) {
                isAuditPage = false;
            } else {
                isAuditPage = true;
            }

            // Status -3, -4, -1 and 0 show the submit bar; -2 shows the approve bar when the user
            // holds the current task and the approving bar otherwise; 1 shows the passed bar.
            switch (mDetail.getInstanceStatus()) {
                case -3:
                    mApprovingBottom.setVisibility(View.GONE);
                    mPassBottom.setVisibility(View.GONE);
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mApproveBottom.setVisibility(View.GONE);
                    mSubmit.setVisibility(View.GONE);
                    mApprove.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);
                    break;
                case -2:
                    mPassBottom.setVisibility(View.GONE);
                    mSubmitBottom.setVisibility(View.GONE);
                    if (isAuditPage) {
                        mApprovingBottom.setVisibility(View.GONE);
                        mApproveBottom.setVisibility(View.VISIBLE);
                    } else {
                        mApprovingBottom.setVisibility(View.VISIBLE);
                        mApproveBottom.setVisibility(View.GONE);
                    }
                    mSubmit.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);
                    break;
                case -4:
                case -1:
                case 0:
                    mApprovingBottom.setVisibility(View.GONE);
                    mPassBottom.setVisibility(View.GONE);
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    mApproveBottom.setVisibility(View.GONE);
                    mSubmit.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);
                    break;
                case 1:
                    mApprovingBottom.setVisibility(View.GONE);
                    mPassBottom.setVisibility(View.VISIBLE);
                    mSubmitBottom.setVisibility(View.GONE);
                    mApproveBottom.setVisibility(View.GONE);
                    mSubmit.setVisibility(View.GONE);
                    mContainerDelete.setVisibility(View.GONE);
                    break;
            }

            // Report-audit and CC views keep only the submit bar, with its delete, save and
            // approve buttons hidden, whatever the status.
            if(isReportAuditPage || isFromCcUser){
                mApprovingBottom.setVisibility(View.GONE);
                mPassBottom.setVisibility(View.GONE);
                mApproveBottom.setVisibility(View.GONE);
                mSubmit.setVisibility(View.GONE);
                mContainerDelete.setVisibility(View.GONE);
                mSubmitBottom.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.GONE);
                mSave.setVisibility(View.GONE);
                mApprove.setVisibility(View.GONE);
            }

            // Each action also needs its own permission code; these checks run after the status
            // layout, so they can only hide buttons.
            if(!MenuAuthUtils.hasPermission(projectId, "37", this)) {
                mDelete.setVisibility(View.GONE);
                mContainerDelete.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(id)&&!MenuAuthUtils.hasPermission(projectId, "34", this)) {
                mSave.setVisibility(View.GONE);
                mSubmit.setVisibility(View.GONE);
            }
            if(!MenuAuthUtils.hasPermission(projectId, "35", this)) {
                mApprove.setVisibility(View.GONE);
            }
            if(!MenuAuthUtils.hasPermission(projectId, "36", this)) {
                mRevoke.setVisibility(View.GONE);
            }
            if(!MenuAuthUtils.hasPermission(projectId, "39", this)) {
                mAccept.setVisibility(View.GONE);
                mReject.setVisibility(View.GONE);
            }
            // Refreshes map and replaces every field's values from the stored record; a missing
            // value becomes null.
            map = mDetail.getItemValueMap();
            for (int i = 0; i < dataSource.size(); i++) {
                SubjectResolvedDetailEntity entity = dataSource.get(i);
                String columnName = entity.getColdetail().getName();
                String value = getDetailValues(map, columnName);
                ArrayList<String> list = new ArrayList<>();
                // The subject field takes subjectId, which getSubjectSaeCompleted set from the
                // stored record.
                if (columnName.equals("subject")&&!TextUtils.isEmpty(subjectId)) {
                    Log.i("subjectsubject", "subjectId:" + subjectId);
                    list.add(subjectId);
                }else if (TextUtils.isEmpty(value)) {
                    list = null;

                } else {
                    // A comma-separated value is split only for display types that
                    // DataResolveUtils.canSplit allows, e.g. "a,b" becomes ["a","b"]; other types
                    // keep the whole string.
                    if (value.contains(",")&&DataResolveUtils.canSplit(entity.getColdetail().getDisplayType())) {
                        String[] values = value.split(",");
                        if (values.length > 0) {
                            for (int j = 0; j < values.length; j++) {
                                list.add(values[j]);
                            }
                        }
                    } else {
                        Log.i("setDetailValue", "value:" + value);
                        list.add(value);
                        // The title shows "SAE" followed by a status word, e.g. status 1 gives
                        // "SAE" plus the approve_pass string; a status not listed puts the raw SAE
                        // number in the title.
                        if (columnName.equals("saeNo")) {
                            switch (mDetail.getInstanceStatus()){
                                case -4:
                                case -1:
                                    value = "SAE"+getString(R.string.pd_status_no_submit2);
                                    break;
                                case -2:
                                    value = "SAE"+getString(R.string.status_approve);
                                    break;
                                case 0:
                                    value = "SAE"+getString(R.string.pd_status_reject2);
                                    break;
                                case 1:
                                    value = "SAE"+getString(R.string.approve_pass);
                                    break;
                            }
                            midText.setText(value);
                        }
                    }

                }
                entity.setValues(list);
            }
            addView();
            mApproveHistoryPresenterImpl.getApproveHistory(id);
        }
    }


    /**
     * A successful revoke posts the same refresh events as save and closes the screen.
     */
    @Override
    public void revokeCompleted(BaseErrorEntity result) {
        if (result != null) {
            ToastUtils.showShortSafe(R.string.recall_success);
            RxBus.getInstance().post(new RefreshEvent(96));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            finish();
        }
    }

    /**
     * Opens approver selection for the loaded record; every caller reaches this only after mDetail
     * has been set.
     */
    private void approve() {
        Intent intent = new Intent(this, ApproveUserSelectActivity.class);
        intent.putExtra("sourceFormId", mDetail.getId());
        intent.putExtra("sourceFormTypeId", mDetail.getFormTypeId());
        intent.putExtra("projectId", projectId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("origin", "sae");
        startActivity(intent);
    }

    @Override
    public void deleteSubjectValueCompleted(BaseErrorEntity result) {
        if (result != null) {
            RxBus.getInstance().post(new RefreshEvent(96));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            ToastUtils.showShortSafe(R.string.delete_succeed);
            finish();
        }
    }

    /**
     * On a touch down, the keyboard is hidden when isShouldHideKeyboard says the touch is outside
     * the focused view; the touch is consumed only if hideKeyboard reports it hid the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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

    /**
     * Stores the subject's SAE numbers and rebuilds the form. In mode 3 it first prefills
     * beginDate, getTime and saeName from the entry matching saeNumber, skipping fields the user
     * changed by hand.
     */
    @Override
    public void getSaeNoCompleted(SaeNoEntity result) {
        if (result != null) {
            saeNo = result.getData();
            //join
            if(addMode==3&&!TextUtils.isEmpty(saeNumber)){
                String saeNoValue = saeNumber;
                long beginDate = 0;
                long getTime = 0;
                String saeName="";
                if(!TextUtils.isEmpty(saeNoValue)){
                    if(!saeNoValue.equals(getString(R.string.add_sae2))){
                        if(saeNo!=null&&saeNo.size()>0){
                            for (int k = 0; k < saeNo.size(); k++) {
                                if(saeNoValue.equals(saeNo.get(k).getSaeNo())){
                                    beginDate = saeNo.get(k).getBeginDate();
                                    getTime = saeNo.get(k).getGetTime();
                                    saeName = saeNo.get(k).getSaeName();
                                    break;
                                }
                            }
                        }
                    }
                }
                for (int k = 0; k < dataSource.size(); k++) {
                    SubjectResolvedDetailEntity entityExist = dataSource.get(k);
                    if(entityExist.getColdetail().getName().equals("beginDate")){
                        if(!isBeginDateChanged) {
                            ArrayList<String> beginDates = new ArrayList<>();
                            if (beginDate!=0) {
                                beginDates.add(String.valueOf(beginDate));
                            } else {
                                beginDates = null;
                            }
                            entityExist.setValues(beginDates);
                        }
                    }
                    if(entityExist.getColdetail().getName().equals("getTime")){
                        if(!isGetTimeChanged) {
                            ArrayList<String> getTimes = new ArrayList<>();
                            if (getTime!=0) {
                                getTimes.add(String.valueOf(getTime));
                            } else {
                                getTimes = null;
                            }
                            entityExist.setValues(getTimes);
                        }
                    }
                    if(entityExist.getColdetail().getName().equals("saeName")){
                        if(!isSaeNameChanged) {
                            ArrayList<String> names = new ArrayList<>();
                            if (!TextUtils.isEmpty(saeName)) {
                                isSaeNameChangedBySaeNo=true;
                                lastSaeName=saeName;
                                names.add(saeName);
                            } else {
                                names = null;
                            }
                            Log.i("changechange","isSaeNameChangedBySaeNo");
                            entityExist.setValues(names);
                        }
                    }

                }

            }
            addView();
        }
    }

    /**
     * Blocks saving when project or site is empty, or when an active, required, editable,
     * non-read-only field has no value; hidden and locked fields are never checked.
     */
    private boolean canSubmit() {
        if(TextUtils.isEmpty(projectId)||TextUtils.isEmpty(siteId)){
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty), "",
                    getString(R.string.confirm), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, true);
            return false;
        }
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getStatus().equals("active")) {
                if (entity.getColdetail().isRequired() && !entity.getColdetail().getDisplayType().equals("readonly")) {
                    if (entity.getValues() == null || entity.getValues().size() == 0) {
                        if(entity.getColdetail().isEditable()){
                            DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty), "",
                                    getString(R.string.confirm), new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {

                                        }
                                    }, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {

                                        }
                                    }, true);
                            return false;
                        }
                    }
                }
            }

        }
        return true;
    }

    /**
     * The same header instance is reused; addView's removeAllViews detaches it first, so it can be
     * added again.
     */
    private void addCommentHeader(){
        if(commentHeaderView==null)
            commentHeaderView = new CommentHeaderView(this, true);
        commentHeaderView.setData(mRemarkDtos);
        commentHeaderView.setMarkTo(markTo);
        commentHeaderView.setReportData(menuId,projectId,siteId,reportId,
                configId,menuId,isReportAudit,reportTaskStatus,"SAE",
                id);
        mContainer.addView(commentHeaderView);
    }

    /**
     * Stores the remarks; a remark-only refresh updates the existing header, while the first load
     * continues with getSubject.
     */
    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity data) {
        if (data != null){
            mRemarkDtos = data.getData();
            if(isJustRemark){
                if(commentHeaderView!=null){
                    commentHeaderView.setData(mRemarkDtos);
                }
                return;
            }
            getSubject();


        }
    }

    /**
     * The history button stays disabled when there is no history or the record is in status -4.
     * The chain then continues with the last task.
     */
    @Override
    public void getApproveHistoryCompleted(ApproveHistoryEntity result) {
        if (result != null) {
            if(result.getData()==null||result.getData().size()==0||(mDetail!=null&&mDetail
                    .getInstanceStatus()==-4)) {
                mIvRecorder.setImageResource(R.drawable.ico_approve_un);
                mTvRecorder.setTextColor(getResources().getColor(R.color.separate));
                mSubmitRecorder.setEnabled(false);
            }else{
                mIvRecorder.setImageResource(R.drawable.ico_approve);
                mTvRecorder.setTextColor(getResources().getColor(R.color.contentTitle));
                mSubmitRecorder.setEnabled(true);
            }
            mLastTaskPresenterImpl.getLastTask(id);
        }
    }

    /**
     * Unsaved edits are tracked only through hasEditContent, which onNewIntent sets and
     * saveSubjectCompleted clears.
     */
    private boolean canSave() {

        if(hasEditContent)
            return true;
        return false;
    }

    /**
     * Uses the same leave-or-save prompt as the title-bar back button.
     */
    @Override
    public void onBackPressed() {
        if (!canSave()) {
            finish();
            return;
        }
        DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_sae),
                getString(R.string.not_save), getString(R.string.save),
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
                }, true);
    }

    /**
     * Stores the permissions for the current project after a project switch; without permission
     * "33" the user is told they cannot create one and the screen closes, otherwise subjects
     * reload.
     */
    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity result) {
        if (result != null) {
            MenuAuthUtils.setPermissions(projectId, result.getData(),this);
            if(!MenuAuthUtils.hasPermission(projectId, "33", this)){
                dismissLoadingDialog();
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_permission_create_sae), "",
                        getString(R.string.confirm), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                finish();
                            }
                        }, false);
                return;
            }
            getSubject();
        }
    }

    /**
     * Loads menus and permissions for the project that CacheUtils.getDefaultProjectId returns; the
     * result arrives in getMenuAndAuthCompleted.
     */
    private void getMenuAndAuth(){
        String projectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
    }

    /**
     * Records whether submission needs approval, then continues the new-record load chain with the
     * form definition.
     */
    @Override
    public void getPdNeedApprovalCompleted(PdNeedApprovalEntity result) {
        if (result != null){
            needApproval = result.isData();
            mSubjectFormPresenterImpl.getSubjectForm("subject_sae_detail");
        }
    }

    /**
     * Asks whether an SAE form needs approval in this project; new records pass an empty
     * refTypeId.
     */
    private void getNeedApproval(String taskInsId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("formTypeCode", "SAE");
        map.put("refTypeId", taskInsId);
        mPdNeedApprovalPresenterImpl.getPdNeedApproval(map);
    }

    /**
     * Refreshes the auth URL for menu code "43" each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MenuAuthUtils.updateAuthUrl(projectId, "43", this);
    }

    /**
     * Opens a password or PIN dialog, titled for revoking or for enabling fingerprint. Cancelling
     * resets isCheckForFinger; confirming sends a PIN check or a password check depending on the
     * auth type.
     */
    private void showPasswordCheck(boolean checkForFinger) {
        isCheckForFinger = checkForFinger;
        mDialogUtils = DialogUtils.create(SaeEditActivity.this);
        mDialogUtils.showPasswordCheckAlert(getString(!checkForFinger ? R.string.recall : R.string.open_finger_check),
                getString(R.string.hint_input_pwd_verify),
                getString(R.string.cancel), getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        isCheckForFinger = false;
                    }
                },new OnPwdCheckListener() {
                    @Override
                    public void onCheckPwd(String str, boolean switchTo) {
                        // A PIN is sent as typed; a password goes through Md5Utils.md5Decode
                        // before it is sent.
                        if ("PIN".equals(AppUtils.getAuthType())) {
                            mAuthPinPresenterImpl.beforeRequest();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("pin", str);
                            mAuthPinPresenterImpl.authPin(createRequestBody(map));
                        } else {
                            mCheckPswdPresenterImpl.beforeRequest();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("password", Md5Utils.md5Decode(str));
                            mCheckPswdPresenterImpl.checkPswd(createRequestBody(map));
                        }
                    }
                }, true, false);
    }

    /**
     * Starts fingerprint identification, then shows its dialog. The listener reads mDialogUtils
     * only when it fires, by which time the field holds the fingerprint dialog created just below.
     */
    private void showFingerDialog() {
        if (mFingerprintIdentify == null)
            mFingerprintIdentify = FingerUtils.getInstance(this);

        mFingerprintIdentify.startIdentify(3,
                new BaseFingerprint.IdentifyListener() {

                    @Override
                    public void onSucceed() {
                        // A matched fingerprint revokes at once with a loading dialog.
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

                        // Failure or a locked device falls back to password verification.
                        mDialogUtils.dismiss();
                        showPasswordCheck(false);
                    }

                    @Override
                    public void onStartFailedByDeviceLocked() {
                        mDialogUtils.dismiss();
                        showPasswordCheck(false);
                    }
                });
        mDialogUtils = DialogUtils.create(this);
        mDialogUtils.showFingerCheckAlert(getString(R.string.recall), getString(R.string.hint_input_finger_verify)
                , getString(R.string.cancel), getString(R.string.user_password), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mFingerprintIdentify != null)
                            mFingerprintIdentify.cancelIdentify();
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The second button cancels identification and switches to password
                        // verification.
                        if (mFingerprintIdentify != null)
                            mFingerprintIdentify.cancelIdentify();
                        showPasswordCheck(false);
                    }
                }, null, false, false);
    }

    /**
     * Revokes the record's pending approval, sending its ids as strings with the stored sign id
     * and sign value (both "" when unset).
     */
    private void revoke() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceFormId", String.valueOf(mDetail.getId()));
        map.put("sourceFormTypeId", String.valueOf(mDetail.getFormTypeId()));
        map.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
        map.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));
        mRevokePresenterImpl.revoke(createRequestBody(map));
    }

    /**
     * Saves and leaves the screen. A new record that needs approval, where the user holds
     * permission "35", first asks whether to submit now; choosing yes clears isSaveAndExit and
     * sets isApproveNow, so the save leads to approver selection instead of closing.
     */
    private void saveAndApprove() {
        isSaveAndSubmit = false;
        isSaveAndExit = true;
        if(TextUtils.isEmpty(id)&&needApproval&&MenuAuthUtils.hasPermission(projectId,"35",this)) {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_submit_plan), getString(R.string.not_submit_now),
                    getString(R.string.submit_now),
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            isApproveNow = false;
                            save();
                        }
                    },
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            isApproveNow = true;
                            isSaveAndExit=false;
                            save();
                        }
                    }, true);
        }else{
            isApproveNow = false;
            save();
        }
    }

    /**
     * Mirrors checkPswdCompleted for PIN verification, with PIN-specific error texts.
     */
    @Override
    public void AuthPinCompleted(BaseErrorEntity result) {
        if (result != null) {
            if (result.isSuccess()) {
                if (mDialogUtils != null)
                    mDialogUtils.dismiss();
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    revoke();
                }
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null)
                    mDialogUtils.setPasswordTextErr(getString(R.string.pin_err),
                            getString(R.string.hint_input_pin_verify_again));
            }
        }
    }
}

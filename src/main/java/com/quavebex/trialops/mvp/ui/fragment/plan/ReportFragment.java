/*
 * Shows one plan's report as a list of first-level sections under a header that summarises real
 * visit times. It also picks which bottom actions to show (start, auto-fill, submit for approval,
 * revoke, accept or reject, preview, history) from the plan's report status and the user's menu
 * permissions. Loading is a chain of presenter callbacks. It runs getPlanDetail, then
 * getEmptyReport when the plan has no report id, or otherwise addReportRef, getFirstLevel,
 * getLastTask, getIsAuto for some statuses, getApproveHistory and getCurrentWrite. Fields such as
 * reportId, configId, reportTaskStatus and mDetail are filled along that chain and read by later
 * steps and by click handlers. Revoke first needs a PIN, password or fingerprint check unless the
 * auth type is "NA". Approve and accept first run a must-write check that routes to a form, a
 * comment screen or the submit check.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.event.PlanStatusChangedEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.mvp.components.ReportHeaderView;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.CurrentWriteEntity;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.IsAutoEntity;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.ReportRefEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AddReportRefPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CurrentWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EmptyReportPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ExportPdfPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FirstLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.IsAutoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MustWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PaddingPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportSubmitCheckPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;
import com.quavebex.trialops.mvp.ui.adapter.FirstLevelAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.AddReportRefView;
import com.quavebex.trialops.mvp.view.ApproveHistoryView;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.CurrentWriteView;
import com.quavebex.trialops.mvp.view.EmptyReportView;
import com.quavebex.trialops.mvp.view.ExportPdfView;
import com.quavebex.trialops.mvp.view.FileInfoView;
import com.quavebex.trialops.mvp.view.FirstLevelView;
import com.quavebex.trialops.mvp.view.IsAutoView;
import com.quavebex.trialops.mvp.view.LastTaskView;
import com.quavebex.trialops.mvp.view.MustWriteView;
import com.quavebex.trialops.mvp.view.PaddingView;
import com.quavebex.trialops.mvp.view.PlanDetailView;
import com.quavebex.trialops.mvp.view.ReportSubmitCheckView;
import com.quavebex.trialops.mvp.view.RevokeView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.CompareUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class ReportFragment extends BaseFragment implements FirstLevelView,
        PlanDetailView, LastTaskView, CheckPswdView, RevokeView,
        IsAutoView, AddReportRefView, PaddingView, EmptyReportView,
        ExportPdfView, FileInfoView, MustWriteView, ApproveHistoryView,
        CurrentWriteView, AuthPinView, ReportSubmitCheckView {

    /**
     * The dialog used most recently for PIN, password or fingerprint checking; the check callbacks
     * dismiss it or set an error on it.
     */
    private DialogUtils mDialogUtils;
    /**
     * True when the password dialog confirms the user before fingerprint checking is switched on,
     * rather than before a revoke. The dialog's cancel button resets it.
     */
    private boolean isCheckForFinger = false;

    /**
     * Told the plan's report-status name each time plan detail loads.
     */
    public interface OnStatusChangedListener {
        void onStatusChanged(String planStatus);
    }

    /**
     * The non-private view fields below are assigned by ReportFragment$$ViewBinder and set back to
     * null on unbind.
     */
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    LinearLayout mSubmitBottom;
    LinearLayout mApproveBottom;
    LinearLayout mRevoke;
    TextView mApprove;
    LinearLayout mAutoWrite;
    LinearLayout mRecorder;
    TextView mTvRecorder;
    ImageView mIvRecorder;
    private ReportHeaderView headerView;
    private FirstLevelAdapter mAdapter;
    /**
     * Replaced as a whole by each first-level or empty-report response and handed to mAdapter. The
     * item click handler indexes this list by adapter position, so it must stay the list the
     * adapter shows.
     */
    private ArrayList<FirstLevelEntity.DataEntity> dataSource = new ArrayList<>();
    TextView mReject;
    TextView mAccept;
    LinearLayout mStartReport;
    TextView mStartWrite;
    ImageView mIvPreview;
    TextView mTvPreview;
    LinearLayout mPreviewContainer;
    /**
     * The last plan detail loaded. addHeader, several click handlers, approve and revoke
     * dereference it, so they assume plan detail has loaded.
     */
    private PlanDetailEntity mDetail;
    private String planId;
    private String projectId;
    private String siteId;
    private String instanceId;
    private String configId;
    /**
     * Empty until addReportRefCompleted runs; initBottom uses its emptiness to choose between the
     * start-report bar and the submit bar.
     */
    private String reportId;
    private String reportItemId;
    private String formTypeId;
    /**
     * Forced to false for a CC viewer in getPlanDetailCompleted.
     */
    private boolean operatorAudit;
    private LinearLayoutManager layoutManager;
    /**
     * Status code string from plan detail, or "9" for a CC viewer. initBottom, the auto-fill query
     * and the header's intent all branch on it.
     */
    private String reportTaskStatus;
    /**
     * True while the list shows a blank template rather than a report instance; item clicks then
     * send only the entity.
     */
    private boolean isEmptyReport = false;
    private OnStatusChangedListener mListener;
    /**
     * Empty until getCurrentWriteCompleted runs; passed to SecondLevelActivity and
     * MustWriteActivity.
     */
    private String writeLogicType = "";//区分写报告必填逻辑
    private boolean isAuditMustWrite = false;//是审核页面的必填信息验证
    private boolean isFromCcUser = false;//是否是作为抄送人查看页面（只读）
    /**
     * The sixteen presenters below are filled by initInjector, attached in initViews and released
     * in onDestroy.
     */
    @Inject
    FirstLevelPresenterImpl mFirstLevelPresenterImpl;
    @Inject
    PlanDetailPresenterImpl mPlanDetailPresenterImpl;
    @Inject
    LastTaskPresenterImpl mLastTaskPresenterImpl;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    @Inject
    RevokePresenterImpl mRevokePresenterImpl;
    @Inject
    IsAutoPresenterImpl mIsAutoPresenterImpl;
    @Inject
    AddReportRefPresenterImpl mAddReportRefPresenterImpl;
    @Inject
    PaddingPresenterImpl mPaddingPresenterImpl;
    @Inject
    ExportPdfPresenterImpl mExportPdfPresenterImpl;
    @Inject
    EmptyReportPresenterImpl mEmptyReportPresenterImpl;
    @Inject
    FileInfoPresenterImpl mFileInfoPresenterImpl;
    @Inject
    MustWritePresenterImpl mMustWritePresenterImpl;
    @Inject
    ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl;
    @Inject
    CurrentWritePresenterImpl mCurrentWritePresenterImpl;
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;
    @Inject
    ReportSubmitCheckPresenterImpl mReportSubmitCheckPresenterImpl;

    @Override
    public void initInjector() {
        // Fills the @Inject presenter fields through the fragment component.
        mFragmentComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    /**
     * Must be set before the first load, since getPlanDetail, addReportRef and the refresh
     * subscription all send this id.
     */
    public void setPlanId(String planId){
        this.planId=planId;
    }

    /**
     * Read only when plan detail arrives, so it affects the next getPlanDetailCompleted.
     */
    public void setFromCcUser(boolean isFromCcUser){
        this.isFromCcUser=isFromCcUser;
    }


    @Override
    public void initViews(View view) {
        // Attaching each presenter first lets its response reach this fragment's callbacks.
        mFirstLevelPresenterImpl.attachView(this);
        mPlanDetailPresenterImpl.attachView(this);
        mLastTaskPresenterImpl.attachView(this);
        mCheckPswdPresenterImpl.attachView(this);
        mRevokePresenterImpl.attachView(this);
        mFileInfoPresenterImpl.attachView(this);
        mIsAutoPresenterImpl.attachView(this);
        mAddReportRefPresenterImpl.attachView(this);
        mExportPdfPresenterImpl.attachView(this);
        mPaddingPresenterImpl.attachView(this);
        mEmptyReportPresenterImpl.attachView(this);
        mMustWritePresenterImpl.attachView(this);
        mApproveHistoryPresenterImpl.attachView(this);
        mCurrentWritePresenterImpl.attachView(this);
        mAuthPinPresenterImpl.attachView(this);
        mReportSubmitCheckPresenterImpl.attachView(this);
        // Loads plan detail only when the base-class flags show the page is loaded, visible and
        // not yet loaded once. setUserVisibleHint repeats this guard for pages that become visible
        // later. showProgress clears isFirstLoaded once any request reports progress, which keeps
        // later visibility changes from starting another load.
        if (isLoaded && isVisible && isFirstLoaded) {
            if (isShowFirstLoading) {
                mPlanDetailPresenterImpl.beforeRequest();
            }
            mPlanDetailPresenterImpl.getPlanDetail(planId);
        }
        // All three bottom bars start hidden; initBottom shows the right one after status data
        // arrives. Each visibility change is also reported to VdsAgent, here and below.
        mSubmitBottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mSubmitBottom, View.GONE);
        mApproveBottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
        mStartReport.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mStartReport, View.GONE);
        initRecycleView();
        // mRefreshSubscription is a base-class field. Only a DisplayRefreshEvent with type 49
        // re-fetches plan detail, which restarts the whole load chain.
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class).subscribe(new Action1<DisplayRefreshEvent>() {
            @Override
            public void call(DisplayRefreshEvent event) {
                if (event.getEventType() == 49) {
                    mPlanDetailPresenterImpl.getPlanDetail(planId);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs the same guarded load as initViews for a fragment that becomes visible after its
        // views exist.
        super.setUserVisibleHint(isVisibleToUser);
        if (isLoaded && isVisible && isFirstLoaded) {
            if (isShowFirstLoading) {
                mPlanDetailPresenterImpl.beforeRequest();
            }
            mPlanDetailPresenterImpl.getPlanDetail(planId);
        }
    }

    @Override
    public void getFirstLevelCompleted(FirstLevelEntity formEntity) {
        // On a null entity nothing happens, and the loading dialog from the plan request stays up.
        if (formEntity != null) {
            // A report instance now backs the list, so item clicks send full report ids again.
            isEmptyReport=false;
            dataSource = formEntity.getData();
            mAdapter.setData(dataSource);
            // reportId is set by this point, so statuses 4, 5 and 6 get the submit bar rather than
            // the start bar.
            initBottom();
            // The last-task reply builds the header and continues the chain.
            mLastTaskPresenterImpl.getLastTask(reportId);
        }
    }


    @Override
    public void showProgress(int requestCode) {
        // Any request that reports progress marks the first load as done, not only the plan-detail
        // request.
        isFirstLoaded = false;
        // Maps request codes to loading-dialog text; codes not listed show no dialog.
        switch (requestCode) {
            case HostType.GET_PLAN:
            case HostType.EXPORT_PDF:
            case HostType.MUST_WRITE:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.CHECK_PWD:
            case HostType.AUTH_PIN:
                showLoadingDialog(R.string.msg_verifying);
                break;
            case HostType.ADD_REPORT_REF:
            case HostType.PADDING:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        // Only these four codes close the dialog here. Other requests leave it up until a
        // completion callback or showErrorMsg closes it. For example, the GET_PLAN dialog stays up
        // through addReportRef and the first-level request until getLastTaskCompleted dismisses
        // it.
        switch (requestCode) {
            case HostType.PADDING:
            case HostType.EMPTY_REPORT:
            case HostType.FILE_INFO:
            case HostType.CURRENT_WRITE:
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int requestCode, String errorMsg) {
        // Every error shows a toast and closes the loading dialog, whatever the request.
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
        switch (requestCode) {
            case HostType.FIRST_LEVEL:
                // If sections fail to load, the header is still built from plan detail so the
                // real-time entry stays reachable.
                if (mDetail != null) {
                    addHeader(mDetail, null);
                }
                break;
        }
    }

    @Override
    public void getPlanDetailCompleted(PlanDetailEntity entity) {
        if (entity != null) {
            projectId = entity.getData().getPlan().getProjectId();
            siteId = entity.getData().getPlan().getSiteId();
            operatorAudit = entity.getData().getPlan().isOperatorAudit();
            reportTaskStatus = entity.getData().getPlan().getReportTaskStatus();
            // A CC viewer always gets status "9" and never the audit view, whatever the server
            // sent; the listener below still gets the server's status name.
            if(isFromCcUser) {
                operatorAudit = false;
                reportTaskStatus ="9";
            }
            mDetail = entity;
            if (mListener != null) {
                mListener.onStatusChanged(entity.getData().getPlan().getReportTaskStatusName());
            }
            //校验是否有报告实例ID
            if(TextUtils.isEmpty(entity.getData().getPlan().getReportId())){
                //无报告实例ID,则取空白报告
                initBottom();
                // On this path initBottom runs before any report reference exists, so for statuses
                // 4, 5 and 6 it shows the start-report bar. The blank template is then loaded for
                // the plan's current version id.
                mEmptyReportPresenterImpl.getEmptyReport(entity.getData().getPlan().getCurrentVersionId());
            }else{
                // An existing report is resolved to its reference first, because reportId,
                // configId and formTypeId come from that reply and getFirstLevel needs them.
                mAddReportRefPresenterImpl.addReportRef(planId);
                RxBus.getInstance().post(new PlanStatusChangedEvent(entity.getData().getPlan().getReportTaskStatusName()));
            }
        }
    }

    /**
     * Builds or refreshes the list header from plan detail and an optional last task. Time values
     * are parsed as epoch-millisecond strings. The header shows the real start and end times and a
     * point of 1 or 0 for whether the real-visit data is complete.
     */
    private void addHeader(PlanDetailEntity detail, LastTaskEntity.DataEntity data) {
        // The header and its click listener are created once and reused on every later reload.
        if (headerView == null) {
            headerView = new ReportHeaderView(getActivity());
            headerView.setOnItemClickListener(new ReportHeaderView.OnItemClick() {
                @Override
                public void onClick() {
                    // Without permission "13" the real-visit screen opens with status "9" instead
                    // of the actual status.
                    boolean hasPermission = MenuAuthUtils.hasPermission(projectId,"13",getActivity());
                    Intent intent = new Intent(getActivity(), RealDoActivity.class);
                    intent.putExtra("planId", planId);
                    intent.putExtra("reportTaskStatus",hasPermission?reportTaskStatus:"9");
                    intent.putExtra("isAuditPage", operatorAudit);
                    intent.putExtra("isEmptyReport",isEmptyReport);
                    startActivity(intent);
                }
            });
        }
        headerView.setData(data);
        headerView.setTitle(getString(R.string.real_inspect_time));
        //根据是否已填充真实回访时间判断是否必填完成
        ArrayList<InspectEntity.DataEntity> mustWriteDataSource = detail.getData().
                getMobileReportInspectDto().getList();
        // With no inspect list, the time text and the point are not touched, so a reused header
        // keeps the previous values.
        if (mustWriteDataSource != null) {
            String planEndTimeFormat="";
            long planEndTimeTemp=0;
            String planStartTimeFormat="";
            long planStartTimeTemp=0;
            // First pass collects the planned start and end from active "expect" entries. A later
            // matching entry overwrites an earlier one, and a value that is not set stays 0 with
            // an empty format.
            for(int i=0;i<mustWriteDataSource.size();i++){
                InspectEntity.DataEntity entity=mustWriteDataSource.get(i);
                if(entity.getColdetail().getStatus().equals("active")&&entity.getColdetail().getExtPropsMap()!=null&&
                        entity.getColdetail().getExtPropsMap().getMessage_type().equals("expect")){
                    //获取已计划停留时间
                    if(entity.getColdetail().getName().equals("start_time")&&entity.getValues()!=null&&entity.getValues().size()>0&&!TextUtils.isEmpty(entity.getValues().get(0))){
                        planStartTimeTemp= Long.parseLong(entity.getValues().get(0));
                        planStartTimeFormat=entity.getColdetail().getValueFormat();
                    }
                    if(entity.getColdetail().getName().equals("end_time")&&entity.getValues()!=null&&entity.getValues().size()>0&&!TextUtils.isEmpty(entity.getValues().get(0))){
                        planEndTimeTemp= Long.parseLong(entity.getValues().get(0));
                        planEndTimeFormat=entity.getColdetail().getValueFormat();
                    }
                }
            }
            boolean isAllCompleted=true;
            String realStartTime="";
            String realEndTime="";
            long endTimeTemp=0;
            String endTimeFormat="";
            boolean isShowViolationReason=false;
            String endTimeViolationReason="";
            // Second pass over active "real" entries. It formats the real start and end for
            // display, checks that required editable fields other than the violation reason have a
            // value, and records the real end time for comparison. It also notes whether a
            // violation-reason field exists and keeps its text.
            for(int i=0;i<mustWriteDataSource.size();i++){
                InspectEntity.DataEntity entity=mustWriteDataSource.get(i);
                if(entity.getColdetail().getStatus().equals("active")&&entity.getColdetail().getExtPropsMap()!=null&&entity.getColdetail().getExtPropsMap().getMessage_type().equals("real")){
                    if(entity.getColdetail().getName().equals("real_start_time")||entity.getColdetail().getName().equals("real_end_time")){
                        String dateTimeFormat="yyyy-MM-dd HH:mm:ss";
                        // Converts the server's uppercase pattern to a Java date pattern, for
                        // example "YYYY-MM-DD HH:mm" to "yyyy-MM-dd HH:mm". Any unknown format
                        // keeps the full date-time default.
                        switch (entity.getColdetail().getValueFormat()){
                            case "YYYY-MM-DD":
                                dateTimeFormat="yyyy-MM-dd";
                                break;
                            case "YYYY-MM-DD HH":
                                dateTimeFormat="yyyy-MM-dd HH";
                                break;
                            case "YYYY-MM-DD HH:mm":
                                dateTimeFormat="yyyy-MM-dd HH:mm";
                                break;
                            case "YYYY-MM-DD HH:mm:ss":
                                dateTimeFormat="yyyy-MM-dd HH:mm:ss";
                                break;
                        }
                        if(entity.getValues()!=null&&entity.getValues().size()>0){
                            String endTime=entity.getValues().get(0);
                            if(!TextUtils.isEmpty(endTime)){
                                if(entity.getColdetail().getName().equals("real_start_time")){
                                    Date date=new Date(Long.parseLong(endTime));
                                    realStartTime= DateUtils.getTimeByFormat(date,dateTimeFormat);
                                }else{
                                    Date date=new Date(Long.parseLong(endTime));
                                    realEndTime= DateUtils.getTimeByFormat(date,dateTimeFormat);
                                }
                            }
                        }
                    }
                    // A single required editable field with no value or an empty first value makes
                    // the whole header incomplete.
                    if(entity.getColdetail().getRequired()==1&&!entity.getColdetail().getDispType().equals("readonly")&&!entity.getColdetail().getName().equals("plan_violation_reason")){
                        if(entity.getValues()==null||entity.getValues().size()==0||TextUtils.isEmpty(entity.getValues().get(0))){
                            Log.i("realDo","name:"+entity.getColdetail().getName());
                            isAllCompleted=false;
                        }
                    }
                    if(entity.getColdetail().getName().equals("real_end_time")&&entity.getValues()!=null&&
                            entity.getValues().size()>0&&!TextUtils.isEmpty(entity.getValues().get(0))){
                        Log.i("realDo","realDo:"+entity.getValues().get(0));
                        // getFormatEndDate adjusts the raw end time using its value format, and
                        // this adjusted value is what gets compared with the planned window.
                        endTimeTemp= DateUtils.getFormatEndDate(new Date(Long.parseLong(entity.getValues().get(0))),entity.getColdetail().getValueFormat());
                        endTimeFormat = entity.getColdetail().getValueFormat();
                    }
                    if(entity.getColdetail().getName().equals("plan_violation_reason")){
                        if(entity.getValues() != null&&entity.getValues().size()>0){
                            endTimeViolationReason=entity.getValues().get(0);
                        }
                        isShowViolationReason=true;
                    }
                }
            }
            //设置实际时间
            if(TextUtils.isEmpty(realStartTime)&&TextUtils.isEmpty(realEndTime)){
                headerView.setValue("");
            }else{
                headerView.setValue(realStartTime+"—"+realEndTime);
            }
            //判断时间是否失效
            boolean isShowPlanViolation=false;
            // A violation exists only when a real end time was found and it is after the planned
            // end or before the planned start. Each comparison goes through CompareUtils with both
            // values' formats.
            if(endTimeTemp>0&&((CompareUtils.compareWithModlue(endTimeFormat,endTimeTemp,planEndTimeFormat,planEndTimeTemp)>0)||(CompareUtils.compareWithModlue(endTimeFormat,endTimeTemp,planStartTimeFormat,planStartTimeTemp)<0))){
                isShowPlanViolation=true;
            }
            Log.i("realDoTimer","planEndTimeFormat:"+planEndTimeTemp);
            Log.i("realDoTimer","planStartTimeFormat:"+planStartTimeTemp);
            Log.i("realDoTimer","endTimeFormat:"+endTimeTemp);
            Log.i("realDoTimer","isAllCompleted:"+isAllCompleted);
            Log.i("realDoTimer","isShowPlanViolation:"+isShowPlanViolation);
            Log.i("realDoTimer","planViolationContent:"+endTimeViolationReason);
            // Point 1 needs every required field filled, plus one of these: no violation-reason
            // field, no violation, or a non-empty reason. Example: all filled, real end after the
            // planned end, reason field present but empty gives point 0.
            if(isAllCompleted&&(!isShowViolationReason||!isShowPlanViolation||!TextUtils.isEmpty(endTimeViolationReason))){
                headerView.setPoint(1);
            }else{
                headerView.setPoint(0);
            }
        }
        // Runs on every call so the adapter shows the refreshed header.
        mAdapter.setHeaderView(headerView, recyclerView);
    }


    private void initRecycleView() {
        // Creates mAdapter, which every data callback later updates through setData and
        // setHeaderView.
        mAdapter = new FirstLevelAdapter(dataSource, getActivity());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads dataSource directly, which works because the adapter was given this same
                // list.
                FirstLevelEntity.DataEntity entity = dataSource.get(position);
                // The app-wide antiShake check, when one is set, drops repeated clicks on the same
                // entity.
                if (Application.antiShake != null && Application.antiShake.check(entity)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SecondLevelActivity.class);
                // For a report instance the second level gets ids, status and plan fields, several
                // read from mDetail. For a blank template it gets only the entity and the
                // empty-report flag.
                if(!isEmptyReport){
                    intent.putExtra("data", entity);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("siteId", siteId);
                    intent.putExtra("configId", configId);
                    intent.putExtra("isAuditPage", operatorAudit);
                    intent.putExtra("isEmptyReport",false);
                    intent.putExtra("writeLogicType",writeLogicType);//添加写报告必填逻辑类型判断
                    intent.putExtra("planNumber",mDetail.getData().getPlan().getPlanNumber());//添加计划编号
                    intent.putExtra("instanceId",mDetail.getData().getPlan().getInstanceId());//添加讨论实例id
                    intent.putExtra("reportTypeId",mDetail.getData().getPlan().getExtMap().getInspect_type_id());//实物访视类型id
                    intent.putExtra("reportTaskStatus",reportTaskStatus);//报告执行状态，作为查看页面权限的判断
                }else {
                    intent.putExtra("data", entity);//待办业务，报告实例id为空
                    intent.putExtra("isEmptyReport",true);//当前为待办业务标记
                }
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is off. Pull-up loading is enabled, but auto load and release-to-load
        // are turned off.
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

    @Override
    public void getLastTaskCompleted(LastTaskEntity entity) {
        if (entity != null) {
            addHeader(mDetail, entity.getData());
            // Closes the loading dialog left open since the plan-detail request.
            dismissLoadingDialog();
            //验证是否显示一键填充按钮
            if(reportTaskStatus.equals("7")&&operatorAudit){
                mIsAutoPresenterImpl.getIsAuto(false, "MI02", reportId);
            }else if(reportTaskStatus.equals("6")||
                    reportTaskStatus.equals("4")||
                    reportTaskStatus.equals("5")){
                mIsAutoPresenterImpl.getIsAuto(true,"MI02", reportId);
            }else{
                mAutoWrite.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mAutoWrite, View.GONE);
                //获取审批历史
                mApproveHistoryPresenterImpl.getApproveHistory(reportId);
            }
        }
    }


    @Override
    public void checkPswdCompleted(BaseErrorEntity entity) {
        // A null entity does nothing and leaves the password dialog open.
        if (entity != null) {
            if (entity.isSuccess()) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                // A successful check either switches fingerprint on, when the password was asked
                // for that, or goes on to revoke. On the revoke path the loading dialog stays up.
                if(isCheckForFinger){
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(getActivity(),true);
                }else {
                    revoke();
                }
            } else {
                // On failure the password dialog stays open and shows a retry message.
                dismissLoadingDialog();
                if (mDialogUtils != null) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
                }
            }
        }
    }

    @Override
    public void revokeCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            if(entity.isSuccess()){
                // Posts a RefreshEvent with code 29 for other subscribers. It then reloads plan
                // detail, rerunning the load chain with the new status.
                RxBus.getInstance().post(new RefreshEvent(29, true));
                mPlanDetailPresenterImpl.getPlanDetail(planId);
                ToastUtils.showShortSafe(R.string.recall_success);
            }
        }
    }

    /**
     * Opens approver selection with the report as the source form. Project and site here come from
     * the inspect DTO, not from the plan fields.
     */
    private void approve() {
        Intent intent = new Intent(getActivity(), ApproveUserSelectActivity.class);
        intent.putExtra("sourceFormId", reportId);
        intent.putExtra("sourceFormTypeId", formTypeId);
        intent.putExtra("projectId", mDetail.getData().getMobileReportInspectDto().getProjectId());
        intent.putExtra("siteId", mDetail.getData().getMobileReportInspectDto().getSiteId());
        intent.putExtra("origin", "detail");//表明来自详情页（即点击审批）
        startActivity(intent);
    }


    @Override
    public void getIsAutoCompleted(IsAutoEntity entity) {
        if (entity != null) {
            // Status "7" under audit leaves auto-fill visibility as it was; otherwise the server's
            // boolean decides it.
            if(reportTaskStatus.equals("7")&&operatorAudit){
                //正在审核中则不显示一键填充按钮
            }else{
                int visibility = entity.isData() ? View.VISIBLE : View.GONE;
                mAutoWrite.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(mAutoWrite, visibility);
            }
            //获取审批历史
            mApproveHistoryPresenterImpl.getApproveHistory(reportId);
        }
    }

    @Override
    public void addReportRefCompleted(ReportRefEntity entity) {
        if (entity != null) {
            // Sets the ids that getFirstLevel, the click handlers and approve depend on. This
            // callback also serves the start-report button.
            instanceId = entity.getData().getInstanceId();
            configId = entity.getData().getVersionId();
            formTypeId = entity.getData().getFormTypeId();
            reportId = entity.getData().getId();
            getFirstLevel();
        }
    }

    @Override
    public void paddingCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            // After auto-fill the sections reload, which reruns the chain from
            // getFirstLevelCompleted onward and refreshes the header and the buttons.
            getFirstLevel();
        }
    }

    @Override
    public void getEmptyReport(FirstLevelEntity formEntity) {
        if (formEntity != null) {
            // Marks the list as a blank template, so item clicks send only the entity.
            isEmptyReport = true;
            dataSource = formEntity.getData();
            mAdapter.setData(dataSource);
            // Only statuses "4", "5" and "6" rebuild the bottom bar and header. Other statuses
            // keep what getPlanDetailCompleted already laid out, with no header.
            if (reportTaskStatus.equals("4")||
                    reportTaskStatus.equals("5")||
                    reportTaskStatus.equals("6")) {
                initBottom();
                addHeader(mDetail, null);
            }
        }
    }

    @Override
    public void exportPdfCompleted(ExportPdfEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getData())) {
            // Takes the text after the last '=' as the file id, for example "x?id=42" gives "42".
            // split drops trailing empty parts, so "a=b=" gives "b", and a string with no '=' is
            // used whole. A string made only of '=' gives no parts, so the id stays empty and just
            // the dialog closes.
            String[] urls = entity.getData().split("=");
            String id = "";
            if (urls.length > 0) {
                id = urls[urls.length - 1];
            }
            if (TextUtils.isEmpty(id)) {
                dismissLoadingDialog();
            } else {
                mFileInfoPresenterImpl.getFileInfo(id);
            }
        }
    }

    @Override
    public void getFileInfoCompleted(FileInfoEntity entity) {
        if (entity != null) {
            // The loading dialog is closed by hideProgress for FILE_INFO, not here.
            Intent intent = new Intent(getActivity(), CommonPreviewActivity.class);
            intent.putExtra("fileUrl", entity.getData().getFileUrl());//纯用于预览的url
            intent.putExtra("fileName", entity.getData().getOriginFileName());//文件名
            startActivity(intent);
        }
    }

    @Override
    public void mustWriteCompleted(MustWriteEntity entity) {
        if (entity != null && entity.getData() != null) {
            // Must-write items remain when there are first-level pack items or table columns.
            if ((entity.getData().getFirstLevelPackItemDtos() != null && entity.getData().getFirstLevelPackItemDtos().size() != 0)
            || (entity.getData().getTableDTO()!=null&&entity.getData().getTableDTO().getColumnList()!=null&&entity.getData().getTableDTO().getColumnList().size()!=0)) {
                dismissLoadingDialog();
                // Without permission "13" the user only sees an alert; both of its buttons do
                // nothing.
                if(!MenuAuthUtils.hasPermission(projectId,"13",getActivity())){
                    DialogUtils.create(getActivity()).
                    showCommonAlertOps(getString(R.string.no_edit_permission_to_must_write),"",
                    getString(R.string.confirm), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    },true);
                }else {
                    // isAuditMustWrite tells MustWriteActivity whether it was reached from accept
                    // or from approve.
                    Intent intent = new Intent(getActivity(), MustWriteActivity.class);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("configId", configId);
                    intent.putExtra("planId", planId);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("siteId", siteId);
                    intent.putExtra("formTypeId", formTypeId);
                    intent.putExtra("formTypeCodeEnum", "MI02");
                    intent.putExtra("detail", mDetail.getData());
                    intent.putExtra("writeLogicType",writeLogicType);//传递写报告逻辑必填类型
                    intent.putExtra("isAuditMustWrite",isAuditMustWrite);//根据是否是审核页面的通过、驳回，进行跳转
                    startActivity(intent);
                }
            } else {
                // With nothing left to fill, accept goes straight to the approval-comment screen.
                // Approve runs the submit check, whose callback opens approver selection.
                if(isAuditMustWrite){
                    //若不是必填信息且为审核通过流程，则跳转到填写意见页面
                    dismissLoadingDialog();
                    Intent intent = new Intent(getActivity(), AcceptRejectActivity.class);
                    intent.putExtra("isAccept", true);
                    intent.putExtra("detail", mDetail.getData());
                    intent.putExtra("isReport",true);
                    startActivity(intent);
                }else {
                    mReportSubmitCheckPresenterImpl.reportSubmitCheck(reportId,projectId,siteId);
                }
            }

        }
    }

    @Override
    public void getApproveHistoryCompleted(ApproveHistoryEntity entity) {
        if(entity!=null){
            // A non-empty history enables the record button with the active icon and colour;
            // otherwise it is disabled and greyed out.
            if(entity.getData()!=null&&entity.getData().size()!=0){
                mIvRecorder.setImageResource(R.drawable.ico_approve);
                mTvRecorder.setTextColor(getActivity().getResources().getColor(R.color.contentTitle));
                mRecorder.setEnabled(true);
            }else{
                mIvRecorder.setImageResource(R.drawable.ico_approve_un);
                mTvRecorder.setTextColor(getActivity().getResources().getColor(R.color.separate));
                mRecorder.setEnabled(false);
            }
            //重置滚动位置
            recyclerView.scrollTo(0,0);
            // Runs after getIsAutoCompleted may have shown auto-fill, so a missing permission "13"
            // hides it again.
            if(!MenuAuthUtils.hasPermission(projectId,"13",getActivity())){
                mAutoWrite.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mAutoWrite, View.GONE);
            }
            //验证当前写权限
            mCurrentWritePresenterImpl.getCurrentWrite(reportId,configId);
        }

    }

    @Override
    public void getCurrentWriteCompleted(CurrentWriteEntity entity) {
        if(entity!=null){
            // A null entity keeps the previous value.
            writeLogicType=entity.getData().getCurrentWriteLogicType();
        }
    }

    @Override
    public void AuthPinCompleted(BaseErrorEntity entity) {
        // Same flow as checkPswdCompleted, for the PIN check, with PIN error texts.
        if (entity != null) {
            if (entity.isSuccess()) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                if(isCheckForFinger){
                    dismissLoadingDialog();
                    showFingerDialog();//打开指纹验证
                    FingerUtils.setFingerStatusOpen(getActivity(),true);
                }else {
                    revoke();
                }
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pin_err), getString(R.string.hint_input_pin_verify_again));
                }
            }
        }
    }

    @Override
    public void reportSubmitCheckCompleted(BaseErrorEntity entity) {
        // The dialog closes whatever the result. Any non-null response then moves on to approver
        // selection.
        dismissLoadingDialog();
        if (entity != null) {
            approve();
        }
    }

    /**
     * Single handler for every clickable view bound by the view binder, chosen by id.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The antiShake check, when one is set, drops a repeated click on the same id.
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_start_report:
                // Creates the report reference; addReportRefCompleted then stores the ids and
                // loads the sections.
                mAddReportRefPresenterImpl.beforeRequest();
                mAddReportRefPresenterImpl.addReportRef(planId);
                break;

            case R.id.ll_preview://点击预览
            // Both preview buttons export a PDF; the reply's file id is resolved to a preview URL
            // in getFileInfoCompleted.
            case R.id.ll_preview_approve:
                mExportPdfPresenterImpl.beforeRequest();
                mExportPdfPresenterImpl.exportPdf(reportId, configId);
                break;
            case R.id.ll_auto_write://一键填充
                mPaddingPresenterImpl.beforeRequest();
                HashMap<String, Object> params = new HashMap<>();
                params.put("projectId", projectId);
                params.put("siteId", siteId);
                params.put("reportVersionId", configId);
                params.put("reportId", reportId);
                mPaddingPresenterImpl.padding(createRequestBody(params));
                break;
            case R.id.ll_record://审批记录
            case R.id.ll_record_approve:
                Intent intent = new Intent(getActivity(), ApproveHistoryActivity.class);
                // Uses the report id from plan detail, not the reportId field.
                intent.putExtra("id", mDetail.getData().getPlan().getReportId());
                startActivity(intent);
                break;
            case R.id.ll_revoke:
                // Auth type "NA" skips verification and revokes at once.
                if("NA".equals(AppUtils.getAuthType())){
                    showLoadingDialog(0);
                    revoke();
                }else {
                    // If fingerprint checking is on, the fingerprint dialog opens. Otherwise, if
                    // the app may offer fingerprint, one choice records userSetOff and asks for
                    // the password to revoke. The other asks for the password so fingerprint can
                    // be switched on. With no offer, the password check for revoke opens directly.
                    if(FingerUtils.isShowFingerWin(getActivity())){
                        showFingerDialog();
                    }else{
                        if(FingerUtils.isShowAskWin(getActivity())){
                            DialogUtils.create(getActivity()).
                            showCommonAlertOps(getString(R.string.is_use_finger_check), getString(R.string.cancel),
                            getString(R.string.use_finger), new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    FingerUtils.userSetOff(getActivity(),true);
                                    showPasswordCheck(false);
                                }
                            }, new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    showPasswordCheck(true);
                                }
                            },true);
                        }else {
                            showPasswordCheck(false);
                        }
                    }
                }
                break;
            case R.id.tv_reject:
                // Reject opens the comment screen at once with no must-write check.
                intent = new Intent(getActivity(), AcceptRejectActivity.class);
                intent.putExtra("isAccept", false);
                intent.putExtra("detail", mDetail.getData());
                intent.putExtra("isReport",true);
                startActivity(intent);
                break;
            case R.id.tv_accept:
                //验证必填信息
                isAuditMustWrite=true;
                mMustWritePresenterImpl.beforeRequest();
                HashMap<String, Object> map = new HashMap<>();
                map.put("reportId", reportId);
                map.put("configId", configId);
                map.put("formTypeCodeEnum", "MI02");
                map.put("reportTypeEnum",0);
                mMustWritePresenterImpl.mustWrite(map);
                break;
            case R.id.tv_approve:
                //验证必填信息
                isAuditMustWrite=false;
                mMustWritePresenterImpl.beforeRequest();
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("reportId", reportId);
                map1.put("configId", configId);
                map1.put("formTypeCodeEnum", "MI02");
                map1.put("reportTypeEnum",0);
                mMustWritePresenterImpl.mustWrite(map1);
                break;
        }
    }



    /**
     * Requests the sections for the current report and version. configId and reportId must already
     * be set by addReportRefCompleted.
     */
    private void getFirstLevel() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("configId", configId);
        params.put("reportId", reportId);
        params.put("isAuditPage", operatorAudit);
        params.put("formTypeCode", "MI02");
        mFirstLevelPresenterImpl.getFirstLevel(params);
    }


    private void initBottom() {
        // Picks the bottom bar from the status. Statuses 4, 5 and 6 show the start-report bar when
        // there is no reportId, otherwise the submit bar with approve instead of revoke. Status 7
        // shows the approve bar under audit, otherwise the submit bar with revoke. Status 8 shows
        // the submit bar with approve. Any other status changes nothing before the permission
        // checks.
        switch (reportTaskStatus) {
            case "4":
            case "5":
            case "6":
                if (TextUtils.isEmpty(reportId)) {
                    mApproveBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
                    mSubmitBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mSubmitBottom, View.GONE);
                    mStartReport.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mStartReport, View.VISIBLE);
                    // The start bar stays visible without permission "13", but its start button is
                    // hidden.
                    if(!MenuAuthUtils.hasPermission(projectId,"13",getActivity())) {
                        mStartWrite.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mStartWrite, View.GONE);
                    }
                } else {
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mSubmitBottom, View.VISIBLE);
                    mApproveBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
                    mStartReport.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mStartReport, View.GONE);
                    mRevoke.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRevoke, View.GONE);
                    mApprove.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mApprove, View.VISIBLE);
                }
                break;
            case "7":
                if (operatorAudit) {
                    mApproveBottom.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mApproveBottom, View.VISIBLE);
                    mSubmitBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mSubmitBottom, View.GONE);
                    mStartReport.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mStartReport, View.GONE);
                } else {
                    mApproveBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
                    mStartReport.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mStartReport, View.GONE);
                    mSubmitBottom.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mSubmitBottom, View.VISIBLE);
                    mRevoke.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRevoke, View.VISIBLE);
                    mApprove.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mApprove, View.GONE);
                }
                break;
            case "8":
                mSubmitBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mSubmitBottom, View.VISIBLE);
                mApproveBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
                mStartReport.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mStartReport, View.GONE);
                mRevoke.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRevoke, View.GONE);
                mApprove.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mApprove, View.VISIBLE);
                break;
            // Read-only view: every action is hidden, leaving history and preview on the submit
            // bar.
            case "9":
                mSubmitBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mSubmitBottom, View.VISIBLE);
                mApproveBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
                mStartReport.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mStartReport, View.GONE);
                mRevoke.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRevoke, View.GONE);
                mAutoWrite.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mAutoWrite, View.GONE);
                mApprove.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mApprove, View.GONE);
                // With no report yet, the start bar shows without its start button, so nothing can
                // be written.
                if (TextUtils.isEmpty(reportId)) {
                    mApproveBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mApproveBottom, View.GONE);
                    mSubmitBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mSubmitBottom, View.GONE);
                    mStartReport.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mStartReport, View.VISIBLE);
                    mStartWrite.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mStartWrite, View.GONE);
                }
                break;
        }
        // The permission checks run after the switch so they override it: missing "14" hides
        // approve, missing "15" hides revoke, and missing "39" hides both accept and reject.
        if(!MenuAuthUtils.hasPermission(projectId,"14",getActivity())){
            mApprove.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mApprove, View.GONE);
        }
        if(!MenuAuthUtils.hasPermission(projectId,"15",getActivity())){
            mRevoke.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRevoke, View.GONE);
        }
        if(!MenuAuthUtils.hasPermission(projectId,"39",getActivity())){
            mAccept.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mAccept, View.GONE);
            mReject.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mReject, View.GONE);
        }
    }

    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        // Only one listener is kept; a new call replaces the previous one.
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases each of the sixteen injected presenters.
        mPlanDetailPresenterImpl.onDestroy();
        mFirstLevelPresenterImpl.onDestroy();
        mLastTaskPresenterImpl.onDestroy();
        mCheckPswdPresenterImpl.onDestroy();
        mRevokePresenterImpl.onDestroy();
        mIsAutoPresenterImpl.onDestroy();
        mExportPdfPresenterImpl.onDestroy();
        mAddReportRefPresenterImpl.onDestroy();
        mPaddingPresenterImpl.onDestroy();
        mEmptyReportPresenterImpl.onDestroy();
        mFileInfoPresenterImpl.onDestroy();
        mMustWritePresenterImpl.onDestroy();
        mApproveHistoryPresenterImpl.onDestroy();
        mCurrentWritePresenterImpl.onDestroy();
        mAuthPinPresenterImpl.onDestroy();
        mReportSubmitCheckPresenterImpl.onDestroy();
    }

    /**
     * 点击撤回弹出验证框
     */
    private void showPasswordCheck(boolean isCheckForFinger) {
        // The flag set here tells the check callbacks whether success should switch fingerprint on
        // or revoke. The cancel button clears it.
        this.isCheckForFinger=isCheckForFinger;
        mDialogUtils = DialogUtils.create(getActivity());
        mDialogUtils.showPasswordCheckAlert(getString(isCheckForFinger?R.string.open_finger_check:R.string.recall),
        getString(R.string.hint_input_pwd_verify), getString(R.string.cancel), getString(R.string.confirm), new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ReportFragment.this.isCheckForFinger=false;
            }
        }, new OnPwdCheckListener() {
            @Override
            public void onCheckPwd(String content, boolean showLayout) {
                // PIN auth sends the PIN as typed. Any other type sends the password passed
                // through Md5Utils.md5Decode to the password check.
                if("PIN".equals(AppUtils.getAuthType())){
                    mAuthPinPresenterImpl.beforeRequest();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("pin", content);
                    mAuthPinPresenterImpl.authPin(createRequestBody(params));
                }else {
                    mCheckPswdPresenterImpl.beforeRequest();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("password", Md5Utils.md5Decode(content));
                    mCheckPswdPresenterImpl.checkPswd(createRequestBody(params));
                }

            }
        }, true,false);
    }

    private void showFingerDialog() {
        // The identifier is created once and reused.
        if(mFingerprintIdentify == null){
            mFingerprintIdentify = FingerUtils.getInstance(getActivity());
        }
        // Starts identification with an attempt limit of 3. Success revokes, a mismatch shows a
        // retry message, and a failure or device lock falls back to the password check for revoke.
        mFingerprintIdentify.startIdentify(3,new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                mDialogUtils.dismiss();
                showLoadingDialog(R.string.msg_loading);
                revoke();
            }

            @Override
            public void onNotMatch(int availableTimes) {
                mDialogUtils.setPasswordTextErr(getString(R.string.finger_check_failed),getString(R.string.hint_retry_finger_check));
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
        // Created after identification starts. The callbacks above read mDialogUtils when they
        // fire, so they act on this dialog unless another has replaced it.
        mDialogUtils = DialogUtils.create(getActivity());
        mDialogUtils.showFingerCheckAlert(getString(R.string.recall),getString(R.string.hint_input_finger_verify),
        getString(R.string.cancel), getString(R.string.user_password),
        new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(mFingerprintIdentify != null){
                    mFingerprintIdentify.cancelIdentify();
                }
            }
        },
        new OnItemClickListener() {
            // Switching to the password stops identification first, so a late fingerprint result
            // cannot also trigger a revoke.
            @Override
            public void onItemClick(int position) {
                if(mFingerprintIdentify != null){
                    mFingerprintIdentify.cancelIdentify();
                }
                showPasswordCheck(false);
            }
        }, null, false,false);
    }

    private void revoke(){
        HashMap<String, Object> params = new HashMap<>();
        // The ids come from mDetail, not from the fields set by addReportRefCompleted. Sign id and
        // value come from preferences and are empty strings when not stored.
        params.put("instanceId", mDetail.getData().getPlan().getInstanceId());
        params.put("sourceFormId", mDetail.getData().getPlan().getReportId());
        params.put("sourceFormTypeId",mDetail.getData().getPlan().getReportFormTypeId());
        params.put("signId",PreferenceUtils.getPrefString(getActivity(), "sign_id", ""));
        params.put("auditSign",PreferenceUtils.getPrefString(getActivity(), "sign_value", ""));
        mRevokePresenterImpl.revoke(createRequestBody(params));
    }
}

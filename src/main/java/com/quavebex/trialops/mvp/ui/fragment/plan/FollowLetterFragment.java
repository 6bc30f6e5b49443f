/*
 * Shows a plan's follow letter: its send status, send history, a follow date and a preview. It
 * lets the user send the letter, preview it, open the history or pick a follow date. Loading runs
 * as a chain in which each completion callback updates views and starts the next request: plan
 * detail, then letter, then send records, then the follow_date field definition. A type-45
 * RefreshEvent restarts the chain at the send records. Picking a date writes follow_date into the
 * plan's extMap, and the shared fields mData, mLetterView, mRecordCount and valueFormat decide
 * button state, status text and date display.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.PlanStatusChangedEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.mvp.entity.LetterDefineEntity;
import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.GetLetterPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterDefinePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PreviewActivity;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.GetLetterView;
import com.quavebex.trialops.mvp.view.LetterDefineView;
import com.quavebex.trialops.mvp.view.LetterSendRecordView;
import com.quavebex.trialops.mvp.view.ModifyPlanDetailView;
import com.quavebex.trialops.mvp.view.PlanDetailView;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class FollowLetterFragment extends BaseFragment implements GetLetterView,
        PlanDetailView, LetterSendRecordView, LetterDefineView, ModifyPlanDetailView {

    /**
     * Assigned by the view binder and nulled again on unbind.
     */
    ImageView mIvRecord;
    TextView mTvRecord;
    TextView mDate;
    TextView mSend;
    LinearLayout mDateContainer;
    TextView mSendStatus;

    TextView mPreviewContent;

    /**
     * Built only once the field definition arrives; until then it is null and a tap on the date
     * row does nothing.
     */
    private TimePickerView pvTime;

    /**
     * The letter that preview and send act on: the first report letter when one exists, otherwise
     * the definition view.
     */
    private LetterEntity.DataEntity.ReportDefLetterView mLetterView;

    /**
     * 访视计划的id
     */
    private String mPlanId;
    /**
     * 访视计划 PlanDetailEntity.DataEntity
     */
    private PlanDetailEntity.DataEntity mData;

    /**
     * The date picked most recently; modifyPlanDetailCompleted formats it once the save succeeds.
     */
    private Date mSelectDate;
    /**
     * The stored follow date in epoch milliseconds. 0 means unset, and the picker then opens at
     * the current time.
     */
    private long mLetterSendDate;
    /**
     * Server-side format pattern. The switches below map it to picker columns and to display
     * patterns, and any unknown value falls through to their defaults.
     */
    private String valueFormat = "YYYY-MM-DD";

    /**
     * When true, the next plan detail result only refreshes the date display instead of restarting
     * the load chain. Both that path and any error reset it to false.
     */
    private boolean isUpdate = false;

    @Inject
    GetLetterPresenterImpl mGetLetterPresenterImpl;

    @Inject
    PlanDetailPresenterImpl mPlanDetailPresenterImpl;

    @Inject
    LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl;

    @Inject
    LetterDefinePresenterImpl mLetterDefinePresenterImpl;

    @Inject
    ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_letter;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // Presenters are attached before any request, so their callbacks reach this fragment.
        mGetLetterPresenterImpl.attachView(this);
        mPlanDetailPresenterImpl.attachView(this);
        mLetterSendRecordPresenterImpl.attachView(this);
        mModifyPlanDetailPresenterImpl.attachView(this);
        mLetterDefinePresenterImpl.attachView(this);
        // Send starts disabled and greyed; only getLetterCompleted can enable it.
        mSend.setBackgroundColor(getActivity().getResources().getColor(R.color.login_disable));
        mSend.setEnabled(false);

        // The same check runs in setUserVisibleHint, so plan detail is requested by whichever call
        // first sees all three flags true. showProgress clears isFirstLoaded, which stops a repeat
        // request.
        if (isLoaded && isVisible && isFirstLoaded) {
            if (isShowFirstLoading) {
                mPlanDetailPresenterImpl.beforeRequest();
            }
            mPlanDetailPresenterImpl.getPlanDetail(mPlanId);
        }

        // A type-45 event re-requests the first page of send records, which continues through the
        // field definition and rebuilds the picker. It is ignored while mPlanId is unset.
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {

                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        if (refreshEvent.getType() == 45 && !TextUtils
                                .isEmpty(mPlanId)) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("planId", mPlanId);
                            // letterType 0 matches the type passed to getLetter and to the
                            // activities started from onClick.
                            map.put("letterType", 0);
                            map.put("paging", true);
                            map.put("pageIndex", 0);
                            map.put("pageSize", Const.PAGE_SIZE);
                            mLetterSendRecordPresenterImpl
                                    .getLetterSendRecord(createRequestBody(map));
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLoaded && isVisible && isFirstLoaded) {
            if (isShowFirstLoading) {
                mPlanDetailPresenterImpl.beforeRequest();
            }
            mPlanDetailPresenterImpl.getPlanDetail(mPlanId);
        }
    }

    @Override
    public void getLetterCompleted(LetterEntity mLetterEntity) {
        // Only the entity is null-checked; getData is dereferenced directly.
        if (null != mLetterEntity) {
            if (null != mLetterEntity.getData().getReportLetters()
                    && mLetterEntity.getData().getReportLetters().size() > 0) {
                // A non-empty report letter list wins, for example three letters gives the first.
                // Otherwise the definition view is used, and if both are missing mLetterView keeps
                // any earlier value.
                mLetterView = mLetterEntity.getData().getReportLetters().get(0);
            } else if (mLetterEntity.getData().getReportDefLetterView() != null) {
                mLetterView = mLetterEntity.getData().getReportDefLetterView();
            }

            // A letter needs both a file id and a file name. Without them the status shows failure
            // and the chain stops here, so no records or definition are loaded.
            if (null != mLetterView && !TextUtils.isEmpty(mLetterView.getFileId())
                    && !TextUtils.isEmpty(mLetterView.getFileName())) {
                // Send is enabled only when the server allows the button, the definition is a
                // custom template, the plan is not under operator audit, and the user holds menu
                // permission "16" for the project. mData comes from the plan detail step that ran
                // earlier.
                if (mLetterEntity.getData().isSendButtonDisp()) {
                    //后台是否可以使按钮可操作
                    //当前方案定义的通信模板还是 自定义模板
                    if (mLetterEntity.getData().getReportDefLetterView() != null && mLetterEntity
                            .getData().getReportDefLetterView().isCustomDefine()
                            && !mData.getPlan().isOperatorAudit() && MenuAuthUtils.hasPermission
                            (mData.getPlan().getProjectId(), "16", getActivity())) {
                        mSend.setBackgroundColor(getActivity().getResources().getColor(R.color
                                .forget_pwd));
                        mSend.setEnabled(true);
                    } else {
                        mSend.setBackgroundColor(getActivity().getResources().getColor(R.color
                                .login_disable));
                        mSend.setEnabled(false);
                    }

                } else {
                    mSend.setBackgroundColor(getActivity().getResources().getColor(R.color
                            .login_disable));
                    mSend.setEnabled(false);
                }
                // Next step of the chain: the first page of send records.
                HashMap<String, Object> map = new HashMap<>();
                map.put("planId", mPlanId);
                map.put("letterType", 0);
                map.put("paging", true);
                map.put("pageIndex", 0);
                map.put("pageSize", Const.PAGE_SIZE);
                mLetterSendRecordPresenterImpl.getLetterSendRecord(createRequestBody(map));
            } else {
                // Passing false marks the transfer as failed and hides the preview link.
                dismissLoadingDialog(false);
                if (isVisible) {
                    ToastUtils.showShortSafe(R.string.file_not_exist);
                }

            }
        }
    }

    @Override
    public void showProgress(int result) {
        // Clearing isFirstLoaded here keeps initViews and setUserVisibleHint from requesting plan
        // detail again.
        isFirstLoaded = false;
        switch (result) {
            case HostType.GET_PLAN:
                // For GET_PLAN this class's showLoadingDialog only sets status text; MODIFY_PLAN
                // uses the base class dialog with a submit message.
                showLoadingDialog();
                break;
            case HostType.MODIFY_PLAN:
                super.showLoadingDialog(R.string.msg_sending_submit);
                break;
        }
    }

    @Override
    public void hideProgress(int result) {
        // Only MODIFY_PLAN opened a dialog. The GET_PLAN status text stays until later steps
        // overwrite it.
        switch (result) {
            case HostType.MODIFY_PLAN:
                super.dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        if (isVisible) {
            ToastUtils.showShortSafe(msg);
        }
        // For code 31 the status text is left as it is; any other code shows the failed transfer
        // state and hides the preview.
        if (code != 31) {
            dismissLoadingDialog(false);
        }
        // Resetting isUpdate means a later plan detail result runs the full load chain again.
        isUpdate = false;
    }

    public void setPlanId(String mPlanId) {
        this.mPlanId = mPlanId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlanDetailPresenterImpl.onDestroy();
        mGetLetterPresenterImpl.onDestroy();
        mLetterSendRecordPresenterImpl.onDestroy();
        mLetterDefinePresenterImpl.onDestroy();
        mModifyPlanDetailPresenterImpl.onDestroy();
    }

    @Override
    public void getPlanDetailCompleted(PlanDetailEntity planDetailEntity) {
        if (null != planDetailEntity) {
            mData = planDetailEntity.getData();
            // If isUpdate is set, only the date display is refreshed from the new plan data, and
            // no letter request or status event is sent.
            if (isUpdate) {
                setDate();
                isUpdate = false;
            } else {
                mGetLetterPresenterImpl.getLetter(mPlanId, 0, false);
                // Broadcasts the plan's report task status name to other subscribers.
                RxBus.getInstance().post(
                        new PlanStatusChangedEvent(mData.getPlan().getReportTaskStatusName()));
            }
        }
    }

    /**
     * Record count from the last send-record response. 0 greys the history row, blocks opening the
     * history, and affects the status text.
     */
    private int mRecordCount;

    @Override
    public void getLetterSendRecordCompleted(LetterSendRecordEntity recordEntity) {
        if (recordEntity != null) {
            mRecordCount = recordEntity.getData().getCount();
            if (mRecordCount == 0) {
                mIvRecord.setImageResource(R.drawable.ico_send_un);
                mTvRecord.setTextColor(getActivity().getResources().getColor(R.color.separate));
            } else {
                mIvRecord.setImageResource(R.drawable.ico_send);
                mTvRecord.setTextColor(getActivity().getResources().getColor(R.color.contentTitle));
            }
            // Next step: fetch the definition of the follow_date field, which supplies
            // valueFormat.
            mLetterDefinePresenterImpl.getLetterDefine(mPlanId, "follow_date");
        }
    }

    @Override
    public void getLetterDefineCompleted(LetterDefineEntity defineEntity) {
        if (defineEntity != null) {
            // The date row shows only when plan data and a column detail both exist. INVISIBLE
            // keeps the row's layout space.
            if (mData != null && (defineEntity.getData().getColdetail() != null)) {
                String format = defineEntity.getData().getColdetail().getValueFormat();
                // A null format keeps the previous pattern, which starts as date-only.
                valueFormat = format != null ? format : valueFormat;
                setDate();
                mDateContainer.setVisibility(View.VISIBLE);
            } else {
                mDateContainer.setVisibility(View.INVISIBLE);
            }
            // With records the status reads sent. With none it reads not sent only if send is
            // enabled, and is hidden otherwise; this relies on the button state set by
            // getLetterCompleted earlier in the chain.
            if (mRecordCount == 0) {
                if (mSend.isEnabled()) {
                    mSendStatus.setVisibility(View.VISIBLE);
                    mSendStatus.setText(R.string.follow_letter_not_send);
                } else {
                    mSendStatus.setVisibility(View.GONE);
                }
            } else {
                mSendStatus.setVisibility(View.VISIBLE);
                mSendStatus.setText(R.string.follow_letter_send);
            }
            mPreviewContent.setVisibility(View.VISIBLE);
            mPreviewContent.setText(R.string.preview_follow_letter);
            // The picker is rebuilt on every definition result, so it uses the current valueFormat
            // and mLetterSendDate.
            initTimePicker();
        }
    }

    /**
     * The type flags select the picker columns year, month, day, hour, minute and second. For
     * example, "YYYY-MM-DD HH" turns on the first four columns, and an unrecognised pattern keeps
     * all six.
     */
    private void initTimePicker() {
        setRangeDate();
        boolean[] type = new boolean[]{true, true, true, true, true, true};
        switch (valueFormat) {
            case "YYYY-MM-DD HH:mm":
                type = new boolean[]{true, true, true, true, true, false};
                break;
            case "YYYY-MM-DD HH":
                type = new boolean[]{true, true, true, true, false, false};
                break;
            case "YYYY-MM-DD":
                type = new boolean[]{true, true, true, false, false, false};
                break;
            case "YYYY-MM-DD HH:mm:ss":
                type = new boolean[]{true, true, true, true, true, true};
                break;
            default:
                break;
        }
        Calendar cal_calendar_date = Calendar.getInstance();
        cal_calendar_date.setTime(new Date());
        // The picker opens at the stored follow date when one is set, otherwise at now.
        if (mLetterSendDate > 0) {
            cal_calendar_date.setTime(new Date(mLetterSendDate));
        }
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getActivity(), new
                OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("callBackSelector", "common onTimeSelect");
                mSelectDate = date;
                save(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(type)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(getString(R.string.send_date))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(start, end)
                .setDate(cal_calendar_date);

        pvTime = pickerBuilder.build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The picker is laid out as a full-width sheet along the bottom of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void modifyPlanDetailCompleted(BaseErrorEntity responseBody) {
        // The display pattern uses the same mapping as setDate. For example, "YYYY-MM-DD HH:mm"
        // gives "yyyy-MM-dd HH:mm", so the saved date shows with hours and minutes.
        if (responseBody != null) {
            String dateFormat = "yyyy-MM-dd";
            switch (valueFormat) {
                case "YYYY-MM-DD HH:mm:ss":
                    dateFormat = "yyyy-MM-dd HH:mm:ss";
                    break;
                case "YYYY-MM-DD HH:mm":
                    dateFormat = "yyyy-MM-dd HH:mm";
                    break;
                case "YYYY-MM-DD HH":
                    dateFormat = "yyyy-MM-dd HH";
                    break;
                case "YYYY-MM-DD":
                    dateFormat = "yyyy-MM-dd";
                    break;
                default:
                    break;
            }
            mDate.setText(DateUtils.getTimeByFormat(mSelectDate, dateFormat));
        }
    }

    /**
     * Builds the body {id: planId, extMap: {follow_date: epoch millis}}. Putting into mHashMap
     * after adding it to map still reaches the body, because map holds the same object.
     */
    private void save(Date date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mPlanId);
        HashMap<String, Object> mHashMap = new HashMap<>();
        map.put("extMap", mHashMap);
        mHashMap.put("follow_date", date.getTime());
        mModifyPlanDetailPresenterImpl.beforeRequest();
        mModifyPlanDetailPresenterImpl.modifyPlanDetail(createRequestBody(map));
    }

    private Calendar start, end;

    /**
     * Only the year, month and day of start are set, so it keeps the current time of day. end is
     * the current instant, which excludes future dates.
     */
    public void setRangeDate() {
        start = Calendar.getInstance();
        start.set(Calendar.YEAR, 1970);
        start.set(Calendar.MONTH, 0);
        start.set(Calendar.DAY_OF_MONTH, 1);
        end = Calendar.getInstance();
        end.setTime(new Date());
    }

    /**
     * Requires mData to be set. follow_date is parsed as epoch milliseconds, so a non-numeric
     * value throws NumberFormatException. The date row is disabled while the plan is under
     * operator audit.
     */
    private void setDate() {
        if (mData.getPlan().getExtMap() != null && !TextUtils.isEmpty(mData.getPlan().getExtMap()
                .getFollow_date())) {
            long mLong = Long.parseLong(mData.getPlan().getExtMap().getFollow_date());
            String dateFormat = "yyyy-MM-dd";
            switch (valueFormat) {
                case "YYYY-MM-DD HH:mm:ss":
                    dateFormat = "yyyy-MM-dd HH:mm:ss";
                    break;
                case "YYYY-MM-DD HH:mm":
                    dateFormat = "yyyy-MM-dd HH:mm";
                    break;
                case "YYYY-MM-DD HH":
                    dateFormat = "yyyy-MM-dd HH";
                    break;
                case "YYYY-MM-DD":
                    dateFormat = "yyyy-MM-dd";
                    break;
                default:
                    break;
            }
            mDate.setText(DateUtils.getTimeByFormat(new Date(mLong), dateFormat));
            mLetterSendDate = mLong;
        } else {
            mDate.setText(R.string.wait_for_send);
        }
        if (mData.getPlan().isOperatorAudit()) {
            mDateContainer.setEnabled(false);
        } else {
            mDateContainer.setEnabled(true);
        }
    }

    /**
     * Shows loading only as in-progress status text.
     */
    public void showLoadingDialog() {
        mSendStatus.setText(R.string.file_doing_transfer);
    }

    /**
     * true leaves the views unchanged; false shows the failed state and hides the preview link.
     */
    public void dismissLoadingDialog(boolean flag) {
        if (!flag) {
            mSendStatus.setVisibility(View.VISIBLE);
            mSendStatus.setText(R.string.file_transfer_failed);
            mPreviewContent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A true result from Application.antiShake.check for this view id drops the click. This comes
     * on top of the binder's own debouncing.
     */
    public void onClick(View view) {
        // 防止快速点击
        if (null != Application.antiShake && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_preview_content:// 预览
                if (mLetterView != null) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("fileName", mLetterView.getFileName());
                    intent.putExtra("fileId", String.valueOf(mLetterView.getFileId()));
                    intent.putExtra("planId", mPlanId);
                    intent.putExtra("letterType", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ll_history:// 通信记录
                // History opens only after a send-record response with a non-zero count.
                if (mRecordCount == 0) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LetterSendRecordActivity.class);
                intent.putExtra("planId", mPlanId);
                intent.putExtra("letterType", 0);
                startActivity(intent);
                break;
            case R.id.tv_send:// 发送
                // mData is used without a null check here; it is set by the plan detail step that
                // must finish before send can be enabled.
                if (mLetterView != null) {
                    Intent intent3 = new Intent(getActivity(), LetterSendActivity.class);
                    intent3.putExtra("data", mLetterView);
                    intent3.putExtra("planId", mPlanId);
                    intent3.putExtra("projectId", mData.getPlan().getProjectId());
                    intent3.putExtra("siteId", mData.getPlan().getSiteId());
                    intent3.putExtra("fileType", 0);
                    startActivity(intent3);
                }
                break;
            case R.id.ll_date:
                // pvTime is null until the field definition has loaded, so an early tap does
                // nothing.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            default:
        }
    }
}

/*
 * Shows and edits the confirmation letter state of one plan: send status, the letter's confirm
 * date, preview, history and send actions. Loading runs as a chain of presenter callbacks. Plan
 * detail leads to the letter, then the send records, then the letter's date field definition, and
 * the last step fills the date and status and builds the date picker. Choosing a date saves it
 * straight into the plan's extMap. A RefreshEvent of type 45 reruns the chain but skips the letter
 * request. setPlanId must be called before the fragment loads, since every request uses mPlanId.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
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
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the view for five presenters, and each presenter reports its result back through one of
 * the callbacks below.
 */
public class ConfirmLetterFragment extends BaseFragment implements GetLetterView, PlanDetailView, LetterSendRecordView,
        LetterDefineView, ModifyPlanDetailView { //确认函界面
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
    ImageView mIvRecord;
    TextView mTvRecord;
    LinearLayout mDateContainer;
    TextView mDate;
    TextView mSendStatus;
    TextView mPreviewContent;
    TextView mSend;
    /**
     * Date field format from the server, kept as the server writes it. setDate, initTimePicker and
     * modifyPlanDetailCompleted map it to a lowercase pattern or to picker columns. An unmatched
     * value falls back to yyyy-MM-dd for display and to all six picker columns.
     */
    private String valueFormat = "YYYY-MM-DD";

    private LetterEntity.DataEntity.ReportDefLetterView mLetterView;
    private String mPlanId;
    /**
     * Page size for the first page of send records requested in getLetterCompleted and
     * getPlanDetailCompleted.
     */
    private final int mPageSize = Const.PAGE_SIZE;
    /**
     * Record count from the last send-record response; zero drives the not-sent styling and blocks
     * opening the history screen.
     */
    private int mRecordCount;
    /**
     * Set by getPlanDetailCompleted and read later by getLetterCompleted, setDate and the send
     * click, so those steps need plan detail to have arrived first.
     */
    private PlanDetailEntity.DataEntity mData;
    private TimePickerView pvTime;
    /**
     * Set by the refresh event so that the next plan detail response goes straight to the send
     * records. It is cleared there, or in showErrorMsg when a request fails.
     */
    private boolean isUpdate = false;
    /**
     * Last date chosen in the picker; modifyPlanDetailCompleted shows it once the save returns.
     */
    private Date mSelectDate;
    /**
     * Saved confirm date in epoch milliseconds, zero until setDate parses one; initTimePicker
     * opens at it when it is positive.
     */
    private long mLetterSendDate;
    /**
     * Picker range bounds, filled by setRangeDate before each picker build.
     */
    private Calendar start;
    private Calendar end;

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        mGetLetterPresenterImpl.attachView(this);
        mPlanDetailPresenterImpl.attachView(this);
        mLetterSendRecordPresenterImpl.attachView(this);
        mModifyPlanDetailPresenterImpl.attachView(this);
        mLetterDefinePresenterImpl.attachView(this);
        mSend.setBackgroundColor(getActivity().getResources().getColor(R.color.login_disable));
        mSend.setEnabled(false);
        // The first load runs only when the view is loaded and visible. showProgress clears
        // isFirstLoaded, so this path and setUserVisibleHint request plan detail at most once.
        if (isLoaded && isVisible) {
            if (isFirstLoaded) {
                if (isShowFirstLoading) {
                    mPlanDetailPresenterImpl.beforeRequest();
                }
                mPlanDetailPresenterImpl.getPlanDetail(mPlanId);
            }
        }
        // The subscription is kept in mRefreshSubscription. Only type 45 triggers a reload, and
        // only once a plan id exists.
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class).subscribe(new Action1<RefreshEvent>() {
            @Override
            public void call(RefreshEvent refreshEvent) {
                if (refreshEvent.getType() == 45) {
                    if (!TextUtils.isEmpty(mPlanId)) {
                        isUpdate = true;
                        mPlanDetailPresenterImpl.getPlanDetail(mPlanId);
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLoaded && isVisible) {
            if (isFirstLoaded) {
                if (isShowFirstLoading) {
                    mPlanDetailPresenterImpl.beforeRequest();
                }
                mPlanDetailPresenterImpl.getPlanDetail(mPlanId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_letter;
    }

    @Override
    public void getLetterCompleted(LetterEntity data) {
        if (data != null) {
            if (data.getData().getReportLetters() != null && data.getData().getReportLetters().size() > 0) {
                mLetterView = data.getData().getReportLetters().get(0);
            } else if (data.getData().getReportDefLetterView() != null) {
                mLetterView = data.getData().getReportDefLetterView();
            }
            if (mLetterView != null && !TextUtils.isEmpty(mLetterView.getFileId()) &&
                    !TextUtils.isEmpty(mLetterView.getFileName())) {
                if (data.getData().isSendButtonDisp() && data.getData().getReportDefLetterView() != null &&
                        data.getData().getReportDefLetterView().isCustomDefine() &&
                        !mData.getPlan().isOperatorAudit() && MenuAuthUtils.hasPermission
                        (mData.getPlan().getProjectId(), "12", getActivity())) {
                    mSend.setBackgroundColor(getActivity().getResources().getColor(R.color.forget_pwd));
                    mSend.setEnabled(true);
                } else {
                    mSend.setBackgroundColor(getActivity().getResources().getColor(R.color.login_disable));
                    mSend.setEnabled(false);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("planId", mPlanId);
                map.put("letterType", 1);
                map.put("paging", true);
                map.put("pageIndex", 0);
                map.put("pageSize", mPageSize);
                mLetterSendRecordPresenterImpl.getLetterSendRecord(createRequestBody(map));
            } else {
                dismissLoadingDialog(false);
                if (isVisible) {
                    ToastUtils.showShortSafe(R.string.file_not_exist);
                }
            }
        }
    }

    @Override
    public void showProgress(int requestTag) {
        isFirstLoaded = false;
        switch (requestTag) {
            case HostType.GET_PLAN:
                showLoadingDialog();
                break;
            case HostType.MODIFY_PLAN:
                super.showLoadingDialog(R.string.msg_sending_submit);
                break;
        }
    }

    @Override
    public void hideProgress(int requestTag) {
        switch (requestTag) {
            case HostType.MODIFY_PLAN:
                super.dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int requestTag, String errorMsg) {
        if (isVisible) {
            ToastUtils.showShortSafe(errorMsg);
        }
        if (requestTag != 31) {
            dismissLoadingDialog(false);
        }
        isUpdate = false;
    }

    public void setPlanId(String id) {
        mPlanId = id;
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
    public void getPlanDetailCompleted(PlanDetailEntity data) {
        if (data != null) {
            mData = data.getData();
            if (isUpdate) {
                isUpdate = false;
                Map<String, Object> map = new HashMap<>();
                map.put("planId", mPlanId);
                map.put("letterType", 1);
                map.put("paging", true);
                map.put("pageIndex", 0);
                map.put("pageSize", mPageSize);
                mLetterSendRecordPresenterImpl.getLetterSendRecord(createRequestBody(map));
            } else {
                mGetLetterPresenterImpl.getLetter(mPlanId, 1, false);
                RxBus.getInstance().post(new PlanStatusChangedEvent(mData.getPlan()
                        .getReportTaskStatusName()));
            }
        }
    }

    @Override
    public void getLetterSendRecordCompleted(LetterSendRecordEntity data) {
        if (data != null) {
            mRecordCount = data.getData().getCount();
            if (mRecordCount == 0) {
                mIvRecord.setImageResource(R.drawable.ico_send_un);
                mTvRecord.setTextColor(getActivity().getResources().getColor(R.color.separate));
            } else {
                mIvRecord.setImageResource(R.drawable.ico_send);
                mTvRecord.setTextColor(getActivity().getResources().getColor(R.color.contentTitle));
                mSendStatus.setText(R.string.confirm_letter_send);
            }
            mLetterDefinePresenterImpl.getLetterDefine(mPlanId, "comfirm_date");
        }
    }

    @Override
    public void getLetterDefineCompleted(LetterDefineEntity data) {
        if (data != null) {
            dismissLoadingDialog(true);
            if (mData != null && data.getData().getColdetail() != null) {
                String format = data.getData().getColdetail().getValueFormat();
                valueFormat = format != null ? format : valueFormat;
                setDate();
                mDateContainer.setVisibility(View.VISIBLE);
            } else {
                mDateContainer.setVisibility(View.INVISIBLE);
            }

            if (mRecordCount == 0) {// 没有进行邮件发送
                if (mSend.isEnabled()) {
                    mSendStatus.setVisibility(View.VISIBLE);
                    mSendStatus.setText(R.string.confirm_letter_not_send);
                } else {
                    mSendStatus.setVisibility(View.GONE);
                }
            } else {
                mSendStatus.setVisibility(View.VISIBLE);
                mSendStatus.setText(R.string.confirm_letter_send);
            }
            mPreviewContent.setVisibility(View.VISIBLE);
            mPreviewContent.setText(R.string.preview_confirm_letter);
            initTimePicker();
        }
    }

    private void setDate() {
        // The stored confirm date is a millisecond count in text, parsed with Long.parseLong, so
        // any other text throws. For example, format "YYYY-MM-DD HH" becomes pattern "yyyy-MM-dd
        // HH".
        if (mData.getPlan().getExtMap() != null && !TextUtils.isEmpty(mData.getPlan().getExtMap().getComfirm_date())) {
            long date = Long.parseLong(mData.getPlan().getExtMap().getComfirm_date());
            String dateFormat = "yyyy-MM-dd";
            switch (valueFormat) {
                case "YYYY-MM-DD":
                    dateFormat = "yyyy-MM-dd";
                    break;
                case "YYYY-MM-DD HH":
                    dateFormat = "yyyy-MM-dd HH";
                    break;
                case "YYYY-MM-DD HH:mm":
                    dateFormat = "yyyy-MM-dd HH:mm";
                    break;
                case "YYYY-MM-DD HH:mm:ss":
                    dateFormat = "yyyy-MM-dd HH:mm:ss";
                    break;
            }

            mDate.setText(DateUtils.getTimeByFormat(new Date(date), dateFormat));
            mLetterSendDate = date;
        } else {
            mDate.setText(R.string.wait_for_send);
        }
        // An operator-audited plan disables the date row, so the picker cannot be opened.
        if (mData.getPlan().isOperatorAudit()) {
            mDateContainer.setEnabled(false);
        } else {
            mDateContainer.setEnabled(true);
        }
    }


    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        setRangeDate();
        // Six flags, one per picker column from year down to seconds; for example, "YYYY-MM-DD
        // HH:mm" enables the first five.
        boolean[] type = {true, true, true, true, true, true};
        switch (valueFormat) {
            case "YYYY-MM-DD":
                type = new boolean[]{true, true, true, false, false, false};
                break;
            case "YYYY-MM-DD HH":
                type = new boolean[]{true, true, true, true, false, false};
                break;
            case "YYYY-MM-DD HH:mm":
                type = new boolean[]{true, true, true, true, true, false};
                break;
            case "YYYY-MM-DD HH:mm:ss":
                type = new boolean[]{true, true, true, true, true, true};
                break;
        }
        // The picker opens at the saved confirm date when one was parsed, and otherwise at the
        // current time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (mLetterSendDate > 0) {
            calendar.setTime(new Date(mLetterSendDate));
        }

        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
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
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(getString(R.string.send_date))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(start, end)
                .setDate(calendar)
                .build();

        // Turns the picker dialog into a full-width sheet anchored at the bottom, with a slide
        // animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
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
    public void modifyPlanDetailCompleted(BaseErrorEntity data) {
        if (data != null) {
            String dateFormat = "yyyy-MM-dd";
            switch (valueFormat) {
                case "YYYY-MM-DD":
                    dateFormat = "yyyy-MM-dd";
                    break;
                case "YYYY-MM-DD HH":
                    dateFormat = "yyyy-MM-dd HH";
                    break;
                case "YYYY-MM-DD HH:mm":
                    dateFormat = "yyyy-MM-dd HH:mm";
                    break;
                case "YYYY-MM-DD HH:mm:ss":
                    dateFormat = "yyyy-MM-dd HH:mm:ss";
                    break;
            }
            mDate.setText(DateUtils.getTimeByFormat(mSelectDate, dateFormat));
        }
    }

    private void save(Date date) {
        // Sends {"id": planId, "extMap": {"comfirm_date": millis}}, so only the confirm date
        // inside extMap is sent with the plan id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mPlanId);
        Map<String, Object> aMap = new HashMap<>();
        map.put("extMap", aMap);
        aMap.put("comfirm_date", date.getTime());
        mModifyPlanDetailPresenterImpl.beforeRequest();
        mModifyPlanDetailPresenterImpl.modifyPlanDetail(createRequestBody(map));
    }

    /**
     * Month 0 is January in Calendar, so the range runs from 1 January 1970 up to the current
     * moment and no future date can be picked.
     */
    public void setRangeDate() {
        start = Calendar.getInstance();
        start.set(1970, 0, 1);
        end = Calendar.getInstance();
        end.setTime(new Date());
    }

    /**
     * Clicks repeated too quickly, as judged by Application.antiShake for the view id, are
     * dropped. History opens only when records exist. Preview and send need a loaded letter, and
     * send also reads project and site ids from the plan detail.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_date: //日期选择
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.ll_history: //确认函历史记录
                if (mRecordCount == 0) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LetterSendRecordActivity.class);
                intent.putExtra("planId", mPlanId);
                intent.putExtra("letterType", 1);
                startActivity(intent);
                break;
            case R.id.tv_preview_content: //预览确认函
                if (mLetterView != null) {
                    Intent intent1 = new Intent(getActivity(), PreviewActivity.class);
                    intent1.putExtra("fileName", mLetterView.getFileName());
                    intent1.putExtra("fileId", String.valueOf(mLetterView.getFileId()));
                    intent1.putExtra("planId", mPlanId);
                    intent1.putExtra("letterType", 1);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_send://发送确认函
                if (mLetterView != null) {
                    Intent intent2 = new Intent(getActivity(), LetterSendActivity.class);
                    intent2.putExtra("data", mLetterView);
                    intent2.putExtra("planId", mPlanId);
                    intent2.putExtra("fileType", 1);
                    intent2.putExtra("projectId", mData.getPlan().getProjectId());
                    intent2.putExtra("siteId", mData.getPlan().getSiteId());
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Does not open a dialog; it only puts the in-progress text on the status line.
     */
    public void showLoadingDialog() {
        mSendStatus.setText(R.string.file_doing_transfer);
    }

    /**
     * On failure, shows the transfer-failed text and hides the preview link. On success nothing
     * changes here, since getLetterDefineCompleted sets the status line itself.
     */
    public void dismissLoadingDialog(boolean isSuccess) {
        if (!isSuccess) {
            mSendStatus.setVisibility(View.VISIBLE);
            mSendStatus.setText(R.string.file_transfer_failed);
            mPreviewContent.setVisibility(View.INVISIBLE);
        }

    }
}

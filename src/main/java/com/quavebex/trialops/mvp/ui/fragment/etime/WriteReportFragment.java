/*
 * Shows the report-writing screen: it requests the department list on start and decides which
 * next-period plan rows to display. initViews attaches the fragment as the presenter's view and
 * sends the request; the presenter answers through getETimeApartmentListCompleted, showProgress,
 * hideProgress and showErrorMsg. On a non-empty list the default department id is saved to
 * preferences, the filter receives the list, and the matching department's draw cycle selects the
 * bottom rows; in every other case the bottom container is hidden.
 */
package com.quavebex.trialops.mvp.ui.fragment.etime;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.components.common.ETimeWriteFilter;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.presenter.impl.ETimeApartmentListPresenterImpl;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.ETimeApartmentListView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.Date;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * @Description: 撰写report
 */
public class WriteReportFragment extends BaseFragment implements ETimeApartmentListView {

    @BindView(R.id.ll_bottom_plan)
    LinearLayout mBottomPlanContainer;
    @BindView(R.id.ll_next_week_plan)
    LinearLayout mLLNextWeekPlan;
    @BindView(R.id.tv_next_week_ball)
    TextView mNextWeekBall;
    @BindView(R.id.ll_next_day_plan)
    LinearLayout mLLNextDayPlan;
    @BindView(R.id.tv_next_day_ball)
    TextView mNextDayBall;
    @BindView(R.id.ll_other_plan)
    LinearLayout mLLOtherPlan;
    @BindView(R.id.tv_other_ball)
    TextView mOtherBall;
    @BindView(R.id.tv_plan_separate)
    TextView mPlanSeparate;
    @BindView(R.id.filter)
    ETimeWriteFilter mFilter;
    @Inject
    ETimeApartmentListPresenterImpl mETimeApartmentListPresenterImpl;
    /**
     * Department whose id equals the default id; set only when a match is found, and read by
     * checkBottomView.
     */
    private ETimeDepartmentListEntity.DataEntity currentApartment;

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_report;
    }

    @Override
    public void initViews(View view) {
        // Attached first so that the progress and result callbacks reach this fragment.
        mETimeApartmentListPresenterImpl.attachView(this);
        long timeStamp = new Date().getTime();
        int year = DateUtils.getYear(timeStamp);
        // Despite its name, month holds the week-of-year value.
        int month = DateUtils.getWeekOfYear(timeStamp);
        int day = DateUtils.getDayOfYear(timeStamp);
        mETimeApartmentListPresenterImpl.beforeRequest();
        // The request key joins year, week of year and day of year with hyphens and no padding, so
        // week 3 and day 17 give the parts 3 and 17.
        mETimeApartmentListPresenterImpl.getETimeApartmentList(year + "-" + month + "-" + day);

    }

    @Override
    public void getETimeApartmentListCompleted(ETimeDepartmentListEntity eTimeDepartmentListEntity) {
        // A null result leaves every view as it is.
        if (eTimeDepartmentListEntity == null) {
            return;
        }
        if(eTimeDepartmentListEntity.getData()!= null && eTimeDepartmentListEntity.getData().size() > 0){
            // CacheUtils picks the default id from the list; it is then stored under
            // filter_etime_department.
            String departmentId = CacheUtils.getDefaultDepartmentId(getActivity(), eTimeDepartmentListEntity.getData());
            PreferenceUtils.setPrefString(getActivity(), "filter_etime_department", departmentId);
            mFilter.setDataSource(eTimeDepartmentListEntity.getData());
            // An empty default id hides the bottom plans.
            if(TextUtils.isEmpty(departmentId)){
                mBottomPlanContainer.setVisibility(View.GONE);

            }else {
                // The first department whose id equals the default wins; checkBottomView runs and
                // the method returns, so the hide below only runs when none match.
                for(int i = 0; i < eTimeDepartmentListEntity.getData().size(); i++){
                    if(departmentId.equals(eTimeDepartmentListEntity.getData().get(i).getDeptId())){
                        currentApartment = eTimeDepartmentListEntity.getData().get(i);
                        checkBottomView();
                        return;
                    }
                }
                mBottomPlanContainer.setVisibility(View.GONE);
            }
        }else {
            mBottomPlanContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress(int requestCode) {
        // Only the department-list request shows the loading dialog; other request codes are
        // ignored.
        if(requestCode == HostType.ETIME_APARTMENT_LIST){
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        if(requestCode == HostType.ETIME_APARTMENT_LIST){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int errCode, String errMsg) {
        // Dismisses the dialog whatever the request, then shows the message in a short toast.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(errMsg);
    }

    /**
     * Resets the rows to both plans visible and other hidden, then narrows by draw cycle: week
     * hides the next-day row, day hides the next-week row, and any other value hides the whole
     * container.
     */
    private void checkBottomView() {
        //判断底部显示内容
        mBottomPlanContainer.setVisibility(View.VISIBLE);
        mLLNextDayPlan.setVisibility(View.VISIBLE);
        mLLNextWeekPlan.setVisibility(View.VISIBLE);
        mLLOtherPlan.setVisibility(View.GONE);
        if(currentApartment.getDrawCycle().equals("week")){
            mLLNextDayPlan.setVisibility(View.GONE);
        }else if(currentApartment.getDrawCycle().equals("day")){
            mLLNextWeekPlan.setVisibility(View.GONE);
        }else {
            mBottomPlanContainer.setVisibility(View.GONE);
        }


    }
}

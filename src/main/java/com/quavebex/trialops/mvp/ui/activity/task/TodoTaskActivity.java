/*
 * Shows the user's pending tasks as date-grouped, expandable rows under a week/month calendar and
 * keeps the list and the calendar in sync. initViews attaches both presenters, resets the stored
 * project and site filter, wires the calendar, scroll and filter listeners, subscribes to refresh
 * events and requests the tasks. The presenter answers through getUrgentTask(UrgentTaskEntity):
 * resolveData filters and groups the tasks, then createDataArr rebuilds dateArr, the header date
 * for each list row. Tapping a task first requests that project's menu permissions, and
 * getMenuAndAuthCompleted then opens the screen that matches the task's status.
 */
package com.quavebex.trialops.mvp.ui.activity.task;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.components.common.AdvertiseLinearLayoutManager;
import com.quavebex.trialops.mvp.components.common.ToDoTaskFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.entity.expand.TaskResolvedEntity;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UrgentPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.adapter.TaskExpandableAdapter;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.holder.BaseViewHolder;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.widget.StickyHeaderLayout;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.UrgentTaskView;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.joda.time.LocalDate;

import rx.functions.Action1;

/**
 * ClassName: TodoTaskActivity
 * <p>
 * 待办任务页面
 * <p>
 */
public class TodoTaskActivity extends BaseActivity implements UrgentTaskView,
        MenuAndAuthView {
    /**
     * The ViewBinder assigns these views during binding and sets them to null on unbind.
     */
    TextView midText;
    RecyclerView mRecyclerView;
    EmuiCalendar mCalendar;
    StickyHeaderLayout mStick;
    ToDoTaskFilter mFilter;
    TextView mHeader;
    ImageView mArrow;
    LinearLayout mBefore;
    LinearLayout mAfter;
    LinearLayout mTop;
    LinearLayout mPlaceHolderContainer;
    View mTopSeparate;

    /**
     * initInjector fills both presenters through the activity component, and initViews attaches
     * this activity as their view.
     */
    @Inject
    UrgentPresenterImpl mUrgentPresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    /**
     * 收到相关刷新事件后，在onResume时重新加载列表
     */
    private boolean isRefresh = false;

    /**
     * Null means no child click is waiting for the permission response.
     */
    private UrgentTaskEntity.DataEntity.TaskDto mClickedTask;

    /**
     * Renders groups. resolveData replaces its data through setData, and the header, expand and
     * child-click listeners are set in initRecycleView.
     */
    private TaskExpandableAdapter mAdapter;

    /**
     * This is the project of the last tapped task. getMenuAndAuthCompleted passes it to
     * MenuAuthUtils.setPermissions.
     */
    private String projectId = "";
    
    /**
     * Target date of a list scroll started by a calendar tap. While it is set, the scroll listener
     * does not move the calendar for other dates. It is cleared when that date reaches the top or
     * when the scroll goes idle.
     */
    private LocalDate mLocalDate;
    
    /**
     * Raw task list from the latest response, before filtering and grouping.
     */
    private ArrayList<UrgentTaskEntity.DataEntity.TaskDto> mTaskDto;

    /**
     * Header date for each list row: one entry per group header plus one per child of an expanded
     * group, with "0" for the overdue group. For example, an expanded group A with 2 tasks
     * followed by a collapsed group B gives [A, A, A, B].
     */
    private ArrayList<String> dateArr = new ArrayList<>();

    /**
     * The grouped data currently shown. resolveData replaces it together with the adapter's data,
     * and child clicks index into it by group and child position.
     */
    private ArrayList<TaskResolvedEntity> groups = new ArrayList<>();

    /**
     * A shared handler for the back, previous and next clicks bound by the ViewBinder. Any other
     * id does nothing. VdsAgent records the click before it is dispatched.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_before:
                // The views are null after unbind, so a late click is ignored.
                if (mCalendar != null) {
                    mCalendar.toLastPager();
                }
                break;
            case R.id.ll_after:
                if (mCalendar != null) {
                    mCalendar.toNextPager();
                }
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        Log.i("CalendarViewRefresh", "recycleview:" + mRecyclerView);
        mUrgentPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        
        // With these reset values every visit starts unfiltered: a project of "-1" makes
        // getUrgentTask send empty project and site lists.
        PreferenceUtils.setPrefString(this, "filter_todo_project", "-1");
        PreferenceUtils.setPrefString(this, "filter_todo_site", "-1_-1");

        initRecycleView();

        midText.setText(R.string.my_todo_task);
        
        mCalendar.setSelectedMode(SelectedModel.SINGLE_UNSELECTED);

        // The selectable range starts today, which is why tasks dated before today are gathered in
        // the "0" overdue group instead of under past dates.
        mCalendar.setDateInterval(DateUtils.getTimeByFormat(new Date(),
                "yyyy-MM-dd"), "2099-12-31",
                DateUtils.getTimeByFormat(new Date(), "yyyy-MM-dd"));

        // Starts collapsed, so the state listener below only runs on a later change.
        mCalendar.setCalendarState(CalendarState.WEEK);
        mCalendar
                .setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
                    @Override
                    public void onCalendarStateChange(
                            CalendarState calendarState) {
                        // Collapsing to week view hides mTop by animating its height from 28dp to
                        // 0 over 300 ms. Expanding to month view animates it back from 0 to 28dp.
                        // mArrow shows 0 degrees in week view and 180 in month view.
                        if (calendarState == CalendarState.WEEK) {
                            mArrow.setRotation(0);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTop
                                    .getLayoutParams();
                            ValueAnimator animator = ValueAnimator.ofInt((int)
                                    DimenUtil.dp2px(28), 0);
                            animator.setDuration(300);
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator
                                                                      animation) {
                                    int height = (int) animation
                                            .getAnimatedValue();

                                    // The same LayoutParams object is changed and reapplied on
                                    // each frame, so the layout is measured again with the new
                                    // height.
                                    params.height = height;

                                    mTop.setLayoutParams(params);

                                }
                            });

                            animator.start();
                        } else {
                            mArrow.setRotation(180);

                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTop
                                    .getLayoutParams();
                            ValueAnimator animator = ValueAnimator.ofInt(0, (int)
                                    DimenUtil.dp2px(28));
                            animator.setDuration(300);
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator
                                                                      animation) {

                                    int height = (int) animation
                                            .getAnimatedValue();

                                    params.height = height;

                                    mTop.setLayoutParams(params);
                                }
                            });
                            animator.start();
                        }
                        // Any open filter popup is closed whenever the calendar changes state.
                        mFilter.clearPopWindow();
                    }
                });

        // Moves the calendar to the date of the top visible row. The jump happens only when no
        // calendar-driven scroll is pending (mLocalDate is null), or when that scroll has just
        // reached its target date, which also ends it. Rows passed on the way to a tapped date are
        // ignored. The overdue marker "0" is never sent to the calendar.
        mRecyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, 
                            int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager = 
                                (LinearLayoutManager) recyclerView
                                        .getLayoutManager();
                        int firstpostion = layoutManager
                                .findFirstVisibleItemPosition();
                        // dateArr is empty until the first response has been processed, so early
                        // scroll events are ignored.
                        if (dateArr == null || dateArr.size() == 0) {
                            return;
                        }
                        // Relies on dateArr having one entry per adapter row, in row order.
                        String date = dateArr.get(firstpostion);
                        Log.i("CalendarScroll", "position:" + firstpostion 
                                + " date:" + date
                        + " length:" + dateArr.size() + "mLocalDate:" 
                                + String.valueOf(mLocalDate));

                        if (mLocalDate == null || 
                                (mLocalDate != null 
                                        && mLocalDate.toString().equals(date))) {
                            if ("0".equals(date)) {
                                return;
                            }
                            mCalendar.jumpDate(date);
                            Log.i("CalendarScroll", "jumpDate:" + date);
                            mLocalDate = null;
                        }
                    }
                });


        // A pending calendar target is dropped once scrolling stops, even if it was never reached.
        // Later scrolling by the user then updates the calendar again.
        mRecyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView,
                                                     int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            mLocalDate = null;
                        }
                    }
                });


        // A filter change sends a new request. getUrgentTask builds it from the stored project and
        // site preferences, and isAll is not used.
        mFilter.setOnDataRefreshListener(new ToDoTaskFilter.OnToDoRefresh() {
            @Override
            public void onRefresh(boolean isAll) {
                mUrgentPresenterImpl.beforeRequest();
                getUrgentTask();
            }
        });

        mFilter.init();
        // The type codes "1" to "4" are the same codes that resolveData checks through contain
        // against the stored filter_todo_type selection.
        ArrayList<SaeParamEntity.DataEntity>
                options = new ArrayList<>();
        options.add(new SaeParamEntity.DataEntity("1", 
                getString(R.string.inspect)));
        options.add(new SaeParamEntity.DataEntity("2", 
                getString(R.string.question)));
        options.add(new SaeParamEntity.DataEntity("3", "PD"));
        options.add(new SaeParamEntity.DataEntity("4", "SAE"));
        mFilter.setTypeOptions(options);
        mFilter.setCalendar(mCalendar);

        // The subscription only records that a reload is needed for the listed event types. The
        // reload itself happens in onResume, when the user comes back to this screen.
        mRefreshSubscription = RxBus.getInstance()
                .toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent event) {
                        int type = event.getType();
                        if (type == 29 || type == 88 || type == 93
                                || type == 96) {
                            isRefresh = true;
                        }
                    }
                });

        mCalendar.setInitializeDate(DateUtils.getTimeByFormat(new Date(),
                "yyyy-MM-dd"));

        mUrgentPresenterImpl.beforeRequest();

        getUrgentTask();

        mTopSeparate.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTopSeparate, View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload resets the filter's project and site and sends the request after 1000 ms.
        // isRefresh is cleared only when the delayed request fires, so a second resume within that
        // second schedules another request.
        if (isRefresh) {
            if (mFilter != null) {
                mFilter.resetProjectAndSite();
            }
            mUrgentPresenterImpl.beforeRequest();
            TimerUtils.delay(1000, new TimerCallback() {
                @Override
                public void onTimerEnd() {
                            getUrgentTask();
                            isRefresh = false;
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRecycleView() {

        mRecyclerView.setLayoutManager(new AdvertiseLinearLayoutManager(this));
        // totalDy sums the negated scroll offsets and is used only in the log line.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalDy -= dy;

                Log.i("CalendarViewRefresh", "dy:" + totalDy);

            }
        });


        // The adapter starts with the empty groups list and gets real data through setData in
        // resolveData.
        mAdapter = new TaskExpandableAdapter(this, groups);
        // A tapped date scrolls the list to that date's header row. mLocalDate is set only when
        // the date has a row, so the scroll listener ignores the dates it passes until this one
        // reaches the top. A date with no tasks (position -1) leaves the list where it is.
        mCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year,
                                         int month, final LocalDate localDate) {
                Log.i("CalendarView", "localDate:" + localDate);
                int position = findPositionByDate(localDate.toString());
                Log.i("CalendarView", "clickToPosition:" + position);
                if (position >= 0) {
                    mLocalDate = localDate;
                    mRecyclerView.smoothScrollToPosition(position);
                }
            }
        });

        mCalendar
                .setOnMonthDateChangedListener(new OnCalendarChangedListener() {
                    @Override
                    public void onCalendarChange(BaseCalendar baseCalendar,
                                                 int year,
                                                 int month,
                                                 LocalDate localDate) {
                        // The header reads year, year unit, month, month unit, using the month
                        // number given by the calendar.
                        mHeader.setText(year + getString(R.string.year)
                                + month + getString(R.string.month2));
                        Log.i("CalendarView", "localDate:" + localDate);
                        Log.i("CalendarView", "year:" + year + " month:" 
                                + month);

                        Calendar calendar = Calendar.getInstance();
                        int currentYear = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, so 1 is added to match the listener's
                        // month. For example, March gives 2 + 1 = 3.
                        int currentMonth = calendar.get(Calendar.MONTH) + 1;

                        // mBefore is hidden in the current month because the range starts today,
                        // so there is no earlier page to show.
                        if ((currentYear == year)
                                && (currentMonth == month)) {
                            mBefore.setVisibility(View.INVISIBLE);
                            VdsAgent.onSetViewVisibility(mBefore, View.INVISIBLE);
                        } else {
                            mBefore.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(mBefore, View.VISIBLE);
                        }

                    }
                });


        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter
                .OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter,
                                      BaseViewHolder holder,
                                      int groupPosition) {
                TaskExpandableAdapter
                        expandableAdapter = 
                        (TaskExpandableAdapter) adapter;
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                }
            }
        });


        // An expand click changes how many rows a group occupies, so dateArr and the calendar
        // marks are rebuilt to keep row positions aligned.
        mAdapter.setOnExpandClickListener(new TaskExpandableAdapter
                .OnExpandClickListener() {
            @Override
            public void onExpandClick() {
                createDataArr();
            }
        });


        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter
                .OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter,
                                     BaseViewHolder holder,
                                     int groupPosition,
                                     int childPosition) {
                // The positions index into groups, which is the same list given to the adapter
                // through setData.
                UrgentTaskEntity.DataEntity.TaskDto urgentData = groups.get
                        (groupPosition)
                        .getChildren().get(childPosition);
                // When Application.antiShake exists and its check returns true for this task, the
                // click is dropped before any request is made.
                if (Application.antiShake != null 
                        && Application.antiShake.check(urgentData)) {
                    return;
                }

                // The target screen opens only after the permission request returns. The task is
                // kept until then and read in getMenuAndAuthCompleted.
                mClickedTask = urgentData;
                projectId = urgentData.getProjectId();
                // Navigation waits for the permission response, which arrives in
                // getMenuAndAuthCompleted.
                getMenuAndAuth(urgentData.getProjectId());
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }
    
    private void createDataArr() {
        // Builds a new list instead of clearing the old one. Example: an expanded overdue group
        // with 2 tasks and a collapsed group for date D give dateArr ["0","0","0",D], and only D
        // is marked on the calendar.
        dateArr = new ArrayList<>();
        ArrayList<String> markeddateArr = new ArrayList<>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                TaskResolvedEntity group = groups.get(i);
                dateArr.add(group.getHeaderDate());
                if (group.isExpand()) {
                    if (group.getChildren() != null) {
                        for (int j = 0; j < group.getChildren().size(); j++) {
                            dateArr.add(group.getHeaderDate());
                        }
                    }
                }
                if (!("0".equals(group.getHeaderDate())))
                    markeddateArr.add(group.getHeaderDate());
            }
        }
        mCalendar.setMarkedDate(markeddateArr);
    }

    /**
     * A linear search that returns the first row with this date. That row is the group header,
     * because the header comes before its children. Returns -1 when the date is absent or dateArr
     * is null. date must not be null.
     */
    private int findPositionByDate(String date) {
        if (dateArr != null) {
            for (int i = 0; i < dateArr.size(); i++){
                if (date.equals(dateArr.get(i))) {
                    return i;
                }
            }
        }
        
        return -1;
    }

    @Override
    public void getUrgentTask(UrgentTaskEntity urgentTaskEntity) {
        // resolveData must run first, because createDataArr reads the groups it builds. A null
        // response changes nothing here.
        if (urgentTaskEntity != null) {
            Log.i("getUrgentTask", "back");
            mTaskDto = urgentTaskEntity.getData().getTaskDtos();
            resolveData(urgentTaskEntity.getData().getTaskDtos());
            createDataArr();
            dismissLoadingDialog();
        }
    }

    private boolean contain(String status) {
        // Returns true when the stored type filter is missing, has a null status list or has an
        // empty one, so an unset filter shows every type. Otherwise it returns whether this code
        // is selected.
        FilterStatusEntity statusEntity = PreferenceUtils.getPrefObject(
                this, "filter_todo_type", FilterStatusEntity.class);
        if (statusEntity == null || statusEntity.getStatus() == null 
                || statusEntity.getStatus().size() == 0) {
            return true;
        }

        return statusEntity.getStatus().indexOf(status) >= 0;
    }

    private void resolveData(ArrayList<UrgentTaskEntity.DataEntity
            .TaskDto> taskDtos) {

        // Dates each task by its finish date, or by its start time if there is none, and skips it
        // when both are missing. The task's status picks which type filter applies. Tasks dated
        // before today go to the overdue group "0", and the groups are then sorted, expanded and
        // given counts. This also switches between the sticky list and the empty placeholder.
        ArrayList<TaskResolvedEntity> todoGroup = new ArrayList<>();

        boolean inspectFilter = contain("1");
        boolean questionFilter = contain("2");
        boolean pdFilter = contain("3");
        boolean saeFilter = contain("4");

        // taskDtos must not be null.
        for (int i = 0; i < taskDtos.size(); i++) {
            UrgentTaskEntity.DataEntity.TaskDto taskDto = taskDtos.get(i);
            Long time = null;

            if (taskDto.getFinishDate() != null) {
                time = taskDto.getFinishDate();
            } else {
                time = taskDto.getStartTime();
            }

            if (time == null) {
                continue;
            }

            // Every branch below overwrites the starting 8. An unknown status becomes -1, and the
            // default case of the next switch skips it. A null status throws from the string
            // switch.
            int order = 8;
            switch (taskDto.getBussinessStatus()) {
                case "plan_unsubmit":
                    order = 0;
                    break;
                case "plan_unaudit":
                    order = 1;
                    break;
                case "plan_reject":
                    order = 2;
                    break;
                case "report_unaudit":
                    order = 3;
                    break;
                case "report_reject":
                    order = 4;
                    break;
                case "inspect_unstart":
                    order = 5;
                    break;
                case "inspect_unend":
                    order = 6;
                    break;
                case "report_unsubmit":
                    order = 7;
                    break;
                case "inspect_plan_revoke_back":
                    order = 8;
                    break;
                case "inspect_report_revoke_back":
                    order = 9;
                    break;
                case "plan_revoke_back_audit":
                    order = 10;
                    break;
                case "question_to_be_closed":
                    order = 11;
                    break;
                case "question_to_be_solved":
                    order = 12;
                    break;
                case "sae_unreport":
                    order = 13;
                    break;
                case "sae_audit":
                    order = 14;
                    break;
                case "sae_reject":
                    order = 15;
                    break;
                case "pd_to_be_solved":
                    order = 16;
                    break;
                case "pd_audit":
                    order = 17;
                    break;
                case "pd_reject":
                    order = 18;
                    break;
                case "pd_withdraw":
                    order = 19;
                    break;
                case "contact_audit":
                    order = 20;
                    break;
                case "contact_reject":
                    order = 21;
                    break;
                default:
                    order = -1;
                    break;
            }

            // Codes 0 to 10 use the inspection filter, 11 and 12 the question filter, 13 to 15 the
            // SAE filter, and 16 to 19 the PD filter. Codes 20 and 21 and -1 fall to default, so
            // those tasks are left out of the list.
            switch (order) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    if (!inspectFilter) {
                        continue;
                    }
                    break;
                case 12:
                case 11:
                    if (!questionFilter) {
                        continue;
                    }
                    // A question task whose params exist but have no start date is skipped. A
                    // question task with no params at all is kept.
                    if (taskDto.getParams() != null && taskDto.getParams()
                            .getStartDate() == null) {
                        continue;
                    }
                    break;
                case 16:
                case 17:
                case 18:
                case 19:
                    if (!pdFilter) {
                        continue;
                    }
                    break;

                case 13:
                case 14:
                case 15:
                    if (!saeFilter) {
                        continue;
                    }
                    break;
                default:
                    continue;

            }


            // yyyy-MM-dd strings compare in date order as plain text, so compareTo against today's
            // string acts as a date comparison.
            String headerDate = DateUtils.getTimeByFormat(new Date(time),
                    "yyyy-MM-dd");

            String localHeaderDate = DateUtils.getTimeByFormat(new Date(),
                    "yyyy-MM-dd");

            // 早于今天的任务归入过期分组
            if (headerDate.compareTo(localHeaderDate) < 0) {
                headerDate = "0";
            }

            // A linear lookup by header date, so every task that falls on the same date joins the
            // group created by the first task with that date.
            TaskResolvedEntity group = getExistGroup(headerDate, todoGroup);
            if (group == null) {
                TaskResolvedEntity newGroup = new TaskResolvedEntity();
                newGroup.setExpand(false);
                newGroup.setHeaderDate(headerDate);

                // The overdue group uses a fixed label. Other groups get "today·" when dated
                // today, then the month and day, a comma and the weekday.
                if (headerDate.equals("0")) {
                    newGroup.setHeaderContent(getString(R.string
                            .task_over_time));
                } else {
                    String headText = "";
                    if (localHeaderDate.equals(headerDate)) {
                        headText = getString(R.string.today) + "·";
                    }

                    String dateText = DateUtils.getTimeByFormat(new Date
                                    (time),
                            "MM月dd日");
                    dateText += ",";

                    dateText += DateUtils.getDayOfWeek(new Date(time), this);
                    newGroup.setHeaderContent(headText + dateText);
                }
                
                ArrayList<UrgentTaskEntity.DataEntity.TaskDto> dto =
                        new ArrayList<>();
                dto.add(taskDto);
                newGroup.setChildren(dto);
                todoGroup.add(newGroup);

            } else {
                // Groups built here always start with a one-element list, so the children list is
                // non-null in this path.
                ArrayList<UrgentTaskEntity.DataEntity.TaskDto> child = group.getChildren();
                if (child != null) {
                    child.add(taskDto);
                }
            }

        }

        // "0" sorts before every yyyy-MM-dd string, because its only character is the lowest
        // digit, or it is a prefix of the other string. So the overdue group comes first, followed
        // by the dates in ascending order.
        Collections.sort(todoGroup, new Comparator<TaskResolvedEntity>() {
            public int compare(final TaskResolvedEntity object1, 
                    final TaskResolvedEntity object2) {
                return object1.getHeaderDate().compareTo(object2
                        .getHeaderDate());
            }
        });
        
        int totalCount = 0;
        
        // Appends each group's size to its header and totals all groups. For example, groups with
        // 2 and 3 tasks get "(2)" and "(3)", and the title becomes the task title followed by
        // "(5)". All groups are left expanded, which createDataArr relies on when it counts the
        // child rows.
        for (int i = 0; i < todoGroup.size(); i++) {
            int length = 0;
            if (todoGroup.get(i).getChildren() != null) {
                length = todoGroup.get(i).getChildren().size();
            }
            totalCount += length;
            
            String newContent = todoGroup.get(i).getHeaderContent()+ "(" +
                    length + ")";
            
            todoGroup.get(i).setHeaderContent(newContent);
            todoGroup.get(i).setExpand(true);
        }
        
        String midTextContent = getString(R.string.my_todo_task);
        
        // With no tasks the title stays plain, without "(0)".
        if (totalCount > 0) {
            midTextContent += "(" + totalCount + ")";
            midText.setText(midTextContent);
        } else {
            midText.setText(midTextContent);
        }

        // groups is replaced before setData, so child clicks and createDataArr read the same list
        // the adapter shows.
        groups = todoGroup;

        mAdapter.setData(todoGroup);

        // With no groups the sticky list collapses to height 0 and the placeholder is shown.
        // removeAllViews keeps repeated empty results from stacking placeholders.
        if (todoGroup.size() == 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    mStick.getLayoutParams();
            params.height = 0;
            mStick.setLayoutParams(params);
            mPlaceHolderContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.VISIBLE);
            mPlaceHolderContainer.removeAllViews();
            mPlaceHolderContainer.addView(new PlaceHolderView(this,
                    PlaceHolderView.PLACE_HOLDER_CONTENT));
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    mStick.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mStick.setLayoutParams(params);
            mPlaceHolderContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.GONE);
        }
    }

    private TaskResolvedEntity getExistGroup(String headerDate,
                                            ArrayList<TaskResolvedEntity>
                                                    todoGroup) {
        // Returns the first group whose header date equals headerDate, or null when there is none
        // or the list is empty or null.
        if (todoGroup == null || todoGroup.size() == 0) {
            return null;
        }

        TaskResolvedEntity group = null;

        for (int i = 0; i < todoGroup.size(); i++) {
            group = todoGroup.get(i);
            if (group.getHeaderDate().equals(headerDate)) {
                return group;
            }
        }

        return null;
    }


    @Override
    public void showProgress(int type) {
        // Both requests show the same loading dialog.
        switch (type) {
            case HostType.URGENT_TASK:
            case HostType.MENU_AND_AUTH:
                showLoadingDialog(R.string.msg_loading);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int type) {
        // Only the permission request closes the dialog here. The task request's dialog is closed
        // after its data is applied in getUrgentTask(UrgentTaskEntity), or in showErrorMsg.
        switch (type) {
            case HostType.MENU_AND_AUTH:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int type, String error) {
        dismissLoadingDialog();
        ToastUtils.showShortSafe(error);
    }


    /**
     * 请求待办任务列表数据
     */
    private void getUrgentTask() {
        // Builds the request from the stored filters. A project of "-1" sends both lists empty. A
        // site starting with "-1_" sends only the project. Otherwise both ids are sent. For
        // example, project P with site "-1_-1" gives projectIds [P] and siteIds [].
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<String> projectIds = new ArrayList<>();
        ArrayList<String> siteIds = new ArrayList<>();

        String project = PreferenceUtils.getPrefString(this, "filter_todo_project", "");
        String site = PreferenceUtils.getPrefString(this, "filter_todo_site", "");
        Log.i("Todo_filter", "get projectId:" + project);
        Log.i("Todo_filter", "get siteId:" + site);
        if (project.equals("-1")) {

        } else {
            if (site.startsWith("-1_")) {
                projectIds.add(project);
            } else {
                projectIds.add(project);
                siteIds.add(site);
            }
        }

        params.put("projectIds", projectIds);

        params.put("siteIds", siteIds);
        RequestBody body = createRequestBody(params);
        mUrgentPresenterImpl.getUrgentTask(body);
    }


    public void toggle() {
        // Switches between week and month view. The state listener in initViews then animates mTop
        // and turns mArrow.
        if (mCalendar.getCalendarState() == CalendarState.WEEK) {
            mCalendar.toMonth();
        } else {
            mCalendar.toWeek();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_todo_task;
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity menuAndAuthEntity) {

        // Does nothing unless a child click stored its task.
        if (menuAndAuthEntity != null && mClickedTask != null) {

            MenuAuthUtils.setPermissions(projectId, menuAndAuthEntity
                    .getData(), this);

            // mClickedTask is cleared before navigation, so each tap opens at most one screen.
            UrgentTaskEntity.DataEntity.TaskDto task = mClickedTask;
            mClickedTask = null;
            
            String taskId = "";
            
            if (task.getParams() != null && !TextUtils.isEmpty(task
                    .getParams().getId())) {
                taskId = task.getParams().getId();
            }
            
            // Without a params id, the permissions are stored but no screen opens.
            if (TextUtils.isEmpty(taskId)) {
                return;
            }

            // Plan, report and inspection statuses open the plan detail screen with the id only.
            // The question, SAE and PD screens also receive projectId and siteId. Contact and
            // unknown statuses open nothing.
            switch (task.getBussinessStatus()) {
                case "plan_unsubmit":
                case "plan_unaudit":
                case "plan_reject":
                case "report_unaudit":
                case "report_reject":
                case "inspect_unstart":
                case "inspect_unend":
                case "report_unsubmit":
                case "inspect_plan_revoke_back":
                case "inspect_report_revoke_back":
                case "plan_revoke_back_audit":
                    Intent planDetailIntent = new Intent(this,
                            PlanReportDetailActivity.class);
                    planDetailIntent.putExtra("id", taskId);
                    startActivity(planDetailIntent);

                    break;

                case "question_to_be_closed":
                case "question_to_be_solved":

                    Intent editQuestionIntent = new Intent(this,
                            EditQuestionActivity
                                    .class);
                    editQuestionIntent.putExtra("id", taskId);
                    editQuestionIntent.putExtra("projectId", task
                            .getProjectId());
                    editQuestionIntent.putExtra("siteId", task
                            .getSiteId());
                    startActivity(editQuestionIntent);

                    break;

                case "sae_unreport":
                case "sae_audit":
                case "sae_reject":

                    Intent editSaeIntent = new Intent(this, SaeEditActivity.class);
                    editSaeIntent.putExtra("id", taskId);

                    editSaeIntent.putExtra("projectId", task
                            .getProjectId());
                    editSaeIntent.putExtra("siteId", task.getSiteId());

                    startActivity(editSaeIntent);

                    break;

                case "pd_to_be_solved":
                case "pd_audit":
                case "pd_reject":
                case "pd_withdraw":
                    Intent pdIntent = new Intent(this, EditPdActivity.class);
                    pdIntent.putExtra("id", taskId);
                    pdIntent.putExtra("projectId", task
                            .getProjectId());
                    pdIntent.putExtra("siteId", task.getSiteId());
                    startActivity(pdIntent);

                    break;

                case "contact_audit":
                case "contact_reject":

                    break;
                default:

                    break;
            }

        }
    }

    /**
     * Requests the permissions for one project. The result arrives in getMenuAndAuthCompleted,
     * which reads mClickedTask.
     */
    private void getMenuAndAuth(String id) {
        mMenuAndAuthPresenterImpl.beforeRequest();
        mMenuAndAuthPresenterImpl.getMenuAndAuth(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

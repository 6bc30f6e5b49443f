/*
 * A filter bar for to-do tasks with two rows, one opening a project-and-site picker popup and one
 * opening a task-type picker popup. init creates both popups and wires their listeners, and it has
 * to run before either row is clicked, since onClick uses the popups directly. A pick in the
 * popups updates the bar's labels, posts RxBus events and calls the OnToDoRefresh listener. If a
 * calendar was set and is in month view, a click first switches it to week view and waits before
 * showing the popup. Type choices are read back from the preference key "filter_todo_type", which
 * checkTypeColor uses to highlight the type row.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.ProjectSelectEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;
import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.CalendarState;

import java.util.ArrayList;

/**
 * 待办任务筛选框
 */
public class ToDoTaskFilter extends LinearLayout {

    /**
     * refreshPager is true after a project or site change and false after a type change.
     */
    public interface OnToDoRefresh {
        void onRefresh(boolean refreshPager);
    }

    TextView mProject;
    TextView mSite;
    TextView mTvUrgent;
    ImageView mUrgentArrow; //紧急

    ImageView mProjectArrow;


    LinearLayout mType;

    private Context mContext;

    /**
     * When true, every accepted project/site pick also posts RefreshEvent(29), whether or not a
     * refresh was requested.
     */
    private boolean isAll = false;

    private ToDoTypeFilterPopWindow mSaeTypeFilterWindow; //类型筛选

    private ToDoTaskProjectFilterPopWindow mProjectFilterWindow;

    private EmuiCalendar mCalendar;

    private OnToDoRefresh mRefreshListener;
    private ArrayList<SaeParamEntity.DataEntity> mTypeOptions;


    /**
     * This constructor neither inflates the layout nor binds the views, and it leaves mContext
     * null, so only the attribute constructor gives a working bar.
     */
    public ToDoTaskFilter(Context context) {
        super(context);
    }

    public ToDoTaskFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The layout is inflated into this view before binding so that the bound ids can be found.
        LayoutInflater.from(context).inflate(R.layout.filiter_bar_todo, this);
        ButterKnife.bind(this);

    }

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The delay stays 0 unless the calendar has to be collapsed; the project row then waits
        // 800 ms and the type row 500 ms before its popup opens.
        int delayMillis = 0;
        switch (id) {
            case R.id.ll_project_site:
                if (mCalendar != null && mCalendar.getCalendarState() == CalendarState.MONTH) {
                    mCalendar.toWeek();
                    delayMillis = 800;
                }
                TimerUtils.delay(delayMillis, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        // A click while the popup is showing closes it, so the row works as a
                        // toggle.
                        if (mProjectFilterWindow.isShowing()) {
                            clearPopWindow();
                        } else {
                            /**
                             * 清除其他弹窗
                             */
                            clearPopWindow();
                            int[] location = new int[2];
                            v.getLocationInWindow(location);
                            // The popup's position is the row's y in the window plus 40 dp in
                            // pixels, so a row at y=300 gets 300 plus that converted offset.
                            mProjectFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                            mProjectFilterWindow.showAsDropDown(v, 0, 0);
                            // This reports the popup display to the analytics agent; showing the
                            // popup itself is done by the call above.
                            VdsAgent.showAsDropDown((PopupWindow) mProjectFilterWindow, v, 0, 0);
                            // The arrow points up only while the picker is open; the dismiss
                            // listener and clearPopWindow set it back to down.
                            mProjectArrow.setImageResource(R.drawable.ico_up);
                            mProjectFilterWindow.scroll();
                        }
                    }
                });

                break;

            case R.id.ll_type:
                if (mCalendar != null && mCalendar.getCalendarState() == CalendarState.MONTH) {
                    mCalendar.toWeek();
                    delayMillis = 500;
                }
                TimerUtils.delay(delayMillis, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        if (mSaeTypeFilterWindow.isShowing()) {
                            clearPopWindow();
                        } else {
                            /**
                             * 清除其他弹窗
                             */
                            clearPopWindow();
                            int[] location = new int[2];
                            v.getLocationInWindow(location);
                            mSaeTypeFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                            mSaeTypeFilterWindow.showAsDropDown(v, 0, 0);
                            VdsAgent.showAsDropDown((PopupWindow) mSaeTypeFilterWindow, v, 0, 0);
                        }
                    }
                });
                break;
        }
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    public void init() {
        //项目-点位  筛选器
        if (mProjectFilterWindow == null) {
            mProjectFilterWindow = new ToDoTaskProjectFilterPopWindow(mContext);
            mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // doDismiss runs on every dismissal, including one the user causes by tapping
                    // outside the popup.
                    mProjectFilterWindow.doDismiss();
                    mProjectArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mProjectFilterWindow.setOnValueChangeListener(new OnProjectSiteChangeListener() {
                @Override
                public void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity projectEntity, SiteEntity.InnerData.DataEntity siteEntity, boolean refresh) {
                    // A pick that lacks either entity is ignored, with no label change, dismissal
                    // or events.
                    if (projectEntity == null || siteEntity == null) {
                        return;
                    }
                    String projectId = projectEntity.getProjectId();
                    String siteId = siteEntity.getSiteId();
                    Log.i("sendMsg", "projectId:" + projectId + " siteId:" + siteId);
                    /*Select different project and site*/
                    /**
                     * 选择全部的项目、点位
                     */
                    if (projectId.equals("-1") && siteId.startsWith("-1_")) {
                        mSite.setVisibility(GONE);
                        VdsAgent.onSetViewVisibility((View) mSite, GONE);
                        mProject.setText(mContext.getString(R.string.all_project));
                    } else if (!projectId.equals("-1") && siteId.startsWith("-1_")) {
                        //选择项目，不选择任何点位
                        mSite.setVisibility(GONE);
                        VdsAgent.onSetViewVisibility((View) mSite, GONE);
                        mProject.setText(projectEntity.getProgramCode());
                    } else {
                        mSite.setVisibility(VISIBLE);
                        VdsAgent.onSetViewVisibility((View) mSite, VISIBLE);
                        String projectName = projectEntity.getProgramCode();
                        String siteName = "";
                        if (!TextUtils.isEmpty(siteEntity.getsecondaryCode())) {
                            siteName = "(" + siteEntity.getsecondaryCode() + ")";
                        }
                        siteName += siteEntity.getAliasName();

                        mProject.setText(projectName);
                        mSite.setText(("," + siteName));
                    }
                    mProjectFilterWindow.dismiss();

                    if(isAll) {
                        RxBus.getInstance().post(new RefreshEvent(29));
                    }
                    // When refresh is set, the listener reloads with refreshPager true, and the
                    // chosen project id is then broadcast.
                    if (refresh) {
                        refresh(true);
                        RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
                    }

                }
            });
        }
        //SAE类型定义为 todo类型
        if (mSaeTypeFilterWindow == null) {
            mSaeTypeFilterWindow = new ToDoTypeFilterPopWindow(mContext, "filter_todo_type");
            mSaeTypeFilterWindow.setOnStatusChangedListener(new OnStatusChangeListener() {
                @Override
                public void setStatus(ArrayList<String> statusList, boolean dataChanged) {
                    // Type picks that leave the selection unchanged neither close the popup nor
                    // trigger a refresh.
                    if (dataChanged) {
                        mSaeTypeFilterWindow.dismiss();
                        refresh(false);
                        checkTypeColor();
                    }
                }
            });
            // Runs once when the popup is created, so the row's color shows the stored selection
            // before any pick.
            checkTypeColor();
        }
    }



    private void checkTypeColor() {
        FilterStatusEntity statusEntity = PreferenceUtils.getPrefObject(getContext(), "filter_todo_type", FilterStatusEntity.class);
        // The row is highlighted only when a stored status list exists and its size is not 4. A
        // missing entity, a null list or exactly 4 entries gives the default look.
        if (statusEntity != null && statusEntity.getStatus() != null && statusEntity.getStatus().size() != 4) {
            mTvUrgent.setTextColor(getContext().getResources().getColor(R.color.shen));
            mUrgentArrow.setImageResource(R.drawable.ico_filter_on);
        } else {
            mTvUrgent.setTextColor(getContext().getResources().getColor(R.color.contentColor));
            mUrgentArrow.setImageResource(R.drawable.ico_filter_pd_off);
        }
    }


    /**
     * 清除其他弹窗
     */
    public void clearPopWindow() {
        // The null checks let this be called safely before init has created the popups.
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.dismiss();
            mProjectArrow.setImageResource(R.drawable.ico_down);
        }
        if (mSaeTypeFilterWindow != null) {
            mSaeTypeFilterWindow.dismiss();
        }
    }

    public void setOnDataRefreshListener(OnToDoRefresh listener) {
        this.mRefreshListener = listener;
    }

    private void refresh(boolean refreshPager) {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(refreshPager);
        }
    }

    /**
     * 设置类型的选项
     */
    public void setTypeOptions(ArrayList<SaeParamEntity.DataEntity> data) {
        // Options passed before init are dropped, because mTypeOptions is set only when the popup
        // already exists.
        if (mSaeTypeFilterWindow != null) {
            this.mTypeOptions = data;
            mSaeTypeFilterWindow.setOptions(data);

            if (mSaeTypeFilterWindow != null) {
                // After the new options are set, the popup recomputes which of them are selected.
                mSaeTypeFilterWindow.updateSelections();
            }
        }
    }

    public void resetProjectAndSite() {
        // Does nothing before init; otherwise it runs the popup's own dismiss handling and then
        // calls sendMsg(false).
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.doDismiss();
            mProjectFilterWindow.sendMsg(false);
        }
    }

    public void setCalendar(EmuiCalendar calendar) {
        // The calendar is optional; with none set, both popups open without delay.
        this.mCalendar = calendar;
    }

}

/*
 * Shows a bar with a project/site label and a status control, each opening its own popup, and
 * turns choices made in them into label text, arrow and color changes and a data refresh. init()
 * must run before any click, because onClick uses both popups without null checks. init() creates
 * each popup once and wires its callbacks. Choosing a project and site updates the labels, closes
 * the popup and, when asked, calls the refresh listener and posts a ProjectSelectEvent on RxBus.
 * Confirming the status popup refreshes and re-reads the stored filter preferences to pick the
 * status color and icon.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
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
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.mvp.entity.FilterPdStatusEntity;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ScreenUtils;

import java.util.ArrayList;

public class PdFilter extends LinearLayout {

    /**
     * Filled by PdFilter$$ViewBinder when the constructor binds the inflated layout, and set back
     * to null on unbinding.
     */
    TextView mProject;
    TextView mSite;
    ImageView mProjectArrow;
    TextView mTvUrgent;
    ImageView mUrgentArrow;


    private Context mContext;
    private InspectProjectFilterPopWindow mProjectFilterWindow; // 项目站点过滤器
    private PdStatusFilterPopWindow mPdStatusFilterPopWindow;//偏差状态筛选器
    /**
     * Optional; refresh() does nothing while it is null.
     */
    private OnDataRefreshListener mRefreshListener;


    public PdFilter(Context context) {
        super(context);
    }


    public PdFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext is set only here, and init() builds both popups from it.
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filiter_bar_pd, this);
        ButterKnife.bind(this); //「绑定」butterknife注解
    }


    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_project_site: // 项目站点
                // A second tap on the row closes the open project popup instead of reopening it.
                if (mProjectFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                int[] location = new int[2];
                view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                // The popup gets the row's top y within its window plus 40 dp, and it gets it
                // before being shown so the value is in place when it opens.
                mProjectFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                mProjectFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mProjectFilterWindow, view, 0, 0);
                mProjectArrow.setImageResource(R.drawable.ico_up);
                mProjectFilterWindow.scroll();
                break;
            case R.id.ll_status: // 状态
                // Tapping the status row again while its popup shows just closes it.
                if (mPdStatusFilterPopWindow.isShowing()) {
                    mPdStatusFilterPopWindow.dismiss();
                    return;
                }
                // Closes the project popup first so that only one popup is open at a time.
                clearPopWindow();
                ScreenUtils.fitPopupWindowOverStatusBar(
                        mPdStatusFilterPopWindow, true);
                mPdStatusFilterPopWindow.showAtLocation(view,
                        Gravity.RIGHT, 0, 0);
                break;
            default:
                break;
        }


    }


    /**
     * @desc 关闭项目站点筛选器
     */
    public void clearPopWindow() {
        // Null-checked so it can be called before init(); the arrow is reset here as well as in
        // the dismiss listener.
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.dismiss();
            mProjectArrow.setImageResource(R.drawable.ico_down);
        }


    }


    /**
     * @desc 设置数据刷新的回调方法，在此方法中请求偏差列表数据
     */
    public void setOnDataRefreshListener(OnDataRefreshListener Listener) {
        this.mRefreshListener = Listener;
    }


    /**
     * @desc 刷新。执行mRefreshListener中的方法。
     */
    private void refresh() {
        if (null != mRefreshListener) {
            mRefreshListener.refreshData();
        }
    }


    /**
     * @desc 初始化项目站点筛选器和偏差状态筛选器
     */
    public void init() {
        if (mProjectFilterWindow == null) {
            this.mProjectFilterWindow = new InspectProjectFilterPopWindow(mContext);

            // Runs on every dismissal, including ones not started by this class, so the arrow
            // returns to pointing down whenever the popup closes.
            mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { //对话框被关闭时如何处理
                @Override
                public void onDismiss() {
                    mProjectArrow.setImageResource(R.drawable.ico_down);
                    mProjectFilterWindow.doDismiss();
                }


            });
            mProjectFilterWindow.setOnValueChangeListener(new OnProjectSiteChangeListener() {
                @Override
                public void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity projectBean
                        , SiteEntity.InnerData.DataEntity siteBean, boolean refresh) { //回调方法，如何修改视图
                    // If either entity is null, nothing happens and the popup stays open.
                    if (projectBean != null && siteBean != null) {
                        String projectId = projectBean.getProjectId();
                        String siteId = siteBean.getSiteId();
                        Log.i("sendMsg", "projectId:" + projectId + " siteId:" + siteId);
                        // A project id of "-1" together with a site id starting "-1_" shows the
                        // all-projects string and hides the site label.
                        if (projectId.equals("-1") && siteId.startsWith("-1_")) {
                            mSite.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility((View) mSite, View.GONE);
                            mProject.setText(mContext.getString(R.string.all_project));
                        } else if (!projectId.equals("-1") && siteId.startsWith("-1_")) {
                            mSite.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility((View) mSite, View.GONE);
                            mProject.setText(projectBean.getProgramCode()); //项目名
                        } else {
                            mSite.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility((View) mSite, View.VISIBLE);
                            String programN = projectBean.getProgramCode();
                            // The site label reads a comma, then the secondary code in parentheses
                            // when present, then the alias. For code S01 and alias Ward it becomes
                            // ",(S01)Ward", and with an empty code ",Ward".
                            String siteN = TextUtils.isEmpty(siteBean.getsecondaryCode()) ? "" : "(" + siteBean.getsecondaryCode() + ")";
                            String siteA = siteBean.getAliasName();
                            mProject.setText(programN);
                            mSite.setText("," + siteN + siteA);
                        }
                        mProjectFilterWindow.dismiss();
                        // The refresh flag lets the popup update the labels without reloading data
                        // or notifying RxBus subscribers.
                        if (refresh) {
                            PdFilter.this.refresh();
                            RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
                        }
                    }
                }
            });
        }
        if (mPdStatusFilterPopWindow == null) {
            // onConfirm(false) is ignored; only true triggers the refresh and the color check.
            mPdStatusFilterPopWindow = new PdStatusFilterPopWindow(mContext);
            mPdStatusFilterPopWindow.setOnConfirmListener(new PdStatusFilterPopWindow.onConfirmListener() {
                @Override
                public void onConfirm(boolean s) {
                    if (s) {
                        refresh();
                        checkColor();
                    }
                }
            });
            // Sets the initial status color from stored preferences when the popup is first
            // created.
            checkColor();
        }

    }


    /**
     * @desc 检查是否设置了筛选条件，没有则显示常规的颜色和图片，有的话使用其他颜色图片
     */
    private void checkColor(){
        // The default look is used only while all three stored filters keep their defaults:
        // progress 0, serious "-100", and an approve status that is missing, has a null list, or
        // has exactly 7 entries. Any other value switches to the highlighted color and icon.
        int status = PreferenceUtils.getPrefInt(getContext(),
                "filter_pd_progress", 0);
        FilterPdStatusEntity filterPdStatusEntity = PreferenceUtils.
                getPrefObject(getContext(),"filter_pd_approve_status",FilterPdStatusEntity.class);
        String serious = PreferenceUtils.getPrefString(getContext(), "filter_pd_serious", "-100");
        if (status == 0
                && serious.equals("-100")
                && (filterPdStatusEntity==null||filterPdStatusEntity.getStatus()==null||
                filterPdStatusEntity.getStatus().size()==7)) {
            mTvUrgent.setTextColor(getContext().getResources().getColor(R.color.contentColor));
            mUrgentArrow.setImageResource(R.drawable.ico_filter_pd_off);
        } else {
            mTvUrgent.setTextColor(getContext().getResources().getColor(R.color.shen));
            mUrgentArrow.setImageResource(R.drawable.ico_filter_on);
        }
    }


    public void setSeriousOptions(ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> list) {
        // Options passed before init() are dropped, since the status popup does not exist yet.
        if (mPdStatusFilterPopWindow != null) {
            mPdStatusFilterPopWindow.setSeriousOptions(list);
        }
    }


    /**
     * @desc 清空项目和站点
     */
    public void resetProjectAndSite(){
        // Does nothing before init() has created the project popup.
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.doDismiss();
            mProjectFilterWindow.sendMsg(false);
        }
    }

}

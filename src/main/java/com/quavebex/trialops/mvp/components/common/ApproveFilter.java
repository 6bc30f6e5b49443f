/*
 * Filter bar for an approval list with three drop-down pickers: project and site, type, and
 * status. init builds each popup once and installs callbacks that write the chosen values into the
 * bar's labels, dismiss the popup and, when the callback's isRefresh is set, call the
 * OnDataRefreshListener. onClick toggles one popup below its row after closing the others, and
 * clearPopWindow closes them all and turns the arrows back down. The isAll flag, set before init,
 * decides whether the status picker exists, changes the type window's key and adds an event on
 * project change.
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
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.ProjectSelectEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.listener.OnTypeChangeListener;
import com.quavebex.trialops.mvp.entity.ApproveParamEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

public class ApproveFilter extends LinearLayout {

    private Context mContext;
    TextView mProject;
    TextView mSite;
    ImageView mProjectArrow;
    TextView mStatus;
    ImageView mStatusArrow;
    ImageView mTypeArrow;
    TextView mType;
    /**
     * Must be set through setIsAll before init, which uses it to hide the status views, to build
     * the type window's key and to decide whether a status window is created; the project callback
     * also reads it later.
     */
    private boolean isAll = false;
    private InspectProjectFilterPopWindow mProjectFilterWindow;
    private ApproveInstanceFilterPopWindow mApproveInstanceFilterWindow;
    private ApproveStatusFilterPopWindow mApproveTypeFilterWindow;
    private OnDataRefreshListener mRefreshListener;
    /**
     * Used to map selected type ids to names for the type label; it stays null if setTypeOptions
     * ran before init.
     */
    private ArrayList<ApproveParamEntity.DataEntity> mTypeOptions;
    private ArrayList<ApproveParamEntity.DataEntity> mStatusOptions;

    /**
     * Unlike the two-argument constructor, this one inflates no layout, binds no views and leaves
     * mContext null.
     */
    public ApproveFilter(Context context) {
        super(context);
    }

    public ApproveFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filiter_bar_approve, this);
        // Binding must follow inflation, since the binder requires every child id to be present in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * A tap on a row whose popup is open closes every popup; otherwise all popups are closed
     * first, so at most one is open. Every case needs init to have built its window, and the
     * ll_status case needs init run with isAll true.
     */
    public void onClick(View v) {
        // Forwards the click to the GrowingIO tracking agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_project_site:
                if (mProjectFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    // The popup gets the vertical offset just below the row: the row's top in
                    // window coordinates plus 40dp, e.g. a row at y=200 with dp2px(40) returning
                    // 120 gives 320.
                    mProjectFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                    mProjectFilterWindow.showAsDropDown(v, 0, 0);
                    VdsAgent.showAsDropDown((PopupWindow) mProjectFilterWindow, v, 0, 0);
                    mProjectArrow.setImageResource(R.drawable.ico_up);
                    // Only the project popup is scrolled after it is shown.
                    mProjectFilterWindow.scroll();
                }
                break;
            case R.id.ll_type:
                if (mApproveTypeFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    mApproveTypeFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                    mApproveTypeFilterWindow.showAsDropDown(v, 0, 0);
                    VdsAgent.showAsDropDown((PopupWindow) mApproveTypeFilterWindow, v, 0, 0);
                    mTypeArrow.setImageResource(R.drawable.ico_up);
                }
                break;
            case R.id.ll_status:
                if (mApproveInstanceFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    mApproveInstanceFilterWindow
                            .setPosition(location[1] + (int) DimenUtil.dp2px(40));
                    mApproveInstanceFilterWindow.showAsDropDown(v, 0, 0);
                    VdsAgent.showAsDropDown((PopupWindow) mApproveInstanceFilterWindow, v, 0, 0);
                    mStatusArrow.setImageResource(R.drawable.ico_up);
                }
                break;
            default:
                break;
        }
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    public void init() {
        // Outside all mode the status label and arrow are hidden, and no status window is built
        // further down.
        if (!isAll) {
            mStatus.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mStatus, GONE);
            mStatusArrow.setVisibility(GONE);
        }
        // Each window is built only while its field is null, so repeated init calls keep the
        // existing windows and listeners.
        if (mProjectFilterWindow == null) {
            mProjectFilterWindow = new InspectProjectFilterPopWindow(mContext);
            mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mProjectArrow.setImageResource(R.drawable.ico_down);
                    mProjectFilterWindow.doDismiss();
                }
            });
            mProjectFilterWindow.setOnValueChangeListener(
                    new OnProjectSiteChangeListener() {
                        @Override
                        public void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity projectEntity,
                                SiteEntity.InnerData.DataEntity siteEntity,
                                boolean isRefresh) {
                            // An incomplete selection is ignored: no label change, no dismiss and
                            // no events.
                            if (projectEntity == null || siteEntity == null) {
                                return;
                            }
                            String projectId = projectEntity.getProjectId();
                            String siteId = siteEntity.getSiteId();
                            Log.i("sendMsg", "projectId:" + projectId + " siteId:" + siteId);
                            // Project "-1" with a site id starting "-1_" shows the all_project
                            // text. Any other project with such a site shows only its program
                            // code. Any other pair shows the site label as a comma, then the
                            // secondary code in parentheses when present, then the alias name,
                            // e.g. code S01 and alias North gives ",(S01)North".
                            if (projectId.equals("-1") && siteId.startsWith("-1_")) {
                                mSite.setVisibility(GONE);
                                VdsAgent.onSetViewVisibility(mSite, GONE);
                                mProject.setText(mContext.getString(R.string.all_project));
                            } else if (!projectId.equals("-1") && siteId.startsWith("-1_")) {
                                mSite.setVisibility(GONE);
                                VdsAgent.onSetViewVisibility(mSite, GONE);
                                mProject.setText(projectEntity.getProgramCode());
                            } else {
                                mSite.setVisibility(VISIBLE);
                                VdsAgent.onSetViewVisibility(mSite, VISIBLE);
                                String projectNumber = projectEntity.getProgramCode();
                                String siteNumber = "";
                                if (!TextUtils.isEmpty(siteEntity.getsecondaryCode())) {
                                    siteNumber = "(" + siteEntity.getsecondaryCode() + ")";
                                }
                                String centerName = siteEntity.getAliasName();
                                mProject.setText(projectNumber);
                                mSite.setText("," + siteNumber + centerName);
                            }
                            // The popup is dismissed on every complete selection, which also runs
                            // its dismiss listener.
                            mProjectFilterWindow.dismiss();
                            // In all mode a RefreshEvent with code 103 is posted even when
                            // isRefresh is false.
                            if (isAll) {
                                RxBus.getInstance()
                                        .post(new RefreshEvent(103));
                            }
                            // The data refresh runs before the ProjectSelectEvent is posted.
                            if (isRefresh) {
                                refresh();
                                RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
                            }
                        }
                    }
            );
        }

        if (mApproveTypeFilterWindow == null) {
            // The key joins the flag and a suffix, e.g. "truefilter_approve_type" or
            // "falsefilter_approve_type", so each mode gets a different key.
            mApproveTypeFilterWindow = new ApproveStatusFilterPopWindow(mContext,
                    isAll + "filter_approve_type");
            mApproveTypeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Selections are updated on every dismiss, before the arrow is reset.
                    mApproveTypeFilterWindow.updateSelections();
                    mTypeArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mApproveTypeFilterWindow.setOnStatusChangedListener(
                    new OnStatusChangeListener() {
                        @Override
                        public void setStatus(ArrayList<String> selectedMap, boolean isRefresh) {
                            // The label changes only when options are known and selectedMap is
                            // non-null. An empty selection clears it, and a selection as large as
                            // the option list shows all_type.
                            if (mTypeOptions != null) {
                                if (selectedMap != null) {
                                    String text = "";
                                    if (selectedMap != null && selectedMap.size() > 0) {
                                        if (selectedMap.size() == mTypeOptions.size()) {
                                            mType.setText(R.string.all_type);
                                        } else {
                                            // Names are joined with commas in selection order;
                                            // each id takes its first matching option and unknown
                                            // ids are skipped, e.g. options a:A, b:B, c:C with
                                            // selection [c, a] gives "C,A".
                                            for (int i = 0; i < selectedMap.size(); i++) {
                                                for (int k = 0; k < mTypeOptions.size(); k++) {
                                                    if (mTypeOptions.get(k).getId()
                                                            .equals(selectedMap.get(i))) {
                                                        if (TextUtils.isEmpty(text)) {
                                                            text = mTypeOptions.get(k).getName();
                                                        } else {
                                                            text += ","
                                                                    + mTypeOptions.get(k).getName();
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            mType.setText(text);
                                        }
                                    } else {
                                        mType.setText("");
                                    }
                                }
                            }
                            // Without isRefresh the popup stays open after the label update.
                            if (isRefresh) {
                                mApproveTypeFilterWindow.dismiss();
                                refresh();
                            }
                        }
                    }
            );
        }

        // The status window is built only in all mode.
        if (mApproveInstanceFilterWindow == null && isAll) {
            mApproveInstanceFilterWindow = new ApproveInstanceFilterPopWindow(mContext);
            mApproveInstanceFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mStatusArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mApproveInstanceFilterWindow.setOnTypeChangedListener(
                    new OnTypeChangeListener() {
                        @Override
                        public void setType(int type, boolean isRefresh) {
                            // Codes 0 to 3 choose the status text; any other code leaves the label
                            // unchanged but still dismisses the popup and, if asked, refreshes.
                            switch (type) {
                                case 0:
                                    mStatus.setText(mContext.getString(R.string.all_status));
                                    break;
                                case 1:
                                    mStatus.setText(mContext.getString(R.string.wait_for_approve));
                                    break;
                                case 2:
                                    mStatus.setText(mContext.getString(R.string.approve_accepted));
                                    break;
                                case 3:
                                    mStatus.setText(mContext.getString(R.string.approve_rejected));
                                    break;
                                default:
                                    break;
                            }
                            mApproveInstanceFilterWindow.dismiss();
                            if (isRefresh) {
                                refresh();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Each window is null-checked, so before init this does nothing; the arrows are reset here as
     * well as in the dismiss listeners.
     */
    public void clearPopWindow() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.dismiss();
            mProjectArrow.setImageResource(R.drawable.ico_down);
        }
        if (mApproveInstanceFilterWindow != null) {
            mApproveInstanceFilterWindow.dismiss();
            mStatusArrow.setImageResource(R.drawable.ico_down);
        }
        if (mApproveTypeFilterWindow != null) {
            mApproveTypeFilterWindow.dismiss();
            mTypeArrow.setImageResource(R.drawable.ico_down);
        }
    }

    public void setOnDataRefreshListener(OnDataRefreshListener onDataRefreshListener) {
        this.mRefreshListener = onDataRefreshListener;
    }

    /**
     * Does nothing until a listener has been set.
     */
    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.refreshData();
        }
    }

    /**
     * The options are dropped unless init has built the type window, and mTypeOptions then stays
     * null. Otherwise they are stored, passed to the window, and its selections are updated.
     */
    public void setTypeOptions(ArrayList<ApproveParamEntity.DataEntity> data) {
        if (mApproveTypeFilterWindow != null) {
            mTypeOptions = data;
            mApproveTypeFilterWindow.setOptions(data);
            if (mApproveTypeFilterWindow != null) {
                mApproveTypeFilterWindow.updateSelections();
            }
        }
    }

    /**
     * Does nothing before init; doDismiss runs before sendMsg(false).
     */
    public void resetProjectAndSite() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.doDismiss();
            mProjectFilterWindow.sendMsg(false);
        }
    }

}

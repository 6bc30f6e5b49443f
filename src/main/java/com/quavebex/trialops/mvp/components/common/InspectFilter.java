/*
 * Filter bar for an inspection list with four entries: a sort toggle and three drop-down popups
 * for project and site, inspection type and status. Clicks arrive through onClick, which either
 * flips the sort order or opens one popup after closing the others. Each popup reports choices
 * through a listener set up in init, which rewrites the bar's labels and, on confirm, calls
 * refresh so the OnDataRefreshListener reloads. Settings persist in preferences under keys
 * prefixed with the isAll flag, so setIsAll must run before init, and init must run before any
 * drop-down entry is clicked or setOptions is called.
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
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.listener.OnTypeChangeListener;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity.DataEntity.Pair;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class InspectFilter extends LinearLayout {

    /**
     * Popups are built in init and stay null until then. clearPopWindow and the setters check for
     * null; onClick does not.
     */
    private InspectProjectFilterPopWindow mProjectFilterWindow;
    private InspectTypeFilterPopWindow mInspectTypeFilterWindow;
    private InspectStatusFilterPopWindow mInspectStatusFilterWindow;

    private Context mContext;

    private OnDataRefreshListener mRefreshListener;
    /**
     * Status options last accepted by setOptions, already sorted by value; used to turn selected
     * status values back into display names.
     */
    private InspectStatusEntity mOptions;

    TextView mProject;
    TextView mSite;
    ImageView mProjectArrow;
    TextView mType;
    ImageView mTypeArrow;
    TextView mStatus;
    ImageView mStatusArrow;
    TextView mUrgent;

    /**
     * Prepended to preference keys, for example "truefilter_sort_type", so the two modes keep
     * separate settings. It is also passed to the type and status popups when init creates them.
     */
    private boolean isAll = false;

    public InspectFilter(Context context) {
        super(context);
    }

    /**
     * Inflates the bar layout into this LinearLayout and binds its views; no popup exists until
     * init runs.
     */
    public InspectFilter(final Context context, AttributeSet set) {
        super(context, set);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filiter_bar_inspect, this);
        ButterKnife.bind(this);
    }

    /**
     * Entry point for all four click bindings; VdsAgent receives every click before the switch on
     * the view id.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_urgent:
                clearPopWindow();
                // Sort order toggles between "urgent" and "current". With nothing stored it counts
                // as "urgent", so the first click switches to "current".
                String sortType = PreferenceUtils.getPrefString(mContext, isAll + "filter_sort_type", "urgent");
                if (sortType.equals("urgent")) {
                    PreferenceUtils.setPrefString(mContext, isAll + "filter_sort_type", "current");
                    mUrgent.setText(mContext.getString(R.string.sort_type_current));
                } else {
                    PreferenceUtils.setPrefString(mContext, isAll + "filter_sort_type", "urgent");
                    mUrgent.setText(mContext.getString(R.string.sort_type_urgent));
                }
                refresh();
                break;
            case R.id.ll_project_site:
                // A second click on the same entry closes its open popup instead of reopening it.
                if (mProjectFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                // The popup is given the entry's y position in the window plus 40dp, converted to
                // pixels. For example, an entry at y=200 gives 200 plus 40dp in pixels.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                mProjectFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                mProjectFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mProjectFilterWindow, view, 0, 0);
                mProjectArrow.setImageResource(R.drawable.ico_up);
                mProjectFilterWindow.scroll();
                break;
            case R.id.ll_type:
                if (mInspectTypeFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                int[] location1 = new int[2];
                view.getLocationInWindow(location1);
                mInspectTypeFilterWindow.setPosition(location1[1] + (int) DimenUtil.dp2px(40));
                mInspectTypeFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mInspectTypeFilterWindow, view, 0, 0);
                mTypeArrow.setImageResource(R.drawable.ico_up);
                break;
            case R.id.ll_status:
                if (mInspectStatusFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                int[] location2 = new int[2];
                view.getLocationInWindow(location2);
                mInspectStatusFilterWindow.setPosition(location2[1] + (int) DimenUtil.dp2px(40));
                mInspectStatusFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mInspectStatusFilterWindow, view, 0, 0);
                mStatusArrow.setImageResource(R.drawable.ico_up);
                break;
            default:
                break;
        }
    }


    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Each popup is created only while still null, so repeat calls keep the existing windows and
     * listeners and only reread the sort label.
     */
    public void init() {
        if (mProjectFilterWindow == null) {
            mProjectFilterWindow = new InspectProjectFilterPopWindow(mContext);
            mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Runs whenever the popup closes, by any route: it resets the arrow and then
                    // calls the window's doDismiss.
                    mProjectArrow.setImageResource(R.drawable.ico_down);
                    mProjectFilterWindow.doDismiss();
                }
            });
            mProjectFilterWindow.setOnValueChangeListener(new OnProjectSiteChangeListener() {
                @Override
                public void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity projectEntity, SiteEntity.InnerData.DataEntity siteEntity, boolean confirm) {
                    // A selection that lacks either a project or a site is ignored entirely,
                    // including the dismiss and the events below.
                    if (projectEntity != null && siteEntity != null) {
                        String Id = projectEntity.getProjectId();
                        String siteId = siteEntity.getSiteId();
                        Log.i("sendMsg", "projectId:" + Id + " siteId:" + siteId);

                        // "-1" stands for "all" projects / sites
                        if (Id.equals("-1") && siteId.startsWith("-1_")) {
                            mSite.setVisibility(GONE);
                            VdsAgent.onSetViewVisibility((View) mSite, GONE);
                            // Without a site label the project label may use up to 70dp; with one
                            // it is limited to 35dp, which leaves room for the site.
                            mProject.setMaxWidth((int) DimenUtil.dp2px(70));
                            mProject.setText(mContext.getString(R.string.all_project));
                        } else if (!Id.equals("-1") && siteId.startsWith("-1_")) {
                            mSite.setVisibility(GONE);
                            VdsAgent.onSetViewVisibility((View) mSite, GONE);
                            mProject.setMaxWidth((int) DimenUtil.dp2px(70));
                            mProject.setText(projectEntity.getProgramCode());
                        } else {
                            mSite.setVisibility(VISIBLE);
                            VdsAgent.onSetViewVisibility((View) mSite, VISIBLE);
                            // Example: program code "P01", secondary code "07" and alias "North"
                            // give the labels "P01" and ",(07)North". With an empty secondary code
                            // the site label is ",North".
                            String title = projectEntity.getProgramCode();
                            String siteCode = "";
                            if (!TextUtils.isEmpty(siteEntity.getsecondaryCode())) {
                                siteCode = "(" + siteEntity.getsecondaryCode() + ")";
                            }
                            String siteName = siteEntity.getAliasName();
                            mProject.setMaxWidth((int) DimenUtil.dp2px(35));
                            mProject.setText(title);
                            mSite.setText("," + siteCode + siteName);
                        }
                        mProjectFilterWindow.dismiss();
                        // When isAll is set, RefreshEvent(29) is posted on every selection,
                        // confirmed or not.
                        if (isAll) {
                            RxBus.getInstance().post(new RefreshEvent(29));
                        }
                        // Only a confirmed choice reloads the data and posts the chosen project
                        // id.
                        if (confirm) {
                            refresh();
                            RxBus.getInstance().post(new ProjectSelectEvent(Id, true));
                        }
                    }
                }
            });
        }
        if (mInspectStatusFilterWindow == null) {
            mInspectStatusFilterWindow = new InspectStatusFilterPopWindow(mContext, isAll);
            mInspectStatusFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mStatusArrow.setImageResource(R.drawable.ico_down);
                    mInspectStatusFilterWindow.updateSelections();
                }
            });
            mInspectStatusFilterWindow.setOnStatusChangedListener(new OnStatusChangeListener() {
                @Override
                public void setStatus(ArrayList<String> status, boolean confirm) {
                    // With no options or a null list the label is left unchanged, but a confirm
                    // below still closes the popup and reloads.
                    if (mOptions != null && status != null) {
                        if (status.size() > 0) {
                            // A leading "-1" means all statuses; the other entries are not
                            // examined.
                            if (status.get(0).equals("-1")) {
                                mStatus.setText(mContext.getString(R.string.all_status));
                            } else {
                                String statusStr = "";
                                // Names are collected from plan pairs first, then report pairs,
                                // each in options order rather than selection order. Example: for
                                // the selection ["5","2"], with plan value "2" named Open and
                                // report value "5" named Closed, the label is "Open,Closed".
                                ArrayList<Pair> planArr = mOptions.getData().getPlan();
                                ArrayList<Pair> reportArr = mOptions.getData().getReport();
                                for (int i = 0; planArr != null && i < planArr.size(); i++) {
                                    Pair plan = planArr.get(i);
                                    for (int j = 0; j < status.size(); j++) {
                                        if (status.get(j).equals(plan.getValue())) {
                                            if (!TextUtils.isEmpty(statusStr)) {
                                                statusStr = statusStr + ",";
                                            }
                                            statusStr = statusStr + plan.getName();
                                        }
                                    }
                                }
                                for (int i = 0; reportArr != null && i < reportArr.size(); i++) {
                                    Pair report = reportArr.get(i);
                                    for (int j = 0; j < status.size(); j++) {
                                        if (status.get(j).equals(report.getValue())) {
                                            if (!TextUtils.isEmpty(statusStr)) {
                                                statusStr = statusStr + ",";
                                            }
                                            statusStr = statusStr + report.getName();
                                        }
                                    }
                                }
                                mStatus.setText(statusStr);
                            }
                        } else {
                            // An empty selection blanks the status label.
                            mStatus.setText("");
                        }
                    }

                    if (confirm) {
                        mInspectStatusFilterWindow.dismiss();
                        refresh();
                    }
                }
            });
        }
        if (mInspectTypeFilterWindow == null) {
            mInspectTypeFilterWindow = new InspectTypeFilterPopWindow(mContext, isAll);
            mInspectTypeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTypeArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mInspectTypeFilterWindow.setOnTypeChangedListener(new OnTypeChangeListener() {
                @Override
                public void setType(int type, boolean confirm) {
                    // Type 0 means plan and report together, 1 means plan and 2 means report; any
                    // other value keeps the current label.
                    switch (type) {
                        case 0:
                            mType.setText(mContext.getString(R.string.plan_report));
                            break;
                        case 1:
                            mType.setText(mContext.getString(R.string.plan));
                            break;
                        case 2:
                            mType.setText(mContext.getString(R.string.report));
                            break;
                        default:
                            break;
                    }
                    // The popup closes on every type change, confirmed or not.
                    mInspectTypeFilterWindow.dismiss();
                    if (confirm) {
                        // changing the type resets the status filter to "all"
                        FilterStatusEntity filterStatusEntity = new FilterStatusEntity();
                        ArrayList<String> filterStatus = new ArrayList<>();
                        filterStatus.add("-1");
                        filterStatusEntity.setStatus(filterStatus);
                        // A confirmed type change stores "all statuses" under the isAll-prefixed
                        // status key before reloading.
                        PreferenceUtils.setPrefObject(mContext, isAll + "filter_status", filterStatusEntity);
                        refresh();
                    }
                    // The status popup is asked to update its selections after every type change,
                    // so it can pick up the value stored above.
                    if (mInspectStatusFilterWindow != null) {
                        mInspectStatusFilterWindow.updateSelections();
                    }
                }
            });
        }

        // The label follows the stored sort order, with "urgent" as the default when nothing is
        // stored.
        if (PreferenceUtils.getPrefString(mContext, isAll + "filter_sort_type", "urgent").equals("current")) {
            mUrgent.setText(mContext.getString(R.string.sort_type_current));
        } else {
            mUrgent.setText(mContext.getString(R.string.sort_type_urgent));
        }
    }

    /**
     * Arrows are reset here as well as in the dismiss listeners, so they point down even for a
     * popup that was not showing.
     */
    public void clearPopWindow() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.dismiss();
            mProjectArrow.setImageResource(R.drawable.ico_down);
        }
        if (mInspectTypeFilterWindow != null) {
            mInspectTypeFilterWindow.dismiss();
            mTypeArrow.setImageResource(R.drawable.ico_down);
        }
        if (mInspectStatusFilterWindow != null) {
            mInspectStatusFilterWindow.dismiss();
            mStatusArrow.setImageResource(R.drawable.ico_down);
        }
    }

    public void setOnDataRefreshListener(OnDataRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Without a listener, confirmed changes still update labels and preferences but reload
     * nothing.
     */
    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.refreshData();
        }
    }

    /**
     * Before init creates the status popup this call does nothing: the options are neither sorted
     * nor stored. Otherwise the plan and report lists are sorted in place by each pair's value, so
     * the caller's lists change order too.
     */
    public void setOptions(InspectStatusEntity options) {
        if (mInspectStatusFilterWindow != null) {
            if (options != null) {
                ArrayList<Pair> planArr = options.getData().getPlan();
                ArrayList<Pair> reportArr = options.getData().getReport();
                if (planArr != null) {
                    Collections.sort(planArr, new Comparator<Pair>() {
                        @Override
                        public int compare(Pair o1, Pair o2) {
                            return o1.getValue().compareTo(o2.getValue());
                        }
                    });
                }
                if (reportArr != null) {
                    Collections.sort(reportArr, new Comparator<Pair>() {
                        @Override
                        public int compare(Pair o1, Pair o2) {
                            return o1.getValue().compareTo(o2.getValue());
                        }
                    });
                }
            }
            // Passing null clears mOptions, after which status changes leave the status label as
            // it is.
            mOptions = options;
            mInspectStatusFilterWindow.setOptions(options);
            if (mInspectStatusFilterWindow != null) {
                mInspectStatusFilterWindow.updateSelections();
            }
        }
    }

    /**
     * Does nothing until init has created the project popup.
     */
    public void resetProjectAndSite() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.doDismiss();
            mProjectFilterWindow.sendMsg(false);
        }
    }
}

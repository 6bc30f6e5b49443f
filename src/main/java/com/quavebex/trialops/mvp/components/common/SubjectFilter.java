/*
 * Filter bar above a subject list with three dropdown sections: project/site, adverse-event type
 * and status. Tapping a section closes any open popup and toggles its own, and swaps the section's
 * arrow icon. Each popup reports a choice through a listener that rewrites the section label and
 * may ask the OnDataRefreshListener to reload. The two-argument constructor inflates and binds the
 * views; init must then run before any click or setStatusOptions call, because onClick uses the
 * windows without null checks.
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
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.listener.OnTypeChangeListener;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * 功能：subject 列表过滤
 */

public class SubjectFilter extends LinearLayout {

    /**
     * These fields are package-private so the ButterKnife binder can assign them during bind.
     */
    TextView mProject;
    TextView mSite;
    ImageView mProjectArrow;
    TextView mType;
    ImageView mTypeArrow;
    TextView mStatus;
    ImageView mStatusArrow;

    private Context mContext;

    private InspectProjectFilterPopWindow mProjectFilterWindow;
    private OnDataRefreshListener mRefreshListener;
    private SubjectSaeFilterPopWindow mSubjectSaeFilterWindow;
    private SubjectStatusFilterPopWindow mSubjectStatusFilterWindow;
    private ArrayList<SubjectStatusEntity.DataEntity> mStatusOptions;

    private InspectStatusEntity mOptions;

    public SubjectFilter(Context context) {
        super(context);
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, so the binder can find every
     * required id under it.
     */
    public SubjectFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filiter_bar_subject, this);
        ButterKnife.bind(this);
    }

    /**
     * Each popup is created only when its field is null, so calling init again keeps the existing
     * windows and listeners.
     */
    public void init() {
        if (mProjectFilterWindow == null) {
            mProjectFilterWindow = new InspectProjectFilterPopWindow(mContext);
            mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup by any route resets the arrow to point down and then runs
                    // the window's own doDismiss.
                    mProjectArrow.setImageResource(R.drawable.ico_down);
                    mProjectFilterWindow.doDismiss();
                }
            });
            mProjectFilterWindow.setOnValueChangeListener(new OnProjectSiteChangeListener() {
                @Override
                public void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity project,
                                              SiteEntity.InnerData.DataEntity site, boolean isRefresh) {
                    // The label changes only when both a project and a site are given; a null for
                    // either leaves the label, the popup and the data as they were.
                    if (project != null && site != null) {
                        String projectId = project.getProjectId();
                        String siteId = site.getSiteId();
                        Log.i("sendMsg", "projectId:" + projectId + " siteId:" + siteId);
                        // A project id of "-1" with a site id starting with "-1_" shows the
                        // all-projects label. A real project with such a site id shows only its
                        // program code. Both cases hide the site text and allow 70dp for the
                        // project.
                        if (projectId.equals("-1") && siteId.startsWith("-1_")) {
                            mSite.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(mSite, View.GONE);
                            mProject.setMaxWidth((int) DimenUtil.dp2px(70));
                            mProject.setText(mContext.getString(R.string.all_project));
                        } else if (!projectId.equals("-1") && siteId.startsWith("-1_")) {
                            mSite.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(mSite, View.GONE);
                            mProject.setMaxWidth((int) DimenUtil.dp2px(70));
                            mProject.setText(project.getProgramCode());
                        } else {
                            // For a specific site, the project label is narrowed to 35dp to make
                            // room. For example, program code "P01", secondary code "S2" and alias
                            // "Ward" give "P01" and ",(S2)Ward". An empty code gives ",Ward".
                            mSite.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(mSite, View.VISIBLE);
                            String programCode = project.getProgramCode();
                            String siteCode = site.getsecondaryCode();
                            if (TextUtils.isEmpty(siteCode)) {
                                siteCode = "";
                            } else {
                                siteCode = "(" + siteCode + ")";
                            }
                            String siteName = site.getAliasName();
                            mProject.setMaxWidth((int) DimenUtil.dp2px(35));
                            mProject.setText(programCode);
                            mSite.setText("," + siteCode + siteName);
                        }
                        mProjectFilterWindow.dismiss();
                        // The popup is dismissed either way, but the reload and the
                        // ProjectSelectEvent carrying projectId are sent only when isRefresh is
                        // set.
                        if (isRefresh) {
                            refresh();
                            RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
                        }
                    }
                }
            });
        }
        if (mSubjectStatusFilterWindow == null) {
            mSubjectStatusFilterWindow = new SubjectStatusFilterPopWindow(mContext, "filter_subject_status");
            mSubjectStatusFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On dismiss the window syncs its selections and the status arrow resets.
                    mSubjectStatusFilterWindow.updateSelections();
                    mStatusArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mSubjectStatusFilterWindow.setOnStatusChangedListener(new OnStatusChangeListener() {
                @Override
                public void setStatus(ArrayList<String> selections, boolean isRefresh) {
                    // Nothing is relabeled until setStatusOptions has supplied the option list.
                    if (mStatusOptions != null && selections != null) {
                        String status = "";
                        if (selections != null) {
                            if (selections.size() > 0) {
                                // Only the counts are compared: when as many ids are selected as
                                // there are options, the all-status label is shown.
                                if (selections.size() == mStatusOptions.size()) {
                                    mStatus.setText(R.string.all_status);
                                } else {
                                    // Names are joined in selection order. With options 1=A, 2=B
                                    // and 3=C, selections ["3","1"] give "C,A". A selected id with
                                    // no matching option is skipped. An empty selection clears the
                                    // label.
                                    for (int i = 0; i < selections.size(); i++) {
                                        for (int j = 0; j < mStatusOptions.size(); j++) {
                                            if (mStatusOptions.get(j).getId().equals(selections.get(i))) {
                                                if (TextUtils.isEmpty(status)) {
                                                    status = mStatusOptions.get(j).getName();
                                                } else {
                                                    status = status + "," + mStatusOptions.get(j).getName();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    mStatus.setText(status);
                                }
                            } else {
                                mStatus.setText("");
                            }
                        }
                    }
                    // Without isRefresh the status popup stays open, and only the label is
                    // updated.
                    if (isRefresh) {
                        mSubjectStatusFilterWindow.dismiss();
                        refresh();
                    }
                }
            });

        }
        if (mSubjectSaeFilterWindow == null) {
            mSubjectSaeFilterWindow = new SubjectSaeFilterPopWindow(mContext, false);
            mSubjectSaeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTypeArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mSubjectSaeFilterWindow.setOnTypeChangedListener(new OnTypeChangeListener() {
                @Override
                public void setType(int type, boolean isRefresh) {
                    // A type of 0, 1 or 2 selects the has_sae, sae_on or sae_off label. Any other
                    // value leaves the text unchanged.
                    switch (type) {
                        case 0:
                            mType.setText(mContext.getString(R.string.has_sae));
                            break;
                        case 1:
                            mType.setText(mContext.getString(R.string.sae_on));
                            break;
                        case 2:
                            mType.setText(mContext.getString(R.string.sae_off));
                            break;
                    }
                    // The type popup is dismissed on every change, unlike the status popup.
                    mSubjectSaeFilterWindow.dismiss();
                    if (isRefresh) {
                        // Before reloading, a status list holding only "-1" is saved under
                        // "falsefilter_status", so the next load reads that stored status.
                        FilterStatusEntity entity = new FilterStatusEntity();
                        ArrayList<String> ststuss = new ArrayList<>();
                        ststuss.add("-1");
                        entity.setStatus(ststuss);
                        PreferenceUtils.setPrefObject(mContext, "falsefilter_status", entity);
                        refresh();
                    }
                }
            });
        }
    }

    /**
     * Dismisses every window created so far and points all their arrows down. A window still null
     * from before init is skipped.
     */
    public void clearPopWindow() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.dismiss();
            mProjectArrow.setImageResource(R.drawable.ico_down);
        }
        if (mSubjectSaeFilterWindow != null) {
            mSubjectSaeFilterWindow.dismiss();
            mTypeArrow.setImageResource(R.drawable.ico_down);
        }
        if (mSubjectStatusFilterWindow != null) {
            mSubjectStatusFilterWindow.dismiss();
            mStatusArrow.setImageResource(R.drawable.ico_down);
        }
    }

    /**
     * Each section toggles: if its popup is showing, everything closes; otherwise any other popup
     * is closed before this one opens.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_project_site:
                if (mProjectFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] location = new int[2];
                    // The y passed to setPosition is the clicked view's top in the window plus
                    // dp2px(40). A top of 200 with dp2px(40) returning 120 gives 320.
                    view.getLocationInWindow(location);
                    mProjectFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));
                    mProjectFilterWindow.showAsDropDown(view, 0, 0);
                    VdsAgent.showAsDropDown(mProjectFilterWindow, view, 0, 0);
                    mProjectArrow.setImageResource(R.drawable.ico_up);
                    // scroll runs after the popup is shown.
                    mProjectFilterWindow.scroll();
                }
                break;
            case R.id.ll_status:
                if (mSubjectStatusFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    mSubjectStatusFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));

                    mSubjectStatusFilterWindow.showAsDropDown(view, 0, 0);
                    VdsAgent.showAsDropDown(mSubjectStatusFilterWindow, view, 0, 0);
                    mStatusArrow.setImageResource(R.drawable.ico_up);
                }
                break;
            case R.id.ll_type:
                if (mSubjectSaeFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    mSubjectSaeFilterWindow.setPosition(location[1] + (int) DimenUtil.dp2px(40));

                    mSubjectSaeFilterWindow.showAsDropDown(view, 0, 0);
                    VdsAgent.showAsDropDown(mSubjectSaeFilterWindow, view, 0, 0);
                    mTypeArrow.setImageResource(R.drawable.ico_up);
                }
                break;
        }
    }

    /**
     * Registers the one listener refresh calls; a later call replaces it.
     */
    public void setOnDataRefreshListener(OnDataRefreshListener onDataRefreshListener) {
        this.mRefreshListener = onDataRefreshListener;
    }

    /**
     * A reload with no listener set does nothing.
     */
    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.refreshData();
        }
    }

    /**
     * The options are kept, and passed to the status window, only once init has created that
     * window; earlier calls are ignored.
     */
    public void setStatusOptions(ArrayList<SubjectStatusEntity.DataEntity> dataEntities) {
        if (mSubjectStatusFilterWindow != null) {
            mStatusOptions = dataEntities;
            mSubjectStatusFilterWindow.setOptions(dataEntities);
            if (mSubjectStatusFilterWindow != null) {
                mSubjectStatusFilterWindow.updateSelections();
            }
        }
    }

    /**
     * Closes the project popup and calls sendMsg(false). That value presumably arrives as
     * isRefresh, so the label would be reset without a reload.
     */
    public void resetProjectAndSite() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.doDismiss();
            mProjectFilterWindow.sendMsg(false);
        }
    }

}

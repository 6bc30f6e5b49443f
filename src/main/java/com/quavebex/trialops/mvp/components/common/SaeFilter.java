/*
 * A filter bar with three drop-down selectors: project and site, type, and status. Clicking a
 * header toggles its popup, so at most one popup is open at a time, and flips that header's arrow
 * icon. Each popup reports choices through a listener that rewrites the header text and, when
 * asked, notifies the registered OnDataRefreshListener. The project popup also posts bus events.
 * Use the two-argument constructor, call init() to create the popups, then pass option lists to
 * setTypeOptions and setStatusOptions.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.ProjectSelectEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * 不良事件 筛选器
 */

public class SaeFilter extends LinearLayout {

    @BindView(R.id.tv_project) TextView mProject;
    @BindView(R.id.tv_site) TextView mSite;
    @BindView(R.id.iv_project_arrow) ImageView mProjectArrow;
    @BindView(R.id.tv_status) TextView mStatus;
    @BindView(R.id.iv_status_arrow) ImageView mStatusArrow;
    @BindView(R.id.iv_type_arrow) ImageView mTypeArrow;
    @BindView(R.id.tv_type) TextView mType;

    /**
     * Created lazily by init(); all three stay null until then.
     */
    private InspectProjectFilterPopWindow mProjectFilterWindow;
    private SaeStatusFilterPopWindow mSaeStatusFilterWindow;
    private SaeStatusFilterPopWindow mSaeTypeFilterWindow;

    /**
     * When true, every project/site choice also posts RefreshEvent(29) on the bus, whether or not
     * sendMsg is set.
     */
    private boolean isAll = false;

    /**
     * Requires init() to have run, since each branch dereferences its popup without a null check.
     * Tapping the header of the open popup only closes it. Tapping another header first closes
     * everything, then opens its own popup below it.
     */
    @OnClick({R.id.ll_project_site, R.id.ll_type, R.id.ll_status})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_project_site:
                if (mProjectFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // The value passed is the header's top y in window coordinates plus 40 dp
                // converted by DimenUtil.dp2px.
                mProjectFilterWindow.setPosition(
                        location[1] + (int) DimenUtil.dp2px(40));
                mProjectFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mProjectFilterWindow, view, 0, 0);
                mProjectArrow.setImageResource(R.drawable.ico_up);
                // Only the project popup is asked to scroll after being shown.
                mProjectFilterWindow.scroll();
                break;
            case R.id.ll_type:
                if (mSaeTypeFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                int[] location1 = new int[2];
                view.getLocationInWindow(location1);
                mSaeTypeFilterWindow.setPosition(
                        location1[1] + (int) DimenUtil.dp2px(40));
                mSaeTypeFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mSaeTypeFilterWindow, view, 0, 0);
                mTypeArrow.setImageResource(R.drawable.ico_up);

                break;
            case R.id.ll_status:
                if (mSaeStatusFilterWindow.isShowing()) {
                    clearPopWindow();
                    return;
                }
                clearPopWindow();
                int[] location2 = new int[2];
                view.getLocationInWindow(location2);
                mSaeStatusFilterWindow.setPosition(
                        location2[1] + (int) DimenUtil.dp2px(40));
                mSaeStatusFilterWindow.showAsDropDown(view, 0, 0);
                VdsAgent.showAsDropDown((PopupWindow) mSaeStatusFilterWindow, view, 0, 0);
                mStatusArrow.setImageResource(R.drawable.ico_up);
                break;
        }
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Assigned only by the two-argument constructor; init() passes it to each popup it builds.
     */
    private Context mContext;

    public SaeFilter(Context context) {
        super(context);
    }

    /**
     * Inflates the bar layout into this LinearLayout and binds the annotated fields and the click
     * handler.
     */
    public SaeFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.filiter_bar_sae, this);
        ButterKnife.bind(this);
    }


    /**
     * Each popup is built only if still null, so repeated calls keep the existing windows and
     * listeners.
     */
    public void init() {

        if (mProjectFilterWindow == null) {
            mProjectFilterWindow = new InspectProjectFilterPopWindow(mContext);
            mProjectFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Any dismissal, by outside tap or by clearPopWindow, restores the down arrow
                    // for this header.
                    mProjectArrow.setImageResource(R.drawable.ico_down);
                    mProjectFilterWindow.doDismiss();
                }
            });
            mProjectFilterWindow.setOnValueChangeListener(new OnProjectSiteChangeListener() {
                @Override
                public void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity project,
                                              SiteEntity.InnerData.DataEntity site,boolean sendMsg) {
                    // A null project or site leaves the labels unchanged and the popup open, and
                    // no event is sent.
                    if (project != null && site != null) {
                        String projectCode = project.getProjectId();
                        String siteCode = site.getSiteId();
                        Log.i("sendMsg", "projectId:" + projectCode + " siteId:" + siteCode);
                        // "-1" with a "-1_" site prefix is the all-projects choice. A real project
                        // with a "-1_" site covers all of its sites and shows just the program
                        // code. In both cases the site label is hidden and the project label may
                        // use 70 dp.
                        if (projectCode.equals("-1") && siteCode.startsWith("-1_")) {
                            mSite.setVisibility(GONE);
                            VdsAgent.onSetViewVisibility((View) mSite, GONE);
                            mProject.setMaxWidth((int) DimenUtil.dp2px(70));
                            mProject.setText(mContext.getString(R.string.all_project));
                        } else if (!projectCode.equals("-1") && siteCode.startsWith("-1_")) {
                            mSite.setVisibility(GONE);
                            VdsAgent.onSetViewVisibility((View) mSite, GONE);
                            mProject.setMaxWidth((int) DimenUtil.dp2px(70));
                            mProject.setText(project.getProgramCode());
                        } else {
                            mSite.setVisibility(VISIBLE);
                            VdsAgent.onSetViewVisibility((View) mSite, VISIBLE);
                            // With a specific site, the project label is narrowed to 35 dp to
                            // leave room for the site label. For secondary code "S01" and alias
                            // "Ward" the site shows ",(S01)Ward"; with no secondary code it shows
                            // ",Ward".
                            String programCode = project.getProgramCode();
                            String secondaryCode = !TextUtils.isEmpty(site.getsecondaryCode())
                                    ? "(" + site.getsecondaryCode() + ")" : "";
                            String aliasName = site.getAliasName();
                            mProject.setMaxWidth((int) DimenUtil.dp2px(35));
                            mProject.setText(programCode);
                            mSite.setText("," + secondaryCode + aliasName);
                        }
                        mProjectFilterWindow.dismiss();
                        if (isAll) {
                            RxBus.getInstance().post(new RefreshEvent(29));
                        }
                        // sendMsg lets a programmatic update change the labels without reloading
                        // data or telling other screens which project is selected.
                        if (sendMsg) {
                            refresh();
                            RxBus.getInstance().post(new ProjectSelectEvent(projectCode, true));
                        }
                    }
                }
            });
        }
        if (mSaeTypeFilterWindow == null) {
            mSaeTypeFilterWindow = new SaeStatusFilterPopWindow(mContext, "filter_sae_status");
            mSaeTypeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTypeArrow.setImageResource(R.drawable.ico_down);
                    mSaeTypeFilterWindow.updateSelections();
                }
            });
            mSaeTypeFilterWindow.setOnStatusChangedListener(new OnStatusChangeListener() {
                @Override
                public void setStatus(ArrayList<String> selectedId, boolean sendMsg) {
                    // Labels change only when both the option list and the selection exist. The
                    // sendMsg branch below runs regardless.
                    if (mTypeOptions != null && selectedId != null) {
                        String st = "";
                        if (selectedId != null && selectedId.size() > 0) {
                            // A selection as long as the option list shows the all label. This
                            // check compares counts only, not ids.
                            if (selectedId.size() == mTypeOptions.size()) {
                                mType.setText(R.string.all_status);
                            } else {
                                // Names appear in selection order, joined by commas; each selected
                                // id takes the first option with a matching id, and unmatched ids
                                // are skipped. Options A(id 1), B(2), C(3) with selection [3, 1]
                                // give "C,A".
                                for (int i = 0; i <
                                        selectedId.size(); i++) {
                                    for (int j = 0; j < mTypeOptions.size(); j++) {
                                        if (mTypeOptions.get(j).getId().equals(selectedId.get(i))) {
                                            if (TextUtils.isEmpty(st)) {

                                                st = mTypeOptions.get(j).getName();
                                            } else {
                                                st += "," + mTypeOptions
                                                        .get(j).getName();
                                            }
                                            break;
                                        }

                                    }
                                }
                                mType.setText(st);
                            }
                        } else {
                            // An empty selection clears the label.
                            mType.setText("");
                        }
                    }
                    // Only a sent selection closes the popup and reloads; a silent one just
                    // updates the label.
                    if (sendMsg) {
                        mSaeTypeFilterWindow.dismiss();
                        refresh();
                    }

                }
            });
        }

        if (mSaeStatusFilterWindow == null) {
            mSaeStatusFilterWindow = new SaeStatusFilterPopWindow(mContext, "filter_sae_type");
            mSaeStatusFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mStatusArrow.setImageResource(R.drawable.ico_down);
                    mSaeStatusFilterWindow.updateSelections();
                }
            });
            mSaeStatusFilterWindow.setOnStatusChangedListener(new OnStatusChangeListener() {
                @Override
                public void setStatus(ArrayList<String> selectedId, boolean sendMsg) {
                    // Same label rules as the type popup, applied to the status options and
                    // header.
                    if (mStatusOptions != null && selectedId != null) {
                        String st = "";
                        if (selectedId != null && selectedId.size() > 0) {
                            if (selectedId.size() == mStatusOptions.size()) {
                                mStatus.setText(R.string.all_type);
                            } else {
                                for (int i = 0; i <
                                        selectedId.size(); i++) {
                                    for (int j = 0; j < mStatusOptions.size(); j++) {
                                        if (mStatusOptions.get(j).getId().equals(selectedId.get
                                                (i))) {
                                            if (TextUtils.isEmpty(st)) {
                                                st = mStatusOptions.get(j).getName();
                                            } else {
                                                st += "," + mStatusOptions.get
                                                        (j).getName();
                                            }
                                            break;
                                        }

                                    }
                                }
                                mStatus.setText(st);
                            }
                        } else {
                            mStatus.setText("");
                        }
                    }
                    if (sendMsg) {
                        mSaeStatusFilterWindow.dismiss();
                        refresh();
                    }
                }
            });
        }
    }

    /**
     * Dismisses all three popups, so each one's dismiss listener also runs. Before init() the null
     * checks make this a no-op.
     */
    public void clearPopWindow() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.dismiss();
            mProjectArrow.setImageResource(R.drawable.ico_down);
        }
        if (mSaeStatusFilterWindow != null) {
            mSaeStatusFilterWindow.dismiss();
            mStatusArrow.setImageResource(R.drawable.ico_down);
        }
        if (mSaeTypeFilterWindow != null) {
            mSaeTypeFilterWindow.dismiss();
            mTypeArrow.setImageResource(R.drawable.ico_down);
        }
    }

    public void setOnDataRefreshListener(OnDataRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
    }

    private OnDataRefreshListener mRefreshListener;

    /**
     * Does nothing until setOnDataRefreshListener has supplied a listener.
     */
    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.refreshData();
        }
    }

    private ArrayList<SaeParamEntity.DataEntity> mStatusOptions;

    /**
     * Before init() the status window is null, so the options are dropped and the label logic
     * keeps seeing null.
     */
    public void setStatusOptions(ArrayList<SaeParamEntity.DataEntity> options) {
        if (mSaeStatusFilterWindow != null) {
            mStatusOptions = options;
            mSaeStatusFilterWindow.setOptions(options);
            if (mSaeStatusFilterWindow != null) {
                mSaeStatusFilterWindow.updateSelections();
            }
        }
    }

    private ArrayList<SaeParamEntity.DataEntity> mTypeOptions;

    /**
     * Same precondition as setStatusOptions: options passed before init() are discarded.
     */
    public void setTypeOptions(ArrayList<SaeParamEntity.DataEntity> options) {
        if (mSaeTypeFilterWindow != null) {
            mTypeOptions = options;
            mSaeTypeFilterWindow.setOptions(options);
            if (mSaeTypeFilterWindow != null) {
                mSaeTypeFilterWindow.updateSelections();
            }
        }
    }

    /**
     * Before init() this is a no-op. Afterwards it passes false to the project popup's sendMsg, so
     * no reload or ProjectSelectEvent should follow from this call.
     */
    public void resetProjectAndSite() {
        if (mProjectFilterWindow != null) {
            mProjectFilterWindow.doDismiss();
            mProjectFilterWindow.sendMsg(false);
        }
    }
}

/*
 * Shows a popup with a project list and a site list that together pick a project/site filter whose
 * real state lives in shared preferences, not in fields. Both lists are built from cached
 * preference objects. Tapping a project only changes the in-memory tempProjectId and rebuilds the
 * site list. Tapping a site writes the filter and default keys and notifies the listener through
 * sendMsg with isCallAPI true. sendMsg resolves the stored ids into entities, scroll moves both
 * lists to the stored selection, and doDismiss rebuilds both lists from preferences. The
 * constructor must bind views, then build projects, then sites, because site building reads the
 * tempProjectId that project building sets.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnProjectSiteChangeListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.ui.adapter.ProjectFilterAdapter;
import com.quavebex.trialops.mvp.ui.adapter.SiteFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.TimerUtils;

import java.util.ArrayList;

public class InspectProjectFilterPopWindow extends PopupWindow {

    /**
     * Package-visible so the binder can assign these views; they are null again after unbind.
     */
    LinearLayout mContainer;

    XRefreshView xProjectRefreshView;
    RecyclerView projectRecyclerView;
    XRefreshView xSiteRefreshView;
    RecyclerView siteRecyclerView;
    private Context mContext;
    /**
     * Starts empty so the loops below still work when no project list is cached;
     * initProjectRecycleView replaces the whole list object.
     */
    private ArrayList<ProjectV2Entity.InnerData.DataEntity> projectDataSource = new ArrayList<>();
    private ArrayList<SiteEntity.InnerData.DataEntity> siteDataSource = new ArrayList<>();

    private ProjectFilterAdapter mProjectAdapter;
    private SiteFilterAdapter mSiteAdapter;

    private SmoothScrollLayoutManager layoutManager;
    /**
     * Project highlighted in the list and used to filter sites; it can differ from the stored
     * filter_project until a site is tapped.
     */
    private String tempProjectId = "";

    private OnProjectSiteChangeListener mChangeListener;

    public InspectProjectFilterPopWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_project_site_filter, null, false);
        this.setAnimationStyle(R.style.AnimPop);
        this.setContentView(view);
        // Views must be bound first because both init methods use the bound RecyclerViews and
        // refresh views.
        ButterKnife.bind(this, view);
        initProjectRecycleView();
        initSiteRecycleView();
    }

    /**
     * Calls sendMsg(false) right away, so the new listener gets the current stored selection
     * without being asked to load.
     */
    public void setOnValueChangeListener(OnProjectSiteChangeListener l) {
        mChangeListener = l;
        sendMsg(false);
    }

    /**
     * Sizes the container to the full screen width and to the screen height minus offset; for
     * example, a screen height of 1920 and an offset of 300 give 1620. The cast needs the
     * container's parent to be a LinearLayout.
     */
    public void setPosition(int offset) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        layoutParams.width = DimenUtil.getScreenWidth();
        layoutParams.height = DimenUtil.getScreenHeight() - offset;
        mContainer.setLayoutParams(layoutParams);
    }

    private void initProjectRecycleView() {
        ProjectV2Entity.InnerData tempData = PreferenceUtils.getPrefObject(mContext, "project_list", ProjectV2Entity.InnerData.class);
        if (tempData != null && tempData.getData() != null) {
            projectDataSource = tempData.getData();
        }
        // This local shadows the field. If no project is stored yet, the first cached project
        // becomes the filter and is persisted; with an empty list the id stays empty.
        String tempProjectId = PreferenceUtils.getPrefString(mContext, "filter_project", "");
        if(TextUtils.isEmpty(tempProjectId)) {
            if (projectDataSource != null && projectDataSource.size() > 0) {
                tempProjectId = projectDataSource.get(0).getProjectId();
                PreferenceUtils.setPrefString(mContext, "filter_project", tempProjectId);
            }
        }
        // Qualified so the shadowed field, not the local, receives the id.
        InspectProjectFilterPopWindow.this.tempProjectId = tempProjectId;
        // Exactly the matching project is marked selected; if no id matches, every row ends
        // unselected.
        for (int i = 0; i < projectDataSource.size(); i++) {
            ProjectV2Entity.InnerData.DataEntity tempProject = projectDataSource.get(i);
            if(tempProject.getProjectId().equals(tempProjectId)) {
                tempProject.setSelected(true);
            } else {
                tempProject.setSelected(false);
            }
        }
        mProjectAdapter = new ProjectFilterAdapter(projectDataSource, mContext);
        mProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Nothing is persisted here; the project choice becomes stored only when a site is
                // tapped afterwards.
                ProjectV2Entity.InnerData.DataEntity temp = projectDataSource.get(position);
                String projectId = temp.getProjectId();
                for (int i = 0; i < projectDataSource.size(); i++) {
                    ProjectV2Entity.InnerData.DataEntity tempProject = projectDataSource.get(i);
                    if(tempProject.getProjectId().equals(projectId)) {
                        tempProject.setSelected(true);
                    } else {
                        tempProject.setSelected(false);
                    }
                }
                mProjectAdapter.setData(projectDataSource);
                InspectProjectFilterPopWindow.this.tempProjectId = projectId;
                createSiteData();
                // createSiteData assigns a new list object to siteDataSource, so the adapter must
                // be handed the new reference.
                mSiteAdapter.setData(siteDataSource);
            }
        });
        // The site list setup later overwrites this field, so it ends up holding only the site
        // list's manager.
        layoutManager = new SmoothScrollLayoutManager(mContext);
        projectRecyclerView.setLayoutManager(layoutManager);
        projectRecyclerView.setAdapter(mProjectAdapter);
        // Pull-down refresh is turned off at the end of this block, and automatic load-more is
        // off.
        xProjectRefreshView.setPinnedTime(0);
        xProjectRefreshView.setMoveForHorizontal(true);
        xProjectRefreshView.setPullLoadEnable(true);
        xProjectRefreshView.setAutoLoadMore(false);
        xProjectRefreshView.enableReleaseToLoadMore(false);
        xProjectRefreshView.enableRecyclerViewPullUp(false);
        xProjectRefreshView.enablePullUpWhenLoadCompleted(true);
        xProjectRefreshView.setPullRefreshEnable(false);
        xProjectRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Rebuilds siteDataSource as a synthetic all-sites entry with id "-1_" plus the project id, so
     * project P7 gives "-1_P7", followed by the cached sites whose project id equals
     * tempProjectId. If no site_list is cached, the list stays empty, without even the all-sites
     * entry. For project id "-1", only the all-sites entry is added.
     */
    private void createSiteData() {
        SiteEntity.InnerData siteData = PreferenceUtils.getPrefObject(mContext, "site_list", SiteEntity.InnerData.class);
        siteDataSource = new ArrayList<>();
        String projectId = tempProjectId;
        String tempAllSite = "-1_" + projectId;
        //将"所有中心"加到列表第一位
        if (siteData != null && siteData.getData() != null) {
            SiteEntity.InnerData.DataEntity allSite = new SiteEntity.InnerData.DataEntity();
            allSite.setSiteId(tempAllSite);
            allSite.setAliasName(mContext.getString(R.string.all_site));
            siteDataSource.add(allSite);
            if(!tempProjectId.equals("-1")) {
                for (int i = 0; i < siteData.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity tempSite = siteData.getData().get(i);
                    if(tempSite.getProjectId().equals(tempProjectId)) {
                        siteDataSource.add(tempSite);
                    }
                }
            }
        }
        // With no stored site, the all-sites id becomes the filter and is persisted. If the stored
        // site belongs to another project, nothing matches and every row ends unselected.
        String specificSiteId = PreferenceUtils.getPrefString(mContext, "filter_site", "");
        if(TextUtils.isEmpty(specificSiteId)) {
            specificSiteId = tempAllSite;
            PreferenceUtils.setPrefString(mContext, "filter_site", tempAllSite);
        }
        for (int i = 0; i < siteDataSource.size(); i++) {
            SiteEntity.InnerData.DataEntity tempSite = siteDataSource.get(i);
            if(tempSite.getSiteId().equals(specificSiteId)) {
                tempSite.setSelect(true);
            } else {
                tempSite.setSelect(false);
            }
        }
    }

    private void initSiteRecycleView() {
        createSiteData();
        mSiteAdapter = new SiteFilterAdapter(siteDataSource, mContext);
        mSiteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SiteEntity.InnerData.DataEntity temp = siteDataSource.get(position);
                // Project and site are written together here, which is the only place a tapped
                // project becomes the stored filter.
                PreferenceUtils.setPrefString(mContext, "filter_project", tempProjectId);
                PreferenceUtils.setPrefString(mContext, "filter_site", temp.getSiteId());
                for (int i = 0; i < siteDataSource.size(); i++) {
                    SiteEntity.InnerData.DataEntity tempSite = siteDataSource.get(i);
                    if(tempSite.getSiteId().equals(temp.getSiteId())) {
                        tempSite.setSelect(true);
                    } else {
                        tempSite.setSelect(false);
                    }
                }
                mSiteAdapter.setData(siteDataSource);
                Log.i("initSiteRecycleView", "projectId:" + tempProjectId);
                Log.i("initSiteRecycleView", "siteId:" + temp.getSiteId());
                //"-1"开头表示所有中心
                if (!temp.getSiteId().startsWith("-1")) {
                    PreferenceUtils.setPrefString(mContext, "default_project", tempProjectId);
                    PreferenceUtils.setPrefString(mContext, "default_site", temp.getSiteId());
                } else {
                    PreferenceUtils.setPrefString(mContext, "default_project", tempProjectId);
                    PreferenceUtils.setPrefString(mContext, "default_site", "");
                }
                // true tells the listener that this change comes from a user pick and should
                // trigger a call.
                sendMsg(true);
            }
        });
        layoutManager = new SmoothScrollLayoutManager(mContext);
        siteRecyclerView.setLayoutManager(layoutManager);
        siteRecyclerView.setAdapter(mSiteAdapter);
        xSiteRefreshView.setPinnedTime(0);
        xSiteRefreshView.setMoveForHorizontal(true);
        xSiteRefreshView.setPullLoadEnable(true);
        xSiteRefreshView.setAutoLoadMore(false);
        xSiteRefreshView.enableReleaseToLoadMore(false);
        xSiteRefreshView.enableRecyclerViewPullUp(false);
        xSiteRefreshView.enablePullUpWhenLoadCompleted(true);
        xSiteRefreshView.setPullRefreshEnable(false);
        xSiteRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Finds the project in the in-memory list, leaving it null if the stored id is absent. It
     * searches the site in the full cached site_list rather than the filtered list, and falls back
     * to a synthetic all-sites entity.
     */
    public void sendMsg(boolean isCallAPI) {
        String projectId = PreferenceUtils.getPrefString(mContext, "filter_project", "");
        String siteId = PreferenceUtils.getPrefString(mContext, "filter_site", "");
        ProjectV2Entity.InnerData.DataEntity tempProject = null;
        for (int i = 0; i < projectDataSource.size(); i++) {
            ProjectV2Entity.InnerData.DataEntity project = projectDataSource.get(i);
            if(project.getProjectId().equals(projectId)) {
                tempProject = project;
                break;
            }
        }
        SiteEntity.InnerData.DataEntity tempSite = null;
        SiteEntity.InnerData siteData = PreferenceUtils.getPrefObject(mContext, "site_list", SiteEntity.InnerData.class);
        if (siteData != null && siteData.getData() != null) {
            for (int i = 0; i < siteData.getData().size(); i++) {
                SiteEntity.InnerData.DataEntity tempData = siteData.getData().get(i);
                if(tempData.getSiteId().equals(siteId)) {
                    tempSite = tempData;
                    break;
                }
            }
        }
        // The all-sites id such as "-1_P7" is never in the cached list, so it always reaches this
        // branch and is rebuilt from the stored project id.
        if(tempSite == null) {
            tempSite = new SiteEntity.InnerData.DataEntity();
            tempSite.setSiteId("-1_" + projectId);
            tempSite.setAliasName(mContext.getString(R.string.all_site));
        }
        if (mChangeListener != null) {
            mChangeListener.setProjectAndSite(tempProject, tempSite, isCallAPI);
        }
    }

    /**
     * 将项目和中心定位到选择的项目中心
     */
    private int projectIndex = 0;
    /**
     * Both indices persist between calls; when a stored id is not found, the previous index,
     * initially 0, is reused.
     */
    private int siteIndex = 0;

    public void scroll() {
        String projectId = PreferenceUtils.getPrefString(mContext, "filter_project", "");
        String siteId = PreferenceUtils.getPrefString(mContext, "filter_site", "");
        for (int i = 0; i < projectDataSource.size(); i++) {
            ProjectV2Entity.InnerData.DataEntity tempProject = projectDataSource.get(i);
            if(tempProject.getProjectId().equals(projectId)) {
                projectIndex = i;
                break;
            }
        }
        // Searches the filtered list for tempProjectId, so the index matches the rows the site
        // list currently shows.
        for (int i = 0; i < siteDataSource.size(); i++) {
            SiteEntity.InnerData.DataEntity tempSite = siteDataSource.get(i);
            if(tempSite.getSiteId().equals(siteId)) {
                siteIndex = i;
                break;
            }
        }
        Log.i("scrollToIndex", "projectIndex:" + projectIndex + " siteIndex:" + siteIndex);
        // The scroll runs after 500 ms and reads the index fields at that moment, so a later
        // scroll call before then changes where both lists go.
        TimerUtils.delay(500L, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                projectRecyclerView.smoothScrollToPosition(projectIndex);
                siteRecyclerView.smoothScrollToPosition(siteIndex);
            }
        });
    }

    /**
     * Rebuilds both lists with new adapters from preferences; tempProjectId is reset from
     * filter_project, which drops a project tapped without a following site pick.
     */
    public void doDismiss() {
        initProjectRecycleView();
        initSiteRecycleView();
        Log.i("doDismiss", "doDismiss");
    }
}

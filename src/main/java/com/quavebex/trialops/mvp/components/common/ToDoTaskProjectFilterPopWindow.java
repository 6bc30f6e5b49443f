/*
 * Shows a popup with two lists for filtering to-do tasks: one of projects and one of the sites of
 * the chosen project. The choice is reported to an OnProjectSiteChangeListener. The project list
 * always starts with an "all projects" row whose id is "-1". When cached sites exist, the site
 * list starts with an "all sites" row whose id is "-1_" plus the project id. Tapping a project
 * only changes tempProjectId and rebuilds the site list. Tapping a site writes the choice to
 * several preference keys and calls sendMsg, which turns those keys back into entities for the
 * listener. The constructor must set up the project list before the site list, because the sites
 * are chosen by tempProjectId.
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

import androidx.annotation.NonNull;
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

public class ToDoTaskProjectFilterPopWindow extends PopupWindow {
    /**
     * These five are assigned during ButterKnife.bind in the constructor, so they are null before
     * that point and after unbind.
     */
    LinearLayout mContainer;
    XRefreshView xProjectRefreshView;
    RecyclerView projectRecyclerView;
    XRefreshView xSiteRefreshView;
    RecyclerView siteRecyclerView;
    private Context mContext;
    private SmoothScrollLayoutManager layoutManager;
    private ProjectFilterAdapter mProjectAdapter;
    /**
     * Holds the cached projects with a synthetic "all projects" row at index 0; selection flags
     * live on the entries themselves.
     */
    private ArrayList<ProjectV2Entity.InnerData.DataEntity> projectDataSource = new ArrayList<>();
    /**
     * Each createSiteData call replaces this with a new list, so the site adapter must then be
     * given the new list through setData.
     */
    private ArrayList<SiteEntity.InnerData.DataEntity> siteDataSource = new ArrayList<>();
    private SiteFilterAdapter mSiteAdapter;
    /**
     * These are the last indices found by scroll; they keep their previous value when scroll finds
     * no match.
     */
    private int projectIndex = 0;
    private int siteIndex = 0;
    /**
     * Holds the project chosen in the list, which is saved only when a site is tapped; "-1" means
     * all projects.
     */
    private String tempProjectId = "";
    private OnProjectSiteChangeListener mChangeListener;

    public ToDoTaskProjectFilterPopWindow(Context context) {
        super(context);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x0));
        View v = LayoutInflater.from(context).inflate(R.layout.layout_project_site_filter, null, false);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimPop);
        this.setContentView(v);
        // Binding must happen before both init methods, because they use the bound RecyclerViews
        // and refresh views.
        ButterKnife.bind(this, v);
        // This order matters: the project setup fixes tempProjectId, which createSiteData in the
        // site setup needs to pick the sites.
        initProjectRecycleView();
        initSiteRecycleView();
    }

    /**
     * Reports the current filter to the new listener at once, with isClickProject false.
     */
    public void setOnValueChangeListener(OnProjectSiteChangeListener changeListener) {
        this.mChangeListener = changeListener;
        sendMsg(false);
    }

    /**
     * Sizes the container to the full screen width and to the screen height less position; for
     * example, a 1920 px screen with position 300 gives a container 1620 px tall.
     */
    public void setPosition(int position) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        lp.width = DimenUtil.getScreenWidth();
        lp.height = DimenUtil.getScreenHeight() - position;
        mContainer.setLayoutParams(lp);
    }

    private void initProjectRecycleView() {
        // If no project list is cached, the list stays empty and only the "all projects" row
        // appears.
        ProjectV2Entity.InnerData projectList = PreferenceUtils.getPrefObject(mContext, "project_list", ProjectV2Entity.InnerData.class);
        if (projectList != null && projectList.getData() != null) {
            projectDataSource = projectList.getData();
        }
        ProjectV2Entity.InnerData.DataEntity projectChoice = new ProjectV2Entity.InnerData.DataEntity();
        projectChoice.setProjectId("-1");
        projectChoice.setProgramCode(mContext.getString(R.string.all_project));
        // The row is inserted before the saved filter is read, so when nothing is saved, the
        // default below is this row and tempProjectId becomes "-1".
        projectDataSource.add(0, projectChoice);

        tempProjectId = PreferenceUtils.getPrefString(mContext, "filter_todo_project", "");
        if (TextUtils.isEmpty(tempProjectId)) {
            if (projectDataSource != null && projectDataSource.size() > 0) {
                tempProjectId = projectDataSource.get(0).getProjectId();
                PreferenceUtils.setPrefString(mContext, "filter_todo_project", tempProjectId);
            }
        }
        // Only rows whose id equals the saved project are marked; if the saved id is no longer in
        // the list, no row is selected.
        for (int i = 0; i < projectDataSource.size(); i++) {
            ProjectV2Entity.InnerData.DataEntity project = projectDataSource.get(i);
            if (project.getProjectId().equals(tempProjectId)) {
                project.setSelected(true);
            } else {
                project.setSelected(false);
            }
        }
        mProjectAdapter = new ProjectFilterAdapter(projectDataSource, mContext);
        mProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the in-memory choice changes here: nothing is saved and the listener is not
                // told until a site is tapped.
                String projectId = projectDataSource.get(position).getProjectId();
                for (int i = 0; i < projectDataSource.size(); i++) {
                    ProjectV2Entity.InnerData.DataEntity project = projectDataSource.get(i);
                    if (project.getProjectId().equals(projectId)) {
                        project.setSelected(true);
                    } else {
                        project.setSelected(false);
                    }
                }
                mProjectAdapter.setData(projectDataSource);
                tempProjectId = projectId;
                // createSiteData swaps in a new list object, which is why the adapter is handed it
                // again on the next line.
                createSiteData();
                mSiteAdapter.setData(siteDataSource);
            }
        });
        // Each RecyclerView gets its own manager; the field ends up holding the one made for the
        // site list.
        layoutManager = new SmoothScrollLayoutManager(mContext);
        projectRecyclerView.setLayoutManager(layoutManager);
        projectRecyclerView.setAdapter(mProjectAdapter);
        // Pull-down refresh is turned off, and load-more never starts on its own; the scroll
        // listener only passes calls on to the defaults.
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds the site rows for tempProjectId from the cached site list. For project "P7", this is
     * an "all sites" row with id "-1_P7", followed by every cached site whose project id is "P7".
     * When tempProjectId is "-1", only the row "-1_-1" is added. With no cached sites, the list is
     * empty.
     */
    private void createSiteData() {
        SiteEntity.InnerData siteList = PreferenceUtils.getPrefObject(mContext, "site_list", SiteEntity.InnerData.class);
        siteDataSource = new ArrayList<>();
        String allSiteId = "-1_" + tempProjectId;
        if (siteList != null && siteList.getData() != null) {
            SiteEntity.InnerData.DataEntity allSiteEntity = new SiteEntity.InnerData.DataEntity();
            allSiteEntity.setSiteId(allSiteId);
            allSiteEntity.setAliasName(mContext.getString(R.string.all_site));
            siteDataSource.add(allSiteEntity);
            if (!tempProjectId.equals("-1")) {
                for (int i = 0; i < siteList.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity site = siteList.getData().get(i);
                    if (site.getProjectId().equals(tempProjectId)) {
                        siteDataSource.add(site);
                    }
                }
            }
        }
        // The saved site is matched against the new rows; if it belongs to another project, no row
        // is marked.
        String siteId = PreferenceUtils.getPrefString(mContext, "filter_todo_site", "");
        if (TextUtils.isEmpty(siteId)) {
            //没有选过站点时默认选中全部站点
            siteId = allSiteId;
            // The default saved here is the "all sites" id of the current project, such as
            // "-1_P7".
            PreferenceUtils.setPrefString(mContext, "filter_todo_site", siteId);
        }
        for (int i = 0; i < siteDataSource.size(); i++) {
            SiteEntity.InnerData.DataEntity site = siteDataSource.get(i);
            if (site.getSiteId().equals(siteId)) {
                site.setSelect(true);
            } else {
                site.setSelect(false);
            }
        }
    }

    private void initSiteRecycleView() {
        createSiteData();
        mSiteAdapter = new SiteFilterAdapter(siteDataSource, mContext);
        mSiteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SiteEntity.InnerData.DataEntity site = siteDataSource.get(position);
                // The filter_project and filter_site keys read by sendMsg and scroll are written
                // only for a specific project, so a pick under "all projects" leaves them
                // unchanged.
                if (!"-1".equals(tempProjectId)) {
                    PreferenceUtils.setPrefString(mContext, "filter_project", tempProjectId);
                    PreferenceUtils.setPrefString(mContext, "filter_site", site.getSiteId());
                }
                Log.i("Todo_filter", "set KEY_FILTER_TODO_PROJECT:" + tempProjectId);
                // The to-do keys are always written; createSiteData and initProjectRecycleView
                // read them to restore the selection the next time the popup is built.
                PreferenceUtils.setPrefString(mContext, "filter_todo_project", tempProjectId);
                PreferenceUtils.setPrefString(mContext, "filter_todo_site", site.getSiteId());

                for (int i = 0; i < siteDataSource.size(); i++) {
                    SiteEntity.InnerData.DataEntity site2 = siteDataSource.get(i);
                    if (site2.getSiteId().equals(site.getSiteId())) {
                        site2.setSelect(true);
                    } else {
                        site2.setSelect(false);
                    }
                }
                mSiteAdapter.setData(siteDataSource);

                Log.i("initSiteRecycleView", "projectId:" + tempProjectId);
                Log.i("initSiteRecycleView", "siteId:" + site.getSiteId());
                // For a specific project, the default site is the tapped site's id, or empty when
                // the tapped row is "all sites", whose id starts with "-1".
                if (!"-1".equals(tempProjectId)) {
                    if (!site.getSiteId().startsWith("-1")) {
                        PreferenceUtils.setPrefString(mContext, "default_project", tempProjectId);
                        PreferenceUtils.setPrefString(mContext, "default_site", site.getSiteId());
                    } else {
                        PreferenceUtils.setPrefString(mContext, "default_project", tempProjectId);
                        PreferenceUtils.setPrefString(mContext, "default_site", "");
                    }
                }

                // true tells the listener the change came from a tap rather than from registering
                // the listener.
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Turns the current filter into entities. Under "all projects" it uses the ids "-1" and
     * "-1_-1"; otherwise it uses the saved filter_project and filter_site values. The project is
     * searched for in projectDataSource and stays null if it is absent. The site is searched for
     * in the cached site list.
     */
    public void sendMsg(boolean isClickProject) {
        String projectId = "-1";
        String siteId = "-1_-1";
        if (!"-1".equals(tempProjectId)) {
            projectId = PreferenceUtils.getPrefString(mContext, "filter_project", "");
            siteId = PreferenceUtils.getPrefString(mContext, "filter_site", "");
        }

        ProjectV2Entity.InnerData.DataEntity finalProject = null;
        SiteEntity.InnerData.DataEntity finalSite = null;

        for (int i = 0; i < projectDataSource.size(); i++) {
            ProjectV2Entity.InnerData.DataEntity project = projectDataSource.get(i);
            if (project.getProjectId().equals(projectId)) {
                finalProject = project;
                break;
            }
        }

        SiteEntity.InnerData siteList = PreferenceUtils.getPrefObject(mContext, "site_list", SiteEntity.InnerData.class);
        if (siteList != null && siteList.getData() != null) {
            for (int i = 0; i < siteList.getData().size(); i++) {
                SiteEntity.InnerData.DataEntity site = siteList.getData().get(i);
                if (site.getSiteId().equals(siteId)) {
                    finalSite = site;
                    break;
                }
            }
        }

        // When no cached site matches, an "all sites" entity is built with id "-1_" plus the
        // project id, for example "-1_-1" under all projects.
        if (finalSite == null) {
            finalSite = new SiteEntity.InnerData.DataEntity();
            finalSite.setSiteId("-1_" + projectId);
            finalSite.setAliasName(mContext.getString(R.string.all_site));
        }
        if (mChangeListener != null) {
            mChangeListener.setProjectAndSite(finalProject, finalSite, isClickProject);
        }
    }

    /**
     * Finds the rows of the saved project and site, then smooth-scrolls both lists to them after
     * 500 ms. The site search runs over the rows built for tempProjectId, so a saved site from
     * another project is not found and the previous index is used.
     */
    public void scroll() {
        String projectId = "-1";
        String siteId = "-1_-1";
        if (!"-1".equals(tempProjectId)) {
            projectId = PreferenceUtils.getPrefString(mContext, "filter_project", "");
            siteId = PreferenceUtils.getPrefString(mContext, "filter_site", "");
        }


        for (int i = 0; i < projectDataSource.size(); i++) {
            ProjectV2Entity.InnerData.DataEntity project = projectDataSource.get(i);
            if (project.getProjectId().equals(projectId)) {
                projectIndex = i;
                break;
            }
        }

        for (int i = 0; i < siteDataSource.size(); i++) {
            SiteEntity.InnerData.DataEntity site = siteDataSource.get(i);
            if (site.getSiteId().equals(siteId)) {
                siteIndex = i;
                break;
            }
        }
        Log.i("scrollToIndex", "projectIndex:" + projectIndex + " siteIndex:" + siteIndex);
        // The indices are read when the timer fires, so calling scroll again before then changes
        // where the earlier call scrolls.
        TimerUtils.delay(500L, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                projectRecyclerView.smoothScrollToPosition(projectIndex);
                siteRecyclerView.smoothScrollToPosition(siteIndex);
            }
        });
    }


    public void doDismiss() {
    }
}

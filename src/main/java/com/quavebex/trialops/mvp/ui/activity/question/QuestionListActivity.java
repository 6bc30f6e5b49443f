/*
 * Shows the questions for the current project and sites: only open questions by default, or all
 * questions when started with the isAll extra. Each load runs as a chain. getMenuAndAuth fetches
 * permissions, and getMenuAndAuthCompleted stores them and, if the question menu is available,
 * calls getQuestionList. That method builds a request from the saved filter preferences, and
 * getQuestionListCompleted filters the returned rows by the saved state before handing them to the
 * adapter. The filter view, pull-to-refresh and RxBus refresh events all restart the chain from
 * its first step.
 */
package com.quavebex.trialops.mvp.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.common.QuestionFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.QuestionListAdapter;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.QuestionListView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class QuestionListActivity extends BaseActivity implements QuestionListView, MenuAndAuthView {

    @Inject
    QuestionListPresenterImpl mQuestionListPresenterImpl;

    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.midText)
    TextView midText;

    @BindView(R.id.tv_inner_right)
    TextView rightText;

    @BindView(R.id.filter)
    QuestionFilter mFilter;

    @BindView(R.id.iv_add)
    ImageView mAdd;

    @BindView(R.id.v_top_separate)
    View mTopSeparate;

    private LinearLayoutManager layoutManager;

    private QuestionListAdapter adapter;

    /**
     * Replaced rather than cleared on each result; the adapter receives each new list through
     * setData, and item clicks index into this field, so the two have to stay in step.
     */
    ArrayList<QuestionListEntity.DataEntity.Page.Row> dataSource = new ArrayList<>();

    /**
     * Set once from the intent in initViews. It selects the title, the right-text link and the
     * default row filter, and it also prefixes the preference keys for state type and sort type as
     * "true" or "false", so each mode keeps its own filter choices.
     */
    private boolean isAll = false;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        // 使用 View 或 布局 填充界面
        return R.layout.activity_question_list;
    }

    /**
     * Repeat taps are dropped first when the shared anti-shake checker flags the same view id. The
     * add button opens EditQuestionActivity with no question id, while the right text opens
     * another instance of this screen in all-questions mode.
     */
    @OnClick({R.id.back, R.id.iv_add, R.id.tv_inner_right})
    public void onClick(View view) {
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.iv_add:
                startActivity(new Intent(this, EditQuestionActivity.class));
                break;
            case R.id.tv_inner_right:
                Intent intent = new Intent(this, QuestionListActivity.class);
                intent.putExtra("isAll", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initViews() {
        // "41" is the menu code of the question module
        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "41", this);
        // Both presenters are attached and the list and refresh view are set up before the first
        // request below, because the completion callbacks write to the adapter and xRefreshView.
        mQuestionListPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        initRecycleView();
        // isAll is read before the filter is configured and before any request, since the filter
        // mode and the isAll-prefixed preference keys depend on it.
        isAll = getIntent().getBooleanExtra("isAll", false);
        if (isAll) {
            midText.setText(R.string.all_question);
        } else {
            midText.setText(R.string.open_question);
        }
        mFilter.setIsAll(isAll);
        mFilter.init();
        // Changing a filter shows the loader and restarts from the permission fetch, not just the
        // list fetch.
        mFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
            @Override
            public void refreshData() {
                showLoadingDialog(R.string.msg_loading);
                getMenuAndAuth();
            }
        });
        showLoadingDialog(R.string.msg_loading);
        getMenuAndAuth();
        //得到刷新事件
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        // In open-questions mode a type 93 event triggers a reload; a must-update
                        // event does so in either mode. The filter's project and site are reset
                        // first, and no loader is shown on this path.
                        if ((refreshEvent.getType() == 93 && !isAll) || refreshEvent.isMustUpdate()) {
                            mFilter.resetProjectAndSite();
                            getMenuAndAuth();
                        }
                    }
                });

        // The link to all questions appears only in open mode, so the all-questions screen it
        // opens does not show it again.
        if (!isAll) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(R.string.all_question);
        }
        mTopSeparate.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getQuestionListCompleted(QuestionListEntity data) {
        // A null result leaves the list as it was.
        if (data != null) {
            dataSource = new ArrayList<>();
            ArrayList<QuestionListEntity.DataEntity.Page.Row> rows = data.getData().getPage().getRows();
            Log.i("questionlist", "size:" + (rows == null ? 0 : rows.size()));
            if (rows != null && rows.size() > 0) {
                // -1 means no state filter is selected
                int type = PreferenceUtils.getPrefInt(this, isAll + "filter_question_type", -1);
                Log.i("QuestionList", "type:" + type);
                // With no state chosen, all mode keeps every row, while open mode drops rows whose
                // state is 2, so states [0, 2, 1] become [0, 1]. A chosen state keeps only
                // matching rows, so type 1 turns [0, 2, 1] into [1].
                if (type == -1) {
                    if (isAll) {
                        dataSource = rows;
                    } else {
                        for (int i = 0; i < rows.size(); i++) {
                            QuestionListEntity.DataEntity.Page.Row r = rows.get(i);
                            if (2 != r.getQuerySate()) {
                                dataSource.add(r);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < rows.size(); i++) {
                        QuestionListEntity.DataEntity.Page.Row r = rows.get(i);
                        if (type == r.getQuerySate()) {
                            dataSource.add(r);
                        }
                    }
                }
            } else {
                dataSource = new ArrayList<>();
            }
            adapter.setData(dataSource);
            // An empty result shows a content placeholder as the list header. A non-empty one
            // passes null to remove it, so a placeholder from an earlier empty load does not
            // linger.
            if (dataSource.size() == 0) {
                PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
                adapter.setHeaderView(placeHolderView, recyclerView);
            } else {
                adapter.setHeaderView(null, recyclerView);
            }
        }
    }

    @Override
    public void showProgress(int type) {
        // Only question-list requests toggle the loader, so the loader shown before the permission
        // fetch stays up until the list request ends or an error is reported.
        if (type == HostType.QUESTION_LIST) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int type) {
        if (type == HostType.QUESTION_LIST) {
            dismissLoadingDialog();
            xRefreshView.stopRefresh(true);
        }
    }

    @Override
    public void showErrorMsg(int type, String error) {
        // Errors of any request type, including the permission fetch, hide the loader and end the
        // refresh in a failed state.
        ToastUtils.showShortSafe(error);
        dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
    }

    private void initRecycleView() {
        // The adapter starts with the initial empty dataSource and is later given each new list
        // through setData.
        adapter = new QuestionListAdapter(dataSource, this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is read from the current dataSource field, and the anti-shake check here
                // is keyed on the row object instead of a view id.
                QuestionListEntity.DataEntity.Page.Row row = dataSource.get(position);
                if (Application.antiShake != null && Application.antiShake.check(row)) {
                    return;
                }
                Intent intent = new Intent(QuestionListActivity.this, EditQuestionActivity.class);
                intent.putExtra("id", row.getId());
                intent.putExtra("projectId", row.getProjectId());
                intent.putExtra("siteId", row.getSiteId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-up loading is enabled, but onLoadMore below ends it at once because only page 0 is
        // ever requested.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        XRefreshViewHeader xRefreshViewHeader = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(xRefreshViewHeader);

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullRefresh) {
                // Pull-to-refresh restarts from the permission fetch without showing the loading
                // dialog.
                getMenuAndAuth();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * Builds the list request from the saved filter: the project id, the site ids and a sort flag,
     * always for page 0.
     */
    private void getQuestionList() {
        HashMap<String, Object> requestBody = new HashMap<>();
        String projectId = PreferenceUtils.getPrefString(this, "filter_project", "");
        String site = PreferenceUtils.getPrefString(this, "filter_site", "");
        List<String> ids = new ArrayList<>();
        // a "-1_" prefix selects every site of the project
        if (site.startsWith("-1_")) {
            SiteEntity.InnerData sitesOfDefaultProject = PreferenceUtils.getPrefObject(this,
                    "site_list", SiteEntity.InnerData.class);
            // Site ids come from the cached site list and are kept only where the entry belongs to
            // the filtered project; with no cached list, the request carries an empty siteIds
            // list.
            if (null != sitesOfDefaultProject && null != sitesOfDefaultProject.getData()) {
                for (int i = 0; i < sitesOfDefaultProject.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity dataEntity = sitesOfDefaultProject.getData().get(i);
                    if (dataEntity != null && dataEntity.getProjectId().equals(projectId)) {
                        ids.add(dataEntity.getSiteId());
                    }
                }
            }
        } else {
            ids.add(site);
        }
        requestBody.put("projectId", projectId);
        requestBody.put("siteIds", ids);
        requestBody.put("page", 0);
        // Any saved sort other than "current", including the default "urgent", sorts by delay
        // days.
        String sortType = PreferenceUtils.getPrefString(this, isAll + "filter_question_sort_type", "urgent");
        if (sortType.equals("current")) {
            requestBody.put("sortByDelayDay", false);
        } else {
            requestBody.put("sortByDelayDay", true);
        }
        mQuestionListPresenterImpl.getQuestionList(createRequestBody(requestBody));
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity data) {
        // Permissions are stored before they are queried below; the add button needs both
        // hasSite() and permission code 18.
        if (data != null) {
            MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(this), data.getData(), this);
            if (hasSite() && MenuAuthUtils.hasPermission(CacheUtils.getDefaultProjectId(this), "18", this)) {
                mAdd.setVisibility(View.VISIBLE);
            } else {
                mAdd.setVisibility(View.GONE);
            }
            // Without the question menu, the user is alerted, the list is emptied, and the loader
            // and refresh are ended here, since no list request follows. Of the two listeners,
            // only the second acts, by finishing the screen.
            if (!MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(this), "41", this)) {
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_menu_question), "", getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        finish();
                    }
                }, false);
                dataSource = new ArrayList<>();
                adapter.setData(dataSource);
                dismissLoadingDialog();
                xRefreshView.stopRefresh(false);
                return;
            }
            getQuestionList();
        }
    }

    /**
     * Starts every load, using the cached default project id rather than the filter's project.
     */
    private void getMenuAndAuth() {
        String defaultProjectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(defaultProjectId);
    }

}

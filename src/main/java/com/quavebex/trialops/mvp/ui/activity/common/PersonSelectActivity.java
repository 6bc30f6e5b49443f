/*
 * A screen that lets the user pick one or more people or options and sends the chosen values to a
 * screen picked by the "origin" extra. Launch extras choose the mode. In local mode it filters an
 * options list passed in the intent. In remote mode, when type names site or project users, it
 * pages users from the server through two presenters with pull-to-refresh and load-more.
 * dataSource is the list the adapter shows and the list item taps and submit read. Entries whose
 * value is in the "values" extra start selected. Searches either filter in memory or request page
 * one again with the search text.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.customerview.XRefreshViewFooter;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.presenter.impl.ListProjectUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ListSiteUserPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.mvp.ui.adapter.PersonAdapter;
import com.quavebex.trialops.mvp.view.ListProjectUserView;
import com.quavebex.trialops.mvp.view.ListSiteUserView;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 *          人员选择
 */

public class PersonSelectActivity extends BaseActivity implements ListSiteUserView,ListProjectUserView{

    @BindView(R.id.searchView)
    CommonSearchView mSearchView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.tv_inner_right)
    TextView rightText;

    /**
     * mOptions is the full list from the "options" extra, and can be null if that extra is absent.
     * dataSource is what is shown: mOptions itself, a filtered copy of it, or users accumulated
     * from server pages.
     */
    private ArrayList<InspectEntity.DataEntity.Options> mOptions = new ArrayList<>();
    private ArrayList<InspectEntity.DataEntity.Options> dataSource = new ArrayList<>();
    private PersonAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private PlaceHolderView placeHolderView;
    /**
     * isSignal switches item taps to single-select. isPerson is only handed to the adapter.
     */
    private boolean isSignal;
    private boolean isPerson;
    /**
     * Passed through unchanged to the target screen on submit, along with the origin code.
     */
    private String id;

    /**
     * At most one of these is set in practice, since a type string matches only one group. Either
     * one switches search, refresh and paging to server requests.
     */
    private boolean mSiteUser;
    private boolean mProjectUser;
    /**
     * Read by local filtering, sent as userName in both server requests, and used by checkEmpty to
     * pick the placeholder kind.
     */
    private String mSearchContent;
    @Inject
    ListSiteUserPresenterImpl mSiteUserPresenterImpl;

    @Inject
    ListProjectUserPresenterImpl mProjectUserPresenterImpl;

    private String mProjectId;
    private String mSiteId;

    // 默认选中的数据
    private ArrayList<String> defaultValues = new ArrayList<>();

    /**
     * Shared click handler for the back and confirm views, which the ViewBinder routes here
     * through debounced listeners.
     */
    public void onClick(View view){
        VdsAgent.onClick(this, view);
        // When the global anti-shake check reports this view id, the click is dropped before any
        // action.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_inner_right:
                submit();
                break;
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_person_select;
    }

    @Override
    public void initInjector(){
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(){
        mOptions = (ArrayList<InspectEntity.DataEntity.Options>) getIntent()
                .getSerializableExtra("options");
        // Defaults mean that with no extras the list is multi-select and the adapter is in person
        // mode.
        isSignal = getIntent().getBooleanExtra("isSignal", false);
        isPerson = getIntent().getBooleanExtra("isPerson",true);
        midText.setText(getString(R.string.choose) + getIntent().getStringExtra("name"));
        // 选中的项目
        defaultValues = getIntent().getStringArrayListExtra("values");
        id = getIntent().getStringExtra("id");

        // 类型
        String type = getIntent().getStringExtra("type");
        // 试验项目id
        mProjectId = getIntent().getStringExtra("projectId");
        // 中心id
        mSiteId = getIntent().getStringExtra("siteId");

        // With no type or an unknown one, neither flag is set and the screen works only on the
        // passed-in options.
        if (type != null) {
            // 获取中心人员
            if (type.equals("inspect_user") || type.equals("real_inspect_user")) {
                mSiteUser = true;
            }

            // 获取项目人员
            if (type.equals("project_users") || type.equals("real_project_users")) {
                mProjectUser = true;
            }

            // Both presenters are attached whenever either mode is on, since startRefresh may call
            // either request method. The first page is requested here, before initRecycleView
            // builds the adapter.
            if (mSiteUser || mProjectUser) {
                mSiteUserPresenterImpl.attachView(this);
                mProjectUserPresenterImpl.attachView(this);
                startRefresh(false);
            }
        }


        // In local mode the confirm button appears only when there are options. In remote mode
        // onGetUserSuccess shows it once a non-empty first page arrives.
        if (mOptions != null && mOptions.size() > 0) {
            rightText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rightText, View.VISIBLE);
            rightText.setText(getString(R.string.confirm));
        }

        initRecycleView();

        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String content) {
                // In remote mode a new search re-requests from page one with the text as userName.
                // In local mode the shown list is rebuilt in memory and the placeholder updated.
                mSearchContent = content;
                if (mSiteUser || mProjectUser) {
                    startRefresh(false);
                }else {
                    mAdapter.setData(getDataSourceBySearch());
                    checkEmpty();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new list of options whose name contains the search text, or mOptions itself when
     * the text is empty. Example: options named "alpha" and "beta" with search "ph" give a list
     * holding only "alpha". The result is also stored in dataSource, so tap positions and submit
     * follow the filtered list.
     */
    private ArrayList<InspectEntity.DataEntity.Options> getDataSourceBySearch() {
        dataSource = new ArrayList<>();
        if (!TextUtils.isEmpty(mSearchContent)) {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options dataEntity = mOptions.get(i);
                if (dataEntity.getName().contains(mSearchContent)) {
                    dataSource.add(dataEntity);
                }
            }
        }else {
            // This aliases dataSource to mOptions, so a selection change on either list shows up
            // in the other.
            dataSource = mOptions;
        }

        return dataSource;
    }

    /**
     * Pre-selects the default values in mOptions, then builds the adapter over the current search
     * result. This runs before the adapter exists, so selected flags are in place at the first
     * draw.
     */
    private void initRecycleView() {
        // 当数据有默认值的时候，设置默认选中
        if (defaultValues != null && defaultValues.size() > 0) {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options options = mOptions.get(i);
                for (int j = 0; j < defaultValues.size(); j++) {
                    String value = defaultValues.get(j);
                    if (value != null && value.equals(options.getValue())) {
                        options.setSelected(true);
                        break;
                    }
                }
            }
        }

        // The adapter is given the same list object as dataSource, which is why onItemClick can
        // index dataSource with the adapter position.
        mAdapter = new PersonAdapter(getDataSourceBySearch(), this);
        mAdapter.setIsPerson(isPerson);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                InspectEntity.DataEntity.Options option = dataSource.get(position);
                // In single-select mode, tapping an unselected item first clears every flag in
                // mOptions and dataSource, so only it ends up selected. Tapping the selected item deselects it,
                // leaving nothing selected.
                if (isSignal) {
                    if (!option.isSelected()) {
                        for (int i = 0; i < mOptions.size(); i++) {
                            final InspectEntity.DataEntity.Options options = mOptions.get(i);
                            options.setSelected(false);
                        }
                        for (int i = 0; i < dataSource.size(); i++) {
                            dataSource.get(i).setSelected(false);
                        }
                    }
                }
                // This runs in both modes. In multi-select it simply flips the tapped item. In
                // single-select after the clearing above it selects the item, and on an
                // already-selected item it clears it.
                option.setSelected(!option.isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        // 获取项目人员和中心人员的时候，添加下拉刷新和上拉加载功能
        if (mProjectUser || mSiteUser) {
            xRefreshView.setAutoLoadMore(true);
            xRefreshView.enableReleaseToLoadMore(true);
            xRefreshView.enableRecyclerViewPullUp(true);

            xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
            mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        }else {
            xRefreshView.setAutoLoadMore(false);
            xRefreshView.enableReleaseToLoadMore(false);
            xRefreshView.enableRecyclerViewPullUp(false);
            xRefreshView.setPullRefreshEnable(false);
        }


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
            /*下拉刷新*/
            @Override
            public void onRefresh(boolean isPullDown){
                // A pull-down refresh shows the loading dialog and reloads from the first page.
                showLoadingDialog(R.string.msg_loading);
                startRefresh(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {// 上滑加载
                // Load-more only requests the next page while the last response set hasMore.
                // Otherwise the gesture does nothing here.
                if (hasMore) {
                    startRefresh(true);
                }
            }
        });
        // Runs once the adapter exists, so an empty starting list shows the placeholder straight
        // away.
        checkEmpty();
    }

    /**
     * Collects the value of every selected item in dataSource, the list currently shown, and
     * starts the screen chosen by the origin code. Items selected but hidden by an active search
     * are not included.
     */
    private void submit() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int k = 0; k < dataSource.size(); k++) {
            final InspectEntity.DataEntity.Options entity = dataSource.get(k);
            if (entity.isSelected()) {
                stringArrayList.add(entity.getValue());
            }
        }

        Intent intent = null;
        // When the caller sends no origin, 30 is used, which maps to PlanReportDetailActivity. The
        // same default is forwarded below.
        switch (getIntent().getIntExtra("origin", 30)) {
            case -1:
                intent = new Intent(this, RealDoActivity.class);
                break;

            case 30:
                intent = new Intent(this, PlanReportDetailActivity.class);
                break;

            case 107:
                intent = new Intent(this, SubjectCreateActivity.class);
                break;

            case 109:
                intent = new Intent(this, VisitDetailActivity.class);
                break;

            case 55:
                intent = new Intent(this, EditQuestionActivity.class);
                break;

            case 124:
                intent = new Intent(this, FileEditActivity.class);
                break;

            case 132:
                intent = new Intent(this, MustWriteActivity.class);
                break;

            case 64:
                intent = new Intent(this, SubjectHomeActivity.class);
                break;

            case 61:
                intent = new Intent(this, EditPdActivity.class);
                break;

            case 119:
                intent = new Intent(this, SdvActivity.class);
                break;

            case 26:
                intent = new Intent(this, CreatePlanActivity.class);
                break;

            case -6:
                intent = new Intent(this, AeEditActivity.class);
                break;

            case -4:
                intent = new Intent(this, IcfEditActivity.class);
                break;

            case -5:
                intent = new Intent(this, SaeEditActivity.class);
                break;

            case -7:
                intent = new Intent(this, CmEditActivity.class);
                break;

            case -8:
                intent = new Intent(this, EditConsentActivity.class);
                break;

        }

        // An origin with no case here leaves intent null, so the confirm tap starts nothing and
        // the screen stays open.
        if (intent != null) {
            intent.putExtra("id", id);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 30));
            intent.putExtra("values", stringArrayList);
            startActivity(intent);
        }
    }

    /**
     * Shows a placeholder header when the list is empty, choosing the search-empty kind if search
     * text exists and the no-content kind otherwise. A non-empty list removes the header. The
     * placeholder view is created once and reused.
     */
    private void checkEmpty() {
        if (dataSource.size() == 0) {
            if (placeHolderView == null) {
                placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            }
            if (TextUtils.isEmpty(mSearchContent)) {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_CONTENT);
            } else {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_SEARCH);
            }
            mAdapter.setHeaderView(placeHolderView, recyclerView);
        }else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    /**
     * Page handling runs before the request builders, which read page. Both request methods are
     * checked, so the call is decided only by which mode flag is set.
     */
    private void startRefresh(boolean isLoadMore) {
        if(isLoadMore){
            nextPage();
        }else {
            initPage();
        }

        // 如果是获取中心人员
        if (mSiteUser) {
            getSiteUserList();
        }

        // 如果是获取项目人员
        if (mProjectUser) {
            getProjectUserList();
        }
    }

    /**
     * Asks the site-user presenter for one page of active users of the current project and site,
     * filtered by the search text.
     */
    private void getSiteUserList() {
        // 根据研究中心获取用户
        HashMap<String, Object> params = new HashMap<>();
        // 试验ID
        params.put("projectId", mProjectId);
        //中心id
        params.put("siteId", mSiteId);
        // 页码
        params.put("pageNo",page);
        params.put("onlyActive",true);
        params.put("needProject",true);
        params.put("userName",mSearchContent);
        params.put("pageSize", Const.PAGE_SIZE);
        // beforeRequest is called only for the first page, not for load-more pages.
        if (page == 1) {
            mSiteUserPresenterImpl.beforeRequest();
        }
        mSiteUserPresenterImpl.ListSiteUserInfo(createRequestBody(params));
    }

    /**
     * Same paging and filtering as the site request, but scoped to the project alone and with its
     * own flags.
     */
    private void getProjectUserList() {
        // 根据项目获取用户
        HashMap<String, Object> params = new HashMap<>();
        // 试验ID
        params.put("projectId", mProjectId);
        // 页码
        params.put("pageNo",page);
        params.put("onlyActive",true);
        params.put("excludeTaimeiTag",true);
        params.put("userName",mSearchContent);
        params.put("pageSize", Const.PAGE_SIZE);
        if (page == 1) {
            mProjectUserPresenterImpl.beforeRequest();
        }
        mProjectUserPresenterImpl.ListProjectUserInfo(createRequestBody(params));
    }

    @Override
    public void onGetProjectUserComplete(InspectUserEntity inspectUserEntity) {
        onGetUserSuccess(inspectUserEntity);
    }

    @Override
    public void onGetSiteUserComplete(InspectUserEntity inspectUserEntity) {
        onGetUserSuccess(inspectUserEntity);
    }

    /**
     * Shared by both presenter callbacks. A non-empty first page replaces dataSource, marks
     * default selections and shows the confirm button. A non-empty later page is appended. Either
     * way hasMore follows the page size and the adapter gets the list. An empty or null response
     * ends paging, and on page one it clears the list. Both refresh animations are stopped in all
     * cases and the placeholder is rechecked.
     */
    private void onGetUserSuccess(InspectUserEntity inspectUserEntity) {
        if (inspectUserEntity != null && inspectUserEntity.getData() != null
                && inspectUserEntity.getData().getData().size() > 0) {
            if (page == 1) {
                dataSource = setSelectedItems(inspectUserEntity.getData().getData());
                rightText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rightText, View.VISIBLE);
                rightText.setText(getString(R.string.confirm));
            }else {
                dataSource.addAll(setSelectedItems(inspectUserEntity.getData().getData()));
            }

            setHasMore(inspectUserEntity.getData().getData().size());

            mAdapter.setData(dataSource);

        } else {
            // An empty later page keeps the rows already loaded. Only an empty first page resets
            // dataSource.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();

        checkEmpty();
    }

    /**
     * 当数据有默认值的时候，设置默认选中
     */
    private ArrayList<InspectEntity.DataEntity.Options> setSelectedItems(ArrayList<InspectEntity.DataEntity.Options> originData) {
        // 当数据有默认值的时候，设置默认选中
        if (defaultValues != null && defaultValues.size() > 0) {
            // Marks each item whose value matches any default value, stopping at the first match.
            // The same list is returned, so the flags persist on the objects that are shown. With
            // no defaults the list is returned unchanged.
            for (int i = 0; i < originData.size(); i++) {
                InspectEntity.DataEntity.Options options = originData.get(i);
                for (int j = 0; j < defaultValues.size(); j++) {
                    String value = defaultValues.get(j);
                    if (value != null && value.equals(options.getValue())) {
                        options.setSelected(true);
                        break;
                    }
                }
            }
        }

        return originData;
    }

    /**
     * Only a page of exactly 20 items lets load-more continue. For example, 20 keeps paging open,
     * while 13 or 0 marks loading complete so no further page is requested.
     */
    private void setHasMore(int size) {
        if (size == 20) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        }else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void showProgress(int errorCode){
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int errorCode){
        dismissLoadingDialog();
    }

    /**
     * On a request error the message is shown and the loading dialog and both refresh animations
     * are stopped, so the list is not left spinning.
     */
    @Override
    public void showErrorMsg(int errorCode, String errorMsg){
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();

        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
    }
}

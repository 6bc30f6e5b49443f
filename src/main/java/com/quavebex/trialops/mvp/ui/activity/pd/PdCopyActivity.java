/*
 * Lists PD records for one project and site so the user can pick one to copy, and opens
 * PdCopyDetailActivity for the chosen row. initViews sets up the search box and the list, reads
 * projectId and siteId from the intent, and asks the injected presenter for every row in a single
 * request. getPdListCompleted stores the rows in dataSource. A search stores its text in
 * mSearchContent and shows the rows whose number contains it. checkEmpty adds a placeholder header
 * whenever the shown list is empty.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.presenter.impl.PdListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.PdCopyAdapter;
import com.quavebex.trialops.mvp.view.PdListView;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 复制其他PD
 */

public class PdCopyActivity extends BaseActivity implements PdListView {


    /**
     * Package-private so the view binder can assign these on bind and null them on unbind.
     */
    CommonSearchView mSearchView;
    TextView midText;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;

    private PdCopyAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    @Inject
    PdListPresenterImpl mPdListPresenterImpl;


    private String projectId;
    private String siteId;

    private PlaceHolderView placeHolderView;

    /**
     * 搜索内容
     */
    private String mSearchContent = "";

    /**
     * 数据源
     */
    private ArrayList<PdListEntity.DataEntity.Row> dataSource = new ArrayList<>();


    /**
     * Only the back view is handled, and it finishes the activity; the click is ignored when
     * Application.antiShake exists and its check on the view id returns true.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId()))
            return;
        switch (v.getId()) {

            case R.id.back: {
                finish();
                break;
            }
        }
    }

    @Override
    public void initInjector() {
        // Fills the @Inject fields, including the list presenter that initViews attaches and
        // calls.
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pd_copy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

        mSearchView.setHint(getString(R.string.hint_search_pd_number));
        // Each search replaces the adapter data with the filtered rows and re-checks emptiness;
        // searching "12" over numbers "A123" and "B45" leaves only "A123".
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String content) {
                mSearchContent = content;
                ArrayList<PdListEntity.DataEntity.Row> data = getDataSourceBySearch();
                mAdapter.setData(data);
                checkEmpty(data);
            }
        });
        midText.setText(R.string.copy_other_pd);

        // Must run before the request and before any search, since it creates mAdapter, which both
        // of them use.
        initRecycleView();

        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");

        mPdListPresenterImpl.attachView(this);


        // Requests page 1 with page size Integer.MAX_VALUE so all rows for the project and the
        // single site arrive at once, with no later paging.
        mPdListPresenterImpl.beforeRequest();
        HashMap<String, Object> resource = new HashMap<>();
        resource.put("projectId", projectId);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(siteId);
        resource.put("siteIds", arrayList);
        resource.put("pageNo", 1);
        resource.put("pageSize", Integer.MAX_VALUE);
        mPdListPresenterImpl.getPdList(createRequestBody(resource));
    }


    @Override
    public void getPdListCompleted(PdListEntity entity) {
        if (entity != null) {

            // dataSource takes the returned list itself, and the adapter is given the whole list;
            // a null entity leaves the current rows unchanged.
            dataSource = entity.getData().getRows();
            mAdapter.setData(dataSource);
            checkEmpty(dataSource);

        }
    }

    @Override
    public void showProgress(int refreshOrLoad) {
        // The refresh-or-load flag is ignored; every request uses the same loading dialog.
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int refreshOrLoad) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int refreshOrLoad, String msg) {
        // The error toast is shown and the loading dialog closed, but the list keeps its current
        // rows.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    private void initRecycleView() {

        // At this point mSearchContent is empty, so the adapter starts with dataSource, which is
        // still the empty list from its initializer.
        mAdapter = new PdCopyAdapter(getDataSourceBySearch(), this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Rebuilds the filtered list so the position indexes the same list the search
                // handler gave the adapter.
                PdListEntity.DataEntity.Row item = getDataSourceBySearch().get(position);//数据
                if (Application.antiShake != null && Application.antiShake.check(item)) return;

                Intent intent = new Intent(PdCopyActivity.this, PdCopyDetailActivity.class);
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("siteId", item.getSiteId());
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }

        });
        layoutManager = new LinearLayoutManager(PdCopyActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(mAdapter);

        // Pull-down refresh is disabled and load-more is not automatic; the scroll listener only
        // forwards to the base class.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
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
     * 搜索关键字获取数据源
     */
    private ArrayList<PdListEntity.DataEntity.Row> getDataSourceBySearch() {
        // An empty search returns dataSource itself rather than a copy. Otherwise the result holds
        // the rows whose number contains the text, case-sensitively; "07" over "PD-007" and
        // "PD-100" yields only "PD-007".
        ArrayList<PdListEntity.DataEntity.Row> data = new ArrayList<>();
        if (TextUtils.isEmpty(mSearchContent)) {
            data = dataSource;
        } else {
            for (int i = 0; i < dataSource.size(); i++) {
                PdListEntity.DataEntity.Row item = dataSource.get(i);
                if (item.getNumber().contains(mSearchContent)) {
                    data.add(item);
                }
            }
        }
        return data;
    }

    /**
     * 检测数据是否为空并显示无数据时内容
     */
    private void checkEmpty(ArrayList<PdListEntity.DataEntity.Row> data) {
        // The placeholder is created once and reused. It shows the no-content type when there is
        // no search and the no-search-result type when a search is active. A non-empty list
        // removes the header by passing null.
        if (data.size() == 0) {
            if (placeHolderView == null) {
                placeHolderView = new PlaceHolderView(PdCopyActivity.this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            }
            if (TextUtils.isEmpty(mSearchContent)) {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_CONTENT);
            } else {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_SEARCH);
            }
            mAdapter.setHeaderView(placeHolderView, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

}

/*
 * Shows a list of contacts that the user can filter by name and select, then returns the chosen
 * email addresses to the caller. initViews attaches two presenters and asks one of them for the
 * list, chosen by the "type" extra. It also wires the search box and builds the list. Either
 * presenter callback stores the full list in mOptions. getDataSourceBySearch then derives the
 * visible list dataSource from mOptions and mSearchContent, and checkEmpty shows a placeholder
 * when that list is empty. Item taps toggle selection on shared entry objects, and submit reads
 * the selections back from mOptions when the confirm view is clicked.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.quavebex.trialops.mvp.entity.LetterSendCcsEntity;
import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendCcsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendUsersPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.LetterPersonAdapter;
import com.quavebex.trialops.mvp.view.LetterSendCcsView;
import com.quavebex.trialops.mvp.view.LetterSendUsersView;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implements both presenter view interfaces, so either request can report its result, progress and
 * errors to this screen.
 */
public class LetterUsersActivity extends BaseActivity implements LetterSendCcsView, LetterSendUsersView {

    /**
     * These view fields are not private because the view binder assigns them directly.
     */
    CommonSearchView mSearchView;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    TextView midText;
    TextView rightText;
    private LetterPersonAdapter mAdapter;
    /**
     * This is the list currently handed to the adapter, so adapter positions index into it.
     */
    private ArrayList<LetterSendUsersEntity.DataEntity> dataSource = new ArrayList<>();
    /**
     * The full unfiltered list from the last successful response; selection flags live on its
     * entries.
     */
    private ArrayList<LetterSendUsersEntity.DataEntity> mOptions = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private PlaceHolderView placeHolderView;
    /**
     * Null or empty means no filter is applied.
     */
    private String mSearchContent;
    @Inject
    LetterSendUsersPresenterImpl mLetterSendUsersPresenterImpl;
    @Inject
    LetterSendCcsPresenterImpl mLetterSendCcsPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_users;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        midText.setText(R.string.choose_contact);
        mLetterSendUsersPresenterImpl.attachView(this);
        mLetterSendCcsPresenterImpl.attachView(this);
        // The launching Intent must carry a "type" extra. "users" selects the users request and
        // any other value selects the ccs request. projectId and siteId are passed through
        // unchanged.
        String type = getIntent().getStringExtra("type");
        String projectId = getIntent().getStringExtra("projectId");
        String siteId = getIntent().getStringExtra("siteId");
        if (type.equals("users")) {
            mLetterSendUsersPresenterImpl.beforeRequest();
            mLetterSendUsersPresenterImpl.getLetterSendUsers(projectId,siteId);
        } else {
            mLetterSendCcsPresenterImpl.beforeRequest();
            mLetterSendCcsPresenterImpl.getLetterSendCcs(projectId,siteId);
        }
        // Each search stores the text, rebuilds the filtered list from mOptions, and updates the
        // empty placeholder.
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String searchText) {
                mSearchContent = searchText;
                mAdapter.setData(getDataSourceBySearch());
                checkEmpty();
            }
        });

        rightText.setVisibility(View.VISIBLE);
        // Reports the visibility change to the analytics agent, in addition to the actual
        // setVisibility call.
        VdsAgent.onSetViewVisibility((View) rightText, View.VISIBLE);
        rightText.setText(getString(R.string.confirm));
        // Creates mAdapter, which the search listener and both presenter callbacks use.
        initRecycleView();
    }

    @Override
    public void getLetterSendCcsCompleted(LetterSendCcsEntity letterSendCcsentity) {
        // A null result is ignored, so the current list and placeholder stay as they are.
        if (letterSendCcsentity != null) {
            // Replacing mOptions drops any earlier selection flags, because they were stored on
            // the old entry objects.
            mOptions = letterSendCcsentity.getData();
            mAdapter.setData(getDataSourceBySearch());
            checkEmpty();
        }
    }

    @Override
    public void getLetterSendUsersCompleted(LetterSendUsersEntity letterSendUsersentity) {
        if (letterSendUsersentity != null) {
            mOptions = letterSendUsersentity.getData();
            mAdapter.setData(getDataSourceBySearch());
            checkEmpty();
        }
    }

    @Override
    public void showProgress(int showProgress) {
        // The argument is not used; every request shows the same loading dialog.
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int hideProgress) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int type, String errorMsg) {
        // Errors show a short toast and close the loading dialog; the list is left unchanged.
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
    }

    /**
     * With search text, this builds a new list of entries whose person name contains the text as a
     * case-sensitive substring. For example, the names "Li Wei", "Wang Li" and "Zhang" with the
     * search "Li" give the first two. With no text, dataSource becomes the same list object as
     * mOptions, not a copy. Filtered entries are the same objects as those in mOptions, so
     * toggling one changes mOptions too.
     */
    private ArrayList<LetterSendUsersEntity.DataEntity> getDataSourceBySearch() {
        dataSource = new ArrayList<>();
        if (!TextUtils.isEmpty(mSearchContent)) {
            for (int i = 0; i < mOptions.size(); i++) {
                LetterSendUsersEntity.DataEntity data = mOptions.get(i);
                if (data.getValue().getPersonName().contains(mSearchContent)) {
                    dataSource.add(data);
                }
            }
        } else {
            dataSource = mOptions;
        }
        return dataSource;
    }


    private void initRecycleView() {
        // The adapter starts with whatever mOptions holds at this point, and later results replace
        // its data through setData.
        mAdapter = new LetterPersonAdapter(getDataSourceBySearch(), this);
        mAdapter.setIsPerson(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position refers to dataSource, which matches the adapter as long as every
                // setData call is given the result of getDataSourceBySearch.
                LetterSendUsersEntity.DataEntity data = dataSource.get(position);
                data.setSelected(!data.isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-down refresh is turned off; pull-up loading is enabled but not automatic and not
        // triggered on release.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        // Both overrides only call super, so scrolling adds no behavior here.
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
    }

    /**
     * Reads selections from the full mOptions list, so entries hidden by the current filter still
     * count. With nothing selected it shows a toast and the screen stays open. Otherwise it
     * returns the emails, in list order, with RESULT_OK and finishes.
     */
    private void submit() {
        ArrayList<String> selectedOptions = new ArrayList<>();
        for (int i = 0; i < mOptions.size(); i++) {
            LetterSendUsersEntity.DataEntity data = mOptions.get(i);
            if (data.isSelected()) {
                selectedOptions.add(data.getValue().getPersonEmail());
            }
        }
        if (selectedOptions.size() == 0) {
            ToastUtils.showShortSafe(R.string.please_choose_at_least_one_receiver);
            return;
        }
        Intent resultIntent = new Intent();
        // Sends the request type back so the caller can tell which list the emails came from.
        resultIntent.putExtra("type",getIntent().getStringExtra("type"));
        resultIntent.putExtra("data", selectedOptions);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Receives clicks from both bound views and from the analytics hook.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) //判断是否多次点击
            return;
        // Back closes the screen without a result; the confirm view submits.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_inner_right:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * When the visible list is empty, a placeholder is set as the adapter header. It is created
     * once and reused, and it shows the content style when there is no search text and the search
     * style when a search found nothing. A non-empty list removes the header.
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
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }
}

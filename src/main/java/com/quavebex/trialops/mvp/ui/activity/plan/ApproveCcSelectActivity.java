/*
 * Lets the user pick approval carbon-copy recipients from a list passed in the intent, then
 * forwards the picks to ApproveUserSelectActivity. initViews marks the options that match a
 * preselected list, wires up search and builds the list. The search box, row taps and the confirm
 * button all work on the same Options objects: mOptions holds them, and the filtered dataSource
 * that the adapter shows refers to them too. Selection lives on each Options object, so filtering
 * never loses it, and submit reads it back from mOptions. When the filtered list is empty, a
 * placeholder header takes its place.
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
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.PersonAdapter;

import java.util.ArrayList;

/**
 * 选择抄送人
 */
public class ApproveCcSelectActivity extends BaseActivity {
    CommonSearchView mSearchView;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    TextView midText;
    TextView rightText;

    private LinearLayoutManager layoutManager;
    /**
     * Full option list from the intent; dataSource holds the visible subset of these same objects
     * and is rebuilt on every search.
     */
    private ArrayList<InspectEntity.DataEntity.Options> mOptions = new ArrayList<>();
    private ArrayList<InspectEntity.DataEntity.Options> dataSource = new ArrayList<>();
    private ArrayList<InspectEntity.DataEntity.Options> selected = new ArrayList<>();
    private PersonAdapter mAdapter;
    private PlaceHolderView placeHolderView;
    private String mSearchContent;
    private boolean isSignal;//是否只选择一个选项（单选）

    /**
     * Receives the taps bound to back and confirm. A repeat tap that the global anti-shake check
     * flags for the same view id is dropped before any action.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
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
    public int getLayoutId() {
        return R.layout.activity_approve_cc_select;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // isSignal switches the row tap handler to single choice; without the extra it allows
        // multiple choice.
        isSignal = getIntent().getBooleanExtra("isSignal", false);
        mOptions = (ArrayList<InspectEntity.DataEntity.Options>) getIntent().getSerializableExtra("ccUsers");
        selected = (ArrayList<InspectEntity.DataEntity.Options>) getIntent().getSerializableExtra("selected");
        // Each option is first reset, then marked when some preselected entry has an equal
        // getValue(). For example, ccUsers A, B, C with selected [B] leaves only B checked. If
        // either extra is missing this step is skipped, and the options keep whatever flags they
        // arrived with.
        if (mOptions != null && selected != null) {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options option = mOptions.get(i);
                option.setSelected(false);
                for (int j = 0; j < selected.size(); j++) {
                    if (selected.get(j).getValue().equals(option.getValue())) {
                        option.setSelected(true);
                    }
                }
            }

        }
        midText.setText(getString(R.string.choose_approve_ccs));
        rightText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rightText, View.VISIBLE);
        rightText.setText(getString(R.string.confirm));
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String content) {
                // The query is stored before filtering because getDataSourceBySearch and
                // checkEmpty both read the field.
                mSearchContent = content;
                mAdapter.setData(getDataSourceBySearch());
                checkEmpty();
            }
        });
        initRecycleView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds dataSource from mOptions. It drops hidden options and, when a query is set, any
     * name that does not contain the query as a case-sensitive substring. The field is replaced,
     * so the row tap handler resolves positions against the list built here most recently.
     */
    private ArrayList<InspectEntity.DataEntity.Options> getDataSourceBySearch() {
        dataSource = new ArrayList<>();

        if (TextUtils.isEmpty(mSearchContent)) {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options options = mOptions.get(i);
                if (!options.isHidden()) {
                    dataSource.add(options);
                }
            }
        } else {
            for (int i = 0; i < mOptions.size(); i++) {
                InspectEntity.DataEntity.Options options = mOptions.get(i);
                if (options.getName().contains(mSearchContent) && !options.isHidden()) {
                    dataSource.add(options);
                }
            }
        }
        return dataSource;
    }

    private void initRecycleView() {
        mAdapter = new PersonAdapter(getDataSourceBySearch(), this);
        mAdapter.setIsPerson(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the filtered list. That list holds the same objects as
                // mOptions, so the toggle below is what submit later sees.
                InspectEntity.DataEntity.Options options = dataSource.get(position);
                // Single choice: tapping an unselected row first clears every option, including
                // hidden or filtered-out ones, and the toggle then selects that row. Tapping the
                // row that is already selected just clears it, so ending with no pick is possible.
                if (isSignal && !options.isSelected()) {
                    for (int i = 0; i < mOptions.size(); i++) {
                        mOptions.get(i).setSelected(false);
                    }
                }
                options.setSelected(!options.isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(0);
        // Pull-down refresh is switched off below, since the options come from the intent and
        // change only through search.
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);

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
        // Runs once after the adapter is built so that an empty starting list already shows the
        // placeholder.
        checkEmpty();
    }

    /**
     * Collects picks from mOptions rather than dataSource, so selections hidden by the current
     * search are still sent, in the original list order. This activity is not finished when the
     * next one starts.
     */
    private void submit() {
        ArrayList<InspectEntity.DataEntity.Options> selected = new ArrayList<>();
        for (int i = 0; i < mOptions.size(); i++) {
            InspectEntity.DataEntity.Options options = mOptions.get(i);
            if (options.isSelected()) {
                selected.add(options);
            }
        }
        //把选中的抄送人传给审批人选择页面
        Intent intent = new Intent(this, ApproveUserSelectActivity.class);
        intent.putExtra("ccUsers", selected);
        startActivity(intent);
    }

    /**
     * The placeholder is created the first time it is needed and then reused. Its type shows the
     * no-content state when there is no query and the no-result state when a search matched
     * nothing. A non-empty list removes the header by passing null.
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

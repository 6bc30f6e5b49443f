/*
 * Lists a subject's SAE rows grouped by SAE number, and opens SaeEditActivity from the add button,
 * from a row or from a section header. setValue must supply the project, site and subject ids
 * before the views are built, because the adapter, the permission checks and the request read
 * them. The first load is gated on isLoaded, isVisible and isFirstLoaded in both initViews and
 * setUserVisibleHint, and a further permission gate can show a placeholder and an alert instead of
 * loading. Results come back through getSaeListCompleted, which rebuilds dataSource with header
 * flags, while showProgress, hideProgress and showErrorMsg drive the loading dialog.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.presenter.impl.SaeListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.adapter.SubjectSaeListAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.SaeListView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class SaeFragment extends BaseFragment implements SaeListView {

    @Inject
    SaeListPresenterImpl mSaeListPresenterImpl;

    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    ImageView mAdd;
    private LinearLayoutManager layoutManager;
    private SubjectSaeListAdapter mAdapter;

    /**
     * Rebuilt as a new list on each result. The click handlers read this field, so their positions
     * index the list last passed to the adapter.
     */
    ArrayList<SaeListEntity.DataEntity.Row> dataSource = new ArrayList<>();

    private String projectId, siteId, subjectId;

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click that antiShake flags for this view id is dropped. No check runs when antiShake
        // is null.
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(getActivity(), SaeEditActivity.class);
                // Carries only the three ids from setValue and no record id, unlike the row-click
                // intent.
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View rootView) {
        // Attached before the permission gate, so the presenter holds this view even when no
        // request is made.
        mSaeListPresenterImpl.attachView(this);
        initRecycleView();
        if (isLoaded && isVisible && isFirstLoaded) {
            // Without menu code "43" and without permission "39", this shows the placeholder and
            // an alert whose buttons do nothing, hides the add button without permission "33", then
            // returns before any request. The return also skips the RxBus subscription below.
            // isFirstLoaded stays true, so setUserVisibleHint repeats this check and the alert.
            if (!MenuAuthUtils.hasMenuCode(projectId, "43", getActivity())
                    && !MenuAuthUtils.hasPermission(projectId, "39", getActivity())) {
                mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
                DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.no_menu_sae), "", getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                }, false);
                // Repeats the permission "33" check from the end of initViews, because the return
                // below skips it.
                if (!MenuAuthUtils.hasPermission(projectId, "33", getActivity())) {
                    mAdd.setVisibility(View.GONE);
                }
                return;
            }
            // Once showProgress runs, it clears isFirstLoaded, so neither entry point repeats this
            // first load.
            mSaeListPresenterImpl.beforeRequest();
            getSaeList();
        }
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        // Only type 96 events reload, and they do so without beforeRequest.
                        if (refreshEvent.getType() == 96) {
                            getSaeList();
                        }
                    }
                });
        // Without permission code "33", the add button is hidden whenever initViews gets this far.
        if (!MenuAuthUtils.hasPermission(projectId, "33", getActivity())) {
            mAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress(int code) {
        // Clearing isFirstLoaded here keeps both gated paths from loading again.
        isFirstLoaded = false;
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int code) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int code, String message) {
        ToastUtils.showShortSafe(message);
        // Also closes the loading dialog, so an error does not leave it showing.
        dismissLoadingDialog();
    }

    private void initRecycleView() {
        // The adapter captures projectId here, so setValue must have run before initViews.
        mAdapter = new SubjectSaeListAdapter(dataSource, getActivity(), projectId);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SaeListEntity.DataEntity.Row row = dataSource.get(position);
                // Here antiShake is keyed on the row object, not on a view id.
                if (Application.antiShake != null && Application.antiShake.check(row)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SaeEditActivity.class);
                // The ids come from the row itself rather than from the fragment's fields.
                intent.putExtra("id", row.getId());
                intent.putExtra("projectId", row.getProjectId());
                intent.putExtra("siteId", row.getSiteId());
                intent.putExtra("subjectId", row.getSubjectId());
                startActivity(intent);
            }
        });
        mAdapter.setOnSectionClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Header taps skip the antiShake check and pass the row's SAE number instead of a
                // record id.
                SaeListEntity.DataEntity.Row row = dataSource.get(position);
                Intent intent = new Intent(getActivity(), SaeEditActivity.class);
                intent.putExtra("projectId", row.getProjectId());
                intent.putExtra("siteId", row.getSiteId());
                intent.putExtra("subjectId", row.getSubjectId());
                intent.putExtra("saeNumber", row.getSaeNo());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // Pull-down refresh is off, and pull-up load is enabled but never automatic. No load-more
        // listener is set, so content changes only through getSaeListCompleted.
        xRefreshView.setPullRefreshEnable(false);

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Logs the vertical scroll delta and nothing else.
                Log.i("initRefresh2", "dy:" + dy);
            }
        });
    }

    /**
     * Must run before initViews, since the adapter constructor and the gates read these ids.
     */
    public void setValue(String projectId, String siteId, String subjectId) {
        this.projectId = projectId;
        this.siteId = siteId;
        this.subjectId = subjectId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Unlike initViews, this path neither hides the add button nor subscribes to RxBus. It
        // only gates and loads.
        super.setUserVisibleHint(isVisibleToUser);
        if (isLoaded && isVisible && isFirstLoaded) {
            if (!MenuAuthUtils.hasMenuCode(projectId, "43", getActivity())
                    && !MenuAuthUtils.hasPermission(projectId, "39", getActivity())) {
                mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
                DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.no_menu_sae), "", getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                }, false);
                return;
            }
            mSaeListPresenterImpl.beforeRequest();
            getSaeList();
        }
    }

    @Override
    public void getSaeListCompleted(SaeListEntity entity) {
        // A new list each time, so the adapter and the click handlers see only this result's rows.
        dataSource = new ArrayList<>();
        ArrayList<SaeListEntity.DataEntity.Row> rows = entity.getData().getRows();
        if (rows == null || rows.size() <= 0) {
            dataSource = new ArrayList<>();
        } else {
            // Show a section header on the first row of each SAE number
            String cSaeNo = "";
            for (int i = 0; i < rows.size(); i++) {
                SaeListEntity.DataEntity.Row row = rows.get(i);
                String nSaeNo = row.getSaeNo();
                // A header marks each change of SAE number between neighbouring rows, not each
                // distinct number: saeNo A, A, B, A gives true, false, true, true. Rows keep the
                // order in which they arrived.
                if (!nSaeNo.equals(cSaeNo)) {
                    row.setHeaderShow(true);
                } else {
                    row.setHeaderShow(false);
                }
                dataSource.add(row);
                cSaeNo = nSaeNo;
            }
        }

        mAdapter.setData(dataSource);
        // No rows puts the placeholder in the header, and any rows take it out again.
        if (dataSource.size() == 0) {
            mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    private void getSaeList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageable", false);
        params.put("subjectId", subjectId);
        params.put("projectId", projectId);
        params.put("siteId", siteId);
        // The map goes to the presenter unwrapped, together with true. No form id is sent.
        mSaeListPresenterImpl.getSaeList(params, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_sae;
    }
}

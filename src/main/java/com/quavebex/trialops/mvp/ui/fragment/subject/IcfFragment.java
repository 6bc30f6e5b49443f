/*
 * Shows one subject's records for the form "subject_informed_consent" in a list, and opens
 * EditConsentActivity to add a record or edit a row. The host must call setValue with the project,
 * site and subject ids before the views are built, because the request, the click intents and the
 * permission check all read them. The first load runs from initViews or setUserVisibleHint,
 * whichever finds isLoaded, isVisible and isFirstLoaded all true, and a RefreshEvent of type -8
 * reloads later. The presenter reports back through getSubjectValueCompleted, showProgress,
 * hideProgress and showErrorMsg, which replace the adapter data and drive the loading dialog.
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
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.adapter.ConsentListAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.SubjectValueView;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class IcfFragment extends BaseFragment implements SubjectValueView {

    @Inject
    SubjectValuePresenterImpl mSubjectValuePresenterImpl;
    private ConsentListAdapter mAdapter;

    RecyclerView recyclerView;

    XRefreshView xRefreshView;

    ImageView mAdd;

    private LinearLayoutManager layoutManager;
    /**
     * Replaced, not refilled, by each result. The row-click handler reads this field, so its
     * positions index the same list the adapter was last given.
     */
    private ArrayList<SubjectValueEntity.DataEntity.Row> dataSource = new ArrayList<>();
    private String projectId, siteId, subjectId;
    /**
     * The fixed form identifier that getValue sends with every request.
     */
    private String formOid = "subject_informed_consent";

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Returns early when antiShake flags this view id, so that click does not open the add
        // screen. The check is skipped when antiShake is null.
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(getActivity(), EditConsentActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("subjectId", subjectId);
                // The add intent carries no "id" or "data" extra, unlike the row-click intent.
                intent.putExtra("sourceApp", "ccp");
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
        // Attached before initRecycleView and the first getValue, so the presenter already holds
        // this view when the request goes out.
        mSubjectValuePresenterImpl.attachView(this);
        initRecycleView();
        // Same gate as setUserVisibleHint. showProgress clears isFirstLoaded, so once progress has
        // been shown, neither path starts the first load again.
        if (isLoaded && isVisible && isFirstLoaded) {
            mSubjectValuePresenterImpl.beforeRequest();
            getValue();
        }
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        // Only type -8 events reload, and they skip beforeRequest, unlike the
                        // first load.
                        if (refreshEvent.getType() == -8) {
                            getValue();
                        }
                    }
                });
        // Without permission code "27", the add button is hidden for this view.
        if (!MenuAuthUtils.hasPermission(projectId, "27", getActivity())) {
            mAdd.setVisibility(View.GONE);
        }
    }

    private void getValue() {
        // Sends pageable false, the form id and the three ids from setValue. The map is wrapped by
        // createRequestBody before it reaches the presenter.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageable", false);
        params.put("formOid", formOid);
        params.put("subjectId", subjectId);
        params.put("projectId", projectId);
        params.put("siteId", siteId);
        mSubjectValuePresenterImpl.getSubjectValue(createRequestBody(params));
    }

    @Override
    public void getSubjectValueCompleted(SubjectValueEntity entity) {
        // A null entity leaves the current list and header as they are. Otherwise the rows become
        // the new dataSource. Zero rows put a PlaceHolderView in the header, and any rows remove
        // it; for example, 3 rows clear a placeholder left by an earlier empty result.
        if (entity != null) {
            dataSource = entity.getData().getRows();
            mAdapter.setData(dataSource);
            if (dataSource.size() == 0) {
                mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
            } else {
                mAdapter.setHeaderView(null, recyclerView);
            }
        }
    }

    @Override
    public void showProgress(int code) {
        // Clearing isFirstLoaded here is what stops initViews and setUserVisibleHint from
        // reissuing the first load.
        isFirstLoaded = false;
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int code) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int code, String message) {
        // Also dismisses the loading dialog, so an error does not leave it on screen.
        ToastUtils.showShortSafe(message);
        dismissLoadingDialog();
    }

    private void initRecycleView() {
        mAdapter = new ConsentListAdapter(dataSource, getActivity());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Here antiShake is keyed on the row object, not on a view id.
                if (Application.antiShake != null && Application.antiShake.check(dataSource.get(position))) {
                    return;
                }
                Intent intent = new Intent(getActivity(), EditConsentActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("id", dataSource.get(position).getId());
                intent.putExtra("sourceApp", dataSource.get(position).getSourceApp());
                // The edit screen receives the row's id, its own sourceApp and its item value map.
                intent.putExtra("data", dataSource.get(position).getItemValueMap());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-down refresh is off, and pull-up load is on but never fires automatically. No
        // load-more listener is set here, so the list content changes only through
        // getSubjectValueCompleted.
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll listener does nothing but log the vertical delta.
                Log.i("initRefresh2", "dy:" + dy);
            }
        });
    }

    /**
     * Must run before initViews. The ids are read at request and click time.
     */
    public void setValue(String projectId, String siteId, String subjectId) {
        this.projectId = projectId;
        this.siteId = siteId;
        this.subjectId = subjectId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lets a fragment that becomes visible after its views exist start the first load that
        // initViews skipped.
        if (isLoaded && isVisible && isFirstLoaded) {
            mSubjectValuePresenterImpl.beforeRequest();
            getValue();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_icf;
    }
}

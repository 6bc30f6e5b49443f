/*
 * Shows one subject's visits in two lists, visits of type 1 in recyclerView and type 2 in
 * recyclerViewOut, and opens VisitDetailActivity to view an existing visit or add a new one.
 * setValue must supply the project, site and subject ids first, because every request and intent
 * reads them. The first list request runs from initViews or setUserVisibleHint, whichever sees
 * isLoaded, isVisible and isFirstLoaded all true. showProgress then clears isFirstLoaded so the
 * request is not repeated. getVisitListCompleted replaces dataSource, marks one visit with an end
 * flag, refills both adapters and switches between the placeholder and the content. getAddShow
 * decides whether the add button shows.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.BoolEntity;
import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.interactor.impl.CanAddVisitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LastVisitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.CanAddVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitMovePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.mvp.ui.adapter.VisitListAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.CanAddVisitView;
import com.quavebex.trialops.mvp.view.LastVisitView;
import com.quavebex.trialops.mvp.view.VisitListView;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 受试者访视Fragment
 */

public class VisitFragment extends BaseFragment implements VisitListView {

    /**
     * Filled through mFragmentComponent.inject in initInjector. initViews attaches this fragment
     * to both presenters, so they must be injected before it runs.
     */
    @Inject
    VisitListPresenterImpl mVisitListPresenterImpl;
    @Inject
    VisitMovePresenterImpl mVisitMovePresenterImpl;

    /**
     * Set by VisitFragment$$ViewBinder and nulled again when that binding is unbound.
     */
    RecyclerView recyclerView;
    RecyclerView recyclerViewOut;
    ImageView mAdd;
    TextView mOutTitle;
    LinearLayout mContentContainer;
    LinearLayout mPlaceHolder;

    /**
     * Holds every visit of both types. The adapters receive filtered copies, so click handlers
     * refilter this list to turn an adapter position back into a visit.
     */
    private ArrayList<VisitListEntity.DataEntity> dataSource = new ArrayList<>();

    private VisitListAdapter mAdapter;
    private VisitListAdapter mAdapterOut;
    private String projectId;
    private String siteId;
    private String subjectId;

    /**
     * Handles only the add button. It asks for the subject's last visit. On an empty or null data
     * list it shows a notice; otherwise it opens VisitDetailActivity with no visit data and
     * sourceApp set to "ccp".
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.iv_add) {
            showLoadingDialog(0);
            // A fresh presenter is built on each click rather than injected. Its anonymous view
            // only dismisses the dialog and ignores errors.
            LastVisitPresenterImpl impl = new LastVisitPresenterImpl(new LastVisitInteractorImpl());
            impl.attachView(new LastVisitView() {
                @Override
                public void showProgress(int requestCode) {

                }

                @Override
                public void hideProgress(int requestCode) {
                    dismissLoadingDialog();
                }

                @Override
                public void showErrorMsg(int requestCode, String errorMsg) {

                }

                @Override
                public void getLastVisitCompleted(LastVisitEntity entity) {
                    // A null entity does nothing beyond the dialog dismissal in hideProgress.
                    if (entity != null) {
                        if (entity.getData() == null || entity.getData().size() == 0) {
                            ToastUtils.showShortSafe(R.string.notice_visit_config);
                        } else {
                            Intent intent = new Intent(getActivity(), VisitDetailActivity.class);
                            intent.putExtra("projectId", projectId);
                            intent.putExtra("subjectId", subjectId);
                            intent.putExtra("siteId", siteId);
                            intent.putExtra("sourceApp", "ccp");
                            startActivity(intent);
                        }
                    }
                }
            });
            impl.getLastVisit(subjectId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_visit;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        mVisitListPresenterImpl.attachView(this);
        mVisitMovePresenterImpl.attachView(this);
        initRecycleView();
        initRecycleViewOut();

        // The same check as in setUserVisibleHint. Whichever call first finds all three flags true
        // starts the first load.
        if (isLoaded && isVisible && isFirstLoaded) {
            mVisitListPresenterImpl.beforeRequest();
            mVisitListPresenterImpl.getVisitList(subjectId);
        }
        // The subscription is kept in mRefreshSubscription. Only events whose type is 109 reload
        // the list, and they skip beforeRequest.
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent event) {
                        if (event.getType() == 109) {
                            mVisitListPresenterImpl.getVisitList(subjectId);
                        }
                    }
                });
        getAddShow();
    }

    @Override
    public void showProgress(int requestCode) {
        // Any request start clears isFirstLoaded, so the initial load happens at most once. Only
        // VISIT_VALUES and VISIT_MOVE show a loading dialog.
        isFirstLoaded = false;
        if (requestCode == HostType.VISIT_VALUES || requestCode == HostType.VISIT_MOVE) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        // Only VISIT_VALUES dismisses the dialog in this method.
        if (requestCode == HostType.VISIT_VALUES) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int requestCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        // After a failed move the list is requested again from the server.
        if (requestCode == HostType.VISIT_MOVE) {
            mVisitListPresenterImpl.getVisitList(subjectId);
        }
    }

    /**
     * The adapter starts from the current dataSource, which is empty until the first response. The
     * click handler refilters on every click: filterDataSource keeps the source order, so position
     * indexes the same type-1 subset the adapter last received. A click does nothing if the item's
     * operateFlag is false, or if Application.antiShake is set and its check returns true for the
     * item.
     */
    private void initRecycleView() {
        mAdapter = new VisitListAdapter(filterDataSource(dataSource, 1), getActivity());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!filterDataSource(dataSource, 1).get(position).isOperateFlag()) {
                    return;
                }
                if (Application.antiShake != null && Application.antiShake.check(filterDataSource(dataSource, 1).get(position))) {
                    return;
                }
                Intent intent = new Intent(getActivity(), VisitDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("data", (Serializable) filterDataSource(dataSource, 1).get(position));
                intent.putExtra("sourceApp", filterDataSource(dataSource, 1).get(position).getSourceApp());
                intent.putExtra("visitId", filterDataSource(dataSource, 1).get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Mirrors initRecycleView for type-2 visits shown in recyclerViewOut.
     */
    private void initRecycleViewOut() {
        mAdapterOut = new VisitListAdapter(filterDataSource(dataSource, 2), getActivity());
        mAdapterOut.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!filterDataSource(dataSource, 2).get(position).isOperateFlag()) {
                    return;
                }
                if (Application.antiShake != null && Application.antiShake.check(filterDataSource(dataSource, 2).get(position))) {
                    return;
                }
                Intent intent = new Intent(getActivity(), VisitDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("data", (Serializable) filterDataSource(dataSource, 2).get(position));
                intent.putExtra("sourceApp", filterDataSource(dataSource, 2).get(position).getSourceApp());
                intent.putExtra("visitId", filterDataSource(dataSource, 2).get(position).getId());
                startActivity(intent);
            }
        });
        recyclerViewOut.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewOut.setAdapter(mAdapterOut);
    }

    /**
     * A null list gives an empty list. type 1 keeps visits with visitType 1, and any other type
     * keeps visitType 2. Example: visit types [1, 2, 1] give items 0 and 2 for type 1 and item 1
     * for type 2, while a visitType 3 item appears in neither. The result is a new list that holds
     * the same entity objects.
     */
    private ArrayList<VisitListEntity.DataEntity> filterDataSource(ArrayList<VisitListEntity.DataEntity> dataSource, int type) {
        if (dataSource == null) {
            return new ArrayList<>();
        }
        ArrayList<VisitListEntity.DataEntity> data = new ArrayList<>();
        if (type == 1) {
            for (VisitListEntity.DataEntity dataEntity : dataSource) {
                if (dataEntity.getVisitType() == 1) {
                    data.add(dataEntity);
                }
            }
        } else {
            for (VisitListEntity.DataEntity dataEntity : dataSource) {
                if (dataEntity.getVisitType() == 2) {
                    data.add(dataEntity);
                }
            }
        }
        return data;
    }

    /**
     * Must be called before the first load or any click, since the requests and intents read these
     * ids.
     */
    public void setValue(String projectId, String siteId, String subjectId) {
        this.projectId = projectId;
        this.siteId = siteId;
        this.subjectId = subjectId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLoaded && isVisible && isFirstLoaded) {
            mVisitListPresenterImpl.beforeRequest();
            mVisitListPresenterImpl.getVisitList(subjectId);
        }
    }

    /**
     * A null entity leaves the screen unchanged. The returned list replaces dataSource entirely.
     */
    @Override
    public void getVisitListCompleted(VisitListEntity entity) {
        if (entity != null) {
            dataSource = entity.getData();
            if (dataSource.size() > 0) {
                // Mark the last operable visit that precedes a non-operable one, scanning from the end
                boolean isFirstPlanned = false;
                // Trace with operateFlag [T, F, T] at indexes 0 to 2. At i=2, T does not equal
                // false, so nothing happens. At i=1, F sets isFirstPlanned to true, and true does
                // not equal F. At i=0, true equals T, so index 0 gets endFlag 1. If every visit is
                // operable, or none is, no visit is marked.
                for (int i = dataSource.size() - 1; i >= 0; i--) {
                    if (!dataSource.get(i).isOperateFlag()) {
                        isFirstPlanned = true;
                    }
                    if (isFirstPlanned == dataSource.get(i).isOperateFlag()) {
                        dataSource.get(i).setEndFlag(1);
                        break;
                    }
                }
            }
            // The end flag is set on shared entity objects, so the filtered lists handed to the
            // adapters carry it.
            mAdapter.setData(filterDataSource(dataSource, 1));
            mAdapter.notifyDataSetChanged();
            // The title over the second list is visible only when type-2 visits exist. Each
            // visibility change is also reported through VdsAgent.
            if (filterDataSource(dataSource, 2).size() > 0) {
                mOutTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mOutTitle, View.VISIBLE);
            } else {
                mOutTitle.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mOutTitle, View.GONE);
            }
            mAdapterOut.setData(filterDataSource(dataSource, 2));
            mAdapterOut.notifyDataSetChanged();

            // The placeholder depends on the whole list being empty, not on either filtered
            // subset.
            if (dataSource.size() == 0) {
                mPlaceHolder.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mPlaceHolder, View.VISIBLE);
                mContentContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mContentContainer, View.GONE);
            } else {
                mPlaceHolder.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mPlaceHolder, View.GONE);
                mContentContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mContentContainer, View.VISIBLE);
            }
        }
    }

    /**
     * The button is made visible only when the server answers true, and the menu-permission check
     * runs after it, so lacking permission "27" always hides the button. Request errors are
     * ignored. Without stored tenantInfo no request is sent, and the button is only hidden for
     * lacking permission; otherwise it keeps its layout visibility.
     */
    private void getAddShow() {
        CanAddVisitPresenterImpl impl = new CanAddVisitPresenterImpl(new CanAddVisitInteractorImpl());
        impl.attachView(new CanAddVisitView() {
            @Override
            public void showProgress(int requestCode) {

            }

            @Override
            public void hideProgress(int requestCode) {

            }

            @Override
            public void showErrorMsg(int requestCode, String errorMsg) {

            }

            @Override
            public void canAddVisitCompleted(BoolEntity entity) {
                if (entity != null && entity.isData()) {
                    mAdd.setVisibility(View.VISIBLE);
                }
                if (!MenuAuthUtils.hasPermission(projectId, "27", getActivity())) {
                    mAdd.setVisibility(View.GONE);
                }
            }
        });

        SelectTenantEntity.DataEntity tenantInfo = PreferenceUtils
                .getPrefObject(getActivity(), "tenantInfo", SelectTenantEntity.DataEntity.class);
        if (tenantInfo != null) {
            impl.canAddVisit(tenantInfo.getTenantId(), projectId, subjectId);
        } else {
            if (!MenuAuthUtils.hasPermission(projectId, "27", getActivity())) {
                mAdd.setVisibility(View.GONE);
            }
        }
    }
}

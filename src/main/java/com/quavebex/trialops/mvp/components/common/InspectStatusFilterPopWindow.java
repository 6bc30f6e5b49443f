/*
 * Shows a grid of selectable inspection statuses in a popup, stores the chosen set in preferences
 * and reports it to a status listener. updateSelections builds the entries from the options and
 * the stored filter type, then restores the stored statuses as selections and hands the list to
 * the adapter. Taps change selections in place and build a pending status set. Confirm saves that
 * set under a key that depends on isAll and notifies the listener with isConfirm true. Dismissing
 * rebuilds the list from what was stored, so taps that were never confirmed are dropped.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.RecyclerItemDecoration;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;

public class InspectStatusFilterPopWindow extends PopupWindow {

    /**
     * The five view fields are filled by ButterKnife in the constructor, so they must stay
     * non-private and are null before binding.
     */
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_confirm)
    TextView mConfirm;

    private GridLayoutManager layoutManager;
    private OnStatusChangeListener mListener;
    private InspectStatusEntity options;
    private TypeFilterAdapter mAdapter;
    private ArrayList<FilterEntity> dataSource = new ArrayList<>();
    private Context mContext;
    /**
     * Pending selection: a tap replaces it, and sendMsg and updateSelections reload it from
     * preferences, so it holds unsaved taps only until the next reload.
     */
    private FilterStatusEntity tempStatusEntity;
    /**
     * Prefixes the preference keys, so the two modes keep separate stored filters; concatenation
     * gives keys such as "truefilter_status".
     */
    private boolean isAll;

    public InspectStatusFilterPopWindow(Context context, boolean isAll) {
        super(context);
        this.mContext = context;
        this.isAll = isAll;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With neither outside touches nor focus enabled, taps outside the window do not dismiss
        // it.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_inspect_status_filter, null, false);
        setAnimationStyle(R.style.AnimPop);
        setContentView(view);
        // Binding has to run before initRecycleView, which uses recyclerView and xRefreshView.
        ButterKnife.bind(this, view);
        initRecycleView();

        // Every close, including one after confirm, resets the grid to the last stored state.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                updateSelections();
            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        // Reports the click to the VdsAgent tracker before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The pending set is null until the first tap or reload; confirm then does
                // nothing.
                if (tempStatusEntity != null) {
                    // An empty set is refused with a toast and nothing is saved.
                    if (tempStatusEntity.getStatus().size() == 0) {
                        ToastUtils.showShortSafe(R.string.hint_select_at_lease_one_status);
                        return;
                    }
                    // Saved first because sendMsg reads the set back from preferences rather than
                    // using the pending object.
                    PreferenceUtils.setPrefObject(
                            mContext, isAll + "filter_status", tempStatusEntity);
                    sendMsg(true);
                }
                break;
        }
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Sizes the container to the full screen width and the screen height minus hintHeight; for
     * example, a 1920px screen with a 200px hint gives a 1720px height.
     */
    public void setPosition(int hintHeight) {
        ViewGroup.LayoutParams params = mContainer.getLayoutParams();

        // The cast assumes the container sits in a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        layoutParams.width = DimenUtil.getScreenWidth();
        layoutParams.height = DimenUtil.getScreenHeight() - hintHeight;
        mContainer.setLayoutParams(layoutParams);
    }

    private void initRecycleView() {
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Example with entries All(-1), 10, 20, 30 and only All selected: tapping 10 gives
                // count 1, so All is cleared and the set is ["10"]. Tapping 20 and then 30 raises
                // count to 3, which collapses the selection back to All alone.
                ArrayList<String> tempList = new ArrayList<>();
                tempStatusEntity = new FilterStatusEntity();

                // Choosing All selects it alone and clears every specific status.
                if (dataSource.get(position).getValue() == -1) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setSelected(dataSource.get(i).getValue() == -1);
                    }
                } else {
                    dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
                    int count = 0;
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).isSelected()
                                && dataSource.get(i).getValue() != -1)
                            count++;
                    }
                    // No specific status would be left, so the toggle is undone; the last selected
                    // status cannot be cleared by tapping it.
                    if (count == 0) {
                        dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
                    } else if (count == dataSource.size() - 1) { //select all
                        for (int i = 0; i < dataSource.size(); i++) {
                            dataSource.get(i).setSelected(dataSource.get(i).getValue() == -1);
                        }
                    } else {
                        // Otherwise the specific selections stay as they are and All is cleared.
                        for (int i = 0; i < dataSource.size(); i++) {

                            if (dataSource.get(i).getValue() != -1) {
                                if (dataSource.get(i).isSelected()) {
                                    dataSource.get(i).setSelected(true);
                                } else
                                    dataSource.get(i).setSelected(false);
                            } else {
                                dataSource.get(i).setSelected(false);
                            }
                        }
                    }
                }
                // Stops at the first selected All; since All is added first in updateSelections, a
                // selected All yields just ["-1"].
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSelected()) {
                        if (dataSource.get(i).getValue() == -1) {
                            tempList.add("-1");
                            break;
                        } else
                            tempList.add(String.valueOf(dataSource.get(i).getValue()));
                    }
                }
                tempStatusEntity.setStatus(tempList);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Three columns with 10dp spacing between cells.
        layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.addItemDecoration(
                new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, true)
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off and loading more never starts automatically; the scroll listener
        // only forwards events to the base class.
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
            }
        });
    }

    /**
     * Sends the stored filter at once, with isConfirm false, so the listener starts in step with
     * preferences.
     */
    public void setOnStatusChangedListener(OnStatusChangeListener mListener) {
        this.mListener = mListener;
        sendMsg(false);
    }

    /**
     * Does nothing without a listener; with no stored set it reports ["-1"], meaning All.
     */
    private void sendMsg(boolean isConfirm) {
        if (mListener != null) {
            tempStatusEntity = PreferenceUtils.getPrefObject(
                    mContext, isAll + "filter_status", FilterStatusEntity.class);
            if (tempStatusEntity == null) {
                tempStatusEntity = new FilterStatusEntity();
                ArrayList<String> tempList = new ArrayList<>();
                tempList.add("-1");
                tempStatusEntity.setStatus(tempList);
            }
            mListener.setStatus(tempStatusEntity.getStatus(), isConfirm);
        }
    }

    public void updateSelections() {
        // Stored filter type 0 adds plan and report statuses, 1 plan only, 2 report only; any
        // other value leaves just the All entry.
        int index = PreferenceUtils.getPrefInt(
                mContext, isAll + "filter_type", 0);
        // A new list replaces the field; setData hands it to the adapter, and the tap handler
        // reads the field, so both work on the same list.
        dataSource = new ArrayList<>();

        FilterEntity entity = new FilterEntity();
        entity.setValue(-1);
        entity.setContent(mContext.getString(R.string.all_status));
        entity.setSelected(false);
        dataSource.add(entity);

        switch (index) {
            case 0:
                if (options != null) {
                    addPlan();
                    addReport();
                }
                break;
            case 1:
                if (options != null) {
                    addPlan();
                }
                break;
            case 2:
                if (options != null) {
                    addReport();
                }
                break;
        }

        tempStatusEntity = PreferenceUtils.getPrefObject(
                mContext, isAll + "filter_status", FilterStatusEntity.class);
        if (tempStatusEntity == null) {
            tempStatusEntity = new FilterStatusEntity();
            ArrayList<String> tempList = new ArrayList<>();
            tempList.add("-1");
            tempStatusEntity.setStatus(tempList);
        }

        // Example: stored ["10", "30"] with entries All, 10, 20, 30 selects 10 and 30 only. A "-1"
        // selects All alone and stops, and a status with no matching entry is ignored.
        ArrayList<String> tempList = tempStatusEntity.getStatus();
        if (tempList != null){
            for (int i = 0; i < tempList.size(); i++) {
                String status = tempList.get(i);
                if (status.equals("-1")) {
                    for (int j = 0; j < dataSource.size(); j++) {
                        dataSource.get(j).setSelected(dataSource.get(j).getValue() == -1);
                    }
                    break;
                } else {
                    for (int j = 0; j < dataSource.size(); j++) {
                        if (String.valueOf(dataSource.get(j).getValue()).equals(status)) {
                            dataSource.get(j).setSelected(true);
                        }
                    }
                }
            }
        }
        mAdapter.setData(dataSource);
        // The listener is told the restored set with isConfirm false.
        sendMsg(false);
    }

    /**
     * Values are parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException; options.getData() must not be null.
     */
    private void addPlan() {
        ArrayList<InspectStatusEntity.DataEntity.Pair> planList = options.getData().getPlan();
        if (planList != null) {
            FilterEntity entity;
            for (int i = 0; i < planList.size(); i++) {
                InspectStatusEntity.DataEntity.Pair planPair = planList.get(i);
                entity = new FilterEntity();
                entity.setValue(Integer.parseInt(planPair.getValue()));
                entity.setContent(planPair.getName());
                entity.setSelected(false);
                dataSource.add(entity);
            }
        }
    }

    /**
     * Same as addPlan but for report statuses, appended after any plan entries.
     */
    private void addReport() {
        ArrayList<InspectStatusEntity.DataEntity.Pair> reportList = options.getData().getReport();
        FilterEntity entity;
        if (reportList != null) {
            for (int i = 0; i < reportList.size(); i++) {
                InspectStatusEntity.DataEntity.Pair reportPair = reportList.get(i);
                entity = new FilterEntity();
                entity.setValue(Integer.parseInt(reportPair.getValue()));
                entity.setContent(reportPair.getName());
                entity.setSelected(false);
                dataSource.add(entity);
            }
        }
    }

    /**
     * New options show only after the next updateSelections call.
     */
    public void setOptions(InspectStatusEntity options) {
        this.options = options;
    }
}

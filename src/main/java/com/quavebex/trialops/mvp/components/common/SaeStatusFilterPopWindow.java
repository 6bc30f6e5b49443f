/*
 * Popup that shows a three-column grid of filter choices, led by an "all" entry whose value is
 * "-100", and keeps the chosen ids in preferences under key. Callers set options with setOptions,
 * then call updateSelections, which rebuilds the entries from options and marks those found in the
 * saved selection. Item taps update the entries and build tempStatusEntity, and confirm saves it
 * under key and reports it to the listener with isBtn true. sendMsg reloads from preferences
 * before it reports, so the listener only hears saved selections, or every option id when nothing
 * is saved.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.RecyclerItemDecoration;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

public class SaeStatusFilterPopWindow extends PopupWindow {
    LinearLayout                   mContainer;
    XRefreshView                   xRefreshView;
    RecyclerView                   recyclerView;
    private   Context              mContext;
    private   TypeFilterAdapter    mAdapter;
    private   ArrayList<FilterEntity>
                                   dataSource = new ArrayList<>();
    private   GridLayoutManager    layoutManager;
    //状态点击监听
    private   OnStatusChangeListener
                                   mListener;
    TextView                       mCancel;
    TextView                       mConfirm;

    private String key;
    ArrayList<SaeParamEntity.DataEntity> options;
    /**
     * Selection being built; it is replaced on each tap and reloaded by sendMsg and
     * updateSelections.
     */
    private FilterStatusEntity tempStatusEntity;

    /**
     * Sets wrap-content size, a transparent background, no focus and no outside touch, then
     * inflates, binds and sets up the grid before the constructor returns.
     */
    public SaeStatusFilterPopWindow(Context context, String key) {
        super(context);
        mContext = context;
        this.key = key;
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置外部不可点击
        this.setOutsideTouchable(false);
        // 设置不可获取焦点
        this.setFocusable(false);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_status_filter, null, false);
        setAnimationStyle(R.style.AnimPop);
        setContentView(view);
        // Binding must come before initRecycleView, which uses the bound recyclerView and
        // xRefreshView.
        ButterKnife.bind(this, view);
        initRecycleView();
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (tempStatusEntity != null) {
                    // An empty selection is neither saved nor reported, and the popup stays open.
                    if (tempStatusEntity.getStatus().size() == 0) {
                        return;
                    }
                    PreferenceUtils.setPrefObject(mContext, key, tempStatusEntity);
                    // sendMsg reads back the object just saved, so the listener gets the stored
                    // list.
                    sendMsg(true);
                }
                break;
            default:
                break;
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Fills the screen below the status bar: with a 1920 px screen and statusBarHeight 60 the
     * container is 1860 px tall. The cast needs the container's layout params to be
     * LinearLayout.LayoutParams.
     */
    public void setPosition(int statusBarHeight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
            mContainer.getLayoutParams();
        params.width = DimenUtil.getScreenWidth();
        params.height = DimenUtil.getScreenHeight() - statusBarHeight;
        mContainer.setLayoutParams(params);
    }

    /**
     * The adapter gets the initial empty list; updateSelections later hands it a new list through
     * setData, and the click handler reads the dataSource field, so it follows the current list.
     */
    private void initRecycleView() {
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<String> statusList = new ArrayList<>();
                tempStatusEntity = new FilterStatusEntity();
                // Tapping "all" selects only the all entry, whatever was chosen before.
                if (dataSource.get(position).getValueString().equals("-100")) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).getValueString().equals("-100")) {
                            dataSource.get(i).setSelected(true);
                        } else {
                            dataSource.get(i).setSelected(false);
                        }
                    }
                } else {
                    // Tapping a specific option toggles it, then num counts the selected options
                    // other than all; options must be set by then, since its size is read.
                    dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
                    int num = 0;
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (!dataSource.get(i).getValueString().equals("-100") && dataSource.get(i).isSelected()) {
                            num++;
                        }
                    }
                    // With options A, B, C, selecting the third one gives num 3, so the grid
                    // collapses back to the single all entry.
                    if (num == options.size()) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            if (dataSource.get(i).getValueString().equals("-100")) {
                                dataSource.get(i).setSelected(true);
                            } else {
                                dataSource.get(i).setSelected(false);
                            }
                        }
                    } else if (num == 0) {
                        // The tap cleared the last selected option, so the toggle is undone and at
                        // least one entry stays selected.
                        dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
                    } else {
                        // Index 0 is the all entry, as updateSelections always adds it first.
                        dataSource.get(0).setSelected(false);
                    }
                }

                // A selected all entry expands to every option id and ends the loop; otherwise the
                // values of the selected options are collected, for example [A, C].
                for (int j = 0; j < dataSource.size(); j++) {
                    if (dataSource.get(j).isSelected()) {
                        if (dataSource.get(j).getValueString().equals("-100")) {
                            for (int i = 0; i < options.size(); i++) {
                                statusList.add(options.get(i).getId());
                            }
                            break;
                        } else {
                            statusList.add(dataSource.get(j).getValueString());
                        }
                    }
                }
                tempStatusEntity.setStatus(statusList);

                mAdapter.notifyDataSetChanged();
            }
        });

        //三列
        layoutManager = new GridLayoutManager(mContext, 3);
        int space = (int) DimenUtil.dp2px(10);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(space, 3, true));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off, and pull-up loading is on but neither automatic nor triggered on
        // release.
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

    //设置状态变换监听器
    public void setOnStatusChangedListener(OnStatusChangeListener listener) {
        // Setting the listener immediately reports the saved selection with isBtn false.
        this.mListener = listener;
        sendMsg(false);
    }

    //返回状态的值
    private void sendMsg(boolean isBtn) {
        if (mListener != null) {
            // Overwrites any unconfirmed selection built from taps.
            tempStatusEntity = PreferenceUtils.getPrefObject(mContext, key, FilterStatusEntity.class);
            if (tempStatusEntity == null) {
                // When nothing is saved yet, every option id is reported; the list is empty when
                // options is null.
                tempStatusEntity = new FilterStatusEntity();
                ArrayList<String> statusList = new ArrayList<>();
                if (options != null) {
                    for (int i = 0; i < options.size(); i++) {
                        statusList.add(options.get(i).getId());
                    }
                }
                tempStatusEntity.setStatus(statusList);
            }
            mListener.setStatus(tempStatusEntity.getStatus(), isBtn);
        }
    }

    public void updateSelections() {
        Log.i("doDismiss", "updateSelections");
        // A fresh list, not a cleared one, so the adapter only switches to it at setData.
        dataSource = new ArrayList<>();
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.setValueString("-100");
        // The all entry is labelled as all types for the filter_sae_type key and as all statuses
        // for any other key.
        filterEntity.setContent(mContext.getString(key.equals("filter_sae_type") ? R.string.all_type : R.string.all_status));
        filterEntity.setSelected(false);
        dataSource.add(filterEntity);
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                FilterEntity filter = new FilterEntity();
                filter.setSelected(false);
                filter.setContent(options.get(i).getName());
                filter.setValueString(options.get(i).getId());
                dataSource.add(filter);
            }
        }
        // Same default as sendMsg: with nothing saved, every option counts as selected.
        tempStatusEntity = PreferenceUtils.getPrefObject(mContext, key, FilterStatusEntity.class);
        if (tempStatusEntity == null) {
            tempStatusEntity = new FilterStatusEntity();
            ArrayList<String> statusList = new ArrayList<>();
            if (options != null) {
                for (int i = 0; i < options.size(); i++) {
                    statusList.add(options.get(i).getId());
                }
            }
            tempStatusEntity.setStatus(statusList);
        }
        ArrayList<String> status = tempStatusEntity.getStatus();
        Log.i("statusstatus", "status:" + status.size());
        if (status != null && options != null) {
            // Equal counts are taken to mean everything is selected, so only the all entry is
            // marked; otherwise each entry is selected when its value appears in the saved list,
            // so saved [A, C] with options A, B, C marks A and C.
            if (options.size() == status.size()) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).getValueString().equals("-100")) {
                        dataSource.get(i).setSelected(true);
                    } else {
                        dataSource.get(i).setSelected(false);
                    }
                }
            } else {
                for (int j = 0; j < dataSource.size(); j++) {
                    dataSource.get(j).setSelected(false);
                    for (int k = 0; k < status.size(); k++) {
                        if (status.get(k).equals(dataSource.get(j).getValueString())) {
                            dataSource.get(j).setSelected(true);
                            break;
                        }
                    }
                }
            }

        }
        mAdapter.setData(dataSource);
        // Reports the restored selection to the listener, if any, with isBtn false.
        sendMsg(false);
    }

    public void setOptions(ArrayList<SaeParamEntity.DataEntity> screenEntity) {
        // A null argument becomes an empty list, so options is non-null after any call.
        if (screenEntity == null) screenEntity = new ArrayList<>();
        this.options = screenEntity;
    }
}

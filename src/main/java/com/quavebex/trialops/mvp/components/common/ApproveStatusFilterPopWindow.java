/*
 * Shows a popup grid of approval statuses built from a caller-supplied option list, plus an "all"
 * entry with the value string "-100". The user can pick several, and the choice is saved as a
 * FilterStatusEntity under a caller-chosen preference key. The caller sets options with
 * setOptions, then updateSelections rebuilds the grid from them and the saved entry and reports
 * it. Item clicks only edit a pending entry, which confirm saves and reports with update true
 * while cancel just dismisses. When nothing is saved yet, every option id counts as selected.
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
import com.quavebex.trialops.mvp.entity.ApproveParamEntity;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;

public class ApproveStatusFilterPopWindow extends PopupWindow {


    LinearLayout mContainer;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;


    /**
     * Option list that the grid and the "all" expansion are built from; it stays null until
     * setOptions is called.
     */
    ArrayList<ApproveParamEntity.DataEntity> options;
    private GridLayoutManager layoutManager;

    private Context mContext;

    private TypeFilterAdapter mAdapter;
    private ArrayList<FilterEntity> dataSource = new ArrayList<>();
    private OnStatusChangeListener mListener;
    TextView mCancel;
    TextView mConfirm;

    private String key;
    /**
     * Pending selection shared by clicks, confirm and sendMsg; sendMsg and updateSelections
     * replace it with the saved entry, so unconfirmed clicks do not survive the next reload.
     */
    private FilterStatusEntity tempStatusEntity;

    public ApproveStatusFilterPopWindow(Context context, String key) {
        super(context);
        mContext = context;
        this.key = key;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));  //设置背景透明
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_status_filter, null, false);
        setAnimationStyle(R.style.AnimPop);
        setContentView(view);
        ButterKnife.bind(this, view);
        initRecycleView();
    }

    /**
     * Passes the click to the analytics agent before handling it.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm refuses an empty selection with a toast and leaves the window open;
                // otherwise it saves the pending entry under key and reports it with update true.
                // If no pending entry exists yet, confirm does nothing.
                if (tempStatusEntity != null) {
                    if (tempStatusEntity.getStatus().size() == 0) {
                        ToastUtils.showShortSafe(R.string.hint_select_at_lease_one_status);
                        return;
                    }
                    PreferenceUtils.setPrefObject(mContext, key, tempStatusEntity);
                    sendMsg(true);
                }

                break;
        }
    }

    /**
     * Changes only the preference key; the grid keeps its current entries until updateSelections
     * runs again.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Stretches the container to the screen width and to the screen height minus deltaY, e.g. 1920
     * px with deltaY 300 gives 1620 px; the cast requires LinearLayout params.
     */
    public void setPosition(int deltaY) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = DimenUtil.getScreenWidth();// 控件的宽设为屏幕宽度
        linearParams.height = DimenUtil.getScreenHeight() - deltaY;// 控件的高设为屏幕高度减去偏移量

        mContainer.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


    }


    private void initRecycleView() {

        // The adapter starts with the empty list from the field initializer and later receives a
        // fresh list through setData in updateSelections. The click handler reads the dataSource
        // field on every click, so it sees whichever list was set last.
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                ArrayList<String> statusList = new ArrayList<>();
                tempStatusEntity = new FilterStatusEntity();
                // Clicking "all" selects it alone and clears every option.
                if (dataSource.get(position).getValueString().equals("-100")) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        FilterEntity entity = dataSource.get(i);
                        if (entity.getValueString().equals("-100")) {
                            entity.setSelected(true);
                        } else {
                            entity.setSelected(false);
                        }
                    }
                } else {
                    // Clicking an option toggles it, then counts the selected options, leaving out
                    // "all". When that count reaches options.size(), the list collapses to "all"
                    // alone; e.g. with options a, b, c where a and b are on, clicking c gives 3
                    // and only "all" stays selected. Otherwise "all" is cleared, which relies on
                    // updateSelections placing it at index 0.
                    FilterEntity entity = dataSource.get(position);
                    entity.setSelected(!entity.isSelected());
                    int sum = 0;

                    for (int i = 0; i < dataSource.size(); i++) {
                        FilterEntity entity2 = dataSource.get(i);
                        if (!entity2.getValueString().equals("-100")) {
                            if (entity2.isSelected()) {
                                sum++;
                            }
                        }
                    }
                    if (sum == options.size()) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            FilterEntity entity2 = dataSource.get(i);
                            if (entity2.getValueString().equals("-100")) {
                                entity2.setSelected(true);
                            } else {
                                entity2.setSelected(false);
                            }
                        }
                    } else {
                        dataSource.get(0).setSelected(false);
                    }
                }


                // Builds the pending id list. A selected "all" expands to every option id and ends
                // the scan; otherwise each selected option's id is added in grid order.
                // Deselecting the last option leaves the list empty, which confirm rejects.
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSelected()) {
                        if (dataSource.get(i).getValueString().equals("-100")) {
                            for (int j = 0; j < options.size(); j++) {
                                statusList.add(options.get(j).getId());
                            }
                            break;
                        } else {
                            statusList.add(dataSource.get(i).getValueString());
                        }
                    }
                }

                tempStatusEntity.setStatus(statusList);
                mAdapter.notifyDataSetChanged();


            }
        });
        layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, true));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        //设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(0);
        //是否支持横向刷新
        xRefreshView.setMoveForHorizontal(true);
        //设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        //设置是否自动加载更多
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
     * Registering reports the saved selection at once with update false; confirm is the path that
     * passes true.
     */
    public void setOnStatusChangedListener(OnStatusChangeListener listener) {
        mListener = listener;
        sendMsg(false);
    }

    private void sendMsg(boolean update) {
        if (mListener != null) {
            // Reloading from preferences drops any unconfirmed clicks. A missing entry becomes one
            // that holds every option id, or an empty list if options is unset.
            tempStatusEntity = PreferenceUtils.getPrefObject(mContext, key, FilterStatusEntity.class);
            if (tempStatusEntity == null) {
                tempStatusEntity = new FilterStatusEntity();
                ArrayList<String> stringArrayList = new ArrayList<>();
                if (options != null) {
                    for (int i = 0; i < options.size(); i++) {
                        stringArrayList.add(options.get(i).getId());
                    }
                }
                tempStatusEntity.setStatus(stringArrayList);
            }
            mListener.setStatus(tempStatusEntity.getStatus(), update);
        }
    }

    /**
     * Rebuilds the grid from options and the saved selection, replacing dataSource, so setOptions
     * has to come first; it ends by reporting the selection with update false.
     */
    public void updateSelections() {

        Log.i("doDismiss", "updateSelections");

        dataSource = new ArrayList<>();
        FilterEntity entity00 = new FilterEntity();
        entity00.setValueString("-100");
        // The keys "truefilter_approve_type" and "falsefilter_approve_type" label the first entry
        // as all types; any other key labels it as all statuses.
        entity00.setContent(mContext.getString(
                key.equals("truefilter_approve_type") || key.equals("falsefilter_approve_type") ? R.string.all_type : R.string.all_status));
        entity00.setSelected(false);
        dataSource.add(entity00);
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                FilterEntity entity1 = new FilterEntity();
                entity1.setSelected(false);
                entity1.setContent(options.get(i).getName());
                entity1.setValueString(options.get(i).getId());
                dataSource.add(entity1);
            }
        }

        tempStatusEntity = PreferenceUtils.getPrefObject(mContext, key, FilterStatusEntity.class);
        if (tempStatusEntity == null) {
            tempStatusEntity = new FilterStatusEntity();
            ArrayList<String> stringArrayList = new ArrayList<>();
            if (options != null) {
                for (int i = 0; i < options.size(); i++) {
                    stringArrayList.add(options.get(i).getId());
                }
            }
            tempStatusEntity.setStatus(stringArrayList);
        }

        // A saved list as long as the option list is shown as "all" alone; a shorter one marks
        // each entry whose id it contains. E.g. with options a, b, c, saved [b] selects only b and
        // saved [a, b, c] selects only "all". The match is decided by count, not by comparing ids.
        ArrayList<String> status = tempStatusEntity.getStatus();
        Log.i("statusstatus", "status:" + status.size());
        if (status != null) {
            if (options.size() == status.size()) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).getValueString().equals("-100")) {
                        dataSource.get(i).setSelected(true);
                    } else {
                        dataSource.get(i).setSelected(false);
                    }
                }
            } else {
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setSelected(false);
                    for (int j = 0; j < status.size(); j++) {
                        if (status.get(j).equals(dataSource.get(i).getValueString())) {
                            dataSource.get(i).setSelected(true);
                            break;
                        }
                    }
                }
            }
        }

        // The field now points to a new list, so the adapter has to be handed it explicitly.
        mAdapter.setData(dataSource);

        sendMsg(false);

    }

    /**
     * Stores the reference only; the grid reflects it once updateSelections runs.
     */
    public void setOptions(ArrayList<ApproveParamEntity.DataEntity> optionlist) {
        this.options = optionlist;
    }
}

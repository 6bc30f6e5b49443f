/*
 * A transparent, non-focusable popup that shows an "all" entry plus one entry per status option in
 * a three-column grid and lets the user pick several statuses. Callers set options, then call
 * updateSelections, which rebuilds the list from options and marks entries from the
 * FilterStatusEntity stored in preferences under key. Item clicks edit only tempStatusEntity, a
 * pending selection. Confirm writes that selection to preferences and reports it through sendMsg,
 * while cancel dismisses. sendMsg always reports the stored selection, or all option ids if none
 * is stored. options must be set before updateSelections and before any item click, since both
 * read options.size().
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 受试者状态筛选弹窗
 */
public class SubjectStatusFilterPopWindow extends PopupWindow {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_confirm)
    TextView mConfirm;
    private Context mContext;
    private ArrayList<FilterEntity> dataSource = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private TypeFilterAdapter mAdapter;
    private OnStatusChangeListener mListener;
    /**
     * Status choices supplied by setOptions; each contributes its id as an entry value and its
     * name as the label.
     */
    ArrayList<SubjectStatusEntity.DataEntity> options;

    /**
     * Preference key under which the confirmed FilterStatusEntity is saved and read, so different
     * screens can keep separate selections.
     */
    private String key;
    /**
     * Pending selection that item clicks rebuild and confirm saves. sendMsg and updateSelections
     * overwrite it with the stored value.
     */
    private FilterStatusEntity tempStatusEntity;

    public SubjectStatusFilterPopWindow(Context context, String key) {
        super(context);
        mContext = context;
        this.key = key;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_status_filter, null, false);
        //设置动画
        this.setAnimationStyle(R.style.AnimPop);
        //设置菜单view的view内容
        this.setContentView(view);
        // Binding must precede initRecycleView, which uses the bound list and refresh views.
        ButterKnife.bind(this, view);

        initRecycleView();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        // Passes the click to VdsAgent before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // If nothing has set tempStatusEntity yet, confirm does nothing. An empty pending
                // list is rejected with a toast and is not saved.
                if (tempStatusEntity != null) {
                    if (tempStatusEntity.getStatus().size() == 0) {
                        ToastUtils.showShortSafe(R.string.hint_select_at_lease_one_status);
                        return;
                    }

                    // Saving first matters because sendMsg reports what is in preferences, not the
                    // pending entity.
                    PreferenceUtils.setPrefObject(mContext, key, tempStatusEntity);
                    sendMsg(true);
                }
                break;
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Sizes the container to the screen width and to the screen height minus y. For example, 1920
     * - 300 gives 1620. The parent must be a LinearLayout for the cast to hold.
     */
    public void setPosition(int y) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        layoutParams.width = DimenUtil.getScreenWidth();
        layoutParams.height = DimenUtil.getScreenHeight() - y;
        mContainer.setLayoutParams(layoutParams);
    }


    private void initRecycleView() {
        // The adapter starts on the empty initial list. updateSelections later swaps in the real
        // entries through setData.
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<String> selectedOptions = new ArrayList<>();
                // Each click builds a fresh pending entity from the current marks, replacing any
                // earlier one.
                tempStatusEntity = new FilterStatusEntity();
                // Picking "all", the entry with value "-100", selects only that entry and clears
                // every individual status.
                if (dataSource.get(position).getValueString().equals("-100")) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).getValueString().equals("-100")) {
                            dataSource.get(i).setSelected(true);
                        } else {
                            dataSource.get(i).setSelected(false);
                        }
                    }
                } else {
                    // Any other entry has its mark flipped, and then the individual selections are
                    // counted, with "all" skipped.
                    dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
                    int selectedCount = 0;
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (!dataSource.get(i).getValueString().equals("-100")) {
                            if (dataSource.get(i).isSelected()) {
                                selectedCount++;
                            }
                        }
                    }

                    // When every individual status ends up selected, the marks collapse to "all"
                    // alone. For example, with options a, b and c, and a and b already marked,
                    // clicking c gives a count of 3, so only "all" stays marked.
                    if (selectedCount == options.size()) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            if (dataSource.get(i).getValueString().equals("-100")) {
                                dataSource.get(i).setSelected(true);
                            } else {
                                dataSource.get(i).setSelected(false);
                            }
                        }
                    } else {
                        // Unmarking the last selected status is undone by flipping it back, so at
                        // least one status stays selected.
                        if (selectedCount == 0) {
                            dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
                        } else {
                            // Index 0 is the "all" entry, as updateSelections always adds it
                            // first. Any partial selection clears it.
                            dataSource.get(0).setSelected(false);

                        }
                    }
                }

                // Turns the marks into status ids. A marked "all" entry expands to every option id
                // and ends the scan. Otherwise the value of each marked entry is collected in list
                // order.
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSelected()) {
                        if (dataSource.get(i).getValueString().equals("-100")) {
                            for (int j = 0; j < options.size(); j++) {
                                selectedOptions.add(options.get(j).getId());
                            }
                            break;
                        }
                        selectedOptions.add(dataSource.get(i).getValueString());
                    }
                }
                tempStatusEntity.setStatus(selectedOptions);

                mAdapter.notifyDataSetChanged();

            }
        });
        // Three columns, matching the span count of 3 given to the 10dp item decoration.
        layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, true));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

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
     * Registering a listener immediately reports the stored selection with isChanged false.
     */
    public void setOnStatusChangedListener(OnStatusChangeListener listener) {
        mListener = listener;
        sendMsg(false);
    }

    private void sendMsg(boolean isChanged) {
        if (mListener != null) {
            // Reloads the stored selection, which also resets tempStatusEntity. With nothing
            // stored, it falls back to every option id, an empty list if options is null, so the
            // default means all statuses.
            tempStatusEntity = PreferenceUtils.getPrefObject(mContext, key, FilterStatusEntity.class);
            if (tempStatusEntity == null) {
                tempStatusEntity = new FilterStatusEntity();
                ArrayList<String> temp = new ArrayList<>();
                if (options != null)
                    for (int i = 0; i < options.size(); i++) {
                        temp.add(options.get(i).getId());
                    }
                tempStatusEntity.setStatus(temp);
            }
            mListener.setStatus(tempStatusEntity.getStatus(), isChanged);
        }
    }

    public void updateSelections() {
        Log.i("doDismiss", "updateSelections");
        // Rebuilds the list with the "all" entry first and one unselected entry per option. Later
        // code relies on "all" being at index 0.
        dataSource = new ArrayList<>();
        FilterEntity entity = new FilterEntity();
        entity.setValueString("-100");
        entity.setContent(mContext.getString(R.string.all_status));
        entity.setSelected(false);
        dataSource.add(entity);
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                FilterEntity entity1 = new FilterEntity();
                entity1.setSelected(false);
                entity1.setContent(options.get(i).getName());
                entity1.setValueString(options.get(i).getId());
                dataSource.add(entity1);
            }
        }
        // Uses the same fallback as sendMsg: with nothing stored, every option id is treated as
        // selected.
        tempStatusEntity = PreferenceUtils.getPrefObject(mContext, key, FilterStatusEntity.class);
        if (tempStatusEntity == null) {
            tempStatusEntity = new FilterStatusEntity();
            ArrayList<String> temp = new ArrayList<>();
            if (options != null)
                for (int i = 0; i < options.size(); i++) {
                    temp.add(options.get(i).getId());
                }
            tempStatusEntity.setStatus(temp);
        }
        ArrayList<String> status = tempStatusEntity.getStatus();
        Log.i("statusstatus","status:"+status.size());
        if (status != null) {
            // Matching counts, not contents, decide whether only "all" is marked. For example, 3
            // options with 3 stored ids mark only "all". Stored ids [a, c] out of [a, b, c] mark a
            // and c and leave "all" and b unmarked.
            if (options.size() == status.size()) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).getValueString().equals("-100")) {
                        dataSource.get(i).setSelected(true);
                    } else {
                        dataSource.get(i).setSelected(false);
                    }
                }
            } else {
                // Each entry is cleared, then marked if its value appears among the stored ids.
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

        // The adapter receives the same list object that the click handler edits, so marks changed
        // in place show after notifyDataSetChanged.
        mAdapter.setData(dataSource);

        // Reports the stored selection with isChanged false after the list is rebuilt.
        sendMsg(false);
    }

    /**
     * Only stores the reference. The list is not rebuilt until updateSelections is called.
     */
    public void setOptions(ArrayList<SubjectStatusEntity.DataEntity> statusOptions) {
        options = statusOptions;
    }
}

/*
 * A popup window that offers three report-type filters in a three-column grid. The selection is
 * stored in preferences under a key built from isAll plus "filter_type", so the true and false
 * variants keep separate choices. The constructor configures the window, inflates and binds the
 * layout, then builds the list with the stored choice preselected. A tap marks one item, saves its
 * value, refreshes the grid and notifies the OnTypeChangeListener with isChanged true. Setting the
 * listener reports the stored value at once with isChanged false.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.RecyclerItemDecoration;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnTypeChangeListener;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

public class InspectTypeFilterPopWindow extends PopupWindow {
    private Context mContext;
    private TypeFilterAdapter mAdapter;
    private GridLayoutManager layoutManager;
    private ArrayList<FilterEntity> dataSource = new ArrayList<>();
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    private OnTypeChangeListener mListener;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Selects the preference key; changing it through setIsAll after construction affects later
     * reads and writes but does not rebuild the list.
     */
    private boolean isAll;

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    public InspectTypeFilterPopWindow(Context context, boolean isAll) {
        super(context);
        this.mContext = context;
        this.isAll = isAll;
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        // 0x0000 is a fully transparent colour, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_type_filter, null, false);
        this.setAnimationStyle(R.style.AnimPop);
        this.setContentView(view);
        // Must come before initRecycleView, which uses the bound views.
        ButterKnife.bind(this, view);
        initRecycleView();
    }

    /**
     * The container spans the screen width and the screen height minus hei; for example, a 1920 px
     * screen with hei 300 gives 1620.
     */
    public void setPosition(int hei) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        params.width = DimenUtil.getScreenWidth();
        params.height = DimenUtil.getScreenHeight() - hei;
        mContainer.setLayoutParams(params);
    }

    private void initRecycleView() {
        // Defaults to 0 when nothing is stored, so the first item starts selected; a stored value
        // outside 0..2 leaves no item selected.
        int temp = PreferenceUtils.getPrefInt(mContext, isAll + "filter_type", 0);
        dataSource = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            FilterEntity entity = new FilterEntity();
            // Each value equals its list index, so the preference holds the index of the chosen
            // item.
            entity.setValue(i);
            entity.setSelected(i == temp);
            switch (i) {
                case 0:
                    entity.setContent(mContext.getString(R.string.plan_report));
                    break;
                case 1:
                    entity.setContent(mContext.getString(R.string.plan));
                    break;
                case 2:
                    entity.setContent(mContext.getString(R.string.report));
                    break;
            }
            dataSource.add(entity);
        }

        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Exactly one item ends up selected, namely the tapped one.
                for (int i = 0; i < dataSource.size(); i++) {
                    FilterEntity e = dataSource.get(i);
                    if (i == position) {
                        e.setSelected(true);
                    } else {
                        e.setSelected(false);
                    }
                }
                // The key must match the one read in initRecycleView and sendMsg, or the choice
                // would not be seen on later reads.
                PreferenceUtils.setPrefInt(mContext, isAll + "filter_type", dataSource.get(position).getValue());
                mAdapter.notifyDataSetChanged();
                sendMsg(true);
            }
        });
        layoutManager = new GridLayoutManager(mContext, 3);
        // The decoration uses the same span count of 3 as the grid, with 10dp spacing.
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

    public void setOnTypeChangedListener(OnTypeChangeListener listener) {
        mListener = listener;
        // The caller learns the current type immediately, without waiting for a tap.
        sendMsg(false);
    }

    private void sendMsg(boolean isChanged) {
        if (mListener != null) {
            // The type is read back from preferences rather than from the list, so it reflects the
            // last saved choice.
            int type = PreferenceUtils.getPrefInt(mContext, isAll + "filter_type", 0);
            mListener.setType(type, isChanged);
        }
    }
}

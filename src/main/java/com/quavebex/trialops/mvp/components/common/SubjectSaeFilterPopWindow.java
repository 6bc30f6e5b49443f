/*
 * A transparent, non-focusable popup that shows three fixed SAE filter choices in a three-column
 * grid and allows exactly one to be selected. The chosen value (0, 1 or 2) is kept in preferences
 * under "filter_subject_sae", defaulting to 0. That stored value, not the in-memory list, is what
 * the listener receives. Selection is read when the list is built in the constructor, written on
 * each item click, and re-read by sendMsg. sendMsg fires with isChanged false when a listener is
 * registered and with true after a click.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

/**
 * 受试者SAE筛选弹窗
 */
public class SubjectSaeFilterPopWindow extends PopupWindow {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    private Context mContext;
    private boolean isAll;
    private ArrayList<FilterEntity> dataSource = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private TypeFilterAdapter mAdapter;
    private OnTypeChangeListener mListener;

    public SubjectSaeFilterPopWindow(Context context, boolean isAll) {
        super(context);
        mContext = context;
        this.isAll = isAll;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_type_filter, null, false);
        //设置动画
        this.setAnimationStyle(R.style.AnimPop);
        //设置菜单view的view内容
        this.setContentView(view);
        // Binding must happen before initRecycleView, because that method uses recyclerView and
        // xRefreshView right away.
        ButterKnife.bind(this, view);

        initRecycleView();
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Stretches the container to the full screen width and to the screen height minus y, so the
     * content fills from y down to the bottom. For example, a screen height of 1920 and y = 300
     * give a height of 1620. The cast requires the container's parent to be a LinearLayout.
     */
    public void setPosition(int y) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        layoutParams.width = DimenUtil.getScreenWidth();
        layoutParams.height = DimenUtil.getScreenHeight() - y;
        mContainer.setLayoutParams(layoutParams);
    }

    private void initRecycleView() {

        // The stored value picks the entry that starts selected. Since the entries' values are 0
        // to 2, a stored value outside that range leaves none selected.
        int type = PreferenceUtils.getPrefInt(mContext, "filter_subject_sae", 0);
        dataSource = new ArrayList<>();

        //0:有SAE 1：sae开启 2：sae关闭
        for (int i = 0; i < 3; i++) {
            FilterEntity entity = new FilterEntity();
            entity.setValue(i);
            entity.setSelected(i == type);
            switch (i) {
                case 0:
                    entity.setContent(mContext.getString(R.string.has_sae));
                    break;
                case 1:
                    entity.setContent(mContext.getString(R.string.sae_on));
                    break;
                case 2:
                    entity.setContent(mContext.getString(R.string.sae_off));
                    break;
            }
            dataSource.add(entity);
        }
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        // Single choice: the clicked entry is selected and every other is cleared. The entry's
        // value is saved before sendMsg runs, because sendMsg reports what is in preferences.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int j = 0; j < dataSource.size(); j++) {
                    FilterEntity entity = dataSource.get(j);
                    if (j == position) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                }
                PreferenceUtils.setPrefInt(mContext, "filter_subject_sae", dataSource.get(position).getValue());
                mAdapter.notifyDataSetChanged();
                sendMsg(true);
            }
        });
        // The grid's three columns match the span count of 3 passed to the item decoration, which
        // spaces cells by 10dp.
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
     * Registering a listener immediately reports the current stored value with isChanged false, so
     * the caller can apply the filter without a click.
     */
    public void setOnTypeChangedListener(OnTypeChangeListener listener) {
        mListener = listener;
        sendMsg(false);
    }

    /**
     * Nothing is sent while no listener is set. The type is read back from preferences instead of
     * from dataSource.
     */
    private void sendMsg(boolean isChanged) {
        if (mListener != null) {
            int type = PreferenceUtils.getPrefInt(mContext, "filter_subject_sae", 0);
            mListener.setType(type, isChanged);
        }
    }

}

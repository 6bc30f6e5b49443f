/*
 * A transparent, wrap-content dropdown that offers three file types in a three-column grid and
 * remembers the choice under the preference key filter_file_type. The constructor inflates the
 * content, binds the views and builds the list with the stored choice marked as selected. Tapping
 * an item moves the selection, stores its value, redraws the grid and reports the type to the
 * OnTypeChangeListener with refresh true. Registering that listener reports the stored type once
 * with refresh false. setPosition sizes the container to the space below a given Y.
 */
package com.quavebex.trialops.mvp.components.file;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class FileTypeFilterPopWindow extends PopupWindow {
    XRefreshView xRefreshView;
    LinearLayout mContainer;
    RecyclerView recyclerView;

    private OnTypeChangeListener mListener;

    private TypeFilterAdapter mAdapter;

    private ArrayList<FilterEntity> dataSource = new ArrayList<>();

    private GridLayoutManager layoutManager;

    private Context mContext;

    public FileTypeFilterPopWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // With focus and outside touches both off, taps outside the window pass through to the
        // views beneath it.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View content = LayoutInflater.from(context).inflate(R.layout.layout_inspect_type_filter, null, false);
        setAnimationStyle(R.style.AnimPop);
        setContentView(content);
        // Binding happens after setContentView so that the lookups search the inflated content,
        // and initRecycleView then needs those fields.
        ButterKnife.bind(this, content);
        initRecycleView();
    }


    /**
     * The container's layout params must be LinearLayout params. The width becomes the full screen
     * width and the height becomes screen height minus position; for example, a 1920 px screen
     * with position 320 gives a height of 1600.
     */
    public void setPosition(int position) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        params.width = DimenUtil.getScreenWidth();
        params.height = DimenUtil.getScreenHeight() - position;
        mContainer.setLayoutParams(params);
    }

    private void initRecycleView() {
        // The stored type defaults to 0, all types, when nothing is stored. Entity values 0, 1 and
        // 2 match the labels FileFilter shows for the same numbers.
        int selectedIndex = PreferenceUtils.getPrefInt(mContext, "filter_file_type", 0);
        dataSource = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            FilterEntity filterEntity = new FilterEntity();
            filterEntity.setValue(i);
            filterEntity.setSelected(i == selectedIndex);
            switch (i) {
                case 0:
                    filterEntity.setContent(mContext.getString(R.string.all_type));
                    break;
                case 1:
                    filterEntity.setContent(mContext.getString(R.string.folder));
                    break;
                case 2:
                    filterEntity.setContent(mContext.getString(R.string.file2));
                    break;
            }
            dataSource.add(filterEntity);
        }
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every other entry is cleared, so exactly one item is selected after a tap.
                for (int i = 0; i < dataSource.size(); i++) {
                    FilterEntity filterEntity = dataSource.get(i);
                    if (i == position) {
                        filterEntity.setSelected(true);
                    } else {
                        filterEntity.setSelected(false);
                    }
                }
                // The entity's value is stored, not the position; the two are equal here because
                // the values were assigned from the loop index.
                PreferenceUtils.setPrefInt(mContext, "filter_file_type", dataSource.get(position).getValue());
                mAdapter.notifyDataSetChanged();
                sendMsg(true);
            }
        });
        // A span count of 3 with three items puts all types on one row, and the decoration is
        // given the same column count of 3 with 10dp spacing.
        layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, true));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // xRefreshView属性设置
        xRefreshView.setPinnedTime(0);
        // With pull-up here and pull-down below both disabled, the refresh view acts only as a
        // container for the list.
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);

        //下拉刷新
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

    public void setOnTypeChangedListener(OnTypeChangeListener l) {
        mListener = l;
        sendMsg(false);
    }

    /**
     * The type is read back from preferences instead of being passed in, so the listener always
     * sees the last stored value.
     */
    private void sendMsg(boolean refresh) {
        if (mListener != null) {
            int selectedType = PreferenceUtils.getPrefInt(mContext, "filter_file_type", 0);
            mListener.setType(selectedType, refresh);
        }
    }

}

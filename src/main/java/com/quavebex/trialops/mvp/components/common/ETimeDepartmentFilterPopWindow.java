/*
 * Drop-down list of departments that stores the picked department id in shared preferences and
 * reports it to one listener. A row click saves that row's id under the filter_etime_department
 * key, redraws the list and calls sendMsg(true). sendMsg reads the key back, so the listener
 * receives the stored id rather than the row object. setPosition sizes the list to fill the screen
 * below a given y, and scroll moves the list to the stored department after a delay. Binding in
 * the constructor must finish before initDepartmentRecycleView, which uses the bound views.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.ui.adapter.DepartmentFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.TimerUtils;

import java.util.ArrayList;

public class ETimeDepartmentFilterPopWindow extends PopupWindow {

    LinearLayout mContainer;
    XRefreshView xDepartmentRefreshView;
    RecyclerView departmentRecyclerView;

    private Context mContext;

    /**
     * setDepartmentDataSource replaces this list as a whole. The click handler reads the field at
     * click time, so it indexes whichever list is current.
     */
    private ArrayList<ETimeDepartmentListEntity.DataEntity> departmentDataSource = new ArrayList<>();
    private DepartmentFilterAdapter mApartmentAdapter;

    private SmoothScrollLayoutManager layoutManager;

    /**
     * Index of the stored department as found by scroll. It is kept between calls, so a stored id
     * with no match reuses the previous index (0 at first).
     */
    private int departmentIndex = 0;


    public ETimeDepartmentFilterPopWindow(Context context) {
        super(context);
        mContext = context;

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so closing is left to callers of
        // dismiss.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_apartment_filter, null, false);
        setAnimationStyle(R.style.AnimPop);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        initDepartmentRecycleView();

    }

    public void setOnValueChangeListener(OnDepartmentChangedListener listener) {
        this.mChangeListener = listener;
        // Fires at once without a query, so the new listener can show the department already saved
        // in preferences.
        sendMsg(false);
    }

    public void setPosition(int defaultPosition) {
        // Requires mContainer's layout params to be LinearLayout.LayoutParams, or this cast
        // throws. Example: a screen height of 2000 and a defaultPosition of 420 give a list area
        // 1580 pixels high.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        llp.width = DimenUtil.getScreenWidth();
        llp.height = DimenUtil.getScreenHeight() - defaultPosition;

        mContainer.setLayoutParams(llp);
    }

    private void initDepartmentRecycleView() {
        mApartmentAdapter = new DepartmentFilterAdapter(departmentDataSource, mContext);
        mApartmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the adapter and must lie within departmentDataSource. The id
                // is written before sendMsg, which reads it back.
                ETimeDepartmentListEntity.DataEntity dataEntity = departmentDataSource.get(position);
                PreferenceUtils.setPrefString(mContext,
                        "filter_etime_department",
                        dataEntity.getDeptId());
                for (int i = 0; i < departmentDataSource.size(); i++) {
                    ETimeDepartmentListEntity.DataEntity entity = departmentDataSource.get(i);
                }

                mApartmentAdapter.setData(departmentDataSource);
                //更新数据
                sendMsg(true);
            }
        });
        layoutManager = new SmoothScrollLayoutManager(mContext);
        departmentRecyclerView.setLayoutManager(layoutManager);
        departmentRecyclerView.setAdapter(mApartmentAdapter);
        //设置刷新样式
        xDepartmentRefreshView.setPinnedTime(0);
        xDepartmentRefreshView.setMoveForHorizontal(true);
        xDepartmentRefreshView.setPullLoadEnable(true);
        xDepartmentRefreshView.setAutoLoadMore(false);
        xDepartmentRefreshView.enableReleaseToLoadMore(false);
        xDepartmentRefreshView.enableRecyclerViewPullUp(false);
        xDepartmentRefreshView.enablePullUpWhenLoadCompleted(true);
        xDepartmentRefreshView.setPullRefreshEnable(false);
        xDepartmentRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int mScrollX) {
                super.onScrollStateChanged(recyclerView, mScrollX);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int mAbsoluteX, int mAbsoluteY) {
                super.onScrolled(recyclerView, mAbsoluteX, mAbsoluteY);
            }
        });
    }

    public void sendMsg(boolean needQuery) {
        if (mChangeListener != null) {
            // An empty string is sent when no department has been stored yet.
            String idLabel = PreferenceUtils.getPrefString(mContext, "filter_etime_department", "");
            mChangeListener.onChanged(idLabel, needQuery);
        }
    }

    public void scroll() {
        String idLabel = PreferenceUtils.getPrefString(mContext, "filter_etime_department", "");
        for (int i = 0; i < departmentDataSource.size(); i++) {
            ETimeDepartmentListEntity.DataEntity dep = departmentDataSource.get(i);
            // equals is called on each row's id, so every deptId must be non-null.
            if (dep.getDeptId().equals(idLabel)) {
                departmentIndex = i;
                break;
            }
        }
        // The scroll runs 500 ms later, after the caller has shown the popup; departmentIndex is
        // read when the timer fires.
        TimerUtils.delay(500L, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                departmentRecyclerView.smoothScrollToPosition(departmentIndex);
            }
        });
    }

    /**
     * Keeps the caller's list reference and hands that same list to the adapter.
     */
    public void setDepartmentDataSource(ArrayList<ETimeDepartmentListEntity.DataEntity> dataSource) {
        departmentDataSource = dataSource;
        mApartmentAdapter.setData(departmentDataSource);
    }


    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    private OnDepartmentChangedListener mChangeListener;

    public interface OnDepartmentChangedListener {
        void onChanged(String deptId, boolean needQuery);
    }

}

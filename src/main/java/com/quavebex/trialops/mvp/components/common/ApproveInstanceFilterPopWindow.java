/*
 * Shows a popup grid of four approval-status choices (all, waiting, accepted, rejected) with
 * values 0 to 3 and a single selection kept in the preference "filter_approve_status". The
 * constructor inflates the layout, binds the view fields with ButterKnife and builds the list. A
 * click marks one entry, saves its value, refreshes the grid and reports the value to the listener
 * with update true. Registering a listener reports the stored value at once with update false, and
 * setPosition sizes the container below a vertical offset.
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

public class ApproveInstanceFilterPopWindow extends PopupWindow {


    LinearLayout mContainer;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;


    private GridLayoutManager layoutManager;

    private Context mContext;

    private TypeFilterAdapter mAdapter;
    private ArrayList<FilterEntity> dataSource = new ArrayList<>();
    private OnTypeChangeListener mListener;

    /**
     * The window itself wraps its content, has a transparent background and neither takes focus
     * nor closes on outside touches; the container's actual size is set separately through
     * setPosition.
     */
    public ApproveInstanceFilterPopWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));  //设置背景透明
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_type_filter, null, false);
        setAnimationStyle(R.style.AnimPop);
        setContentView(view);
        // Binding has to come before initRecycleView, which uses recyclerView and xRefreshView;
        // until binding runs those fields are null.
        ButterKnife.bind(this, view);
        initRecycleView();
    }

    /**
     * Stretches the container to the full screen width and to the screen height minus deltaY, e.g.
     * a 1920 px screen with deltaY 300 gives 1620 px. The cast needs the container's layout params
     * to be LinearLayout params, otherwise it throws ClassCastException.
     */
    public void setPosition(int deltaY) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = DimenUtil.getScreenWidth();// 控件的宽设为屏幕宽度
        linearParams.height = DimenUtil.getScreenHeight() - deltaY;// 控件的高设为屏幕高度减去偏移量

        mContainer.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


    }


    private void initRecycleView() {

        // The stored value decides which entry starts selected; with nothing stored it is 0, the
        // "all" entry. Because each entry's value equals its position, the stored value also picks
        // the position.
        int typePostion = PreferenceUtils.getPrefInt(mContext, "filter_approve_status", 0);
        dataSource = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            FilterEntity entity = new FilterEntity();
            entity.setValue(i);
            entity.setSelected(i == typePostion);
            switch (i) {
                case 0:
                    entity.setContent(mContext.getString(
                            R.string.all_status));
                    break;
                case 1:
                    entity.setContent(mContext.getString(
                            R.string.wait_for_approve));
                    break;
                case 2:
                    entity.setContent(mContext.getString(
                            R.string.approve_accepted));
                    break;
                case 3:
                    entity.setContent(mContext.getString(
                            R.string.approve_rejected));
                    break;
            }
            dataSource.add(entity);
        }
        mAdapter = new TypeFilterAdapter(dataSource, mContext);
        // Single choice: the clicked position is selected and every other entry cleared, then its
        // value is saved so the next window built reads it back, and sendMsg(true) passes it to
        // the listener.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                for (int i = 0; i < dataSource.size(); i++) {
                    FilterEntity entity = dataSource.get(i);
                    if (i == position) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }

                }
                PreferenceUtils.setPrefInt(mContext, "filter_approve_status", dataSource.get(position).getValue());
                mAdapter.notifyDataSetChanged();
                sendMsg(true);


            }
        });
        // Three columns, with the item decoration given a 10 dp spacing converted to pixels and
        // the same column count of 3.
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
     * Reports the stored selection immediately with update false, which sets it apart from
     * click-driven reports that pass true.
     */
    public void setOnTypeChangedListener(OnTypeChangeListener listener) {
        mListener = listener;
        sendMsg(false);
    }

    /**
     * Reads the value back from preferences, not from the list, so the listener gets the saved
     * choice; with no listener nothing happens.
     */
    private void sendMsg(boolean update) {
        if (mListener != null) {
            int typePostion = PreferenceUtils.getPrefInt(mContext, "filter_approve_status", 0);
            mListener.setType(typePostion, update);
        }
    }


}

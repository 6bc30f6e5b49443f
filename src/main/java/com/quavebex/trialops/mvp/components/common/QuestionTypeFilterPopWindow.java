/*
 * Drop-down that lists question statuses in a three-column grid and remembers the chosen one. The
 * selection is stored as an int in preferences under a key prefixed with isAll. sendMsg reads the
 * stored value back and hands it to the type-change listener. This happens on every item tap with
 * refresh true, and once with refresh false when the listener is set. In the all view a fourth
 * status, value 2, is also listed.
 */
package com.quavebex.trialops.mvp.components.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.quavebex.trialops.listener.OnTypeChangeListener;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

/**
 * 类型选择弹窗
 */

public class QuestionTypeFilterPopWindow extends PopupWindow {

  LinearLayout mContainer;

  XRefreshView xRefreshView;

  RecyclerView recyclerView;

  private Context mContext;
  private TypeFilterAdapter mAdapter;

  private GridLayoutManager layoutManager;

  /**
   * Rebuilt by initRecycleView. Each item's value is its status code, and its list position is its
   * grid index.
   */
  private ArrayList<FilterEntity> dataSource = new ArrayList<>();

  private OnTypeChangeListener mListener;

  //是否用于全部中
  private boolean isAll;

  public void setIsAll(boolean isAll) {
    this.isAll = isAll;
  }

  @SuppressLint("InflateParams")
  public QuestionTypeFilterPopWindow(Context context, boolean isAll) {
    super(context);
    mContext = context;
    this.isAll = isAll;

    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    // The popup is neither focusable nor outside-touchable, so taps outside it do not close it;
    // the owner dismisses it explicitly.
    this.setOutsideTouchable(false);
    this.setFocusable(false);
    this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    View view = LayoutInflater.from(context).inflate(R.layout.layout_inspect_type_filter, null,
        false);
    this.setAnimationStyle(R.style.AnimPop);
    this.setContentView(view);
    ButterKnife.bind(this, view);

    initRecycleView();
  }

  /**
   * Stretches the content container to full screen width and from y down to the bottom of the
   * screen.
   */
  public void setPosition(int y) {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
    lp.width = DimenUtil.getScreenWidth();
    lp.height = DimenUtil.getScreenHeight() - y;
    mContainer.setLayoutParams(lp);
  }

  /**
   * 初始化recyclerView
   */
  private void initRecycleView() {
    int type = PreferenceUtils
        .getPrefInt(mContext, isAll + "filter_question_type", -1);

    dataSource = new ArrayList<>();
    // Values run from -1 up to 1, or up to 2 in the all view, giving three or four items; for
    // example, a stored value of 1 selects the third item. A stored value outside that range
    // leaves nothing selected.
    for (int i = -1; i <= (isAll ? 2 : 1); i++) {
      FilterEntity bean = new FilterEntity();
      bean.setValue(i);
      bean.setSelected(i == type);
      switch (i) {
        case 0:
          bean.setContent(mContext.getString(R.string.find));
          break;
        case -1:
          bean.setContent(mContext.getString(R.string.all_status));
          break;
        case 1:
          bean.setContent(mContext.getString(R.string.resolve));
          break;
        case 2:
          bean.setContent(mContext.getString(R.string.end));
          break;
        default:
          break;
      }
      dataSource.add(bean);
    }

    mAdapter = new TypeFilterAdapter(dataSource, mContext);

    mAdapter.setOnItemClickListener(position -> {

      // Exactly one item stays selected. The position indexes dataSource directly because the list
      // is built in value order.
      for (int i = 0; i < dataSource.size(); i++) {
        FilterEntity entity = dataSource.get(i);
        if (i == position) {
          entity.setSelected(true);
        } else {
          entity.setSelected(false);
        }
      }
      // The value is stored before sendMsg, because sendMsg reads the tapped value back from
      // preferences.
      PreferenceUtils
          .setPrefInt(mContext, isAll + "filter_question_type",
              dataSource.get(position).getValue());
      mAdapter.notifyDataSetChanged();

      sendMsg(true);
    });

    // The grid has three columns, matching the span count given to the spacing decoration, with
    // 10dp gaps.
    layoutManager = new GridLayoutManager(mContext, 3);
    int decor = (int) DimenUtil.dp2px(10);
    RecyclerView.ItemDecoration itemDecoration = new RecyclerItemDecoration(decor, 3, true);
    recyclerView.addItemDecoration(itemDecoration);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(mAdapter);

    // Pull-to-refresh is disabled; the other calls configure the wrapper's pull-up behaviour.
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
   * 设置数据改变监听
   */
  public void setOnTypeChangedListener(OnTypeChangeListener listener) {
    mListener = listener;
    // Pushes the stored status to the new listener at once without requesting a reload.
    sendMsg(false);
  }

  private void sendMsg(boolean refresh) {
    if (mListener != null) {
      // Falls back to -1 when nothing is stored.
      int type = PreferenceUtils
          .getPrefInt(mContext, isAll + "filter_question_type", -1);
      mListener.setType(type, refresh);
    }
  }

}

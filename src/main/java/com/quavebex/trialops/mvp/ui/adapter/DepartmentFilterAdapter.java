/*
 * Lists departments for a filter screen and marks the one whose id matches the value stored in
 * preferences under "filter_etime_department". Each row's click handler is set once when the row
 * is created and reads the row's position from the view tag. That tag is written on every bind, so
 * a click reports the position most recently bound to that view. setData swaps the list and
 * redraws all rows, which also re-reads the stored selection.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;

import java.util.List;

/**
 * Todo: ETime科室筛选列表适配器
 */
public class DepartmentFilterAdapter extends BaseRecyclerAdapter<DepartmentFilterAdapter.ViewHolder> {

  private List<ETimeDepartmentListEntity.DataEntity> dataSource;
  private Context mContext;
  private OnItemClickListener mListener;

  /**
   * 初始化
   *
   * @param dataSource 数据源
   * @param context    上下文
   */
  public DepartmentFilterAdapter(List<ETimeDepartmentListEntity.DataEntity> dataSource,
      Context context) {
    this.dataSource = dataSource;
    mContext = context;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mListener = listener;
  }

  /**
   * Holders made here skip the view lookups, so their fields stay null and they must not go
   * through onBindViewHolder.
   */
  @Override
  public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view, false);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cell_filter_department, parent, false);
    final ViewHolder holder = new ViewHolder(view, true);
    // One listener per created view; it relies on onBindViewHolder having set an Integer tag,
    // since the cast fails on a view that was never bound.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) {
          int position = (int) v.getTag();
          mListener.onItemClick(position);
        }
      }
    });
    return holder;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
    ETimeDepartmentListEntity.DataEntity data = dataSource.get(position);
    holder.itemView.setTag(position);
    // The preference is read on every bind, so changing the stored id and calling setData or
    // another notify is enough to move the check mark.
    String selectItem = PreferenceUtils.getPrefString(mContext, "filter_etime_department", "");
    // An empty stored value selects nothing; INVISIBLE rather than GONE keeps the mark's space, so
    // names stay aligned whether or not a row is checked.
    if (TextUtils.isEmpty(selectItem)) {
      holder.mSelect.setVisibility(View.INVISIBLE);
    } else if (selectItem.equals(data.getDeptId())) {
      holder.mSelect.setVisibility(View.VISIBLE);
    } else {
      holder.mSelect.setVisibility(View.INVISIBLE);
    }
    holder.mDepartmentName.setText(data.getName());
    //分隔线控制
    if (position == dataSource.size() - 1) {
      holder.mSeparate.setVisibility(View.GONE);
    } else {
      holder.mSeparate.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 初始化科室列表数据
   *
   * @param result 科室列表数据
   */
  public void setData(List<ETimeDepartmentListEntity.DataEntity> result) {
    this.dataSource = result;
    notifyDataSetChanged();
  }

  @Override
  public int getAdapterItemCount() {
    return dataSource.size();
  }

  //自定义的ViewHolder，持有每个Item的的所有界面组件
  public class ViewHolder extends RecyclerView.ViewHolder{
    ImageView mSelect;
    TextView mDepartmentName;
    View mSeparate;

    public ViewHolder(View view, Boolean isItem) {
      super(view);
      if (isItem) {
        mSelect = view.findViewById(R.id.iv_select);
        mDepartmentName = view.findViewById(R.id.tv_department_name);
        mSeparate = view.findViewById(R.id.v_separate);
      }
    }
  }
}

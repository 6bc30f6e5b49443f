/*
 * Shows module cards (name, icon, count badge) in a grid or list that supports drag handling
 * through DragHolderCallBack. Taps go to the RecycleCallBack given to the constructor with the
 * tapped position. While a holder is selected it gets a highlighted background and records its
 * position in the public show map. onClear redraws everything, and onBindViewHolder restores the
 * normal background. setData only swaps the list reference, so the caller must trigger a refresh.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.drag.DragHolderCallBack;
import com.quavebex.trialops.customerview.drag.RecycleCallBack;
import com.quavebex.trialops.mvp.entity.ModuleCardEntity;

import java.util.List;

public class DragAdapter extends BaseRecyclerAdapter<DragAdapter.DragHolder> {

  private List<ModuleCardEntity.DataEntity> list;
  /**
   * Public so outside code can read it: after onSelect it holds one entry whose key and value are
   * the same adapter position; it is emptied on clear by onSelect again and by each click.
   */
  public SparseArray<Integer> show = new SparseArray<>();
  private RecycleCallBack mRecycleClick;

  public DragAdapter(RecycleCallBack mRecycleClick, List<ModuleCardEntity.DataEntity> list) {
    this.list = list;
    this.mRecycleClick = mRecycleClick;
  }

  /**
   * Does not notify, so rows keep showing the old data until a notify call is made.
   */
  public void setData(List<ModuleCardEntity.DataEntity> list){
    this.list = list;
  }

  @Override
  public DragHolder getViewHolder(View view) {
    return new DragHolder(view, mRecycleClick, false);
  }

  /**
   * Every item uses the same view type, so any recycled holder can bind any position.
   */
  @Override
  public int getAdapterItemViewType(int position) {
    return 0;
  }

  @Override
  public DragHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_drag_item, parent, false);
    return new DragHolder(v, mRecycleClick, true);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(DragHolder holder, int position, boolean isItem) {
    ModuleCardEntity.DataEntity data = list.get(position);
    holder.itemView.setTag(position);
    holder.mName.setText(data.getName());
    // The badge follows the same rule as elsewhere: 0 hides it, 1 to 99 shows the number and
    // anything above 99 shows "99+".
    if (data.getCount() == 0) {
      holder.mCount.setVisibility(View.GONE);
    } else {
      holder.mCount.setVisibility(View.VISIBLE);
      if (data.getCount() > 99) {
        holder.mCount.setText("99+");
      } else {
        holder.mCount.setText(data.getCount() + "");
      }
    }
    holder.mIcon.setImageResource(data.getResId());
    // Resetting the background on every bind is what undoes the highlight applied in onSelect once
    // the adapter is redrawn.
    holder.mInner.setBackgroundResource(R.drawable.shape_module_card_bac);
  }

  @Override
  public int getAdapterItemCount() {
    return list.size();
  }

  public class DragHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
                                                                     DragHolderCallBack {

    public LinearLayout mContainer;
    public TextView mName;
    public ImageView mIcon;
    public TextView mCount;
    public LinearLayout mInner;

    private RecycleCallBack mClick;

    /**
     * Only item holders get the callback and view lookups; other holders keep null fields, and the
     * null checks below make them ignore select and click.
     */
    public DragHolder(View view, RecycleCallBack callBack, boolean isItem) {
      super(view);
      if (isItem) {
        mClick = callBack;

        mContainer = view.findViewById(R.id.ll_container);
        mName = view.findViewById(R.id.tv_name);
        mIcon = view.findViewById(R.id.iv_icon);
        mCount = view.findViewById(R.id.tv_count);
        mInner = view.findViewById(R.id.ll_inner);
        mContainer.setOnClickListener(this);
      }
    }

    @Override
    public void onSelect() {
      if(mInner!=null){
        mInner.setBackgroundResource(R.drawable.shape_module_card_select_bac);
        show.clear();
        show.put(getAdapterPosition(), getAdapterPosition());
      }
    }

    @Override
    public void onClear() {
      // A full redraw rebinds each visible card, which puts back the normal background on
      // whichever card was highlighted.
      notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
      if(mClick!=null){
        show.clear();
        mClick.itemOnClick(getAdapterPosition(), view);
      }
    }
  }
}

/*
 * Feeds a grouped list in which each group has a header row and, only while the group is expanded,
 * one row per child. The parent GroupedRecyclerViewAdapter asks getGroupCount and getChildrenCount
 * for the layout and calls the bind methods for header and child rows. expandGroup and
 * collapseGroup flip the group's flag, notify the optional listener, then refresh either the
 * group's child range or the whole list. Groups have no footer.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.entity.expand.ChildEntity;
import com.quavebex.trialops.mvp.entity.expand.ExpandableGroupEntity;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Todo: 可展开、折叠的item
 */
public class ExpandableAdapter extends GroupedRecyclerViewAdapter {

  private ArrayList<ExpandableGroupEntity> mGroups;
  private OnExpandClickListener mListener;

  public ExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> data) {
    super(context);
    mGroups = data;
  }

  public void setOnExpandClickListener(OnExpandClickListener listener) {
    this.mListener = listener;
  }

  @Override
  public int getGroupCount() {
    return mGroups == null ? 0 : mGroups.size();
  }

  /**
   * A collapsed group reports 0 children, so only its header is laid out; an expanded group with a
   * null child list also reports 0.
   */
  @Override
  public int getChildrenCount(int groupPosition) {
    return isExpand(groupPosition) ? (mGroups.get(groupPosition).getChildren() == null ? 0 :
        mGroups.get(groupPosition).getChildren().size()) : 0;
  }

  @Override
  public boolean hasHeader(int groupPosition) {
    return true;
  }

  @Override
  public boolean hasFooter(int groupPosition) {
    return false;
  }

  @Override
  public int getHeaderLayout(int viewType) {
    return R.layout.adapter_expandable_header;
  }

  /**
   * Returns 0 because hasFooter is false for every group, so no footer layout is ever needed.
   */
  @Override
  public int getFooterLayout(int viewType) {
    return 0;
  }

  @Override
  public int getChildLayout(int viewType) {
    return R.layout.adapter_child;
  }

  @Override
  public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    ExpandableGroupEntity group = mGroups.get(groupPosition);
    holder.setText(R.id.tv_content, group.getHeader());
    ImageView ivState = (ImageView) holder.get(R.id.iv_state);

    // The state icon is turned 90 degrees for an expanded group and left at 0 for a collapsed one.
    if (group.isExpand()) {
      ivState.setRotation(90);
    } else {
      ivState.setRotation(0);
    }
  }

  @Override
  public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
  }

  @Override
  public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    // Only runs for groups that reported children, which requires the group to be expanded and its
    // child list to be non-null.
    ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
    holder.setText(R.id.tv_child, child.getChild());
  }

  public boolean isExpand(int groupPosition) {
    return mGroups.get(groupPosition).isExpand();
  }

  public void expandGroup(int groupPosition) {
    expandGroup(groupPosition, false);
  }

  /**
   * The flag is set before notifying, so the counts the parent reads during the refresh already
   * include the children; animate true inserts just that group's child rows, false rebuilds
   * everything.
   */
  public void expandGroup(int groupPosition, boolean animate) {
    mGroups.get(groupPosition).setExpand(true);
    if (mListener != null) {
      mListener.onExpandClick();
    }
    if (animate) {
      notifyChildrenInserted(groupPosition);
    } else {
      notifyDataChanged();
    }
  }

  public void collapseGroup(int groupPosition) {
    collapseGroup(groupPosition, false);
  }

  /**
   * Mirrors expandGroup: clearing the flag first makes the group report 0 children, and the
   * animated path removes only that group's child rows.
   */
  public void collapseGroup(int groupPosition, boolean animate) {
    mGroups.get(groupPosition).setExpand(false);
    if (mListener != null) {
      mListener.onExpandClick();
    }
    if (animate) {
      notifyChildrenRemoved(groupPosition);
    } else {
      notifyDataChanged();
    }
  }

  /**
   * Called on both expand and collapse, before the list refresh, with no group position or new
   * state passed.
   */
  public interface OnExpandClickListener {

    void onExpandClick();
  }
}

/*
 * Lists up to three groups, either as a plain group list or as group matches in search results. It
 * toggles a footer with the full count and an optional contact title. setData stores the search
 * string, which later decides where a footer tap goes: with no search string the tap opens
 * AllGroupActivity, otherwise it posts an UpdateIndexEvent through RxBus. Row taps open
 * ChatActivity for the group, reading from the dataSource field that setData replaces.
 */
package com.quavebex.trialops.mvp.components.contact;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.UpdateIndexEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.GroupEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.AllGroupActivity;
import com.quavebex.trialops.mvp.ui.adapter.GroupAdapter;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * 群组列表header，最多显示三条
 */
public class GroupHeader extends LinearLayout {

  RecyclerView mRecyclerView;

  TextView mShowMore;

  LinearLayout mBottom;

  TextView mContactTitle;

  private Context context;
  private LinearLayoutManager layoutManager;
  private GroupAdapter mAdapter;
  private ArrayList<GroupEntity> dataSource = new ArrayList<>();
  private String mSearchContent;

  public GroupHeader(Context context) {
    this(context, null);
  }

  public GroupHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Views must be bound before init, since initRecycleView sets up mRecyclerView.
    LayoutInflater.from(context).inflate(R.layout.header_group, this);
    ButterKnife.bind(this);
    init();
  }

  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(view.getId()))) {

        return;
    }
    switch (view.getId()) {
      case R.id.ll_bottom:
        Log.i("HXModule", "group searchContent:" + mSearchContent);
        // mSearchContent holds whatever the last setData call received, so before any setData call
        // it is null and the tap opens AllGroupActivity.
        if (TextUtils.isEmpty(mSearchContent)) {
          Intent intent = new Intent(context, AllGroupActivity.class);
          context.startActivity(intent);
        } else {
          RxBus.getInstance().post(new UpdateIndexEvent(2));
        }
        break;
    }
  }

  private void init() {
    initRecycleView();
  }

  private void initRecycleView() {
    mAdapter = new GroupAdapter(dataSource, context);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The tap is ignored when antiShake exists and its check reports true for the tapped
        // group.
        if (Application.antiShake != null && Application.antiShake.check(dataSource.get(position))) {
            return;
        }
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra("chatType", 2);
        chatIntent.putExtra("userId", dataSource.get(position).getId());
        context.startActivity(chatIntent);
      }

    });

    layoutManager = new LinearLayoutManager(context);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mAdapter);
  }

  public void setData(ArrayList<GroupEntity> data, boolean hidePersonContact,
      String mSearchContent) {
    this.mSearchContent = mSearchContent;
    // An empty string does not call setIsFromSearch, so the adapter keeps whatever flag an earlier
    // call set.
    if (!TextUtils.isEmpty(mSearchContent)) {
      mAdapter.setIsFromSearch(true);
    }

    ArrayList<GroupEntity> searchList = new ArrayList<>();
    if (!TextUtils.isEmpty(mSearchContent)) {
      for (int i = 0; i < data.size(); i++) {
        String remarkName = HuanxingUtils.getGroupRemarkNameById(context, data.get(i).getId());
        // A group matches when its name contains the search string, or when its remark name,
        // looked up by id through HuanxingUtils, is non-empty and contains it. Because && binds
        // tighter than ||, the emptiness check guards only the remark test.
        if (data.get(i).getName().contains(mSearchContent) || (!TextUtils.isEmpty(remarkName)) && remarkName.contains(mSearchContent)){
          data.get(i).setSearch(mSearchContent);
          searchList.add(data.get(i));
        }
      }
      data = searchList;
    }

    if (data.size() == 0) {
      GroupHeader.this.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(GroupHeader.this, View.GONE);
      return;
    }
    GroupHeader.this.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(GroupHeader.this, View.VISIBLE);

    // With five matches, for instance, the footer shows 5 in its text, and the adapter receives
    // the first three plus setHasMore(true).
    if (data.size() > 3) {
      mBottom.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mBottom, View.VISIBLE);
      String format = String.format(context.getString(R.string.show_more_group), data.size());
      mShowMore.setText(format);
      mAdapter.setHasMore(true);

    } else {
      mBottom.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mBottom, View.GONE);
      mAdapter.setHasMore(false);
    }
    dataSource = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      if (i >= 3) {
        break;
      } else {
        dataSource.add(data.get(i));
      }
    }
    mAdapter.setData(dataSource);
    // The contact title appears only when hidePersonContact is true. This runs after the empty
    // case has already returned, so an empty list leaves the title as it was.
    if (hidePersonContact) {
      mContactTitle.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mContactTitle, View.VISIBLE);
    } else {
      mContactTitle.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mContactTitle, View.GONE);
    }
  }
}

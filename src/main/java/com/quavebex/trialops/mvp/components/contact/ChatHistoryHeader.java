/*
 * Shows up to three chat-history matches at the top of search results, with a footer that reports
 * the full match count. The constructor inflates the layout, binds the views and builds the
 * adapter. setData then filters and trims the list and hands it to the adapter, replacing the
 * dataSource field that the row-click listener reads. Tapping a row opens ChatActivity for that
 * conversation, and tapping the footer posts an UpdateIndexEvent through RxBus.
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
import com.quavebex.trialops.mvp.entity.ChatHistoryEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.adapter.ChatHistoryAdapter;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * 搜索结果中的聊天记录header，最多显示三条
 */
public class ChatHistoryHeader extends LinearLayout {

  RecyclerView mRecyclerView;

  TextView mShowMore;

  LinearLayout mBottom;

  private Context context;
  private LinearLayoutManager layoutManager;
  private ChatHistoryAdapter mAdapter;
  /**
   * Replaced on each setData call with at most three entries; the row-click listener reads this
   * field, so positions refer to the latest list given to the adapter.
   */
  private ArrayList<ChatHistoryEntity> dataSource = new ArrayList<>();
  private String mSearchContent;

  public ChatHistoryHeader(Context context) {
    this(context, null);
  }

  public ChatHistoryHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Inflation and binding must come before init, because initRecycleView uses mRecyclerView,
    // which stays null until ButterKnife.bind fills it.
    LayoutInflater.from(context).inflate(R.layout.header_chat_history, this);
    ButterKnife.bind(this);
    init();
  }

  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // The click is dropped when Application.antiShake is set and its check returns true for this
    // view's id.
    if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(view.getId()))) {

        return;
    }
    switch (view.getId()) {
      case R.id.ll_bottom:
        RxBus.getInstance().post(new UpdateIndexEvent(3));
        break;
    }
  }

  private void init() {
    initRecycleView();
  }

  private void initRecycleView() {
    mAdapter = new ChatHistoryAdapter(dataSource, context);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        ChatHistoryEntity chatHistoryEntity = dataSource.get(position);
        if (Application.antiShake != null && Application.antiShake.check(chatHistoryEntity)) {
            return;
        }
        Intent chatIntent = new Intent(context, ChatActivity.class);
        // Entries of type 0 open with chatType 1 plus name, file URL and phone extras; any other
        // type opens with chatType 2 and only the id.
        if (chatHistoryEntity.getType() == 0) {
          chatIntent
              .putExtra("userId", dataSource.get(position).getId());
          chatIntent.putExtra("chatType", 1);

          chatIntent.putExtra("ContactsName",
              chatHistoryEntity.getTitle());
          chatIntent.putExtra("fileUrl", chatHistoryEntity.getFileUrl());
          chatIntent.putExtra("telephone",
              chatHistoryEntity.getMobile());
        } else {
          chatIntent.putExtra("chatType", 2);
          chatIntent
              .putExtra("userId", dataSource.get(position).getId());
        }
        context.startActivity(chatIntent);
      }

    });

    layoutManager = new LinearLayoutManager(context);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mAdapter);
  }

  public void setData(ArrayList<ChatHistoryEntity> data, String mSearchContent) {
    // Logs the size left over from the previous call, since dataSource is only replaced further
    // down.
    Log.i("HXModule", "size:" + dataSource.size());
    this.mSearchContent = mSearchContent;
    ArrayList<ChatHistoryEntity> searchList = new ArrayList<>();
    // With a non-empty search string, only entries whose last history contains it are kept, and
    // setSearch marks each kept entry, which changes the caller's objects. An empty or null string
    // leaves data as passed, and data itself must not be null.
    if (!TextUtils.isEmpty(mSearchContent)) {
      for (int i = 0; i < data.size(); i++) {
        if (data.get(i).getLastHistory().contains(mSearchContent)){
          data.get(i).setSearch(mSearchContent);
          searchList.add(data.get(i));
        }
      }
      data = searchList;
    }

    if (data.size() == 0) {
      ChatHistoryHeader.this.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(ChatHistoryHeader.this, View.GONE);
      return;
    }
    ChatHistoryHeader.this.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(ChatHistoryHeader.this, View.VISIBLE);

    // The footer count uses the full match size: for five matches the text is formatted with 5,
    // while the adapter gets the first three and setHasMore(true).
    if (data.size() > 3) {
      mBottom.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mBottom, View.VISIBLE);
      String format = String.format(context.getString(R.string.show_more_chat_history), data.size());
      mShowMore.setText(format);
      mAdapter.setHasMore(true);

    } else {
      mBottom.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mBottom, View.GONE);
      mAdapter.setHasMore(false);
    }
    // A fresh list is built rather than clearing the old one, copying at most the first three
    // entries.
    dataSource = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      if (i >= 3) {
        break;
      } else {
        dataSource.add(data.get(i));
      }
    }
    mAdapter.setData(dataSource);
  }
}

/*
 * Renders up to three contact matches at the top of search results, with a footer giving the full
 * match count. Construction inflates the layout, binds the views and wires three adapter
 * callbacks. A row click opens ChatActivity, a person click opens ContactInfoActivity with the
 * entity, and a phone click starts a call through PhoneUtils. setData filters by user name, trims
 * the list, toggles the header and footer and passes the result to the adapter. Every callback
 * looks up entities in the dataSource field that setData replaces.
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
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactInfoActivity;
import com.quavebex.trialops.mvp.ui.adapter.ContactAdapter;
import com.quavebex.trialops.utils.PhoneUtils;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * 搜索结果中的联系人header，最多显示三条
 */
public class ContactHeader extends LinearLayout {

  RecyclerView mRecyclerView;

  TextView mShowMore;

  LinearLayout mBottom;

  private Context context;
  private LinearLayoutManager layoutManager;
  private ContactAdapter mAdapter;
  private ArrayList<ContactEntity.DataEntity> dataSource = new ArrayList<>();

  public ContactHeader(Context context) {
    this(context, null);
  }

  public ContactHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Layout and binding happen before init, since the adapter setup touches mRecyclerView.
    LayoutInflater.from(context).inflate(R.layout.header_contact, this);
    ButterKnife.bind(this);
    init();
  }

  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // If Application.antiShake is present and its check reports true for the view id, the click is
    // ignored.
    if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(view.getId()))) {

        return;
    }
    switch (view.getId()) {
      case R.id.ll_bottom:
        // Footer taps post an UpdateIndexEvent carrying 1; the chat-history and group headers post
        // 3 and 2 instead.
        RxBus.getInstance().post(new UpdateIndexEvent(1));
        break;
    }
  }

  private void init() {
    initRecycleView();
  }

  private void initRecycleView() {
    mAdapter = new ContactAdapter(dataSource, context);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        ContactEntity.DataEntity data = dataSource.get(position);
        // The same antiShake gate is applied to the tapped entity, so the tap is ignored whenever
        // check reports true for it.
        if (Application.antiShake !=
            null && Application.antiShake.check(data)) {
            return;
        }
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra("chatType", 1);
        // The chat id is the user id with an ops_ prefix, while the group and history headers pass
        // their ids unchanged.
        chatIntent.putExtra("userId", "ops_" + data.getUserId());
        chatIntent.putExtra("ContactsName", data.getUserName());
        chatIntent.putExtra("fileUrl", data.getFileUrl());
        chatIntent.putExtra("telephone", data.getMobile());
        context.startActivity(chatIntent);
      }

    });

    mAdapter.setPersonClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        ContactEntity.DataEntity data = dataSource.get(position);
        Intent intentInfoAct = new Intent(context, ContactInfoActivity.class);
        // The whole entity travels as an extra, so its type must be one that an Intent.putExtra
        // overload accepts, such as Serializable or Parcelable.
        intentInfoAct.putExtra("data", data);
        context.startActivity(intentInfoAct);
      }
    });
    mAdapter.setPhoneClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        String telephone = dataSource.get(position).getMobile();
        PhoneUtils.startCall(telephone, ContactHeader.this.context);
      }
    });
    layoutManager = new LinearLayoutManager(context);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mAdapter);
  }

  public void setData(ArrayList<ContactEntity.DataEntity> data, String mSearchContent) {
    Log.i("HXModule", "size:" + dataSource.size());
    // A null list hides the whole header before any filtering takes place.
    if (data == null) {
      ContactHeader.this.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(ContactHeader.this, View.GONE);
      return;
    }

    ArrayList<ContactEntity.DataEntity> searchList = new ArrayList<>();
    // Only entries whose user name contains the search string are kept, and setSearch marks each
    // one, which alters the caller's objects. With no search string, the list passes through
    // unfiltered.
    if (!TextUtils.isEmpty(mSearchContent)) {
      for (int i = 0; i < data.size(); i++) {
        if (data.get(i).getUserName().contains(mSearchContent)) {
          data.get(i).setSearch(mSearchContent);
          searchList.add(data.get(i));
        }
      }
      data = searchList;
    }

    if (data.size() == 0) {
      ContactHeader.this.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(ContactHeader.this, View.GONE);
      return;
    }

    ContactHeader.this.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(ContactHeader.this, View.VISIBLE);

    // For four or more matches the footer shows the full count, for example 7, while only the
    // first three rows reach the adapter.
    if (data.size() > 3) {
      mBottom.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mBottom, View.VISIBLE);
      String format = String.format(context.getString(R.string.show_more_contact), data.size());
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
  }
}

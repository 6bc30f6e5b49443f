/*
 * Shows the chat history list and refilters it whenever an UpdateChatHistoryEvent arrives on
 * RxBus; tapping a row opens ChatActivity. initViews builds the adapter over dataSource first,
 * then subscribes, storing the subscription in the base class field mRefreshSubscription. Each
 * event rebuilds dataSource and passes that same list to the adapter, so the click handler can
 * read rows by adapter position. An empty result shows a search placeholder as the list header.
 */
package com.quavebex.trialops.mvp.ui.fragment.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.UpdateChatHistoryEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ChatHistoryEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.adapter.ChatHistoryAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

import rx.functions.Action1;

//聊天记录模块
public class ChatHistoryFragment extends BaseFragment {
    private ChatHistoryAdapter mAdapter;
    /**
     * Row clicks index into this list, so it must always be the list last given to the adapter.
     */
    private ArrayList<ChatHistoryEntity> dataSource = new ArrayList<>();
    private LinearLayoutManager layoutManager;


    /**
     * Package-visible so the view binder can assign and clear it.
     */
    RecyclerView mRecyclerView;


    public ChatHistoryFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_history;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // The adapter must exist before the subscription, because every event handler calls
        // mAdapter.
        initRecycleView();
        mRefreshSubscription = RxBus.getInstance().toObservable(UpdateChatHistoryEvent.class).subscribe(new Action1<UpdateChatHistoryEvent>() {
            @Override
            public void call(UpdateChatHistoryEvent event) {
                // A new list is used instead of clearing the old one, since the old reference may
                // be an earlier event's own list, kept unchanged after an empty search.
                dataSource = new ArrayList<>();
                ArrayList<ChatHistoryEntity> list = event.getList();
                String search = event.getSearch();
                // An empty search shows the event list unchanged; otherwise, for example,
                // searching "ok" over last messages "ok thanks" and "later" keeps only the first
                // (contains is case-sensitive).
                if (TextUtils.isEmpty(search)) {
                    dataSource = list;
                } else {
                    // The null check in the loop condition turns a null list with a search into an
                    // empty result.
                    for(int i=0;list != null && i<list.size();i++){
                        if(list.get(i).getLastHistory().contains(search)){
                            // The term is stored on the shared entity object itself, not on a
                            // copy.
                            list.get(i).setSearch(search);
                            dataSource.add(list.get(i));
                        }
                    }
                }
                mAdapter.setData(dataSource);
                // The null test covers an empty search paired with a null event list.
                if (dataSource == null || dataSource.size() == 0) {
                    mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_SEARCH), mRecyclerView);
                } else {
                    mAdapter.setHeaderView(null, mRecyclerView);
                }
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new ChatHistoryAdapter(dataSource, getActivity());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter and maps directly onto dataSource.
                ChatHistoryEntity chatHistoryEntity=dataSource.get(position);

                // When antiShake is not set, every click opens the chat.
                if(Application.antiShake != null && Application.antiShake.check(chatHistoryEntity))//判断是否多次点击
                    return;

                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // Type 0 sends chatType 1 with the contact's name, file URL and phone; any other
                // type sends chatType 2 with only the id.
                if (dataSource.get(position).getType() == 0) {
                    //单人聊天
                    intent.putExtra("userId", dataSource.get(position).getId());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("ContactsName", chatHistoryEntity.getTitle());
                    intent.putExtra("fileUrl",chatHistoryEntity.getFileUrl());
                    intent.putExtra("telephone",chatHistoryEntity.getMobile());
                } else {
                    //群聊
                    intent.putExtra("chatType", 2);
                    intent.putExtra("userId", dataSource.get(position).getId());
                }
                getActivity().startActivity(intent);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);
    }
}

/*
 * Shows the contact list, refilters it on each UpdateContactEvent from RxBus, and links three row
 * actions. initViews sets up the adapter over dataSource and then subscribes, keeping the
 * subscription in mRefreshSubscription. Each event builds a new dataSource, either the whole list
 * or the contacts whose user name contains the search text, and gives that same list to the
 * adapter. A row tap opens ChatActivity, tapping the person opens ContactInfoActivity, and tapping
 * the phone starts a call. All three read dataSource by adapter position.
 */
package com.quavebex.trialops.mvp.ui.fragment.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.UpdateContactEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactInfoActivity;
import com.quavebex.trialops.mvp.ui.adapter.ContactAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.utils.PhoneUtils;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

import rx.functions.Action1;

//通讯录模块
public class ContactListFragment extends BaseFragment {

    private ContactAdapter mAdapter;
    /**
     * The three click listeners index into this list, so it must stay the same list the adapter
     * was last given.
     */
    private ArrayList<ContactEntity.DataEntity> dataSource = new ArrayList<>();
    private LinearLayoutManager layoutManager;


    /**
     * Package-visible so the view binder can assign and clear it.
     */
    RecyclerView mRecyclerView;


    public ContactListFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // The adapter is created before subscribing because the event handler uses mAdapter.
        initRecycleView();

        mRefreshSubscription = RxBus.getInstance().toObservable(UpdateContactEvent.class)
                .subscribe(new Action1<UpdateContactEvent>() {
                    @Override
                    public void call(UpdateContactEvent event) {
                        // A new list keeps earlier matches and earlier event lists from being
                        // appended to.
                        dataSource = new ArrayList<>();
                        ArrayList<ContactEntity.DataEntity> list = event.getList();
                        // A null list counts as no results, so the adapter and header show it empty.
                        if (list == null) list = new ArrayList<>();
                        String search = event.getSearch();
                        // Without search text the event list is shown as is; with search "An",
                        // only contacts whose user name contains "An" are kept, case-sensitively.
                        if (TextUtils.isEmpty(search)) {
                            dataSource = list;
                        } else {
                            for(int i=0;i<list.size();i++){
                                if(list.get(i).getUserName().contains(search)){
                                    // The term is written onto the shared entity, so it stays on
                                    // that object after the event.
                                    list.get(i).setSearch(search);
                                    dataSource.add(list.get(i));
                                }
                            }
                        }
                        mAdapter.setData(dataSource);
                        if (dataSource == null || dataSource.size() == 0) {
                            mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_SEARCH), mRecyclerView);
                        } else {
                            // A non-empty result removes any placeholder header left by an earlier
                            // empty search.
                            mAdapter.setHeaderView(null, mRecyclerView);
                        }
                    }
                });
    }

    private void initRecycleView() {
        mAdapter = new ContactAdapter(dataSource, getActivity());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ContactEntity.DataEntity dataEntity = dataSource.get(position);

                // Repeated taps caught by antiShake are dropped; with no antiShake set, every tap
                // goes through.
                if(Application.antiShake != null && Application.antiShake.check(dataEntity))//判断是否多次点击
                    return;

                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatType", 1);
                // The chat id is the contact's user id with the prefix "ops_", so user id 42
                // becomes "ops_42".
                intent.putExtra("userId", "ops_" + dataEntity.getUserId());
                intent.putExtra("ContactsName", dataEntity.getUserName());
                intent.putExtra("fileUrl", dataEntity.getFileUrl());
                intent.putExtra("telephone", dataEntity.getMobile());
                getActivity().startActivity(intent);
            }
        });

        // Tapping the person passes the whole entity as the "data" extra and skips the repeat-tap
        // check.
        mAdapter.setPersonClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ContactEntity.DataEntity dataEntity = dataSource.get(position);
                Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra("data", dataEntity);
                getActivity().startActivity(intent);
            }
        });

        mAdapter.setPhoneClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The stored mobile number goes to PhoneUtils unchanged.
                String phoneNumber = dataSource.get(position).getMobile();
                PhoneUtils.startCall(phoneNumber, getActivity());
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);
    }

}

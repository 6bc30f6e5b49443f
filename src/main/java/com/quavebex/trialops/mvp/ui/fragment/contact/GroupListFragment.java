/*
 * Shows the group list, refiltered on each UpdateGroupEvent from RxBus; tapping a group opens its
 * group chat. initViews creates the adapter over dataSource and then subscribes, keeping the
 * subscription in mRefreshSubscription. A group matches the search when either its name or its
 * locally stored remark name contains the text. The filtered list becomes dataSource and is passed
 * to the adapter, so a click position indexes straight into it.
 */
package com.quavebex.trialops.mvp.ui.fragment.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.UpdateGroupEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.GroupEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.adapter.GroupAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

import rx.functions.Action1;

//群组列表
public class GroupListFragment extends BaseFragment {

    private GroupAdapter mAdapter;
    /**
     * The click listener reads groups from this list by position, so it must match the adapter's
     * data.
     */
    private ArrayList<GroupEntity> dataSource = new ArrayList<>();
    private LinearLayoutManager layoutManager;


    /**
     * Package-visible so the view binder can assign and clear it.
     */
    RecyclerView mRecyclerView;


    public GroupListFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        initRecycleView();

        mRefreshSubscription = RxBus.getInstance().toObservable(UpdateGroupEvent.class).subscribe(new Action1<UpdateGroupEvent>() {
            @Override
            public void call(UpdateGroupEvent event) {
                // Starting from a new list keeps earlier results and the previous event list from
                // being mutated.
                dataSource = new ArrayList<>();
                ArrayList<GroupEntity> list = event.getList();
                String search = event.getSearch();
                if (TextUtils.isEmpty(search)) {
                    dataSource = list;
                } else {
                    for(int i=0;i<list.size();i++){
                        // The remark name is looked up by group id for every group on every
                        // search.
                        String remarkGroupName = HuanxingUtils.getGroupRemarkNameById(getActivity(), list.get(i).getId());
                        // A group named "Ops" with remark "Night shift" matches both "Ops" and
                        // "shift"; an empty remark can only match through the name.
                        if(list.get(i).getName().contains(search)||(!TextUtils.isEmpty(remarkGroupName)&&remarkGroupName.contains(search))){
                            list.get(i).setSearch((search));
                            dataSource.add(list.get(i));
                        }
                    }
                }
                mAdapter.setData(dataSource);
                // The search placeholder header appears only when nothing matched or the list is
                // null.
                if (dataSource == null || dataSource.size() == 0) {
                    mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_SEARCH), mRecyclerView);
                } else {
                    mAdapter.setHeaderView(null, mRecyclerView);
                }
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new GroupAdapter(dataSource, getActivity());
        // The adapter is told these rows come from search before any data arrives.
        mAdapter.setIsFromSearch(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Repeated taps caught by antiShake are ignored; without antiShake, every tap
                // opens the chat.
                if(Application.antiShake != null && Application.antiShake.check(dataSource.get(position)))//判断是否多次点击
                    return;

                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // Groups always open with chatType 2 and the group id as the "userId" extra.
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", dataSource.get(position).getId());
                getActivity().startActivity(intent);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);
    }

}

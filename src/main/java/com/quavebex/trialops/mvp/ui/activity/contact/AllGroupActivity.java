/*
 * Shows every chat group the current account has joined, fetched from the EMClient group manager,
 * as a list that opens a group chat on tap. initViews sets the title, builds the adapter and
 * refresh container, shows a loading dialog and calls getGroups. getGroups replaces dataSource and
 * hands it to the adapter, and the item click listener indexes it by position. A GroupRemarkEvent
 * on the RxBus triggers getGroups again, so the list is rebuilt from the server after a group
 * remark changes.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.listener.GroupRemarkEvent;
import com.hyphenate.easeui.utils.RxBus;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.GroupEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.adapter.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * All Group Activity
 * 获取所有的群聊
 */

public class AllGroupActivity extends BaseActivity {

    /**
     * Filled in by AllGroupActivity$$ViewBinder from the layout; null before binding and after
     * unbind.
     */
    TextView midText;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;

    /**
     * Passed to the adapter at construction and again through setData after each fetch; the click
     * listener reads groups from it by position.
     */
    private ArrayList<GroupEntity> dataSource = new ArrayList<>(); //进行数据源
    private GroupAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // When Application.antiShake exists and its check reports this view id, the click is
        // dropped as a repeat.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_search:
                Intent intent = new Intent(this, ContactSearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        midText.setText(R.string.group);
        initRecycleView();
        // The dialog is dismissed by the getGroups callback on both success and error.
        showLoadingDialog(R.string.msg_loading);
        getGroups();

        /**
         * 监听群的备注变更
         */
        mRefreshSubscription = RxBus.getInstance().toObservable(GroupRemarkEvent.class).subscribe(new Action1<GroupRemarkEvent>() {
            @Override
            public void call(GroupRemarkEvent groupRemarkEvent) {
                getGroups();
            }
        });
    }

    private void getGroups() {
        // Fetches joined groups asynchronously. Only the success path updates the list; on error
        // the previous list stays shown.
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> value) {
                dismissLoadingDialog();
                final ArrayList<GroupEntity> groups = new ArrayList<>();
                // A null result only dismisses the dialog and leaves the list as it was.
                if (value != null) {

                    for (int i = 0; i < value.size(); i++) {
                        EMGroup emGroup = value.get(i);
                        GroupEntity groupItem = new GroupEntity();
                        groupItem.setId(emGroup.getGroupId());
                        // The group's description, not a separate name field, becomes the
                        // displayed name.
                        groupItem.setName(emGroup.getDescription());
                        groups.add(groupItem);
                    }
                    // The new list is applied through runOnUiThread so the adapter is changed on
                    // the main thread, whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reassigning dataSource keeps the click listener reading the freshly
                            // loaded groups.
                            dataSource = groups;
                            mAdapter.setData(dataSource);
                        }
                    });

                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                dismissLoadingDialog();
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new GroupAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Repeat taps are filtered on the tapped GroupEntity. Otherwise ChatActivity opens
                // with chatType 2 and the group id as userId; for example, tapping position 0
                // passes dataSource.get(0).getId().
                if (Application.antiShake != null && Application.antiShake.check(dataSource.get(position))) {
                    return;
                }
                Intent intent = new Intent(AllGroupActivity.this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", dataSource.get(position).getId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        //相关设置
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        //设置监听器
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

    @Override
    public int getLayoutId() {
        // The view binder requires back, ll_search, midText, xrefreshview and recycler_view ids in
        // the bound layout.
        return R.layout.activity_all_group;
    }
}

/*
 * Shows the address book: contacts of the tenant stored under tenantInfo in preferences, sorted by
 * spelling into lettered sections, with the user's joined groups in a header above them. initViews
 * attaches ContactUserPresenterImpl and asks it for the tenant's contacts. The presenter answers
 * through the ContactUserView methods, and getContactUserCompleted then fetches joined groups from
 * EMClient before filling the adapter on the main thread. The adapter's three click listeners read
 * dataSource by position to open a chat, the contact's info page or a phone call. A
 * GroupRemarkEvent on the RxBus repeats the contact request for the stored tenant.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.hyphenate.easeui.utils.RxBus;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.contact.GroupHeader;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.GroupEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.adapter.ContactUserAdapter;
import com.quavebex.trialops.mvp.view.ContactUserView;
import com.quavebex.trialops.utils.CharacterParserUtils;
import com.quavebex.trialops.utils.PhoneUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Function : 通讯录界面
 */
public class ContactAcitvity extends BaseActivity implements ContactUserView {

    /**
     * Supplied by mActivityComponent.inject(this) in initInjector, so it is null until that has
     * run.
     */
    @Inject
    ContactUserPresenterImpl mContactUserPresenterImpl;

    TextView midText;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;

    /**
     * Replaced by getContactUserCompleted with the sorted contact list or an empty one; the
     * adapter listeners look contacts up here by position.
     */
    private ArrayList<ContactEntity.DataEntity> dataSource = new ArrayList<>(); //进行数据源
    private ContactUserAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created once by addHeader and reused on later refreshes, with only its data replaced.
     */
    private GroupHeader header;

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
        // A click whose view id the antiShake check reports is ignored as a repeat.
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
        mContactUserPresenterImpl.attachView(this);
        // Without a stored tenant no contact request is made, and the list stays empty.
        SelectTenantEntity.DataEntity entity = PreferenceUtils.getPrefObject(ContactAcitvity.this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        if (entity != null) {
            mContactUserPresenterImpl.beforeRequest();
            mContactUserPresenterImpl.getContactUser(entity.getTenantId());
        }
        midText.setText(R.string.address_book);
        initRecycleView();

        /**
         * 监听群的备注变更
         */
        mRefreshSubscription = RxBus.getInstance().toObservable(GroupRemarkEvent.class).subscribe(new Action1<GroupRemarkEvent>() {
            @Override
            public void call(GroupRemarkEvent groupRemarkEvent) {
                SelectTenantEntity.DataEntity entity = PreferenceUtils.getPrefObject(ContactAcitvity.this, "tenantInfo", SelectTenantEntity.DataEntity.class);
                if (entity != null) {
                    mContactUserPresenterImpl.getContactUser(entity.getTenantId());
                }
            }
        });
    }

    @Override
    public void showProgress(int customLoadingType) {
        // The loading dialog shown here is dismissed in showErrorMsg or in the group fetch
        // callbacks of getContactUserCompleted, not in hideProgress.
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int customLoadingType) {

    }

    @Override
    public void showErrorMsg(int type, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    @Override
    public void getContactUserCompleted(final ContactEntity data) {
        // A null result does nothing. Otherwise the joined groups are fetched before anything is
        // shown, so contacts and groups appear together.
        if (data != null) {
            //  获取已加入的群
            EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
                @Override
                public void onSuccess(List<EMGroup> value) {
                    final ArrayList<GroupEntity> groups = new ArrayList<>();
                    dismissLoadingDialog();
                    // A null group list leaves the screen unchanged after dismissing the dialog.
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            EMGroup emGroup = value.get(i);
                            GroupEntity groupItem = new GroupEntity();
                            groupItem.setId(emGroup.getGroupId());
                            groupItem.setName(emGroup.getDescription());
                            groups.add(groupItem);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                boolean hasPerson;
                                if (data.getData() != null && data.getData().size() > 0) {
                                    hasPerson = true;
                                } else {
                                    hasPerson = false;
                                }
                                // With no contacts and no groups, the list is emptied and a
                                // PlaceHolderView becomes the header. Otherwise groups go to the
                                // header when there are any, and contacts are sorted into
                                // dataSource, which may be empty when only groups exist.
                                if (!hasPerson && groups.size() <= 0) {
                                    dataSource = new ArrayList<>();
                                    mAdapter.setData(dataSource);
                                    mAdapter.setHeaderView(new PlaceHolderView(ContactAcitvity.this, PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
                                } else {
                                    addHeader(groups, hasPerson);
                                    dataSource = getSortContact(data.getData());
                                    mAdapter.setData(dataSource);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // On a group fetch error, contacts are still shown if there are any, without a
                    // group header; with no contacts the placeholder header is used.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            boolean hasPerson;
                            if (data.getData() != null && data.getData().size() > 0) {
                                hasPerson = true;
                            } else {
                                hasPerson = false;
                            }

                            if (hasPerson) {
                                addHeader(null, hasPerson);
                                dataSource = getSortContact(data.getData());
                                mAdapter.setData(dataSource);
                            } else {
                                dataSource = new ArrayList<>();
                                mAdapter.setData(dataSource);
                                mAdapter.setHeaderView(new PlaceHolderView(ContactAcitvity.this, PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 为用户排序
     *
     * @param dataEntities 填入数据
     * @return {@link ArrayList<ContactEntity.DataEntity>} 排序后的
     */
    private ArrayList<ContactEntity.DataEntity> getSortContact(ArrayList<ContactEntity.DataEntity> dataEntities) {
        // Sorts the given list in place and returns the same object; a null list gives a new empty
        // list.
        if (dataEntities == null) {
            return new ArrayList<>();
        }
        //获取每个联系人的拼音
        for (int i = 0; i < dataEntities.size(); i++) {
            ContactEntity.DataEntity member = dataEntities.get(i);
            CharacterParserUtils character = CharacterParserUtils.getInstance();
            // Names are lowercased first, and a null name counts as empty; the spelling returned
            // by getSelling is stored as the contact's spellLetter.
            String userName = member.getUserName() == null ? "" : member.getUserName().toLowerCase();
            member.setSpellLetter(character.getSelling(userName));
            String firstLetter = member.getSpellLetter();
            // A spelling that does not start with a cased letter (a digit, a symbol or a character
            // without case) gets a # prefix, and an empty one becomes just #. This makes every
            // spellLetter non-empty before the sort and the substring below.
            if (!TextUtils.isEmpty(firstLetter)) {
                char letter = firstLetter.charAt(0);
                if (!Character.isLowerCase(letter) && !Character.isUpperCase(letter)) {
                    member.setSpellLetter("#" + firstLetter);
                }
            } else {
                member.setSpellLetter("#");
            }
            Log.i("Contact", "spelling:" + member.getSpellLetter());
        }

        //排序
        Collections.sort(dataEntities, new Comparator<ContactEntity.DataEntity>() {
            @Override
            public int compare(ContactEntity.DataEntity one, ContactEntity.DataEntity another) {
                // Entries starting with # sort after all others; within each group, order is plain
                // String.compareTo. For example, the spellings bob, #3x, alice and anna sort to
                // alice, anna, bob, #3x.
                if (one.getSpellLetter().startsWith("#") && !another.getSpellLetter().startsWith("#")) {
                    return 1;
                }
                if (another.getSpellLetter().startsWith("#") && !one.getSpellLetter().startsWith("#")) {
                    return -1;
                }
                // 都不是#开头或者都是#开头（也就是其他字符）
                return one.getSpellLetter().compareTo(another.getSpellLetter());
            }
        });
        //分类
        String lastSection = "";
        for (int i = 0; i < dataEntities.size(); i++) {
            ContactEntity.DataEntity member = dataEntities.get(i);
            // The first character, uppercased, names the section, and only the first contact of
            // each section gets top set. For example, alice, anna, bob, #3x give sections A, A, B,
            // # and top values true, false, true, true.
            String currentSection = member.getSpellLetter().substring(0, 1).toUpperCase();
            if (!lastSection.equals(currentSection)) {
                lastSection = currentSection;
                member.setTop(true);
            } else {
                member.setTop(false);
            }
        }
        return dataEntities;
    }

    private void addHeader(ArrayList<GroupEntity> groups, boolean hasPerson) {
        // Nothing is set when groups is null or empty, so the error path, which passes null, never
        // adds a group header; hasPerson is passed on to the header.
        if (groups != null && groups.size() != 0) {
            if (header == null) {
                header = new GroupHeader(this);
            }
            header.setData(groups, hasPerson, "");
            mAdapter.setHeaderView(header, recyclerView);
        }
    }

    private void initRecycleView() {
        mAdapter = new ContactUserAdapter(dataSource, this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a contact opens a one-to-one chat (chatType 1) whose userId is the
                // contact id prefixed with ops_, so id 42 becomes ops_42, together with the name,
                // file URL and mobile number.
                ContactEntity.DataEntity contactEntity = dataSource.get(position);
                if (Application.antiShake != null && Application.antiShake.check(contactEntity)) {
                    return;
                }
                Intent intent = new Intent(ContactAcitvity.this, ChatActivity.class);
                intent.putExtra("chatType", 1);
                intent.putExtra("userId", "ops_" + contactEntity.getUserId());
                intent.putExtra("ContactsName", contactEntity.getUserName());
                intent.putExtra("fileUrl", contactEntity.getFileUrl());
                intent.putExtra("telephone", contactEntity.getMobile());
                startActivity(intent);
            }
        });
        mAdapter.setPersonClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This listener and the phone listener filter repeats on the position, rather than
                // on the contact entity used by the item listener.
                if (Application.antiShake != null && Application.antiShake.check(position)) {
                    return;
                }
                ContactEntity.DataEntity data = dataSource.get(position);
                //跳转到通讯录信息
                Intent intent = new Intent(ContactAcitvity.this, ContactInfoActivity.class);
                // The whole contact entity is passed as the data extra for ContactInfoActivity.
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        mAdapter.setPhoneClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Application.antiShake != null && Application.antiShake.check(position)) {
                    return;
                }
                ContactEntity.DataEntity data = dataSource.get(position);
                PhoneUtils.startCall(data.getMobile(), ContactAcitvity.this);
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
        // The view binder needs back, ll_search, midText, xrefreshview and recycler_view ids in
        // the bound layout.
        return R.layout.activity_contact_acitvity;
    }
}

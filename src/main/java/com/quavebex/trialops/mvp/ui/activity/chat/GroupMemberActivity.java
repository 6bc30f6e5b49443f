/*
 * Shows the members of a group chat as a searchable, alphabetically grouped contact list. The
 * member list is read from preferences under key_group_member_list on setup and again on each
 * search. It is then filtered by the search text, given spelling keys and sorted by
 * getSortContact, and handed to the adapter; checkEmpty then shows or clears a placeholder header.
 * A row click opens a chat, a person click opens ContactInfoActivity and a phone click dials. Each
 * handler indexes into the dataSource field, which is the same list object last passed to setData.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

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
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.ContactEntity.DataEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactInfoActivity;
import com.quavebex.trialops.mvp.ui.adapter.ContactUserAdapter;
import com.quavebex.trialops.utils.CharacterParserUtils;
import com.quavebex.trialops.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GroupMemberActivity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * Replaced, not cleared, by each getDataSourceBySearch call; the click handlers read positions
     * from it, so it must stay in the order passed to the adapter.
     */
    private ArrayList<DataEntity> dataSource = new ArrayList<>();
    TextView midText;
    CommonSearchView mSearchView;
    XRefreshView xRefreshView;
    private LinearLayoutManager layoutManager;
    private ContactUserAdapter mAdapter;
    private PlaceHolderView placeHolderView;
    /**
     * Last text reported by the search view; null or empty means no filter and selects the content
     * placeholder rather than the search one.
     */
    private String mSearchContent;

    /**
     * Bound to the back view; returns early when antiShake reports a repeat for this view id, and
     * a null antiShake disables that check.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId()))
            return;
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // The adapter and its listeners must exist before setData and checkEmpty use mAdapter.
        initRecycleView();
        mAdapter.setData(getSortContact(getDataSourceBySearch()));
        checkEmpty();

        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String searchKey) {
                mSearchContent = searchKey;
                mAdapter.setData(getSortContact(getDataSourceBySearch()));
                checkEmpty();
            }
        });
    }

    /**
     * Builds the filtered list. A missing stored object or member list yields an empty list and
     * leaves the title unchanged. Otherwise the title shows the full member count, not the
     * filtered count. A name matches when it contains the search text as a case-sensitive
     * substring, so searching "an" keeps "Dan" but not "ANN". With no search text the stored list
     * itself is returned.
     */
    private ArrayList<DataEntity> getDataSourceBySearch() {
        dataSource = new ArrayList<>();

        ContactEntity mData = PreferenceUtils.getPrefObject(this, "key_group_member_list", ContactEntity.class);
        if (mData == null || mData.getData() == null) {
            return dataSource;
        }
        midText.setText(getString(R.string.group_member) + "(" + mData.getData().size() + ")");
        if (TextUtils.isEmpty(mSearchContent)) {
            dataSource = mData.getData();
        } else {
            for (int i = 0; i < mData.getData().size(); i++) {
                if (!TextUtils.isEmpty(mData.getData().get(i).getUserName()) && mData.getData().get(i).getUserName().contains(mSearchContent)) {
                    dataSource.add(mData.getData().get(i));
                }
            }
        }
        return dataSource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private void initRecycleView() {
        // Receives the initial empty dataSource; the real data arrives later through setData.
        mAdapter = new ContactUserAdapter(dataSource, GroupMemberActivity.this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DataEntity dataEntity = dataSource.get(position);
                // Debounces on the entity itself, while the other two listeners debounce on the
                // position.
                if (Application.antiShake != null && Application.antiShake.check(dataEntity)) {
                    return;
                }
                Intent intent = new Intent(GroupMemberActivity.this, com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity.class);
                intent.putExtra("chatType", 1);
                // The chat user id is the member's user id with an ops_ prefix; chatType 1 is
                // passed as is.
                intent.putExtra("userId", "ops_" + dataEntity.getUserId());
                intent.putExtra("ContactsName", dataEntity.getUserName());
                intent.putExtra("fileUrl", dataEntity.getFileUrl());
                intent.putExtra("telephone", dataEntity.getMobile());
                startActivity(intent);
            }
        });
        mAdapter.setPersonClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Application.antiShake != null && Application.antiShake.check(position))
                    return;
                DataEntity dataEntity = dataSource.get(position);

                Intent intent = new Intent(GroupMemberActivity.this, ContactInfoActivity.class);
                intent.putExtra("data", dataEntity);
                startActivity(intent);
            }
        });
        mAdapter.setPhoneClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Application.antiShake != null && Application.antiShake.check(position))
                    return;
                DataEntity dataEntity = dataSource.get(position);
                PhoneUtils.startCall(dataEntity.getMobile(), GroupMemberActivity.this);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off; pull-up loading is enabled but neither automatic nor triggered
        // on release.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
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

    /**
     * Creates the placeholder lazily on first use and reuses it; its type tells an empty group
     * apart from a search with no matches. A non-empty list removes the header by passing null.
     */
    private void checkEmpty() {
        if (dataSource.size() == 0) {
            if (placeHolderView == null) {
                placeHolderView = new PlaceHolderView(GroupMemberActivity.this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            }
            if (TextUtils.isEmpty(mSearchContent)) {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_CONTENT);
            } else {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_SEARCH);
            }
            mAdapter.setHeaderView(placeHolderView, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    /**
     * Mutates and sorts the given list in place and returns that same list, so callers and
     * dataSource share one order. Each entry's spellLetter comes from the lower-cased name via
     * CharacterParserUtils. If the spelling does not start with a letter it gets a "#" prefix, and
     * an empty spelling becomes just "#".
     */
    private ArrayList<DataEntity> getSortContact(ArrayList<DataEntity> data) {
        if (data == null) {
            return new ArrayList<DataEntity>();
        }
        // 计算每个联系人姓名的拼音
        for (int i = 0; i < data.size(); i++) {
            DataEntity rawContact = data.get(i);
            rawContact.setSpellLetter(CharacterParserUtils.getInstance().getSelling(TextUtils.isEmpty(rawContact.getUserName()) ? "" : rawContact.getUserName().toLowerCase()));
            String tempStr = rawContact.getSpellLetter();
            // 加上＃；
            if (!TextUtils.isEmpty(tempStr)) {
                char firstChar = tempStr.charAt(0);
                // isLowerCase and isUpperCase accept any cased Unicode letter, so a spelling that
                // starts with a digit or symbol, such as "3d", becomes "#3d".
                if (!Character.isLowerCase(firstChar) && !Character.isUpperCase(firstChar)) {
                    tempStr = "#" + tempStr;
                    rawContact.setSpellLetter(tempStr);
                }
            } else {
                rawContact.setSpellLetter("#");
            }
            Log.i("Contact", "spelling:" + rawContact.getSpellLetter());
        }

        // 根据a-z进行排序资源
        Collections.sort(data, new Comparator<DataEntity>() {

            // Entries starting with # sort after all others; within each group plain String order
            // applies, which is case-sensitive.
            @Override
            public int compare(DataEntity lhs, DataEntity rhs) {
                // 判断是不是#开头，是的话往后排
                if (lhs.getSpellLetter().startsWith("#") && !rhs.getSpellLetter().startsWith("#")) {
                    return 1;
                }
                if (rhs.getSpellLetter().startsWith("#") && !lhs.getSpellLetter().startsWith("#")) {
                    return -1;
                } else {
                    return lhs.getSpellLetter().compareTo(rhs.getSpellLetter());
                }
            }
        });

        // 赋值isTop
        String lastFirstChar = "";
        // Marks the first entry of each initial-letter run as top by comparing upper-cased first
        // characters. Spellings amy, anna, bob give true, false, true, and all # entries share one
        // run.
        for (int i = 0; i < data.size(); i++) {
            DataEntity rawContact = data.get(i);
            String firstChar = rawContact.getSpellLetter().substring(0, 1).toUpperCase();
            if (!lastFirstChar.equals(firstChar)) {
                rawContact.setTop(true);
                lastFirstChar = firstChar;
            } else {
                rawContact.setTop(false);
            }
        }
        return data;
    }
}

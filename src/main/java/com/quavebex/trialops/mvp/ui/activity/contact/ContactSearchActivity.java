/*
 * Runs a search screen for contacts, made of a query box, a tab bar synced with a four-page
 * ViewPager, and a panel of recent queries. A search action hides the keyboard and passes the
 * trimmed query to the "all" results fragment, hides the panel, and records the query. Queries are
 * stored in preferences under a key built from the current user id, at most five, oldest first;
 * getHistory reverses them so the panel lists the newest first. Tapping a listed query reruns it.
 * The panel is rebuilt when the box becomes empty and hidden once a search runs or the history is
 * deleted.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.UpdateIndexEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.ChatSearchText;
import com.quavebex.trialops.mvp.components.common.ChatSearchTabBar;
import com.quavebex.trialops.mvp.entity.BbsHistoryEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.InspectViewPagerAdapter;
import com.quavebex.trialops.mvp.ui.fragment.contact.ChatHistoryFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ContactListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.GroupListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.SearchAllFragment;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import rx.functions.Action1;

/**
 * 搜索 Activity
 */
public class ContactSearchActivity extends BaseActivity {

    // fragment
    private ContactListFragment mContactListFragment;
    private GroupListFragment   mGroupListFragment;
    private ChatHistoryFragment mChatHistoryFragment;
    /**
     * Only this fragment receives query text from the activity; the other three pages get nothing
     * from here.
     */
    private SearchAllFragment   mSearchAllFragment;

    private InspectViewPagerAdapter mAdapter;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.tabBar)
    ChatSearchTabBar mBar;

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.tv_cancel)
    TextView mCancel;

    @BindView(R.id.iv_delete)
    ImageView mDelete;

    @BindView(R.id.flex_container)
    FlexboxLayout mFlexContainer;

    @BindView(R.id.ll_search_history_container)
    LinearLayout mSearchHistoryContainer;

    /**
     * ViewPager 显示的 fragment
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.tv_cancel, R.id.iv_delete, R.id.iv_delete_history})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // When Application.antiShake is set and its check on this view id returns true, the click
        // is dropped before any action runs.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                // Emptying the box also fires afterTextChanged, which hides mDelete and calls
                // showHistory, so the panel is rebuilt by that path as well.
                mEtSearch.setText("");
                // 显示历史搜索记录
                showHistory();
                break;
            case R.id.iv_delete_history:
                // Only stored data is erased here; the chips already in mFlexContainer stay until
                // the next showHistory call removes them, so hiding the container is what clears
                // the screen.
                deleteHistory();
                mSearchHistoryContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mSearchHistoryContainer, View.GONE);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_search;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        // 默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The rest of initViews relies on the bound view fields and creates the fragments,
        // listeners and subscription in a single pass.
        mEtSearch.setHint(R.string.search);

        // 初始化fragment
        mContactListFragment = new ContactListFragment();
        mGroupListFragment = new GroupListFragment();
        mChatHistoryFragment = new ChatHistoryFragment();
        mSearchAllFragment = new SearchAllFragment();

        // 添加fragment
        fragments.add(mSearchAllFragment);
        // The order of adds fixes the page indices: 0 all, 1 contacts, 2 groups, 3 chat history.
        // Tab positions and UpdateIndexEvent indices both refer to this order.
        fragments.add(mContactListFragment);
        fragments.add(mGroupListFragment);
        fragments.add(mChatHistoryFragment);

        // 初始化TabBar
        mBar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tab tap scrolls with animation; the page listener's onPageSelected then moves
                // the bar's index, so the tab bar and the pager stay in agreement.
                mViewPager.setCurrentItem(position, true);
            }
        });
        mBar.setInitIndex(0);
        // The tab count is taken from the list, so it is 4 here.
        mBar.setLength(fragments.size());

        mAdapter = new InspectViewPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 4 pages on each side is more than the 3 other pages, so every fragment stays
        // attached while swiping.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mAdapter);

        // 监听viewPager滑动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The bar gets the page and fraction, so its indicator can follow the finger;
                // halfway from page 0 to page 1 passes (0, 0.5).
                mBar.setStep(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mBar.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 监听搜索输入框文字变化
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check here is untrimmed, so text of only spaces counts as non-empty and
                // shows the delete icon, while the search action treats that text as empty after
                // trimming.
                if (TextUtils.isEmpty(editable.toString())) {
                    // 清空按钮设置为不可见
                    mDelete.setVisibility(View.GONE);
                    // 显示历史搜索记录
                    showHistory();
                } else {
                    // 清空按钮设置为可见
                    mDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // 搜索输入框键盘回车事件
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the IME search action is handled; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 检测搜索内容是否为空
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtils.showShortSafe(R.string.hint_search_empty2);
                        // Returning true marks the action as consumed even though no search ran.
                        return true;
                    }

                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // 将输入框中的文字传递给搜索所有的 fragment
                    mSearchAllFragment.setSearchContent(mEtSearch.getText().toString().trim());
                    // 隐藏历史搜索记录， 显示搜索结果
                    mSearchHistoryContainer.setVisibility(View.GONE);
                    // saveHistory reads the box again and trims it, so it records the same text
                    // that was passed to the fragment.
                    VdsAgent.onSetViewVisibility(mSearchHistoryContainer, View.GONE);
                    // 保存搜索历史
                    saveHistory();
                    return true;
                }
                return false;
            }
        });

        // RxBus接收
        mRefreshSubscription = RxBus.getInstance()
                .toObservable(UpdateIndexEvent.class)
                .subscribe(new Action1<UpdateIndexEvent>() {
                    @Override
                    public void call(UpdateIndexEvent updateIndexEvent) {
                        // Any sender of UpdateIndexEvent can switch the visible page by index, for
                        // example 1 to show the contacts list.
                        mViewPager.setCurrentItem(updateIndexEvent.getIndex());
                    }
                });

        // 弹出键盘
        openKeyBoard(mEtSearch);

        // 显示搜索历史界面
        mSearchHistoryContainer.setVisibility(View.VISIBLE);
        // The panel is made visible first; showHistory then hides it again if no history is
        // stored.
        VdsAgent.onSetViewVisibility(mSearchHistoryContainer, View.VISIBLE);
        showHistory();
    }

    /**
     * 显示搜索历史记录
     */
    private void showHistory() {
        // Old chips are removed first, so repeated calls from text changes or the delete icon
        // never pile up duplicates.
        mFlexContainer.removeAllViews();
        ArrayList<String> histories = getHistory();
        if (histories == null || histories.size() == 0) {
            mSearchHistoryContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mSearchHistoryContainer, View.GONE);
        } else {
            mSearchHistoryContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mSearchHistoryContainer, View.VISIBLE);
            for (int i = 0; i < histories.size(); i++) {
                // Each stored query becomes one chip, added in getHistory order, which puts the
                // newest first.
                ChatSearchText text = new ChatSearchText(this);
                text.setText(histories.get(i));
                text.setListener(new ChatSearchText.OnTextClickListener() {
                    @Override
                    public void onTextClick(String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShortSafe(R.string.hint_search_empty2);
                        }
                        // 设置输入框的东西
                        mEtSearch.setText(text);
                        // Setting the text fires afterTextChanged, which shows the delete icon;
                        // the selection puts the cursor after the last character.
                        mEtSearch.setSelection(text.length());

                        // 隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        // 将输入框中的文字传递给搜索所有的 fragment
                        mSearchAllFragment.setSearchContent(text);
                        // 保存搜索历史
                        saveHistory();
                        // 隐藏历史搜索记录， 显示搜索结果
                        mSearchHistoryContainer.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mSearchHistoryContainer, View.GONE);
                    }
                });
                mFlexContainer.addView(text);
            }
        }
    }

    /**
     * 保存查询历史
     */
    private void saveHistory() {
        // History is scoped per user: the id comes from the stored "tenantInfo" object and is
        // appended to the "chat_history_" key.
        SelectTenantEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(
                this,
                "tenantInfo",
                SelectTenantEntity.DataEntity.class);
        String userId = "";
        if (dataEntity != null) {
            userId = dataEntity.getUserId();
        }
        BbsHistoryEntity bbsHistoryEntity = PreferenceUtils.getPrefObject(
                this,
                "chat_history_" + userId,
                BbsHistoryEntity.class);
        // With no saved entity, a new one is written that holds only the current query.
        if (bbsHistoryEntity == null) {
            bbsHistoryEntity = new BbsHistoryEntity();
            ArrayList<String> content = new ArrayList<>();
            content.add(mEtSearch.getText().toString().trim());
            bbsHistoryEntity.setContent(content);
            PreferenceUtils.setPrefObject(this, "chat_history_" + userId, bbsHistoryEntity);
        } else {
            ArrayList<String> content = bbsHistoryEntity.getContent();
            if (content != null && content.size() > 0) {
                int index = content.indexOf(mEtSearch.getText().toString().trim());
                if (index == -1) {
                    // The cap is five entries: when the list is full, the oldest entry at index 0
                    // is dropped before appending, so [a,b,c,d,e] plus f gives [b,c,d,e,f].
                    if (content.size() == 5) {
                        content.remove(0);
                    }
                    content.add(mEtSearch.getText().toString().trim());
                } else {
                    // A repeated query is moved to the last (newest) slot: searching b in
                    // [a,b,c,d,e] gives [a,c,d,e,b].
                    content.remove(index);
                    content.add(mEtSearch.getText().toString().trim());
                }
                bbsHistoryEntity.setContent(content);
            }
            PreferenceUtils.setPrefObject(this, "chat_history_" + userId, bbsHistoryEntity);
        }
    }

    /**
     * 获取记录
     */
    private ArrayList<String> getHistory() {
        // Returned unchanged when nothing is stored under the user's key, which lets showHistory
        // hide the panel.
        ArrayList<String> contents = new ArrayList<>();
        SelectTenantEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(
                this,
                "tenantInfo",
                SelectTenantEntity.DataEntity.class);
        String userId = "";
        if (dataEntity != null) {
            userId = dataEntity.getUserId();
        }

        BbsHistoryEntity bbsHistoryEntity = PreferenceUtils.getPrefObject(
                this,
                "chat_history_" + userId,
                BbsHistoryEntity.class);
        if (bbsHistoryEntity == null) {
            return contents;
        } else {
            ArrayList<String> content = bbsHistoryEntity.getContent();
            // Storage keeps the oldest query first, and reversing puts the newest first for
            // display; stored [a,b,c] is shown as c, b, a.
            Collections.reverse(content);
            return content;
        }
    }

    /**
     * The user id is resolved the same way as in saveHistory and getHistory, so the same key is
     * targeted.
     */
    private void deleteHistory() {
        SelectTenantEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(
                this,
                "tenantInfo",
                SelectTenantEntity.DataEntity.class);
        String userId = "";
        if (dataEntity != null) {
            userId = dataEntity.getUserId();
        }

        // Writes null under the per-user key that the other two methods read and write.
        PreferenceUtils.setPrefObject(this, "chat_history_" + userId, null);
    }
}

/*
 * Runs a forum search screen: the user types a query or taps one of up to five saved past queries,
 * and matching posts are requested page by page and shown in a pull-to-refresh list. initViews
 * attaches the view to the presenter, groups the history rows, wires up the search box and shows
 * the saved history. search resets paging and calls getBbsList, whose result comes back through
 * getBbsListCompleted or showErrorMsg. The fields searchContent, page, hasMore and dataSource are
 * shared across these calls, so refresh and load-more reuse the last searched query. Past queries
 * are kept in preferences under a key built from the signed-in account name and are shown newest
 * first.
 */
package com.quavebex.trialops.mvp.ui.activity.bbs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.customerview.XRefreshViewFooter;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.mvp.entity.BbsHistoryEntity;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.presenter.impl.BbsPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.BbsListAdapter;
import com.quavebex.trialops.mvp.view.BbsListView;
import com.quavebex.trialops.utils.KeyBoardUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BbsSearchActivity extends BaseActivity implements BbsListView {


    @Inject
    BbsPresenterImpl mBbsPresenterImpl;

    @BindView(R.id.iv_del)
    ImageView mDelete;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.rl_1)

    RelativeLayout mRl1;

    @BindView(R.id.rl_2)
    RelativeLayout mRl2;

    @BindView(R.id.rl_3)
    RelativeLayout mRl3;

    @BindView(R.id.rl_4)
    RelativeLayout mRl4;

    @BindView(R.id.rl_5)
    RelativeLayout mRl5;

    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_5)
    TextView mTv5;

    @BindView(R.id.ll_history)
    LinearLayout mHistory;


    @BindView(R.id.recycler_view_homework)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    private BbsListAdapter mAdapter;
    /**
     * The query sent with every page request; it changes only when a search starts, so refresh and
     * load-more keep asking for the last searched text.
     */
    private String searchContent = "";
    /**
     * The rows shown in the list; a first-page result replaces it outright, and later pages are
     * appended to it.
     */
    private List<BbsEntity.DataEntity.ListEntity> dataSource = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbs_search;
    }

    @OnClick({R.id.iv_del, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.tv_cancel,
            R.id.iv_delete_history})
    public void onClick(View view) {
        // ignore repeated fast clicks
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        // Each history row reads its query from the TextView at the same index in hisText, so row
        // n searches whatever showHistory last wrote into that row.
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing the box also fires the text watcher, which hides this delete icon
                // again.
                mSearch.setText("");
                showHistory();
                break;
            case R.id.rl_1:
                searchContent = hisText.get(0).getText().toString();
                search();
                break;
            case R.id.rl_2:
                searchContent = hisText.get(1).getText().toString();
                search();
                break;
            case R.id.rl_3:
                searchContent = hisText.get(2).getText().toString();
                search();
                break;
            case R.id.rl_4:
                searchContent = hisText.get(3).getText().toString();
                search();
                break;
            case R.id.rl_5:
                searchContent = hisText.get(4).getText().toString();
                search();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete_history:
                // Clears the stored history for the current account, and the panel is hidden right
                // away because nothing is left to show.
                deleteHistory();
                mHistory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initInjector() {
        // Fills mBbsPresenterImpl through the activity component; initViews uses that presenter at
        // once.
        mActivityComponent.inject(this);
    }

    /**
     * Filled in initViews in row order, so index i pairs row i in hisContainer with entry i in
     * hisText; showHistory and onClick both rely on that pairing and on each list holding five
     * entries.
     */
    private ArrayList<RelativeLayout> hisContainer = new ArrayList<>();
    private ArrayList<TextView> hisText = new ArrayList<>();

    @Override
    public void initViews() {
        // Attached first so the presenter can report back to this activity before any request is
        // made.
        mBbsPresenterImpl.attachView(this);
        mDelete.setVisibility(View.GONE);

        hisContainer.add(mRl1);
        hisContainer.add(mRl2);
        hisContainer.add(mRl3);
        hisContainer.add(mRl4);
        hisContainer.add(mRl5);

        hisText.add(mTv1);
        hisText.add(mTv2);
        hisText.add(mTv3);
        hisText.add(mTv4);
        hisText.add(mTv5);

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the box holds text.
                if (!mSearch.getText().toString().equals("")) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    View currentFocus = getCurrentFocus();
                    // With no focused view there is no window token to hide the keyboard from, so
                    // that step is skipped.
                    if (currentFocus != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // An empty box still starts a search and is saved to history as an empty
                    // entry.
                    searchContent = mSearch.getText().toString();
                    search();
                    // Saved after the search, so only typed and submitted queries are recorded;
                    // tapping a history row searches without saving it again.
                    saveHistory();
                    return true;
                }
                return false;
            }
        });

        // The list is set up before showHistory, which may hide the refresh view.
        initRecycleView();
        showHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initRecycleView() {
        mAdapter = new BbsListAdapter(dataSource, BbsSearchActivity.this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        XRefreshViewHeader testCustomHeader = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(testCustomHeader);
        XRefreshViewFooter xmFooter = new XRefreshViewFooter(this);
        mAdapter.setCustomLoadMoreView(xmFooter);
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down restarts from the first page with the current query.
                initPage();
                getBbsList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more does nothing once setHasMore has marked the last page, so no request
                // goes past it.
                if (hasMore) {
                    nextPage();
                    getBbsList();
                }
            }
        });
    }

    private void getBbsList() {
        // pageNo comes from the shared page counter, so the page fetched depends on whether
        // initPage or nextPage ran last.
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNo", page);
        params.put("pageSize", Const.PAGE_SIZE);
        params.put("searchInfo", searchContent);
        mBbsPresenterImpl.getBbsList(createRequestBody(params));
    }

    @Override
    public void getBbsListCompleted(BbsEntity userInfoEntity) {
        // A first page replaces the list and later pages are appended. If the response or its list
        // is missing, paging stops; a miss on the first page clears the list, while a miss on a
        // later page keeps the rows already loaded.
        if (userInfoEntity != null && userInfoEntity.getData() != null && userInfoEntity.getData().getList() != null) {
            if (page == 1) {
                dataSource = userInfoEntity.getData().getList();
            } else {
                dataSource.addAll(userInfoEntity.getData().getList());
            }
            setHasMore(userInfoEntity.getData().getList().size());
            // The adapter receives the query before the rows it is given.
            mAdapter.setSearchContent(searchContent);
            mAdapter.setData(dataSource);
        } else {
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        // Both indicators are stopped on every outcome, because this one callback serves both
        // refresh and load-more.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
    }

    private void setHasMore(int size) {
        // Only a page of exactly 20 items counts as full: 20 items keep load-more enabled, while 7
        // or 0 mark loading complete and stop further pages.
        if (size == 20) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void showProgress(int tagId) {
        showLoadingDialog(R.string.msg_sending_searching);
    }

    @Override
    public void hideProgress(int tagId) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int tagId, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        // Rolls paging back after a failure: a failure on page 3 leaves the counter at 2, while
        // page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        // Passing false reports this refresh as unsuccessful, unlike the true passed on success.
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Before normal dispatch, KeyBoardUtils uses the touch and the focused view to decide
        // whether to hide the keyboard; the event is then passed on either way.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        KeyBoardUtils keyBoardUtils = new KeyBoardUtils(motionEvent, inputMethodManager, view);
        keyBoardUtils.hideKeyBoardIfNecessary();
        return super.dispatchTouchEvent(motionEvent);
    }

    private void saveHistory() {
        // History is stored per account under "bbs_history_" plus the account name from the saved
        // user info; when no user info is stored, nothing is appended to the prefix.
        UserInfoEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(this, "userInfo", UserInfoEntity.DataEntity.class);
        String keySp = "";
        if (dataEntity != null) {
            keySp = dataEntity.getCspAccountName();
        }
        BbsHistoryEntity historyEntity = PreferenceUtils.getPrefObject(this, "bbs_history_" + keySp, BbsHistoryEntity.class);
        // The first saved search for this account creates a list with one entry.
        if (historyEntity == null) {
            historyEntity = new BbsHistoryEntity();
            ArrayList<String> content = new ArrayList<>();
            content.add(searchContent);
            historyEntity.setContent(content);
            PreferenceUtils.setPrefObject(this, "bbs_history_" + keySp, historyEntity);
        } else {
            ArrayList<String> content = historyEntity.getContent();
            // If an entity is stored without a list, nothing is added and the entity is written
            // back as read.
            if (content != null) {
                // The list is capped at five: when it is full, the oldest entry at index 0 is
                // dropped before the new one is appended, so [a,b,c,d,e] plus f becomes
                // [b,c,d,e,f]. Repeated queries are not merged.
                if (content.size() == 5) {
                    content.remove(0);
                }
                content.add(searchContent);
                historyEntity.setContent(content);
            }
            PreferenceUtils.setPrefObject(this, "bbs_history_" + keySp, historyEntity);
        }
    }

    /**
     * Returns the saved queries newest first; an account with nothing stored yields an empty list.
     */
    private ArrayList<String> getHistory() {
        ArrayList<String> content = new ArrayList<>();
        UserInfoEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(this, "userInfo", UserInfoEntity.DataEntity.class);
        String keySp = "";
        if (dataEntity != null) {
            keySp = dataEntity.getCspAccountName();
        }
        BbsHistoryEntity historyEntity = PreferenceUtils.getPrefObject(this, "bbs_history_" + keySp, BbsHistoryEntity.class);
        if (historyEntity == null) {
            return content;
        } else {
            content = historyEntity.getContent();
            // Reversing turns the stored oldest-first order into newest first, so [a,b,c] is shown
            // as c, b, a.
            Collections.reverse(content);
            return content;
        }
    }

    private void deleteHistory() {
        UserInfoEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(this, "userInfo", UserInfoEntity.DataEntity.class);
        String keySp = "";
        if (dataEntity != null) {
            keySp = dataEntity.getCspAccountName();
        }
        // Writes null under the same per-account key that saveHistory and getHistory use.
        PreferenceUtils.setPrefObject(this, "bbs_history_" + keySp, null);
    }

    private void showHistory() {
        ArrayList<String> history = getHistory();
        // With no history, the whole panel is hidden.
        if (history == null || history.size() == 0) {
            mHistory.setVisibility(View.GONE);
        } else {
            mHistory.setVisibility(View.VISIBLE);
            // All five rows are hidden first, so rows left from a longer earlier list do not stay
            // visible; then one row is shown per entry, so three entries show the first three rows
            // with the newest on top.
            for (int i = 0; i < 5; i++) {
                hisContainer.get(i).setVisibility(View.GONE);
            }
            for (int i = 0; i < history.size(); i++) {
                hisContainer.get(i).setVisibility(View.VISIBLE);
                hisText.get(i).setText(history.get(i));
            }
            // The result list is hidden while history is shown, and search makes it visible again.
            xRefreshView.setVisibility(View.GONE);
        }

    }

    private void search() {
        xRefreshView.setVisibility(View.VISIBLE);
        // Writing the query into the box makes a tapped history entry appear there too, and the
        // cursor is then moved to the end of the text.
        mSearch.setText(searchContent);
        mSearch.setSelection(mSearch.getText().length());
        // The presenter is told a request is coming before paging is reset and the first page is
        // fetched.
        mBbsPresenterImpl.beforeRequest();
        mHistory.setVisibility(View.GONE);
        // Each new search restarts at the first page, so getBbsListCompleted replaces the old rows
        // instead of appending to them.
        initPage();
        getBbsList();
    }

}

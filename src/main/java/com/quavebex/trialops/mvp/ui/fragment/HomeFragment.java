/*
 * Drives the home screen: a banner, a pager of urgent-task cards and a draggable three-column grid
 * of module shortcuts, all refreshed by one chain of presenter calls. getFirstPageInfo starts the
 * chain with the common config, and each completion callback sends the next request: banner, then
 * eTime, eTMF and project-site-tree steps chosen by which environment tokens are stored, then menu
 * permissions, and finally urgent tasks, whose result builds the cards and the grid. Fields such
 * as hasEtmf, hasEtime and dataSource, plus the preference keys "site_list" and "module_card",
 * carry results between callbacks. RxBus events and pull-to-refresh restart the chain or part of
 * it.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.BannerImageLoader;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.customerview.drag.DragItemCallBack;
import com.quavebex.trialops.customerview.drag.RecycleCallBack;
import com.quavebex.trialops.customerview.viewpagercards.CardItem;
import com.quavebex.trialops.customerview.viewpagercards.CardPagerAdapter;
import com.quavebex.trialops.customerview.viewpagercards.CardViewPager;
import com.quavebex.trialops.event.CcpRoleDelEvent;
import com.quavebex.trialops.event.ProjectSelectEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.entity.CommonConfigEntity;
import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.EtmfMenuAuthEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.ModuleCardEntity;
import com.quavebex.trialops.mvp.entity.ProjectSiteTreeEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.entity.VersionEntity;
import com.quavebex.trialops.mvp.presenter.impl.AppVersionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.BannerPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CommonConfigPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtimeMenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfMenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ProjectSiteTreePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UrgentPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.approve.ApproveTaskListActivity;
import com.quavebex.trialops.mvp.ui.activity.common.ProjectSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity;
import com.quavebex.trialops.mvp.ui.activity.webview.WebViewActivity;
import com.quavebex.trialops.mvp.ui.adapter.DragAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.AppVersionView;
import com.quavebex.trialops.mvp.view.BannerView;
import com.quavebex.trialops.mvp.view.CommonConfigView;
import com.quavebex.trialops.mvp.view.EtimeMenuAndAuthView;
import com.quavebex.trialops.mvp.view.EtmfMenuAndAuthView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.ProjectSiteTreeView;
import com.quavebex.trialops.mvp.view.UrgentTaskView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.VersionUtils;
import com.youth2.banner.Banner;
import com.youth2.banner.Transformer;
import com.youth2.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for every injected presenter, and as the RecycleCallBack passed to both
 * DragAdapter and DragItemCallBack, so grid taps and drags come back through itemOnClick, onMove,
 * onMoving and onClear.
 */
public class HomeFragment extends BaseFragment implements BannerView, UrgentTaskView, RecycleCallBack,
        MenuAndAuthView, ProjectSiteTreeView, EtmfMenuAndAuthView, AppVersionView, EtimeMenuAndAuthView, CommonConfigView {

    @Inject
    BannerPresenterImpl mBannerPresenterImpl;

    @Inject
    UrgentPresenterImpl mUrgentPresenterImpl;

    /**
     * This and the other un-annotated view fields are filled by HomeFragment$$ViewBinder and set
     * back to null when it unbinds, so they are valid only between those two calls.
     */
    XRefreshView xRefreshView;

    @Inject
    MenuPresenterImpl mMenuPresenterImpl;

    @Inject
    AuthPresenterImpl mAuthPresenterImpl;

    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    @Inject
    ProjectSiteTreePresenterImpl mProjectSiteTreePresenterImpl;

    @Inject
    EtmfMenuAndAuthPresenterImpl mEtmfMenuAndAuthPresenterImpl;

    @Inject
    AppVersionPresenterImpl mAppVersionPresenterImpl;

    @Inject
    EtimeMenuAndAuthPresenterImpl mEtimeMenuAndAuthPresenterImpl;

    @Inject
    CommonConfigPresenterImpl mCommonConfigPresenterImpl;

    XScrollView mScrollView;

    RecyclerView mRecyclerView;

    CardViewPager mViewPager;

    Toolbar mToolbar;

    ImageButton mBack;

    ImageButton mRight;

    TextView midText;

    LinearLayout mToDo;

    ImageView mMore;
    LinearLayout mBannerContainer;

    LinearLayout mSwitchProject;

    TextView mCode;

    TextView mName;

    /**
     * Module shortcut items shown in the grid; createInitModule rebuilds it, setReadPointAndSort
     * and onMove reorder it, and DragAdapter shows it, so positions in itemOnClick and onMove
     * index straight into it.
     */
    private ArrayList<ModuleCardEntity.DataEntity> dataSource = new ArrayList<>();

    private ItemTouchHelper mItemTouchHelper;
    /**
     * Subscription to RefreshEvent, cancelled in onDestroy.
     */
    private Subscription mPrivateSubscription;

    /**
     * Latest urgent-task response; setReadPointAndSort reads its counts to set each module's badge
     * number.
     */
    private UrgentTaskEntity mUrgentTask;

    /**
     * Created once by initRecycleView and reused on later loads, which only replace its data.
     */
    private DragAdapter mDragAdapter;
    // 登录标志
    private boolean isLogin = false;

    /**
     * Replaced by a new adapter every time initCard or initEmptyCard runs; onPageSelected and
     * onMore compare the current page with its last index.
     */
    private CardPagerAdapter mCardAdapter;

    private int debugCount = 0;
    /**
     * Cleared at each banner result and set by getEtmfMenuAndAuth when the checked eTMF document
     * menu is found; createInitModule adds the document module only when it is true.
     */
    private boolean hasEtmf = false;
    /**
     * Cleared at each banner result and set by getEtimeMenuAndAuthCompleted when any of four eTime
     * codes is granted; createInitModule adds the time module only when it is true.
     */
    private boolean hasEtime = false;
    /**
     * Last offset reached by a manual scroll; onScroll jumps back to it for any scroll that
     * happens while isManner is false.
     */
    private int oldDy = 0;
    /**
     * Becomes true when the scroll view reports scroll state 1, and false again once the fragment
     * is hidden.
     */
    private boolean isManner = false;
    /**
     * True when at least one valid urgent task exists; only then does reaching the last card show
     * the more icon and let onMore open the full list.
     */
    private boolean cardHasMore = false;

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Attaches this view to every presenter before any request is sent, because getFirstPageInfo
     * at the end of this method starts callbacks into these views.
     */
    @Override
    public void initViews(View view) {
        mBannerPresenterImpl.attachView(this);
        mUrgentPresenterImpl.attachView(this);
        mCommonConfigPresenterImpl.attachView(this);
        mMenuPresenterImpl.attachView(this);
        mAuthPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        mProjectSiteTreePresenterImpl.attachView(this);
        mEtmfMenuAndAuthPresenterImpl.attachView(this);
        mAppVersionPresenterImpl.attachView(this);
        mEtimeMenuAndAuthPresenterImpl.attachView(this);
        // The floating toolbar starts hidden and is faded in only after a manual scroll past
        // offset 200.
        mToolbar.setVisibility(View.GONE);
        initTile();
        initRefresh();

        // 接收项目切换事件，更新数据
        mRefreshSubscription = RxBus.getInstance().
                toObservable(ProjectSelectEvent.class).
                subscribe(new Action1<ProjectSelectEvent>() {
                    @Override
                    public void call(ProjectSelectEvent projectSelectEvent) {
                        // A project switch reloads only from the permission step onward, and only
                        // when the chosen id is found in the cached project list; unknown ids are
                        // ignored.
                        String projectId = projectSelectEvent.getProjectId();
                        if (CacheUtils.getProjectInfoById(getActivity(), projectId) != null) {
                            showLoadingDialog(R.string.msg_loading);
                            updateProjectAndSite();
                            GioUtils.setProjectAndSite(getActivity(), projectId, CacheUtils.getDefaultSiteId(getActivity()));
                        }
                    }
                });

        mPrivateSubscription = RxBus.getInstance().toObservable(RefreshEvent.class).subscribe(new Action1<RefreshEvent>() {
            @Override
            public void call(RefreshEvent refreshEvent) {
                // Only these four event types schedule a reload; any other type falls through the
                // switch and does nothing.
                int type = refreshEvent.getType();
                switch (type) {
                    case 29:
                    case 88:
                    case 93:
                    case 96:
                        TimerUtils.delay(1000, new TimerCallback() {
                            @Override
                            public void onTimerEnd() {
                                // 延迟一秒请求接口
                                updateProjectAndSite();
                            }
                        });
                        break;
                }
            }
        });

        // Starts the first full load; onHiddenChanged can run it again later.
        getFirstPageInfo();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_inner_right:
            case R.id.iv_more:
            case R.id.ll_todo:
                if (Application.antiShake != null
                        && Application.antiShake.check(v.getId()))
                    return;
                startActivity(new Intent(getActivity(), TodoTaskActivity.class));
                break;
            case R.id.ll_switch_project:
                if (Application.antiShake != null
                        && Application.antiShake.check(v.getId()))
                    return;
                Intent intent = new Intent(getActivity(), ProjectSelectActivity.class);
                intent.putExtra("origin", -1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("onHidden","onHiddenChanged hidden:"+hidden+"  isFirstLoaded:"+isFirstLoaded);
        // Reloads the version check and the whole chain only when the fragment becomes visible
        // while isFirstLoaded is set, then clears that flag so later shows do not reload again.
        if (!hidden && isFirstLoaded) {
            mAppVersionPresenterImpl.getAppVersion();
            getFirstPageInfo();
            isFirstLoaded = false;
        }
        // Clearing isManner makes onScroll treat later scrolls as not manual and hold the page at
        // oldDy until the user drags again.
        if (hidden) {
            isManner = false;
        }
    }

    @Override
    public void getBannerListCompleted(BannerEntity bannerEntity) {
        if (bannerEntity != null) {
            hasEtmf = false;
            hasEtime = false;
            initBanner(bannerEntity.getData());
            if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_etime", ""))) {
                mEtimeMenuAndAuthPresenterImpl.getEtimeMenuAndAuth("");
            } else if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_etmf", ""))) {
                mEtmfMenuAndAuthPresenterImpl.getEtmfMenuAndAuth();
            } else if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", ""))) {
                mProjectSiteTreePresenterImpl.getProjectSiteTree();
            } else {
                initEmptyCard();
                mToDo.setVisibility(View.GONE);
                dismissLoadingDialog();
                xRefreshView.stopRefresh(true);
            }
        }
    }

    @Override
    public void showProgress(int which) {
        // Only the listed host types open the loading dialog; other types are ignored.
        switch (which) {
            case HostType.BANNER:
            case HostType.SAVE_HABIT:
            case HostType.GET_HABIT:
            case HostType.PUT_HABIT:
                showLoadingDialog(R.string.msg_loading);
                break;
        }
    }

    @Override
    public void hideProgress(int which) {
        // Only the urgent-task request, the last step of the chain, closes the dialog and ends the
        // pull-to-refresh, so the dialog stays open through the earlier steps.
        switch (which) {
            case HostType.URGENT_TASK:
                hideLoading();
                break;
        }
    }

    @Override
    public void showErrorMsg(int which, String msg) {
        ToastUtils.showShortSafe(msg);
        if (which != 145)
            dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
    }

    /**
     * Enables pull-down refresh only, with every load-more option turned off and the custom header
     * installed; a pull-down reruns getFirstPageInfo.
     */
    private void initRefresh() {
        xRefreshView.setPinnedTime(0);
        xRefreshView.disallowInterceptTouchEvent(false);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(true);
        XRefreshViewHeader header = new XRefreshViewHeader(getActivity(), true);

        xRefreshView.setCustomHeaderView(header);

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

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getFirstPageInfo();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });

        // A scroll that was not started by a drag is undone by jumping back to oldDy. A manual
        // scroll records its offset and fades the toolbar when it crosses 200. Example: going from
        // 150 to 230 calls show(), going from 230 to 180 calls hide(), and going from 230 to 260
        // changes nothing.
        mScrollView.setOnScrollListener(new XScrollView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(ScrollView v, int scrollState, boolean visbale) {
                // Scroll state 1 marks scrolling as manual until onHiddenChanged clears the flag.
                if (scrollState == 1) {
                    isManner = true;
                }
            }

            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 非手动滚动时保持原位置
                if (!isManner) {
                    mScrollView.scrollTo(0,oldDy);
                    return;
                }
                oldDy = scrollY;
                if (oldScrollY < 200 && scrollY >= 200) {
                    show();
                } else if (oldScrollY >= 200 && scrollY < 200) {
                    hide();
                }
            }
        });
    }

    /**
     * Entry point of the load chain. The dialog opened here is closed by hideLoading when urgent
     * tasks return, by a branch that ends the chain early, or by showErrorMsg.
     */
    private void getFirstPageInfo() {
        showLoadingDialog(R.string.msg_loading);
        mCommonConfigPresenterImpl.getCommonConfig();
    }

    /**
     * Each call removes the previous banner and builds a new one, so repeated refreshes never
     * stack banners in the container.
     */
    private void initBanner(final ArrayList<BannerEntity.DataEntity> data) {
        mBannerContainer.removeAllViews();
        final Banner banner = new Banner(getActivity());
        banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Indicator sizes are given in dp and converted to pixels before they reach the banner.
        banner.setIndicator((int) DimenUtil.dp2px(8), (int) DimenUtil.dp2px(8), (int) DimenUtil.dp2px(20), (int) DimenUtil.dp2px(8), (int) DimenUtil.dp2px(2));
        mBannerContainer.addView(banner);

        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);

        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);

        // Clicks are ignored for an empty list and for items not enabled for clicking. Otherwise
        // the item's title goes into the intent and its content is stored under banner_content
        // before WebViewActivity starts.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (data == null || data.size() == 0)
                    return;
                // The position indexes the same list that was passed to setImages, so it is within
                // range whenever data is non-empty.
                BannerEntity.DataEntity dataEntity = data.get(position);
                if (!dataEntity.isEnableClick())
                    return;

                if (Application.antiShake != null
                        && Application.antiShake.check(dataEntity))
                    return;

                Log.i("initBanner", "position:" + position);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", dataEntity.getTitle());
                PreferenceUtils.setPrefString(getActivity(), "banner_content", dataEntity.getContent());
                startActivity(intent);
            }
        });
        Log.i("Banner", "updateupdate");
        // With no banner data, one local image that cannot be clicked is shown so the area is not
        // blank; its clicks are also blocked by the empty-data check above.
        if (data == null || data.size() == 0) {
            final ArrayList<BannerEntity.DataEntity> dataEntities = new ArrayList<>();
            BannerEntity.DataEntity dataEntity = new BannerEntity.DataEntity();
            dataEntity.setFileUrl("res://" + getActivity().getPackageName() + "/2131230817");
            dataEntity.setEnableClick(false);
            dataEntities.add(dataEntity);
            banner.setImages(dataEntities);
        } else {
            banner.setImages(data);
        }
        banner.start();

        // Forwards the banner's intercept requests to the refresh view, so that a swipe on the
        // banner can stop the refresh view from taking over the touch.
        banner.setOnDisallowListener(new Banner.OnDisallowIntercept() {
            @Override
            public void onDisallow(boolean disallow) {
                xRefreshView.disallowInterceptTouchEvent(disallow);
            }
        });
    }

    /**
     * Final step of the chain. A null entity or null data leaves the current cards and grid as
     * they are. Otherwise the response is kept for badge counts, the task cards and the module
     * grid are rebuilt, and the page scrolls back to the top.
     */
    @Override
    public void getUrgentTask(UrgentTaskEntity entity) {
        if (entity == null || entity.getData() == null)
            return;
        mUrgentTask = entity;
        ArrayList<UrgentTaskEntity.DataEntity.TaskDto> taskList = mUrgentTask.getData().getTaskDtos();
        initCard(taskList);
        initRecycleView();
        mScrollView.scrollTo(0,0);
    }

    private void hideLoading() {
        dismissLoadingDialog();
        xRefreshView.stopRefresh(true);
    }

    /**
     * Shows a single placeholder card with biz id -1 and hides the more icon; used whenever the
     * chain ends without a ccp project list.
     */
    private void initEmptyCard() {
        mPagePosition = 0;
        cardHasMore = false;
        mCardAdapter = new CardPagerAdapter(getActivity());
        mViewPager.setVisibility(View.VISIBLE);
        UrgentTaskEntity.DataEntity.TaskDto taskDto = new UrgentTaskEntity.DataEntity.TaskDto();
        taskDto.setBizId("-1");
        mCardAdapter.addCardItem(new CardItem(taskDto));
        mViewPager.setAdapter(mCardAdapter);
        hideMore();
    }

    /**
     * Builds a fresh card adapter from the filtered tasks. At most the first three valid tasks
     * become cards, and with none one placeholder card with biz id -1 is shown. The more icon
     * appears at once only when exactly one card exists, since that card is already the last page;
     * otherwise onPageSelected shows it when the last card is selected.
     */
    private void initCard(final ArrayList<UrgentTaskEntity.DataEntity.TaskDto> taskList) {
        mCardAdapter = new CardPagerAdapter(getActivity());
        mPagePosition = 0;
        mViewPager.setVisibility(View.VISIBLE);
        final ArrayList<UrgentTaskEntity.DataEntity.TaskDto> validlist = getValidList(taskList);
        mCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position maps straight into validlist because cards were added from its
                // head. Tasks with no params or an empty id are ignored.
                final UrgentTaskEntity.DataEntity.TaskDto taskDto = validlist.get(position);
                String id = taskDto.getParams() == null ? null : taskDto.getParams().getId();
                if (TextUtils.isEmpty(id))
                    return;
                String bussinessStatus = taskDto.getBussinessStatus();
                Intent intent = null;
                // Each status group opens its own edit or detail screen with the task id, and the
                // question, pd and sae screens also receive the project and site ids. Contact
                // statuses pass the filter but open nothing.
                switch (bussinessStatus) {
                    case "inspect_unstart":
                    case "inspect_unend":
                    case "inspect_report_revoke_back":
                    case "inspect_plan_revoke_back":
                    case "plan_unsubmit":
                    case "plan_reject":
                    case "report_unsubmit":
                    case "report_reject":
                    case "plan_unaudit":
                    case "report_unaudit":
                    case "plan_revoke_back_audit":
                        intent = new Intent(getActivity(), PlanReportDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        break;
                    case "question_to_be_closed":
                    case "question_to_be_solved":
                        intent = new Intent(getActivity(), EditQuestionActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("projectId", taskDto.getProjectId());
                        intent.putExtra("siteId", taskDto.getSiteId());
                        startActivity(intent);
                        break;
                    case "pd_to_be_solved":
                    case "pd_reject":
                    case "pd_audit":
                    case "pd_withdraw":
                        intent = new Intent(getActivity(), EditPdActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("projectId", taskDto.getProjectId());
                        intent.putExtra("siteId", taskDto.getSiteId());
                        startActivity(intent);
                        break;
                    case "sae_unreport":
                    case "sae_reject":
                    case "sae_audit":
                        intent = new Intent(getActivity(), SaeEditActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("projectId", taskDto.getProjectId());
                        intent.putExtra("siteId", taskDto.getSiteId());
                        startActivity(intent);
                        break;
                    case "contact_audit":
                    case "contact_reject":
                        break;
                }
            }
        });
        if (validlist == null || validlist.size() == 0) {
            UrgentTaskEntity.DataEntity.TaskDto taskDto = new UrgentTaskEntity.DataEntity.TaskDto();
            taskDto.setBizId("-1");
            mCardAdapter.addCardItem(new CardItem(taskDto));
            hideMore();
        } else {
            for (int i = 0; i < validlist.size(); i++) {
                UrgentTaskEntity.DataEntity.TaskDto dto = validlist.get(i);
                // Example: seven valid tasks give three cards, and because cardHasMore is true the
                // last card leads to the full task list.
                if (i < 3) {
                    CardItem item = new CardItem(dto);
                    mCardAdapter.addCardItem(item);
                }
            }
        }
        if (validlist != null && validlist.size() > 0) {
            cardHasMore = true;
            if(validlist.size() == 1) {
                showMore();
            }else {
                hideMore();
            }
        } else {
            cardHasMore = false;
            hideMore();
        }

        mViewPager.setAdapter(mCardAdapter);
        // A limit of 3 keeps every card page alive, since there are never more than three.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.i("cardPosition", "onPageScrolled v:"+v+" i:"+i+" i1:"+i1);
            }

            @Override
            public void onPageSelected(int i) {
                Log.i("cardPosition", "i:" + i);
                mPagePosition = i;
                // Example with three cards: selecting page 2 shows the more icon, while pages 0
                // and 1 hide it.
                if (cardHasMore && i == mCardAdapter.getCount() - 1) {
                    Log.i("cardPosition", "show");
                    showMore();
                } else {
                    hideMore();
                    Log.i("cardPosition", "hide");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mViewPager.setOnLastPagerModeListener(new CardViewPager.LastPageMoreListener() {
            @Override
            public void onMore() {
                Log.i("CardViewPager", "onMore");
                // Opens the full to-do list only when the current page is the last card and valid
                // tasks exist, so the placeholder card never leads there.
                if (mCardAdapter.getCount() - 1 == mPagePosition && cardHasMore) {
                    Intent intent = new Intent(getActivity(), TodoTaskActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Index of the selected card; reset to 0 for each new adapter and compared with the last index
     * in onMore.
     */
    private int mPagePosition = 0;

    /**
     * Keeps only tasks whose status appears in the known list and that carry either a mobile init
     * time or a start time. The two question statuses must also have no params, or params with a
     * start date. Example: a question_to_be_solved task with a start time but params lacking a
     * start date is dropped, while the same task marked plan_reject is kept. Returns an empty
     * list, never null, for null or empty input.
     */
    private ArrayList<UrgentTaskEntity.DataEntity.TaskDto> getValidList(ArrayList<UrgentTaskEntity.DataEntity.TaskDto> taskList) {
        ArrayList<UrgentTaskEntity.DataEntity.TaskDto> validList = new ArrayList<>();
        if (taskList != null && taskList.size() != 0) {
            for (int i = 0; i < taskList.size(); i++) {
                UrgentTaskEntity.DataEntity.TaskDto taskDto = taskList.get(i);
                String bussinessStatus = taskDto.getBussinessStatus();
                switch (bussinessStatus) {
                    case "inspect_unstart":
                    case "inspect_unend":
                    case "inspect_report_revoke_back":
                    case "inspect_plan_revoke_back":
                    case "plan_unsubmit":
                    case "plan_reject":
                    case "report_unsubmit":
                    case "report_reject":
                    case "plan_unaudit":
                    case "report_unaudit":
                    case "plan_revoke_back_audit":
                    case "question_to_be_closed":
                    case "question_to_be_solved":
                    case "pd_to_be_solved":
                    case "pd_reject":
                    case "pd_audit":
                    case "pd_withdraw":
                    case "sae_unreport":
                    case "sae_reject":
                    case "sae_audit":
                    case "contact_audit":
                    case "contact_reject":
                        if ((taskDto.getMobileInitTime() != null || taskDto.getStartTime() != null)
                                && (!(taskDto.getBussinessStatus().equals("question_to_be_closed") ||
                                taskDto.getBussinessStatus().equals("question_to_be_solved")) ||
                                taskDto.getParams() == null || taskDto.getParams().getStartDate() != null))
                            validList.add(taskDto);
                        break;
                }
            }
        }
        return validList;
    }

    /**
     * First sets badge counts from the urgent-task counts, then reorders the grid to match the
     * saved module_card order. A count entry applies to the module whose type equals its name;
     * only audit keeps its number, and any other matching module is set to 0.
     */
    private void setReadPointAndSort() {
        ArrayList<ModuleCardEntity.DataEntity> dataEntities = dataSource;
        if (mUrgentTask != null && mUrgentTask.getData() != null && mUrgentTask.getData().getCounts() != null) {
            for (int i = 0; i < dataEntities.size(); i++) {
                ModuleCardEntity.DataEntity dataEntity = dataEntities.get(i);
                for (int j = 0; j < mUrgentTask.getData().getCounts().size(); j++) {
                    UrgentTaskEntity.DataEntity.Counts counts = mUrgentTask.getData().getCounts().get(j);
                    if (counts.getName().equals(dataEntity.getType())) {
                        if (counts.getName().equals("audit")) {
                            dataEntity.setCount(counts.getCount());
                        } else {
                            dataEntity.setCount(0);
                        }
                    }
                }
            }
        }

        // Each saved item, in saved order, is moved to its saved index, capped at the last index.
        // Example: saved [pd, inspect] with current [inspect, question, pd]: pd moves from 2 to 0,
        // giving [pd, inspect, question], then inspect moves from 1 to 1. Saved types that are not
        // in the current list are skipped.
        ModuleCardEntity moduleCardEntity = PreferenceUtils.getPrefObject(getActivity(), "module_card", ModuleCardEntity.class);
        if (moduleCardEntity != null && moduleCardEntity.getData() != null) {
            for (int i = 0; i < moduleCardEntity.getData().size(); i++) {
                ModuleCardEntity.DataEntity dataEntity = moduleCardEntity.getData().get(i);
                for (int j = 0; j < dataEntities.size(); j++) {
                    if (dataEntities.get(j).getType().equals(dataEntity.getType())) {
                        int index = i > dataEntities.size() - 1 ? dataEntities.size() - 1 : i;
                        ModuleCardEntity.DataEntity tempEntity = dataEntities.remove(j);
                        dataEntities.add(index, tempEntity);
                        break;
                    }
                }

            }
        }
        dataSource = dataEntities;
    }

    /**
     * Rebuilds the module list from permissions and flags, applies badges and the saved order,
     * then sets the RecyclerView height to cover every row. The row count is the item count
     * divided by three, rounded up. Example: 7 items give 2 rows plus 1 for the remainder, so the
     * height is 3 times 130 dp in pixels.
     */
    private void initRecycleView() {
        createInitModule();
        setReadPointAndSort();
        int raw = dataSource.size() / 3;
        int remainder = dataSource.size() % 3;
        if (remainder != 0) {
            raw++;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        params.height = (int) DimenUtil.dp2px(130) * raw;
        mRecyclerView.setLayoutParams(params);
        // The adapter, grid manager and drag helper are created only once; later loads just swap
        // the data, so the touch helper is never attached twice.
        if (mDragAdapter == null) {
            mDragAdapter = new DragAdapter(this, dataSource);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            mRecyclerView.setLayoutManager(gridLayoutManager);

            DragItemCallBack dragItemCallBack = new DragItemCallBack(this);
            mItemTouchHelper = new ItemTouchHelper(dragItemCallBack);
            mItemTouchHelper.attachToRecyclerView(mRecyclerView);

            mRecyclerView.setAdapter(mDragAdapter);
        } else {
            mDragAdapter.setData(dataSource);
            mDragAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the screen for the tapped module by its type; an unknown type does nothing.
     */
    @Override
    public void itemOnClick(int position, View v) {
        if (Application.antiShake != null
                && Application.antiShake.check(v.getId()))
            return;
        String type = dataSource.get(position).getType();
        switch (type) {
            case "inspect":
                Intent intent = new Intent(getActivity(), PlanHomeActivity.class);
                intent.putExtra("isAll",false);
                startActivity(intent);
                break;
            case "question":
                startActivity(new Intent(getActivity(), QuestionListActivity.class));
                break;
            case "pd":
                startActivity(new Intent(getActivity(), PdListActivity.class));
                break;
            case "sae":
                startActivity(new Intent(getActivity(), SaeListActivity.class));
                break;
            case "subject":
                startActivity(new Intent(getActivity(), SubjectListActivity.class));
                break;
            case "audit":
                startActivity(new Intent(getActivity(), ApproveTaskListActivity.class));
                break;
            case "etime":
                startActivity(new Intent(getActivity(), ETimeWebViewActivity.class));
                break;
            case "document":
                startActivity(new Intent(getActivity(), FileHomeActivity.class));
                break;
        }
    }

    @Override
    public void onSelect(int position) {

    }

    /**
     * Moves the dragged item by a run of adjacent swaps, so the items in between shift one step
     * instead of the two ends trading places. Example: from 4 to 1 swaps (4,3), (3,2) and (2,1),
     * which leaves the dragged item at 1 and the old items 1 to 3 at 2 to 4. The new order is then
     * saved under module_card, and setReadPointAndSort reapplies it on the next rebuild.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        synchronized (this) {
            if (fromPosition > toPosition) {
                int count = fromPosition - toPosition;
                for (int i = 0; i < count; i++) {
                    Collections.swap(dataSource, fromPosition - i, fromPosition - i - 1);
                }
            }
            if (fromPosition < toPosition) {
                int count = toPosition - fromPosition;
                for (int i = 0; i < count; i++) {
                    Collections.swap(dataSource, fromPosition + i, fromPosition + i + 1);
                }
            }
            mDragAdapter.setData(dataSource);
            mDragAdapter.notifyItemMoved(fromPosition, toPosition);
            // The adapter's show map is reset so it holds only the item's new position.
            mDragAdapter.show.clear();
            mDragAdapter.show.put(toPosition, toPosition);

            ModuleCardEntity moduleCardEntity = new ModuleCardEntity();
            moduleCardEntity.setData(dataSource);
            PreferenceUtils.setPrefObject(getActivity(), "module_card", moduleCardEntity);
        }
    }

    /**
     * While an item is being dragged, the refresh view is told not to intercept touches so the
     * gesture stays with the grid; onClear gives interception back.
     */
    @Override
    public void onMoving() {
        xRefreshView.disallowInterceptTouchEvent(true);
    }

    @Override
    public void onClear() {
        Log.i("onClear", "onClear");
        xRefreshView.disallowInterceptTouchEvent(false);
    }

    /**
     * Starts a new list on each call and adds one module for each menu code MenuAuthUtils finds
     * for the default project, in a fixed order, followed by the document and time modules when
     * hasEtmf and hasEtime are set. Every count starts at 0 and setReadPointAndSort fills them in.
     */
    private void createInitModule() {
        dataSource = new ArrayList<>();
        String projectId = CacheUtils.getDefaultProjectId(getActivity());
        if (MenuAuthUtils.hasMenuCode(projectId,"40",getActivity())) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.inspect), R.drawable.home_inspect, "inspect",0));
        }
        if (MenuAuthUtils.hasMenuCode(projectId,"41",getActivity())) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.question), R.drawable.home_qa, "question",0));
        }
        if (MenuAuthUtils.hasMenuCode(projectId,"42",getActivity())) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.pd), R.drawable.home_pv, "pd",0));
        }
        if (MenuAuthUtils.hasMenuCode(projectId,"43",getActivity())) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.sae), R.drawable.home_sae, "sae",0));
        }

        if (MenuAuthUtils.hasMenuCode(projectId,"44",getActivity())) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.temp_subject), R.drawable.home_subject, "subject",0));
        }

        if (MenuAuthUtils.hasMenuCode(projectId,"45",getActivity())) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.audit), R.drawable.home_approve, "audit",0));
        }
        if (hasEtmf) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.temp_file), R.drawable.home_document, "document",0));
        }
        if (hasEtime) {
            dataSource.add(new ModuleCardEntity.DataEntity(getString(R.string.temp_time), R.drawable.home_time, "etime",0));
        }
    }

    /**
     * Sets up the in-page title bar: no back button, the home title, and the to-do icon on the
     * right button.
     */
    private void initTile() {
        mBack.setVisibility(View.GONE);
        midText.setText(R.string.home);
        mRight.setVisibility(View.VISIBLE);
        mRight.setImageResource(R.drawable.nav_todo_black);
    }


    /**
     * Fades the toolbar in over 500 ms; called when a manual scroll crosses offset 200 going down.
     */
    private void show() {
        Log.i("timming", "show");
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(0);
        mToolbar.startAnimation(alphaAnimation);
        mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Fades the toolbar out over 500 ms; called when a manual scroll crosses back above offset
     * 200.
     */
    private void hide() {
        Log.i("timming", "hide");
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(0);
        mToolbar.startAnimation(alphaAnimation);
        mToolbar.setVisibility(View.GONE);
    }

    private void showMore() {
        mMore.setVisibility(View.VISIBLE);
    }

    private void hideMore() {
        mMore.setVisibility(View.GONE);
    }

    /**
     * Runs only when a ccp token exists. A non-empty tree is flattened into a cached project list
     * under project_list and one site list covering every project under site_list;
     * getMenuAndAuthCompleted later filters that site list by the default project. A null entity
     * sends no further request.
     */
    @Override
    public void getProjectSiteTreeCompleted(ProjectSiteTreeEntity entity) {
        if (entity != null) {
            if (entity.getData() != null && entity.getData().size() > 0) {
                ArrayList<ProjectSiteTreeEntity.DataEntity> dataEntities = entity.getData();

                mToDo.setVisibility(View.VISIBLE);

                ArrayList<String> codes = new ArrayList<>();
                ArrayList<String> roles = new ArrayList<>();
                ArrayList<ProjectV2Entity.InnerData.DataEntity> tempList = new ArrayList<>();
                ProjectV2Entity.InnerData projectInfo = new ProjectV2Entity.InnerData();
                ArrayList<ProjectSiteTreeEntity.DataEntity.Site> allSite = new ArrayList<>();
                for (int i = 0; i < dataEntities.size(); i++) {
                    ProjectSiteTreeEntity.DataEntity entityS = dataEntities.get(i);
                    ProjectV2Entity.InnerData.DataEntity dataEntity = new ProjectV2Entity.InnerData.DataEntity();
                    //构建InnerData-DataEntity
                    dataEntity.setId(entityS.getId());
                    dataEntity.setProjectCode(entityS.getProjectCode());
                    dataEntity.setProgramCode(entityS.getProgramCode());
                    dataEntity.setProjectId(entityS.getId());
                    dataEntity.setProjectName(entityS.getProjectName());
                    //项目标识
                    codes.add(entityS.getProgramCode());
                    //项目角色
                    roles.add("ops_" + entityS.getId());
                    tempList.add(dataEntity);
                    if (entityS.getSites() != null && entityS.getSites().size() > 0) {
                        for (int j = 0; j < entityS.getSites().size(); j++) {
                            ProjectSiteTreeEntity.DataEntity.Site siteS = entityS.getSites().get(j);
                            allSite.add(siteS);
                        }
                    }

                }
                projectInfo.setData(tempList);
                PreferenceUtils.setPrefObject(getActivity(), "project_list", projectInfo);

                ArrayList<SiteEntity.InnerData.DataEntity> allSiteEntity = new ArrayList<>();
                SiteEntity.InnerData allSiteData = new SiteEntity.InnerData();
                for (int i = 0; i < allSite.size(); i++) {
                    ProjectSiteTreeEntity.DataEntity.Site site = allSite.get(i);
                    SiteEntity.InnerData.DataEntity dataEntity = new SiteEntity.InnerData.DataEntity();
                    dataEntity.setId(site.getSiteId());
                    dataEntity.setSiteId(site.getSiteId());
                    dataEntity.setProjectId(site.getProjectId());
                    dataEntity.setAliasName(site.getAliasName());
                    dataEntity.setsecondaryCode(site.getSecondaryCode());
                    allSiteEntity.add(dataEntity);
                }
                allSiteData.setData(allSiteEntity);
                PreferenceUtils.setPrefObject(getActivity(), "site_list", allSiteData);

                // After a login with several projects the user must pick one first, so the chain
                // stops here and isLogin is cleared; later refreshes go straight on to
                // updateProjectAndSite.
                if (isLogin && entity.getData().size() > 1) {
                    dismissLoadingDialog();
                    Intent intent = new Intent(getActivity(), ProjectSelectActivity.class);
                    intent.putExtra("origin", -1);
                    intent.putExtra("isExitToReload",true);
                    startActivity(intent);
                    isLogin = false;
                } else {
                    updateProjectAndSite();
                }

            } else {
                // An empty tree ends the chain: the ccp token and the stored menu permissions are
                // cleared, the grid is rebuilt, and CcpRoleDelEvent is posted.
                initEmptyCard();
                mToDo.setVisibility(View.GONE);
                mSwitchProject.setVisibility(View.GONE);
                xRefreshView.stopRefresh(true);
                dismissLoadingDialog();
                PreferenceUtils.setPrefString(getActivity(), "environment_token_ccp", "");
                PreferenceUtils.setPrefObject(getActivity(), "key_menu_auth", null);
                TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_etime", null));
                initRecycleView();

                RxBus.getInstance().post(new CcpRoleDelEvent());
            }
        }

    }

    /**
     * Restarts the chain at the permission step for the stored default project; used by the tree
     * step and by the project-select and refresh events.
     */
    private void updateProjectAndSite() {
        String defaultProjectId = CacheUtils.getDefaultProjectId(getActivity());
        Log.i("getMenuAndAuth", "projectId:" + defaultProjectId);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(defaultProjectId);
    }

    @Override
    public void onDestroy() {
        // Cancels the refresh-event subscription and calls onDestroy on the presenters listed
        // here.
        super.onDestroy();
        RxBus.cancelSubscription(mPrivateSubscription);
        mBannerPresenterImpl.onDestroy();
        mUrgentPresenterImpl.onDestroy();
        mMenuAndAuthPresenterImpl.onDestroy();
        mProjectSiteTreePresenterImpl.onDestroy();
        mEtmfMenuAndAuthPresenterImpl.onDestroy();
        mAppVersionPresenterImpl.onDestroy();
        mCommonConfigPresenterImpl.onDestroy();
        mEtimeMenuAndAuthPresenterImpl.onDestroy();
    }

    /**
     * Saves the permissions for the default project before requesting urgent tasks, so the grid
     * built from that result can see them. The request body maps projectIds to a list holding the
     * default id, and siteIds to the site_list entries with a matching project id. Example:
     * default P1 with cached sites (S1, P1) and (S2, P2) gives projectIds [P1] and siteIds [S1].
     */
    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity entity) {
        if (entity != null) {
            MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(getActivity()), entity.getData(),getActivity());
            Log.i("MenuAndAuth","SendMsg");
            String defaultProjectId = CacheUtils.getDefaultProjectId(getActivity());
            ArrayList<String>  sites = new ArrayList<>();
            Log.i("ProjectSelectEvent","updateProjectAndSite:"+defaultProjectId);
            SiteEntity.InnerData allSiteData = PreferenceUtils.getPrefObject(getActivity(), "site_list", SiteEntity.InnerData.class);
            if (allSiteData != null && allSiteData.getData() != null) {
                for (int i = 0; i < allSiteData.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity data = allSiteData.getData().get(i);
                    if (data != null && data.getProjectId().equals(defaultProjectId)) {
                        sites.add(data.getSiteId());
                    }
                }
            }

            HashMap<String, Object> post = new HashMap<>();
            ArrayList<Object> list = new ArrayList<>();
            // The switch-project row is made visible only when a default project id exists.
            if (!TextUtils.isEmpty(defaultProjectId))
                mSwitchProject.setVisibility(View.VISIBLE);
            list.add(defaultProjectId);
            post.put("projectIds", list);
            post.put("siteIds", sites);
            RequestBody requestBody = createRequestBody(post);
            mUrgentPresenterImpl.getUrgentTask(requestBody);

            //修改标题中的项目
            ProjectV2Entity.InnerData.DataEntity projectInfo = CacheUtils.getProjectInfoById(getActivity(), defaultProjectId);
            // When the id is not in the cached project list, the title keeps its previous code and
            // name.
            if (projectInfo != null) {
                mCode.setText(projectInfo.getProgramCode());
                mName.setText(projectInfo.getProjectName());
            }
            GioUtils.setProjectAndSite(getActivity(),defaultProjectId,CacheUtils.getDefaultSiteId(getActivity()));

        }
    }

    /**
     * Reached from the banner step or after the eTime step. It looks for the first checked item
     * with the eTMF document menu code; when found, it sets hasEtmf, turns on the album,
     * attachment and camera flags named by that item's page elements, and stops the loop. The
     * chain then moves to the project tree if a ccp token exists, or otherwise ends with the
     * placeholder card and a grid built from the flags so far.
     */
    @Override
    public void getEtmfMenuAndAuth(EtmfMenuAuthEntity entity) {
        if (entity != null) {
            if (entity.getData() != null && entity.getData().getOmpMenuItems() != null && entity.getData().getOmpMenuItems().size() > 0) {
                for (int i = 0; i < entity.getData().getOmpMenuItems().size(); i++) {
                    EtmfMenuAuthEntity.DataEntity.OmpMenuItem etmfMenuAuth = entity.getData().getOmpMenuItems().get(i);
                    String code = etmfMenuAuth.getCode();
                    boolean check = etmfMenuAuth.isCheck();
                    // The three flags are written false before each item is examined, so with a
                    // non-empty list they end true only for elements of the matched item, and all
                    // false when nothing matches.
                    PreferenceUtils.setPrefBoolean(getActivity(), "key_etmf_auth_album",false);
                    PreferenceUtils.setPrefBoolean(getActivity(), "key_etmf_auth_attachment",false);
                    PreferenceUtils.setPrefBoolean(getActivity(), "key_etmf_auth_camera",false);
                    if ("trialops_page_menu_code_01_01".equals(code) && check) {
                        hasEtmf = true;
                        if (etmfMenuAuth.getOmpPageElementItems() != null && etmfMenuAuth.getOmpPageElementItems().size() > 0) {
                            for (int j = 0; j < etmfMenuAuth.getOmpPageElementItems().size(); j++) {
                                EtmfMenuAuthEntity.DataEntity.OmpMenuItem.OmpPageElementItem item = etmfMenuAuth.getOmpPageElementItems().get(j);
                                switch (item.getCode()) {
                                    case "attachment":
                                        PreferenceUtils.setPrefBoolean(getActivity(), "key_etmf_auth_attachment",true);
                                        break;
                                    case "camera":
                                        PreferenceUtils.setPrefBoolean(getActivity(), "key_etmf_auth_camera",true);
                                        break;
                                    case "album":
                                        PreferenceUtils.setPrefBoolean(getActivity(), "key_etmf_auth_album",true);
                                        break;
                                }
                            }
                        }
                        break;

                    }

                }
            }
            String prefString = PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", "");
            if (TextUtils.isEmpty(prefString)) {
                initEmptyCard();
                mToDo.setVisibility(View.GONE);
                xRefreshView.stopRefresh(true);
                dismissLoadingDialog();
                initRecycleView();
            } else {
                mProjectSiteTreePresenterImpl.getProjectSiteTree();
            }
        }
    }

    /**
     * Opens the store page through ACTION_VIEW as a new task.
     */
    private void goToAppStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.ctmsassistant"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The data field holds a JSON string that is parsed into VersionEntity.Version. When
     * VersionUtils.compareVersion returns a positive value for the server version against the
     * installed one, an update dialog appears. The mandatory form has no cancel text, and its
     * update button finishes the activity before opening the store; the optional form only opens
     * the store. Any exception during parsing or the dialog is swallowed, so a bad payload simply
     * skips the check.
     */
    @Override
    public void getAppVersion(VersionEntity entity) {
        if (entity != null) {
            String currentVersion = VersionUtils.getVersionName(getActivity());
            String data = entity.getData();
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<VersionEntity.Version>() {
                }.getType();
                VersionEntity.Version version = gson.fromJson(data, type);
                if (version == null)
                    return;
                String androidCcpAppVersion = version.getAndroidCcpAppVersion();
                boolean mandatoryFlag = version.isAndroidMandatoryFlag();
                Log.i("AppVersion", "currentVersion:" + currentVersion);
                Log.i("AppVersion", "last Version:" + androidCcpAppVersion);
                Log.i("AppVersion", "must update:" + mandatoryFlag);
                if (!TextUtils.isEmpty(androidCcpAppVersion)) {
                    int result = VersionUtils.compareVersion(androidCcpAppVersion, currentVersion);
                    if (result > 0) {
                        DialogUtils dialogUtils = DialogUtils.create(getActivity());
                        if (mandatoryFlag) {
                            dialogUtils.showCommonAlertOps(getString(R.string.app_update_must_hint), "", getString(R.string.update), new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            }, new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    getActivity().finish();
                                    goToAppStore();
                                }
                            }, false);
                        } else {
                            dialogUtils.showCommonAlertOps(getString(R.string.app_update_no_must_hint), getString(R.string.cancel), getString(R.string.update), new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            }, new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    goToAppStore();
                                }
                            }, true);
                        }
                    }
                }

            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * Affects only tree results that arrive after this call; getProjectSiteTreeCompleted clears
     * the flag once it has used it.
     */
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * First token step when an eTime token exists. The eTime permissions are saved, and hasEtime
     * is set when any of the four codes is granted. The chain then continues in the same token
     * order as the banner step: eTMF if its token exists, then the ccp project tree, and otherwise
     * it ends with the placeholder card and the grid.
     */
    @Override
    public void getEtimeMenuAndAuthCompleted(ETimeMenuAndAuthEntity entity) {
        if (entity != null) {
            MenuAuthUtils.setETimePermission(getActivity(), entity);

            if (MenuAuthUtils.hasETimeCode(getActivity(), "write_report")
                    ||MenuAuthUtils.hasETimeCode(getActivity(),"my_report")
                    ||MenuAuthUtils.hasETimeCode(getActivity(),"approve_task")
                    ||MenuAuthUtils.hasETimeCode(getActivity(),"report_list")) {
                hasEtime = true;
            }



            if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_etmf", ""))) {
                mEtmfMenuAndAuthPresenterImpl.getEtmfMenuAndAuth();
            } else {
                String prefString = PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", "");
                if (TextUtils.isEmpty(prefString)) {
                    initEmptyCard();
                    mToDo.setVisibility(View.GONE);
                    xRefreshView.stopRefresh(true);
                    dismissLoadingDialog();
                    initRecycleView();
                } else {
                    mProjectSiteTreePresenterImpl.getProjectSiteTree();
                }
            }
        }
    }

    /**
     * First step of the chain: stores the signature id, the declaration text, the audit auth type
     * and the letter-audit flag, then requests the banner list, which is the next step. A null
     * entity stops the chain here.
     */
    @Override
    public void getCommonConfigCompleted(CommonConfigEntity entity) {
        if (entity != null) {
            PreferenceUtils.setPrefString(getActivity(), "sign_id", entity.getData().getAuditSignId());
            PreferenceUtils.setPrefString(getActivity(), "sign_value", entity.getData().getResponsibilityDeclare());
            String auth_type = "NA";
            if (entity.getData().getRequiredAuditPassword() == 1) {
                auth_type = "PASSWORD";
            } else if (entity.getData().getRequiredAuditPin() == 1) {
                auth_type = "PIN";

            }
            PreferenceUtils.setPrefString(getActivity(), "auth_type", auth_type);
            PreferenceUtils.setPrefString(getActivity(), "auth_type", entity.getData().getAuthType());
            PreferenceUtils.setPrefBoolean(getActivity(),"key_is_letter_audit",entity.getData().isValidateBoxForLetter());
            mBannerPresenterImpl.getBannerList();
        }
    }
}

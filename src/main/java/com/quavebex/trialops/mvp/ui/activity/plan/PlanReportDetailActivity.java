/*
 * Shows one plan's report as step pages in a ViewPager tied to a step tab bar. initViews reads the
 * plan id from the intent, attaches both presenters and requests the plan detail.
 * getPlanDetailCompleted checks menu rights and calls init, which for report status "4" first
 * fetches letter send records and for any other status builds the pages at once. initAdapter makes
 * a fresh adapter and page list, and initData fills that list by status and picks the start page.
 * Two RxBus subscriptions keep the middle title current and rerun the whole load when the approval
 * status changes.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.PlanApproveStatusChangedEvent;
import com.quavebex.trialops.event.PlanStatusChangedEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.common.InspectStepTabBar;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.InspectViewPagerAdapter;
import com.quavebex.trialops.mvp.ui.fragment.plan.ConfirmLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.FollowLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.PlanFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ReportFragment;
import com.quavebex.trialops.mvp.view.LetterSendRecordView;
import com.quavebex.trialops.mvp.view.PlanDetailView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class PlanReportDetailActivity extends BaseActivity implements LetterSendRecordView,
    PlanDetailView {

  @Inject LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl;
  @Inject PlanDetailPresenterImpl mPlanDetailPresenterImpl;
  @BindView(R.id.viewPager) ViewPager mViewPager;
  @BindView(R.id.tabBar) InspectStepTabBar mBar;
  @BindView(R.id.midText) TextView midText;
  @BindView(R.id.ll_all_container) LinearLayout mAllContainer;
  private InspectViewPagerAdapter mAdapter;
  /**
   * Page list shared with mAdapter; initAdapter swaps in a new list and adapter before each
   * rebuild, so pages from an earlier load are dropped.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private PlanFragment mPlan;
  private ReportFragment mReportFragment;
  private ConfirmLetterFragment mConfirmLetter;
  private FollowLetterFragment mFollowLetter;
  private String projectId, siteId, id;
  /**
   * Set by the approval event and read once by initData, which then clears it; showErrorMsg clears
   * it as well.
   */
  private boolean isApproveStatusChanged = false;
  private boolean isFromCcUser = false;
  /**
   * First taken from the intent's "data" extra, then replaced in getPlanDetailCompleted by a row
   * that holds only the server's id and report status.
   */
  private TaskListEntity.DataEntity.RowData mData;
  private Subscription mApproveStatusChangedSubscription;

  @Override public int getLayoutId() {
    return R.layout.activity_plan_report_detail;
  }

  @Override public void initInjector() {
    mActivityComponent.inject(this);
  }

  /**
   * Handled only when antiShake is null or its check returns false for this view id. The back
   * button passes closing to PlanFragment's finish once pages exist; before any page is built it
   * closes the activity directly.
   */
  @OnClick({ R.id.back }) public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (Application.antiShake == null || !Application.antiShake.check(view.getId())) {
      if (view.getId() == R.id.back) {
        if (mPlan != null) {
          mPlan.finish();
        } else {
          finish();
        }
      }
    }
  }

  @Override public void initViews() {
    // The serialized row wins; the plain "id" extra is read only when no row was passed.
    mData = (TaskListEntity.DataEntity.RowData) getIntent().getSerializableExtra("data");
    isFromCcUser = getIntent().getBooleanExtra("isFromCcUser", false);
    if (mData == null) {
      id = getIntent().getStringExtra("id");
    } else {
      id = mData.getId();
    }
    // With no id the activity shows a toast and stops here, so no presenter is attached, no
    // request is sent and no event subscription is made.
    if (TextUtils.isEmpty(id)) {
      ToastUtils.showShortSafe(R.string.plan_report_not_exist);
      return;
    }
    mLetterSendRecordPresenterImpl.attachView(this);
    mPlanDetailPresenterImpl.attachView(this);
    mBar.setInitIndex(0);
    mPlanDetailPresenterImpl.beforeRequest();
    mPlanDetailPresenterImpl.getPlanDetail(id);
    mRefreshSubscription = RxBus.getInstance()
        .toObservable(PlanStatusChangedEvent.class)
        .subscribe(new Action1<PlanStatusChangedEvent>() {
          @Override public void call(PlanStatusChangedEvent event) {
            midText.setText(event.getValue());
          }
        });
    // An approval change reruns the load from the plan detail request, with the tab bar reset to
    // index 0 and the flag set so initData opens the first page.
    mApproveStatusChangedSubscription = RxBus.getInstance()
        .toObservable(PlanApproveStatusChangedEvent.class)
        .subscribe(new Action1<PlanApproveStatusChangedEvent>() {
          @Override public void call(PlanApproveStatusChangedEvent event) {
            isApproveStatusChanged = true;
            mBar.setInitIndex(0);
            mPlanDetailPresenterImpl.beforeRequest();
            mPlanDetailPresenterImpl.getPlanDetail(id);
          }
        });
  }

  /**
   * Example: status "4" requests page 0 of the plan's letter send records with letterType 1, and
   * the pages are built later in getLetterSendRecordCompleted; any other status dismisses the
   * loading dialog and builds the pages right away with no letters.
   */
  private void init() {
    if (mData.getReportTaskStatus().equals("4")) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("planId", mData.getId());
      map.put("letterType", 1);
      map.put("paging", true);
      map.put("pageIndex", 0);
      map.put("pageSize", Const.PAGE_SIZE);
      mLetterSendRecordPresenterImpl.getLetterSendRecord(createRequestBody(map));
    } else {
      dismissLoadingDialog();
      initAdapter();
      initData(false);
    }
  }

  /**
   * Creates all four fragments on every call but adds only the ones the status allows, and the tab
   * bar length follows the list size. Example: status "9" gives four pages opening on index 3,
   * status "7" gives three opening on index 2, and status "4" opens on 0 after an approval change,
   * on 2 when letters exist, else on 1. Unlisted statuses leave the list empty.
   */
  private void initData(boolean hasLetters) {
    mPlan = new PlanFragment();
    mPlan.setId(mData.getId());
    mPlan.setFromCcUser(isFromCcUser);
    mConfirmLetter = new ConfirmLetterFragment();
    mConfirmLetter.setPlanId(mData.getId());
    mReportFragment = new ReportFragment();
    mReportFragment.setPlanId(mData.getId());
    mReportFragment.setFromCcUser(isFromCcUser);
    mReportFragment.setOnStatusChangedListener(new ReportFragment.OnStatusChangedListener() {
      @Override public void onStatusChanged(String status) {
        midText.setText(status);
      }
    });
    mFollowLetter = new FollowLetterFragment();
    mFollowLetter.setPlanId(mData.getId());
    switch (mData.getReportTaskStatus()) {
      case "1":
      case "2":
      case "3":
      case "10":
        fragments.add(mPlan);
        mViewPager.setCurrentItem(0);
        break;
      case "4":
        fragments.add(mPlan);
        fragments.add(mConfirmLetter);
        fragments.add(mReportFragment);
        if (isApproveStatusChanged) {
          mViewPager.setCurrentItem(0);
        } else if (hasLetters) {
          mViewPager.setCurrentItem(2);
        } else {
          mViewPager.setCurrentItem(1);
        }
        break;
      case "5":
      case "6":
      case "7":
      case "8":
        fragments.add(mPlan);
        fragments.add(mConfirmLetter);
        fragments.add(mReportFragment);
        mViewPager.setCurrentItem(2);
        break;
      case "9":
        fragments.add(mPlan);
        fragments.add(mConfirmLetter);
        fragments.add(mReportFragment);
        fragments.add(mFollowLetter);
        mViewPager.setCurrentItem(3);
        break;
      default:
        break;
    }
    isApproveStatusChanged = false;
    mBar.setLength(fragments.size());
    mBar.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(int i) {
        mViewPager.setCurrentItem(i, true);
      }
    });
    mAdapter.notifyDataSetChanged();
  }

  private void initAdapter() {
    fragments = new ArrayList<>();
    mAdapter = new InspectViewPagerAdapter(getSupportFragmentManager(), fragments);
    Log.i("PlanFragment", "initAdapter");
    // Only a pager that already has an adapter, as on a reload after an approval event, takes this
    // path. The private mAdded and mActive fields are read by reflection; any failure is caught
    // and logged, and the new adapter is set anyway.
    if (mViewPager.getAdapter() != null) {
      Log.i("PlanFragment", "getAdapter");
      // Clear the fragment manager's cached fragments so the new adapter starts fresh
      Class<?> aClass = getSupportFragmentManager().getClass();
      try {
        Field mAdded = aClass.getDeclaredField("mAdded");
        mAdded.setAccessible(true);
        ArrayList<Fragment> mAddedFragments =
            (ArrayList<Fragment>) mAdded.get(getSupportFragmentManager());
        mAddedFragments.clear();
        Field mActive = aClass.getDeclaredField("mActive");
        mActive.setAccessible(true);
        HashMap<String, Fragment> mActiveFragments =
            (HashMap<String, Fragment>) mActive.get(getSupportFragmentManager());
        mActiveFragments.clear();
      } catch (Exception e) {
        Log.i("PlanFragment", "error");
        e.printStackTrace();
      }
    }
    mViewPager.setAdapter(mAdapter);
    // A limit of 4 covers the largest page count initData builds, so every page stays created once
    // it is loaded.
    mViewPager.setOffscreenPageLimit(4);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {
        // Passes the page index and scroll offset so the bar can follow a drag between steps.
        mBar.setStep(i, v);
        Log.i("stepBar", "onPageScrolled i:" + i);
      }

      @Override public void onPageSelected(int i) {
        mBar.setIndex(i);
        Log.i("stepBar", "onPageSelected i:" + i);
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    RxBus.cancelSubscription(mApproveStatusChangedSubscription);
  }

  @Override protected void onNewIntent(Intent intent) {
    VdsAgent.onNewIntent(this, intent);
    super.onNewIntent(intent);
    // A push intent replaces this activity with a fresh one for that intent. Otherwise the
    // "origin" extra, 30 when absent, decides: 30 passes the intent to PlanFragment, -2, 36, 39
    // and 40 close the activity, -3 moves to the third page, and any other value is ignored.
    if (intent != null) {
      if (intent.getBooleanExtra("isFromPush", false)) {
        finish();
        startActivity(intent);
      } else {
        switch (intent.getIntExtra("origin", 30)) {
          case 30:
            if (mPlan != null) {
              mPlan.update(intent);
            }
            break;
          case -2:
          case 36:
          case 39:
          case 40:
            finish();
            break;
          case -3:
            if (mViewPager != null) {
              mViewPager.setCurrentItem(2);
            }
            break;
        }
      }
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    // On a touch down, if isShouldHideKeyboard accepts the focused view and hideKeyboard returns
    // true, the event is consumed and not passed on to the views.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (isShouldHideKeyboard(view, motionEvent)) {
        if (hideKeyboard(view.getWindowToken())) {
          return true;
        }

      }
    }
    return super.dispatchTouchEvent(motionEvent);
  }

  @Override public void getLetterSendRecordCompleted(LetterSendRecordEntity entity) {
    if (entity != null) {
      // A null entity leaves the pages unbuilt; otherwise a nonzero record count opens status "4"
      // on the report page at index 2 instead of the confirm letter page.
      initAdapter();
      if (entity.getData() != null && entity.getData().getCount() != 0) {
        initData(true);
      } else {
        initData(false);
      }
    }
  }

  @Override public void showProgress(int requestId) {
    if (requestId == HostType.GET_PLAN) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override public void hideProgress(int requestId) {
    // The loading dialog is shown only for the plan request and hidden here only for the letter
    // request; the path without letters hides it in init instead.
    if (requestId == HostType.LETTER_SEND_RECORD) {
      dismissLoadingDialog();
    }
  }

  @Override public void showErrorMsg(int requestId, String errorMsg) {
    dismissLoadingDialog();
    ToastUtils.showShortSafe(errorMsg);
    // Clearing the flag means a failed reload does not force the next load onto the first page.
    isApproveStatusChanged = false;
  }

  @Override public void getPlanDetailCompleted(PlanDetailEntity entity) {
    if (entity != null) {
      // Rebuilt from the server reply so that init and initData read the current status, not the
      // one passed in the intent.
      mData = new TaskListEntity.DataEntity.RowData();
      mData.setId(entity.getData().getPlan().getId());
      mData.setReportTaskStatus(entity.getData().getPlan().getReportTaskStatus());
      projectId = entity.getData().getPlan().getProjectId();
      siteId = entity.getData().getPlan().getSiteId();
      GioUtils.setProjectAndSite(this, projectId, siteId);
      // Without menu code "40" or permission "39" for this project, the content is hidden and an
      // alert is shown; its first callback does nothing and its second closes the activity.
      if (!MenuAuthUtils.hasMenuCode(projectId, "40", this)
          && !MenuAuthUtils.hasPermission(projectId, "39", this)) {
        mAllContainer.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility((View) mAllContainer, View.INVISIBLE);
        DialogUtils.create(PlanReportDetailActivity.this)
            .showCommonAlertOps(getString(R.string.no_menu_plan), "", getString(R.string.confirm),
                new OnItemClickListener() {
                  @Override public void onItemClick(int i) {

                  }
                }, new OnItemClickListener() {
                  @Override public void onItemClick(int i) {
                    finish();
                  }
                }, false);
      } else {
        MenuAuthUtils.updateAuthUrl(projectId, "40", this);
        init();
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // projectId stays null until the first plan detail arrives, so the first resume passes null.
    MenuAuthUtils.updateAuthUrl(projectId, "40", this);
  }

  @Override public void onBackPressed() {
    if (mPlan != null) {
      mPlan.finish();
    } else {
      finish();
    }
  }
}

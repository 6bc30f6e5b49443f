/*
 * Lists the tenants the user can switch to, filters them by a search text, and switches to the
 * tapped one. initViews attaches both presenters and asks for the tenant list; the answer lands in
 * getTenantAndSoftCompleted, which keeps the enabled tenants and passes them to refreshList. A tap
 * saves the stored environment tokens in mOldTokens and clears them, then getEnvironment and
 * selectTenantCompleted request one token per soft in a chain, and each answer starts the next
 * request taken from appIds. A failed step restores the saved tokens; the last success stores the
 * tenant and restarts MainActivity in a new task.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.TenantAdapter;
import com.quavebex.trialops.mvp.view.SelectTenantView;
import com.quavebex.trialops.mvp.view.TenantAndSoftView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @desc 切换租户 (from the Mine tab). Loads the enabled tenants, and a tap on another tenant gets
 * new environment tokens for its softs (007, ccp, etime, one request after the other) and restarts
 * the main screen in that tenant.
 */
public class ChangeTenantActivity extends BaseActivity implements SelectTenantView, TenantAndSoftView {

  /**
   * Both presenters are set by the injector in initInjector and attached in initViews before any
   * request is made, since their answers come back through this view's callbacks.
   */
  @Inject
  SelectTenantPresenterImpl mSelectTenantPresenterImpl;
  @Inject
  TenantAndSoftPresenterImpl mTenantAndSoftPresenterImpl;

  @BindView(R.id.searchView)
  CommonSearchView mSearchView;
  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.xrefreshview)
  XRefreshView xRefreshView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Current search text; an empty value means no filtering.
   */
  private String mSearchContent = "";
  /**
   * Tenant being switched to, sent as tenantId in every selectTenant request of one switch.
   */
  private String tenantId = "";
  private TenantAdapter mAdapter;
  /** Enabled tenants from the server, and the part of them that matches the search. */
  private ArrayList<TenantSoftEntity.DataEntity> mTenants = new ArrayList<>();
  /**
   * The list the adapter shows; refreshList replaces it, so a clicked position is checked against
   * the current list.
   */
  private ArrayList<TenantSoftEntity.DataEntity> dataSource = new ArrayList<>();
  /**
   * Softs still waiting for a token request in the current switch; each request removes its id
   * from the front.
   */
  private ArrayList<String> appIds = new ArrayList<>();
  /** Environment tokens from before a tenant switch, kept until the switch ends. */
  private String[] mOldTokens;

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_tenant_soft;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.change_tenant);
    mSelectTenantPresenterImpl.attachView(this);
    mTenantAndSoftPresenterImpl.attachView(this);
    mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
      @Override
      public void onSearch(String keyContent) {
        mSearchContent = keyContent;
        refreshList();
      }
    });
    mAdapter = new TenantAdapter(dataSource, this);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The adapter can report a position from before refreshList replaced the list, so
        // out-of-range taps are ignored.
        if (position < 0 || position >= dataSource.size()) {
          return;
        }
        TenantSoftEntity.DataEntity model = dataSource.get(position);
        // A repeated tap that the anti-shake check rejects is dropped, so one switch does not
        // start twice.
        if (Application.antiShake != null && Application.antiShake.check(model)) {
          return;
        }
        // A tenant with a null id never matches the current one and goes on to the switch.
        if (model.getTenantId() != null && model.getTenantId().equals(currentTenantId())) {
          // already the current tenant: nothing to switch
          finish();
          return;
        }
        tenantId = model.getTenantId();
        // The dialog stays up across the whole chain of requests; it is dismissed on the last
        // success or on a failure.
        showLoadingDialog(R.string.msg_login_tenant);
        getEnvironment(model.getSofts());
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(mAdapter);
    // Both pull gestures are off: the list is loaded once and filtered locally.
    xRefreshView.setPinnedTime(0);
    xRefreshView.setPullLoadEnable(false);
    xRefreshView.setPullRefreshEnable(false);
    mTenantAndSoftPresenterImpl.beforeRequest();
    mTenantAndSoftPresenterImpl.tenantAndSoft();
  }

  /**
   * Reads the tenant stored under "tenantInfo", which a finished switch writes; "" when nothing is
   * stored, so no tenant id matches.
   */
  private String currentTenantId() {
    SelectTenantEntity.DataEntity tenant =
        PreferenceUtils.getPrefObject(this, "tenantInfo", SelectTenantEntity.DataEntity.class);
    return tenant == null ? "" : tenant.getTenantId();
  }

  @Override
  public void getTenantAndSoftCompleted(TenantSoftEntity entity) {
    dismissLoadingDialog();
    // A fresh list each time, so a second answer replaces the first instead of adding to it; a
    // null entity or null data leaves it empty, which shows the placeholder.
    mTenants = new ArrayList<>();
    if (entity != null && entity.getData() != null) {
      for (TenantSoftEntity.DataEntity each : entity.getData()) {
        if (each.isEnabled()) {
          mTenants.add(each);
        }
      }
    }
    refreshList();
  }

  /**
   * Tenants whose name contains the search text (all of them when it is empty).
   */
  private void refreshList() {
    // Matching is a case-sensitive String.contains: search "Lab" keeps "Lab 2" but not "lab 2". A
    // tenant with a null name appears only while the search is empty.
    dataSource = new ArrayList<>();
    for (TenantSoftEntity.DataEntity each : mTenants) {
      if (TextUtils.isEmpty(mSearchContent)
          || (each.getTenantName() != null && each.getTenantName().contains(mSearchContent))) {
        dataSource.add(each);
      }
    }
    mAdapter.setData(dataSource);
    // With no match the placeholder is set as the header; otherwise the header is removed, so it
    // does not stay over a non-empty list.
    if (dataSource.size() == 0) {
      mAdapter.setHeaderView(new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_SEARCH), recyclerView);
    } else {
      mAdapter.setHeaderView(null, recyclerView);
    }
  }

  /**
   * Clears the stored environment tokens and asks for the new ones in the order 007, ccp, etime
   * (only the softs the tenant has; "ops" when it has none of them).
   */
  private void getEnvironment(ArrayList<TenantSoftEntity.DataEntity.Soft> softs) {
    // Saved in the order plain, ccp, etmf, etime; restoreTokens writes them back by indexes 0 to
    // 3, so both places must keep the same order.
    mOldTokens = new String[]{
        PreferenceUtils.getPrefString(this, "environment_token", null),
        PreferenceUtils.getPrefString(this, "environment_token_ccp", null),
        PreferenceUtils.getPrefString(this, "environment_token_etmf", null),
        PreferenceUtils.getPrefString(this, "environment_token_etime", null)};
    // Cleared before the first request; until a soft's answer arrives its key holds null.
    PreferenceUtils.setPrefString(this, "environment_token", null);
    PreferenceUtils.setPrefString(this, "environment_token_ccp", null);
    PreferenceUtils.setPrefString(this, "environment_token_etmf", null);
    PreferenceUtils.setPrefString(this, "environment_token_etime", null);
    appIds = new ArrayList<>();
    if (softs != null) {
      // The outer loop over the fixed ids sets the request order whatever order the server lists
      // the softs in, and the break keeps a soft listed twice from being added twice. Softs
      // [etime, 007] give appIds [007, etime].
      for (String id : new String[]{"007", "ccp", "etime"}) {
        for (TenantSoftEntity.DataEntity.Soft soft : softs) {
          if (id.equals(soft.getSoftId())) {
            appIds.add(id);
            break;
          }
        }
      }
    }
    // The first id is removed here and sent; the rest wait in appIds for selectTenantCompleted.
    // With none of the three softs, one request with "ops" is made.
    String appId = appIds.isEmpty() ? "ops" : appIds.remove(0);
    HashMap<String, Object> params = new HashMap<>();
    params.put("appId", appId);
    params.put("tenantId", tenantId);
    mSelectTenantPresenterImpl.selectTenant(createRequestBody(params), appId);
  }

  @Override
  public void selectTenantCompleted(SelectTenantEntity entity, String appId) {
    // A missing body counts as a failure: the old tokens come back and the chain stops, with no
    // toast.
    if (entity == null || entity.getData() == null) {
      restoreTokens();
      dismissLoadingDialog();
      return;
    }
    // Each soft's token goes under its own key, and the 007 answer is stored under the etmf key.
    // The ccp answer also passes the user id to HuanxingUtils.login and GioUtils.setUserId; an
    // "ops" answer stores no token.
    if ("ccp".equals(appId)) {
      PreferenceUtils.setPrefString(Application.getInstances(), "environment_token_ccp", entity.getData().getEnvironmentToken());
      HuanxingUtils.login("ops_" + entity.getData().getUserId(), entity.getData().getUserId());
      GioUtils.setUserId(entity.getData().getUserId());
    } else if ("007".equals(appId)) {
      PreferenceUtils.setPrefString(Application.getInstances(), "environment_token_etmf", entity.getData().getEnvironmentToken());
    } else if ("etime".equals(appId)) {
      PreferenceUtils.setPrefString(Application.getInstances(), "environment_token_etime", entity.getData().getEnvironmentToken());
    }
    // An empty appIds means this answer was the last one. mOldTokens is dropped first, so a later
    // error does not bring the old tokens back.
    if (appIds.isEmpty()) {
      mOldTokens = null;
      dismissLoadingDialog();
      // tenantInfo is written after clearLoginInfo runs, so it is in place when MainActivity
      // starts.
      CacheUtils.clearLoginInfo(Application.getInstances());
      PreferenceUtils.setPrefObject(this, "tenantInfo", entity.getData());
      // The whole task restarts, so every screen reloads in the new tenant.
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("isLogin", true);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finish();
    } else {
      // Next id in the fixed order; its answer comes back into this method with that id.
      String next = appIds.remove(0);
      HashMap<String, Object> params = new HashMap<>();
      params.put("appId", next);
      params.put("tenantId", tenantId);
      mSelectTenantPresenterImpl.selectTenant(createRequestBody(params), next);
    }
  }

  @Override
  public void showProgress(int type) {
    // The type tells the list load apart from the tenant-switch requests.
    if (type == HostType.TENANT_AND_SOFT) {
      showLoadingDialog(R.string.msg_loading);
    } else {
      showLoadingDialog(R.string.msg_login_tenant);
    }
  }

  @Override
  public void hideProgress(int type) {
    dismissLoadingDialog();
  }

  @Override
  public void showErrorMsg(int type, String error) {
    // Any error restores the saved tokens; during the list load mOldTokens is null and nothing is
    // written.
    restoreTokens();
    dismissLoadingDialog();
    ToastUtils.showShortSafe(error);
  }

  /**
   * Only the back view is handled; taps that the anti-shake check rejects are dropped.
   */
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
      return;
    }
    if (v.getId() == R.id.back) {
      finish();
    }
  }

  /**
   * Restoring also drops mOldTokens, so a second failure callback writes nothing.
   */
  private void restoreTokens() {
    if (mOldTokens == null) {
      return;
    }
    PreferenceUtils.setPrefString(this, "environment_token", mOldTokens[0]);
    PreferenceUtils.setPrefString(this, "environment_token_ccp", mOldTokens[1]);
    PreferenceUtils.setPrefString(this, "environment_token_etmf", mOldTokens[2]);
    PreferenceUtils.setPrefString(this, "environment_token_etime", mOldTokens[3]);
    mOldTokens = null;
  }

  @Override
  protected void onDestroy() {
    // Presenters are released before super.onDestroy.
    mSelectTenantPresenterImpl.onDestroy();
    mTenantAndSoftPresenterImpl.onDestroy();
    super.onDestroy();
  }
}

/*
 * Lets the user pick a tenant from a list passed in the launching intent under "data", narrowed by
 * a search keyword, and then selects that tenant for each of its apps in turn. Each search or tap
 * rebuilds the filtered list from the intent. A tap records tenantId, clears the stored
 * environment tokens and queues the tenant's soft ids in a fixed order. Each queued id goes
 * through the presenter, and selectTenantCompleted stores the returned token and sends the next
 * id. When the queue is empty it saves the tenant info, opens MainActivity and finishes.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.event.ActivityFinishEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.TenantAdapter;
import com.quavebex.trialops.mvp.view.SelectTenantView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @desc 租户选择
 */
public class SelectTenantSoftActivity extends BaseActivity implements SelectTenantView {

  /**
   * An empty keyword means no filter, so the whole list from the intent is shown.
   */
  private String mSearchContent = "";

  @Inject
  SelectTenantPresenterImpl mSelectTenantPresenterImpl;

  @BindView(R.id.searchView)
  CommonSearchView mSearchView;
  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.xrefreshview)
  XRefreshView xRefreshView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.tenant);
    mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
      @Override
      public void onSearch(String keyContent) {
        mSearchContent = keyContent;
        // The adapter gets a freshly filtered list. checkEmpty must run afterwards because it
        // reads the dataSource field that getDataSourceBySearch has just reassigned.
        mAdapter.setData(getDataSourceBySearch());
        checkEmpty();
      }
    });
    // The presenter is attached before the list is built, so any tap can reach it.
    mSelectTenantPresenterImpl.attachView(this);
    initRecycleView();
  }

  private void initRecycleView() {
    mAdapter = new TenantAdapter(getDataSourceBySearch(), this);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The position is looked up in a newly filtered list. This matches the rows on screen
        // because that list comes from the same keyword the adapter was last given.
        TenantSoftEntity.DataEntity model = getDataSourceBySearch().get(position);
        // When antiShake's check returns true for this model, the tap is ignored and no selection
        // starts.
        if (Application.antiShake != null && Application.antiShake.check(model)) {
          return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Kept in a field because selectTenantCompleted reads it again for each later request in
        // the chain.
        tenantId = model.getTenantId();
        showLoadingDialog(R.string.msg_login_tenant);
        getEnvironment(model.getSofts());
      }
    });
    layoutManager = new LinearLayoutManager(this);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(mAdapter);
    // Pull-to-refresh is turned off. Pull-up loading is enabled but does not start automatically.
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
    // This relies on dataSource having been set by the getDataSourceBySearch call in the adapter
    // constructor above. If it ran earlier, dataSource would still be null.
    checkEmpty();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_tenant_soft;
  }

  /**
   * Reads the intent extra again on every call, so filtering always starts from the full list, and
   * stores the result in dataSource as a side effect. Matching is a case-sensitive substring test
   * on the tenant name: the keyword "Lab" keeps "Central Lab" but not "central lab". A missing
   * extra gives an empty list.
   */
  private ArrayList<TenantSoftEntity.DataEntity> getDataSourceBySearch() {
    ArrayList<TenantSoftEntity.DataEntity> source = (ArrayList<TenantSoftEntity.DataEntity>) getIntent()
        .getSerializableExtra("data");
    dataSource = new ArrayList<>();
    if (source != null) {
      if (TextUtils.isEmpty(mSearchContent)) {
        dataSource = source;
      } else {
        for (int i = 0; i < source.size(); i++) {
          TenantSoftEntity.DataEntity model = source.get(i);
          if (model.getTenantName().contains(mSearchContent)) {
            dataSource.add(model);
          }
        }
      }
    }
    return dataSource;
  }

  private String tenantId = "";
  private TenantAdapter mAdapter;
  private ArrayList<TenantSoftEntity.DataEntity> dataSource;

  /**
   * Soft ids still waiting to be sent. getEnvironment fills this list, and the head is removed
   * just before each request goes out.
   */
  private ArrayList<String> appIds = new ArrayList<>();
  private LinearLayoutManager layoutManager;

  @Override
  public void selectTenantCompleted(SelectTenantEntity entity, String appId) {
    if (entity != null) {
      Log.i("Login流程", "appId:" + appId);
      CacheUtils.clearLoginInfo(Application.getInstances());
      // Each app id stores its token under its own key, and SplashActivity later checks these keys
      // to choose between MainActivity and LoginActivity. The "ops" id matches no branch here and
      // stores nothing.
      if ("ccp".equals(appId)) {
        PreferenceUtils.setPrefString(Application.getInstances(), "environment_token_ccp", entity.getData().getEnvironmentToken());
        // Only the "ccp" response also passes the user id to HuanxingUtils and GioUtils.
        HuanxingUtils.login("ops_" + entity.getData().getUserId(), entity.getData().getUserId());

        // 设置用户唯一标识
        GioUtils.setUserId(entity.getData().getUserId());
        // 设置用户属性
        GioUtils.setPeopleVariable("UserId", entity.getData().getUserId());
        GioUtils.setPeopleVariable("UserName", entity.getData().getUserName());
      } else if ("007".equals(appId)) {
        PreferenceUtils.setPrefString(Application.getInstances(), "environment_token_etmf", entity.getData().getEnvironmentToken());
      } else if ("etime".equals(appId)) {
        PreferenceUtils.setPrefString(Application.getInstances(), "environment_token_etime", entity.getData().getEnvironmentToken());
        String envToken_ccp = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_ccp", "");
        TextUtils.isEmpty(envToken_ccp);
      }
      // An empty queue means this was the last response. For example, with softs "ccp" and "007",
      // getEnvironment sends "007", this method then sends "ccp", and the "ccp" response reaches
      // this branch. The tenant info saved comes from that last response.
      if (appIds.size() == 0) {
        dismissLoadingDialog();
        PreferenceUtils.setPrefObject(this, "tenantInfo", entity.getData());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isLogin", true);
        startActivity(intent);
        finish();
        RxBus.getInstance().post(new ActivityFinishEvent(1));
      } else {
        // Builds the request the same way getEnvironment does. The head is removed before the
        // call, so the next response sees only the ids that remain.
        String AppId = appIds.get(0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", AppId);
        params.put("tenantId", tenantId);
        appIds.remove(0);
        mSelectTenantPresenterImpl.selectTenant(createRequestBody(params), AppId);
      }
    }
  }

  @Override
  public void showProgress(int type) {
    showLoadingDialog(R.string.msg_sending_login);
  }

  @Override
  public void hideProgress(int type) {
    dismissLoadingDialog();
  }

  @Override
  public void showErrorMsg(int type, String error) {
    // An error hides the dialog and sends no further request, so the chain stops and the user
    // stays on this screen.
    dismissLoadingDialog();
    ToastUtils.showShortSafe(error);
  }

  private void getEnvironment(ArrayList<TenantSoftEntity.DataEntity.Soft> softs) {
    // All four token keys are cleared before the chain starts, so tokens from a previously chosen
    // tenant do not remain.
    PreferenceUtils.setPrefString(this, "environment_token", null);
    PreferenceUtils.setPrefString(this, "environment_token_ccp", null);
    PreferenceUtils.setPrefString(this, "environment_token_etmf", null);
    PreferenceUtils.setPrefString(this, "environment_token_etime", null);
    appIds = new ArrayList<>();
    if (softs != null) {
      // The queue order is always "007", then "ccp", then "etime", whatever their order in softs.
      // Each loop stops at its first match, so a repeated id is queued only once.
      for (int i = 0; i < softs.size(); i++) {
        if (softs.get(i).getSoftId().equals("007")) {
          appIds.add(softs.get(i).getSoftId());
          break;
        }
      }
      for (int i = 0; i < softs.size(); i++) {
        if (softs.get(i).getSoftId().equals("ccp")) {
          appIds.add(softs.get(i).getSoftId());
          break;
        }
      }
      for (int i = 0; i < softs.size(); i++) {
        if (softs.get(i).getSoftId().equals("etime")) {
          appIds.add(softs.get(i).getSoftId());
          break;
        }
      }
    }
    HashMap<String, Object> params = new HashMap<>();
    // With no matching soft, a single "ops" request is sent. Its response matches no branch and
    // finds the queue empty, so it goes straight to MainActivity.
    if (appIds.size() != 0) {
      String AppId = appIds.get(0);
      params.put("appId", AppId);
      params.put("tenantId", tenantId);
      appIds.remove(0);
      mSelectTenantPresenterImpl.selectTenant(createRequestBody(params), AppId);
    } else {
      HashMap<String, Object> noSoftParams = new HashMap<>();
      noSoftParams.put("appId", "ops");
      noSoftParams.put("tenantId", tenantId);
      mSelectTenantPresenterImpl.selectTenant(createRequestBody(noSoftParams), "ops");
    }
  }

  /**
   * Shows a search placeholder header when the current filtered list is empty and removes the
   * header otherwise. dataSource must already have been set by getDataSourceBySearch.
   */
  private void checkEmpty() {
    if (dataSource.size() == 0) {
      mAdapter.setHeaderView(new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_SEARCH),
          recyclerView);
    } else {
      mAdapter.setHeaderView(null, recyclerView);
    }
  }

  /**
   * 监听布局中按钮点击
   *
   * @param v 被点击的控件
   */

  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    // When antiShake's check returns true for the view id, the click is ignored. Only the back id
    // closes the screen.
    if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
      return;
    }
    if (v.getId() == R.id.back) {
      finish();
    }
  }
}

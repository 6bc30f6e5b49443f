/*
 * Screen that lists the questions linked to a plan, page by page, with pull-to-refresh and
 * automatic load-more. initViews reads the intent extras, builds the list and refresh view, resets
 * paging and asks the presenter for the first page. The presenter answers through
 * getRelatedQuestionCompleted or showErrorMsg, which replace or append rows, update hasMore and
 * stop the refresh animations. The inherited fields page, hasMore and mRefreshSubscription carry
 * the paging and event state. A RefreshEvent of type 131 reloads from the start, and tapping a row
 * opens EditQuestionActivity, read-only when the report is under audit or editing is not allowed.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewFooter;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.presenter.impl.RelatedQuestionPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.adapter.QuestionListAdapter;
import com.quavebex.trialops.mvp.view.RelatedQuestionView;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class RelatedQuestionActivity extends BaseActivity
        implements RelatedQuestionView {

  @Inject
  RelatedQuestionPresenterImpl mRelatedQuestionPresenterImpl;

  /**
   * On page 1 this is replaced by the server's own row list, and on later pages rows are appended
   * to it; the adapter is handed the list again after each change, so a reassignment never leaves
   * it showing a stale list.
   */
  ArrayList<QuestionListEntity.DataEntity.Page.Row> dataSource = new ArrayList<>();

  @OnClick({R.id.back})
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // When antiShake's check flags this view id, the click is dropped; with no antiShake set,
    // every click goes through.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      default:
        break;
    }
  }

  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.xrefreshview)
  XRefreshView xRefreshView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.tv_inner_right)
  TextView rightText;
  private LinearLayoutManager layoutManager;
  private QuestionListAdapter mAdapter;
  private String planId;
  private String reportId;
  private String configId;
  private String reportTaskStatus;
  private boolean isReportAudit;
  /**
   * Recomputed at the end of initViews and read only when a row is tapped.
   */
  private boolean isEditable = true;
  private String projectId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_related_question;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.related_question);
    mRelatedQuestionPresenterImpl.attachView(this);
    // Extras are read before initRecycleView because the row click handler forwards planId,
    // configId and reportTaskStatus; initPage runs before the first request so getQuestionList
    // sends the page it sets.
    planId = getIntent().getStringExtra("planId");
    reportId = getIntent().getStringExtra("reportId");
    configId = getIntent().getStringExtra("configId");
    reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
    isReportAudit = getIntent().getBooleanExtra("isReportAudit",false);
    projectId = getIntent().getStringExtra("projectId");
    initRecycleView();
    initPage();
    mRelatedQuestionPresenterImpl.beforeRequest();
    getQuestionList();
    // The subscription is kept in the inherited field; only events of type 131 restart paging and
    // refetch, and other types are ignored.
    mRefreshSubscription = RxBus.getInstance()
            .toObservable(RefreshEvent.class)
            .subscribe(new Action1<RefreshEvent>() {
              @Override
              public void call(RefreshEvent refreshEvent) {
                if (refreshEvent.getType() == 131) {
                  initPage();
                  getQuestionList();
                }
              }
            });
    // [9,7] 两种状态不可编辑 (根据权限控制是否可编辑还是查看)
    if (reportTaskStatus.equals("7") || reportTaskStatus.equals("9") ||
            !MenuAuthUtils.hasPermission(projectId, "13", this)){
      isEditable = false;
    }else{
      isEditable = true;
    }
  }

  private void initRecycleView(){
    mAdapter = new QuestionListAdapter(dataSource, this);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Position indexes dataSource; the row object itself is passed to antiShake, so repeated
        // taps on the same row are dropped.
        QuestionListEntity.DataEntity.Page.Row data = dataSource.get(position);
        //防止连续点击
        if (Application.antiShake != null && Application.antiShake.check(data)) {
          return;
        }
        Intent intent = new Intent(RelatedQuestionActivity.this, EditQuestionActivity.class);
        intent.putExtra("id",data.getId());
        intent.putExtra("projectId",data.getProjectId());
        intent.putExtra("siteId" , data.getSiteId());
        intent.putExtra("planId",planId);
        intent.putExtra("configId" , configId);
        intent.putExtra("reportTaskStatus" , reportTaskStatus);
        // For example, status "9" with isReportAudit false still gives isAuditPage true, because
        // isEditable is false.
        intent.putExtra("isAuditPage" , isReportAudit || !isEditable);
        intent.putExtra("isReportAudit" , isReportAudit);
        startActivity(intent);
      }
    });
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(mAdapter);
    //刷新
    xRefreshView.setPinnedTime(0);
    xRefreshView.setMoveForHorizontal(true);
    // Pull-up loading is on and fires automatically at the list end, including after a load has
    // completed, so onLoadMore decides whether to fetch.
    xRefreshView.setPullLoadEnable(true);
    xRefreshView.setAutoLoadMore(true);
    xRefreshView.enableReleaseToLoadMore(true);
    xRefreshView.enableRecyclerViewPullUp(true);
    xRefreshView.enablePullUpWhenLoadCompleted(true);
    XRefreshViewHeader header = new XRefreshViewHeader(this);

    xRefreshView.setCustomHeaderView(header);
    mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
    // Both overrides only call super, so scrolling adds no behaviour of its own.
    xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int dx) {
        super.onScrollStateChanged(recyclerView, dx);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    //加载更多内容
    xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override
      public void onRefresh(boolean isPullDown) {
        // A pull-down always restarts from the first page, and the response then replaces the
        // list.
        initPage();
        getQuestionList();
      }

      @Override
      public void onLoadMore(boolean isSilence) {
        // When the last page was short, hasMore is false and nothing is requested; XRefreshView
        // was already told loading is complete.
        if (hasMore) {
          nextPage();
          getQuestionList();
        }
      }
    });
  }

  @Override
  public void getRelatedQuestionCompleted(QuestionListEntity questionListEntity) {
    // A null response or one missing data or page counts as zero rows, which ends paging; only
    // page 1 clears the list, while on later pages the rows already shown are kept.
    if (questionListEntity == null || questionListEntity.getData() == null || questionListEntity.getData().getPage() == null) {
      setHasMore(0);
      if (page == 1) {
        dataSource = new ArrayList<>();
        mAdapter.setData(dataSource);
      }
    } else {
      if (page == 1) {
        dataSource = questionListEntity.getData().getPage().getRows();
      } else {
        dataSource.addAll(questionListEntity.getData().getPage().getRows());
      }
      // For example, 20 rows back means another page may exist, while 7 rows ends paging.
      setHasMore(questionListEntity.getData().getPage().getRows().size());
      mAdapter.setData( dataSource);
    }
    // true marks the refresh as successful; showErrorMsg passes false instead.
    xRefreshView.stopRefresh(true);
    xRefreshView.stopLoadMore();
    // An empty list gets a placeholder header view, and any other result removes it.
    if(dataSource.size() == 0){
      mAdapter.setHeaderView(new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
    }else{
      mAdapter.setHeaderView(null, recyclerView);
    }
  }

  @Override
  public void showProgress(int requestCode) {
    // Only requests with this code show the dialog, so other request codes load without one.
    if (requestCode == HostType.RELATIVE_QUESTION) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override
  public void hideProgress(int requestCode) {
    if (requestCode == HostType.RELATIVE_QUESTION) {
      dismissLoadingDialog();
    }
  }

  @Override
  public void showErrorMsg(int requestCode, String errMsg) {
    // The dialog is dismissed whatever the request code; stepping page back means a failed load of
    // page 3 leaves page at 2, so the next load-more asks for 3 again, and page never drops below
    // 1 here.
    ToastUtils.showShortSafe(errMsg);
    dismissLoadingDialog();
    if (page > 1) {
      page--;
    }
    xRefreshView.stopRefresh(false);
    xRefreshView.stopLoadMore();
  }


  private void getQuestionList() {
    // Sends planId, the shared page-size constant, the current page number and a page flag set to
    // true; the result arrives later through a callback, not as a return value.
    HashMap<String, Object> param = new HashMap<>();
    param.put("planId", planId);
    param.put("pageSize", Const.PAGE_SIZE);
    param.put("pageNo", page);
    param.put("page", true);
    mRelatedQuestionPresenterImpl.getRelatedQuestion(param);
  }

  private void setHasMore(int size) {
    // Exactly 20 rows counts as a full page; any other count, including 0, stops load-more.
    if (size == 20) {
      hasMore = true;
      xRefreshView.setLoadComplete(false);
    } else {
      hasMore = false;
      xRefreshView.setLoadComplete(true);
    }
  }
}

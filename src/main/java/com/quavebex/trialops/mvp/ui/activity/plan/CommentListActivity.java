/*
 * Shows the comments (remarks) for one report item, menu or form, and lets the user open one,
 * toggle its open flag, delete it or add a new one. initViews copies the intent extras into
 * fields, attaches the five presenters, builds the adapter, subscribes to DisplayRefreshEvent and
 * starts a load through getData. getData picks one of three requests by remarkEnum and reportId,
 * and each request's completion callback replaces dataSource and hands it to the adapter.
 * Status-switch and delete completions post refresh events, and an event of type 51 makes this
 * screen call getData again.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.StatusSwitchPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.CommentListAdapter;
import com.quavebex.trialops.mvp.view.PdDetailView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.mvp.view.RemoveRemarkView;
import com.quavebex.trialops.mvp.view.SecondLevelView;
import com.quavebex.trialops.mvp.view.StatusSwitchView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 评论列表
 */
public class CommentListActivity extends BaseActivity
		implements SecondLevelView, StatusSwitchView, RemoveRemarkView, RemarkDetailView, PdDetailView {

	/**
	 * Filled by initInjector; initViews attaches this activity to each presenter so it can receive
	 * the view callbacks this class implements.
	 */
	@Inject
	SecondLevelPresenterImpl mSecondLevelPresenterImpl;
	@Inject
	RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;
	@Inject
	StatusSwitchPresenterImpl mStatusSwitchPresenterImpl;
	@Inject
	RemoveRemarkPresenterImpl mRemoveRemarkPresenterImpl;
	@Inject
	PdDetailPresenterImpl mPdDetailPresenterImpl;

	/**
	 * Package-private so CommentListActivity$$ViewBinder, in the same package, can assign them.
	 */
	TextView midText;
	XRefreshView xRefreshView;
	RecyclerView recyclerView;
	TextView mRight;
	ImageButton mRightButton;

	private LinearLayoutManager layoutManager;
	/**
	 * These are read once from the intent in initViews; they are reused to build every request and
	 * are forwarded to CommentDetailActivity.
	 */
	private String reportId;
	private String configId;
	private String menuId;
	private String projectId;
	private String siteId;
	private String id;
	private String variableType;
	private String reportTaskStatus;
	private boolean isAuditPage = false;
	private CommentListAdapter mAdapter;
	/**
	 * Starts empty and is replaced, not mutated, by each completion callback. The item listeners
	 * index this field by adapter position, so it must match what was last passed to
	 * mAdapter.setData.
	 */
	private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> dataSource =
			new ArrayList<>();
	/**
	 * remarkEnum decides both which load getData runs and which request type onClick builds.
	 */
	private String remarkEnum, reportFormId, formTypeId, markTo, formTypeCodeEnum, subjectId;
	/**
	 * When true, the add controls stay hidden even on an audit page with permission.
	 */
	private boolean hideAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initInjector() {
		mActivityComponent.inject(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_comment_list;
	}

	@Override
	public void initViews() {
		// The title and the add label both use R.string.pizhu.
		midText.setText(R.string.pizhu);
		mSecondLevelPresenterImpl.attachView(this);
		mStatusSwitchPresenterImpl.attachView(this);
		mRemoveRemarkPresenterImpl.attachView(this);
		mRemarkDetailPresenterImpl.attachView(this);
		mPdDetailPresenterImpl.attachView(this);
		// getStringExtra returns null for a missing key, so any absent extra leaves its field
		// null.
		id = getIntent().getStringExtra("id");
		reportId = getIntent().getStringExtra("reportId");
		projectId = getIntent().getStringExtra("projectId");
		siteId = getIntent().getStringExtra("siteId");
		configId = getIntent().getStringExtra("configId");
		menuId = getIntent().getStringExtra("menuId");
		variableType = getIntent().getStringExtra("variableType");
		reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
		isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
		remarkEnum = getIntent().getStringExtra("remarkEnum");
		reportFormId = getIntent().getStringExtra("reportFormId");
		formTypeId = getIntent().getStringExtra("formTypeId");
		markTo = getIntent().getStringExtra("markTo");
		formTypeCodeEnum = getIntent().getStringExtra("formTypeCodeEnum");
		subjectId = getIntent().getStringExtra("subjectId");
		hideAdd = getIntent().getBooleanExtra("hideAdd", false);
		// This must follow the extra reads, because the adapter constructor takes isAuditPage and
		// projectId.
		initRecycleView();

		// Only events of type 51 reload; statusSwitchCompleted and removeRemarkCompleted post that
		// type, so this screen's own toggles and deletes refresh it through the bus.
		mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class)
				.subscribe(new Action1<DisplayRefreshEvent>() {
					@Override
					public void call(DisplayRefreshEvent displayRefreshEvent) {
						if (displayRefreshEvent.getEventType() == 51) {
							getData();
						}
					}
				});

		// The add controls show only when all three hold: an audit page, permission "39" for
		// projectId, and hideAdd false. Both controls lead to the same add branch in onClick.
		if (isAuditPage && MenuAuthUtils.hasPermission(projectId, "39", this) && !hideAdd) {
			mRight.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility((View) mRight, View.VISIBLE);
			mRightButton.setVisibility(View.VISIBLE);
			mRight.setText(R.string.pizhu);
		} else {
			mRight.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility((View) mRight, View.GONE);
			mRightButton.setVisibility(View.GONE);
		}

		// The dialog is dismissed by hideProgress when the load finishes or by showErrorMsg when
		// it fails.
		showLoadingDialog(R.string.msg_loading);
		getData();
	}

	/**
	 * remarkEnum must not be null, because a switch on a null String throws NullPointerException.
	 * Example: "PD" with an empty reportId runs getPdRemark; "PD" with reportId "r1" or "AE" runs
	 * getRemarkDetail; any other value runs getSecondLevel. Pull-to-refresh and event 51 also come
	 * through here.
	 */
	private void getData() {
		switch (remarkEnum) {
			case "PD":
				if (TextUtils.isEmpty(reportId)) {
					getPdRemark();
				} else {
					getRemarkDetail();
				}
				break;
			case "QUESTION_COMMENT":
			case "MULTI_COMMENT":
			case "CM":
			case "AE":
			case "ICF":
			case "SAE":
				getRemarkDetail();
				break;
			default:
				getSecondLevel();
				break;
		}
	}

	private void initRecycleView() {
		mAdapter = new CommentListAdapter(dataSource, this, isAuditPage, projectId);
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// The item is read at click time, so a list replaced since binding is still
				// indexed correctly if the adapter has been updated.
				ReportItemRemarkWithReplyDtos dtos = dataSource.get(position);
				// When Application.antiShake exists and its check on this item returns true, the
				// click is dropped.
				if (Application.antiShake != null && Application.antiShake.check(dtos)) return;
				// Passes the comment and its reply list together with all context extras, so the
				// detail screen can make its own requests.
				Intent intent = new Intent(CommentListActivity.this, CommentDetailActivity.class);
				intent.putExtra("remark", dtos.getComment());
				intent.putExtra("commentList", dtos.getCommentList());
				intent.putExtra("projectId", projectId);
				intent.putExtra("siteId", siteId);
				intent.putExtra("reportId", reportId);
				intent.putExtra("configId", configId);
				intent.putExtra("menuId", menuId);
				intent.putExtra("isAuditPage", isAuditPage);
				intent.putExtra("id", id);
				intent.putExtra("variableType", variableType);
				intent.putExtra("reportTaskStatus", reportTaskStatus);
				intent.putExtra("commentId", dtos.getComment().getId());
				intent.putExtra("remarkEnum", remarkEnum);
				intent.putExtra("reportFormId", reportFormId);
				intent.putExtra("formTypeCodeEnum", formTypeCodeEnum);
				intent.putExtra("markTo",markTo);
				startActivity(intent);
			}
		});
		mAdapter.setOnOpenCloseClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Sends the opposite of the current flag for a one-element id list. Example:
				// openFlag true gives {"openFlag": false, "remarkIds": [that id]}. The row is not
				// changed locally; the reload comes from event 51 after statusSwitchCompleted.
				ReportItemRemarkWithReplyDtos item = dataSource.get(position);
				boolean isOpenFlag = item.getComment().isOpenFlag();
				HashMap<String, Object> requestMap = new HashMap<>();
				requestMap.put("openFlag", !isOpenFlag);
				ArrayList<String> remarkIds = new ArrayList<>();
				remarkIds.add(item.getComment().getId());
				requestMap.put("remarkIds", remarkIds);
				mStatusSwitchPresenterImpl.beforeRequest();
				mStatusSwitchPresenterImpl.statusSwitch(createRequestBody(requestMap));
			}
		});
		mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(final int position) {
				// The first listener is the cancel action and does nothing; only the confirm
				// listener deletes.
				DialogUtils.create(CommentListActivity.this)
						.showCommonAlertOps(getString(R.string.confirm_delete), getString(R.string.cancel),
								getString(R.string.confirm), new OnItemClickListener() {
									@Override
									public void onItemClick(int which) {

									}
								}, new OnItemClickListener() {
									@Override
									public void onItemClick(int which) {
										// position was captured when the dialog opened, and the
										// item is read only after confirmation.
										ReportItemRemarkWithReplyDtos item = dataSource.get(position);
										HashMap<String, Object> requestMap = new HashMap<>();
										requestMap.put("id", item.getComment().getId());
										// An empty reportId falls back to reportFormId. Example:
										// reportId "" and reportFormId "f9" send "f9".
										requestMap.put("reportId", TextUtils.isEmpty(reportId) ? reportFormId : reportId);
										requestMap.put("formTypeCodeEnum", formTypeCodeEnum);
										mRemoveRemarkPresenterImpl.beforeRequest();
										mRemoveRemarkPresenterImpl.removeRemark(requestMap);
									}
								}, true);
			}
		});
		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(mAdapter);
		xRefreshView.setPinnedTime(0);
		xRefreshView.setMoveForHorizontal(false);
		// Only pull-down refresh stays enabled. It calls getData, and the refresh is ended by
		// hideProgress on success or by showErrorMsg on failure.
		xRefreshView.setPullLoadEnable(false);//关闭加载更多
		xRefreshView.setAutoLoadMore(false);//关闭自动加载
		xRefreshView.enableReleaseToLoadMore(false);//关闭releaseToloadMore功能
		xRefreshView.enableRecyclerViewPullUp(false);
		xRefreshView.disallowInterceptTouchEvent(false);
		xRefreshView.enablePullUpWhenLoadCompleted(false);
		xRefreshView.setPullRefreshEnable(true);//开启下拉刷新
		xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
		xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
			@Override
			public void onRefresh(boolean isPullDown) {
				getData();
			}

			@Override
			public void onLoadMore(boolean isSilence) {

			}
		});
		// Both overrides only defer to the superclass.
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
	public void getSecondLevelCompleted(SecondLevelEntity secondLevelEntity) {
		// A null entity leaves the current list as it is.
		if (secondLevelEntity != null) {
			ArrayList<SecondLevelEntity.DataEntity> dataList = secondLevelEntity.getData();
			resolveData(dataList);
		}
	}

	@Override
	public void showProgress(int what) {
		// The message depends on the request kind; codes not listed show no dialog.
		switch (what) {
			case HostType.SECOND_LEVEL:
			case HostType.PD_DETAIL:
			case HostType.REMARK_DETAIL:
				showLoadingDialog(R.string.msg_loading);
				break;
			case HostType.STATUS_SWITCH:
				showLoadingDialog(R.string.msg_sending_submit);
				break;
			case HostType.REMOVE_REMARK:
				showLoadingDialog(R.string.msg_sending_delete);
				break;
		}
	}

	@Override
	public void hideProgress(int what) {
		// Only the three load requests dismiss the dialog and end the pull refresh here; other
		// codes do nothing.
		switch (what) {
			case HostType.SECOND_LEVEL:
			case HostType.PD_DETAIL:
			case HostType.REMARK_DETAIL:
				dismissLoadingDialog();
				xRefreshView.stopRefresh(true);
				break;
		}
	}

	@Override
	public void showErrorMsg(int errorCode, String errorMsg) {
		// This runs for any failed request: stopRefresh(false) ends the pull as failed, and the
		// loading dialog is dismissed.
		ToastUtils.showShortSafe(errorMsg);
		xRefreshView.stopRefresh(false);
		dismissLoadingDialog();
	}

	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		// Repeated clicks are filtered by view id when Application.antiShake is set.
		if (Application.antiShake != null && Application.antiShake.check(view.getId())) return;
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.ib_inner_right3:
			case R.id.tv_inner_right:
				Intent intent1 = new Intent(this, EditCommentActivity.class);
				HashMap<String, Object> remarkDetailRequestMap = new HashMap<>();
				// id is always sent empty. menuId is filled from the id extra, and reportId and
				// subjectId are added only when they are non-empty.
				remarkDetailRequestMap.put("id", "");
				if (!TextUtils.isEmpty(id)) {
					remarkDetailRequestMap.put("menuId", id);
				}
				remarkDetailRequestMap.put("projectId", projectId);
				remarkDetailRequestMap.put("siteId", siteId);
				remarkDetailRequestMap.put("markTo", markTo);
				if (!TextUtils.isEmpty(reportId)) {
					remarkDetailRequestMap.put("reportId", reportId);
				}
				if (!TextUtils.isEmpty(subjectId)) {
					remarkDetailRequestMap.put("subjectId", subjectId);
				}
				remarkDetailRequestMap.put("variableType", variableType);
				// Example: "CM" gives type 4, variable reportFormId and remarkEnum "CM".
				// "MULTI_COMMENT" gives type 4 and a variable but no remarkEnum. "PD" with an
				// empty reportId also adds formTypeId. Any other value gives only type 0. A null
				// remarkEnum throws here as in getData.
				switch (remarkEnum) {
					case "QUESTION_COMMENT":
					case "CM":
					case "AE":
					case "ICF":
					case "SAE":
						remarkDetailRequestMap.put("type", 4);
						remarkDetailRequestMap.put("variable", reportFormId);
						remarkDetailRequestMap.put("remarkEnum", remarkEnum);
						break;
					case "PD":
						if (TextUtils.isEmpty(reportId)) {
							remarkDetailRequestMap.put("type", 4);
							remarkDetailRequestMap.put("variable", reportFormId);
							remarkDetailRequestMap.put("formTypeId", formTypeId);
							remarkDetailRequestMap.put("remarkEnum", remarkEnum);
						} else {
							remarkDetailRequestMap.put("type", 4);
							remarkDetailRequestMap.put("variable", reportFormId);
							remarkDetailRequestMap.put("remarkEnum", remarkEnum);
						}
						break;
					case "MULTI_COMMENT":
						remarkDetailRequestMap.put("type", 4);
						remarkDetailRequestMap.put("variable", reportFormId);
						break;
					default:
						remarkDetailRequestMap.put("type", 0);
						break;
				}
				// HashMap is Serializable, so the whole map travels as a single extra.
				intent1.putExtra("requestMap", remarkDetailRequestMap);
				startActivity(intent1);
				break;
		}
	}

	private void resolveData(ArrayList<SecondLevelEntity.DataEntity> dataEntities) {
		SecondLevelEntity.DataEntity entity;
		// Scans for the first entry that is not an item and whose menuDto id equals id. Its remark
		// list becomes dataSource. If nothing matches, the adapter keeps its previous data.
		for (int i = 0; i < dataEntities.size(); i++) {
			entity = dataEntities.get(i);
			if (!entity.isItemFlag()) {//检查当前是否为目录（导航目录或普通目录）
				SecondLevelEntity.DataEntity.MenuDto menuDto = entity.getMenuDto();
				if (menuDto.getId().equals(id)) {
					dataSource = menuDto.getReportItemFieldDto().getReportItemRemarkWithReplyDtos();
					mAdapter.setData(dataSource);
					break;
				}
			}
		}
	}

	/**
	 * 获取评论列表
	 */
	private void getSecondLevel() {
		// reportTypeEnum, formTypeCode and buttonType are fixed values sent as they are; the other
		// fields come from the intent extras.
		HashMap<String, Object> requestMap = new HashMap<>();
		requestMap.put("configId", configId);
		requestMap.put("projectId", projectId);
		requestMap.put("siteId", siteId);
		requestMap.put("reportId", reportId);
		requestMap.put("menuId", menuId);
		requestMap.put("reportTypeEnum", 0);
		requestMap.put("formTypeCode", "MI02");
		requestMap.put("isAuditPage", isAuditPage);
		requestMap.put("buttonType", 0);
		mSecondLevelPresenterImpl.getSecondLevel(requestMap);
	}

	@Override
	public void statusSwitchCompleted(BaseErrorEntity baseErrorEntity) {
		// On success it posts type 49, which this class does not handle, then type 51, which
		// triggers getData here through the subscription.
		if (baseErrorEntity != null) {
			RxBus.getInstance().post(new DisplayRefreshEvent(49));
			RxBus.getInstance().post(new DisplayRefreshEvent(51));
		}
	}

	@Override
	public void removeRemarkCompleted(BaseErrorEntity baseErrorEntity) {
		if (baseErrorEntity != null) {
			RxBus.getInstance().post(new DisplayRefreshEvent(49));
			RxBus.getInstance().post(new DisplayRefreshEvent(51));
		}
	}

	@Override
	public void getRemarkDetailCompleted(RemarkDetailEntity remarkDetailEntity) {
		if (remarkDetailEntity != null) {
			// The server list replaces dataSource as a whole before the adapter is given it.
			dataSource = remarkDetailEntity.getData();
			mAdapter.setData(dataSource);
		}
	}

	private void getRemarkDetail() {
		HashMap<String, Object> requestMap = new HashMap<>();
		// reportFormId is sent as reportItemId, and reportId may be null or empty on the "PD"
		// path.
		requestMap.put("reportId", reportId);
		requestMap.put("reportItemId", reportFormId);
		requestMap.put("reportTypeEnum", 0);
		requestMap.put("remarkEnum", remarkEnum);
		requestMap.put("menuId", menuId);
		requestMap.put("isAuditPage", isAuditPage);
		mRemarkDetailPresenterImpl.remarkDetail(requestMap);
	}

	/**
	 * 获取pd变量评论
	 */
	private void getPdRemark() {
		mPdDetailPresenterImpl.getPdDetail(reportFormId, isAuditPage);
	}

	@Override
	public void getPdDetailCompleted(PdDetailEntity pdDetailEntity) {
		// The result is applied only while reportId is empty, which is the case in which getData
		// chose this request.
		if (pdDetailEntity != null && TextUtils.isEmpty(reportId)) {
			try {
				if (pdDetailEntity.getData().getDto().get("list") != null) {
					// The "list" value from the dto map is serialized back to JSON and parsed
					// again to obtain a typed ArrayList of ReportItemRemarkWithReplyDtos. Any
					// exception during this is swallowed, so the list stays unchanged.
					String jsonString = new Gson().toJson(pdDetailEntity.getData().getDto().get("list"));
					if (!TextUtils.isEmpty(jsonString)) {
						dataSource = new Gson()
								.fromJson(jsonString,
										new TypeToken<ArrayList<ReportItemRemarkWithReplyDtos>>() {
										}.getType());
						mAdapter.setData(dataSource);
					}
				}
			} catch (Exception e) {

			}
		}
	}
}

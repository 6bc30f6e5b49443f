/*
 * Shows one report item with its list of remarks, lets the user open or delete a remark, and
 * starts an editor to add one. initViews reads the item id and the report, project and site
 * context from the launching Intent, draws the item summary at the top, and requests the whole
 * report through SecondLevelPresenterImpl. resolveData then picks the entry whose id matches and
 * gives its remarks to the adapter. Deletion goes through RemoveRemarkPresenterImpl, and on
 * success events 49 and 51 are posted on RxBus. This activity listens for 51 and reloads, so
 * deletions and pull-down refreshes both end in the same request.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.CommentSingleCommentAdapter;
import com.quavebex.trialops.mvp.view.RemoveRemarkView;
import com.quavebex.trialops.mvp.view.SecondLevelView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class CommentSingleListActivity extends BaseActivity implements SecondLevelView, RemoveRemarkView {
    /**
     * These view fields are assigned by the ViewBinder and set back to null when it unbinds.
     */
    LinearLayout mTopContainer;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    TextView mComment;
    TextView mRight;
    ImageButton mRightButton;
    TextView midText;

    private CommentSingleCommentAdapter mAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Starts empty, so the header count reads 0 before the first response. resolveData replaces
     * this reference and the adapter's list together, and the click listeners index this field by
     * adapter position. If the two were ever replaced separately, a tap would pick a remark from a
     * different list than the one on screen.
     */
    private ArrayList<SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto.ReportItemRemarkWithReplyDtos> dataSource = new ArrayList<>();

    @Inject
    SecondLevelPresenterImpl mSecondLevelPresenterImpl;

    /**
     * Comes from the "singleData" extra and may be null, in which case no summary view is added.
     */
    private SecondLevelEntity.DataEntity.ItemDto mSingleData;

    private String projectId;
    private String siteId;
    private String configId;
    private String reportTaskStatus;
    private String menuId;
    /**
     * Report item id. resolveData matches it against each entry, and it is sent as "reportItemId"
     * to the editor and as "id" to the detail screen.
     */
    private String id;
    private String reportId;
    private String variableType;

    @Inject
    RemoveRemarkPresenterImpl mRemoveRemarkPresenterImpl;

    /**
     * Combined with permission "39", this flag decides whether the add controls show and whether
     * deletion is refused. It is also sent with every report request.
     */
    private boolean isAuditPage = false;
    private boolean hideAdd = false;

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Repeated taps on the same view id are dropped by antiShake. When Application.antiShake
        // is null, every tap passes.
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_inner_right:
            case R.id.ib_inner_right3:
                // Opens the editor for a new remark. id and markTo are empty, type is 0, and
                // reportItemId is this item's id. The whole map travels as one Serializable extra
                // under "requestMap".
                Intent intent2 = new Intent();
                intent2.setClass(this, EditCommentActivity.class);
                HashMap<String, Object> requestMap1 = new HashMap<>();
                requestMap1.put("id", "");
                requestMap1.put("menuId", menuId);
                requestMap1.put("projectId", projectId);
                requestMap1.put("siteId", siteId);
                requestMap1.put("reportId", reportId);
                requestMap1.put("markTo", "");
                requestMap1.put("reportItemId", id);
                requestMap1.put("type", 0);
                requestMap1.put("variableType", variableType);
                intent2.putExtra("requestMap", requestMap1);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    public void initInjector() {
        // Fills the @Inject presenter fields. initViews dereferences them at once, so injection
        // has to have happened before it runs.
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_single_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        midText.setText(R.string.pizhu);
        // Both presenters are attached before any request is made, so their callbacks reach this
        // activity.
        mSecondLevelPresenterImpl.attachView(this);
        mRemoveRemarkPresenterImpl.attachView(this);
        mSingleData = (SecondLevelEntity.DataEntity.ItemDto) getIntent().getSerializableExtra("singleData");
        // A missing string extra comes back as null, and that null is then placed as-is into every
        // request map built below.
        id = getIntent().getStringExtra("id");
        reportId = getIntent().getStringExtra("reportId");
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        configId = getIntent().getStringExtra("configId");
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        menuId = getIntent().getStringExtra("menuId");
        isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
        hideAdd = getIntent().getBooleanExtra("hideAdd", false);
        variableType = getIntent().getStringExtra("variableType");
        if (mSingleData != null) {
            SingleReportContainerView view = new SingleReportContainerView(this, false, false);
            view.setDetail(true);
            view.setData(mSingleData);
            mTopContainer.addView(view);
        }
        // Runs while dataSource is still empty, so the count shows 0 until resolveData updates it.
        mComment.setText(String.format(getString(R.string.comment_number), dataSource.size()));
        initRefresh();
        initRecycleView();
        mSecondLevelPresenterImpl.beforeRequest();
        getSecondLevel();
        // The add controls show only when all three conditions hold: this is an audit page, the
        // user has permission "39" for this project, and hideAdd is false. For example, an audit
        // page with the permission but hideAdd true hides both controls.
        if (isAuditPage
                && (MenuAuthUtils.hasPermission(projectId, "39", this))&&!hideAdd) {
            mRight.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRight, View.VISIBLE);
            mRightButton.setVisibility(View.VISIBLE);
            mRight.setText(R.string.pizhu);
        } else {
            mRight.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRight, View.GONE);
            mRightButton.setVisibility(View.GONE);
        }

        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class).subscribe(new Action1<DisplayRefreshEvent>() {
            @Override
            public void call(DisplayRefreshEvent displayRefreshEvent) {
                // Events of other types are ignored. removeRemarkCompleted posts 51 itself, so a
                // successful delete reloads the list through this subscription.
                if (displayRefreshEvent.getEventType() == 51) {
                    getSecondLevel();
                }
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new CommentSingleCommentAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("onItemClick", "onItemClick");
                SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto.ReportItemRemarkWithReplyDtos data = dataSource.get(position);
                // antiShake is keyed on the remark object here, so a second quick tap on the same
                // remark is dropped.
                if (Application.antiShake != null && Application.antiShake.check(data)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(CommentSingleListActivity.this, CommentDetailActivity.class);
                intent.putExtra("remark", data.getComment());
                intent.putExtra("commentList", data.getCommentList());
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("reportId", reportId);
                intent.putExtra("configId", configId);
                intent.putExtra("menuId", menuId);
                intent.putExtra("isAuditPage", isAuditPage);
                intent.putExtra("variableType", variableType);
                intent.putExtra("formTypeCodeEnum", "MI02");
                intent.putExtra("reportTaskStatus", reportTaskStatus);
                intent.putExtra("markTo", "");
                intent.putExtra("id", id);
                intent.putExtra("remarkEnum", "");
                // The comment id is passed separately as well, even though the comment itself was
                // already put under "remark".
                intent.putExtra("commentId", data.getComment().getId());
                startActivity(intent);
            }
        });
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto.ReportItemRemarkWithReplyDtos data = dataSource.get(position);
                // Deletion is refused when the comment is not editable or not open, or when this
                // is an audit page and permission "39" is missing. For example, editFlag true with
                // openFlag false refuses. Outside audit pages the permission is never checked.
                if ((!data.getComment().isEditFlag() || !data.getComment().isOpenFlag()) || (isAuditPage && (!MenuAuthUtils.hasPermission(projectId, "39", CommentSingleListActivity.this)))) {
                    // Refusal dialog with an empty cancel label and callbacks that do nothing, so
                    // it only informs the user.
                    DialogUtils.create(CommentSingleListActivity.this).showCommonAlertOps(getString(R.string.cannot_delete_comment), "", getString(R.string.confirm), new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            }, new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            },
                            true);
                } else {
                    DialogUtils.create(CommentSingleListActivity.this).showCommonAlertOps(getString(R.string.confirm_delete), getString(R.string.cancel), getString(R.string.confirm), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only the remark id, report id and form type are sent. The result
                            // arrives in removeRemarkCompleted, and the progress dialog is shown
                            // under HostType.REMOVE_REMARK.
                            HashMap<String, Object> requestMap = new HashMap<>();
                            requestMap.put("id", data.getComment().getId());
                            requestMap.put("reportId", reportId);
                            requestMap.put("formTypeCodeEnum", "MI02");
                            mRemoveRemarkPresenterImpl.beforeRequest();
                            mRemoveRemarkPresenterImpl.removeRemark(requestMap);
                        }
                    }, true);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The list is laid out inside the same screen as the item summary, so it does not scroll
        // on its own.
        recyclerView.setHasFixedSize(true);
        //解决嵌套滑动冲突问题，使滑动更顺滑。
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initRefresh() {
        // Every pull-up and load-more path is switched off, leaving pull-down refresh as the only
        // gesture, and it re-requests the whole report.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.disallowInterceptTouchEvent(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getSecondLevel();
            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }
        });
    }

    @Override
    public void getSecondLevelCompleted(SecondLevelEntity secondLevelEntity) {
        // A null entity skips both stopping the refresh and updating the list. The header is then
        // stopped only by hideProgress or showErrorMsg.
        if (secondLevelEntity != null) {
            xRefreshView.stopRefresh(true);
            resolveData(secondLevelEntity.getData());
        }
    }

    @Override
    public void showProgress(int type) {
        // Only the report load and the remark removal show a loading dialog. Other request types
        // show nothing.
        switch (type) {
            case HostType.SECOND_LEVEL:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.REMOVE_REMARK:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            default:
                break;
        }

    }

    @Override
    public void hideProgress(int type) {
        // Only the report load closes the dialog and stops the refresh header here. Other types
        // are ignored.
        if (type == HostType.SECOND_LEVEL) {
            dismissLoadingDialog();
            xRefreshView.stopRefresh(true);
        }

    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        // Any error, for either request, shows its message, stops the refresh as failed and closes
        // the dialog.
        ToastUtils.showShortSafe(msg);
        xRefreshView.stopRefresh(false);
        dismissLoadingDialog();
    }

    /**
     * No item id is sent. The whole report is fetched, and resolveData filters it locally by id.
     * reportTypeEnum and buttonType are fixed at 0.
     */
    private void getSecondLevel() {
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

    private void resolveData(ArrayList<SecondLevelEntity.DataEntity> dataList) {
        // Scans entries in order and skips those without itemFlag. The first flagged entry whose
        // id equals this item's id wins, and the method returns. For example, with entries A(flag
        // false), B(flag true, id "7") and C(flag true, id "9") and an item id of "9", A is
        // skipped, B fails the comparison, and C's remarks are used. If nothing matches, the list
        // and the count stay as they were.
        for (int i = 0; i < dataList.size(); i++) {
            SecondLevelEntity.DataEntity itemData = dataList.get(i);
            if (itemData.isItemFlag()) {
                SecondLevelEntity.DataEntity.ItemDto item = itemData.getItemDto();
                if (item.getId().equals(id)) {
                    // When the matched item has no ItemFieldDto, an empty list is used, so the
                    // count shows 0 instead of keeping stale remarks.
                    dataSource = (item.getItemFieldDto() != null ? item.getItemFieldDto().getReportItemRemarkWithReplyDtos() : new ArrayList<>());
                    mAdapter.setData(dataSource);
                    mComment.setText(String.format(getString(R.string.comment_number), dataSource.size()));
                    return;
                }
            }
        }
    }

    @Override
    public void removeRemarkCompleted(BaseErrorEntity baseErrorEntity) {
        // A null result posts nothing. Otherwise 49 is posted first and then 51, and 51 comes back
        // to this activity's own subscription and triggers a reload.
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
        }
    }

}

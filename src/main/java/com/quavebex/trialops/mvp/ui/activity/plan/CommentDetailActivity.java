/*
 * Shows a single comment (remark) with its replies. Users can reply to, edit or delete replies,
 * and on the audit page they can also edit, delete, open or close the comment itself. initViews
 * reads the identifying extras, computes isEditable from the report status, the audit flag and
 * permission checks, then calls getData. getData picks one of three loaders by remarkEnum and
 * reportId. Each load callback finds the entry whose comment id equals commentId, stores it in
 * remark and commentList, and redraws through setRemark and the adapter. The bottom editor's send
 * action is steered by isAuditPage, sendTo and replyType, which taps and setSendTo set beforehand.
 * Each write callback, on a non-null result, posts RxBus events 49 and 51, and this activity
 * reloads itself when 51 arrives.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.SoftKeyBoardListener;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.ModifyReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyUpdatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.StatusSwitchPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.CommentReplyAdapter;
import com.quavebex.trialops.mvp.view.ModifyReplyView;
import com.quavebex.trialops.mvp.view.PdDetailView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.mvp.view.RemoveRemarkView;
import com.quavebex.trialops.mvp.view.RemoveReplyView;
import com.quavebex.trialops.mvp.view.ReplyDeleteView;
import com.quavebex.trialops.mvp.view.ReplyReplyView;
import com.quavebex.trialops.mvp.view.ReplyUpdateView;
import com.quavebex.trialops.mvp.view.SaveReplyView;
import com.quavebex.trialops.mvp.view.SecondLevelView;
import com.quavebex.trialops.mvp.view.StatusSwitchView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * <pre>
 *      desc   : 评论详情页
 * </pre>
 */
public class CommentDetailActivity extends BaseActivity implements SecondLevelView,
        StatusSwitchView,
        RemoveRemarkView, RemoveReplyView, SaveReplyView,
        ModifyReplyView, ReplyReplyView, ReplyUpdateView, ReplyDeleteView, RemarkDetailView,
        PdDetailView {

    /**
     * View fields are package-visible so the ViewBinder can assign them directly. They are null
     * before binding and after unbinding.
     */
    TextView midText;
    LinearLayout mOpenClose;
    ImageView mIvOpenClose;
    TextView mTvOpenClose;
    LinearLayout mEdit;
    LinearLayout mDelete;
    TextView mComment;
    TextView mReply;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    private CommentReplyAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * All filled from Intent extras in initViews. An empty reportId marks a comment without a
     * report: write requests then send reportFormId as their reportId, and PD comments load
     * through the PD detail presenter instead.
     */
    private String id, markTo, commentId, menuId, projectId, siteId, configId, reportTaskStatus,
            remarkEnum, reportId, variableType, reportFormId, formTypeCodeEnum;
    /**
     * Stays null until a load callback finds the comment whose id equals commentId. After that it
     * is replaced on every successful reload.
     */
    private SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos
            .Comment remark;
    /**
     * Chooses between two sets of reply endpoints and two permission checks. Audit-page actions
     * check permission code "39"; the other page uses hasEditPermission.
     */
    private boolean isAuditPage = false;
    private boolean isRealAuditPage = false;
    /**
     * Computed once in initViews. When false, setRemark hides the open/close, edit, delete and
     * bottom-editor controls no matter what the comment's own flags say.
     */
    private boolean isEditable = false;
    LinearLayout mTop;
    EditText mEditBottom;
    LinearLayout mBottomContainer;
    /**
     * An empty value means the next send targets the comment itself. Otherwise it holds the id of
     * the reply being answered or edited.
     */
    private String sendTo = "";
    /**
     * The meaning depends on the page. On the audit page, 0 means answer the reply in sendTo and 1
     * means edit it. On the other page, 0 with a non-empty sendTo means edit that reply.
     */
    private int replyType;
    XScrollView mScroll;
    LinearLayout mStaticContainer;
    TextView mReplyStatic;
    /**
     * mTop's height plus 10dp, re-measured on every layout pass. It is 0 until the first layout,
     * and the scroll listener keeps the sticky count bar hidden while it is 0.
     */
    private int mTopContainerHeight;

    /**
     * Starts as the empty list handed to the adapter. Loads replace the reference rather than
     * filling it, which is why each load calls mAdapter.setData. The server may leave it null.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
            .ReportItemRemarkWithReplyDtos.CommentListDto> commentList = new ArrayList<>();

    /**
     * Filled by initInjector and attached to this view in initViews. Each presenter reports back
     * through the matching *Completed callback and through showProgress, hideProgress and
     * showErrorMsg.
     */
    @Inject
    StatusSwitchPresenterImpl mStatusSwitchPresenterImpl;
    @Inject
    RemoveRemarkPresenterImpl mRemoveRemarkPresenterImpl;
    @Inject
    RemoveReplyPresenterImpl mRemoveReplyPresenterImpl;
    @Inject
    SaveReplyPresenterImpl mSaveReplyPresenterImpl;
    @Inject
    ModifyReplyPresenterImpl mModifyReplyPresenterImpl;
    @Inject
    ReplyReplyPresenterImpl mReplyReplyPresenterImpl;
    @Inject
    ReplyUpdatePresenterImpl mReplyUpdatePresenterImpl;
    @Inject
    ReplyDeletePresenterImpl mReplyDeletePresenterImpl;
    @Inject
    RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;
    @Inject
    PdDetailPresenterImpl mPdDetailPresenterImpl;
    @Inject
    SecondLevelPresenterImpl mSecondLevelPresenterImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void initInjector() {
        // Fills the @Inject presenter fields from the activity component. initViews attaches each
        // of them.
        mActivityComponent.inject(this);
    }

    /**
     * Builds the reply list. A tap on a row may arm the bottom editor for answering or editing
     * that reply, and the delete button removes a reply after confirmation.
     */
    private void initRecycleView() {
        mAdapter = new CommentReplyAdapter(commentList, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                        .ReportItemRemarkWithReplyDtos.CommentListDto reply = commentList.get
                        (position);
                // antiShake is keyed on the reply object, so repeated taps on the same row are
                // dropped.
                if (Application.antiShake != null && Application.antiShake.check(reply)) {
                    return;
                }
                // Replies under a closed comment cannot be answered or edited.
                if (!remark.isOpenFlag()) {
                    return;
                }
                if (isAuditPage) {
                    if (MenuAuthUtils.hasPermission(projectId, "39",
                            CommentDetailActivity.this)) {
                        // Example: tapping a reply whose replyType is 0 sets replyType 0 and
                        // sendTo to its id, so the next send calls saveReply with that id as its
                        // source. Any other replyType can only be edited, and only when its
                        // editFlag is set.
                        if (reply.getReplyType() == 0) {
                            // 回复评论
                            mBottomContainer.setVisibility(View.VISIBLE);
                            replyType = 0;
                            setSendTo(reply.getId());
                        } else {
                            // 修改回复
                            if (reply.isEditFlag()) {
                                mBottomContainer.setVisibility(View.VISIBLE);
                                // sendTo is assigned directly instead of through setSendTo,
                                // because setSendTo would clear the text that was just prefilled.
                                mEditBottom.setText(reply.getContent());
                                replyType = 1;//修改回复
                                mEditBottom.setHint(getString(R.string.edit_reply));
                                sendTo = reply.getId();
                            }
                        }
                    }
                } else {
                    // 修改回复
                    if (reply.getReplyType() == 0 && reply.isEditFlag()) {
                        if (hasEditPermission()) {
                            mBottomContainer.setVisibility(View.VISIBLE);
                            replyType = 0;//修改回复
                            mEditBottom.setHint(getString(R.string.edit_reply));
                            mEditBottom.setText(reply.getContent());
                            sendTo = reply.getId();
                        }
                    }
                }
            }
        });
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                        .ReportItemRemarkWithReplyDtos.CommentListDto reply = commentList.get
                        (position);
                // Deletion is refused with a single-button notice unless all of these hold: the
                // comment is open, the reply's editFlag is set, and the current page's permission
                // is present. Both dialog callbacks do nothing.
                if (!remark.isOpenFlag() || !reply.isEditFlag() || (!isAuditPage &&
                        !hasEditPermission()) || (isAuditPage && !MenuAuthUtils.hasPermission
                        (projectId, "39", CommentDetailActivity.this))) {
                    DialogUtils.create(CommentDetailActivity.this).showCommonAlertOps(
                            getString(R.string.cannot_delete_reply), "",
                            getString(R.string.confirm),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            }, new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            }, true);
                    return;
                }
                DialogUtils.create(CommentDetailActivity.this).showCommonAlertOps(
                        getString(R.string.confirm_delete),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The audit page deletes through the RemoveReply presenter, the
                                // other page through ReplyDelete. Both send the reply id, reportId
                                // (reportFormId when reportId is empty) and formTypeCodeEnum.
                                if (isAuditPage) {
                                    HashMap<String, Object> paramsRemoveReply = new HashMap<>();
                                    paramsRemoveReply.put("id", reply.getId());
                                    paramsRemoveReply.put("reportId", TextUtils.isEmpty(reportId) ?
                                            reportFormId :
                                            reportId);
                                    paramsRemoveReply.put("formTypeCodeEnum", formTypeCodeEnum);
                                    mRemoveReplyPresenterImpl.beforeRequest();
                                    mRemoveReplyPresenterImpl.removeReply(paramsRemoveReply);
                                } else {
                                    mReplyDeletePresenterImpl.beforeRequest();
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("id", reply.getId());
                                    params.put("reportId", TextUtils.isEmpty(reportId) ? reportFormId :
                                            reportId);
                                    params.put("formTypeCodeEnum", formTypeCodeEnum);
                                    mReplyDeletePresenterImpl.replyDelete(params);
                                }
                            }
                        }, true);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list moves together with the enclosing XScrollView
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Enables only pull-down refresh, which reloads through getData. Every load-more path is
     * switched off, and pinned time is 0.
     */
    private void initRefresh() {
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.disallowInterceptTouchEvent(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(true);
        XRefreshViewHeader header = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });
        mScroll.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ScrollView xScrollView, int scrollState, boolean b) {

            }

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                Log.i("scrollscroll", "t:" + t);
                // Example: if mTop is 300px tall and 10dp is 30px, mTopContainerHeight is 330.
                // Scrolling to t=331 shows the static reply-count bar, while t=330 or less hides
                // it.
                if (mTopContainerHeight != 0 && t > mTopContainerHeight) {
                    mStaticContainer.setVisibility(View.VISIBLE);
                } else {
                    mStaticContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initViews() {

        midText.setText(R.string.comment_detail);

        // Presenters are attached before getData below issues the first request.
        mSecondLevelPresenterImpl.attachView(this);
        mStatusSwitchPresenterImpl.attachView(this);
        mRemoveRemarkPresenterImpl.attachView(this);
        mRemoveReplyPresenterImpl.attachView(this);
        mSaveReplyPresenterImpl.attachView(this);
        mModifyReplyPresenterImpl.attachView(this);
        mReplyReplyPresenterImpl.attachView(this);
        mReplyUpdatePresenterImpl.attachView(this);
        mReplyDeletePresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);
        mPdDetailPresenterImpl.attachView(this);
        initRefresh();
        initRecycleView();
        // The sticky count bar starts hidden and only the scroll listener shows it. The count
        // reads 0 until data arrives.
        mStaticContainer.setVisibility(View.GONE);
        mReply.setText(String.format(getString(R.string.replay_number), commentList.size()));

        // 得到 参数
        id = getIntent().getStringExtra("id");
        markTo = getIntent().getStringExtra("markTo");
        commentId = getIntent().getStringExtra("commentId");
        remarkEnum = getIntent().getStringExtra("remarkEnum");
        reportId = getIntent().getStringExtra("reportId");
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        configId = getIntent().getStringExtra("configId");
        menuId = getIntent().getStringExtra("menuId");
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        variableType = getIntent().getStringExtra("variableType");
        reportFormId = getIntent().getStringExtra("reportFormId");
        isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
        formTypeCodeEnum = getIntent().getStringExtra("formTypeCodeEnum");
        isRealAuditPage = getIntent().getBooleanExtra("isRealAuditPage", false);
        // Example: with a reportId and status "6", the comment is editable. Without a reportId, on
        // the non-audit page with status "1" or "-2", it is not. The permission checks that follow
        // can only turn editing off.
        if (!TextUtils.isEmpty(reportId)) {
            // 有报告的评论: 稽查页面或报告状态为 8、6、4、5 时可以编辑
            if (isAuditPage || reportTaskStatus.equals("8") || reportTaskStatus.equals("6") ||
                    reportTaskStatus.equals("4") || reportTaskStatus.equals("5")) {
                isEditable = true;
            } else {
                isEditable = false;
            }
        } else {
            // 无报告的评论: 非稽查页面且状态为 1 或 -2 时不可以编辑
            if (isAuditPage || !(reportTaskStatus.equals(String.valueOf(1)) || reportTaskStatus
                    .equals(String.valueOf(-2)))) {
                isEditable = true;
            } else {
                isEditable = false;
            }
        }
        // These checks run last so a missing permission overrides the status-based result.
        if (isAuditPage && !MenuAuthUtils.hasPermission(projectId, "39", this)) {
            isEditable = false;
        }
        if (!isAuditPage && !hasEditPermission()) {
            isEditable = false;
        }
        Log.i("remarkremark", "reportTaskStatus:" + reportTaskStatus);
        Log.i("remarkremark", "isAuditPage:" + isAuditPage);
        Log.i("remarkremark", "isEditable:" + isEditable);
        // hideProgress dismisses this dialog once the load completes, because all three load
        // HostTypes are handled there.
        showLoadingDialog(R.string.msg_loading);
        getData();

        // The comment's own controls stay hidden until setRemark decides from the loaded flags.
        mOpenClose.setVisibility(View.GONE);
        mEdit.setVisibility(View.GONE);
        mDelete.setVisibility(View.GONE);

        // 注册事件
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class)
                .subscribe(new Action1<DisplayRefreshEvent>() {
                    @Override
                    public void call(DisplayRefreshEvent displayRefreshEvent) {
                        if (displayRefreshEvent.getEventType() == 51) {
                            getData();
                        }
                    }
                });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener
                .OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.i("KeyBoard", "show:" + height);
                // Animates mBottomContainer's bottomMargin from 0 to the keyboard height over
                // 300ms so the input bar rises above the keyboard. The cast requires the bar's
                // parent to be a RelativeLayout.
                ValueAnimator animator = ValueAnimator.ofInt(0, height);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                mBottomContainer.getLayoutParams();
                        params.bottomMargin = value;
                        mBottomContainer.setLayoutParams(params);
                    }
                });
                animator.start();

            }

            @Override
            public void keyBoardHide(int height) {
                Log.i("KeyBoard", "hide:" + height);
                // Reverses the show animation, bringing the margin from the keyboard height back
                // to 0. The editor then loses focus.
                ValueAnimator animator = ValueAnimator.ofInt(height, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                mBottomContainer.getLayoutParams();
                        params.bottomMargin = value;
                        mBottomContainer.setLayoutParams(params);
                    }
                });
                animator.start();
                mEditBottom.clearFocus();
            }
        });

        // Lets the text wrap over any number of lines instead of scrolling sideways.
        mEditBottom.setHorizontallyScrolling(false);
        mEditBottom.setMaxLines(Integer.MAX_VALUE);
        mEditBottom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events send. Presses other than ACTION_UP are consumed, so one
                // press sends once. A null event, as from an IME action button, falls through and
                // returns false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Whitespace-only input is rejected before any request is built. The untrimmed
                    // text is what gets sent.
                    if (TextUtils.isEmpty(mEditBottom.getText().toString().trim())) {
                        ToastUtils.showShortSafe(R.string.input_content_not_empty);
                        return true;
                    }

                    String str = mEditBottom.getText().toString();

                    //======================
                    // 发送消息
                    //======================
                    if (isAuditPage) {
                        if (TextUtils.isEmpty(str)) {
                            ToastUtils.showShortSafe(R.string.cannot_reply_empty);
                            return true;
                        }
                        // On the audit page with no reply target, nothing is sent but the Enter
                        // press is still consumed.
                        if (!TextUtils.isEmpty(sendTo)) {
                            if (replyType == 0) {
                                // 回复 调用 保存回复接口
                                mSaveReplyPresenterImpl.beforeRequest();
                                HashMap<String, Object> params = new HashMap<>();
                                // An audit-page reply to a reply sends replyType 1, and sendTo is
                                // used as both sourceFormId and sourceFormTypeId.
                                params.put("replyType", 1);
                                params.put("projectId", projectId);
                                params.put("sourceFormId", sendTo);
                                params.put("sourceFormTypeId", sendTo);
                                params.put("content", str);
                                mSaveReplyPresenterImpl.saveReply(createRequestBody(params));
                            } else {
                                // 修改回复 调用 修改回复接口
                                mModifyReplyPresenterImpl.beforeRequest();
                                HashMap<String, Object> params = new HashMap<>();
                                // Edits wrap the reply id, content and replyType in a nested
                                // replyDto map beside reportId and formTypeCodeEnum.
                                params.put("reportId", TextUtils.isEmpty(reportId) ? reportFormId :
                                        reportId);
                                params.put("formTypeCodeEnum", formTypeCodeEnum);
                                HashMap<String, Object> dto = new HashMap<>();
                                dto.put("id", sendTo);
                                dto.put("content", str);
                                dto.put("replyType", 1);
                                params.put("replyDto", dto);
                                mModifyReplyPresenterImpl.ModifyReply(createRequestBody(params));
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(sendTo)) {
                            if (TextUtils.isEmpty(str)) {
                                ToastUtils.showShortSafe(R.string.cannot_reply_empty);
                                return true;
                            }
                            // On this page a non-empty sendTo only ever leads to an update. Any
                            // other replyType sends nothing.
                            if (replyType == 0) {// 修改回复 调用 修改回复接口
                                mReplyUpdatePresenterImpl.beforeRequest();
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("reportId", TextUtils.isEmpty(reportId) ? reportFormId :
                                        reportId);
                                params.put("formTypeCodeEnum", formTypeCodeEnum);
                                HashMap<String, Object> dto = new HashMap<>();
                                dto.put("id", sendTo);
                                dto.put("replyType", 0);
                                dto.put("content", str);
                                params.put("replyDto", dto);
                                mReplyUpdatePresenterImpl.replyUpdate(createRequestBody(params));
                            }
                        } else {
                            // 回复评论 调用 回复评论接口
                            mReplyReplyPresenterImpl.beforeRequest();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("content", str);
                            params.put("replyType", 0);
                            params.put("projectId", projectId);
                            params.put("sourceFormId", remark.getId());
                            mReplyReplyPresenterImpl.replyReply(createRequestBody(params));
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // The LengthFilter caps input at 20000 characters. The watcher toasts the limit when the
        // text reaches exactly that length.
        mEditBottom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20000)});
        mEditBottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 20000) {
                    ToastUtils.showShortSafe(String.format(getString(R.string.max_input_length)
                            , 20000));
                }
            }
        });
        mTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Re-measured on every global layout, so the threshold follows changes in mTop's
                // size, such as longer comment text.
                mTopContainerHeight = mTop.getHeight() + (int) DimenUtil.dp2px(10.0F);
            }
        });
        // The editor starts in reply-to-comment mode only on the non-audit page with edit
        // permission, and there setSendTo("") only resets text and hint. In all other cases it is
        // hidden.
        if (isEditable) {
            if (!isAuditPage && hasEditPermission()) {
                setSendTo("");
            } else {
                mBottomContainer.setVisibility(View.GONE);
            }
        } else {
            mBottomContainer.setVisibility(View.GONE);
        }
    }

    // 为 comment 赋值
    private void setRemark() {
        // On the audit page, the open/close toggle is shown. An open comment gets the lock icon
        // and the close label, edit and delete need editFlag plus permission "39", and the bar
        // reappears only if a reply target is pending. A closed comment hides all editing. On the
        // other page, the bar follows openFlag. The final block hides everything when isEditable
        // is false.
        mTop.setVisibility(View.VISIBLE);
        mComment.setText(remark.getRemark());
        if (isAuditPage) {
            mOpenClose.setVisibility(View.VISIBLE);
            if (remark.isOpenFlag()) {
                mIvOpenClose.setImageResource(R.drawable.ico_lock);
                mTvOpenClose.setText(R.string.close);
                if (remark.isEditFlag() && MenuAuthUtils.hasPermission(projectId, "39", this)) {
                    mEdit.setVisibility(View.VISIBLE);
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mEdit.setVisibility(View.GONE);
                    mDelete.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(sendTo)) {
                    mBottomContainer.setVisibility(View.VISIBLE);
                }
            } else {
                mIvOpenClose.setImageResource(R.drawable.ico_unlock);
                mTvOpenClose.setText(R.string.open);
                mEdit.setVisibility(View.GONE);
                mDelete.setVisibility(View.GONE);
                mBottomContainer.setVisibility(View.GONE);
            }
        } else {

            if (remark.isOpenFlag()) {
                mBottomContainer.setVisibility(View.VISIBLE);
            } else {
                mBottomContainer.setVisibility(View.GONE);
            }
        }
        if (!isEditable) {
            mOpenClose.setVisibility(View.GONE);
            mEdit.setVisibility(View.GONE);
            mDelete.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void getSecondLevelCompleted(SecondLevelEntity secondLevelEntity) {
        // A non-null result stops the refresh as successful and then resolves the matching
        // comment. Failures go through showErrorMsg instead.
        if (secondLevelEntity != null) {
            xRefreshView.stopRefresh(true);
            resolveData(secondLevelEntity.getData());
        }
    }

    @Override
    public void showProgress(int progressType) {
        // Maps each request's HostType to a loading message: loads, deletes and submits each get
        // their own text. Unknown types show nothing.
        switch (progressType) {
            case HostType.SECOND_LEVEL:
            case HostType.PD_DETAIL:
            case HostType.REMARK_DETAIL:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.REMOVE_REMARK:
            case HostType.REMOVE_REPLY:
            case HostType.REPLY_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            case HostType.STATUS_SWITCH:
            case HostType.SAVE_REPLY:
            case HostType.MODIFY_REPLY:
            case HostType.REPLY_REPLY:
            case HostType.REPLY_UPDATE:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int progressType) {
        // Only the three load types dismiss the dialog here. Write requests are not dismissed by
        // this method.
        switch (progressType) {
            case HostType.SECOND_LEVEL:
            case HostType.PD_DETAIL:
            case HostType.REMARK_DETAIL:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        xRefreshView.stopRefresh(false);
        dismissLoadingDialog();
    }

    /**
     * 获取二级界面内容
     */
    private void getSecondLevel() {
        // Requests the full second-level page for this report and menu, and resolveData later
        // picks the comment out of it. reportTypeEnum, formTypeCode and buttonType are sent as
        // fixed values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("configId", configId);
        params.put("projectId", projectId);
        params.put("siteId", siteId);
        params.put("reportId", reportId);
        params.put("menuId", menuId);
        params.put("reportTypeEnum", 0);
        params.put("formTypeCode", "MI02");
        params.put("isAuditPage", isAuditPage);
        params.put("buttonType", 0);
        mSecondLevelPresenterImpl.getSecondLevel(params);
    }

    // 根据 id 和 commentId 查找要显示的评论及其回复列表
    private void resolveData(ArrayList<SecondLevelEntity.DataEntity> dataList) {
        // Item entries are matched by itemDto id and other entries by menuDto id. Inside a match,
        // the first remark-with-replies whose comment id equals commentId is taken. The break
        // leaves only the inner loop, so a later matching entry would overwrite it. When nothing
        // matches, remark and commentList keep their previous values.
        for (int i = 0; i < dataList.size(); i++) {
            SecondLevelEntity.DataEntity entity = dataList.get(i);
            if (entity.isItemFlag()) {
                if (entity.getItemDto().getId().equals(id)) {
                    if (entity.getItemDto().getItemFieldDto()
                            .getReportItemRemarkWithReplyDtos() != null) {
                        for (int j = 0; j < entity.getItemDto().getItemFieldDto()
                                .getReportItemRemarkWithReplyDtos().size(); j++) {
                            if (entity.getItemDto().getItemFieldDto()
                                    .getReportItemRemarkWithReplyDtos().get(j).getComment()
                                    .getId()
                                    .equals(commentId)) {
                                remark = entity.getItemDto().getItemFieldDto()
                                        .getReportItemRemarkWithReplyDtos().get(j).getComment();
                                commentList = entity.getItemDto().getItemFieldDto()
                                        .getReportItemRemarkWithReplyDtos().get(j).getCommentList();
                                break;
                            }
                        }
                    }
                }
            } else {
                if (entity.getMenuDto().getId().equals(id)) {
                    if (entity.getMenuDto().getReportItemFieldDto()
                            .getReportItemRemarkWithReplyDtos() != null) {
                        for (int j = 0; j < entity.getMenuDto().getReportItemFieldDto()
                                .getReportItemRemarkWithReplyDtos().size(); j++) {
                            if (entity.getMenuDto().getReportItemFieldDto()
                                    .getReportItemRemarkWithReplyDtos().get(j).getComment().getId()
                                    .equals(commentId)) {
                                remark = entity.getMenuDto().getReportItemFieldDto()
                                        .getReportItemRemarkWithReplyDtos().get(j).getComment();
                                commentList = entity.getMenuDto().getReportItemFieldDto()
                                        .getReportItemRemarkWithReplyDtos().get(j).getCommentList();
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A missing reply list is shown as 0 replies. Both the inline and the sticky count are
        // updated together.
        if (commentList == null) {
            mReply.setText(String.format(getString(R.string.replay_number), 0));
            mReplyStatic.setText(String.format(getString(R.string.replay_number), 0));
        } else {
            mReply.setText(String.format(getString(R.string.replay_number), commentList.size()));
            mReplyStatic.setText(String.format(getString(R.string.replay_number),
                    commentList.size()));
        }
        setRemark();
        mAdapter.setData(commentList);
    }


    @Override
    public void statusSwitchCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            // Both events go out, and this activity's own subscription reloads on 51.
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));

        }
    }


    @Override
    public void removeRemarkCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            // The comment no longer exists, so the page closes after notifying listeners.
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a press, if isShouldHideKeyboard accepts the focused view and the touch and
        // hideKeyboard returns true, the down event is consumed and never reaches the views
        // underneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }

        }
        return super.dispatchTouchEvent(event);
    }

    public void onClick(View view) {
        // antiShake is keyed on the view id, so repeated taps on the same control are dropped.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // 编辑评论
            case R.id.ll_edit:
                // Opens the comment editor with the remark and a prepared request map. The map's
                // type is 4 for the listed remark kinds and 0 otherwise, and reportId falls back
                // to reportFormId.
                Intent intent = new Intent(this, EditCommentActivity.class);
                intent.putExtra("comment", remark);
                HashMap<String, Object> params = new HashMap<>();
                HashMap<String, Object> dto = new HashMap<>();
                dto.put("id", remark.getId());
                dto.put("menuId", menuId);
                dto.put("projectId", projectId);
                dto.put("siteId", siteId);
                dto.put("reportId", reportId);
                dto.put("markTo", markTo);
                switch (remarkEnum) {
                    case "MULTI_COMMENT":
                    case "QUESTION_COMMENT":
                    case "AE":
                    case "CM":
                    case "PD":
                    case "ICF":
                    case "SAE":
                        params.put("type", 4);
                        break;
                    default:
                        params.put("type", 0);
                        break;
                }
                if (!TextUtils.isEmpty(variableType)) {
                    dto.put("variableType", variableType);
                }
                // Comments without a report also carry reportFormId as the dto's variable.
                if (TextUtils.isEmpty(reportId)) {
                    dto.put("variable", reportFormId);
                }
                params.put("reportId", TextUtils.isEmpty(reportId) ? reportFormId : reportId);
                params.put("formTypeCodeEnum", formTypeCodeEnum);
                params.put("reportRemarkDto", dto);
                intent.putExtra("requestMap", params);
                startActivity(intent);
                break;
            // 删除评论
            case R.id.ll_delete:
                DialogUtils.create(CommentDetailActivity.this).showCommonAlertOps(
                        getString(R.string.confirm_delete),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", remark.getId());
                                params.put("reportId", TextUtils.isEmpty(reportId) ? reportFormId :
                                        reportId);
                                params.put("formTypeCodeEnum", formTypeCodeEnum);
                                mRemoveRemarkPresenterImpl.beforeRequest();
                                mRemoveRemarkPresenterImpl.removeRemark(params);
                            }
                        }, true);
                break;
            // 仅在评论开启、非稽查页面、有编辑权限且可编辑时回复评论  注意传 ""
            case R.id.ll_top:
            case R.id.ll_static:
            case R.id.ll_no_static:
                // Tapping the comment or either count bar arms a reply to the comment. The four
                // early returns enforce the rule in the comment above.
                if (!remark.isOpenFlag()) {
                    return;
                }
                if (isAuditPage) {
                    return;
                }
                if (!hasEditPermission()) {
                    return;
                }
                if (!isEditable) {
                    return;
                }
                setSendTo("");
                openKeyBoard(mEditBottom);
                break;
            // 开启关闭
            case R.id.ll_open_close:
                // Sends the opposite of the current openFlag for this single remark id. The screen
                // changes only after the event-51 reload.
                boolean status = remark.isOpenFlag();
                HashMap<String, Object> params_map = new HashMap<>();
                params_map.put("openFlag", !status);
                ArrayList<String> list = new ArrayList<>();
                list.add(remark.getId());
                params_map.put("remarkIds", list);

                mStatusSwitchPresenterImpl.beforeRequest();
                mStatusSwitchPresenterImpl.statusSwitch(createRequestBody(params_map));
                break;
            default:
                break;
        }
    }

    /***
     * 设置回复对象
     *
     * @param id
     */
    private void setSendTo(String id) {
        // Clears the editor text on every call. Example: setSendTo("r1") shows the reply_at text
        // followed by r1's creator name, or the reply_at text alone when no reply has that id.
        sendTo = id;
        mEditBottom.setText("");
        if (TextUtils.isEmpty(id)) {
            mEditBottom.setHint(R.string.reply_remark);
        } else {
            mEditBottom.setHint(getString(R.string.reply_at) + getNameById(id));
        }
    }

    // 根据回复 id 查发起者姓名
    private String getNameById(String id) {
        // Linear search of the current commentList by reply id. It returns the first match's
        // creator name, or "" when there is none.
        for (int i = 0; i < commentList.size(); i++) {
            if (commentList.get(i).getId().equals(id)) {
                return commentList.get(i).getCreateName();
            }
        }
        return "";
    }

    // 根据回复 id 查 sourceFormId
    private String getSourceFormIdById(String id) {
        // Same linear search, returning the reply's sourceFormId, or "" when there is no match.
        for (int i = 0; i < commentList.size(); i++) {
            if (commentList.get(i).getId().equals(id)) {
                return commentList.get(i).getSourceFormId();
            }
        }
        return "";
    }

    // 根据回复 id 查 sourceFormTypeId
    private String getSourceFormTypeIdById(String id) {
        // Same linear search, returning the reply's sourceFormTypeId, or "" when there is no
        // match.
        for (int i = 0; i < commentList.size(); i++) {
            if (commentList.get(i).getId().equals(id)) {
                return commentList.get(i).getSourceFormTypeId();
            }
        }
        return "";
    }

    // 回复评论
    @Override
    public void saveReplyCompleted(BaseErrorEntity baseErrorEntity) {
        // After a successful reply, the keyboard closes, the editor resets to reply-to-comment
        // mode and the bar is hidden until something re-arms it.
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditBottom.getWindowToken(), 0);
            setSendTo("");
            mBottomContainer.setVisibility(View.GONE);
        }
    }

    // 修改回复
    @Override
    public void modifyReplyCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditBottom.getWindowToken(), 0);
            setSendTo("");
            mBottomContainer.setVisibility(View.GONE);
        }
    }

    // 删除回复
    @Override
    public void removeReplyCompleted(BaseErrorEntity baseErrorEntity) {
        // Delete callbacks reset the target and hide the bar but leave the keyboard alone.
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            setSendTo("");
            mBottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void replyDeleteCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            setSendTo("");
            mBottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void replyReplyCompleted(BaseErrorEntity baseErrorEntity) {
        // Unlike the save and modify callbacks, these keep the bar visible after closing the
        // keyboard, ready for another reply to the comment.
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditBottom.getWindowToken(), 0);
            setSendTo("");
        }
    }

    @Override
    public void replyUpdateCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(49));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditBottom.getWindowToken(), 0);
            setSendTo("");
        }
    }

    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity remarkDetailEntity) {
        if (remarkDetailEntity != null) {
            xRefreshView.stopRefresh(true);
            // Matches by commentId only and stops at the first hit. When nothing matches, the
            // previous remark and list stay on screen.
            if (remarkDetailEntity.getData() != null && remarkDetailEntity.getData().size() > 0) {
                for (int i = 0; i < remarkDetailEntity.getData().size(); i++) {
                    SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                            .ReportItemRemarkWithReplyDtos.Comment comment =
                            remarkDetailEntity.getData().get(i).getComment();
                    if (comment.getId().equals(commentId)) {
                        remark = comment;
                        commentList = remarkDetailEntity.getData().get(i).getCommentList();
                        if (commentList == null) {
                            mReply.setText(String.format(getString(R.string.replay_number), 0));
                            mReplyStatic.setText(String.format(getString(R.string
                                    .replay_number), 0));
                        } else {
                            mReply.setText(String.format(getString(R.string.replay_number),
                                    commentList.size()));
                            mReplyStatic.setText(String.format(getString(R.string.replay_number),
                                    commentList.size()));
                        }
                        setRemark();
                        mAdapter.setData(commentList);
                        break;
                    }
                }
            }
        }
    }

    /**
     * PD comments without a report check permission code "22". All others check "13".
     */
    private boolean hasEditPermission() {
        // 无报告的 PD 评论使用单独的权限
        if ("PD".equals(remarkEnum) && TextUtils
                .isEmpty(reportId)) {
            return MenuAuthUtils.hasPermission(projectId, "22", this);
        }
        return MenuAuthUtils.hasPermission(projectId, "13", this);
    }

    private void getData() {
        // Example: "AE" loads through remark detail. "PD" with an empty reportId loads through PD
        // detail, and "PD" with a reportId through remark detail. Any other value loads the whole
        // second-level page.
        switch (remarkEnum) {
            case "MULTI_COMMENT":
            case "QUESTION_COMMENT":
            case "AE":
            case "CM":
            case "ICF":
            case "SAE":
                getRemarkDetail();
                break;
            case "PD":
                if (TextUtils.isEmpty(reportId)) {
                    getPdRemark();
                } else {
                    getRemarkDetail();
                }
                break;
            default:
                getSecondLevel();
                break;
        }
    }

    private void getRemarkDetail() {
        HashMap<String, Object> params = new HashMap<>();
        // reportFormId is sent as reportItemId, alongside the report, kind, menu and page flag.
        params.put("reportId", reportId);
        params.put("reportItemId", reportFormId);
        params.put("reportTypeEnum", 0);
        params.put("remarkEnum", remarkEnum);
        params.put("menuId", menuId);
        params.put("isAuditPage", isAuditPage);
        mRemarkDetailPresenterImpl.remarkDetail(params);
    }

    private void getPdRemark() {
        // Used only for PD comments without a report, identified by reportFormId.
        mPdDetailPresenterImpl.getPdDetail(reportFormId, isAuditPage);
    }

    @Override
    public void getPdDetailCompleted(PdDetailEntity pdDetailEntity) {
        // Handled only when reportId is empty, matching getData's routing. The untyped dto "list"
        // is re-serialized with Gson and parsed back as a typed list. Any exception in this block
        // is caught and leaves the screen unchanged.
        if (pdDetailEntity != null && TextUtils.isEmpty(reportId)) {
            try {
                if (pdDetailEntity.getData().getDto().get("list") != null) {
                    String json = new Gson().toJson(pdDetailEntity.getData().getDto().get("list"));
                    if (!TextUtils.isEmpty(json)) {
                        Type type = new TypeToken<ArrayList<SecondLevelEntity.DataEntity
                                .MenuDto.ReportItemFieldDto
                                .ReportItemRemarkWithReplyDtos>>() {
                        }.getType();
                        ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                                .ReportItemRemarkWithReplyDtos>
                                data = new Gson().fromJson(json, type);
                        xRefreshView.stopRefresh(true);
                        if (pdDetailEntity.getData() != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                                        .ReportItemRemarkWithReplyDtos.Comment comment =
                                        data.get(i).getComment();
                                if (comment.getId().equals(commentId)) {
                                    remark = comment;
                                    commentList = data.get(i).getCommentList();
                                    if (commentList == null) {
                                        mReply.setText(String.format(getString(R.string
                                                .replay_number), 0));
                                        mReplyStatic.setText(String.format(getString(R.string
                                                .replay_number), 0));
                                    } else {
                                        mReply.setText(String.format(getString(R.string
                                                .replay_number), commentList.size()));
                                        mReplyStatic.setText(String.format(getString(R.string
                                                .replay_number), commentList.size()));
                                    }
                                    setRemark();
                                    mAdapter.setData(commentList);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public void openKeyBoard(final EditText editText) {
        // Making the field focusable in both modes first lets requestFocus succeed even if it was
        // not focusable before.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested at once, and the keyboard is shown 200ms later on the UI thread,
        // with the cursor moved to the end. Each call creates a new Timer.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        InputMethodManager inputManager = (InputMethodManager) Application
                                .getInstances().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        }, 200);
    }

}

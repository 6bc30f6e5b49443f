/*
 * Creates a new question record, or shows and edits an existing one, as a form built from
 * server-supplied column definitions. initViews reads extras and permissions, attaches every
 * presenter and starts a request chain: optional remark details, then subjects, then either the
 * init columns directly (new) or the record detail followed by the init columns (edit), then the
 * report-item cascade. The chain ends in addView, which rebuilds the form. Column values live in
 * dataSource, and field views send edits back through onNewIntent with their column id. save turns
 * dataSource into one add or update request, and its callbacks broadcast refresh events and close
 * the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.question;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.components.common.CommonStepLine;
import com.quavebex.trialops.mvp.entity.CascadeEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity.DataEntity.Options;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.PlanResolvedDateEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.QuestionDetailEntity;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity.DataEntity.InnerData;
import com.quavebex.trialops.mvp.entity.QuestionTypeEntity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.attach.AttachQuestion;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AddQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DockingEdcPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.InitCascadePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanResolveDatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionInitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateQuestionPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.view.AddQuestionView;
import com.quavebex.trialops.mvp.view.DeleteQuestionView;
import com.quavebex.trialops.mvp.view.DockingEdcView;
import com.quavebex.trialops.mvp.view.GetQueryTypeView;
import com.quavebex.trialops.mvp.view.GetSubjectView;
import com.quavebex.trialops.mvp.view.InitCascadeView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.PlanResolveDateView;
import com.quavebex.trialops.mvp.view.QuestionDetailView;
import com.quavebex.trialops.mvp.view.QuestionInitView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.mvp.view.UpdateQuestionView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 新建或编辑问题单 Activity
 */
public class EditQuestionActivity extends BaseActivity implements GetSubjectView, QuestionInitView, QuestionDetailView,
    InitCascadeView, DockingEdcView, GetQueryTypeView, UpdateQuestionView, DeleteQuestionView, AddQuestionView,
    RemarkDetailView, MenuAndAuthView, PlanResolveDateView {
  /**
   * Log tag used by addView and onNewIntent.
   */
  private static final String TAG = "CreateQuestion";

  /**
   * Every presenter is injected by initInjector and attached to this activity in initViews before
   * the first request, so their results arrive in the matching *Completed methods below.
   */
  @Inject
  AddQuestionPresenterImpl mAddQuestionPresenterImpl;

  @Inject
  UpdateQuestionPresenterImpl mUpdateQuestionPresenterImpl;

  @Inject
  DeleteQuestionPresenterImpl mDeleteQuestionPresenterImpl;

  @Inject
  QueryQuestionPresenterImpl mQueryQuestionPresenterImpl;

  @Inject
  QuestionInitPresenterImpl mQuestionInitPresenterImpl;

  @Inject
  QuestionDetailPresenterImpl mQuestionDetailPresenterImpl;

  @Inject
  InitCascadePresenterImpl mInitCascadePresenterImpl;

  @Inject
  DockingEdcPresenterImpl mDockingEdcPresenterImpl;

  @Inject
  GetSubjectPresenterImpl mGetSubjectPresenterImpl;

  @Inject
  RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;

  @Inject
  MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

  @Inject
  PlanResolveDatePresenterImpl mPlanResolveDatePresenterImpl;

  /**
   * Filled by the generated view binder, which assigns these fields directly from the same
   * package; they cannot be private.
   */
  TextView midText;

  ImageView mBack;

  LinearLayout mContainer;

  TextView mSubmit;

  TextView mHint;

  CommonStepLine mStepLine;

  LinearLayout mTop;

  LinearLayout mDelete;

  ImageView mRight;

  TextView mRightText;

  ScrollView mScroll;

  LinearLayout mAllContainer;

  /**
   * Question id; empty means a new record. It comes from attachValue when that extra is present,
   * otherwise from the "id" extra, and it decides between add and update throughout the class.
   */
  private String id;

  // 审核上报任务中的问题单（上报任务才会用到）
  private boolean isAuditPage = false;

  /**
   * Parsed from the "attachValue" JSON extra; supplies id and markTo.
   */
  private AttachQuestion attachValue;

  private String projectId;

  private String siteId;

  // 当前所在上报id,为空或者不传则为问题单批注
  private String reportId;

  // 菜单Id
  private String menuId;

  // 配置Id
  private String configId;

  // 是否上报任务审核页面
  private boolean isReportAudit = false;

  // 上报任务状态
  private String reportTaskStatus;

  /**
   * Passed to the remark editor and the comment header. It is taken from attachValue, or from the
   * detail's "number" if it is still empty after the detail loads.
   */
  private String markTo;

  /**
   * Back goes through doFinish so that edited content triggers the save prompt.
   */
  @Override
  public void onBackPressed() {
    doFinish();
  }

  /**
   * Record from the detail response; it stays null for a new question. setValue,
   * initCascadeCompleted and save read it, so their edit paths depend on the detail having loaded.
   */
  private HashMap<String, Object> mDetail;

  private CommentHeaderView commentHeaderView;

  /**
   * Remark list from the remark detail response. It is null until that request returns and is
   * handed to the comment header on every redraw.
   */
  private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mRemarkDtos;

  // 上报任务跳转至问题单，选中的元素id
  private String reportTypeIdFromReport = "";

  // 上报任务跳转至问题单，选中元素id
  private String reportItemIdFromReport = "";

  /**
   * Current form columns with their values and options. It is replaced on each init response and
   * then changed in place by setValue, cascade results and onNewIntent.
   */
  private ArrayList<InnerData> dataSource = new ArrayList<>();

  // 标识是否首次加载问题来源，首次且无值时默认选中可用的INSPECT选项
  private boolean isFirstLoadQuestionSourceId = true;

  // 标识当前是否只刷新评论数据，为true时仅刷新评论头部，否则继续加载问题单
  private boolean isJustRemark = false;

  /**
   * defaultImage, focusImage and content are parallel arrays of three, one entry per step (0 to
   * 2); setValue passes them to the step line.
   */
  private int[] defaultImage = new int[] {R.drawable.ico_line_find_yes, R.drawable.ico_line_solution_no,
      R.drawable.ico_line_close_off};

  private int[] focusImage = new int[] {R.drawable.ico_line_find_yes, R.drawable.ico_line_solution_on,
      R.drawable.ico_line_close_on};

  private int[] content = new int[] {R.string.find, R.string.resolve, R.string.end};

  // 是否为风险问题（formTypeCode为R）
  private boolean isRisk = false;

  /**
   * Subject options for the patientId column; after a subject response the list always starts with
   * an "NA" entry.
   */
  private ArrayList<Options> subjects = new ArrayList<>();

  // 是否修改的 缺陷项
  private boolean isReportItemEdit = false;

  /**
   * Single click handler for every view the binder wired; it tells them apart by view id.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // When the app-wide antiShake checker flags this view id, the click is dropped before any
    // action.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.Rl_back:
        doFinish();
        break;
      case R.id.iv_right_add:
      case R.id.tv_right_add:
        // Opens the remark editor for a new remark (empty "id") attached to this question through
        // "variable". A reply comes back as the DisplayRefreshEvent that the subscription in
        // initViews listens for.
        Intent intent1 = new Intent(this, EditCommentActivity.class);
        HashMap<String, Object> requestMap1 = new HashMap<>();
        // 新增上报任务中批注
        requestMap1.put("id", "");
        requestMap1.put("menuId", menuId);
        requestMap1.put("projectId", projectId);
        requestMap1.put("siteId", siteId);
        requestMap1.put("reportId", reportId);
        requestMap1.put("variableType", "3");
        requestMap1.put("type", 4);
        requestMap1.put("variable", id);
        requestMap1.put("markTo", markTo);
        requestMap1.put("remarkEnum", "QUESTION_COMMENT");
        intent1.putExtra("requestMap", requestMap1);
        startActivity(intent1);
        break;
      case R.id.iv_cancel:
        // Collapses the hint bar by animating its height from the current value to 0 over 400 ms.
        // The same LayoutParams object is changed and reapplied on each frame, and the view
        // remains in the layout at zero height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTop.getLayoutParams();
        ValueAnimator va = ValueAnimator.ofInt(mTop.getHeight(), 0);
        va.setDuration(400);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          public void onAnimationUpdate(ValueAnimator animation) {
            int height = (int) animation.getAnimatedValue();
            layoutParams.height = height;
            mTop.setLayoutParams(layoutParams);
          }
        });
        va.start();
        break;
      case R.id.ll_delete:
        // Only the delete button of the confirm dialog acts; the other listener is empty. The
        // result arrives in deleteQuestionCompleted.
        DialogUtils.create(this)
            .showCommonAlertOps(getString(R.string.is_delete_this_question), getString(R.string.no_delete),
                getString(R.string.delete), new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {}
                }, new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {
                    // 删除接口
                    mDeleteQuestionPresenterImpl.beforeRequest();
                    mDeleteQuestionPresenterImpl.deleteQuestion(id);
                  }
                }, true);
        break;
      case R.id.tv_submit:
        save();
        break;
      default:
        break;
    }
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_edit_question;
  }

  @Override
  public void initViews() {
    // 通过bundle获取projectId、siteId
    projectId = getIntent().getStringExtra("projectId");
    siteId = getIntent().getStringExtra("siteId");
    // 若未传入projectId和siteId，设置默认
    if (TextUtils.isEmpty(projectId) && TextUtils.isEmpty(siteId)) {
      // The cached defaults replace both values only when both extras are empty. If just one extra
      // is given, the other stays empty and canSubmit later refuses to save.
      projectId = CacheUtils.getDefaultProjectId(this);
      siteId = CacheUtils.getDefaultSiteId(this);
    }
    // GrowingIO上传项目和点
    GioUtils.setProjectAndSite(this, projectId, siteId);

    // 权限控制
    if (!MenuAuthUtils.hasMenuCode(projectId, "41", this)) {
      // 无问题单菜单
      mAllContainer.setVisibility(View.INVISIBLE);
      // Without menu code 41 the form is hidden and the dialog's confirm closes the screen. The
      // early return means no presenter is attached and no request is started.
      DialogUtils.create(this)
          .showCommonAlertOps(getString(R.string.no_menu_question), "", getString(R.string.confirm),
              new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {}
              }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                  finish();
                }
              }, false);
      return;
    }

    MenuAuthUtils.updateAuthUrl(projectId, "41", this);

    // The scroll view takes focus ahead of its children, and each touch moves focus to it;
    // returning false lets the touch still scroll.
    mScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    mScroll.setFocusable(true);
    mScroll.setFocusableInTouchMode(true);
    mScroll.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // to prevent the focus of scrollview on the edittext when first open the activity.
        v.requestFocusFromTouch();
        return false;
      }
    });
    isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);

    mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
    mSubmit.setTextColor(getResources().getColor(R.color.login_enable));

    // When the JSON extra is present it takes precedence over the "id" extra. A parse error is
    // caught and ignored, which leaves id and markTo unset, so the page continues as for a new
    // question.
    String attachTojson = getIntent().getStringExtra("attachValue");
    if (!TextUtils.isEmpty(attachTojson)) {
      try {
        Gson gson = new Gson();
        Type type = new TypeToken<AttachQuestion>() {}.getType();
        attachValue = gson.fromJson(attachTojson, type);
        id = attachValue.getId();
        markTo = attachValue.getCommentRemarkTo();
      } catch (Exception e) {}
    } else {
      // bundle无配置信息时使用
      id = getIntent().getStringExtra("id");
    }

    // 从上报任务进入问题单时获取
    reportId = getIntent().getStringExtra("reportId");
    // These extras come only from a report task; reportId in particular switches many later
    // branches between the report and standalone behaviour.
    menuId = getIntent().getStringExtra("menuId");
    // 上报任务中配置Id
    configId = getIntent().getStringExtra("configId");
    isReportAudit = getIntent().getBooleanExtra("isReportAudit", false);
    reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
    reportTypeIdFromReport = getIntent().getStringExtra("reportTypeId");
    reportItemIdFromReport = getIntent().getStringExtra("reportItemId");

    // All presenters are attached before the first request below so that any callback finds its
    // view.
    mGetSubjectPresenterImpl.attachView(this);
    mQuestionInitPresenterImpl.attachView(this);
    mQuestionDetailPresenterImpl.attachView(this);
    mInitCascadePresenterImpl.attachView(this);
    mDockingEdcPresenterImpl.attachView(this);
    mAddQuestionPresenterImpl.attachView(this);
    mQueryQuestionPresenterImpl.attachView(this);
    mUpdateQuestionPresenterImpl.attachView(this);
    mDeleteQuestionPresenterImpl.attachView(this);
    mRemarkDetailPresenterImpl.attachView(this);
    mMenuAndAuthPresenterImpl.attachView(this);
    mPlanResolveDatePresenterImpl.attachView(this);

    // Inside a report with an existing id, remarks load first, and getRemarkDetailCompleted then
    // calls getSubject because isJustRemark is false. Otherwise subjects load directly.
    if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
      // 上报任务中编辑问题单
      HashMap<String, Object> requestMap = new HashMap<>();
      requestMap.put("reportId", reportId);
      requestMap.put("reportItemId", id);
      requestMap.put("reportTypeEnum", 0);
      requestMap.put("remarkEnum", "QUESTION_COMMENT");
      requestMap.put("menuId", menuId);
      requestMap.put("isAuditPage", isReportAudit);

      isJustRemark = false;

      mRemarkDetailPresenterImpl.beforeRequest();
      mRemarkDetailPresenterImpl.remarkDetail(requestMap);

    } else {
      mGetSubjectPresenterImpl.beforeRequest();
      getSubject();
    }

    // The step line, hint bar and delete button start hidden; setValue shows them for an existing
    // record.
    mStepLine.setVisibility(View.GONE);
    mTop.setVisibility(View.GONE);
    mDelete.setVisibility(View.GONE);

    if (TextUtils.isEmpty(id)) {
      midText.setText(R.string.add_question);
    }

    // An audit page inside a report, with permission 39, swaps the save button for the add-remark
    // icons; any other audit page only hides save.
    if (isAuditPage && isReportAudit && MenuAuthUtils.hasPermission(projectId, "39", this)) {
      // 上报任务中审核问题单：隐藏保存按钮，显示添加批注按钮
      mSubmit.setVisibility(View.GONE);
      mRight.setVisibility(View.VISIBLE);
      mRightText.setVisibility(View.VISIBLE);
    } else if (isAuditPage) {
      mSubmit.setVisibility(View.GONE);
    }

    // Runs after the audit checks, so for an existing record without permission 19 save stays
    // hidden whatever those checks decided.
    if (!TextUtils.isEmpty(id) && !MenuAuthUtils.hasPermission(projectId, "19", this)) {
      // 无编辑权限，不显示保存按钮，只能查看
      mSubmit.setVisibility(View.GONE);
    }
    // RxBus监听刷新显示页面Event（批注回复后刷新）
    mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class).subscribe(new Action1<DisplayRefreshEvent>() {
      // The subscription is kept in mRefreshSubscription. Event type 51 inside a report reloads
      // only the remarks: isJustRemark makes the callback refresh the header and stop, so the form
      // is not rebuilt.
      @Override
      public void call(DisplayRefreshEvent event) {
        // 从批注回复页面返回本页面执行刷新操作
        if (event.getEventType() == 51 && !TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
          // 获取最新批注评论数据
          isJustRemark = true;
          HashMap<String, Object> requestMap = new HashMap<>();
          requestMap.put("reportId", reportId);
          requestMap.put("reportItemId", id);
          requestMap.put("reportTypeEnum", 0);
          requestMap.put("remarkEnum", "QUESTION_COMMENT");
          requestMap.put("menuId", menuId);
          requestMap.put("isAuditPage", isReportAudit);

          mRemarkDetailPresenterImpl.remarkDetail(requestMap);
        }
      }
    });

    if (!TextUtils.isEmpty(id)) {
      mBack.setImageResource(R.drawable.back);
    }
  }

  /**
   * Requests every subject of the single current site as one unpaged list, sorted by subjectNo in
   * descending order (asc false); getSubjectCompleted receives the result.
   */
  private void getSubject() {
    HashMap<String, Object> requestMap = new HashMap<>();
    ArrayList<String> siteIds = new ArrayList<>();
    siteIds.add(siteId);
    requestMap.put("projectId", projectId);
    requestMap.put("siteIds", siteIds);
    requestMap.put("pageable", false);
    requestMap.put("sortField", "subjectNo");
    requestMap.put("asc", false);

    mGetSubjectPresenterImpl.getSubject(createRequestBody(requestMap));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Only these request codes show a loading dialog; any other code shows nothing.
   */
  @Override
  public void showProgress(int requestCode) {
    switch (requestCode) {
      case HostType.QUERY_SUBJECT:
      case HostType.INIT_CASCADE:
      case HostType.REMARK_DETAIL:
      case HostType.PLAN_RESOLVE_DATE:
        showLoadingDialog(R.string.msg_loading);
        break;
      case HostType.QUESTION_UPDATE:
      case HostType.QUESTION_ADD:
        showLoadingDialog(R.string.msg_sending_submit);
        break;
      case HostType.QUESTION_DELETE:
        showLoadingDialog(R.string.msg_sending_delete);
        break;
    }
  }

  /**
   * QUERY_SUBJECT and REMARK_DETAIL are not dismissed here. Their dialog stays up through the
   * request chain until the cascade finishes or getCascade dismisses it directly.
   */
  @Override
  public void hideProgress(int requestCode) {
    switch (requestCode) {
      case HostType.INIT_CASCADE:
      case HostType.QUESTION_UPDATE:
      case HostType.PLAN_RESOLVE_DATE:
      case HostType.QUESTION_DELETE:
      case HostType.QUESTION_ADD:
        dismissLoadingDialog();
        break;
    }
  }

  /**
   * Any failed request shows its message and closes whatever loading dialog is open.
   */
  @Override
  public void showErrorMsg(int requestCode, String errorMsg) {
    ToastUtils.showShortSafe(errorMsg);
    dismissLoadingDialog();
  }

  /**
   * Rebuilds subjects only when rows is not null: "NA" comes first, then one option per row with
   * subjectNo as name, id as value and randomNo kept for addView. For example, two rows give three
   * options. A null entity ends the chain here.
   */
  @Override
  public void getSubjectCompleted(SubjectEntity entity) {
    if (null != entity) {
      if (null != entity.getData().getRows()) {
        subjects = new ArrayList<>();
        Options manual = new Options();
        manual.setName("NA");
        manual.setValue("NA");
        manual.setSubjectRandomNumber("NA");
        subjects.add(manual);
        if (entity.getData().getRows().size() > 0) {
          for (int i = 0; i < entity.getData().getRows().size(); i++) {
            SubjectEntity.DataEntity.Row temp = entity.getData().getRows().get(i);
            Options item = new Options();
            item.setName(temp.getSubjectNo());
            item.setValue(temp.getId());
            item.setSubjectRandomNumber(temp.getRandomNo());
            subjects.add(item);
          }
        }
      }
      HashMap<String, Object> requestMap = new HashMap<>();
      // A new record asks for INSPECTION columns with no id. An existing one first loads its
      // detail, with category 0 outside a report, or category 1 plus reportId inside one; the
      // detail callback then requests the columns.
      if (TextUtils.isEmpty(id)) {
        mQuestionInitPresenterImpl.getQuestionInit(projectId, "INSPECTION", "");
      } else {
        if (TextUtils.isEmpty(reportId)) {
          requestMap.put("category", 0);
          requestMap.put("type", 0);
        } else {
          requestMap.put("reportId", reportId);
          requestMap.put("category", 1);
          requestMap.put("type", 0);
        }
        mQuestionDetailPresenterImpl.getQuestionDetail(id, requestMap);
      }
    }
  }

  /**
   * Builds dataSource from the init response and attaches subjects as the patientId options. It
   * then fills values, from the detail when editing or from report extras when new, and calls
   * getCascade, which leads to the redraw.
   */
  @Override
  public void getQuestionInitCompleted(QuestionInitEntity entity) {
    if (null != entity) {
      dataSource = new ArrayList<>();
      for (int i = 0; i < entity.getData().getData().size(); i++) {
        // 若非上报任务的问题单，排除remark项
        if (!entity.getData().getData().get(i).getColumnDTO().getName().equals("remark") || !TextUtils.isEmpty(reportId)) {
          dataSource.add(entity.getData().getData().get(i));
        }
      }

      // patientId is matched by column name and receives the current subjects list as its options.
      for (int j = 0; j < dataSource.size(); j++) {
        InnerData each = dataSource.get(j);
        if (each.getColumnDTO().getName().equals("patientId")) {
          each.setOptions(subjects);
        }
      }
      // For an existing record, setValue copies values from mDetail into each column, so the
      // detail response must have arrived first.
      if (!TextUtils.isEmpty(id)) {
        // 编辑状态下填充数据
        setValue();
      } else {
        // For a new record opened from a report, the report type and item are preset from the
        // report's extras only when the column has no value yet, so a value the server supplied is
        // kept.
        for (int j = 0; j < dataSource.size(); j++) {
          InnerData each = dataSource.get(j);
          if (each.getColumnDTO().getName().equals("reportTypeId") && TextUtils.isEmpty(id) && !TextUtils.isEmpty(reportId)
              && !TextUtils.isEmpty(reportTypeIdFromReport) && (each.getValues() == null || each.getValues().size() == 0)) {
            // 上报任务中问题单
            ArrayList<String> temp = new ArrayList<>();
            temp.add(reportTypeIdFromReport);
            each.setValues(temp);
          }

          if (each.getColumnDTO().getName().equals("reportItemId") && TextUtils.isEmpty(id) && !TextUtils.isEmpty(reportId)
              && !TextUtils.isEmpty(reportItemIdFromReport) && (each.getValues() == null || each.getValues().size() == 0)) {
            // 上报任务中问题单
            ArrayList<String> temp = new ArrayList<>();
            temp.add(reportItemIdFromReport);
            each.setValues(temp);
          }
        }
      }
      // getCascade either loads report-item options for the chosen type or redraws at once.
      getCascade();

      // Runs after setValue, so a missing permission 46 can still hide a delete button that
      // setValue showed.
      if (!MenuAuthUtils.hasPermission(projectId, "46", this)) {
        // 无删除权限
        mDelete.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The same callback serves the first load and later refreshes. isJustRemark chooses between
   * updating the existing header and continuing the load chain with getSubject.
   */
  @Override
  public void getRemarkDetailCompleted(RemarkDetailEntity entity) {
    if (entity != null) {
      mRemarkDtos = entity.getData();
      if (isJustRemark) {
        // 刷新评论数据
        if (commentHeaderView != null) {
          commentHeaderView.setData(mRemarkDtos);
        }
      } else {
        // 继续加载受试者及问题单数据
        getSubject();
      }
    }
  }

  /**
   * formTypeCode "R" marks a risk record, which requests RISK columns instead of INSPECTION and
   * later hides report type and item. The id is passed so the columns belong to this record.
   */
  @Override
  public void getQuestionDetailCompleted(QuestionDetailEntity entity) {
    if (null != entity) {
      mDetail = entity.getData().getReportQuestionTempDto();
      String type = (String) mDetail.get("formTypeCode");
      isRisk = type.equals("R");
      mQuestionInitPresenterImpl.getQuestionInit(projectId, isRisk ? "RISK" : "INSPECTION", id);
      if (TextUtils.isEmpty(markTo)) {
        markTo = (String) getDetailValues(mDetail, "number");
      }
    }
  }

  /**
   * Fills dataSource from mDetail and sets up the title, delete button, step line and hint bar for
   * an existing record.
   */
  private void setValue() {
    String code = (String) getDetailValues(mDetail, "number");
    midText.setText(code);
    // Delete shows only for an existing, non-risk record that is outside both audit and report
    // pages.
    if (TextUtils.isEmpty(id) || isRisk || isAuditPage || !TextUtils.isEmpty(reportId)) {
      mDelete.setVisibility(View.GONE);
    } else {
      mDelete.setVisibility(View.VISIBLE);
    }

    // The step comes from which dates exist: endDate gives 2, else resolveDate gives 1, else 0.
    // For example, a record with resolveDate set and no endDate is at step 1, and its hint asks
    // for the end.
    int step;
    if (null != mDetail.get("endDate")) {
      step = 2;
    } else if (null != (Double) mDetail.get("resolveDate")) {
      step = 1;
      mHint.setText(R.string.question_end_hint);
    } else {
      step = 0;
      mHint.setText(R.string.question_resolve_hint);
    }
    mStepLine.setVisibility(View.VISIBLE);
    mStepLine.setData(defaultImage, focusImage, content, step);

    // The hint bar is hidden once the record is closed (step 2), on audit pages, or without
    // permission 19.
    if (step == 2 || isAuditPage || !MenuAuthUtils.hasPermission(projectId, "19", this)) {
      mTop.setVisibility(View.GONE);
    } else {
      mTop.setVisibility(View.VISIBLE);
    }

    for (int j = 0; j < dataSource.size(); j++) {
      InnerData each = dataSource.get(j);
      ArrayList<String> temp = new ArrayList<>();
      String name = each.getColumnDTO().getName();
      // A column's value is looked up by column name at the top level of the detail first, then
      // inside its "extMap" map.
      Object originValue = getDetailValues(mDetail, name);
      if (originValue == null) {
        if (null != mDetail) {
          Object extMap = getDetailValues(mDetail, "extMap");
          originValue = getDetailValues((Map<String, Object>) extMap, name);
        }
      }

      // A missing value stores null rather than an empty list; later code checks for both cases.
      if (null == originValue) {
        temp = null;
      } else {
        // For remark only the first entry's "remark" text is used; for example,
        // [{remark:"a"},{remark:"b"}] gives ["a"].
        if (each.getColumnDTO().getName().equals("remark")) {
          if (null != originValue && originValue instanceof ArrayList) {
            ArrayList<Map<String, String>> tempArray = (ArrayList<Map<String, String>>) originValue;
            if (tempArray.size() > 0) {
              String singleRemark = tempArray.get(0).get("remark");
              if (!TextUtils.isEmpty(singleRemark)) {
                temp.add(singleRemark);
              }
            }
          }
        } else if (originValue instanceof String) {
          String value = (String) originValue;
          // A string containing commas is split into several values only when DataResolveUtils
          // allows it for the display type. Otherwise the whole string, if it is not empty, is a
          // single value.
          if (value.contains(",") && DataResolveUtils.canSplit(each.getColumnDTO().getDispType())) {
            String[] multi = value.split(",");
            if (multi.length > 0) {
              for (int i = 0; i < multi.length; i++) {
                temp.add(multi[i]);
              }
            }
          } else {
            if (!TextUtils.isEmpty(value)) {
              Log.i("DetailValue", "value:" + value);
              temp.add(value);
            }
          }
        } else {
          Log.i("doubledouble", "originValue:" + originValue);
          // Gson parses numbers in an untyped map as Double, and BigDecimal keeps every digit. For
          // example, 1.6E12 becomes "1600000000000" rather than its scientific toString.
          String value = new BigDecimal(originValue.toString()).toPlainString();
          Log.i("设值", "value:" + value);
          temp.add(value);
        }
      }
      each.setValues(temp);
    }
  }

  /**
   * Gives reportItemId the options for the current report type, then handles a selected item that
   * is missing from them. On the first load of an existing record, a stopped option named from
   * reportItemName is appended so the selection still shows. For a new record, or after the user
   * changed type or item, the value resets to the first option, or to empty when there are none.
   */
  @Override
  public void initCascadeCompleted(CascadeEntity entity) {
    if (null != entity) {
      for (int i = 0; i < dataSource.size(); i++) {
        InnerData each = dataSource.get(i);
        if (each.getColumnDTO().getName().equals("reportItemId")) {
          each.setOptions(entity.getData());
          boolean contains = false;
          // contains stays false when there is no value, so a new record with an empty item
          // defaults to the first option.
          if (each.getValues() != null && each.getValues().size() > 0) {
            String single = each.getValues().get(0);
            for (int z = 0; z < entity.getData().size(); z++) {
              if (entity.getData().get(z).getValue().equals(single)) {
                contains = true;
                break;
              }
            }
          }
          if (!contains) {
            // 选中的问题名称被停用，需要添加该缺陷项
            ArrayList<Options> temp = each.getOptions();
            if (temp != null) {
              if (mDetail != null && !isReportItemEdit) {
                if (each.getValues() != null && each.getValues().size() > 0) {
                  Options item = new Options();
                  item.setName((String) mDetail.get("reportItemName"));
                  item.setValue(each.getValues().get(0));
                  item.setIsAvailable(0);// 停用
                  temp.add(item);
                }
              } else {
                ArrayList<String> val = new ArrayList<>();
                if (temp.size() > 0) {
                  val.add(temp.get(0).getValue());
                }
                each.setValues(val);
              }
            }
          }
          break;
        }
      }
      // Every non-null cascade response ends in a full redraw.
      addView();
    }
  }

  /**
   * Reads the selected report type. With a type, it requests report-item options and
   * initCascadeCompleted redraws; without one, it closes the loading dialog and redraws directly.
   */
  private void getCascade() {
    String reportTypeId = "";
    for (int i = 0; i < dataSource.size(); i++) {
      InnerData each = dataSource.get(i);
      if (each.getColumnDTO().getName().equals("reportTypeId")) {
        ArrayList<String> temp = each.getValues();
        if (temp != null && temp.size() > 0) {
          reportTypeId = temp.get(0);
        }
      }
    }
    if (!TextUtils.isEmpty(reportTypeId)) {
      HashMap<String, Object> requestMap = new HashMap<>();
      requestMap.put("businessId", reportTypeId);
      requestMap.put("businessName", "report_type_id");
      requestMap.put("projectId", projectId);
      // 表示是上报任务查询问题点
      if (!TextUtils.isEmpty(configId)) {
        requestMap.put("versionId", configId);
      }
      mInitCascadePresenterImpl.initCascade(requestMap);
    } else {
      dismissLoadingDialog();
      addView();
    }
  }

  @Override
  public void getIsDockingEdcCompleted(BaseErrorEntity entity) {}

  @Override
  public void getQueryTypeCompleted(QuestionTypeEntity entity) {}

  private void addSmallSeparate() {
    Separate separate = new Separate(this);
    mContainer.addView(separate);
  }

  private void addLargeSeparate() {
    SeparateLarge separateLarge = new SeparateLarge(this);
    mContainer.addView(separateLarge);
  }

  /**
   * Places the bound step line at index 0, ahead of every view added after it.
   */
  private void addHeader() {
    mContainer.addView(mStepLine, 0);
  }


  /**
   * Rebuilds the form from scratch on every call: step line, comment header, project and site,
   * then one view per active column in dataSource order. A first pass gathers values that other
   * fields depend on; a second pass creates the views.
   */
  private void addView() {
    Log.i(TAG, "addView");
    mContainer.removeAllViews();

    addHeader();
    addCommentHeader();
    addProjectAndSite();

    addSmallSeparate();
    // 根据问题点初始化页面
    String category = "";
    String plannedResolvedDate = "";
    String problemStartTime = "";
    String expectResolveDate = "";
    String realResolvedDate = "";
    String realEndTime = "";
    boolean isOther = false;

    for (int j = 0; j < dataSource.size(); j++) {
      InnerData each = dataSource.get(j);
      // The selected category's measuresDescribe later fills the measuresDescribe field, and an
      // OTHER code makes otherCategoryDescription appear.
      if (each.getColumnDTO().getName().equals("reportQuestionCategoryId") && each.getValues() != null && each.getValues().size() > 0) {
        String temp = each.getValues().get(0);
        if (!TextUtils.isEmpty(temp) && each.getOptions() != null && each.getOptions().size() > 0) {
          for (int k = 0; k < each.getOptions().size(); k++) {
            if (temp.equals(each.getOptions().get(k).getValue())) {
              category = each.getOptions().get(k).getMeasuresDescribe();
              if ("OTHER".equals(each.getOptions().get(k).getQuestionCategoryCode())) {
                isOther = true;
              }
            }
          }
        }
      }

      // Dates are held as millisecond strings; the date ranges below compare them with
      // Long.parseLong against the current time, so they must be numeric.
      if (each.getColumnDTO().getName().equals("startDate") && each.getValues() != null && each.getValues().size() > 0) {
        problemStartTime = each.getValues().get(0);
      }
      // get计划解决时间
      if (each.getColumnDTO().getName().equals("expectResolveDate") && each.getValues() != null && each.getValues().size() > 0) {
        expectResolveDate = each.getValues().get(0);
      }
      // get实际解决时间
      if (each.getColumnDTO().getName().equals("resolveDate") && each.getValues() != null && each.getValues().size() > 0) {
        realResolvedDate = each.getValues().get(0);
      }
      // get实际结束时间
      if (each.getColumnDTO().getName().equals("endDate") && each.getValues() != null && each.getValues().size() > 0) {
        realEndTime = each.getValues().get(0);
      }
      // plannedResolvedDate here collects the random numbers of the chosen subjects, skipping
      // "NA", joined by commas. For example, values ["NA","s1","s2"] with random numbers R1 and R2
      // give "R1,R2". The result later fills patientRandomNum.
      if (each.getColumnDTO().getName().equals("patientId") && each.getValues() != null && each.getValues().size() > 0) {
        for (int k = 0; k < each.getValues().size(); k++) {
          String temp = each.getValues().get(k);
          if (each.getOptions() != null) {
            for (int o = 0; o < each.getOptions().size(); o++) {
              if (temp.equals(each.getOptions().get(o).getValue()) && !temp.equals("NA")) {
                if (!TextUtils.isEmpty(plannedResolvedDate)) {
                  plannedResolvedDate = plannedResolvedDate + ",";
                }
                plannedResolvedDate = plannedResolvedDate + each.getOptions().get(o).getSubjectRandomNumber();
              }
            }
          }
        }
      }

      // Risk records hide report type and item by changing their status, since the second pass
      // draws only "active" columns.
      if (isRisk) {
        if (each.getColumnDTO().getName().equals("reportTypeId") || each.getColumnDTO().getName().equals("reportItemId")) {
          each.getColumnDTO().setStatus("hidden");
        }
      }

      // The number is hidden on a new record. On an existing one it is shown read-only through the
      // "readonly" case.
      if (each.getColumnDTO().getName().equals("number")) {
        if (TextUtils.isEmpty(id)) {
          each.getColumnDTO().setStatus("hidden");
        } else {
          //编号展示为readOnly状态
          each.getColumnDTO().setDispType("readonly");
        }
      }
    }

    Log.i("CategoryIdCategoryId", "measuresDescribe:" + category);

    // True until the first person field; that field replaces the small separator before it with a
    // large one, once per redraw.
    boolean flag = true;
    for (int j = 0; j < dataSource.size(); j++) {
      InnerData each = dataSource.get(j);
      // Columns with any status other than "active" get no view.
      if (each.getColumnDTO().getStatus().equals("active")) {

        // 处理人选择的项，需要将项切换为特殊类型
        if (each.getColumnDTO().isChoicePerson()) {
          // Person fields get their own display types. The change is stored on the column, so
          // later redraws find the new type and skip this mapping.
          if (each.getColumnDTO().getDispType().equals("multi_select")) {
            each.getColumnDTO().setDispType("chose_people_multi");
          } else if (each.getColumnDTO().getDispType().equals("dropdown") || each.getColumnDTO().getDispType().equals("single_select")) {
            each.getColumnDTO().setDispType("chose_people_signal");
          }
        }

        // measuresDescribe and patientRandomNum are computed from other fields, so they are
        // refilled on each redraw and are never editable.
        boolean editable = true;
        if (each.getColumnDTO().getName().equals("measuresDescribe")) {
          ArrayList<String> tempValue = new ArrayList<>();
          tempValue.add(category);
          each.setValues(tempValue);
          editable = false;
        }
        if (each.getColumnDTO().getName().equals("patientRandomNum")) {
          ArrayList<String> tempValue = new ArrayList<>();
          tempValue.add(plannedResolvedDate);
          each.setValues(tempValue);
          editable = false;
        }
        // otherCategoryDescription is drawn only when the chosen category is OTHER.
        if (!each.getColumnDTO().getName().equals("otherCategoryDescription") || isOther) {

          if (each.getColumnDTO().getName().equals("questionSourceId")) {
            ArrayList<String> temp = new ArrayList<>();
            // A new record's question source defaults to the first available INSPECT option. This
            // happens only while the column is empty and the user has not yet picked a source;
            // onNewIntent clears isFirstLoadQuestionSourceId when they do.
            if (TextUtils.isEmpty(id) && each.getOptions() != null && each.getOptions().size() > 0 && (each.getValues() == null
                || each.getValues().size() == 0 || TextUtils.isEmpty(each.getValues().get(0))) && isFirstLoadQuestionSourceId) {
              String value = "";
              for (int i = 0; i < each.getOptions().size(); i++) {
                Options item = each.getOptions().get(i);
                if ("INSPECT".equals(item.getKeyCode()) && item.getIsAvailable() == 1) {
                  // 查找keyCode为INSPECT且可用的选项
                  value = item.getValue();
                  break;
                }
              }
              if (!TextUtils.isEmpty(value)) {
                temp.add(value);
                each.setValues(temp);
              }
            }
          }
          // Editability is narrowed in turn: computed fields and audit pages, then remark, then an
          // existing record without permission 19. The result is stored on the column so that
          // canSubmit skips the required check on fields the user cannot change.
          if (!editable || isAuditPage) {
            // 不可编辑
            editable = false;
          } else {
            editable = true;
          }

          // 批注特殊，应与回复同样权限
          if (each.getColumnDTO().getName().equals("remark")) {
            editable = false;
          }

          if (!TextUtils.isEmpty(id) && !MenuAuthUtils.hasPermission(projectId, "19", this)) {
            // 不可编辑
            editable = false;
          }
          each.getColumnDTO().setEditable(editable);
          // Display types not listed here get no view.
          switch (each.getColumnDTO().getDispType()) {
            case "label":
            case "multi_line_text":
              VoiceInputView voiceInputView = new VoiceInputView(this, editable);
              voiceInputView.setName(each.getColumnDTO().getI18nValue());
              voiceInputView.setTips(each.getColumnDTO().getHintMsg());
              voiceInputView.setId(each.getColumnDTO().getId());
              voiceInputView.setIsMust(each.getColumnDTO().getRequired());
              voiceInputView.setOrigin(55);
              if (each.getValues() != null && each.getValues().size() > 0) {
                voiceInputView.setValue(each.getValues().get(0));
              }
              mContainer.addView(voiceInputView);
              addSmallSeparate();
              break;
            case "multi_select":
              MultiLineSelector multiLineSelector = new MultiLineSelector(this, editable);
              multiLineSelector.setName(each.getColumnDTO().getI18nValue());
              multiLineSelector.setId(each.getColumnDTO().getId());
              multiLineSelector.setOptions(each.getOptions());
              multiLineSelector.setValues(each.getValues());
              multiLineSelector.setOrigin(55);
              multiLineSelector.setTips(each.getColumnDTO().getHintMsg());
              multiLineSelector.setIsMust(each.getColumnDTO().getRequired());
              mContainer.addView(multiLineSelector);
              addSmallSeparate();
              break;
            case "attachment":
              AttachmentSelector selector = new AttachmentSelector(this, this, editable, projectId);
              selector.setName(each.getColumnDTO().getI18nValue());
              selector.setTips(each.getColumnDTO().getHintMsg());
              selector.setId(each.getColumnDTO().getId());
              selector.setOrigin(55);
              selector.setIsMust(each.getColumnDTO().getRequired());
              if (each.getValues() != null && each.getValues().size() > 0) {
                selector.setValue(each.getValues().get(0));
              }
              mContainer.addView(selector);
              addSmallSeparate();
              break;
            case "chose_people_signal":
            case "chose_people_multi":
              if (flag) {
                // 删去此分割View
                int number = mContainer.getChildCount();
                // Removes the last child, which is the small separator added after the previous
                // field, and puts a large one in its place.
                if (number > 0) {
                  mContainer.removeViewAt(number - 1);
                }
                addLargeSeparate();
                flag = false;
              }
              PersonSelector personSelector = new PersonSelector(this, editable);
              personSelector.setName(each.getColumnDTO().getI18nValue());
              personSelector.setTips(each.getColumnDTO().getHintMsg());
              personSelector.setOptions(each.getOptions());
              personSelector.setValue(each.getValues());
              personSelector.setOrigin(55);
              personSelector.setId(each.getColumnDTO().getId());
              personSelector.setType(each.getColumnDTO().getName());
              personSelector.setIsMust(each.getColumnDTO().getRequired());
              personSelector.setProjectAndSite(projectId, siteId);
              // chose_people_multi allows several people; the single variant allows one.
              if (each.getColumnDTO().getDispType().equals("chose_people_multi")) {
                personSelector.setSignal(false);
              } else {
                personSelector.setSignal(true);
              }
              mContainer.addView(personSelector);
              addLargeSeparate();
              break;
            case "date":
            case "DATE":
            case "DateTimeHour":
            case "DateToDay":
            case "DateTimeMinute":
            case "single_select":
            case "dropdown":
            case "radio":
            case "single_line_text":
            case "single_line_number":
              CommonSelector selector1 = new CommonSelector(this, editable);
              selector1.setName(each.getColumnDTO().getI18nValue());
              selector1.setId(each.getColumnDTO().getId());
              selector1.setType(each.getColumnDTO().getDispType());
              selector1.setTips(each.getColumnDTO().getHintMsg());
              selector1.setOrigin(55);
              selector1.setValueFormat(each.getColumnDTO().getValueFormat());
              selector1.setIsMust(each.getColumnDTO().getRequired());
              selector1.setOptions(each.getOptions());
              // Date types get a date hint and possibly a range; all other types here get the
              // generic choose hint.
              switch (each.getColumnDTO().getDispType()) {
                case "date":
                case "DATE":
                case "DateTimeHour":
                case "DateToDay":
                case "DateTimeMinute":
                  selector1.setContentHint(getString(R.string.choose_date_hint));
                  if (each.getValues() != null && each.getValues().size() > 0) {
                    selector1.setValue(each.getValues().get(0));
                  }
                  // 设置开始日期
                  if (each.getColumnDTO().getName().equals("startDate")) {
                    // The start date has no lower bound. Its upper bound is the earlier of
                    // expectResolveDate and endDate when that date is in the past, otherwise
                    // "now". For example, expectResolveDate 1000 with no endDate and a current
                    // time of 2000 gives "1000"; expectResolveDate 3000 gives "now".
                    String startTime = "";
                    String endTime = "";
                    long currentSystemTime = new Date().getTime();
                    if (!TextUtils.isEmpty(expectResolveDate) || !TextUtils.isEmpty(realEndTime)) {
                      if (!TextUtils.isEmpty(expectResolveDate) && TextUtils.isEmpty(realEndTime)) {
                        if (Long.parseLong(expectResolveDate) < currentSystemTime) {
                          endTime = expectResolveDate;
                        } else {
                          endTime = "now";
                        }
                      } else if (TextUtils.isEmpty(expectResolveDate) && !TextUtils.isEmpty(realEndTime)) {
                        if (Long.parseLong(realEndTime) < currentSystemTime) {
                          endTime = realEndTime;
                        } else {
                          endTime = "now";
                        }
                      } else {
                        if (Long.parseLong(expectResolveDate) < Long.parseLong(realEndTime)) {
                          endTime = expectResolveDate;
                        } else {
                          endTime = realEndTime;
                        }
                        if (Long.parseLong(endTime) < currentSystemTime) {
                          endTime = endTime;
                        } else {
                          endTime = "now";
                        }
                      }
                    } else {
                      endTime = "now";
                    }
                    selector1.setRangeDate(startTime, endTime);
                  }
                  // 设置期望解决日期
                  if (each.getColumnDTO().getName().equals("expectResolveDate")) {
                    // The expected resolve date may not precede the start date and has no upper
                    // bound.
                    selector1.setRangeDate(TextUtils.isEmpty(problemStartTime) ? "" : problemStartTime, "");
                  }
                  // 设置实际解决时间
                  if (each.getColumnDTO().getName().equals("resolveDate")) {
                    // The actual resolve date runs from the start date to the end date if that is
                    // in the past, otherwise to "now".
                    String startTime = TextUtils.isEmpty(problemStartTime) ? "" : problemStartTime;
                    String endTime = "now";
                    if (!TextUtils.isEmpty(realEndTime)) {
                      if (Long.parseLong(realEndTime) < new Date().getTime()) {
                        endTime = realEndTime;
                      } else {
                        endTime = "now";
                      }
                    } else {
                      endTime = "now";
                    }
                    selector1.setRangeDate(startTime, endTime);
                    Log.i("TimePicker", "out 实际解决时间");
                    Log.i("TimePicker", "out startTime:" + startTime);
                    Log.i("TimePicker", "out endTime:" + endTime);
                    Log.i("TimePicker", "out ValueFormat:" + each.getColumnDTO().getValueFormat());
                  }
                  // 设置实际结束日期
                  if (each.getColumnDTO().getName().equals("endDate")) {
                    // The end date starts at the resolve date when one is set, otherwise at the
                    // start date, and has no upper bound.
                    String startTime = "";
                    if (!TextUtils.isEmpty(realResolvedDate)) {
                      startTime = realResolvedDate;
                    } else {
                      startTime = TextUtils.isEmpty(problemStartTime) ? "" : problemStartTime;
                    }
                    selector1.setRangeDate(startTime, "");
                  }
                  break;
                default:
                  selector1.setContentHint(getString(R.string.choose_hint));
                  if (each.getValues() != null && each.getValues().size() > 0) {
                    selector1.setValue(each.getValues().get(0));
                  }
                  break;
              }
              mContainer.addView(selector1);
              addSmallSeparate();
              break;
            case "readonly":
              // Read-only fields use a non-editable selector that shows the value as content, with
              // its value type and format.
              CommonSelector selector2 = new CommonSelector(this, false);
              selector2.setName(each.getColumnDTO().getI18nValue());
              selector2.setType(each.getColumnDTO().getDispType());
              selector2.setTips(each.getColumnDTO().getHintMsg());
              selector2.setIsMust(each.getColumnDTO().getRequired());
              selector2.setValueType(each.getColumnDTO().getValueType());
              selector2.setValueFormat(each.getColumnDTO().getValueFormat());
              selector2.setOrigin(55);
              if (each.getValues() != null && each.getValues().size() > 0) {
                selector2.setContent(each.getValues().get(0));
              }
              mContainer.addView(selector2);
              addSmallSeparate();
              break;
          }
        } else {
          // 非"其他"类别时，其他类别描述不可编辑且不显示
          each.getColumnDTO().setEditable(false);
        }
      }
    }
  }

  /**
   * Field views and selectors send their results back through this method. The "id" extra holds
   * the sending column's id, or project_select or site_select from the selectors that addProject
   * and addSite create.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    VdsAgent.onNewIntent(this, intent);
    super.onNewIntent(intent);

    if (null != intent) {
      //从Push进入
      boolean isFromPush = intent.getBooleanExtra("isFromPush", false);
      // A push intent restarts the screen with the new intent instead of merging it into the
      // current form.
      if (isFromPush) {
        finish();
        startActivity(intent);
        return;
      }

      // This local id is the sender's id and hides the question id field for the rest of the
      // method.
      String id = intent.getStringExtra("id");
      // 项目点跳转
      if ("project_select".equals(id)) {
        // A different project clears the site and reloads permissions; getMenuAndAuthCompleted
        // then reloads subjects. The loading dialog shown here stays open through that chain.
        String newProjectId = intent.getStringExtra("projectId");
        if (!newProjectId.equals(projectId)) {
          projectId = newProjectId;
          siteId = "";
          showLoadingDialog(R.string.msg_loading);
          getMenuAndAuth();
          // GrowingIO上传项目和点
          GioUtils.setProjectAndSite(this, projectId, siteId);
          hasEditContent = true;
        }
        return;
      } else if ("site_select".equals(id)) {
        // A different site only reloads subjects, restarting the chain at getSubjectCompleted.
        String newSiteId = intent.getStringExtra("siteId");
        if (!newSiteId.equals(siteId)) {
          siteId = newSiteId;
          mGetSubjectPresenterImpl.beforeRequest();
          getSubject();
          // GrowingIO上传项目和点
          GioUtils.setProjectAndSite(this, projectId, siteId);
          hasEditContent = true;
        }
        return;
      }

      ArrayList<String> values = intent.getStringArrayListExtra("values");
      // hasEditContent stays true once set. Until then, each returned value set is compared with
      // dataSource before it is stored.
      if (!hasEditContent) {
        Log.i(TAG, "hasEditContent id:" + id);
        hasEditContent = CheckValidUtil.isQuestionValueChanged(id, values, dataSource);
      }

      // 不需要更新数据源和界面
      boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);

      // Only the column whose id matches receives the values.
      for (int j = 0; j < dataSource.size(); j++) {
        InnerData each = dataSource.get(j);
        if (each.getColumnDTO().getId().equals(id)) {
          each.setValues(values);
          // A new report type refetches report items and returns early, leaving the redraw to
          // initCascadeCompleted.
          if (each.getColumnDTO().getName().equals("reportTypeId")) {
            // 重新查询问题名称
            isReportItemEdit = true;
            mInitCascadePresenterImpl.beforeRequest();
            getCascade();
            return;
          } else if (each.getColumnDTO().getName().equals("startDate")) {
            // 获取计划解决时间
            String problemFindingTime = null;
            // A new start date requests the planned resolve date. Its callback redraws as well, in
            // addition to the redraw at the end of this method.
            if (each.getValues() != null && each.getValues().size() > 0) {
              problemFindingTime = each.getValues().get(0);
            }

            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("problemFindingTime", problemFindingTime);
            requestMap.put("projectId", projectId);
            mPlanResolveDatePresenterImpl.beforeRequest();
            mPlanResolveDatePresenterImpl.getPlanResolveDate(createRequestBody(requestMap));
          }

          // Changing the type or item stops initCascadeCompleted from keeping a stopped item.
          if (each.getColumnDTO().getName().equals("reportItemId")) {
            isReportItemEdit = true;
          }

          if (each.getColumnDTO().getName().equals("questionSourceId")) {
            isFirstLoadQuestionSourceId = false;
          }
        }
      }
      // With ignoreUpdate the values are stored without a redraw.
      if (!ignoreUpdate) {
        addView();
      }
    }
  }


  /**
   * Returns the value for keyName by scanning the entries, or null when the key is absent; map
   * must not be null.
   */
  private Object getDetailValues(Map<String, Object> map, String keyName) {
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      if (entry.getKey().equals(keyName)) {
        return entry.getValue();
      }
    }
    return null;
  }


  @Override
  public void updateQuestionCompleted(BaseErrorEntity entity) {
    // On success it posts three refresh events and closes; a null entity leaves the screen open.
    if (null != entity) {
      ToastUtils.showShortSafe(R.string.save_succeed);
      // 通知刷新问题单列表页
      RxBus.getInstance().post(new RefreshEvent(93, true));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      RxBus.getInstance().post(new RefreshEvent(131));
      finish();
    }
  }

  /**
   * The project field is editable only for a new record outside a report. Its id "project_select"
   * is what onNewIntent matches. The content is "(code)name" from the cache, or empty when the
   * project is not cached.
   */
  private void addProject() {
    boolean editable = false;
    if (TextUtils.isEmpty(id) && TextUtils.isEmpty(reportId)) {
      editable = true;
    }

    CommonSelector projectSelector = new CommonSelector(this, editable);

    projectSelector.setName(getString(R.string.projectName));
    projectSelector.setContentHint(getString(R.string.choose_hint));
    projectSelector.setOrigin(55);
    if (!editable) {
      projectSelector.setType("readonly");
    }

    // (项目编号)项目名称
    ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(this, projectId);
    String project_str = "";
    if (project != null) {
      project_str = "(" + project.getProgramCode() + ")" + project.getProjectName();
    }
    projectSelector.setId("project_select");
    projectSelector.setContent(project_str);
    projectSelector.setProjectAndSite(projectId, siteId);
    mContainer.addView(projectSelector);

  }

  private void addSite() {
    // 判断是否可编辑：仅新建且不在上报任务中时可编辑
    boolean editable = false;
    // Uses the same editable rule as the project field, and onNewIntent matches its id
    // "site_select".
    if (TextUtils.isEmpty(id) && TextUtils.isEmpty(reportId)) {
      editable = true;
    }

    CommonSelector siteSelector = new CommonSelector(this, editable);
    siteSelector.setName(getString(R.string.siteName));
    siteSelector.setContentHint(getString(R.string.choose_hint));
    siteSelector.setOrigin(55);
    if (!editable) {
      siteSelector.setType("readonly");
    }

    // 点编号 点名称
    String name = "";
    String code = "";
    // The content is "(secondaryCode)aliasName", without parentheses when the code is empty; for
    // example, code S01 and alias A give "(S01)A".
    SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(this, siteId);
    if (site != null) {
      name = site.getAliasName();
      String str = site.getsecondaryCode();
      if (!TextUtils.isEmpty(str)) {
        code = "(" + str + ")";
      }
    }

    siteSelector.setId("site_select");
    siteSelector.setContent(code + name);
    siteSelector.setProjectAndSite(projectId, siteId);
    mContainer.addView(siteSelector);
  }

  private void addProjectAndSite() {
    // 添加项目点
    addProject();
    addSmallSeparate();
    addSite();
  }

  @Override
  public void deleteQuestionCompleted(BaseErrorEntity entity) {
    // Posts the first two refresh events that updateQuestionCompleted sends, then closes.
    if (null != entity) {
      ToastUtils.showShortSafe(R.string.delete_succeed);
      // 通知刷新问题单列表页
      RxBus.getInstance().post(new RefreshEvent(93, true));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      finish();
    }
  }

  @Override
  public void addQuestionCompleted(BaseErrorEntity entity) {
    // Same events and close as a delete, with a creation message.
    if (null != entity) {
      ToastUtils.showShortSafe(R.string.create_succeed);
      // 通知刷新问题单列表页
      RxBus.getInstance().post(new RefreshEvent(93, true));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      finish();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On a touch down, if the focused view's keyboard should be hidden for this event and hiding
    // succeeds, the event is consumed.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev)) {
        boolean isHandle = hideKeyboard(v.getWindowToken());
        if (isHandle) {
          //隐藏键盘时，其他控件不响应点击事件==》注释则不拦截点击事件
          return true;
        }
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Returns false and shows a dialog on the first failure found. A failure is a missing project or
   * site, or an active, required (1), non-readonly, editable column whose values are null or
   * empty. A list holding one empty string counts as filled.
   */
  private boolean canSubmit() {
    if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(siteId)) {
      DialogUtils.create(this)
          .showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm),
              new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {}
              }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {}
              }, true);
      return false;
    }
    for (int j = 0; j < dataSource.size(); j++) {
      InnerData each = dataSource.get(j);
      if (each.getColumnDTO().getStatus().equals("active")) {
        if (each.getColumnDTO().getRequired() == 1 && !each.getColumnDTO().getDispType().equals("readonly") && (
            each.getValues() == null || each.getValues().size() == 0)) {
          if (each.getColumnDTO().isEditable()) {
            // 必填项为空时提示
            DialogUtils.create(this)
                .showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm),
                    new OnItemClickListener() {
                      @Override
                      public void onItemClick(int position) {}
                    }, new OnItemClickListener() {
                      @Override
                      public void onItemClick(int position) {}
                    }, true);
            return false;
          }
        }
      }
    }
    return true;
  }


  /**
   * 初始化 头部评论控件样式;
   */
  private void addCommentHeader() {
    // The header is created once and reused on later redraws, receiving the current remarks and
    // report context each time.
    if (commentHeaderView == null) {
      commentHeaderView = new CommentHeaderView(this, true);
    }
    commentHeaderView.setData(mRemarkDtos);
    commentHeaderView.setReportData(menuId, projectId, siteId, reportId, configId, menuId, isReportAudit, reportTaskStatus,
        "QUESTION_COMMENT", id);

    // The add control is hidden except on audit pages.
    commentHeaderView.setHideAdd(!isAuditPage);

    commentHeaderView.setMarkTo(markTo);
    mContainer.addView(commentHeaderView);
  }

  /**
   * Builds one request from dataSource: system columns go at the top level, others under "extMap",
   * and remark is skipped. Multiple values are joined with commas, for example ["a","b","c"] gives
   * "a,b,c"; a single value stays as it is; null or empty becomes "".
   */
  private void save() {
    if (!canSubmit()) {
      return;
    }
    HashMap<String, Object> requestMap = new HashMap<>();
    HashMap<String, Object> ext = new HashMap<>();
    requestMap.put("projectId", projectId);
    requestMap.put("siteId", siteId);
    requestMap.put("extMap", ext);

    for (int j = 0; j < dataSource.size(); j++) {
      InnerData each = dataSource.get(j);
      // 批注不做更新
      String name = each.getColumnDTO().getName();
      if (!name.equals("remark")) {
        HashMap<String, Object> group;
        if (each.getColumnDTO().getCategory().equals("system")) {
          group = requestMap;
        } else {
          group = ext;
        }
        ArrayList<String> temp = each.getValues();
        if (null != temp) {
          if (temp.size() > 1) {
            String valueString = "";
            for (int i = 0; i < temp.size(); i++) {
              String value = temp.get(i);
              valueString = valueString + value;
              if (i != temp.size() - 1) {
                valueString = valueString + ",";
              }
            }
            group.put(name, valueString);
          } else if (null != temp && temp.size() == 1) {
            group.put(name, temp.get(0));
          } else {
            group.put(name, "");
          }
        } else {
          group.put(name, "");
        }
      }
    }
    // Without an id a new record is added; otherwise id and number from mDetail identify the
    // record to update.
    if (TextUtils.isEmpty(id)) {
      mAddQuestionPresenterImpl.beforeRequest();
      mAddQuestionPresenterImpl.addQuestion(createRequestBody(requestMap));
    } else {
      String idNumber = (String) mDetail.get("id");
      String numberStr = (String) mDetail.get("number");
      requestMap.put("id", idNumber);
      requestMap.put("number", numberStr);
      mUpdateQuestionPresenterImpl.beforeRequest();
      mUpdateQuestionPresenterImpl.updateQuestion(createRequestBody(requestMap));
    }
  }

  /**
   * With edits, "not save" closes at once, while "save" calls save, which closes only after a
   * successful callback. A failed or blocked save leaves the screen open.
   */
  private void doFinish() {
    if (hasEditContent) {
      DialogUtils.create(this)
          .showCommonAlertOps(getString(R.string.is_save_question), getString(R.string.not_save), getString(R.string.save),
              new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                  EditQuestionActivity.this.finish();
                }
              }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                  save();
                }
              }, true);
    } else {
      finish();
    }
  }

  @Override
  public void getMenuAndAuthCompleted(MenuAndAuthEntity entity) {
    // After a project switch, stores the new project's permissions. Without permission 18 a dialog
    // closes the screen; otherwise subjects reload.
    if (null != entity) {
      MenuAuthUtils.setPermissions(projectId, entity.getData(), this);
      if (!MenuAuthUtils.hasPermission(projectId, "18", this)) {
        // 关闭加载框
        dismissLoadingDialog();
        // 项目问题单创建权限
        DialogUtils.create(this)
            .showCommonAlertOps(getString(R.string.no_permission_create_question), "", getString(R.string.confirm),
                new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {}
                }, new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {
                    finish();
                  }
                }, false);
        return;
      }
      // 获取受试者
      getSubject();
    }
  }

  private void getMenuAndAuth() {
    // Sends the cached default project id as the accountId argument.
    String accountId = CacheUtils.getDefaultProjectId(this);
    mMenuAndAuthPresenterImpl.getMenuAndAuth(accountId);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Repeats the initViews call on every resume, using the current projectId.
    MenuAuthUtils.updateAuthUrl(projectId, "41", this);
  }

  @Override
  public void getPlanResolveDateCompleted(PlanResolvedDateEntity entity) {
    // Sets plannedResolvedDate to the returned date, or to an empty list when there is none, then
    // redraws.
    for (int j = 0; j < dataSource.size(); j++) {
      InnerData each = dataSource.get(j);
      if (each.getColumnDTO().getName().equals("plannedResolvedDate")) {
        ArrayList<String> temp = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getData())) {
          temp.add(entity.getData());
        }
        each.setValues(temp);
      }
    }
    addView();
  }

}

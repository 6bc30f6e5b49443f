/*
 * Shows one second-level menu of a report. It reads the menu entity and ids from the launching
 * Intent, then either builds the page locally from that entity in read-only empty-report mode or
 * asks SecondLevelPresenterImpl for the menu's children. resolveData renders them into mContainer
 * and sets the flags that decide which title-bar buttons appear and what onClick opens. saveSingle
 * sends single-entry values through SingleValuePresenterImpl, and singleValueCompleted closes or
 * reloads the page depending on isSaveInBack. On leaving, doFinish compares current values with
 * the snapshot taken after rendering.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.components.secondLevel.AttachmentView;
import com.quavebex.trialops.mvp.components.secondLevel.DataSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.DateSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.DisplayReportView;
import com.quavebex.trialops.mvp.components.secondLevel.LabelView;
import com.quavebex.trialops.mvp.components.secondLevel.MultiRecordViewContainer;
import com.quavebex.trialops.mvp.components.secondLevel.RadioSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView;
import com.quavebex.trialops.mvp.components.secondLevel.TextInputView;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SingleValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.view.SecondLevelView;
import com.quavebex.trialops.mvp.view.SingleValueView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Description:二级菜单页
 *
 */

public class SecondLevelActivity extends BaseActivity implements SecondLevelView,
        SingleValueView {
    /**
     * Menu entity from the "data" extra; its id is the menuId sent with requests and comments, and
     * its display name is the title and part of every markTo.
     */
    private FirstLevelEntity.DataEntity mData;
    @Inject
    SecondLevelPresenterImpl mSecondLevelPresenterImpl;
    @Inject
    SingleValuePresenterImpl mSingleValuePresenterImpl;
    /**
     * Read from the Intent in online mode only; it switches which report status counts as editable
     * in isCurrentItemEditable and isOperationPage.
     */
    private boolean isAuditPage = false;
    /**
     * Empty-report (template) mode: the page is built from mData alone, no presenter is attached
     * and every item is read-only.
     */
    private boolean isEmptyReport = false;
    private boolean isEditable = true;
    /**
     * Group alias of the last multi-record menu seen on a page that has no single-entry root; it
     * selects the editor opened by the add button and whether that button is shown.
     */
    private String groupAlias = "";
    /**
     * Becomes true once resolveData meets a menu that is neither system nor multi-record;
     * resolveData never resets it, so it stays true across reloads.
     */
    private boolean isSingle = false;
    private boolean hasSingle = false;
    /**
     * True once a multi-record table has been rendered; one of the conditions for showing the add
     * button.
     */
    private boolean hasMulti = false;
    /**
     * Distinguishes a save started by a refresh event (reload the page afterwards) from one
     * started by the user (toast, notify and finish).
     */
    private boolean isSaveInBack = false;
    /**
     * Editability of the root (first) menu entry; it gates the add button, the annotation buttons
     * and the comment-header flag. It keeps its initial true in empty-report mode.
     */
    private boolean rootValueEdit = true;
    private String reportId;
    private String configId;
    private String projectId;
    private String siteId;
    private String instanceId;
    private String menuId;
    /**
     * Compared with "7" and "9" in the editability checks, so it must be non-null in online mode.
     */
    private String reportTaskStatus;
    private String writeLogicType = "";
    private String reportTypeId;
    private String planNumber;
    /**
     * These view fields are filled by SecondLevelActivity$$ViewBinder and must be bound before
     * initViews runs.
     */
    TextView midText;
    TextView mRight;
    ImageButton mRightButton;
    ImageButton mRightButtonAdd;
    LinearLayout mContainer;
    ScrollView mScroll;
    LinearLayout mPlaceHolderContainer;
    LinearLayout mSave;

    /**
     * Snapshot of single-entry values taken right after rendering, in container order;
     * hasValueChanged compares against it.
     */
    private ArrayList<String> beforeData = new ArrayList<>();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Single click handler for every bound clickable view. When the application's antiShake check
     * returns true for this view id, the click is ignored.
     */
    public void onClick(View view) {
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                doFinish();
                break;
            // The add button, shown only when isMultiAddShow(groupAlias) passes; groupAlias
            // decides which editor opens and which extras it receives.
            case R.id.ib_inner_right:
                //根据groupAlias去跳到不同页面
                if (!TextUtils.isEmpty(groupAlias)) {
                    switch (groupAlias) {
                        case "InspectQuestion":
                            Intent questionIntent = new Intent(SecondLevelActivity.this, EditQuestionActivity.class);
                            questionIntent.putExtra("reportId", reportId);
                            questionIntent.putExtra("projectId", projectId);
                            questionIntent.putExtra("siteId", siteId);
                            questionIntent.putExtra("isAuditPage", isAuditPage);
                            questionIntent.putExtra("configId", configId);
                            questionIntent.putExtra("reportTypeId", reportTypeId);
                            startActivity(questionIntent);
                            break;
                        case "PD":
                            Intent pdIntent = new Intent(SecondLevelActivity.this, EditPdActivity.class);
                            pdIntent.putExtra("reportId", reportId);
                            pdIntent.putExtra("projectId", projectId);
                            pdIntent.putExtra("siteId", siteId);
                            pdIntent.putExtra("isReportAuditPage", isAuditPage);
                            startActivity(pdIntent);
                            break;
                        case "SubjectDetail":
                            Intent subjectDetailIntent = new Intent(SecondLevelActivity.this,
                                    SubjectCreateActivity.class);
                            subjectDetailIntent.putExtra("projectId", projectId);
                            subjectDetailIntent.putExtra("siteId", siteId);
                            subjectDetailIntent.putExtra("reportId", reportId);
                            startActivity(subjectDetailIntent);
                            break;
                        case "ICF":
                            Intent icfIntent = new Intent(SecondLevelActivity.this,
                                    IcfEditActivity.class);
                            icfIntent.putExtra("projectId", projectId);
                            icfIntent.putExtra("isAuditPage", isAuditPage);
                            icfIntent.putExtra("siteId", siteId);
                            startActivity(icfIntent);
                            break;
                        case "SAE":
                            Intent saeIntent = new Intent(SecondLevelActivity.this,
                                    SaeEditActivity.class);
                            saeIntent.putExtra("reportId", reportId);
                            saeIntent.putExtra("projectId", projectId);
                            saeIntent.putExtra("siteId", siteId);
                            saeIntent.putExtra("isReportAuditPage", isAuditPage);
                            startActivity(saeIntent);
                            break;
                        case "AE":
                            Intent aeIntent = new Intent(SecondLevelActivity.this,
                                    AeEditActivity.class);
                            aeIntent.putExtra("isAuditPage", isAuditPage);
                            aeIntent.putExtra("projectId", projectId);
                            aeIntent.putExtra("siteId", siteId);
                            startActivity(aeIntent);
                            break;
                        case "CM":
                            Intent cmIntent = new Intent(SecondLevelActivity.this,
                                    CmEditActivity.class);
                            cmIntent.putExtra("projectId", projectId);
                            cmIntent.putExtra("isAuditPage", isAuditPage);
                            cmIntent.putExtra("siteId", siteId);
                            startActivity(cmIntent);
                            break;
                        // These aliases open nothing even though the switch lists them.
                        case "SubjectVisit":
                            break;
                        case "SubjectCRFDetail":
                            break;
                        case "CRFCheck":
                            break;
                        case "ReportForm":
                            // Passes the column and template lists from the last multi-record
                            // table that resolveData rendered; both are still null if no table has
                            // been shown.
                            Intent fileIntent = new Intent(SecondLevelActivity.this, EditMultiRecordActivity.class);
                            fileIntent.putExtra("configSortDtos", mConfigSortDtos);
                            fileIntent.putExtra("isAuditPage", false);
                            fileIntent.putExtra("col", mCol);
                            fileIntent.putExtra("menuId", menuId);
                            fileIntent.putExtra("reportId", reportId);
                            fileIntent.putExtra("writeLogicType", writeLogicType);
                            fileIntent.putExtra("title", mData.getDisplayName());
                            startActivity(fileIntent);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_inner_right:
            case R.id.ib_inner_right3:
                // Both annotation buttons open the comment editor with an empty id, which starts a
                // new comment on this menu. markTo joins plan number and title, for example "P1"
                // and "Visit" give "P1->Visit".
                Intent editIntent = new Intent(SecondLevelActivity.this, EditCommentActivity.class);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", "");
                map.put("menuId", menuId);
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                map.put("reportId", reportId);
                map.put("type", 0);
                map.put("markTo", planNumber+"->"+mData.getDisplayName());
                map.put("variableType", "MENU");
                editIntent.putExtra("requestMap", map);
                startActivity(editIntent);
                break;
            case R.id.ll_save:
                // A user-started save, so singleValueCompleted will toast, post refresh event 49
                // and finish the page.
                isSaveInBack = false;
                saveSingle();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        // The scroll view takes focus before its children and requests focus on every touch,
        // pulling focus out of a text field when the user taps elsewhere. Returning false still
        // lets the scroll handle the touch.
        mScroll. setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        mScroll.setFocusable(true);
        mScroll.setFocusableInTouchMode(true);
        mScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        Intent intent = getIntent();
        // These extras are read in both modes; the "data" extra must be present, or getDisplayName
        // fails on a null entity.
        isEmptyReport = intent.getBooleanExtra("isEmptyReport", false);
        writeLogicType = getIntent().getStringExtra("writeLogicType");
        planNumber = getIntent().getStringExtra("planNumber");
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        reportTypeId = getIntent().getStringExtra("reportTypeId");//检查表或者报告
        mData = (FirstLevelEntity.DataEntity) getIntent().getSerializableExtra("data");
        midText.setText(mData.getDisplayName());
        if (isEmptyReport) {
            isEditable = false;
        }
        // All action buttons start hidden; resolveData shows them only for the permission and
        // status combinations it checks.
        mRight.setVisibility(View.GONE);
        mRightButton.setVisibility(View.GONE);
        mRightButtonAdd.setVisibility(View.GONE);
        mSave.setVisibility(View.GONE);

        // In empty-report mode a list is built whose first entry is a synthetic root, because
        // resolveData treats index 0 as the root and gives it no label.
        if (isEmptyReport) {
            //根据一级菜单解析二级菜单
            ArrayList<SecondLevelEntity.DataEntity> list = new ArrayList<>();
            // When the menu has display expressions, the root carries them along with the menu's
            // flags. resolveData then lists them as DisplayReportView rows if the root is system
            // and not multi-record.
            if(mData.getDisplayExpDtos()!=null&&mData.getDisplayExpDtos().size()>0){
                Log.i("isEmptyReport","111");
                SecondLevelEntity.DataEntity parentData = new SecondLevelEntity.DataEntity();//模板页暂时用二级封装头标题
                SecondLevelEntity.DataEntity.MenuDto parentMenuDto = new SecondLevelEntity.DataEntity.MenuDto();
                parentMenuDto.setId(mData.getId());
                parentMenuDto.setDisplayExpDtos(mData.getDisplayExpDtos());
                parentMenuDto.setGroupAlias(mData.getGroupAlias());
                parentMenuDto.setDisplayFlag(mData.isDisplayFlag());
                parentMenuDto.setSystemFlag(mData.isSystemFlag());
                parentMenuDto.setItemFlag(mData.isItemFlag());
                parentMenuDto.setMultiFlag(mData.isMultiFlag());
                parentData.setMenuDto(parentMenuDto);
                parentData.setItemFlag(false);
                list.add(parentData);
            }else if(mData.getConfigSortDtos()!=null&&mData.getConfigSortDtos().size()>0){
                //模板页的二级页面
                if(mData.isMultiFlag()&&!mData.isSystemFlag()){//如果是纯粹的多条记录，需要把第一条记录的明细解析出来
                    if(mData.getConfigSortDtos().get(0).getMenuDto()!=null){
                        ArrayList<SecondLevelEntity.DataEntity> list2 = mData.getConfigSortDtos().get(0).getMenuDto().getConfigSortDtos();
                        SecondLevelEntity.DataEntity.MenuDto parentMenuDto = new SecondLevelEntity.DataEntity.MenuDto();
                        parentMenuDto.setMultiFlag(false);
                        parentMenuDto.setSystemFlag(true);
                        ArrayList<SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos> arr = new ArrayList<>();
                        if(list2!=null&&list2.size()>0){
                            for(int i=0;i<list2.size();i++){
                                SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos displayExpDtos = new SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos();
                                displayExpDtos.setDisplayName(list2.get(i).getItemDto().getDisplayName());
                                displayExpDtos.setValue(list2.get(i).getItemDto().getValue());
                                arr.add(displayExpDtos);
                            }
                        }
                        parentMenuDto.setDisplayExpDtos(arr);
                        SecondLevelEntity.DataEntity parentData = new SecondLevelEntity.DataEntity();
                        parentData.setMenuDto(parentMenuDto);
                        list.add(parentData);
                    }
                }else{
                    // Otherwise a root copied from the menu's flags is followed by the menu's own
                    // children, which resolveData renders one by one.
                    SecondLevelEntity.DataEntity parentData = new SecondLevelEntity.DataEntity();
                    SecondLevelEntity.DataEntity.MenuDto parentMenuDto = new SecondLevelEntity.DataEntity.MenuDto();
                    parentMenuDto.setId(mData.getId());
                    parentMenuDto.setDisplayFlag(mData.isDisplayFlag());
                    parentMenuDto.setSystemFlag(mData.isSystemFlag());
                    parentMenuDto.setItemFlag(mData.isItemFlag());
                    parentMenuDto.setMultiFlag(mData.isMultiFlag());
                    parentData.setMenuDto(parentMenuDto);
                    parentData.setItemFlag(false);
                    list.add(parentData);
                    list.addAll(mData.getConfigSortDtos());
                }
            }
            // If neither list was present, the list is empty and resolveData shows the
            // placeholder.
            resolveData(list);
        } else {
            // Online mode: both presenters are attached before any request so their callbacks
            // reach this activity.
            mSecondLevelPresenterImpl.attachView(this);
            mSingleValuePresenterImpl.attachView(this);
            mSecondLevelPresenterImpl.beforeRequest();
            isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
            reportId = getIntent().getStringExtra("reportId");
            projectId = getIntent().getStringExtra("projectId");
            siteId = getIntent().getStringExtra("siteId");
            configId = getIntent().getStringExtra("configId");
            instanceId = getIntent().getStringExtra("instanceId");
            // menuId stays the first-level id; child menus use their own ids only in labels and
            // tables.
            menuId = mData.getId();
            getSecondLevel();
            // Refresh events of type 51 reload the page. If the page is a savable single-entry
            // page, its values are first saved in the background and singleValueCompleted reloads;
            // otherwise the reload starts at once.
            mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class)
                    .subscribe(new Action1<DisplayRefreshEvent>() {
                        @Override
                        public void call(DisplayRefreshEvent displayRefreshEvent) {
                            if (displayRefreshEvent.getEventType() == 51) {
                                if (isOperationPage() && isSingle) {//如果当前是单条输入的页面，并且允许保存，则发起保存后回调接口刷新页面
                                    isSaveInBack = true;
                                    saveSingle();
                                } else {
                                    getSecondLevel();
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Builds the request for this menu's children. isOperationPage is evaluated at call time, so
     * each reload sends the current permission result; the answer arrives in
     * getSecondLevelCompleted.
     */
    private void getSecondLevel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("configId", configId);
        map.put("projectId", projectId);
        map.put("siteId", siteId);
        map.put("reportId", reportId);
        map.put("menuId", mData.getId());
        map.put("reportTypeEnum", 0);
        map.put("formTypeCode", "MI02");
        map.put("isAuditPage", (isAuditPage ? true : false));
        map.put("buttonType", 0);
        map.put("isOperationPage", isOperationPage());
        mSecondLevelPresenterImpl.getSecondLevel(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_level;
    }

    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> mCol;
    private ArrayList<SecondLevelEntity.DataEntity> mConfigSortDtos;

    /**
     * A null response leaves the page as it is; otherwise the page is rebuilt from the returned
     * list.
     */
    @Override
    public void getSecondLevelCompleted(SecondLevelEntity data) {
        if (data != null) {
            resolveData(data.getData());
        }
    }

    @Override
    public void showProgress(int loadingStatus) {
        // The dialog text depends on which request started; other request types show no dialog.
        switch (loadingStatus) {
            case HostType.SECOND_LEVEL:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.SAVE_SINGLE_VALUE:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int loadingStatus) {
        switch (loadingStatus) {
            case HostType.SECOND_LEVEL:
            case HostType.SAVE_SINGLE_VALUE:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Errors from either presenter close the dialog and clear isSaveInBack, so a later completion
     * is not taken as a background save.
     */
    @Override
    public void showErrorMsg(int code, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
        isSaveInBack = false;
    }

    private void addLargeSeparate() {
        SeparateLarge large = new SeparateLarge(this);
        mContainer.addView(large);
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }

    /**
     * Adds a comment header only when the menu has at least one remark with replies.
     * hasSeparateLevel picks a large or small separator after it, and isShowDefaultSentence is
     * passed as the header's hide-add flag.
     */
    private void addCommentHeader(SecondLevelEntity.DataEntity.MenuDto menuDto, boolean hasSeparateLevel
            , boolean isShowDefaultSentence) {
        if (menuDto.getReportItemFieldDto() != null
                && menuDto.getReportItemFieldDto().getReportItemRemarkWithReplyDtos() != null
                && menuDto.getReportItemFieldDto().getReportItemRemarkWithReplyDtos().size() > 0) {
            CommentHeaderView headView = new CommentHeaderView(this);
            headView.setData(menuDto.getReportItemFieldDto().getReportItemRemarkWithReplyDtos());
            headView.setReportData(menuDto.getId(), projectId, siteId, reportId, configId, menuId
                    , isAuditPage, reportTaskStatus, "", reportId);
            headView.setHideAdd(isShowDefaultSentence);
            headView.setMarkTo(planNumber+"->"+menuDto.getDisplayName());
            mContainer.addView(headView);
            if (hasSeparateLevel) {
                addLargeSeparate();
            } else {
                addSmallSeparate();
            }
        }
    }

    /**
     * Rebuilds the whole page from the list: container and snapshot are cleared first, so repeated
     * loads never duplicate views. The list must be non-null. Item entries become single-entry
     * containers; menu entries become label, comment header and either display rows, a
     * single-entry marker or a multi-record table.
     */
    private void resolveData(ArrayList<SecondLevelEntity.DataEntity> data) {
        mContainer.removeAllViews();
        beforeData = new ArrayList<>();
        Log.i("resolveData","data:"+data.size());
        for (int i = 0; i < data.size(); i++) {
            SecondLevelEntity.DataEntity item = data.get(i);
            if (item.isItemFlag()) {
                SecondLevelEntity.DataEntity.ItemDto itemDto = item.getItemDto();
                // This local shadows the field and is computed per item from its own edit flag.
                boolean isEditable = isCurrentItemEditable(itemDto.isValueEditFlag());
                //是以单条录入形式展示
                SingleReportContainerView containerView = new SingleReportContainerView(this, isEditable
                        , isAuditPage);
                containerView.setEmptyReport(isEmptyReport);
                containerView.setReportData(itemDto.getId(), projectId, siteId, reportId, configId
                        , menuId, isAuditPage, reportTaskStatus, reportTypeId, itemDto.isValueEditFlag());
                containerView.setData(itemDto);
                mContainer.addView(containerView);
                addLargeSeparate();
                hasSingle = true;
            } else {//以label形式展示
                SecondLevelEntity.DataEntity.MenuDto menuDto = item.getMenuDto();
                boolean isEditable = isCurrentItemEditable(menuDto.isValueEditFlag());
                // In empty-report mode multi-record menus are shown as read-only system rows
                // instead of tables.
                if (isEmptyReport && menuDto.isMultiFlag()) {
                    menuDto.setSystemFlag(true);
                    menuDto.setMultiFlag(false);
                }
                LabelView labelView = null;
                // Label text is "code: name" when a code exists, for example code "A1" and name
                // "Vitals" give "A1: Vitals"; it is blank when the display flag is off.
                if (i != 0) {//第一项为根节点，其余项添加标签
                    String label = menuDto.getDisplayName();
                    if (!TextUtils.isEmpty(menuDto.getCode())) {
                        label = menuDto.getCode() + ": " + label;
                    }
                    if (!menuDto.isDisplayFlag()) {
                        label = "";
                    }
                    labelView = new LabelView(SecondLevelActivity.this);
                    labelView.setEditable(isEditable);
                    labelView.setConfigId(configId);
                    labelView.setReportTypeId(reportTypeId);
                    labelView.setLabel(label);
                    // The label behaves as an audit label only on the audit page and only when the
                    // menu's value itself is not editable.
                    labelView.setIsAuditPage(isAuditPage && !menuDto.isValueEditFlag());
                    labelView.setTitle(menuDto.getDisplayName());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", "");
                    map.put("menuId", menuDto.getId());
                    map.put("projectId", projectId);
                    map.put("siteId", siteId);
                    map.put("reportId", reportId);
                    map.put("type", 0);
                    map.put("variableType", "MENU");
                    map.put("markTo", planNumber+"->"+menuDto.getDisplayName());
                    labelView.setMap(map);
                    mContainer.addView(labelView);
                    //根节点以外都是标签式展示，所有可以借用label的方式添加头评论
                    addCommentHeader(menuDto, false, menuDto.isValueEditFlag()
                            || !MenuAuthUtils.hasPermission(projectId, "39", this) || !isAuditPage);
                } else {
                    // rootValueEdit is recomputed only online; in empty-report mode it keeps its
                    // initial true.
                    if (!isEmptyReport) {
                        rootValueEdit = isCurrentItemEditable(menuDto.isValueEditFlag());
                    }
                    boolean isShowDefaultSentence = rootValueEdit || !MenuAuthUtils.hasPermission(projectId,
                            "39", SecondLevelActivity.this) || !isAuditPage;
                    // A non-multi root gets a large separator after its comments, a multi-record
                    // root a small one.
                    addCommentHeader(menuDto, menuDto.isMultiFlag() ? false : true, isShowDefaultSentence);
                }

                // System, non-multi menus only list their display expressions; the first row gets
                // an extra margin.
                if (menuDto.isSystemFlag() && !menuDto.isMultiFlag()) {
                    //系统根节点，本身不可编辑，只显示头标题+子项的displayName和value
                    ArrayList<SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos> displays = menuDto.getDisplayExpDtos();
                    if (displays != null) {
                        for (int j = 0; j < displays.size(); j++) {
                            SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos exp = displays.get(j);
                            DisplayReportView displayReportView = new DisplayReportView(this);
                            displayReportView.setTitle(exp.getDisplayName());
                            displayReportView.setEmptyReport(isEmptyReport);
                            displayReportView.setContent(exp.getValue());
                            if (j == 0) {
                                displayReportView.setMargin();
                            }
                            mContainer.addView(displayReportView);
                        }
                    }
                } else if (!menuDto.isSystemFlag() && !menuDto.isMultiFlag()) {
                    //只有一条记录的根节点，不添加内容，直接过
                    isSingle = true;
                } else {//一条或多条记录，有tableValueDto时展示多条记录组件
                    // Multi-record table; it is built only when the server sent table data for
                    // this menu.
                    if (menuDto.getTableValueDto() != null) {//获取到正确地tableData
                        MultiRecordViewContainer multiRecordViewContainer = new
                                MultiRecordViewContainer(this);
                        multiRecordViewContainer.setProjectAndSite(projectId, siteId);
                        multiRecordViewContainer.setEmptyReport(isEmptyReport);
                        multiRecordViewContainer.setReportId(reportId);
                        multiRecordViewContainer.setConfigId(configId);
                        multiRecordViewContainer.setMenuId(menuDto.getId());
                        multiRecordViewContainer.setAuditPage(isAuditPage);
                        multiRecordViewContainer.setEditable(isEditable);
                        multiRecordViewContainer.setReportTaskStatus(reportTaskStatus);
                        multiRecordViewContainer.setGroupAlias(menuDto.getGroupAlias());
                        multiRecordViewContainer.setValueEditFlag(menuDto.isValueEditFlag());
                        // The table is marked pure multi-record unless a single-entry root was
                        // seen earlier in the list.
                        multiRecordViewContainer.setPureMulti(isSingle ? false : true);
                        multiRecordViewContainer.setTitle(menuDto.getDisplayName());
                        multiRecordViewContainer.setData(menuDto.getConfigSortDtos()
                                , menuDto.getTableValueDto().getTableCol()
                                , menuDto.getTableValueDto().getRows());
                        mContainer.addView(multiRecordViewContainer);
                        // On a pure multi-record page a table without rows is removed again, so an
                        // empty table can leave the container empty and bring up the placeholder.
                        if (!isSingle && (menuDto.getTableValueDto().getRows() == null
                                || menuDto.getTableValueDto().getRows().size() == 0)) {
                            mContainer.removeView(multiRecordViewContainer);
                        }
                        hasMulti = true;
                        // Each rendered table overwrites these, so the last table's columns and
                        // templates are used by the ReportForm editor and by labels.
                        mCol = menuDto.getTableValueDto().getTableCol();
                        mConfigSortDtos = menuDto.getConfigSortDtos();
                    }
                    // On single-entry pages an editable label gets the template data so it can
                    // start entries itself; otherwise the page-level groupAlias is taken from this
                    // menu.
                    if (isSingle) {//如果是单条录入，并且可以编辑，则把模板数据给进label组件
                        if (labelView != null && isEditable) {
                            labelView.setGroupAlias(menuDto.getGroupAlias());
                            labelView.setMultiData(mCol, mConfigSortDtos);
                        }
                    } else {
                        groupAlias = menuDto.getGroupAlias();
                    }
                }
            }
        }
        //添加完数据后再获取初始化数据
        if (isSingle) {
            beforeData = getCurrentValue();
        }

        // Buttons appear only online. On the operation page, Save needs a single-entry page,
        // status other than "7" and "9" and permission "13"; otherwise Add needs a rendered table,
        // isMultiAddShow, permission "13" and an editable root. On the audit page, annotation
        // needs a non-editable root and permission "39", and Save needs status "7".
        if (!isEmptyReport) {
            if (!isAuditPage) {//操作页按权限逻辑添加右侧新增或保存按钮
                if (isSingle && !reportTaskStatus.equals("7")
                        && !reportTaskStatus.equals("9")
                        && MenuAuthUtils.hasPermission(projectId, "13", this)) {
                    mSave.setVisibility(View.VISIBLE);
                } else if (hasMulti && isMultiAddShow(groupAlias)
                        && MenuAuthUtils.hasPermission(projectId, "13", this) && rootValueEdit) {
                    mRightButtonAdd.setVisibility(View.VISIBLE);
                    mRightButtonAdd.setImageResource(R.drawable.nav_add);
                }
            } else {//审核页按权限逻辑添加批注、新增或保存按钮
                if (!rootValueEdit && MenuAuthUtils.hasPermission(projectId, "39", this)) {//显示批注按钮
                    mRight.setVisibility(View.VISIBLE);
                    mRight.setText(R.string.pizhu);
                    mRightButton.setVisibility(View.VISIBLE);
                }
                if (isSingle && reportTaskStatus.equals("7")
                        && MenuAuthUtils.hasPermission(projectId, "13", this)) {//是单条录入，并且可以写入
                    mSave.setVisibility(View.VISIBLE);
                } else if (hasMulti && isMultiAddShow(groupAlias)
                        && MenuAuthUtils.hasPermission(projectId, "13", this) && rootValueEdit) {
                    mRightButtonAdd.setVisibility(View.VISIBLE);
                    mRightButtonAdd.setImageResource(R.drawable.nav_add);
                }
            }
        }
        //控制一下内容显示占位图
        if (mContainer.getChildCount() == 0) {
            mPlaceHolderContainer.setVisibility(View.VISIBLE);
            mPlaceHolderContainer.removeAllViews();
            mPlaceHolderContainer.addView(new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT));
            mScroll.setVisibility(View.GONE);
        } else {
            mScroll.setVisibility(View.VISIBLE);
            mPlaceHolderContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null result changes nothing. A user save shows a toast, posts refresh event 49 and closes
     * the page; a background save reloads the menu. The flag is cleared in both cases.
     */
    @Override
    public void singleValueCompleted(BaseErrorEntity resultEntity) {
        if (resultEntity != null) {
            if (!isSaveInBack) {//通过点击保存按钮保存的
                ToastUtils.showShortSafe(R.string.save_succeed);
                RxBus.getInstance().post(new DisplayRefreshEvent(49));
                finish();
            } else {//主动在背后保存，则走获取2级菜单接口一次刷新页面
                getSecondLevel();
            }
            isSaveInBack = false;
        }
    }

    /**
     * On a touch down, if the focused view should give up the keyboard and hiding it succeeds, the
     * event is consumed, so that tap only closes the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                if (hideKeyboard(view.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Walks the container and, at the first mandatory single-entry item whose value is empty and
     * whose type is not "readonly", shows an alert and returns false. Otherwise it returns true.
     */
    private boolean canSubmit() {
        if (mContainer != null && mContainer.getChildCount() > 0) {
            for (int i = 0; i < mContainer.getChildCount(); i++) {
                View childView = mContainer.getChildAt(i);
                if (childView instanceof SingleReportContainerView) {
                    SingleReportContainerView item = (SingleReportContainerView) childView;
                    if (!item.getType().equals("readonly") && !item.getType().equals("readonly")) {
                        if (item.isMust() && TextUtils.isEmpty(item.getValue())) {
                            DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty)
                                    , "", getString(R.string.confirm), new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int which) {
                                        }
                                    }, new com.quavebex.trialops.listener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int which) {

                                        }
                                    }, true);
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads the value from the concrete input component; null or any other view type gives "".
     */
    public String getValue(View view) {
        if (view == null) {
            return "";
        }
        if (view instanceof RadioSelectView) {
            return ((RadioSelectView) view).getValue();
        }
        if (view instanceof DataSelectView) {
            return ((DataSelectView) view).getValue();
        }
        if (view instanceof AttachmentView) {
            return ((AttachmentView) view).getValue();
        }
        if (view instanceof TextInputView) {
            return ((TextInputView) view).getValue();
        }
        if (view instanceof DateSelectView) {
            return ((DateSelectView) view).getValue();
        }
        return "";
    }

    /**
     * Decides from the alias and permissions whether the add button may appear. groupAlias must be
     * non-null because the switch is on a String; its initial "" falls to the default and yields
     * false.
     */
    private boolean isMultiAddShow(String groupAlias) {
        switch (groupAlias) {//根据groupAlias及权限判断是否显示新增按钮
            case "InspectQuestion"://问题
                if (MenuAuthUtils.hasPermission(projectId, "18", this)) {
                    return true;
                }
                return false;
            case "SAE"://SAE
                if (MenuAuthUtils.hasPermission(projectId, "33", this)) {
                    return true;
                }
                return false;
            case "AE"://AE
            case "CM"://CM
            case "ReportForm"://配药
                return true;
            case "PD"://pd
                //检查是否有权限，PD的权限为index21
                if (MenuAuthUtils.hasPermission(projectId, "21", SecondLevelActivity.this)) {
                    return true;
                }
                return false;
            case "SubjectDetail"://SubjectDetail 高端试验受试者详情
            case "ICF"://知情同意主列表
                if (MenuAuthUtils.hasPermission(projectId, "27", SecondLevelActivity.this)) {
                    return true;
                }
                return false;
            case "SubjectVisit"://subjectVisit 点击进入详情
                return false;
            case "SubjectCRFDetail"://点击进入受试者详情的CRF录入
                return false;
            case "CRFCheck"://CRF检查，点击进入详情
                return false;
            default:
                return false;
        }
    }

    /**
     * Sends every non-label single-entry item as a reportItemId/reportValue pair, with empty or
     * null values sent as "". configId goes as reportVersionId. Nothing is sent when the container
     * is empty. Background saves skip beforeRequest.
     */
    private void saveSingle() {
        //从mContainer里取出所有的id和value
        Log.i("childCount","childCount:"+mContainer.getChildCount());
        if (mContainer != null && mContainer.getChildCount() > 0) {
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("reportId", reportId);
            requestMap.put("reportVersionId", configId);
            requestMap.put("reportCategory", "");
            requestMap.put("writeLogicType", writeLogicType);
            ArrayList<HashMap<String, String>> dtoList = new ArrayList<>();
            for (int i = 0; i < mContainer.getChildCount(); i++) {
                View itemView = mContainer.getChildAt(i);
                if (itemView instanceof SingleReportContainerView) {
                    SingleReportContainerView childView = (SingleReportContainerView) itemView;
                    String reportItemId = childView.getReportItemId();
                    String value = childView.getValue();
                    String type = childView.getType();
                    if (!"label".equals(type)) {//label是展示用的提示词，因此不递交
                        HashMap<String, String> item = new HashMap<>();
                        item.put("reportItemId", reportItemId);
                        if (TextUtils.isEmpty(value)) {
                            value = "";
                        }
                        item.put("reportValue", value);
                        dtoList.add(item);
                    }
                }
            }
            requestMap.put("dtoList", dtoList);
            if (!isSaveInBack) {
                mSingleValuePresenterImpl.beforeRequest();
            }
            mSingleValuePresenterImpl.singleValue(createRequestBody(requestMap));
        }
    }

    /**
     * Runs each time the page returns to the foreground, with the project id and the code "40".
     */
    @Override
    protected void onResume() {
        super.onResume();
        MenuAuthUtils.updateAuthUrl(projectId, "40", this);
    }

    /**
     * Empty-report mode is never editable. On the operation page, status "3" with the edit flag
     * and permission "13" is editable, while "7" or "9" is not. On the audit page only status "7"
     * is.
     */
    private boolean isCurrentItemEditable(boolean isValueEditFlag) {
        if (isEmptyReport) {
            return false;
        }
        boolean isEditable = false;
        if (!isAuditPage) {
            isEditable = !reportTaskStatus.equals("7")
                    && !reportTaskStatus.equals("9") && isValueEditFlag
                    && MenuAuthUtils.hasPermission(projectId, "13", this);
        } else {
            isEditable = reportTaskStatus.equals("7") && isValueEditFlag
                    && MenuAuthUtils.hasPermission(projectId, "13", this);
        }
        return isEditable;
    }

    /**
     * Same status and permission rules as isCurrentItemEditable, without the item's edit flag.
     */
    private boolean isOperationPage() {
        if (isEmptyReport) {
            return false;
        }
        boolean isOperation = false;
        if (!isAuditPage) {
            isOperation = !reportTaskStatus.equals("7")
                    && !reportTaskStatus.equals("9") && MenuAuthUtils.hasPermission(projectId, "13", this);
        } else {
            isOperation = reportTaskStatus.equals("7") && MenuAuthUtils.hasPermission(projectId, "13", this);
        }
        return isOperation;
    }

    /**
     * Values are listed in container order, with labels skipped, so indexes line up with
     * beforeData when the layout is unchanged.
     */
    private ArrayList<String> getCurrentValue() {
        ArrayList<String> currentData = new ArrayList<>();

        //收集所有单条录入项的当前值，用于和初始值对比
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View itemView = mContainer.getChildAt(i);
            if (itemView instanceof SingleReportContainerView) {
                SingleReportContainerView item = (SingleReportContainerView) itemView;
                String value = item.getValue();
                String type = item.getType();
                if (!"label".equals(type)) {//label是展示用的提示词，因此不参与对比
                    // Attachment values are reduced to their file ids, for example two attachments
                    // "a" and "b" give "a,b,", so changes to other attachment fields do not count.
                    // If parsing fails, the ids gathered so far are used, which is "" when
                    // fromJson itself throws.
                    if ("attachment".equals(type)) {
                        if (!TextUtils.isEmpty(value)) {
                            Gson gson = new Gson();
                            ArrayList<AttachmentEntity> attachments;
                            String stringValue = "";
                            try {
                                attachments = gson.fromJson(value, new TypeToken<ArrayList<AttachmentEntity>>() {
                                }.getType());
                                if (attachments != null && attachments.size() > 0) {
                                    for (int j = 0; j < attachments.size(); j++) {
                                        AttachmentEntity attachment = attachments.get(j);
                                        if (attachment != null)
                                            stringValue = stringValue + attachment.getFileId() + ",";
                                    }
                                }
                                currentData.add(stringValue);
                            } catch (Exception e) {
                                currentData.add(stringValue);
                            }
                        } else {
                            currentData.add(value);
                        }
                    } else {
                        currentData.add(value);
                    }
                }
            }
        }
        return currentData;
    }

    /**
     * Compares position by position and treats null and "" alike. Before "" and after "x" gives
     * true, as do "x" to "" and "x" to "y". When either list is empty or the sizes differ, it
     * reports no change.
     */
    private boolean hasValueChanged() {
        ArrayList<String> final_PS = getCurrentValue();
        if (beforeData != null && final_PS != null && beforeData.size() > 0 && final_PS.size() > 0
                && beforeData.size() == final_PS.size()) {
            for (int i = 0; i < beforeData.size(); i++) {
                String before = beforeData.get(i);
                String after = final_PS.get(i);
                if (!TextUtils.isEmpty(before) && TextUtils.isEmpty(after)) {//有填的变没了
                    return true;
                } else if (TextUtils.isEmpty(before) && !TextUtils.isEmpty(after)) {//没填的填了
                    return true;
                } else if (!TextUtils.isEmpty(before) && !TextUtils.isEmpty(after)
                        && !after.equals(before)) {//填了但是内容不一样了
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The system back key uses the same unsaved-changes check as the back view.
     */
    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * With unchanged values the page closes at once. Otherwise a dialog offers to leave without
     * saving, which finishes, or to save, which starts a user save that finishes the page on
     * success.
     */
    private void doFinish() {
        if (hasValueChanged()) {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_report)
                    , getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int which) {
                            finish();
                        }
                    }, new com.quavebex.trialops.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            isSaveInBack = false;
                            saveSingle();
                        }
                    }, true);
        } else {
            finish();
        }
    }
}

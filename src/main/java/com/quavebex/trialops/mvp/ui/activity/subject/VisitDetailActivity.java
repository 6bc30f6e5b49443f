/*
 * Shows one subject visit as a form built from server metadata, to add a visit when no "data"
 * extra is given or edit one otherwise. The screen also saves, ends or reopens, and deletes the
 * visit. Loading is a callback chain: the form layout, then planned visits, then, when editing,
 * the saved visit and possibly its CRFs before setData. createDataSource turns columns into
 * dataSource entries, and addView redraws mContainer from them. onNewIntent writes picked values
 * back, and save checks required fields before sending a create or update.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.CrfEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.VisitDetailEntity;
import com.quavebex.trialops.mvp.entity.VisitFormEntity;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.impl.CrfInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.CrfPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitFlagPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitFormPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.CrfView;
import com.quavebex.trialops.mvp.view.DeleteVisitView;
import com.quavebex.trialops.mvp.view.LastVisitView;
import com.quavebex.trialops.mvp.view.SaveVisitView;
import com.quavebex.trialops.mvp.view.VisitDetailView;
import com.quavebex.trialops.mvp.view.VisitFlagView;
import com.quavebex.trialops.mvp.view.VisitFormView;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class VisitDetailActivity extends BaseActivity implements LastVisitView, CrfView, SaveVisitView,
        VisitDetailView, DeleteVisitView, VisitFlagView, VisitFormView {

    @Inject
    LastVisitPresenterImpl mLastVisitPresenterImpl;
    @Inject
    CrfPresenterImpl mCrfPresenterImpl;
    @Inject
    SaveVisitPresenterImpl mSaveVisitPresenterImpl;
    @Inject
    VisitDetailPresenterImpl mVisitDetailPresenterImpl;
    @Inject
    DeleteVisitPresenterImpl mDeleteVisitPresenterImpl;
    @Inject
    VisitFlagPresenterImpl mVisitFlagPresenterImpl;
    TextView midText;
    LinearLayout mDelete;
    LinearLayout mBottom;
    LinearLayout mContainer;
    TextView mTvEnd;
    TextView mSubmit;
    LinearLayout mTop;
    TextView mSave;
    ImageView mBack;
    @Inject
    VisitFormPresenterImpl mVisitFormPresenterImpl;
    /**
     * subjectId, projectId and siteId come from intent extras in initViews and are reused in every
     * request and in permission checks.
     */
    private String subjectId;
    private String projectId;
    private String siteId;
    private String sourceApp;
    /**
     * The visit passed by the caller; null means a new visit, and the title, edit rights, bottom
     * bar and the choice between create and update all depend on it.
     */
    private VisitListEntity.DataEntity mData;
    /**
     * Set true only by confirming the end dialog, so saveVisitCompleted toggles the end flag after
     * saving; it is reset after each save result and on any error.
     */
    private boolean isSaveAndSubmit = false;
    /**
     * One entry per form column, holding the column definition, its options and its current
     * values; createDataSource replaces it, so values must be filled afterwards.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * Planned visits used as visitName options in add mode; replaced by getLastVisitCompleted.
     */
    private ArrayList<LastVisitEntity.DataEntity> planOutVisits = new ArrayList<>();
    /**
     * CRF options for the configCRFIds column; replaced by each getCrf result.
     */
    private ArrayList<CrfEntity.DataEntity> crfs = new ArrayList<>();
    /**
     * Column definitions from the visit form request; createDataSource needs them, so the planned
     * visits are only requested after they arrive.
     */
    private ArrayList<SubjectFormEntity.DataEntity.ColDetail> itemList = new ArrayList<>();
    /**
     * Raw values of the saved visit, read through getValue; it stays empty in add mode, so every
     * getValue lookup returns null there.
     */
    private HashMap<String, Object> itemValues = new HashMap<>();

    /**
     * Shared click handler for the bound views; when Application.antiShake reports a repeat click
     * on the same id, the click is dropped.
     */
    public void onClick(View onClick) {
        VdsAgent.onClick(this, onClick);
        if (Application.antiShake != null && Application.antiShake.check(onClick.getId())) {
            return;
        }
        switch (onClick.getId()) {
            case R.id.Rl_back:
                doFinish();
                break;
            case R.id.tv_save:
            // Save and Submit both take the plain save path, so neither one toggles the end flag.
            case R.id.tv_submit:
                isSaveAndSubmit = false;
                save();
                break;
            case R.id.tv_end:
                // The prompt depends on the current endFlag: 1 asks to cancel ending, any other
                // value asks to end. Only confirming sets isSaveAndSubmit, so the toggle runs
                // after a successful save.
                DialogUtils.create(this).showCommonAlertOps(getString(mData.getEndFlag() == 1 ? R
                                .string.is_end_visit_cancel : R.string.is_end_visit),
                        getString(R.string
                                .cancel), getString(R.string.confirm), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                isSaveAndSubmit = true;
                                save();
                            }
                        }, true);
                break;
            case R.id.ll_delete:
                // The first listener (keep) does nothing; the second sends the delete for this
                // visit's id.
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_delete_this_visit),
                        getString
                                (R.string
                                        .no_delete), getString(R.string.delete), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                mDeleteVisitPresenterImpl.beforeRequest();
                                mDeleteVisitPresenterImpl.deleteVisit(mData.getId());
                            }
                        }, true);
                break;
            case R.id.ll_data:
                //查看SDV
                Intent intent = new Intent(this, SdvActivity.class);
                // The SDV screen receives the visit id under the key visitValueId.
                intent.putExtra("visitValueId", mData.getId());
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        subjectId = getIntent().getStringExtra("subjectId");
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        sourceApp = getIntent().getStringExtra("sourceApp");
        mData = (VisitListEntity.DataEntity) getIntent().getSerializableExtra("data");
        // Every presenter is attached before the first request so that each callback reaches this
        // activity.
        mLastVisitPresenterImpl.attachView(this);
        mCrfPresenterImpl.attachView(this);
        mSaveVisitPresenterImpl.attachView(this);
        mVisitDetailPresenterImpl.attachView(this);
        mDeleteVisitPresenterImpl.attachView(this);
        mVisitFlagPresenterImpl.attachView(this);
        mVisitFormPresenterImpl.attachView(this);
        //初始化界面
        if (mData == null) {
            midText.setText(R.string.add_visit);
            mSubmit.setVisibility(View.VISIBLE);
        } else {
            midText.setText(R.string.edit_visit);
            mSubmit.setVisibility(View.GONE);
        }
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        // Starts the load chain: getVisitFormCompleted requests the planned visits, and
        // getLastVisitCompleted draws or loads the form, so nothing is drawn before both results
        // arrive.
        mVisitFormPresenterImpl.beforeRequest();
        mVisitFormPresenterImpl.getVisitForm(projectId);
        if (mData != null) {
            mBack.setImageResource(R.drawable.back);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_detail;
    }

    @Override
    public void getLastVisitCompleted(LastVisitEntity entity) {
        // planOutVisits is replaced before createDataSource reads it. hideProgress ignores
        // LAST_VISIT, so in add mode the dialog is closed here; in edit mode it stays open while
        // the saved visit loads. A null entity leaves the screen waiting.
        if (entity != null) {
            planOutVisits = entity.getData();
            if (mData == null) {
                dismissLoadingDialog();
                createDataSource(itemList);
                addView();
                initBottom();
            } else {
                mVisitDetailPresenterImpl.getVisitDetail(mData.getId());
            }
        }
    }

    /**
     * CRF results arrive through the separate view built in getCrf, so this injected presenter's
     * callback is not used.
     */
    @Override
    public void getCrfCompleted(CrfEntity entity) {

    }

    @Override
    public void saveVisitCompleted(BaseErrorEntity entity) {
        // Clearing hasEditContent stops doFinish from prompting again. After an end confirmation,
        // visitFlag is sent with true when endFlag is 0 (end) and false when it is 1 (reopen);
        // otherwise refresh events 109 and 53 are posted and the screen closes.
        if (entity != null) {
            hasEditContent = false;
            if (isSaveAndSubmit) {
                mVisitFlagPresenterImpl.visitFlag(mData.getId(), mData.getEndFlag() == 1 ? false :
                        true);
            } else {
                RxBus.getInstance().post(new RefreshEvent(109));
                RxBus.getInstance().post(new RefreshEvent(53));
                finish();
            }
            isSaveAndSubmit = false;
        }
    }

    @Override
    public void getVisitDetailCompleted(VisitDetailEntity entity) {
        // A non-empty String configVisitId loads that visit's CRFs first, with isSetAll true, so
        // setData builds the CRF options from them; any other value goes straight to setData. A
        // null entity or null data is treated as a deleted visit: a refresh is posted, a toast is
        // shown and the screen closes.
        if (entity != null && entity.getData() != null) {
            itemValues = entity.getData();
            Object obj = getValue("configVisitId");
            if (obj != null && obj instanceof String) {
                String id = String.valueOf(obj);
                if (!TextUtils.isEmpty(id)) {
                    //再去请求CRF数据
                    getCrf(id, true);
                } else {
                    setData();
                }
            } else {
                setData();
            }
        } else {
            RxBus.getInstance().post(new RefreshEvent(109));
            dismissLoadingDialog();
            ToastUtils.showShortSafe(R.string.visit_has_deleted);
            finish();
        }
    }

    @Override
    public void deleteVisitCompleted(BaseErrorEntity entity) {
        // On success a refresh is posted and the screen closes; the dialog is closed by
        // hideProgress for VISIT_DELETE.
        if (entity != null) {
            RxBus.getInstance().post(new RefreshEvent(109));
            ToastUtils.showShortSafe(R.string.delete_succeed);
            finish();
        }
    }

    @Override
    public void visitFlagCompleted(BaseErrorEntity entity) {
        // The local endFlag is flipped to match the server instead of reloading. For example, 0
        // becomes 1, and initBottom then shows finish_visit_cancel and mTop. For visitType 1 the
        // delete button is hidden after every toggle.
        if (entity != null) {
            RxBus.getInstance().post(new RefreshEvent(109));
            if (mData.getEndFlag() == 0) {
                mData.setEndFlag(1);
            } else {
                mData.setEndFlag(0);
            }
            initBottom();
            if (mData.getVisitType() == 1) {
                mDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getVisitFormCompleted(VisitFormEntity entity) {
        // getData() is read without a null check, so a non-null entity must carry data; the
        // planned visits are then requested for this subject.
        if (entity != null) {
            itemList = entity.getData().getItemList();
            mLastVisitPresenterImpl.getLastVisit(subjectId);
        }
    }

    @Override
    public void showProgress(int requestCode) {
        // Maps request codes to dialog texts; codes not listed here, such as VISIT_DETAIL, open no
        // dialog.
        switch (requestCode) {
            case HostType.LAST_VISIT:
            case HostType.SAVE_VISIT:
            case HostType.VISIT_FORM:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.VISIT_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            case HostType.VISIT_FLAG:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        // LAST_VISIT and VISIT_FORM are deliberately absent, so a single dialog stays up across
        // the chained load requests until a later step closes it.
        switch (requestCode) {
            case HostType.SAVE_VISIT:
            case HostType.VISIT_DETAIL:
            case HostType.VISIT_DELETE:
            case HostType.VISIT_FLAG:
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int requestCode, String msg) {
        // Any failed request closes the dialog and cancels a pending end or reopen, so a later
        // plain save does not toggle the flag.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
        isSaveAndSubmit = false;
    }

    /**
     * The parameter shadows the field: the list is read from the argument and written to
     * this.dataSource, which is recreated, so any earlier values are dropped.
     */
    private void createDataSource(ArrayList<SubjectFormEntity.DataEntity.ColDetail> dataSource) {
        this.dataSource = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectFormEntity.DataEntity.ColDetail item = dataSource.get(i);
            SubjectResolvedDetailEntity detailEntity = new SubjectResolvedDetailEntity();
            detailEntity.setColdetail(item);
            // This changes the column object inside itemList itself, so visitName stays
            // single_select on every later rebuild.
            if (item.getName().equals("visitName")) {
                item.setDisplayType("single_select");
            }

            //如果字典有值
            if (item.getDictionary() != null && item.getDictionary().getDictionaryEntries() !=
                    null && item.getDictionary().getDictionaryEntries().size() > 0) {
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int j = 0; j < item.getDictionary().getDictionaryEntries().size(); j++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry =
                            item
                                    .getDictionary().getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options options1 = new InspectEntity.DataEntity
                            .Options();
                    // Each dictionary entry becomes an option with the localized text as name, the
                    // entry id as value and the entry's own value as key.
                    options1.setName(dictionaryEntry.getI18nValue());
                    options1.setValue(dictionaryEntry.getId());
                    options1.setKey(dictionaryEntry.getValue());
                    // Example: isDeleted 0 and isAvailable 1 gives 1; isDeleted 1 or isAvailable 0
                    // gives 0, marking the option unavailable.
                    options1.setAvailable(dictionaryEntry.getIsDeleted() == 1 ||
                            dictionaryEntry.getIsAvailable() == 0 ? 0 : 1);
                    options.add(options1);
                }
                detailEntity.setOptions(options);
            } else {
                // Without a dictionary, visitName lists planOutVisits by config id and
                // configCRFIds lists crfs by config CRF id; any other column gets null options.
                switch (item.getName()) {
                    case "visitName":
                        ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                        if (planOutVisits != null && planOutVisits.size() > 0) {
                            for (int k = 0; k < planOutVisits.size(); k++) {
                                InspectEntity.DataEntity.Options options1 = new InspectEntity.DataEntity
                                        .Options();
                                options1.setName(planOutVisits.get(k).getVisitName());
                                options1.setValue(planOutVisits.get(k).getVisitConfigId());
                                options.add(options1);
                            }
                        }
                        detailEntity.setOptions(options);
                        break;
                    case "configCRFIds":
                        ArrayList<InspectEntity.DataEntity.Options> options1 = new ArrayList<>();
                        if (crfs != null && crfs.size() > 0) {
                            for (int m = 0; m < crfs.size(); m++) {
                                InspectEntity.DataEntity.Options options3 = new InspectEntity.DataEntity
                                        .Options();
                                options3.setName(crfs.get(m).getCrfName());
                                options3.setValue(crfs.get(m).getConfigCrfId());
                                options1.add(options3);
                            }
                        }
                        detailEntity.setOptions(options1);
                        break;
                    default:
                        detailEntity.setOptions(null);
                        break;
                }
            }
            this.dataSource.add(detailEntity);
        }
    }

    /**
     * Rebuilds the whole container from dataSource each time, so component state not already
     * written back to dataSource through onNewIntent is lost.
     */
    private void addView() {
        mContainer.removeAllViews();
        boolean isFirstMember = true;
        addSmallSeparate();

        String startDate = "";
        String endDate = "";
        // Both plan dates are collected first so that each date picker can be limited by the
        // other, regardless of their order in the layout.
        for (int n = 0; n < dataSource.size(); n++) {
            SubjectResolvedDetailEntity entity = dataSource.get(n);
            if (entity.getColdetail().getName().equals("planStartDate") && entity.getValues() !=
                    null && entity.getValues().size() > 0) {
                startDate = entity.getValues().get(0);
            }
            if (entity.getColdetail().getName().equals("planEndDate") && entity.getValues() !=
                    null && entity.getValues().size() > 0) {
                endDate = entity.getValues().get(0);
            }
        }

        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity item = dataSource.get(i);
            // Only active columns are drawn; inactive ones stay in dataSource but are never shown.
            if (item.getColdetail().getStatus().equals("active")) {
                if (item.getColdetail().getName().equals("duration_hour") && item.getValues()
                        != null && item.getValues().size() > 0) {
                    // A negative duration, for example "-2.5", is replaced in the entry itself
                    // with "0.0", so the corrected value is also what save sends. Non-numeric text
                    // is left unchanged.
                    String ss = item.getValues().get(0);
                    if (!TextUtils.isEmpty(ss)) {
                        try {
                            double dd = Double.valueOf(ss);
                            if (dd < 0) {
                                ArrayList<String> values = new ArrayList<>();
                                values.add("0.0");
                                item.setValues(values);
                            }
                        } catch (Exception e) {

                        }
                    }
                }

                // Add mode makes every drawn field editable; edit mode requires permission "28",
                // and visitName is always locked once the visit exists.
                boolean isEdit = true;
                if (mData != null) {//编辑
                    isEdit = MenuAuthUtils.hasPermission(projectId, "28",
                            this);
                }
                if (mData != null) {
                    if (item.getColdetail().getName().equals("visitName")) {
                        isEdit = false;
                    }
                }

                // When the saved visit reports hasBaseVisitValue true, both plan dates are locked.
                Object obj = getValue("hasBaseVisitValue");
                if (obj != null) {
                    if (obj instanceof Boolean) {
                        Boolean b = (Boolean) obj;
                        if (b) {
                            String name = item.getColdetail().getName();
                            if (name.equals("planStartDate") || name.equals("planEndDate")) {
                                isEdit = false;
                            }
                        }
                    }
                }
                //计划访视和实际访视包含特殊情况
                if (mData != null) {
                    // These columns are never drawn: continue skips the editable update and the
                    // component. Marking them not editable keeps canSubmit from requiring them and
                    // save from sending them. In edit mode baseVisitName is skipped only for
                    // visitType 2.
                    String name = item.getColdetail().getName();
                    switch (name) {
                        case "intervalDay":
                        case "lastVisit":
                        case "checkedCrf":
                        case "uncheckCrf":
                        case "overdue":
                            item.getColdetail().setEditable(false);
                            continue;
                        case "baseVisitName":
                            if (mData.getVisitType() == 2) {
                                continue;
                            }
                            break;
                    }
                } else {
                    String name = item.getColdetail().getName();
                    switch (name) {
                        case "intervalDay":
                        case "lastVisit":
                        case "checkedCrf":
                        case "uncheckCrf":
                        case "baseVisitName":
                        case "overdue":
                            item.getColdetail().setEditable(false);
                            continue;
                    }
                }
                // This stored flag later decides whether save sends the column and whether
                // canSubmit may demand a value for it.
                item.getColdetail().setEditable(isEdit);
                switch (item.getColdetail().getDisplayType()) {
                    case "chose_people_multi":
                    case "chose_people_signal":
                        // Before the first person field, the trailing small separator is swapped
                        // for a large one. isFirstMember is local, so this happens again on every
                        // redraw.
                        if (isFirstMember) {
                            int count = mContainer.getChildCount();
                            if (count > 0) {
                                mContainer.removeViewAt(count - 1);
                            }
                            addLargeSeparate();
                            isFirstMember = false;
                        }

                        //选人：多选和单选
                        PersonSelector personSelector = new PersonSelector(this, isEdit);
                        personSelector.setName(item.getColdetail().getI18nValue());
                        personSelector.setTips(item.getColdetail().getHintMsg());
                        personSelector.setOptions(item.getOptions());
                        personSelector.setValue(item.getValues());
                        personSelector.setOrigin(109);
                        personSelector.setId(item.getColdetail().getId());
                        personSelector.setType(item.getColdetail().getName());
                        personSelector.setIsMust(item.getColdetail().isRequired() ? 1 : 0);
                        personSelector.setProjectAndSite(projectId, siteId);
                        // chose_people_multi allows several people; chose_people_signal allows
                        // only one.
                        if (item.getColdetail().getDisplayType().equals("chose_people_multi")) {
                            personSelector.setSignal(false);
                        } else {
                            personSelector.setSignal(true);
                        }
                        mContainer.addView(personSelector);
                        addLargeSeparate();
                        break;
                    case "multi_line_text":
                    case "label":
                        //文本输入框
                        VoiceInputView voiceInputView = new VoiceInputView(this, isEdit);
                        voiceInputView.setName(item.getColdetail().getI18nValue());
                        voiceInputView.setTips(item.getColdetail().getHintMsg());
                        voiceInputView.setId(item.getColdetail().getId());
                        voiceInputView.setIsMust(item.getColdetail().isRequired() ? 1 : 0);
                        voiceInputView.setOrigin(109);
                        if (item.getValues() != null && item.getValues().size() > 0) {
                            voiceInputView.setValue(item.getValues().get(0));
                        }
                        mContainer.addView(voiceInputView);
                        addSmallSeparate();
                        break;
                    case "single_select":
                    case "dropdown":
                    case "single_line_number":
                    case "radio":
                    case "DateTimeMinute":
                    case "date":
                    case "single_line_text":
                    case "DATE":
                    case "DateToDay":
                    case "DateTimeHour":
                        //通用输入（单选/时间/文字/数字）
                        CommonSelector commonSelector = new CommonSelector(this, isEdit);
                        commonSelector.setName(item.getColdetail().getI18nValue());
                        commonSelector.setId(item.getColdetail().getId());
                        commonSelector.setType(item.getColdetail().getDisplayType());
                        commonSelector.setTips(item.getColdetail().getHintMsg());
                        commonSelector.setMaxLength(item.getColdetail().getMaxLength());
                        commonSelector.setOrigin(109);
                        commonSelector.setValueFormat(item.getColdetail().getValueFormat());
                        commonSelector.setIsMust(item.getColdetail().isRequired() ? 1 : 0);
                        commonSelector.setOptions(item.getOptions());
                        // Date types get the date hint and a range. Choice, number and text types
                        // get the choice hint and their first value. An empty hint is used
                        // otherwise.
                        switch (item.getColdetail().getDisplayType()) {
                            case "DATE":
                            case "DateToDay":
                            case "date":
                            case "DateTimeHour":
                            case "DateTimeMinute":
                                commonSelector.setContentHint(getString(R.string.choose_date_hint));
                                if (item.getValues() != null && item.getValues().size() > 0) {
                                    commonSelector.setValue(item.getValues().get(0));
                                }
                                // actualDate is capped at the current day, planStartDate is capped
                                // at the collected end date, and planEndDate starts at the
                                // collected start date; an empty string is passed when the other
                                // date is unset.
                                if (item.getColdetail().getName().equals("actualDate")) {
                                    //选择范围在当前日期前
                                    commonSelector.setRangeDate("", "now");
                                }
                                if (item.getColdetail().getName().equals("planStartDate")) {
                                    //选择范围在结束日期前
                                    commonSelector.setRangeDate("", !TextUtils.isEmpty(endDate) ?
                                            endDate : "");
                                }
                                if (item.getColdetail().getName().equals("planEndDate")) {
                                    //选择范围在开始日期后
                                    commonSelector.setRangeDate(!TextUtils.isEmpty(startDate) ?
                                            startDate : "", "");
                                }
                                break;
                            case "readonly":
                                break;
                            case "single_select":
                            case "single_line_number":
                            case "dropdown":
                            case "radio":
                            case "single_line_text":
                            case "chose_people_signal":
                                commonSelector.setContentHint(getString(R.string.choose_hint));
                                if (item.getValues() != null && item.getValues().size() > 0) {
                                    commonSelector.setValue(item.getValues().get(0));
                                }
                                break;
                            default:
                                commonSelector.setContentHint("");
                                break;
                        }

                        mContainer.addView(commonSelector);
                        addSmallSeparate();
                        break;
                    case "multi_select":
                        //多选
                        MultiLineSelector multiLineSelector = new MultiLineSelector(this, isEdit);
                        multiLineSelector.setName(item.getColdetail().getI18nValue());
                        multiLineSelector.setId(item.getColdetail().getId());
                        multiLineSelector.setOptions(item.getOptions());
                        multiLineSelector.setValues(item.getValues());
                        multiLineSelector.setOrigin(109);
                        multiLineSelector.setTips(item.getColdetail().getHintMsg());
                        multiLineSelector.setIsMust(item.getColdetail().isRequired() ? 1 : 0);
                        mContainer.addView(multiLineSelector);
                        addSmallSeparate();
                        break;
                    case "readonly":
                        // Read-only columns are always drawn as non-editable, whatever isEdit is;
                        // save and canSubmit skip them by display type.
                        CommonSelector commonSelector2 = new CommonSelector(this, false);
                        commonSelector2.setName(item.getColdetail().getI18nValue());
                        commonSelector2.setType(item.getColdetail().getDisplayType());
                        commonSelector2.setTips(item.getColdetail().getHintMsg());
                        commonSelector2.setIsMust(item.getColdetail().isRequired() ? 1 : 0);
                        commonSelector2.setOrigin(109);
                        commonSelector2.setValueType(item.getColdetail().getValueType());
                        commonSelector2.setValueFormat(item.getColdetail().getValueFormat());
                        if (item.getValues() != null && item.getValues().size() > 0) {
                            commonSelector2.setContent(item.getValues().get(0));
                        }
                        mContainer.addView(commonSelector2);
                        addSmallSeparate();
                        break;
                    case "attachment":
                        AttachmentSelector attachmentSelector = new AttachmentSelector(this, this,
                                isEdit, projectId);
                        attachmentSelector.setName(item.getColdetail().getI18nValue());
                        attachmentSelector.setId(item.getColdetail().getId());
                        attachmentSelector.setTips(item.getColdetail().getHintMsg());
                        attachmentSelector.setOrigin(109);
                        attachmentSelector.setIsMust(item.getColdetail().isRequired() ? 1 : 0);
                        if (item.getValues() != null && item.getValues().size() > 0) {
                            // An attachment's value is one string holding the whole attachment
                            // list, and isEmptyValue treats "[]" as empty.
                            String value = item.getValues().get(0);
                            Log.i("ATTACHMENT", "value:" + value);
                            attachmentSelector.setValue(value);
                        }
                        mContainer.addView(attachmentSelector);
                        addSmallSeparate();
                        break;
                }
            }
        }
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separate = new SeparateLarge(this);
        mContainer.addView(separate);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        String id = intent.getStringExtra("id");
        ArrayList<String> values = intent.getStringArrayListExtra("values");

        //判断值是否有更改
        if (!hasEditContent) {
            hasEditContent = CheckValidUtil.isSubjectValueChanged(id, values, dataSource);
        }

        boolean isIgnoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
        // Every entry whose column id matches receives the same values list.
        for (int j = 0; j < dataSource.size(); j++) {
            SubjectResolvedDetailEntity entity = dataSource.get(j);
            if (entity.getColdetail().getId().equals(id)) {
                entity.setValues(values);
            }
        }

        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getId().equals(id)) {
                // Choosing a visit clears the chosen CRFs and reloads the CRF options for the new
                // config visit id; an empty choice empties crfs and redraws at once. The return
                // means visitName always triggers a redraw, even with ignoreUpdate set.
                if (entity.getColdetail().getName().equals("visitName")) {//访视名称中选择
                    //选择访视的时候，清空已选的CRF
                    for (int k = 0; k < dataSource.size(); k++) {
                        SubjectResolvedDetailEntity crfEntity = dataSource.get(k);
                        if (crfEntity.getColdetail().getName().equals("configCRFIds")) {
                            crfEntity.setValues(null);
                            break;
                        }
                    }
                    //如果在访视正确选择了访视以后，才去匹配CRF
                    String configVisitId = "";
                    if (values != null && values.size() > 0) {
                        configVisitId = values.get(0);
                    }
                    if (!TextUtils.isEmpty(configVisitId)) {
                        showLoadingDialog(0);
                        getCrf(configVisitId, false);
                    } else {
                        crfs = new ArrayList<>();
                        updateCrf();
                        addView();
                    }
                    return;
                }
            }
        }
        // With ignoreUpdate the value is stored but the form is not redrawn.
        if (isIgnoreUpdate) {
            return;
        }
        addView();
    }

    /**
     * Attachments count as empty when there is no value, or when the first value is empty or "[]".
     * Other types are empty only when the list is null or has size 0, so [""] counts as filled.
     */
    private boolean isEmptyValue(SubjectResolvedDetailEntity entity) {
        if (entity.getColdetail().getDisplayType().equals("attachment")) {
            if (entity.getValues() == null || entity.getValues().size() == 0) {
                return true;
            } else {
                String s = entity.getValues().get(0);
                if (TextUtils.isEmpty(s) || "[]".equals(s)) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (entity.getValues() == null || entity.getValues().size() == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only active, required, non-readonly and editable columns are checked; the first empty one
     * shows a dialog and blocks saving. An empty required column that is not editable passes.
     */
    private boolean canSubmit() {
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getStatus().equals("active") && entity.getColdetail()
                    .isRequired()) {
                if (!entity.getColdetail().getDisplayType().equals("readonly")) {
                    if (isEmptyValue(entity)) {
                        if (entity.getColdetail().isEditable()) {
                            DialogUtils.create(this).showCommonAlertOps(getString(R.string
                                            .must_cannot_empty), "", getString(R.string.confirm),
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {

                                        }
                                    }, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {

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
     * Only the options of the first configCRFIds entry are replaced; its values are untouched, and
     * the visitName path has already cleared them.
     */
    private void updateCrf() {
        if (dataSource != null && dataSource.size() > 0) {
            for (int i = 0; i < dataSource.size(); i++) {
                SubjectResolvedDetailEntity entity = dataSource.get(i);
                if (entity.getColdetail().getName().equals("configCRFIds")) {
                    ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                    if (crfs != null && crfs.size() > 0) {
                        for (int m = 0; m < crfs.size(); m++) {
                            InspectEntity.DataEntity.Options options3 = new InspectEntity.DataEntity
                                    .Options();
                            options3.setName(crfs.get(m).getCrfName());
                            options3.setValue(crfs.get(m).getConfigCrfId());
                            options.add(options3);
                        }
                    }
                    entity.setOptions(options);
                    break;
                }
            }
        }
    }

    /**
     * Uses its own presenter and view so the result reaches this callback with isSetAll rather
     * than the activity's getCrfCompleted. isSetAll true rebuilds all fields from the loaded
     * visit; false only refreshes CRF options. An error shows its message and draws the form with
     * no CRFs; hideProgress closes the loading dialog.
     */
    private void getCrf(String configVisitId, final boolean isSetAll) {
        CrfPresenterImpl temp = new CrfPresenterImpl(new CrfInteractorImpl());
        CrfView crfView = new CrfView() {
            @Override
            public void getCrfCompleted(CrfEntity entity) {
                if (entity != null) {
                    crfs = entity.getData();
                    if (isSetAll) {
                        setData();
                    } else {
                        updateCrf();
                        addView();
                    }
                }
            }

            @Override
            public void showProgress(int requestCode) {

            }

            @Override
            public void hideProgress(int requestCode) {
                dismissLoadingDialog();
            }

            @Override
            public void showErrorMsg(int requestCode, String msg) {
                ToastUtils.showShortSafe(msg);
                // An empty result is passed on so that the form is still built, with crfs set to
                // an empty list.
                CrfEntity none = new CrfEntity();
                none.setData(new ArrayList<>());
                getCrfCompleted(none);
            }
        };
        temp.attachView(crfView);
        temp.getCrf(subjectId, configVisitId);
    }

    /**
     * Nothing is sent unless canSubmit passes; a failed check has already shown its dialog.
     */
    private void save() {
        if (!canSubmit()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", siteId);
        params.put("subjectId", subjectId);
        params.put("projectId", projectId);
        // An empty id marks a new visit.
        params.put("id", mData == null ? "" : mData.getId());
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            // Only editable, non-readonly columns are sent, keyed by column name.
            if (entity.getColdetail().isEditable()) {
                if (!entity.getColdetail().getDisplayType().equals("readonly")) {
                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                        if (entity.getColdetail().getName().equals("configCRFIds")) {
                            // configCRFIds is always sent as a list, even with a single value.
                            params.put(entity.getColdetail().getName(), entity.getValues());
                        } else {
                            if (entity.getValues().size() > 1) {
                                // Several values are joined with commas, for example ["a","b","c"]
                                // becomes "a,b,c".
                                String s = "";
                                for (int j = 0; j < entity.getValues().size(); j++) {
                                    s = s + entity.getValues().get(j);
                                    if (j != entity.getValues().size() - 1) {
                                        s = s + ",";
                                    }
                                }
                                params.put(entity.getColdetail().getName(), s);
                            } else {
                                switch (entity.getColdetail().getName()) {
                                    case "visitName":
                                        // A single visitName value is sent under configVisitId,
                                        // because the option value is the config visit id.
                                        params.put("configVisitId", entity.getValues().get(0));
                                        break;
                                    default:
                                        params.put(entity.getColdetail().getName(), entity
                                                .getValues().get(0));
                                        break;
                                }
                            }
                        }
                    } else {
                        // Empty values are still sent so that the server clears them: an empty
                        // list for configCRFIds, "[]" for attachments, and "" otherwise.
                        if (entity.getColdetail().getName().equals("configCRFIds")) {
                            params.put(entity.getColdetail().getName(), new ArrayList<String>());
                        } else {
                            if (entity.getColdetail().getDisplayType().equals("attachment")) {
                                params.put(entity.getColdetail().getName(), "[]");
                            } else {
                                params.put(entity.getColdetail().getName(), "");
                            }
                        }
                    }
                }
            }
        }
        mSaveVisitPresenterImpl.beforeRequest();
        // Edit mode updates the existing visit; add mode creates one. saveVisitCompleted handles
        // both results.
        if (mData != null) {
            mSaveVisitPresenterImpl.updateVisit(createRequestBody(params));
        } else {
            mSaveVisitPresenterImpl.saveVisit(createRequestBody(params));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth data for menu "44" is refreshed on every resume.
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        // With unsaved changes the user may leave (not_save finishes) or save; a plain save closes
        // the screen through saveVisitCompleted when it succeeds.
        if (hasEditContent) {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_visit),
                    getString(R
                            .string
                            .not_save), getString(R.string.save), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            finish();
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            isSaveAndSubmit = false;
                            save();
                        }
                    }, true);
        } else {
            finish();
        }
    }

    /**
     * Linear scan by key; returns null when itemValues is null or the key is absent, as in add
     * mode.
     */
    private Object getValue(String flag) {
        Object value = null;
        if (itemValues != null) {
            Set<Map.Entry<String, Object>> entrys = itemValues.entrySet();
            for (Map.Entry<String, Object> entry : entrys) {
                String key = entry.getKey();
                if (key.equals(flag)) {
                    value = entry.getValue();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Shows the bottom bar only in edit mode. endFlag 1 labels the end button as cancel and shows
     * mTop. The checks that follow only hide views, so they override what this first block shows.
     */
    private void initBottom() {
        if (mData != null) {
            mBottom.setVisibility(View.VISIBLE);
            if (mData.getEndFlag() == 1) {
                mDelete.setVisibility(View.VISIBLE);
                mTvEnd.setText(R.string.finish_visit_cancel);
                mTop.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.VISIBLE);
                mTvEnd.setText(R.string.finish_visit);
                mTop.setVisibility(View.GONE);
            }
        } else {
            mBottom.setVisibility(View.GONE);
            mTop.setVisibility(View.GONE);
        }

        //动态判断权限
        Object object = getValue("canDeleteFlag");
        if (object != null) {
            if (object instanceof Boolean) {
                Boolean b = (Boolean) object;
                if (!b) {
                    mDelete.setVisibility(View.GONE);
                }
            }
        }
        //删除权限
        if (!MenuAuthUtils.hasPermission(projectId, "31", this)) {
            mDelete.setVisibility(View.GONE);
        }
        // Without permission "28", both end and save are hidden.
        if (!MenuAuthUtils.hasPermission(projectId, "28", this)) {
            mTvEnd.setVisibility(View.GONE);
            mSave.setVisibility(View.GONE);
        }

        if (mData != null) {
            // Visits of type 2 never show the end button or the top bar.
            if (mData.getVisitType() == 2) {
                mTvEnd.setVisibility(View.GONE);
                mTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds dataSource from itemList, then fills each column's values from itemValues by column
     * name, and finally draws the form and the bottom bar.
     */
    private void setData() {
        createDataSource(itemList);
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            ArrayList<String> value = new ArrayList<>();
            String name = entity.getColdetail().getName();
            Object object = getValue(name);

            try {
                switch (name) {
                    case "visitName":
                        // visitName gets only the saved visit as its single option, built from
                        // visitFullName and configVisitId, because the name is locked in edit
                        // mode.
                        ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                        InspectEntity.DataEntity.Options options2 = new InspectEntity.DataEntity
                                .Options();
                        options2.setName(String.valueOf(getValue("visitFullName")));
                        options2.setValue(String.valueOf(getValue("configVisitId")));
                        options.add(options2);
                        entity.setOptions(options);

                        value.add(String.valueOf(getValue("configVisitId")));
                        entity.setValues(value);
                        break;
                    case "configCRFIds":
                        if (object != null) {
                            if (object instanceof ArrayList) {
                                value = (ArrayList<String>) object;
                            }
                        }
                        entity.setValues(value);
                        break;
                    default:
                        // For a String containing a comma whose display type canSplit allows, the
                        // text is split, for example "a,b" becomes ["a","b"]. Other non-empty
                        // strings become one value. Lists are used as they are.
                        if (object != null) {
                            if (object instanceof String) {
                                String ss = (String) object;
                                if (ss.contains(",") && DataResolveUtils.canSplit(entity
                                        .getColdetail().getDisplayType())) {
                                    String[] vv = ss.split(",");
                                    if (vv.length > 0) {
                                        for (int j = 0; j < vv.length; j++) {
                                            value.add(vv[j]);
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(ss)) {
                                        value.add(ss);
                                    }
                                }

                            } else if (object instanceof ArrayList) {
                                value = (ArrayList<String>) object;
                            } else {
                                // Any other object, such as a number, is written through
                                // BigDecimal.toPlainString, so a Double 1.0E7 becomes "10000000"
                                // rather than scientific notation.
                                value.add((new BigDecimal(object + ""))
                                        .toPlainString());
                            }
                        } else {
                            // A missing key leaves values null, which isEmptyValue treats as
                            // empty.
                            value = null;
                        }
                        entity.setValues(value);
                        break;
                }
            } catch (Exception e) {
                Log.i("Errrrrr", "name:" + name);
                Log.i("Errrrrr", "e:" + e.getMessage());
            }

        }
        addView();
        initBottom();
    }
}

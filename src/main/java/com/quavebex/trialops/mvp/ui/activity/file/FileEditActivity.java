/*
 * Edits the metadata of one eTMF file and then saves it: its name, approval process, naming rule
 * and file source, plus read-only project and site rows. When no file id was passed in, the local
 * file is uploaded first. Loading runs as a chain of callbacks, each starting the next request:
 * form items, then init config, then approval processes, then the file template, then project and
 * site. The last result feeds resolvedData, which builds the dataSource rows, and addView, which
 * draws them. Picked values come back through onNewIntent; a new file source re-fetches approval
 * processes and redraws. Submit checks required rows, uploads if needed, and posts the row values
 * through saveInfo or savePlanInfo.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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
import com.quavebex.trialops.mvp.entity.EtmfApprovalEntity;
import com.quavebex.trialops.mvp.entity.EtmfFileUploadEntity;
import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity;
import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity.DataEntity.FormItem;
import com.quavebex.trialops.mvp.entity.EtmfInitEntity;
import com.quavebex.trialops.mvp.entity.FileProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.FileTemplateEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.EtmfApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfFileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfFormItemsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfInitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileProjectAndSitePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileTemplatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveFileInfoPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.EtmfApprovalView;
import com.quavebex.trialops.mvp.view.EtmfFileUploadView;
import com.quavebex.trialops.mvp.view.EtmfFormItemView;
import com.quavebex.trialops.mvp.view.EtmfInitView;
import com.quavebex.trialops.mvp.view.FileProjectAndSiteView;
import com.quavebex.trialops.mvp.view.FileTemplateView;
import com.quavebex.trialops.mvp.view.SaveFileInfoView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileEditActivity extends BaseActivity implements FileTemplateView, FileProjectAndSiteView,
        SaveFileInfoView, EtmfFileUploadView,
        EtmfFormItemView, EtmfInitView, EtmfApprovalView {
    /**
     * Set by the generated view binder when the activity binds its layout. They are null before
     * binding and after unbind.
     */
    ImageView mBack;
    TextView midText;
    LinearLayout mContainer;
    TextView mSubmit;
    private String folderId;
    private String fileName;
    private String fileType;
    private String fileId;
    private String filePath;
    /**
     * Rows shown in the form, one per field, built by resolvedData and drawn by addView.
     * onNewIntent writes picked values into them, and the save methods read the values back by
     * column name.
     */
    private ArrayList<PdResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * True when the activity started without a fileId, so the file must be uploaded before saving.
     * It is fixed in initViews and does not change when the upload later assigns fileId, so
     * saveFileInfoCompleted still takes the home branch.
     */
    private boolean isFromHome = false;
    /**
     * Set while a file-source change is re-fetching approval processes. It makes
     * getEtmfApprovalCompleted rebuild only the approval row instead of continuing the initial
     * loading chain.
     */
    private boolean isUpdateFileSource = false;
    /**
     * Approval processes come from the approval response; the template response fills the two
     * lists below.
     */
    ArrayList<FileTemplateEntity.DataEntity.ApprovalProcessItem> mApproveProcess = new ArrayList<>();
    ArrayList<FileTemplateEntity.DataEntity.ApprovalProcessItem> mNameRuleTemplate = new ArrayList<>();
    ArrayList<FileTemplateEntity.DataEntity.ApprovalProcessItem> FileSourceItems = new ArrayList<>();
    /**
     * Preset selections from the template response. resolvedData clears each one to an empty
     * string when it matches none of its row's option values.
     */
    private String mApprovalProcessId = "";
    private String mNameRuleTemplateId = "";
    private String filePlanId = "";
    /**
     * Zero means no upload has happened on this screen, and savePlanInfo then leaves KSSFileId out
     * of the request. FSId is likewise sent only when non-empty.
     */
    private int KSSFileId = 0;
    private String FSId = "";
    // 审批流程模板是否可以修改
    private boolean IsApprovalProcessReadonly = false;
    // 文件名称规则模板是否可以修改
    private boolean IsNameRulesReadonly = false;
    // 是否保存文件名称
    private boolean isSaveFileName = false;
    /**
     * Form configuration looked up by front code in getItemIfExist. Each optional row in
     * resolvedData is added only when its item exists and is enabled.
     */
    private ArrayList<FormItem> formItems = new ArrayList<>();

    // =====================网络请求部分==================
    @Inject
    FileTemplatePresenterImpl mFileTemplatePresenterImpl;
    @Inject
    FileProjectAndSitePresenterImpl mFileProjectAndSitePresenterImpl;
    @Inject
    SaveFileInfoPresenterImpl mSaveFileInfoPresenterImpl;
    @Inject
    EtmfFileUploadPresenterImpl mEtmfFileUploadPresenterImpl;
    @Inject
    EtmfFormItemsPresenterImpl mEtmfFormItemsPresenterImpl;
    @Inject
    EtmfInitPresenterImpl mEtmfInitPresenterImpl;
    @Inject
    EtmfApprovalPresenterImpl mEtmfApprovalPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_edit;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Reads the launch extras and sets the submit label by whether a file id was given. It
     * attaches every presenter before any request can call back, then starts the loading chain
     * with the form-item request.
     */
    @Override
    public void initViews() {
        folderId = getIntent().getStringExtra("folderId");
        fileName = getIntent().getStringExtra("fileName");
        fileId = getIntent().getStringExtra("fileId");
        filePath = getIntent().getStringExtra("filePath");
        filePlanId = getIntent().getStringExtra("filePlanId");
        isSaveFileName = getIntent().getBooleanExtra("isSaveFileName", false);

        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));

        // An empty or missing fileId means a local file at filePath still has to be uploaded, so
        // the button reads save-and-upload.
        if (TextUtils.isEmpty(fileId)) {
            mSubmit.setText(R.string.save_upload);
            isFromHome = true;
        } else {
            mSubmit.setText(R.string.save);
            isFromHome = false;
        }
        midText.setText(R.string.file_info);
        mBack.setImageResource(R.drawable.back);

        // 初始化网络请求相关的类
        mFileTemplatePresenterImpl.attachView(this);
        mFileProjectAndSitePresenterImpl.attachView(this);
        mSaveFileInfoPresenterImpl.attachView(this);
        mEtmfFileUploadPresenterImpl.attachView(this);
        mEtmfFormItemsPresenterImpl.attachView(this);
        mEtmfApprovalPresenterImpl.attachView(this);
        mEtmfInitPresenterImpl.attachView(this);
        // hideProgress does not dismiss for the form-item, init, approval or template types. The
        // dialog opened for this request therefore stays up across the chain until a
        // project-and-site or save hide, an error, or an empty template response closes it.
        mEtmfFormItemsPresenterImpl.beforeRequest();
        mEtmfFormItemsPresenterImpl.getEtmfFormItem("6");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取文件模板完成后请求项目和中心信息
     */
    @Override
    public void getFileTempLateCompleted(FileTemplateEntity entity) {
        // With no template data the chain stops here and the form is never built, so the loading
        // dialog has to be closed on this path.
        if (entity == null || entity.getData() == null) {
            dismissLoadingDialog();
            return;
        }
        // mApproveProcess is not touched here. It already holds the approval list fetched earlier
        // in the chain, which resolvedData needs.
        mNameRuleTemplate = entity.getData().getNameRuleTemplateItems();
        FileSourceItems = entity.getData().getFileSourceItems();
        mApprovalProcessId = entity.getData().getApprovalProcessId();
        mNameRuleTemplateId = entity.getData().getNameRuleTemplateId();
        // Last request of the loading chain; its callback builds and draws the form.
        mFileProjectAndSitePresenterImpl.getFileProjectAndSite(folderId);
    }

    /**
     * Only save, upload and form-item requests put up a loading dialog; other types show nothing.
     */
    @Override
    public void showProgress(int type) {
        switch (type) {
            case HostType.SAVE_FILE_INFO:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
            case HostType.ETMF_UPLOAD:
                showLoadingDialog(R.string.msg_sending_upload);
                break;
            case HostType.ETMF_FORM_ITEM:
                showLoadingDialog(R.string.msg_loading);
                break;
        }
    }

    /**
     * Dismisses only for project-and-site and save. An upload's dialog stays open into the save
     * that follows a successful upload, and this method then dismisses it for SAVE_FILE_INFO.
     */
    @Override
    public void hideProgress(int type) {
        switch (type) {
            case HostType.FOLDER_PROJECT_SITE:
            case HostType.SAVE_FILE_INFO:
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Used for every request type: shows the message and closes any dialog. It also clears
     * isUpdateFileSource, so the next approval response takes the initial-chain branch.
     */
    @Override
    public void showErrorMsg(int type, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        isUpdateFileSource = false;
    }

    /**
     * A null response leaves the form unbuilt. Otherwise the rows are rebuilt from scratch and
     * redrawn.
     */
    @Override
    public void getFileProjectAndSiteCompleted(FileProjectAndSiteEntity entity) {
        if (entity == null) {
            return;
        }
        resolvedData(entity.getData());
        addView();
    }

    /**
     * 解析数据
     */
    private void resolvedData(FileProjectAndSiteEntity.DataEntity data) {
        // A fresh list each time, so values picked earlier are discarded when the form is rebuilt.
        // The file-name row is always first and always required.
        dataSource = new ArrayList<>();
        PdResolvedDetailEntity detailFileName = new PdResolvedDetailEntity();
        InspectEntity.DataEntity.ColDetail colFileName = new InspectEntity.DataEntity.ColDetail();
        colFileName.setDispType("single_line_text");
        colFileName.setStatus("active");
        colFileName.setId("fileName");
        colFileName.setName("fileName");
        colFileName.setRequired(1);
        colFileName.setEditable(true);
        colFileName.setI18nValue(getString(R.string.file_name));
        ArrayList<String> valuesFileName = new ArrayList<>();
        String fileNameValue = "";
        // 设置文件名称
        if (!TextUtils.isEmpty(fileName)) {
            String tempName = fileName;
            String[] names = tempName.split("\\.");
            if (names.length > 0) {
                for (int i = 0; i < names.length - 1; i++) {
                    fileNameValue += names[i];
                }
                fileType = names[names.length - 1];
            }
        }

        detailFileName.setColdetail(colFileName);
        // The extracted name is prefilled only when the caller asked for it. Otherwise the row
        // starts empty and, being required, must be filled before submit.
        if (isSaveFileName) {
            valuesFileName.add(fileNameValue);
            detailFileName.setValues(valuesFileName);
        }
        dataSource.add(detailFileName);

        // 审批流程 2
        FormItem approvalProcessItem = getItemIfExist("2");
        if (approvalProcessItem != null && approvalProcessItem.isEnable()) {
            PdResolvedDetailEntity detailApproveProcess = new PdResolvedDetailEntity();
            InspectEntity.DataEntity.ColDetail colApproveProcess = new InspectEntity.DataEntity.ColDetail();
            colApproveProcess.setDispType("single_select");
            colApproveProcess.setStatus("active");
            colApproveProcess.setId("fileApprove");
            colApproveProcess.setName("fileApprove");
            colApproveProcess.setRequired(approvalProcessItem.isCustomRequire() || approvalProcessItem.isRequire() ? 1 : 0);
            if (IsApprovalProcessReadonly) {
                colApproveProcess.setEditable(false);
            } else {
                colApproveProcess.setEditable(true);
            }
            colApproveProcess.setI18nValue(getString(R.string.approve_progress));
            ArrayList<InspectEntity.DataEntity.Options> optionsApprove = new ArrayList<>();
            // A fixed first option, value "-999", comes before the fetched processes and is always
            // available, so this option list is never empty.
            InspectEntity.DataEntity.Options options0 = new InspectEntity.DataEntity.Options();
            options0.setName(getString(R.string.pd_status_no_apply2));
            options0.setValue("-999");
            options0.setAvailable(1);
            optionsApprove.add(options0);
            if (mApproveProcess != null) {
                for (int i = 0; i < mApproveProcess.size(); i++) {
                    InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                    options.setName(mApproveProcess.get(i).getName());
                    options.setValue(mApproveProcess.get(i).getId());
                    options.setAvailable(1);
                    optionsApprove.add(options);
                }
            }
            detailApproveProcess.setColdetail(colApproveProcess);
            detailApproveProcess.setOptions(optionsApprove);
            // Keeps the preset process id only if it matches one of the option values. For
            // example, a template id "A7" that is absent from the list is cleared, and the row
            // then starts with no value.
            if (!TextUtils.isEmpty(mApprovalProcessId)) {
                boolean isExist = false;
                for (int i = 0; i < optionsApprove.size(); i++) {
                    if (!TextUtils.isEmpty(optionsApprove.get(i).getValue())) {
                        if (optionsApprove.get(i).getValue().equals(mApprovalProcessId)) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    mApprovalProcessId = "";
                }
            }
            if (!TextUtils.isEmpty(mApprovalProcessId)) {
                ArrayList<String> values = new ArrayList<>();
                values.add(mApprovalProcessId);
                detailApproveProcess.setValues(values);
            }
            dataSource.add(detailApproveProcess);
        }

        // 文件名称规则模板 4
        FormItem nameRuleTemplateItem = getItemIfExist("4");
        if (nameRuleTemplateItem != null && nameRuleTemplateItem.isEnable()) {
            PdResolvedDetailEntity detailNameRuleTemplate = new PdResolvedDetailEntity();
            InspectEntity.DataEntity.ColDetail colNameRuleTemplate = new InspectEntity.DataEntity.ColDetail();
            colNameRuleTemplate.setDispType("single_select");
            colNameRuleTemplate.setStatus("active");
            colNameRuleTemplate.setId("nameRule");
            colNameRuleTemplate.setName("nameRule");
            colNameRuleTemplate.setRequired(nameRuleTemplateItem.isCustomRequire() || nameRuleTemplateItem.isRequire() ? 1 : 0);
            if (IsNameRulesReadonly) {
                colNameRuleTemplate.setEditable(false);
            } else {
                colNameRuleTemplate.setEditable(true);
            }
            colNameRuleTemplate.setI18nValue(getString(R.string.name_rule));
            ArrayList<InspectEntity.DataEntity.Options> optionsNameRule = new ArrayList<>();
            // Unlike the approval options, naming-rule and file-source options take their
            // availability from each item's enabled flag.
            if (mNameRuleTemplate != null) {
                for (int i = 0; i < mNameRuleTemplate.size(); i++) {
                    InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                    options.setName(mNameRuleTemplate.get(i).getName());
                    options.setValue(mNameRuleTemplate.get(i).getId());
                    options.setAvailable(mNameRuleTemplate.get(i).isEnabled() ? 1 : 0);
                    optionsNameRule.add(options);
                }
            }
            detailNameRuleTemplate.setColdetail(colNameRuleTemplate);
            detailNameRuleTemplate.setOptions(optionsNameRule);
            if (!TextUtils.isEmpty(mNameRuleTemplateId)) {
                boolean isExist = false;
                for (int i = 0; i < optionsNameRule.size(); i++) {
                    if (!TextUtils.isEmpty(optionsNameRule.get(i).getValue())) {
                        if (optionsNameRule.get(i).getValue().equals(mNameRuleTemplateId)) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    mNameRuleTemplateId = "";
                }
            }
            if (!TextUtils.isEmpty(mNameRuleTemplateId)) {
                ArrayList<String> values = new ArrayList<>();
                values.add(mNameRuleTemplateId);
                detailNameRuleTemplate.setValues(values);
            }
            dataSource.add(detailNameRuleTemplate);
        }

        // 文件来源 1
        FormItem fileSourceItem = getItemIfExist("1");
        // The file-source row has no preset value and is always editable. Picking a source
        // triggers an approval re-fetch in onNewIntent.
        if (fileSourceItem != null && fileSourceItem.isEnable()) {
            PdResolvedDetailEntity detailFileSource = new PdResolvedDetailEntity();
            InspectEntity.DataEntity.ColDetail colFileSource = new InspectEntity.DataEntity.ColDetail();
            colFileSource.setDispType("single_select");
            colFileSource.setStatus("active");
            colFileSource.setId("FileSourceId");
            colFileSource.setName("FileSourceId");
            colFileSource.setRequired(fileSourceItem.isCustomRequire() || fileSourceItem.isRequire() ? 1 : 0);
            colFileSource.setEditable(true);
            colFileSource.setI18nValue(getString(R.string.file_source));
            ArrayList<InspectEntity.DataEntity.Options> optionsFileSource = new ArrayList<>();
            if (FileSourceItems != null) {
                for (int i = 0; i < FileSourceItems.size(); i++) {
                    InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                    options.setName(FileSourceItems.get(i).getName());
                    options.setValue(FileSourceItems.get(i).getId());
                    options.setAvailable(FileSourceItems.get(i).isEnabled() ? 1 : 0);
                    optionsFileSource.add(options);
                }
            }
            detailFileSource.setColdetail(colFileSource);
            detailFileSource.setOptions(optionsFileSource);
            dataSource.add(detailFileSource);
        }

        // 所属项目
        FormItem relatedProjectItem = getItemIfExist("3");
        // Project and site rows are display-only and not required, so canSubmit never blocks on
        // them. An empty project name shows as "--".
        if (relatedProjectItem != null && relatedProjectItem.isEnable()) {
            PdResolvedDetailEntity detailProjectName = new PdResolvedDetailEntity();
            InspectEntity.DataEntity.ColDetail colProjectName = new InspectEntity.DataEntity.ColDetail();
            colProjectName.setDispType("readonly");
            colProjectName.setStatus("active");
            colProjectName.setId("projectName");
            colProjectName.setName("projectName");
            colProjectName.setRequired(0);
            colProjectName.setEditable(false);
            colProjectName.setI18nValue(getString(R.string.project_name));
            ArrayList<String> valuesName = new ArrayList<>();
            valuesName.add(TextUtils.isEmpty(data.getProjectName()) ? "--" : data.getProjectName());
            detailProjectName.setColdetail(colProjectName);
            detailProjectName.setValues(valuesName);
            dataSource.add(detailProjectName);
        }

        // 所属中心
        FormItem relatedDeptItem = getItemIfExist("5");
        if (relatedDeptItem != null && relatedDeptItem.isEnable()) {
            PdResolvedDetailEntity detailSiteName = new PdResolvedDetailEntity();
            InspectEntity.DataEntity.ColDetail colSiteName = new InspectEntity.DataEntity.ColDetail();
            colSiteName.setDispType("readonly");
            colSiteName.setStatus("active");
            colSiteName.setId("siteName");
            colSiteName.setName("siteName");
            colSiteName.setRequired(0);
            colSiteName.setEditable(false);
            colSiteName.setI18nValue(getString(R.string.site_name));
            ArrayList<String> valuesName = new ArrayList<>();
            String nameContentText = "";
            // Puts the site number in parentheses before the site name: number "012" and name
            // "Central" give "(012)Central". With both empty the row shows "--".
            if (!TextUtils.isEmpty(data.getSiteNum())) {
                nameContentText += "(" + data.getSiteNum() + ")";
            }
            nameContentText += TextUtils.isEmpty(data.getSiteName()) ? "" : data.getSiteName();
            valuesName.add(!TextUtils.isEmpty(nameContentText) ? nameContentText : "--");
            detailSiteName.setColdetail(colSiteName);
            detailSiteName.setValues(valuesName);
            dataSource.add(detailSiteName);
        }


    }

    /**
     * Clears the container and rebuilds one component per active row, in dataSource order, with a
     * separator after each. Rows whose display type matches no case add no view.
     */
    private void addView() {
        mContainer.removeAllViews();
        addSmallSeparate();
        boolean needSeparate = true;
        for (int i = 0; i < dataSource.size(); i++) {
            boolean editable = true;
            PdResolvedDetailEntity entity = dataSource.get(i);
            // Rows not marked active are neither drawn here nor checked in canSubmit.
            if (!entity.getColdetail().getStatus().equals("active")) {
                continue;
            }
            // Person-choice rows are retyped in place, so the change persists in dataSource and a
            // later redraw matches the new type directly.
            if (entity.getColdetail().isChoicePerson()) {
                if (entity.getColdetail().getDispType().equals("multi_select")) {
                    entity.getColdetail().setDispType("chose_people_multi");
                } else if (entity.getColdetail().getDispType().equals("dropdown")
                        || entity.getColdetail().getDispType().equals("single_select")) {
                    entity.getColdetail().setDispType("chose_people_signal");
                }
            }
            if (!entity.getColdetail().isEditable()) {
                editable = false;
            }
            switch (entity.getColdetail().getDispType()) {
                case "single_line_text":
                case "dropdown":
                case "single_select":
                case "radio":
                case "single_line_number":
                case "DATE":
                case "date":
                case "DateTimeHour":
                case "DateTimeMinute":
                case "DateToDay":
                    // Every shared selector gets the same origin and a 250-character limit. The
                    // hint set below depends on the type, with date types getting the date hint.
                    CommonSelector commonSelector = new CommonSelector(this, editable);
                    commonSelector.setName(entity.getColdetail().getI18nValue());
                    commonSelector.setId(entity.getColdetail().getId());
                    commonSelector.setType(entity.getColdetail().getDispType());
                    commonSelector.setTips(entity.getColdetail().getHintMsg());
                    commonSelector.setOrigin(124);
                    commonSelector.setValueFormat(entity.getColdetail().getValueFormat());
                    commonSelector.setIsMust(entity.getColdetail().getRequired());
                    commonSelector.setOptions(entity.getOptions());
                    commonSelector.setMaxLength(250);
                    switch (entity.getColdetail().getDispType()) {
                        case "dropdown":
                        case "single_select":
                            commonSelector.setContentHint(getString(R.string.choose_hint));
                            // Only the first value is shown for these single-value types.
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                commonSelector.setValue(entity.getValues().get(0));
                            }
                            break;
                        case "single_line_text":
                        case "single_line_number":
                        case "chose_people_signal":
                        case "radio":
                            commonSelector.setContentHint(getString(R.string.choose_hint));
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                commonSelector.setValue(entity.getValues().get(0));
                            }
                            break;
                        case "DATE":
                        case "date":
                        case "DateTimeHour":
                        case "DateTimeMinute":
                        case "DateToDay":
                            commonSelector.setContentHint(getString(R.string.choose_date_hint));
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                commonSelector.setValue(entity.getValues().get(0));
                            }
                            break;
                        case "readonly":
                            break;
                        default:
                            commonSelector.setContentHint("");
                            break;
                    }
                    mContainer.addView(commonSelector);
                    addSmallSeparate();
                    break;
                case "label":
                case "multi_line_text":
                    VoiceInputView voiceInputView = new VoiceInputView(this, true);
                    voiceInputView.setName(entity.getColdetail().getI18nValue());
                    voiceInputView.setTips(entity.getColdetail().getHintMsg());
                    voiceInputView.setId(entity.getColdetail().getId());
                    voiceInputView.setIsMust(entity.getColdetail().getRequired());
                    voiceInputView.setOrigin(124);
                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                        voiceInputView.setValue(entity.getValues().get(0));
                    }
                    mContainer.addView(voiceInputView);
                    addSmallSeparate();
                    break;
                case "readonly":
                    // Read-only rows are drawn non-editable and show their first value as content
                    // rather than as a selected value.
                    CommonSelector selector = new CommonSelector(this, false);
                    selector.setName(entity.getColdetail().getI18nValue());
                    selector.setType(entity.getColdetail().getDispType());
                    selector.setTips(entity.getColdetail().getHintMsg());
                    selector.setIsMust(entity.getColdetail().getRequired());
                    selector.setOrigin(124);
                    selector.setValueType(entity.getColdetail().getValueType());
                    selector.setValueFormat(entity.getColdetail().getValueFormat());
                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                        selector.setContent(entity.getValues().get(0));
                    }
                    mContainer.addView(selector);
                    addSmallSeparate();
                    break;
                case "chose_people_multi":
                case "chose_people_signal":
                    // The first person row swaps the small separator left by the previous row for
                    // a large one. needSeparate limits this to the first person row, since each
                    // person row then ends with its own large separator.
                    if (needSeparate) {
                        needSeparate = false;
                        int count = mContainer.getChildCount();
                        if (count > 0) {
                            mContainer.removeViewAt(count - 1);
                        }
                        addLargeSeparate();
                    }
                    PersonSelector personSelector = new PersonSelector(this, true);
                    personSelector.setName(entity.getColdetail().getI18nValue());
                    personSelector.setTips(entity.getColdetail().getHintMsg());
                    personSelector.setOptions(entity.getOptions());
                    // Person and multi-select components receive the whole value list rather than
                    // only its first entry.
                    personSelector.setValue(entity.getValues());
                    personSelector.setOrigin(124);
                    personSelector.setId(entity.getColdetail().getId());
                    personSelector.setType(entity.getColdetail().getName());
                    personSelector.setIsMust(entity.getColdetail().getRequired());
                    if (entity.getColdetail().getDispType().equals("chose_people_multi")) {
                        personSelector.setSignal(false);
                    } else {
                        personSelector.setSignal(true);
                    }
                    mContainer.addView(personSelector);
                    addLargeSeparate();
                    break;
                case "attachment":
                    AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, true, "");
                    attachmentSelector.setName(entity.getColdetail().getI18nValue());
                    attachmentSelector.setId(entity.getColdetail().getId());
                    attachmentSelector.setTips(entity.getColdetail().getHintMsg());
                    attachmentSelector.setOrigin(124);
                    attachmentSelector.setIsMust(entity.getColdetail().getRequired());
                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                        String value = entity.getValues().get(0);
                        Log.i("ATTACHMENT", "value:" + value);
                        attachmentSelector.setValue(value);
                    }
                    mContainer.addView(attachmentSelector);
                    addSmallSeparate();
                    break;
                case "multi_select":
                    MultiLineSelector multiLineSelector = new MultiLineSelector(this, true);
                    multiLineSelector.setName(entity.getColdetail().getI18nValue());
                    multiLineSelector.setId(entity.getColdetail().getId());
                    multiLineSelector.setOptions(entity.getOptions());
                    multiLineSelector.setValues(entity.getValues());
                    multiLineSelector.setOrigin(124);
                    multiLineSelector.setTips(entity.getColdetail().getHintMsg());
                    multiLineSelector.setIsMust(entity.getColdetail().getRequired());
                    mContainer.addView(multiLineSelector);
                    addSmallSeparate();
            }

        }
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separateLarge = new SeparateLarge(this);
        mContainer.addView(separateLarge);
    }

    /**
     * Receives values picked in another screen: the "id" extra names the row to update, "values"
     * replaces its whole value list, and "ignoreUpdate" skips the redraw. The id is expected to be
     * present, since it is compared against "FileSourceId" directly.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        String id = intent.getStringExtra("id");
        ArrayList<String> values = intent.getStringArrayListExtra("values");
        boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity entity = dataSource.get(i);
            // Every row with the matching id is updated. With no match nothing changes, but a
            // redraw still follows unless ignoreUpdate is set.
            if (entity.getColdetail().getId().equals(id)) {
                entity.setValues(values);
            }
        }

        // A new file source changes which approval processes apply, so they are fetched again for
        // that source; an empty list sends an empty source id. The flag routes the response to the
        // in-place rebuild in getEtmfApprovalCompleted.
        if (id.equals("FileSourceId")) {
            if (values != null) {
                showLoadingDialog(R.string.msg_loading);
                isUpdateFileSource = true;
                if (values.size() > 0) {
                    mEtmfApprovalPresenterImpl.getEtmfApproval(folderId, "file", values.get(0));
                } else {
                    mEtmfApprovalPresenterImpl.getEtmfApproval(folderId, "file", "");
                }
            }
        }
        // With ignoreUpdate the existing views stay as they are. The source-change path still
        // redraws later from getEtmfApprovalCompleted.
        if (ignoreUpdate) {
            return;
        }
        addView();
    }

    /**
     * A null response does nothing. Editing an existing file posts a refresh event and closes this
     * screen. A file uploaded from here posts a different event and opens FileHomeActivity
     * instead.
     */
    @Override
    public void saveFileInfoCompleted(BaseErrorEntity entity) {
        if (entity == null) {
            return;
        }
        if (!isFromHome) {
            RxBus.getInstance().post(new RefreshEvent(121));
            finish();
        } else {
            RxBus.getInstance().post(new RefreshEvent(116));
            Intent intent = new Intent(FileEditActivity.this, FileHomeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Handles the two views wired by the view binder. Repeated taps on the same id are dropped
     * when the anti-shake check reports them.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) return;    //判断是否多次点击
        switch (view.getId()) {
            case R.id.tv_submit:
                // An invalid form stops here, with an alert already shown by canSubmit.
                if (!canSubmit()) return;
                // Without a file id, the file is uploaded first and the save follows from
                // etmfFileUploadCompleted. Otherwise the info is saved directly, through the plan
                // variant when a file plan id was given.
                if (TextUtils.isEmpty(fileId)) {
                    upload();
                } else {
                    mSaveFileInfoPresenterImpl.beforeRequest();
                    if (TextUtils.isEmpty(filePlanId)) {
                        saveInfo();
                    } else {
                        savePlanInfo();
                    }
                }
                break;
            case R.id.Rl_back:
                FileEditActivity.this.finish();
                break;
        }
    }

    /**
     * 是否可以提交
     */
    private boolean canSubmit() {
        // An empty form cannot be submitted, for example when the loading chain stopped before
        // building rows.
        if (dataSource == null || dataSource.size() == 0) {
            return false;
        }
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity entity = dataSource.get(i);
            if (!entity.getColdetail().getStatus().equals("active")) {
                continue;
            }
            // Required rows that are not read-only need a first value that is non-blank after
            // trimming, so "  " fails just like a missing list. The first failure shows one alert
            // and returns false, and later rows are not checked.
            if (entity.getColdetail().getRequired() == 1) {
                if (entity.getColdetail().getDispType().equals("readonly")) {
                    continue;
                } else {
                    if (entity.getValues() != null && entity.getValues().size() != 0) {
                        if (TextUtils.isEmpty(entity.getValues().get(0).trim())) {
                            // Both listeners do nothing, so the alert only informs.
                            DialogUtils
                                    .create(FileEditActivity.this)
                                    .showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm),
                                            new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(int index) {
                                                }
                                            }, new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(int index) {
                                                }
                                            }, true);
                            return false;
                        }
                    } else {
                        DialogUtils
                                .create(FileEditActivity.this)
                                .showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm),
                                        new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int index) {
                                            }
                                        }, new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int index) {
                                            }
                                        }, true);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * On each touch-down, the base class helpers decide whether the focused view's keyboard should
     * hide. If hideKeyboard then reports success, the event is consumed and never reaches the
     * touched view; all other events pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                // 收起键盘
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 文件上传成功
     */
    @Override
    public void etmfFileUploadCompleted(EtmfFileUploadEntity entity) {
        if (entity == null) {
            return;
        }
        // Stores the ids returned by the upload so the save that follows refers to the uploaded
        // file. FSId and KssFileId are read only by savePlanInfo.
        fileId = entity.getData().getId();
        FSId = entity.getData().getFSId();
        KSSFileId = entity.getData().getKssFileId();
        if (TextUtils.isEmpty(filePlanId)) {
            saveInfo();
        } else {
            savePlanInfo();
        }

    }

    // 上传文件
    private void upload() {
        // A missing path stops with a toast before any dialog is shown.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShortSafe(R.string.file_invalid);
            return;
        }
        mEtmfFileUploadPresenterImpl.beforeRequest();
        Map<String, RequestBody> map = new HashMap<>();
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse(
                "multipart/form-data"), file);
        map.put("file\";filename=\"" + file.getName(), requestBody);
        mEtmfFileUploadPresenterImpl.etmfFileUpload(folderId, map);
    }

    // 关联文件计划时保存文件信息
    private void savePlanInfo() {
        // Links the file to the plan entry filePlanId, sending fileId as FileTempId and the upload
        // ids only when set. Row values are gathered as in saveInfo; the final flag passed to the
        // presenter is true here and false there.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("FileTempId", fileId);
        hashMap.put("Id", filePlanId);
        if (!TextUtils.isEmpty(FSId)) {
            hashMap.put("FSId", FSId);
        }
        if (KSSFileId != 0) {
            hashMap.put("KSSFileId", KSSFileId);
        }
        String approveId = "";
        String fileNameValue = "";
        String nameRuleId = "";
        String fileSourceId = "";
        // Reads the first value of the approval, naming-rule, file-name and file-source rows by
        // column name. A row that is absent or empty leaves its field as an empty string.
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("fileApprove")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        approveId = values.get(0);
                    }
                }
            }
            if (entity.getColdetail().getName().equals("nameRule")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        nameRuleId = values.get(0);
                    }
                }
            }
            if (entity.getColdetail().getName().equals("fileName")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        fileNameValue = values.get(0);
                    }
                }
            }
            if (entity.getColdetail().getName().equals("FileSourceId")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        fileSourceId = values.get(0);
                    }
                }
            }
        }
        // Re-attaches the extension split off in resolvedData: a typed name "minutes" with
        // fileType "docx" becomes "minutes.docx". With no fileType the name is sent as typed.
        fileNameValue += TextUtils.isEmpty(fileType) ? "" : "." + fileType;
        hashMap.put("SourceName", fileNameValue);
        hashMap.put("ApprovalProcessId", approveId);
        hashMap.put("NameRuleTemplateId", nameRuleId);
        hashMap.put("Version", "");
        hashMap.put("FileSourceId", fileSourceId);
        mSaveFileInfoPresenterImpl.saveFileInfo(createRequestBody(hashMap), true);
    }

    // 保存文件信息
    private void saveInfo() {
        // Sends the single file id inside an "Ids" list, with no plan or upload ids. The row
        // values are gathered the same way as in savePlanInfo.
        HashMap<String, Object> hashMap = new HashMap<>();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(fileId);
        hashMap.put("Ids", ids);
        String approveId = "";
        String fileNameValue = "";
        String nameRuleId = "";
        String fileSourceId = "";
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("fileApprove")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        approveId = values.get(0);
                    }
                }
            }
            if (entity.getColdetail().getName().equals("nameRule")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        nameRuleId = values.get(0);
                    }
                }
            }
            if (entity.getColdetail().getName().equals("fileName")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        fileNameValue = values.get(0);
                    }
                }
            }
            if (entity.getColdetail().getName().equals("FileSourceId")) {
                ArrayList<String> values = entity.getValues();
                if (values != null) {
                    if (values.size() > 0) {
                        fileSourceId = values.get(0);
                    }
                }
            }
        }
        fileNameValue += TextUtils.isEmpty(fileType) ? "" : "." + fileType;
        hashMap.put("SourceName", fileNameValue);
        hashMap.put("ApprovalProcessId", approveId);
        hashMap.put("NameRuleTemplateId", nameRuleId);
        hashMap.put("Version", "");
        hashMap.put("FileSourceId", fileSourceId);
        mSaveFileInfoPresenterImpl.saveFileInfo(createRequestBody(hashMap), false);
    }

    @Override
    public void getEtmfFormItemCompleted(EtmfFormItemEntity entity) {
        if (entity == null) {
            return;
        }
        // Stores the configuration that decides which optional rows resolvedData builds, then
        // continues the chain with the init request.
        formItems = entity.getData().getFormItems();
        mEtmfInitPresenterImpl.getEtmfInit();
    }

    /**
     * 判断配置信息是否存在
     */
    private EtmfFormItemEntity.DataEntity.FormItem getItemIfExist(String tag) {
        // Returns the first item whose front code equals the tag, or null when the list is null or
        // nothing matches. Every call site passes a literal tag, so equals is called on a non-null
        // value.
        if (formItems != null) {
            for (int i = 0; i < formItems.size(); i++) {
                EtmfFormItemEntity.DataEntity.FormItem item = formItems.get(i);
                if (tag.equals(item.getFrontCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void getEtmfInitCompleted(EtmfInitEntity entity) {
        if (entity == null) {
            return;
        }
        // Any missing level leaves the readonly flags at their default of false.
        if (entity.getData() != null && entity.getData().getApprovalVerifyConfigItem() != null
                && entity.getData().getApprovalVerifyConfigItem().getFolderInheritConfigItem() != null) {
            IsApprovalProcessReadonly = entity.getData().getApprovalVerifyConfigItem().getFolderInheritConfigItem()
                    .isApprovalProcessReadonly();
            IsNameRulesReadonly = entity.getData().getApprovalVerifyConfigItem().getFolderInheritConfigItem()
                    .isNameRulesReadonly();
        }
        // Next step of the loading chain. The empty source id is the same value onNewIntent sends
        // when the picked source list is empty.
        mEtmfApprovalPresenterImpl.getEtmfApproval(folderId, "file", "");
    }

    /**
     * Branches on isUpdateFileSource. After a file-source change it rebuilds the approval row's
     * options in place and redraws; during initial loading it stores the list and requests the
     * file template. The flag is cleared either way.
     */
    @Override
    public void getEtmfApprovalCompleted(EtmfApprovalEntity entity) {
        if (entity == null) {
            return;
        }
        mApproveProcess = entity.getData().getItems();
        if (isUpdateFileSource) {
            for (int i = 0; i < dataSource.size(); i++) {
                PdResolvedDetailEntity detail = dataSource.get(i);
                if (detail.getColdetail().getId().equals("fileApprove")) {
                    // Same option layout as in resolvedData: the fixed "-999" entry first, then
                    // each process, all marked available.
                    ArrayList<InspectEntity.DataEntity.Options> optionsApprove = new ArrayList<>();
                    InspectEntity.DataEntity.Options options0 = new InspectEntity.DataEntity.Options();
                    options0.setName(getString(R.string.pd_status_no_apply2));
                    options0.setValue("-999");
                    options0.setAvailable(1);
                    optionsApprove.add(options0);
                    if (mApproveProcess != null) {
                        for (int j = 0; j < mApproveProcess.size(); j++) {
                            InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                            options.setName(mApproveProcess.get(j).getName());
                            options.setValue(mApproveProcess.get(j).getId());
                            options.setAvailable(1);
                            optionsApprove.add(options);
                        }
                    }
                    detail.setOptions(optionsApprove);
                    // A selected process missing from the new list is cleared to an empty value
                    // list, which canSubmit treats as unfilled if the row is required.
                    if (detail.getValues() != null && detail.getValues().size() > 0) {
                        String value = detail.getValues().get(0);
                        boolean isExist = false;
                        for (int j = 0; j < optionsApprove.size(); j++) {
                            if (optionsApprove.get(j).getValue().equals(value)) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            detail.setValues(new ArrayList<String>());
                        }
                    }
                    // Only the first row with this id is rebuilt.
                    break;
                }
            }
            dismissLoadingDialog();
            addView();
        } else {
            mFileTemplatePresenterImpl.getFileTemplate(folderId);
        }
        isUpdateFileSource = false;

    }
}

/*
 * Shows and edits one subject's base-info form: it fetches the form definition, then the stored
 * values for an existing subject, and builds one input view per active item inside mContainer.
 * getSubjectFormCompleted turns the form items into dataSource through resolvedData and requests
 * the values. getSubjectValueCompleted merges those values into dataSource, calls addView and
 * hides bottom buttons by permission. Edits come back through update, save packs dataSource into a
 * request, and saveSubjectCompleted either finishes the activity or reloads values with
 * isJustUpdateDetail set. dataSource is the state every step shares, and addView derives
 * visibility, editability and date ranges from the selected DSDECOD and exitStage option keys.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.DeleteSubjectView;
import com.quavebex.trialops.mvp.view.SubjectFormView;
import com.quavebex.trialops.mvp.view.SubjectSaveView;
import com.quavebex.trialops.mvp.view.SubjectValueView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 基本信息页面Fragment
 */

public class SubjectBaseFragment extends BaseFragment implements
        SubjectFormView, SubjectValueView, SubjectSaveView, DeleteSubjectView {

    /**
     * Set by SubjectBaseFragment$$ViewBinder when views are bound and nulled again on unbind.
     */
    LinearLayout mContainer;
    LinearLayout mDelete;
    TextView mSave;
    LinearLayout mSubmitBottom;

    private OnTitleSetListener mListener;
    @Inject
    DeleteSubjectPresenterImpl mDeleteSubjectPresenterImpl;
    @Inject
    SubjectFormPresenterImpl mSubjectFormPresenterImpl;
    @Inject
    SubjectValuePresenterImpl mSubjectValuePresenterImpl;
    @Inject
    SubjectSavePresenterImpl mSubjectSavePresenterImpl;

    /**
     * Id of the loaded value row, sent as "id" by save; it stays "" until a value response
     * arrives.
     */
    private String id = "";
    /**
     * Used for both the form and the value requests and written into every save body.
     */
    private String formOid = "subject_base_info_form";
    /**
     * Starts as "ccp" and is overwritten by each value row. While it equals "ccp", SUBJID and
     * DSDECOD can stay editable and the delete-only bottom bar can stay.
     */
    private String sourceApp = "ccp";
    //原始map
    HashMap<String, SubjectValueEntity.DataEntity.Row.Value> map = new HashMap<>();

    //接受从Activity传递过来的变量的参数
    private String projectId, siteId, subjectId = "";
    /**
     * One entry per form item, in form order, pairing the item definition with its options and
     * current values. resolvedData rebuilds it, and addView, update, save and canSubmit read or
     * change it in place.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * True only while a save started from the finish dialog is pending; saveSubjectCompleted then
     * closes the activity.
     */
    private boolean isSaveAndExit = false;
    /**
     * Set after an in-place save so the following value response only refreshes id and map and
     * shows a toast.
     */
    private boolean isJustUpdateDetail = false;
    private OnSourceAppListener mSourceAppListener;

    /**
     * 方法描述：接口回调，获得当前source app的值，并且在活动中修改
     *
     * @param mSourceAppListener:
     */
    public void setSourceAppListener(OnSourceAppListener mSourceAppListener) {
        this.mSourceAppListener = mSourceAppListener;
    }

    /**
     * Receives the sourceApp of every row in a value response, in row order.
     */
    public interface OnSourceAppListener {
        public void setSourceApp(String sourceApp);
    }


    /**
     * Clicks arrive here from the view binder. Delete first asks for confirmation, and only the
     * second button's callback sends the request. Save clears isSaveAndExit so that a successful
     * save stays on this page.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_delete://删除
                DialogUtils.create(getActivity())
                        .showCommonAlertOps(getString(R.string.is_delete_this_subject), getString(R.string.no_delete), getString(R.string.delete),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        //nothing to do
                                    }
                                }, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        mDeleteSubjectPresenterImpl.beforeRequest();
                                        mDeleteSubjectPresenterImpl.deleteSubject(subjectId);
                                    }
                                }, true);
                break;
            case R.id.tv_save://保存
                isSaveAndExit = false;
                save();
                break;
            default:
                break;
        }
    }

    /**
     * isLoaded, isVisible and isFirstLoaded come from BaseFragment. showProgress clears
     * isFirstLoaded, so once a request has started, later visibility changes do not pass this
     * check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLoaded && isVisible && isFirstLoaded) {
            mSubjectFormPresenterImpl.beforeRequest();
            mSubjectFormPresenterImpl.getSubjectForm(formOid);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_base;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View rootView) {
        // All presenters are attached before the load check below, so the form request can already
        // report back to this view.
        mSubjectFormPresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mDeleteSubjectPresenterImpl.attachView(this);
        mSubjectValuePresenterImpl.attachView(this);

        //第一次进入页面的时候直接调用该方法
        if (isLoaded && isVisible && isFirstLoaded) {
            mSubjectFormPresenterImpl.beforeRequest();
            mSubjectFormPresenterImpl.getSubjectForm(formOid);
        }
    }

    /**
     * With a subjectId, the form items become dataSource and the value request follows; views are
     * built only when the values arrive. Without a subjectId, only the loading dialog is
     * dismissed, and no item views are built here.
     */
    @Override
    public void getSubjectFormCompleted(SubjectFormEntity entity) {
        if (entity != null) {//根据formOid获取的表单结果
            if (!TextUtils.isEmpty(subjectId)) {
                // dataSource has to exist before the value request because
                // getSubjectValueCompleted fills values into it by item name.
                resolvedData(entity.getData().getItemList());
                //进行value值接口数据获取
                HashMap<String, Object> map = new HashMap<>();
                // The same request body is built again in saveSubjectCompleted to reload values
                // after a save.
                map.put("pageable", false);
                map.put("formOid", formOid);
                map.put("subjectId", subjectId);
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                mSubjectValuePresenterImpl.getSubjectValue(createRequestBody(map));
            } else {//新增受试者进入的时候

                dismissLoadingDialog();
            }
        }
    }

    /**
     * Every row updates sourceApp and the listener. Only the first row whose formOid is
     * "subject_base_info_form" fills dataSource and triggers addView, and the loop stops after it.
     * The bottom buttons are then hidden by permission codes "31" and "28".
     */
    @Override
    public void getSubjectValueCompleted(SubjectValueEntity entity) {

        if (entity != null) {
            //表单的值
            ArrayList<SubjectValueEntity.DataEntity.Row> rows = entity.getData().getRows();
            if (rows != null && rows.size() > 0) {
                for (int i = 0; i < rows.size(); i++) {
                    SubjectValueEntity.DataEntity.Row row = rows.get(i);
                    // After the loop, sourceApp holds the matching row's value if one matched,
                    // otherwise the last row's value.
                    sourceApp = row.getSourceApp();
                    if (mSourceAppListener != null) {//设置给Activity中的Source APP
                        mSourceAppListener.setSourceApp(sourceApp);
                    }

                    if (row.getFormOid().equals("subject_base_info_form")) {
                        if (mListener != null) {
                            mListener.onTitleSet(row.getSubject().getSubjectNo());
                        }

                        id = row.getId();
                        // Replaces the field map; save later looks up per-item ids in it.
                        map = row.getItemValueMap();
                        // Returning here keeps the current views untouched and also skips the
                        // bottom-button checks below.
                        if (isJustUpdateDetail) {//仅仅是更新DetailFragment的内容
                            isJustUpdateDetail = false;
                            dismissLoadingDialog();
                            ToastUtils.showShortSafe(R.string.save_succeed);
                            return;
                        }
                        // Each item's raw value is looked up by item name and turned into a value
                        // list. A missing or empty raw value gives null.
                        for (int m = 0; m < dataSource.size(); m++) {
                            SubjectResolvedDetailEntity entityValue = dataSource.get(m);
                            String name = entityValue.getColdetail().getName();
                            String value = getDetailValues(map, name);
                            ArrayList<String> values = new ArrayList<>();
                            if (TextUtils.isEmpty(value)) {
                                values = null;
                            } else if (value != null && value.contains(",") &&
                                    DataResolveUtils.canSplit(entityValue.getColdetail().getDisplayType())) {//多选
                                String[] detailStrs = value.split(",");
                                if (detailStrs.length > 0) {
                                    for (int a = 0; a < detailStrs.length; a++) {
                                        values.add(detailStrs[a]);
                                    }
                                }
                            } else {//其他类型
                                // Any other value becomes a one-element list, with commas kept as
                                // they are.
                                Log.i("setDetailValue", "value:" + value);
                                values.add(value);
                            }

                            entityValue.setValues(values);
                        }
                        addView();
                        break;
                    }
                }
                //修改底部按钮
                if (!MenuAuthUtils.hasPermission(projectId, "31", getActivity())) {
                    mDelete.setVisibility(View.GONE);
                }

                // Without permission "28" the save view is hidden.
                if (!MenuAuthUtils.hasPermission(projectId, "28", getActivity())) {
                    mSave.setVisibility(View.GONE);
                }

                // The empty branch keeps the bar. For example, a "ccp" subject with only "31"
                // keeps it, and any subject with "28" keeps it. A non-"ccp" subject with only "31"
                // loses the whole bar.
                if ((sourceApp.equals("ccp") && MenuAuthUtils.hasPermission(projectId, "31", getActivity()))
                        || MenuAuthUtils.hasPermission(projectId, "28", getActivity())) {

                } else {
                    mSubmitBottom.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Every request start clears isFirstLoaded. Form and delete requests show the loading message,
     * save shows the sending message, and other codes show nothing here.
     */
    @Override
    public void showProgress(int requestCode) {
        //TODO : 获取到FormEntity之后再隐藏ProgressBar
        isFirstLoaded = false;
        switch (requestCode) {
            case HostType.SUBJECT_FORM:
            case HostType.DELETE_SUBJECT:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.SUBJECT_SAVE:
                showLoadingDialog(R.string.msg_sending_save);
                break;
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        // Only value and delete codes close the dialog here. After form and save requests it is
        // closed in getSubjectFormCompleted, saveSubjectCompleted or getSubjectValueCompleted.
        switch (requestCode) {
            case HostType.SUBJECT_VALUE:
            case HostType.DELETE_SUBJECT:
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Resetting both flags stops a failed request from leaving a pending exit or a toast-only
     * refresh for a later response.
     */
    @Override
    public void showErrorMsg(int requestCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
        isSaveAndExit = false;
        isJustUpdateDetail = false;
    }

    /**
     * An empty subjectId, the default, makes getSubjectFormCompleted skip the value request.
     */
    public void setValues(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * projectId and siteId stay null until this is called. They go into every request body,
     * permission check and cache lookup.
     */
    public void setIds(String projectId, String siteId) {
        this.projectId = projectId;
        this.siteId = siteId;
    }

    public void setTitleListener(OnTitleSetListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTitleSetListener {
        public void onTitleSet(String title);
    }

    /**
     * Clears the unsaved-edit flag and posts refresh events 53 and 51. Save-and-exit closes the
     * activity. Otherwise values are requested again with isJustUpdateDetail set, so
     * getSubjectValueCompleted reloads id and map, shows the success toast and keeps the current
     * views.
     */
    @Override
    public void saveSubjectCompleted(AddPdEntity entity) {

        //保存受试者成功的回调
        if (entity != null) {
            hasEditContent = false;
            RxBus.getInstance().post(new RefreshEvent(53));//刷新受试者列表
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            if (isSaveAndExit) {//保存并退出
                ToastUtils.showShortSafe(R.string.save_succeed);
                // The dialog is dismissed after finish is requested, and the flag is reset so a
                // later save stays on the page.
                getActivity().finish();
                isSaveAndExit = false;
                dismissLoadingDialog();
            } else {//仅仅是刷新detail界面
                isJustUpdateDetail = true;
                //更新delailFragment
                //根据formOid和projectId、siteId、subjectId进行表单的获取
                HashMap<String, Object> map = new HashMap<>();
                map.put("pageable", false);
                map.put("formOid", formOid);
                map.put("subjectId", subjectId);
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                mSubjectValuePresenterImpl.getSubjectValue(createRequestBody(map));
            }

        }
    }

    /**
     * Posts the same two refresh events as a save, then finishes the activity before showing the
     * toast.
     */
    @Override
    public void deleteSubjectCompleted(BaseErrorEntity entity) {
        //删除受试者的接口回调
        if (entity != null) {
            RxBus.getInstance().post(new RefreshEvent(53));//刷新受试者列表
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            getActivity().finish();
            ToastUtils.showShortSafe(R.string.delete_succeed);
        }
    }

    /**
     * 方法描述：添加一条小横线
     */
    private void addSmallSeparate() {
        Separate separate = new Separate(getActivity());
        mContainer.addView(separate);
    }

    /**
     * 方法描述：添加一条大的横线
     */
    private void addLargeSeparate() {
        SeparateLarge separateLarge = new SeparateLarge(getActivity());
        mContainer.addView(separateLarge);
    }

    /**
     * 方法描述：添加基本信息内容
     */
    private void addView() {
        // All rows are removed first, so each call redraws everything, including the project and
        // site rows.
        mContainer.removeAllViews();

        addProjectAndSite();//添加项目和站点
        addSmallSeparate();//添加小横线

        //获取到DSDECOD的结果
        String decodValue = "";
        String decodKey = "";

        String exitStageValue = "";
        String exitStageKey = "";
        String exitReason = "";//退出原因，有值时“其它明细”可编辑

        //入选类型改变时，相关日期控件处理
        String screenDate = "";//筛选日期
        String exStartDate = "";//退出日期
        String exEndDate = "";//退出日期

        // Stored values hold option values, which resolvedData takes from dictionary entry ids.
        // The selected value is matched against them to get the option key that the rules below
        // compare.
        for (int m = 0; m < dataSource.size(); m++) {
            SubjectResolvedDetailEntity detailEntity = dataSource.get(m);
            if (detailEntity.getColdetail().getName().equals("DSDECOD")) {
                if (detailEntity.getValues() != null && detailEntity.getValues().size() > 0) {
                    decodValue = detailEntity.getValues().get(0);
                    if (detailEntity.getOptions() != null) {
                        for (int n = 0; n < detailEntity.getOptions().size(); n++) {
                            InspectEntity.DataEntity.Options options = detailEntity.getOptions().get(n);
                            if (options.getValue().equals(decodValue)) {
                                decodKey = options.getKey();
                                break;
                            }
                        }
                    }

                }

            }
            // Each date keeps only the item's first value; "" means the item has no value.
            if (detailEntity.getColdetail().getName().equals("screenDate")) {
                if (detailEntity.getValues() != null && detailEntity.getValues().size() > 0) {
                    screenDate = detailEntity.getValues().get(0);
                }
            }
            if (detailEntity.getColdetail().getName().equals("EXSTDAT")) {
                if (detailEntity.getValues() != null && detailEntity.getValues().size() > 0) {
                    exStartDate = detailEntity.getValues().get(0);
                }
            }
            if (detailEntity.getColdetail().getName().equals("EXENDAT")) {
                if (detailEntity.getValues() != null && detailEntity.getValues().size() > 0) {
                    exEndDate = detailEntity.getValues().get(0);
                }
            }
            if (detailEntity.getColdetail().getName().equals("exitReason")) {
                if (detailEntity.getValues() != null && detailEntity.getValues().size() > 0) {
                    exitReason = detailEntity.getValues().get(0);
                }
            }
            if (detailEntity.getColdetail().getName().equals("exitStage")) {
                if (detailEntity.getValues() != null && detailEntity.getValues().size() > 0) {
                    exitStageValue = detailEntity.getValues().get(0);
                    if (detailEntity.getOptions() != null) {
                        for (int n = 0; n < detailEntity.getOptions().size(); n++) {
                            InspectEntity.DataEntity.Options options = detailEntity.getOptions().get(n);
                            if (options.getValue().equals(exitStageValue)) {
                                exitStageKey = options.getKey();
                                break;
                            }
                        }
                    }
                    Log.i("exitState", "value:" + exitStageKey);
                }
            }
        }

        //入选类型不为5时，清空退出阶段的值
        for (int k = 0; k < dataSource.size(); k++) {
            SubjectResolvedDetailEntity detailEntity = dataSource.get(k);
            // Only the first exitStage item is handled. Clearing exitStageKey keeps the EXENDAT
            // and screening-date rules from using a stage the user can no longer see.
            if (detailEntity.getColdetail().getName().equals("exitStage")) {
                //只要不是入选的时候，结束退出阶段为空
                if (!"5".equals(decodKey)) {
                    detailEntity.setValues(null);
                    exitStageKey = "";
                    break;
                }

            }
        }
        // Lets the first person selector swap the separator before it for a large one.
        boolean isFirst = true;
        for (int m = 0; m < dataSource.size(); m++) {//遍历list集合

            SubjectResolvedDetailEntity entity = dataSource.get(m);//获取ColDetail的值
            // Inactive items get no view, but they keep their values and are still sent by save.
            if (entity.getColdetail().getStatus().equals("active")) {//只有状态为active才添加
                boolean editable = true;

                // The remapped display type is written into the item definition itself. Later
                // rebuilds, and the switch below, therefore see the chose_people types.
                if (entity.getColdetail().isChoicePerson()) {//组件类为选人组件
                    if (entity.getColdetail().getDisplayType().equals("multi_select")) {
                        entity.getColdetail().setDisplayType("chose_people_multi");
                    } else if (entity.getColdetail().getDisplayType().equals("dropdown")
                            || entity.getColdetail().getDisplayType().equals("single_select")) {
                        entity.getColdetail().setDisplayType("chose_people_signal");
                    }
                }

                /*条件限制*/
                //做判断，当选择入组阶段的时候，完成试验、结束日期、退出日期、退出原因、其他明细不显示，当选择结束阶段时，入组日期、随机号、随机日期不显示
                Log.i("SubjectSubject", "status:" + decodKey);
                // Worked example: DSDECOD key "3" shows completeTrialDate and hides
                // screenFailReason and the exit items. Key "4" shows screenFailReason. Key "5"
                // shows exitReason, exitDetail, DSSTDAT and exitStage.
                boolean isShow = true;
                if (entity.getColdetail().getName().equals("completeTrialDate") && !"3".equals(decodKey)) {//完成试验
                    isShow = false;
                    entity.getColdetail().setEditable(false);
                    entity.setValues(null);
                } else if (entity.getColdetail().getName().equals("screenFailReason") && !"4".equals(decodKey)) {//筛选失败原因
                    isShow = false;
                    entity.getColdetail().setEditable(false);
                    entity.setValues(null);
                } else if (entity.getColdetail().getName().equals("exitReason") || entity.getColdetail().getName().equals("exitDetail") ||
                        entity.getColdetail().getName().equals("DSSTDAT") || entity.getColdetail().getName().equals("exitStage")//退出阶段
                        ) {
                    // This covers exitReason, exitDetail, DSSTDAT and exitStage together.
                    if (!"5".equals(decodKey)) {//入选类型不为5时
                        isShow = false;
                        entity.getColdetail().setEditable(false);
                        entity.setValues(null);
                    }
                } else if (entity.getColdetail().getName().equals("EXENDAT")) {
                    // exitStageKey was blanked earlier unless the DSDECOD key is "5", so this
                    // hides EXENDAT only when the key is "5" and the exit stage key is "2".
                    if ("2".equals(exitStageKey)) {
                        //当退出阶段为2-结束时，结束日期不显示
                        isShow = false;
                        entity.getColdetail().setEditable(false);
                        entity.setValues(null);
                    }
                } else if ((entity.getColdetail().getName().equals("screenDate") || entity.getColdetail().getName().equals("enrollDate")
                        || entity.getColdetail().getName().equals("randomNumber") || entity.getColdetail().getName().equals("randomDate"))) {
                    //入组阶段
                    if ("1".equals(exitStageKey)) {
                        isShow = false;
                        entity.getColdetail().setEditable(false);
                        entity.setValues(null);
                    } else if ((entity.getColdetail().getName().equals("enrollDate") || entity.getColdetail().getName().equals("randomNumber") || entity.getColdetail().getName().equals("randomDate"))
                            && ("1".equals(decodKey) || "4".equals(decodKey))) {//入选类型为“筛选失败”、“入组阶段”时
                        isShow = false;
                        entity.getColdetail().setEditable(false);
                        entity.setValues(null);
                    }
                }

                // editable starts true. A sourceApp other than "ccp" locks SUBJID and DSDECOD,
                // missing permission "28" locks each item, informedDate is always locked, and
                // exitDetail then takes its value from whether exitReason is empty.
                if (isShow) {
                    if (entity.getColdetail().getName().equals("SUBJID") && !sourceApp.equals("ccp")) {//受试者ID,只有ccp产生的受试者才可读写
                        editable = false;
                    }
                    if (entity.getColdetail().getName().equals("DSDECOD") && !sourceApp.equals("ccp")) {//不为ccp产生的受试者
                        editable = false;
                    }
                    if (!MenuAuthUtils.hasPermission(projectId, "28", getActivity())) {
                        editable = false;
                    }

                    //知情同意日期不可以修改
                    if (entity.getColdetail().getName().equals("informedDate")) {
                        editable = false;
                    }
                    if (entity.getColdetail().getName().equals("exitDetail")) {//其它明细当且仅当退出原因有值的情况下可编辑
                        if (TextUtils.isEmpty(exitReason)) {
                            editable = false;
                        } else {
                            editable = true;
                        }
                    }
                    // The result is stored on the item definition, where canSubmit reads it.
                    entity.getColdetail().setEditable(editable);

                    // The display type picks the widget; types not listed here get no view but
                    // stay in dataSource.
                    switch (entity.getColdetail().getDisplayType()) {
                        case "single_select":
                        case "single_line_number":
                        case "dropdown":
                        case "DATE"://日期选择
                        case "date":
                        case "radio":
                        case "DateTimeHour":
                        case "DateTimeMinute":
                        case "DateToDay":
                        case "single_line_text"://文本显示
                            CommonSelector commonSelector = new CommonSelector(getActivity(), editable);
                            commonSelector.setName(entity.getColdetail().getI18nValue());
                            commonSelector.setId(entity.getColdetail().getId());
                            commonSelector.setType(entity.getColdetail().getDisplayType());
                            commonSelector.setTips(entity.getColdetail().getHintMsg());
                            // Every widget here gets origin 64; update later matches edited items
                            // by the id set on the widget.
                            commonSelector.setOrigin(64);
                            commonSelector.setMaxLength(entity.getColdetail().getMaxLength());
                            commonSelector.setValueFormat(entity.getColdetail().getValueFormat());
                            commonSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            commonSelector.setOptions(entity.getOptions());
                            // Date types get the date hint and a lower and upper bound. Most dates
                            // are bounded below by screenDate and above by "now".
                            switch (entity.getColdetail().getDisplayType()) {
                                case "DateTimeHour":
                                case "DateTimeMinute":
                                case "date":
                                case "DateToDay":
                                case "DATE":
                                    commonSelector.setContentHint(getString(R.string.choose_date_hint));
                                    String content = "";
                                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                                        content = entity.getValues().get(0);
                                        commonSelector.setValue(content);
                                    }
                                    if (entity.getColdetail().getName().equals("informedDate")) {//知情同意日期
                                        commonSelector.setRangeDate("", "now");
                                    }
                                    if (entity.getColdetail().getName().equals("screenDate")) {//筛选日期
                                        commonSelector.setRangeDate("", "now");
                                    }
                                    if (entity.getColdetail().getName().equals("enrollDate")) {//入组日期
                                        commonSelector.setRangeDate(screenDate, "now");
                                    }
                                    if (entity.getColdetail().getName().equals("randomDate")) {//随机日期
                                        commonSelector.setRangeDate(screenDate, "now");
                                    }
                                    // EXSTDAT uses exEndDate as its upper bound when exEndDate is
                                    // set. For example, screenDate S and exEndDate E give the
                                    // range S to E.
                                    if (entity.getColdetail().getName().equals("EXSTDAT")) {//退出开始日期
                                        String maxDateStr = "now";
                                        if (!TextUtils.isEmpty(exEndDate)) {
                                            maxDateStr = exEndDate;
                                        }
                                        commonSelector.setRangeDate(screenDate, maxDateStr);
                                    }
                                    // EXENDAT uses exStartDate as its lower bound when set,
                                    // otherwise screenDate.
                                    if (entity.getColdetail().getName().equals("EXENDAT")) {//退出结束日期
                                        String minDateStr = "";
                                        if (!TextUtils.isEmpty(exStartDate)) {
                                            minDateStr = exStartDate;
                                        } else if (!TextUtils.isEmpty(screenDate)) {
                                            minDateStr = screenDate;
                                        }
                                        commonSelector.setRangeDate(minDateStr, "now");
                                    }
                                    if (entity.getColdetail().getName().equals("completeTrialDate")) {//完成试验日期
                                        commonSelector.setRangeDate(screenDate, "now");
                                    }
                                    if (entity.getColdetail().getName().equals("DSSTDAT")) {//入选日期
                                        commonSelector.setRangeDate(screenDate, "now");
                                    }
                                    break;
                                case "single_select":
                                case "dropdown":
                                case "radio":
                                case "chose_people_signal":
                                case "single_line_number":
                                case "single_line_text":
                                    commonSelector.setContentHint(getString(R.string.choose_hint));
                                    content = "";
                                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                                        content = entity.getValues().get(0);
                                        commonSelector.setValue(content);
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
                        case "multi_select"://多选
                            // Receives the whole value list, not only the first value.
                            MultiLineSelector multiLineSelector = new MultiLineSelector(getActivity(), editable);
                            multiLineSelector.setName(entity.getColdetail().getI18nValue());
                            multiLineSelector.setId(entity.getColdetail().getId());
                            multiLineSelector.setOptions(entity.getOptions());
                            multiLineSelector.setValues(entity.getValues());
                            multiLineSelector.setOrigin(64);
                            multiLineSelector.setTips(entity.getColdetail().getHintMsg());
                            multiLineSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            mContainer.addView(multiLineSelector);
                            addSmallSeparate();
                            break;
                        case "multi_line_text"://多行文字
                        case "label":
                            // Multi-line text and label items share this widget and show the first
                            // value.
                            VoiceInputView voiceInputView = new VoiceInputView(getActivity(), editable);
                            voiceInputView.setName(entity.getColdetail().getI18nValue());
                            voiceInputView.setTips(entity.getColdetail().getHintMsg());
                            voiceInputView.setId(entity.getColdetail().getId());
                            voiceInputView.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            voiceInputView.setOrigin(64);
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                String value = entity.getValues().get(0);
                                voiceInputView.setValue(value);
                            }
                            mContainer.addView(voiceInputView);
                            addSmallSeparate();
                            break;
                        case "chose_people_multi"://选人组件-多选
                        case "chose_people_signal"://选人组件-单选
                            // The last child is the small separator added after the previous row.
                            // It is removed so the first person selector is preceded by a large
                            // separator instead.
                            if (isFirst) {
                                int lastIndex = mContainer.getChildCount();
                                if (lastIndex > 0) {
                                    mContainer.removeViewAt(lastIndex - 1);
                                }
                                addLargeSeparate();//添加大的分隔线
                                isFirst = false;
                            }
                            // Each person selector is followed by a large separator, and signal is
                            // true for the single-choice type.
                            PersonSelector personSelector = new PersonSelector(getActivity(), editable);
                            personSelector.setName(entity.getColdetail().getI18nValue());
                            personSelector.setTips(entity.getColdetail().getHintMsg());
                            personSelector.setOptions(entity.getOptions());
                            personSelector.setValue(entity.getValues());
                            personSelector.setOrigin(64);
                            personSelector.setId(entity.getColdetail().getId());
                            // Unlike other widgets, the type here is the item name, not its
                            // display type.
                            personSelector.setType(entity.getColdetail().getName());
                            personSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            personSelector.setProjectAndSite(projectId, siteId);
                            if (entity.getColdetail().getDisplayType().equals("chose_people_multi")) {
                                personSelector.setSignal(false);
                            } else {
                                personSelector.setSignal(true);
                            }
                            mContainer.addView(personSelector);
                            addLargeSeparate();//添加大的分隔线
                            break;
                        case "attachment"://附件
                            // The activity is passed twice, and projectId is passed as well.
                            AttachmentSelector attachmentSelector = new AttachmentSelector(getActivity(), getActivity(), editable, projectId);
                            attachmentSelector.setName(entity.getColdetail().getI18nValue());
                            attachmentSelector.setId(entity.getColdetail().getId());
                            attachmentSelector.setTips(entity.getColdetail().getHintMsg());
                            attachmentSelector.setOrigin(64);
                            attachmentSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                String value = entity.getValues().get(0);
                                attachmentSelector.setValue(value);
                            }
                            mContainer.addView(attachmentSelector);
                            addSmallSeparate();
                            break;
                        case "readonly":
                            // Always built non-editable, whatever editable is, and filled through
                            // setContent rather than setValue.
                            CommonSelector commonSelectorReadOnly = new CommonSelector(getActivity(), false);
                            commonSelectorReadOnly.setName(entity.getColdetail().getI18nValue());
                            commonSelectorReadOnly.setType(entity.getColdetail().getDisplayType());
                            commonSelectorReadOnly.setTips(entity.getColdetail().getHintMsg());
                            commonSelectorReadOnly.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            commonSelectorReadOnly.setOrigin(64);
                            commonSelectorReadOnly.setValueType(entity.getColdetail().getValueType());
                            commonSelectorReadOnly.setValueFormat(entity.getColdetail().getValueFormat());
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                commonSelectorReadOnly.setContent(entity.getValues().get(0));
                            }
                            mContainer.addView(commonSelectorReadOnly);
                            addSmallSeparate();
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    }

    /**
     * 方法描述：解析表单项，生成选项数据
     *
     * @param cols
     */
    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> cols) {
        dataSource = new ArrayList<>();
        for (int index = 0; index < cols.size(); index++) {
            SubjectFormEntity.DataEntity.ColDetail col = cols.get(index);
            SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
            entity.setColdetail(col);
            if (col.getDictionary() != null && col.getDictionary().getDictionaryEntries() != null && col.getDictionary().getDictionaryEntries().size() > 0) {
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int index1 = 0; index1 < col.getDictionary().getDictionaryEntries().size(); index1++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry = col.getDictionary().getDictionaryEntries().get(index1);
                    InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                    option.setName(dictionaryEntry.getI18nValue());
                    option.setValue(dictionaryEntry.getId());
                    option.setKey(dictionaryEntry.getValue());
                    //是否有效
                    option.setAvailable(dictionaryEntry.getIsDeleted() == 1 || dictionaryEntry.getIsAvailable() == 0 ? 0 : 1);
                    options.add(option);
                }
                entity.setOptions(options);
            } else {
                // Items without dictionary entries get null options, which the key lookups in
                // addView skip.
                entity.setOptions(null);
            }
            dataSource.add(entity);
        }
    }

    /**
     * 方法描述：获取当前所属的项目
     */
    private void addProject() {
        CommonSelector commonSelector = new CommonSelector(getActivity(), false);
        commonSelector.setName(getString(R.string.projectName));
        commonSelector.setContentHint(getString(R.string.choose_hint));
        commonSelector.setType("readonly");
        commonSelector.setOrigin(64);
        ProjectV2Entity.InnerData.DataEntity projectEntity = CacheUtils.getProjectInfoById(getActivity(), projectId);
        String projectName = "";
        if (projectEntity != null) {
            projectName = "(" + projectEntity.getProgramCode() + ")" + projectEntity.getProjectName();
        }
        commonSelector.setId("project_select");
        commonSelector.setContent(projectName);
        commonSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(commonSelector);
    }


    /**
     * 方法描述：获取当前所属的站点
     */
    private void addSite() {
        CommonSelector commonSelector = new CommonSelector(getActivity(), false);
        commonSelector.setName(getString(R.string.siteName));
        commonSelector.setContentHint(getString(R.string.choose_hint));
        commonSelector.setType("readonly");
        commonSelector.setOrigin(64);
        String siteName = "";
        SiteEntity.InnerData.DataEntity entity = CacheUtils.getSiteInfoById(getActivity(), siteId);
        String secondaryCode = "";
        if (entity != null) {
            siteName = entity.getAliasName();
            if (!TextUtils.isEmpty(entity.getsecondaryCode())) {
                secondaryCode = "(" + entity.getsecondaryCode() + ")";
            }
        }
        commonSelector.setId("site_select");
        commonSelector.setContent(secondaryCode + siteName);
        commonSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(commonSelector);
    }

    /**
     * 方法描述：添加项目和站点
     */
    private void addProjectAndSite() {
        addProject();
        addSmallSeparate();
        addSite();
    }

    /**
     * 方法描述：获取当前detail的值
     * //TODO 此处不应用name值作为key取数据，应该改用detailform中的ID
     *
     * @param map
     * @param name map的key
     * @return
     */
    private String getDetailValues(Map<String, SubjectValueEntity.DataEntity.Row.Value> map, String name) {
        for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : map.entrySet()) {
            if (entry.getKey().equals(name)) {
                SubjectValueEntity.DataEntity.Row.Value value = entry.getValue();
                Log.i("getDetailValues", "value:" + value.getRawValue());
                return value.getRawValue();
            }
        }
        return null;
    }


    /**
     * 方法描述：根据不同的参数ID 和 value值对list集合的内容进行更新
     *
     * @param data
     */
    public void update(Intent data) {
        String id = data.getStringExtra("id");
        Log.i("subjectUpdate", "update00 id:" + id);
        ArrayList<String> values = data.getStringArrayListExtra("values");
        boolean isJustUpdate = data.getBooleanExtra("ignoreUpdate", false);
        if (!hasEditContent) {//检测是否修改过
            hasEditContent = CheckValidUtil.isSubjectValueChanged(id, values, dataSource);
        }
        for (int m = 0; m < dataSource.size(); m++) {//遍历list集合
            SubjectResolvedDetailEntity entity = dataSource.get(m);//获取ColDetail的值
            // Matching is by item definition id, not by name, and every entry with that id gets
            // the same list.
            if (entity.getColdetail().getId().equals(id)) {//找到了相应的key值，对相应的value进行更新
                entity.setValues(values);
            }
        }

        Log.i("subjectUpdate", "update11");
        // Returning skips addView, so visibility and date-range rules are not reapplied until the
        // next rebuild.
        if (isJustUpdate) return;
        Log.i("subjectUpdate", "update22");
        addView();
    }

    /**
     * 方法描述：保存表单
     * //TODO 后期需要对保存的内容进行判断
     */
    private void save() {
        if (!canSubmit()) return;//是否可以进行提交
        HashMap<String, Object> map = new HashMap<>();
        map.put("formOid", formOid);
        map.put("projectId", projectId);
        map.put("siteId", siteId);
        map.put("subjectId", subjectId);
        // This is the row id loaded by getSubjectValueCompleted; it is "" before any values
        // arrive.
        map.put("id", this.id);//获取到的值
        map.put("sourceApp", sourceApp);

        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int m = 0; m < dataSource.size(); m++) {
            HashMap<String, Object> innerMap = new HashMap<>();
            SubjectResolvedDetailEntity entity = dataSource.get(m);//获取ColDetail的值
            ArrayList<String> values = entity.getValues();
            innerMap.put("itemOid", entity.getColdetail().getName());//item的name，用于ccp
            Log.i("SubjectHomeHome", "name:" + entity.getColdetail().getName());
            // this.map starts empty and is replaced only in getSubjectValueCompleted. An item gets "id" only when
            // its name is a key there.
            for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : this.map.entrySet()) {//查询id值
                if (entry.getKey().equals(entity.getColdetail().getName())) {
                    SubjectValueEntity.DataEntity.Row.Value value1 = entry.getValue();
                    innerMap.put("id", value1.getId());
                    Log.i("SubjectHomeHome", "id start=======");
                    Log.i("SubjectHomeHome", "id:" + value1.getId());
                    Log.i("SubjectHomeHome", "id end=======");
                    break;
                }
            }
            String value = "";
            if (values != null && values.size() > 0) {
                // Several values are joined with commas, for example [a, b] gives "a,b". A single
                // value is sent as it is, and null or empty lists send "".
                if (values.size() > 1) {
                    for (int a = 0; a < values.size(); a++) {
                        value = value + values.get(a);
                        if (a != values.size() - 1) {
                            value = value + ",";
                        }

                    }
                    innerMap.put("rawValue", value);
                } else {
                    innerMap.put("rawValue", values.get(0));
                }
            } else {
                innerMap.put("rawValue", "");
            }

            list.add(innerMap);
        }
        map.put("subjectItemValues", list);

        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(createRequestBody(map), false);

    }

    /**
     * 方法描述：检测各项必填项是否已填写
     * //TODO 此处后面需要后台对各项的内容进行判断
     *
     * @return
     */
    private boolean canSubmit() {
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getStatus().equals("active") && entity.getColdetail().isRequired()//只有状态为active且必填才判断
                    && !entity.getColdetail().getDisplayType().equals("readonly")
                    && !(entity.getValues() != null && entity.getValues().size() > 0)//值为空
                    && entity.getColdetail().isEditable() //判断是否可以编辑
                    ) {
                DialogUtils.create(getActivity())
                        .showCommonAlertOps(getString(R.string.must_cannot_empty),
                                "", getString(R.string.confirm),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        //nothing to do
                                    }
                                }, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        //nothing to do
                                    }
                                }, true);
                return false;
            }
        }
        return true;
    }


    /**
     * 方法描述：点击左上角的取消按钮的时候，判断是否退出
     */
    public void finish() {


        if (!hasEditContent) {
            getActivity().finish();
        } else {
            DialogUtils.create(getActivity())
                    .showCommonAlertOps(getString(R.string.is_save_subject), getString(R.string.not_save), getString(R.string.save),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    getActivity().finish();
                                }
                            }, new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    isSaveAndExit = true;
                                    save();

                                }
                            }, true);
        }
    }
}

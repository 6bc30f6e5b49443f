/*
 * Shows a project's details as three read-only sections: project, research and execution
 * information. setInfo stores the raw key-to-value map and calls createDataSource. That method
 * fills three ordered maps from field key to localized label, turns each map into a list of
 * PdResolvedDetailEntity rows that hold a display type and one formatted value, and then calls
 * addView. addView empties mContainer and appends, for each section, a header, then a row view and
 * a thin separator for each entry. The view binder sets mContainer, so setInfo needs the layout
 * bound and the fragment attached before it runs.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MustWriteHeader;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 项目基本信息
 */
public class ProjectInfoFragment extends BaseFragment {

    /**
     * The view binder binds this to ll_container; every header, row and separator is added here,
     * and addView clears it before each rebuild.
     */
    LinearLayout mContainer;

    //项目信息
    private ArrayList<PdResolvedDetailEntity> projectInfoDataSource = new ArrayList<>();
    //研究信息
    private ArrayList<PdResolvedDetailEntity> researchInfoDataSource = new ArrayList<>();
    //执行信息
    private ArrayList<PdResolvedDetailEntity> executiveInfoDataSource = new ArrayList<>();
    //源数据
    private HashMap<String, Object> info = new HashMap<>();
    //源数据最终要显示的数据
    private LinkedHashMap<String, String> projectInfo = new LinkedHashMap<>();
    /**
     * Each label map keeps its keys in insertion order, which fixes the row order of its section;
     * a repeated setInfo puts the same keys again, which overwrites the labels without moving
     * them.
     */
    private LinkedHashMap<String, String> researchInfo = new LinkedHashMap<>();
    private LinkedHashMap<String, String> executiveInfo = new LinkedHashMap<>();

    @Override public int getLayoutId() {
        return R.layout.fragment_project_info;
    }

    @Override public void initViews(View view) {

    }

    @Override public void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Entry point for data: it replaces the raw map and rebuilds every section at once, so calling
     * it again with new data redraws the whole view.
     */
    public void setInfo(HashMap<String, Object> info) {
        this.info = info;
        createDataSource();
    }

    /**
     * The three sections are filled in a fixed order, and addView runs only after all three row
     * lists are built, because it reads all of them.
     */
    private void createDataSource() {
        //第一部分 项目信息
        projectInfo.put("projectName", getString(R.string.projectName));
        projectInfo.put("researchTitle", getString(R.string.researchTitle));
        projectInfo.put("candidate",getString(R.string.candidate));
        projectInfo.put("projectCode",getString(R.string.projectCode));
        projectInfo.put("programCode",getString(R.string.programCode));
        projectInfo.put("cfda",getString(R.string.cfda));
        projectInfo.put("mainPmName",getString(R.string.mainPmName));
        projectInfo.put("projectScopeName",getString(R.string.projectScopeName));
        projectInfo.put("projectTypeName",getString(R.string.projectTypeName));
        projectInfo.put("registerTypeName",getString(R.string.registerTypeName));
        projectInfo.put("abbreviatedName", getString(R.string.abbreviatedName));
        projectInfo.put("isTest",getString(R.string.isTest));
        createDataSource(projectInfo, projectInfoDataSource);
        //第二部分 研究信息
        researchInfo.put("studyStageName",getString(R.string.studyStageName));
        researchInfo.put("researchTypeName",getString(R.string.researchTypeName));
        researchInfo.put("therapyAreaName",getString(R.string.therapyAreaName));
        researchInfo.put("researchProduct",getString(R.string.researchProduct));
        researchInfo.put("indicationName",getString(R.string.indicationName));
        researchInfo.put("controlDrug",getString(R.string.controlDrug));
        researchInfo.put("treatmentGroupName",getString(R.string.treatmentGroupName));
        researchInfo.put("researchDesign",getString(R.string.researchDesign));
        createDataSource(researchInfo, researchInfoDataSource);
        //第三部分 执行信息
        executiveInfo.put("executiveDepartment",getString(R.string.executiveDepartment));
        executiveInfo.put("interimAnalysis",getString(R.string.interimAnalysis));
        executiveInfo.put("studyDuration",getString(R.string.studyDuration));
        executiveInfo.put("firstPlanStartDate",getString(R.string.firstPlanStartDate));
        executiveInfo.put("firstPlanEndDate",getString(R.string.firstPlanEndDate));
        executiveInfo.put("minorJoin",getString(R.string.minorJoin));
        executiveInfo.put("projectStatusName",getString(R.string.projectStatusName));
        executiveInfo.put("geneticsCheck",getString(R.string.geneticsCheck));
        executiveInfo.put("cooperativePartner",getString(R.string.cooperativePartner));
        executiveInfo.put("planCenterNum",getString(R.string.planCenterNum));
        executiveInfo.put("siteVisitNum",getString(R.string.siteVisitNum));
        executiveInfo.put("planSubjectsNum",getString(R.string.planSubjectsNum));
        executiveInfo.put("subjectInMonth",getString(R.string.subjectInMonth));
        executiveInfo.put("trailPeriod",getString(R.string.trailPeriod));
        executiveInfo.put("dataCollectionPeriod",getString(R.string.dataCollectionPeriod));
        executiveInfo.put("projectDesc",getString(R.string.projectDesc));
        executiveInfo.put("memoTxt", getString(R.string.memoTxt));
        createDataSource(executiveInfo, executiveInfoDataSource);

        addView();
    }

    /**
     * Converts one label map into rows in key order. The list is cleared first, so a repeated call
     * does not duplicate rows. Every row gets status active, required 0, not editable, and exactly
     * one value string.
     */
    private void createDataSource(LinkedHashMap<String, String> info, ArrayList<PdResolvedDetailEntity>
            dataSource) {
        dataSource.clear();
        if (info != null && info.size() > 0) {
            Set<String> keySet = info.keySet();
            for (String key : keySet) {
                String i18nValue = info.get(key);
                PdResolvedDetailEntity pdResolvedDetailEntity = new PdResolvedDetailEntity();
                InspectEntity.DataEntity.ColDetail colDetail = new InspectEntity.DataEntity.ColDetail();
                // Only the memo field becomes a multi-line view; addInfoView renders every other
                // key as a read-only selector.
                if (key.equals("memoTxt")) {
                    colDetail.setDispType("multi_line_text");
                }else {
                    colDetail.setDispType("readonly");
                }
                colDetail.setStatus("active");
                colDetail.setId(key);
                colDetail.setName(i18nValue);
                colDetail.setRequired(0);
                colDetail.setEditable(false);
                colDetail.setI18nValue(i18nValue);
                ArrayList<String> values = new ArrayList<>();
                // A missing key, a null value, or a value that is neither String nor Double each
                // yields a single empty string.
                if (this.info != null && this.info.containsKey(key)) {
                    Object o = this.info.get(key);
                    if (o instanceof String) {
                        switch (key) {
                            // For these three flags the string "1" shows yes, and any other
                            // string, including "0" or "", shows no.
                            case "geneticsCheck":
                            case "minorJoin":
                            case "interimAnalysis":
                                if (((String)o).equals("1")) {
                                    values.add(getString(R.string.yes));
                                }else {
                                    values.add(getString(R.string.no));
                                }
                                break;
                            default:
                                values.add((String) o);
                                break;
                        }
                    }else if (o instanceof Double) {
                        // Numbers are truncated toward zero before display: 12.0 gives "12" and
                        // 3.7 gives "3". A flag key that arrives as a Double shows the plain
                        // number instead of yes or no.
                        int value = ((Double) o).intValue();
                        switch (key) {
                            // isTest is read as a number: 0 shows no, and any other value, such as
                            // 1.0 or -2.0, shows yes; if isTest arrives as a String it takes the
                            // string default branch and is shown as is.
                            case "isTest":
                                if (value == 0) {
                                    values.add(getString(R.string.no));
                                }else {
                                    values.add(getString(R.string.yes));
                                }
                                break;
                            default:
                                values.add(String.valueOf(value));
                                break;
                        }
                    }else {
                        values.add("");
                    }

                }else {
                    values.add("");
                }
                pdResolvedDetailEntity.setColdetail(colDetail);
                pdResolvedDetailEntity.setValues(values);
                dataSource.add(pdResolvedDetailEntity);
            }
        }
    }

    /**
     * mContainer is a linear list, so each section header must be added just before that section's
     * rows.
     */
    private void addView() {
        // Clearing first keeps repeated setInfo calls from stacking a second copy of every
        // section.
        mContainer.removeAllViews();
        //第一部分 项目信息
        createHeader(getString(R.string.project_info));
        addInfoView(projectInfoDataSource);
        //第二部分 研究信息
        createHeader(getString(R.string.research_info));
        addInfoView(researchInfoDataSource);
        //第三部分 执行信息
        createHeader(getString(R.string.real_do_info));
        addInfoView(executiveInfoDataSource);
    }

    private void addInfoView(ArrayList<PdResolvedDetailEntity> dataSource) {
        for (int i = 0; i < dataSource.size(); i++) {
            PdResolvedDetailEntity entity = dataSource.get(i);
            // Rows whose status is anything but active are skipped; every row built by
            // createDataSource is active.
            if (entity.getColdetail().getStatus().equals("active")) {

                // Display types other than readonly and multi_line_text add nothing, not even a
                // separator.
                switch (entity.getColdetail().getDispType()) {
                    case "readonly":
                        CommonSelector mCommonSelector = new CommonSelector(getActivity(), false);
                        mCommonSelector.setName(entity.getColdetail().getI18nValue());
                        mCommonSelector.setType(entity.getColdetail().getDispType());
                        mCommonSelector.setTips(entity.getColdetail().getHintMsg());
                        mCommonSelector.setIsMust(entity.getColdetail().getRequired());
                        mCommonSelector.setValueType(entity.getColdetail().getValueType());
                        mCommonSelector.setValueFormat(entity.getColdetail().getValueFormat());
                        mCommonSelector.setReadOnlySingleLine(false);
                        mCommonSelector.setValueFormat(entity.getColdetail().getValueFormat());
                        if (entity.getValues() != null && entity.getValues().size() > 0) {

                            // An empty first value is shown as "--"; for example, a missing
                            // projectCode appears as "--" rather than as a blank line.
                            mCommonSelector.setContent(TextUtils.isEmpty(entity.getValues().get(0)) ? "--" : entity.getValues().get
                                    (0));
                        }
                        mContainer.addView(mCommonSelector);
                        addSmallSeparate();
                        break;
                    case "multi_line_text":
                        VoiceInputView multiText = new VoiceInputView(getActivity(), false);
                        multiText.setName(entity.getColdetail().getI18nValue());
                        multiText.setTips(entity.getColdetail().getHintMsg());
                        multiText.setId(entity.getColdetail().getId());
                        multiText.setOrigin(-999);
                        multiText.setIsMust(0);
                        // Rows from createDataSource always carry one value, so the memo view gets
                        // that string directly, and it may be empty; "--" is used only when the
                        // list is null or empty.
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            multiText.setValue(entity.getValues().get(0));
                        }else {
                            multiText.setValue("--");
                        }
                        mContainer.addView(multiText);
                        addSmallSeparate();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Section title view; it is added with no separator, so it sits directly above the first row
     * of its section.
     */
    private void createHeader(String text) {
        MustWriteHeader header = new MustWriteHeader(getActivity());
        header.setTitle(text);
        mContainer.addView(header);
    }
    /**
     * A thin separator follows every row, including the last row of a section, so each next header
     * comes after a separator.
     */
    private void addSmallSeparate() {
        Separate separate  = new Separate(getActivity());
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separateLarge = new SeparateLarge(getActivity());
        mContainer.addView(separateLarge);
    }
}

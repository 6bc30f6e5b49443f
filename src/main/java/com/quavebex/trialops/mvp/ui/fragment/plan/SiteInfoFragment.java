/*
 * Shows a site's details as a display-only vertical form. setInfo takes the server's field list
 * and value map, and createDataSource turns each item into a PdResolvedDetailEntity with its
 * options, values looked up in the map and a group index from setIndex. That list is then sorted
 * by group index, and addInfoView appends one widget per field plus one separator per field into
 * mContainer. The info map is shared state that setInfo replaces before the items are read.
 * setProjectId has to run before setInfo for attachment widgets to receive the project id.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SiteInfoFragment extends BaseFragment {


    /**
     * Field values from the server, keyed by field name. It is replaced by setInfo and read by
     * createDataSource, and a name with no entry shows as an empty value.
     */
    private HashMap<String, Object> info = new HashMap<>();

    private LinkedHashMap<String, String> siteInfo = new LinkedHashMap<>();


    /**
     * Resolved fields that createDataSource appends to and setInfo then sorts into display order
     * before rendering.
     */
    private ArrayList<PdResolvedDetailEntity> siteInfoDataSource = new ArrayList<>();

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Receives every view built by addInfoView. The binder fills it from R.id.ll_container, so it
     * has to be bound before setInfo runs or addView has no container.
     */
    LinearLayout mContainer;

    /**
     * Handed to each AttachmentSelector as it is built; stays null until setProjectId is called.
     */
    private String projectId;

    @Override
    public void initViews(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_site_info;
    }

    /**
     * Walks the sorted fields and adds one widget per recognised display type. Date and choice
     * types get a CommonSelector that follows the field's editable flag, attachment gets an
     * AttachmentSelector, and multi_select gets a MultiLineSelector. Text, number and readonly
     * types get a CommonSelector that is always built non-editable.
     */
    private void addInfoView(ArrayList<PdResolvedDetailEntity> visitDetail) {
        for (int i = 0; i < visitDetail.size(); i++) {
            PdResolvedDetailEntity pdResolvedDetailEntity = visitDetail.get(i);
            // Entries built by createDataSource always carry editable false and status active, so
            // every one of them passes the status check.
            boolean editable = pdResolvedDetailEntity.getColdetail().isEditable();
            if (pdResolvedDetailEntity.getColdetail().getStatus().equals("active")) {
                // A display type not listed here adds no widget, but the separator switch below
                // still runs for it.
                switch (pdResolvedDetailEntity.getColdetail().getDispType()) {
                    case "DATE":
                    case "date":
                    case "DateTimeHour":
                    case "DateTimeMinute":
                    case "DateToDay":
                    case "radio":
                    case "single_select":
                    case "dropdown":
                        CommonSelector commonSelector = new CommonSelector(getActivity(), editable);
                        commonSelector.setName(pdResolvedDetailEntity.getColdetail().getI18nValue());
                        commonSelector.setId(pdResolvedDetailEntity.getColdetail().getId());
                        commonSelector.setType(pdResolvedDetailEntity.getColdetail().getDispType());
                        commonSelector.setTips(pdResolvedDetailEntity.getColdetail().getHintMsg());
                        commonSelector.setValueFormat(pdResolvedDetailEntity.getColdetail().getValueFormat());
                        commonSelector.setIsMust(pdResolvedDetailEntity.getColdetail().getRequired());
                        commonSelector.setOptions(pdResolvedDetailEntity.getOptions());
                        // Date types get the date hint and choice types the choice hint, and both
                        // take the first value when there is one; e.g. values ["2"] on a dropdown
                        // sets "2" as the value.
                        switch (pdResolvedDetailEntity.getColdetail().getDispType()) {
                            case "DATE":
                            case "date":
                            case "DateTimeHour":
                            case "DateTimeMinute":
                            case "DateToDay":
                                commonSelector.setContentHint(getString(R.string.choose_date_hint));
                                if (pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity.getValues().size() > 0) {
                                    commonSelector.setValue(pdResolvedDetailEntity.getValues().get(0));
                                }

                                break;
                            case "chose_people_signal":
                            case "radio":
                            case "single_select":
                            case "dropdown":
                                commonSelector.setContentHint(getString(R.string.choose_hint));
                                if (pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity.getValues().size() > 0) {
                                    commonSelector.setValue(pdResolvedDetailEntity.getValues().get(0));
                                }
                                break;
                            default:
                                commonSelector.setContentHint("");
                                break;
                        }
                        mContainer.addView(commonSelector);
                        break;
                    case "attachment":
                        AttachmentSelector attachmentSelector = new AttachmentSelector(getActivity(), getActivity(), editable, projectId);
                        attachmentSelector.setName(pdResolvedDetailEntity.getColdetail().getI18nValue());
                        attachmentSelector.setTips(pdResolvedDetailEntity.getColdetail().getHintMsg());
                        attachmentSelector.setId(pdResolvedDetailEntity.getColdetail().getId());
                        attachmentSelector.setIsMust(pdResolvedDetailEntity.getColdetail().getRequired());
                        // Only the first value reaches the attachment widget; an empty or null
                        // list leaves it unset.
                        if (pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity.getValues().size() > 0) {
                            attachmentSelector.setValue(pdResolvedDetailEntity.getValues().get(0));
                        }
                        mContainer.addView(attachmentSelector);
                        break;
                    case "multi_select":
                        MultiLineSelector multiLineSelector = new MultiLineSelector(getActivity(), editable);
                        multiLineSelector.setName(pdResolvedDetailEntity.getColdetail().getI18nValue());
                        multiLineSelector.setId(pdResolvedDetailEntity.getColdetail().getId());
                        multiLineSelector.setOptions(pdResolvedDetailEntity.getOptions());
                        // Multi-select takes the whole value list, which createDataSource has
                        // already split on commas.
                        multiLineSelector.setValues(pdResolvedDetailEntity.getValues());
                        multiLineSelector.setTips(pdResolvedDetailEntity.getColdetail().getHintMsg());
                        multiLineSelector.setIsMust(pdResolvedDetailEntity.getColdetail().getRequired());
                        mContainer.addView(multiLineSelector);
                        break;
                    case "single_line_number":
                    case "multi_line_text":
                    case "single_line_text":
                    case "readonly":
                        // Text and number fields show their first value as plain content through
                        // setContent rather than setValue.
                        CommonSelector commonSelector4 = new CommonSelector(getActivity(), false);
                        commonSelector4.setName(pdResolvedDetailEntity.getColdetail().getI18nValue());
                        commonSelector4.setType(pdResolvedDetailEntity.getColdetail().getDispType());
                        commonSelector4.setTips(pdResolvedDetailEntity.getColdetail().getHintMsg());
                        commonSelector4.setIsMust(pdResolvedDetailEntity.getColdetail().getRequired());
                        commonSelector4.setValueType(pdResolvedDetailEntity.getColdetail().getValueType());
                        commonSelector4.setValueFormat(pdResolvedDetailEntity.getColdetail().getValueFormat());
                        commonSelector4.setReadOnlySingleLine(false);
                        if (pdResolvedDetailEntity.getValues() != null && pdResolvedDetailEntity.getValues().size() > 0) {
                            commonSelector4.setContent(pdResolvedDetailEntity.getValues().get(0));
                        }
                        mContainer.addView(commonSelector4);
                        break;
                }
                // A large separator closes each group, a small one follows every other field
                switch (pdResolvedDetailEntity.getGroupIndex()) {
                    case "1_2":
                    case "2_7":
                    case "3_1":
                        addLargeSeparate();
                        break;
                    default:
                        addSmallSeparate();
                        break;
                }
            }
        }
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Replaces info only when the response carries data; otherwise the previous map stays. If
     * formDTO is null nothing is built or drawn. The map must be in place before createDataSource,
     * because that method looks up each item's value in it.
     */
    public void setInfo(SiteInfoEntity.DataEntity siteInfoDataEntity) {
        if (siteInfoDataEntity.getData() != null) {
            info = siteInfoDataEntity.getData().getExtMap();
        }
        if (siteInfoDataEntity.getFormDTO() != null) {
            createDataSource(siteInfoDataEntity.getFormDTO().getItemList(), siteInfoDataSource);
            // e.g. siteName 1_1, address 1_2, state 2_2 and an unnamed item at list position 0
            // indexed 4_0 come out in that order, because group 4 sorts after groups 1 to 3.
            Collections.sort(siteInfoDataSource, new Comparator<PdResolvedDetailEntity>() {
                @Override
                public int compare(PdResolvedDetailEntity lhs, PdResolvedDetailEntity rhs) {
                    // Group indexes compare by group number, then by position, so "4_2" sorts before "4_10".
                    // Collections.sort is stable, so equal indexes keep server order.
                    String[] l = lhs.getGroupIndex().split("_");
                    String[] r = rhs.getGroupIndex().split("_");
                    // setIndex always builds the index as group_position, so splitting on the
                    // underscore gives two integer parts here.
                    int c = Integer.parseInt(l[0]) - Integer.parseInt(r[0]);
                    // e.g. 2_3 against 2_7: the groups differ by 0, then 3 minus 7 gives -4, so
                    // 2_3 comes first.
                    return c != 0 ? c : Integer.parseInt(l[1]) - Integer.parseInt(r[1]);
                }
            });
            Log.i("lengthlength", "siteInfoDataSource:" + siteInfoDataSource.size());
            addInfoView(siteInfoDataSource);
        }
    }

    /**
     * Thin divider added after every field that does not end a group.
     */
    private void addSmallSeparate() {
        Separate separate = new Separate(getActivity());
        mContainer.addView(separate);
    }

    /**
     * Thick divider marking the end of a group.
     */
    private void addLargeSeparate() {
        SeparateLarge separateLarge = new SeparateLarge(getActivity());
        mContainer.addView(separateLarge);
    }


    /**
     * Converts each server form item into a PdResolvedDetailEntity. The ColDetail copies id,
     * display type, value format, name, value type and label. Dictionary entries become options
     * labelled by their label and valued by their id. A null or empty item list adds nothing.
     */
    private void createDataSource(ArrayList<SiteInfoEntity.DataEntity.FormDto.Item> formDtos, ArrayList<PdResolvedDetailEntity> dataSource) {
        if (formDtos != null && formDtos.size() > 0) {
            for (int i = 0; i < formDtos.size(); i++) {
                SiteInfoEntity.DataEntity.FormDto.Item siteInfoItem = formDtos.get(i);
                PdResolvedDetailEntity pdResolvedDetailEntity = new PdResolvedDetailEntity();
                InspectEntity.DataEntity.ColDetail colDetail = new InspectEntity.DataEntity.ColDetail();
                // Status is forced to active so that addInfoView's status check passes for every
                // item.
                colDetail.setStatus("active");
                colDetail.setId(siteInfoItem.getId());
                colDetail.setDispType(siteInfoItem.getDisplayType());
                colDetail.setValueFormat(siteInfoItem.getValueFormat());
                colDetail.setName(siteInfoItem.getName());
                colDetail.setValueType(siteInfoItem.getValueType());
                // Every item is marked not required and not editable, so the whole form is
                // display-only.
                colDetail.setRequired(0);
                colDetail.setEditable(false);
                colDetail.setI18nValue(siteInfoItem.getI18nValue());
                if (siteInfoItem.getDictionary() != null && siteInfoItem.getDictionary().getDictionaryEntries() != null) {
                    ArrayList<InspectEntity.DataEntity.Options> optionsArrayList = new ArrayList<>();
                    for (int j = 0; j < siteInfoItem.getDictionary().getDictionaryEntries().size(); j++) {
                        InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry = siteInfoItem.getDictionary().getDictionaryEntries().get(j);
                        InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                        options.setName(dictionaryEntry.getI18nValue());
                        options.setValue(dictionaryEntry.getId());
                        optionsArrayList.add(options);
                    }
                    pdResolvedDetailEntity.setOptions(optionsArrayList);
                }

                // A String value is split on commas for multi_select, so "a,b" gives ["a","b"] and
                // "a" gives ["a"]; every other display type keeps the string whole.
                ArrayList<String> values = new ArrayList<>();
                if (info != null) {
                    Object v = info.get(siteInfoItem.getName());
                    if (v instanceof String) {
                        Log.i("siteInfo", "String v:" + v);
                        // This test is exact-case on the display type, while the switch below
                        // lower-cases it first, so READONLY still reaches the readonly branch.
                        if (colDetail.getDispType().equals("multi_select")) {
                            if (((String) v).contains(",")) {
                                String[] split = ((String) v).split(",");
                                for (int j = 0; j < split.length; j++) {
                                    values.add(split[j]);
                                }
                            } else {
                                values.add(String.valueOf(v));
                            }

                        } else {
                            switch (siteInfoItem.getDisplayType().toLowerCase()) {
                                case "readonly":
                                    // Show the option's name instead of its raw value when it matches one
                                    String value = String.valueOf(v);
                                    if (pdResolvedDetailEntity.getOptions() != null && pdResolvedDetailEntity.getOptions().size() > 0) {
                                        for (int j = 0; j < pdResolvedDetailEntity.getOptions().size(); j++) {
                                            // The raw value is compared with each option's value,
                                            // which is the dictionary entry id. On the first match
                                            // that option's label replaces it; with no match the
                                            // raw string stays.
                                            if (pdResolvedDetailEntity.getOptions().get(j).getValue().equals(v)) {
                                                value = pdResolvedDetailEntity.getOptions().get(j).getName();
                                                break;
                                            }
                                        }
                                    }
                                    values.add(value);
                                    break;
                                default:
                                    values.add(String.valueOf(v));
                                    break;
                            }
                        }
                    } else if (v instanceof Double) {
                        Log.i("siteInfo", "double v:" + v);
                        // A Double is truncated to a long before showing, so 12.0 becomes "12" and
                        // 3.7 becomes "3".
                        values.add(String.valueOf(((Double) v).longValue()));
                    } else {
                        // Any other type, or a name missing from the map (null from get), shows as
                        // a single empty string.
                        values.add("");
                    }
                } else {
                    // With no map at all, every item still gets a single empty value.
                    values.add("");
                }
                pdResolvedDetailEntity.setColdetail(colDetail);
                pdResolvedDetailEntity.setValues(values);
                // The loop position is passed so that items without a fixed slot keep their server
                // order inside group 4.
                setIndex(pdResolvedDetailEntity, i);
                dataSource.add(pdResolvedDetailEntity);
            }
        }
    }


    // Group index drives both the display order and where the separators go
    private void setIndex(PdResolvedDetailEntity pdResolvedDetailEntity, int i) {
        // Known field names get fixed slots in groups 1 to 3; e.g. researcherName becomes 2_3.
        // Every other name becomes 4_ followed by its list position, so an item at index 7 gets
        // 4_7. The group ends 1_2, 2_7 and 3_1 are the same values addInfoView checks for large
        // separators, so changing a slot here means changing that switch too.
        switch (pdResolvedDetailEntity.getColdetail().getName()) {
            case "siteName":
                pdResolvedDetailEntity.setGroupIndex("1_1");
                break;
            case "address":
                pdResolvedDetailEntity.setGroupIndex("1_2");
                break;
            case "secondaryCode":
                pdResolvedDetailEntity.setGroupIndex("2_1");
                break;
            case "state":
                pdResolvedDetailEntity.setGroupIndex("2_2");
                break;
            case "researcherName":
                pdResolvedDetailEntity.setGroupIndex("2_3");
                break;
            case "mainCraName":
                pdResolvedDetailEntity.setGroupIndex("2_4");
                break;
            case "startDate":
                pdResolvedDetailEntity.setGroupIndex("2_5");
                break;
            case "planJoinNumber":
                pdResolvedDetailEntity.setGroupIndex("2_6");
                break;
            case "sitePlanJoinNumber":
                pdResolvedDetailEntity.setGroupIndex("2_7");
                break;
            case "evaluation":
                pdResolvedDetailEntity.setGroupIndex("3_1");
                break;
            default:
                pdResolvedDetailEntity.setGroupIndex("4_" + i);
                break;
        }
    }
}

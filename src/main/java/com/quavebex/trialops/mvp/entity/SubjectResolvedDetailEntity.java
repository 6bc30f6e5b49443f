/*
 * Bundles one SubjectFormEntity ColDetail with its dropdown options, typed as InspectEntity
 * Options, and the list of answered values. It has no group index and uses the subject form's
 * field type rather than the inspect one.
 */
package com.quavebex.trialops.mvp.entity;

import java.util.ArrayList;

public class SubjectResolvedDetailEntity {

    SubjectFormEntity.DataEntity.ColDetail coldetail; // 卡片详情对象
    // 下拉框下拉数据
    ArrayList<InspectEntity.DataEntity.Options> options;
    // 已回答数据集合
    ArrayList<String> values;

    public SubjectFormEntity.DataEntity.ColDetail getColdetail() {
        return coldetail;
    }

    public void setColdetail(SubjectFormEntity.DataEntity.ColDetail coldetail) {
        this.coldetail = coldetail;
    }

    public ArrayList<InspectEntity.DataEntity.Options> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
        this.options = options;
    }

    /**
     * Returns the stored list or null; no empty default is supplied.
     */
    public ArrayList<String> getValues() {
        return values;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }
}

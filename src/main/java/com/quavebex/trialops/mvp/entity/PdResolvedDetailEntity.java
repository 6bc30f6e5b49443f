/*
 * Groups one field description of type InspectEntity ColDetail with its option list, a group index
 * and the answered values. It does not extend BaseErrorEntity and has no logic, so callers fill
 * and read each part through the accessors.
 */
package com.quavebex.trialops.mvp.entity;

import java.util.ArrayList;

public class PdResolvedDetailEntity {
    InspectEntity.DataEntity.ColDetail coldetail;

    ArrayList<InspectEntity.DataEntity.Options> options;

    /**
     * Kept as a string, and nothing here parses or range-checks it.
     */
    String groupIndex;

    // 已回答数据集合
    ArrayList<String> values;

    public String getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(String groupIndex) {
        this.groupIndex = groupIndex;
    }

    public InspectEntity.DataEntity.ColDetail getColdetail() {
        return coldetail;
    }

    public void setColdetail(InspectEntity.DataEntity.ColDetail coldetail) {
        this.coldetail = coldetail;
    }

    public ArrayList<InspectEntity.DataEntity.Options> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
        this.options = options;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }
}

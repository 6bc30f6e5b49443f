/*
 * Holds a response with one DataEntity payload next to the error fields from BaseErrorEntity. The
 * nested class keeps a flow mode as a plain string, an approval flag and a map of Boolean settings
 * keyed by string.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.HashMap;

public class PdFlowEntity extends BaseErrorEntity{

    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        String workFlowModeEnum;
        boolean needApproval;
        /**
         * Values are boxed Booleans, so an entry can be null. get also returns null for a missing
         * key, so check before unboxing a looked-up value.
         */
        HashMap<String, Boolean> projectRefFlowConfig;

        public String getWorkFlowModeEnum() {
            return workFlowModeEnum;
        }

        public void setWorkFlowModeEnum(String workFlowModeEnum) {
            this.workFlowModeEnum = workFlowModeEnum;
        }

        public boolean isNeedApproval() {
            return needApproval;
        }

        public void setNeedApproval(boolean needApproval) {
            this.needApproval = needApproval;
        }

        public HashMap<String, Boolean> getProjectRefFlowConfig() {
            return projectRefFlowConfig;
        }

        public void setProjectRefFlowConfig(HashMap<String, Boolean> projectRefFlowConfig) {
            this.projectRefFlowConfig = projectRefFlowConfig;
        }
    }
}

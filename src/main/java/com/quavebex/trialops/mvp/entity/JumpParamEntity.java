/*
 * Wraps a single inspectPlanId string in a DataEntity under BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class JumpParamEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null until set; callers reading it through getData() first need data itself to be
         * non-null.
         */
        String inspectPlanId;

        public String getInspectPlanId() {
            return inspectPlanId;
        }

        public void setInspectPlanId(String inspectPlanId) {
            this.inspectPlanId = inspectPlanId;
        }
    }
}

/*
 * Holds one DataEntity with the new plan's id and two approval flags beside BaseErrorEntity; data
 * is null until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class CreateInspectPlanEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Null until set; nothing here checks that the id is present before it is used.
         */
        String id; //设置成功计划的ID

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Both flags read false until set, so a missing value reads the same as false.
         */
        boolean needApproval; //是否需要日志发送审批

        public boolean isNeedApproval() {
            return needApproval;
        }

        public void setNeedApproval(boolean needApproval) {
            this.needApproval = needApproval;
        }

        boolean planNeedApproval; //是否需要计划审批

        public boolean isPlanNeedApproval() {
            return planNeedApproval;
        }

        public void setPlanNeedApproval(boolean planNeedApproval) {
            this.planNeedApproval = planNeedApproval;
        }
    }
}

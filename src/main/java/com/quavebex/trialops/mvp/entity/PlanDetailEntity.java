/*
 * Models a plan detail response: the outer class holds one DataEntity beside the BaseErrorEntity
 * error fields, and DataEntity pairs a Plan with a Dto. Plan carries the ids of the plan, its
 * project, site, report, task and flow instance, plus int status codes and an ExtMap of three
 * extra strings. Dto carries the pass/revoke permission with its id, form type id and label, plus
 * a list of InspectEntity.DataEntity items. DataEntity, Plan, ExtMap and Dto implement
 * Serializable, so each non-transient field they add must itself be serializable for the graph to
 * be written out.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanDetailEntity extends BaseErrorEntity {

    /**
     * Null until set; nothing creates a DataEntity by default, so check it before reading the plan
     * or the Dto.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Declared Serializable, so this payload with its Plan and Dto can be serialized apart from
     * the outer response object.
     */
    public static class DataEntity implements Serializable{
        Plan plan;
        /**
         * Accessed as getMobileReportInspectDto and setMobileReportInspectDto even though the type
         * is named Dto; null until set.
         */
        Dto mobileReportInspectDto;

        public Plan getPlan() {
            return plan;
        }

        public void setPlan(Plan plan) {
            this.plan = plan;
        }

        public Dto getMobileReportInspectDto() {
            return mobileReportInspectDto;
        }

        public void setMobileReportInspectDto(Dto mobileReportInspectDto) {
            this.mobileReportInspectDto = mobileReportInspectDto;
        }

        /**
         * Flat record of one plan. String fields read null when unset, except reportId and
         * submitReportVersion, whose getters turn null into an empty string. The int codes read 0
         * when unset.
         */
        public static class Plan implements Serializable{
            String formTypeId;
            String id;
            ExtMap extMap;
            String projectId;
            String siteId;
            String reportId;
            /**
             * Primitive int, so a code never set cannot be told apart from an explicit 0.
             */
            int businessState;
            String currentVersionId;
            String reportFormTypeId;
            String reportTaskStatusName;
            String submitReportVersion;
            String taskId;
            // 流程ID
            String instanceId;
            // 计划状态
            String reportTaskStatus;
            /**
             * Primitive boolean, false until set.
             */
            boolean operatorAudit;
            String sorceId;
            /**
             * Another int status code, 0 by default; this class attaches no meaning to the
             * numbers.
             */
            int planInstanceStatus;
            String planNumber;

            public int getBusinessState() {
                return businessState;
            }

            public void setBusinessState(int businessState) {
                this.businessState = businessState;
            }

            public int getPlanInstanceStatus() {
                return planInstanceStatus;
            }

            public void setPlanInstanceStatus(int planInstanceStatus) {
                this.planInstanceStatus = planInstanceStatus;
            }

            public String getPlanNumber() {
                return planNumber;
            }

            public void setPlanNumber(String planNumber) {
                this.planNumber = planNumber;
            }

            public String getCurrentVersionId() {
                return currentVersionId;
            }

            public void setCurrentVersionId(String currentVersionId) {
                this.currentVersionId = currentVersionId;
            }

            public String getReportFormTypeId() {
                return reportFormTypeId;
            }

            public void setReportFormTypeId(String reportFormTypeId) {
                this.reportFormTypeId = reportFormTypeId;
            }

            public String getReportTaskStatusName() {
                return reportTaskStatusName;
            }

            public void setReportTaskStatusName(String reportTaskStatusName) {
                this.reportTaskStatusName = reportTaskStatusName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            /**
             * Returns "" instead of null, so callers can compare or concatenate without a null
             * check; an unset reportId and setReportId(null) both read back as "".
             */
            public String getReportId() {
                return reportId == null ? "" : reportId;
            }

            public void setReportId(String reportId) {
                this.reportId = reportId;
            }

            /**
             * Same null-to-empty rule as getReportId; the other string getters in Plan pass null
             * through unchanged.
             */
            public String getSubmitReportVersion() {
                return submitReportVersion == null ? "" : submitReportVersion;
            }

            public void setSubmitReportVersion(String submitReportVersion) {
                this.submitReportVersion = submitReportVersion;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getInstanceId() {
                return instanceId;
            }

            public void setInstanceId(String instanceId) {
                this.instanceId = instanceId;
            }

            public String getReportTaskStatus() {
                return reportTaskStatus;
            }

            public void setReportTaskStatus(String reportTaskStatus) {
                this.reportTaskStatus = reportTaskStatus;
            }

            public boolean isOperatorAudit() {
                return operatorAudit;
            }

            public void setOperatorAudit(boolean operatorAudit) {
                this.operatorAudit = operatorAudit;
            }

            public String getSorceId() {
                return sorceId;
            }

            public void setSorceId(String sorceId) {
                this.sorceId = sorceId;
            }

            public String getFormTypeId() {
                return formTypeId;
            }

            public void setFormTypeId(String formTypeId) {
                this.formTypeId = formTypeId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ExtMap getExtMap() {
                return extMap;
            }

            public void setExtMap(ExtMap extMap) {
                this.extMap = extMap;
            }

            /**
             * Three extra strings whose snake_case names carry into the accessors. The date values
             * stay raw strings; nothing here parses or validates them.
             */
            public static class ExtMap implements Serializable{
                String inspect_type_id;
                String comfirm_date;
                String follow_date;

                public String getInspect_type_id() {
                    return inspect_type_id;
                }

                public void setInspect_type_id(String inspect_type_id) {
                    this.inspect_type_id = inspect_type_id;
                }

                public String getComfirm_date() {
                    return comfirm_date;
                }

                public void setComfirm_date(String comfirm_date) {
                    this.comfirm_date = comfirm_date;
                }

                public String getFollow_date() {
                    return follow_date;
                }

                public void setFollow_date(String follow_date) {
                    this.follow_date = follow_date;
                }
            }
        }

        /**
         * Permission and display data for the pass/revoke step. Nothing in this class enforces
         * that passRevokeId, passRevokeFormTypeId or passRevokeRemark are set only when
         * operatorPlanPassRevoke is true.
         */
        public static class Dto implements Serializable{
            // 是否允许 计划确认\自主完成计划 操作
            boolean operatorPlanPassRevoke;
            // 如果允许后续操作，显示的ID
            String passRevokeId;
            /**
             * Form type id kept alongside passRevokeId; like the other strings it reads null until
             * set.
             */
            String passRevokeFormTypeId;
            // 如果允许后续操作，显示为文字
            String passRevokeRemark;
            /**
             * These projectId and siteId fields are separate from the ones in Plan, and nothing
             * keeps the two copies in step.
             */
            String projectId;
            String siteId;
            /**
             * Items reuse InspectEntity.DataEntity. The getter returns the stored list itself, so
             * it is null if never set and any change through it shows here.
             */
            ArrayList<InspectEntity.DataEntity> list;

            public String getPassRevokeId() {
                return passRevokeId;
            }

            public void setPassRevokeId(String passRevokeId) {
                this.passRevokeId = passRevokeId;
            }

            public String getPassRevokeFormTypeId() {
                return passRevokeFormTypeId;
            }

            public void setPassRevokeFormTypeId(String passRevokeFormTypeId) {
                this.passRevokeFormTypeId = passRevokeFormTypeId;
            }

            /**
             * Primitive boolean, so an object whose flag was never set reads as false.
             */
            public boolean isOperatorPlanPassRevoke() {
                return operatorPlanPassRevoke;
            }

            public void setOperatorPlanPassRevoke(boolean operatorPlanPassRevoke) {
                this.operatorPlanPassRevoke = operatorPlanPassRevoke;
            }

            public String getPassRevokeRemark() {
                return passRevokeRemark;
            }

            public void setPassRevokeRemark(String passRevokeRemark) {
                this.passRevokeRemark = passRevokeRemark;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public ArrayList<InspectEntity.DataEntity> getList() {
                return list;
            }

            public void setList(ArrayList<InspectEntity.DataEntity> list) {
                this.list = list;
            }
        }
    }
}

/*
 * Describes a list of approval tasks. The wrapper holds a DataEntity whose rows list gives one Row
 * per task. Each Row carries the form it concerns, the form type code and name, the inspect name,
 * who last submitted it, site and project ids, task and notice ids, an operation string, a start
 * time, a delay and an urgency value. Rows are plain holders with unchecked get/set pairs, so
 * every String may be null and every numeric field reads 0 when never set. Lists are stored by
 * reference, not copied.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveTaskEntity extends BaseErrorEntity {
    /**
     * Null until set, so code reaching the rows must guard both data and data.getRows().
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        public static class Row implements Serializable {
            /**
             * An int that starts at 0 when never set; nothing here bounds it, so negative values
             * are kept as given.
             */
            int delayDay;
            String fileUrl;
            String formId;
            String formTypeCode;
            String formTypeName;
            String inspectName;
            /**
             * Kept as an int, not a boolean, so whatever number is supplied is stored unchanged.
             * This class gives no meaning to particular values, and 0 is also what an unset row
             * reports.
             */
            int isUrgent;
            String lastSubmitUserName;
            /**
             * A String, not a numeric type, so leading zeros or letters are kept unchanged.
             */
            String number;
            String projectId;
            String siteId;
            /**
             * A long that reads 0 when never set.
             */
            long startTime;
            String taskId;
            String taskNoticeId;
            /**
             * Free text; no value stored here is checked against a fixed set.
             */
            String taskOperation;

            public int getDelayDay() {
                return delayDay;
            }

            public void setDelayDay(int delayDay) {
                this.delayDay = delayDay;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFormId() {
                return formId;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public String getFormTypeCode() {
                return formTypeCode;
            }

            public void setFormTypeCode(String formTypeCode) {
                this.formTypeCode = formTypeCode;
            }

            public String getFormTypeName() {
                return formTypeName;
            }

            public void setFormTypeName(String formTypeName) {
                this.formTypeName = formTypeName;
            }

            public String getInspectName() {
                return inspectName;
            }

            public void setInspectName(String inspectName) {
                this.inspectName = inspectName;
            }

            public int getIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(int isUrgent) {
                this.isUrgent = isUrgent;
            }

            public String getLastSubmitUserName() {
                return lastSubmitUserName;
            }

            public void setLastSubmitUserName(String lastSubmitUserName) {
                this.lastSubmitUserName = lastSubmitUserName;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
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

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTaskNoticeId() {
                return taskNoticeId;
            }

            public void setTaskNoticeId(String taskNoticeId) {
                this.taskNoticeId = taskNoticeId;
            }

            public String getTaskOperation() {
                return taskOperation;
            }

            public void setTaskOperation(String taskOperation) {
                this.taskOperation = taskOperation;
            }
        }
    }
}

/*
 * Carries an approval history as a list of DataEntity steps. Each step names a task node, the
 * acting user and their mobile and avatar URL, an audit state, a message, a form type code and a
 * time. A step can hold further steps in subData, so the history forms a tree whose depth this
 * type does not limit. Code that walks it must recurse or loop over subData and handle null at
 * every level. Setters store references directly, with no copy or check.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveHistoryEntity extends BaseErrorEntity {
    /**
     * Kept by reference; setData does not copy the list it is given.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String approvalMessage;
        String auditState;
        /**
         * Reads 0 when never set.
         */
        long createTime;
        String fileUrl;
        String mobile;
        String sourceFormTypeCode;
        /**
         * Same type as the enclosing entry, which makes the structure recursive. Null and an empty
         * list both mean no child steps. The type itself allows a child list to contain an
         * ancestor, so a walker that follows subData without tracking visited steps relies on the
         * data being a tree.
         */
        ArrayList<ApproveHistoryEntity.DataEntity> subData;
        String taskNodeName;
        String userId;
        String userName;
        /**
         * Both booleans, separate and topNode, start false, so a step is neither marked separate
         * nor top until a setter says so.
         */
        boolean separate;
        boolean topNode;

        public String getApprovalMessage() {
            return approvalMessage;
        }

        public void setApprovalMessage(String approvalMessage) {
            this.approvalMessage = approvalMessage;
        }

        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSourceFormTypeCode() {
            return sourceFormTypeCode;
        }

        public void setSourceFormTypeCode(String sourceFormTypeCode) {
            this.sourceFormTypeCode = sourceFormTypeCode;
        }

        public ArrayList<ApproveHistoryEntity.DataEntity> getSubData() {
            return subData;
        }

        public void setSubData(ArrayList<ApproveHistoryEntity.DataEntity> subData) {
            this.subData = subData;
        }

        public String getTaskNodeName() {
            return taskNodeName;
        }

        public void setTaskNodeName(String taskNodeName) {
            this.taskNodeName = taskNodeName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isSeparate() {
            return separate;
        }

        public void setSeparate(boolean separate) {
            this.separate = separate;
        }

        public boolean isTopNode() {
            return topNode;
        }

        public void setTopNode(boolean topNode) {
            this.topNode = topNode;
        }
    }
}

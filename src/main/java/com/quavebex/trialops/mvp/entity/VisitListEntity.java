/*
 * Holds a list of visit rows: the outer object adds a list of DataEntity, each describing one
 * visit with names, ids, plan dates, an actual date and flags. getData never returns null, and
 * each DataEntity implements Serializable, so a single row can go through Java serialization on
 * its own.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitListEntity extends BaseErrorEntity {

    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        // When data is null, a new empty list is returned without being stored, so adding to it
        // does not change the entity.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable{
        String visitFullName;
        String visitName;
        String sourceApp;
        String id;
        String subjectVisitId;
        /**
         * visitType and endFlag are primitive int and read 0 when unset, so 0 cannot be told apart
         * from a missing value.
         */
        int visitType;
        /**
         * actualDate, planStartDate and planEndDate are boxed Long and may be null; unboxing a
         * null one throws NullPointerException.
         */
        Long actualDate;
        int endFlag;
        Long planStartDate;
        Long planEndDate;
        /**
         * A primitive boolean, so it reads false until setOperateFlag(true) is called.
         */
        boolean operateFlag;

        public String getVisitFullName() {
            return visitFullName;
        }

        public void setVisitFullName(String visitFullName) {
            this.visitFullName = visitFullName;
        }

        public Long getPlanStartDate() {
            return planStartDate;
        }

        public void setPlanStartDate(Long planStartDate) {
            this.planStartDate = planStartDate;
        }

        public Long getPlanEndDate() {
            return planEndDate;
        }

        public void setPlanEndDate(Long planEndDate) {
            this.planEndDate = planEndDate;
        }

        public int getEndFlag() {
            return endFlag;
        }

        public void setEndFlag(int endFlag) {
            this.endFlag = endFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubjectVisitId() {
            return subjectVisitId;
        }

        public void setSubjectVisitId(String subjectVisitId) {
            this.subjectVisitId = subjectVisitId;
        }

        public String getVisitName() {
            return visitName;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public int getVisitType() {
            return visitType;
        }

        public void setVisitType(int visitType) {
            this.visitType = visitType;
        }

        public Long getActualDate() {
            return actualDate;
        }

        public void setActualDate(Long actualDate) {
            this.actualDate = actualDate;
        }

        public boolean isOperateFlag() {
            return operateFlag;
        }

        public void setOperateFlag(boolean operateFlag) {
            this.operateFlag = operateFlag;
        }

        public String getSourceApp() {
            return sourceApp;
        }

        public void setSourceApp(String sourceApp) {
            this.sourceApp = sourceApp;
        }
    }
}

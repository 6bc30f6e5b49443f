/*
 * Describes a list of subjects as data.rows, each Row holding the subject's ids, numbers, status
 * as both a code and a name, exit and screen-fail reasons, next visit and several dates. The outer
 * class adds nothing to the inherited success flag and errors, and every nested type is
 * Serializable.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * rows may be null when never set, so code that counts or loops over subjects checks it
         * first.
         */
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        /**
         * SubjectValueEntity reuses this Row as the subject of each saved form, so a field added
         * or renamed here changes that entity too.
         */
        public static class Row implements Serializable {
            /**
             * The date fields enrollDate, exitDate, knownDate, nextVisitPlanDate and
             * trialComplateDate are primitive longs. A value that was never set reads 0, which
             * cannot be told apart from a real 0, so code that formats them decides what 0 shows.
             */
            long enrollDate;
            long exitDate;
            String exitReasonName;
            String id;
            long knownDate;
            String nextVisitName;
            long nextVisitPlanDate;
            String projectId;
            String randomNo;
            /**
             * saeFlag is an int, not a boolean, and reads 0 when never set; this class gives no
             * meaning to any value.
             */
            int saeFlag;
            String screenFailReason;
            String shortName;
            String siteId;
            String subjectNo;
            /**
             * The status is kept twice, as subjectStatusCode and as subjectStatusCodeName. Nothing
             * here keeps the two in step, so setting one leaves the other unchanged.
             */
            String subjectStatusCode;
            String subjectStatusCodeName;
            /**
             * Spelled trialComplateDate, with accessors getTrialComplateDate and
             * setTrialComplateDate; callers must use these exact names.
             */
            long trialComplateDate;

            public long getEnrollDate() {
                return enrollDate;
            }

            public void setEnrollDate(long enrollDate) {
                this.enrollDate = enrollDate;
            }

            public long getExitDate() {
                return exitDate;
            }

            public void setExitDate(long exitDate) {
                this.exitDate = exitDate;
            }

            public String getExitReasonName() {
                return exitReasonName;
            }

            public void setExitReasonName(String exitReasonName) {
                this.exitReasonName = exitReasonName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getKnownDate() {
                return knownDate;
            }

            public void setKnownDate(long knownDate) {
                this.knownDate = knownDate;
            }

            public String getNextVisitName() {
                return nextVisitName;
            }

            public void setNextVisitName(String nextVisitName) {
                this.nextVisitName = nextVisitName;
            }

            public long getNextVisitPlanDate() {
                return nextVisitPlanDate;
            }

            public void setNextVisitPlanDate(long nextVisitPlanDate) {
                this.nextVisitPlanDate = nextVisitPlanDate;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getRandomNo() {
                return randomNo;
            }

            public void setRandomNo(String randomNo) {
                this.randomNo = randomNo;
            }

            public int getSaeFlag() {
                return saeFlag;
            }

            public void setSaeFlag(int saeFlag) {
                this.saeFlag = saeFlag;
            }

            public String getScreenFailReason() {
                return screenFailReason;
            }

            public void setScreenFailReason(String screenFailReason) {
                this.screenFailReason = screenFailReason;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSubjectNo() {
                return subjectNo;
            }

            public void setSubjectNo(String subjectNo) {
                this.subjectNo = subjectNo;
            }

            public String getSubjectStatusCode() {
                return subjectStatusCode;
            }

            public void setSubjectStatusCode(String subjectStatusCode) {
                this.subjectStatusCode = subjectStatusCode;
            }

            public String getSubjectStatusCodeName() {
                return subjectStatusCodeName;
            }

            public void setSubjectStatusCodeName(String subjectStatusCodeName) {
                this.subjectStatusCodeName = subjectStatusCodeName;
            }

            public long getTrialComplateDate() {
                return trialComplateDate;
            }

            public void setTrialComplateDate(long trialComplateDate) {
                this.trialComplateDate = trialComplateDate;
            }
        }
    }
}

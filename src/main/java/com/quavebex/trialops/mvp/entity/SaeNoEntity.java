/*
 * Carries a list of DataEntity records beside the BaseErrorEntity error fields. Each record has a
 * number, a name and a begin date, held both as a long and as a raw string.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class SaeNoEntity extends BaseErrorEntity {

    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        String saeNo;
        String saeName;
        /**
         * The long and raw-string forms of the begin date are set separately, and nothing here
         * keeps them in step.
         */
        long beginDate;
        String beginDateRawValue;

        /**
         * Because the field is named getTime, its accessors become getGetTime and setGetTime; it
         * reads 0 when unset.
         */
        long getTime;
        
        public String getBeginDateRawValue() {
            return beginDateRawValue;
        }

        public void setBeginDateRawValue(String beginDateRawValue) {
            this.beginDateRawValue = beginDateRawValue;
        }

        public String getSaeNo() {
            return saeNo;
        }

        public void setSaeNo(String saeNo) {
            this.saeNo = saeNo;
        }

        public String getSaeName() {
            return saeName;
        }

        public void setSaeName(String saeName) {
            this.saeName = saeName;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getGetTime() {
            return getTime;
        }

        public void setGetTime(long getTime) {
            this.getTime = getTime;
        }
    }
}

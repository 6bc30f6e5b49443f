/*
 * Wraps one loose map inside a data record, so every value in reportQuestionTempDto comes back as
 * Object and must be cast by the caller.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.HashMap;

public class QuestionDetailEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * A missing key returns null from get, the same as a key mapped to null; containsKey tells
         * the two apart.
         */
        HashMap<String, Object> reportQuestionTempDto;

        public HashMap<String, Object> getReportQuestionTempDto() {
            return reportQuestionTempDto;
        }

        public void setReportQuestionTempDto(HashMap<String, Object> reportQuestionTempDto) {
            this.reportQuestionTempDto = reportQuestionTempDto;
        }
    }
}

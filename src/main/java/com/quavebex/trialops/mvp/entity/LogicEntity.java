/*
 * Wraps one DataEntity that links a reportItemId string with a remarkMustWrite flag.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class LogicEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String reportItemId;
        /**
         * A primitive boolean, so it reads false when nothing sets it; the getter follows the
         * is-prefix form, isRemarkMustWrite.
         */
        boolean remarkMustWrite;

        public String getReportItemId() {
            return reportItemId;
        }

        public void setReportItemId(String reportItemId) {
            this.reportItemId = reportItemId;
        }

        public boolean isRemarkMustWrite() {
            return remarkMustWrite;
        }

        public void setRemarkMustWrite(boolean remarkMustWrite) {
            this.remarkMustWrite = remarkMustWrite;
        }
    }
}

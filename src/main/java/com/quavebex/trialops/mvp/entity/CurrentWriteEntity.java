/*
 * Carries a response whose payload is a single DataEntity holding one string,
 * currentWriteLogicType, on top of whatever BaseErrorEntity supplies; the payload and its string
 * are null until their setters run.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class CurrentWriteEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String currentWriteLogicType;

        public String getCurrentWriteLogicType() {
            return currentWriteLogicType;
        }

        public void setCurrentWriteLogicType(String currentWriteLogicType) {
            this.currentWriteLogicType = currentWriteLogicType;
        }
    }
}

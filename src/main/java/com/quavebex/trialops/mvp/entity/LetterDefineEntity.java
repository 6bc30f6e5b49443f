/*
 * Wraps one column definition, reusing InspectEntity.DataEntity.ColDetail as the payload type
 * rather than a class of its own.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class LetterDefineEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Any change to ColDetail's fields also changes what this response can hold.
         */
        InspectEntity.DataEntity.ColDetail coldetail;

        public InspectEntity.DataEntity.ColDetail getColdetail() {
            return coldetail;
        }

        public void setColdetail(InspectEntity.DataEntity.ColDetail coldetail) {
            this.coldetail = coldetail;
        }
    }
}

/*
 * Holds a payload whose items list reuses FileTemplateEntity.DataEntity.ApprovalProcessItem rather
 * than declaring its own item type, so both responses share one item shape.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class EtmfApprovalEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Java serialization of this DataEntity also needs each ApprovalProcessItem in the list to
         * be serializable.
         */
        ArrayList<FileTemplateEntity.DataEntity.ApprovalProcessItem> items;

        public ArrayList<FileTemplateEntity.DataEntity.ApprovalProcessItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<FileTemplateEntity.DataEntity.ApprovalProcessItem> items) {
            this.items = items;
        }
    }
}

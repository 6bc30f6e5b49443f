/*
 * Holds a response whose DataEntity carries a list of options, a separate list of current-user
 * options, and an int total. Both lists use the element type InspectEntity.DataEntity.Options.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;
import java.util.List;

public class InspectUserEntity extends BaseErrorEntity {

    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Declared as List while data is an ArrayList, so setCurrentUserList accepts any List
         * implementation.
         */
        List<InspectEntity.DataEntity.Options> currentUserList;// 当前用户
        ArrayList<InspectEntity.DataEntity.Options> data;
        /**
         * Set on its own and never derived from the size of data, so the two can differ.
         */
        int total;

        public List<InspectEntity.DataEntity.Options> getCurrentUserList() {
            return currentUserList;
        }

        public void setCurrentUserList(List<InspectEntity.DataEntity.Options> currentUserList) {
            this.currentUserList = currentUserList;
        }

        public int getTotal() {
            return total;
        }

        public void setData(ArrayList<InspectEntity.DataEntity.Options> data) {
            this.data = data;
        }

        public ArrayList<InspectEntity.DataEntity.Options> getData() {
            return data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
}

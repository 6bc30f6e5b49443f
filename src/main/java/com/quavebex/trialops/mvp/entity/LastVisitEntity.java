/*
 * Holds a response whose data is a list of visit records. Each record has a config id, a display
 * name and an object id. All three are Strings, and the setters store them exactly as given.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class LastVisitEntity extends BaseErrorEntity{

    /**
     * Starts as null, not as an empty list, so callers that iterate getData must check for null
     * first.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * visitConfigId : c05269779cfc42038d7f37c3f4e6a679
         * visitName : 筛选访视1
         * visitOid : SV.01
         */

        String visitConfigId;
        String visitName;
        String visitOid;

        public String getVisitConfigId() {
            return visitConfigId;
        }

        public void setVisitConfigId(String visitConfigId) {
            this.visitConfigId = visitConfigId;
        }

        public String getVisitName() {
            return visitName;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public String getVisitOid() {
            return visitOid;
        }

        public void setVisitOid(String visitOid) {
            this.visitOid = visitOid;
        }
    }
}

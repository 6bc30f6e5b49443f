/*
 * Describes sites as plain data: a list of site records, each carrying identifiers, an alias, a
 * secondary code and a selection flag. The outer class adds nothing to the inherited success flag
 * and errors list. The list itself lives in the nested InnerData type, which is not a field of
 * SiteEntity, so it is held and filled separately from it.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SiteEntity extends BaseErrorEntity {

    public static class InnerData implements Serializable {
        ArrayList<DataEntity> data;

        public ArrayList<DataEntity> getData() {
            return data;
        }

        public void setData(ArrayList<DataEntity> data) {
            this.data = data;
        }

        public static class DataEntity implements Serializable {
            String aliasName;
            String projectId;
            String siteId;
            String secondaryCode;
            /**
             * Selection flag kept alongside the site data; as a primitive it starts false, and
             * nothing in this class sets it except setSelect.
             */
            boolean select;
            String id;

            public String getAliasName() {
                return aliasName;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            /**
             * The accessor pair is spelled getsecondaryCode and setsecondaryCode with a lowercase
             * s, so callers must use that exact case.
             */
            public String getsecondaryCode() {
                return secondaryCode;
            }

            public void setsecondaryCode(String secondaryCode) {
                this.secondaryCode = secondaryCode;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}

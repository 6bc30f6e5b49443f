/*
 * Holds a two-level tree answer. data is a list of projects, each with an id, codes, a name and a
 * list of its sites. Each site carries its own projectId, siteId, aliasName and secondaryCode. The
 * site's projectId is a separate string from the parent's id, so nothing here keeps the two equal.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectSiteTreeEntity extends BaseErrorEntity {
    /**
     * Unlike LoginEntity, data here is a list directly rather than a record holding one; getData()
     * returns null until set.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String id;
        String programCode;
        String projectCode;
        String projectName;
        /**
         * Null until set, so a walk over every project's sites needs a null check at each project.
         */
        ArrayList<Site> sites;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public ArrayList<Site> getSites() {
            return sites;
        }

        public void setSites(ArrayList<Site> sites) {
            this.sites = sites;
        }

        public static class Site implements Serializable {
            String aliasName;
            /**
             * Lets a Site taken out of its list still name a project id on its own.
             */
            String projectId;
            String secondaryCode;
            String siteId;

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

            public String getSecondaryCode() {
                return secondaryCode;
            }

            public void setSecondaryCode(String secondaryCode) {
                this.secondaryCode = secondaryCode;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }
        }
    }
}

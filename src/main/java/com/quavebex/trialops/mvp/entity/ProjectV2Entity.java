/*
 * Declares a nested InnerData record holding a list of project entries, each with ids, codes, a
 * name and a selected flag. The outer class adds no field of its own to BaseErrorEntity, so a
 * ProjectV2Entity object holds no InnerData, and an InnerData is built and kept on its own.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectV2Entity extends BaseErrorEntity {

    public static class InnerData implements Serializable {
        /**
         * Null until set.
         */
        ArrayList<DataEntity> data;

        public ArrayList<DataEntity> getData() {
            return data;
        }

        public void setData(ArrayList<DataEntity> data) {
            this.data = data;
        }

        public static class DataEntity implements Serializable {
            /**
             * id and projectId are distinct fields; setting one does not fill the other.
             */
            String id;
            String programCode;
            String projectCode;
            String projectId;
            String projectName;
            /**
             * Primitive boolean kept in the record itself, so setSelected is seen by every holder
             * of the same object; it reads false until set.
             */
            boolean selected;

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

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}

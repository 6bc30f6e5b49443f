/*
 * Holds a list answer inside one data record, next to the inherited BaseErrorEntity fields. Each
 * row is a flat record of strings, two long dates and an int status. Rows hold project and site
 * ids only as strings, with no link to any project or site object.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class PdListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null until set; an empty list and a null list are distinct, so guard both before calling
         * rows.get(0).
         */
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        /**
         * Every field is package-private, so classes in the same package can read and write them
         * directly, bypassing the setters.
         */
        public static class Row implements Serializable {
            String descript;
            /**
             * Primitive long: an unset value reads as 0, the same as a real 0, so a missing date
             * cannot be told apart from zero.
             */
            long ethicDate;
            String fileUrl;
            String id;
            /**
             * Plain int with no range check; it defaults to 0 until set and accepts any int.
             */
            int instanceStatus;
            String number;
            String pdUerName;
            String projectId;
            String schemeDeviationIdValue;
            String siteId;
            /**
             * Has the same 0 default as ethicDate when unset.
             */
            long startDate;

            public String getDescript() {
                return descript;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public long getEthicDate() {
                return ethicDate;
            }

            public void setEthicDate(long ethicDate) {
                this.ethicDate = ethicDate;
            }

            /**
             * Stored as given; no url parsing or check happens here.
             */
            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getInstanceStatus() {
                return instanceStatus;
            }

            public void setInstanceStatus(int instanceStatus) {
                this.instanceStatus = instanceStatus;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPdUerName() {
                return pdUerName;
            }

            public void setPdUerName(String pdUerName) {
                this.pdUerName = pdUerName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getSchemeDeviationIdValue() {
                return schemeDeviationIdValue;
            }

            public void setSchemeDeviationIdValue(String schemeDeviationIdValue) {
                this.schemeDeviationIdValue = schemeDeviationIdValue;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }
        }
    }
}

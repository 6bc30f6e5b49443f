/*
 * Holds two lists of name/value Pairs, plan and report, under one DataEntity; the two lists share
 * the Pair type but are stored and set independently.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectStatusEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null until set; order is whatever the list was given, as nothing here sorts it.
         */
        ArrayList<Pair> plan;
        ArrayList<Pair> report;

        public ArrayList<Pair> getPlan() {
            return plan;
        }

        public void setPlan(ArrayList<Pair> plan) {
            this.plan = plan;
        }

        public ArrayList<Pair> getReport() {
            return report;
        }

        public void setReport(ArrayList<Pair> report) {
            this.report = report;
        }

        /**
         * Both name and value are strings, so a numeric value has to be parsed by the caller.
         */
        public static class Pair implements Serializable {
            String name;
            String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}

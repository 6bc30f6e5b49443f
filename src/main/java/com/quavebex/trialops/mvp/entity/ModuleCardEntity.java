/*
 * Describes a list of module cards. Each card has a name, an int resId, a type string and a count,
 * and is built either through the four-argument constructor or by the setters.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The home screen's module cards; kept on the phone (not a server answer).
 */
public class ModuleCardEntity implements Serializable {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        int count;
        String name;
        int resId;
        String type;

        /**
         * The no-argument form leaves name and type null and resId and count at 0.
         */
        public DataEntity() {
        }

        /**
         * Argument order differs from field order (name, resId, type, then count), so new
         * DataEntity("A", 5, "t", 2) sets resId to 5 and count to 2.
         */
        public DataEntity(String name, int resId, String type, int count) {
            this.name = name;
            this.resId = resId;
            this.type = type;
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

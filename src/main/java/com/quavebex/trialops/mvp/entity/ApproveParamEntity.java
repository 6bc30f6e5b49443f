/*
 * The outer class holds no state and only scopes DataEntity, a serializable id and name pair.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

public class ApproveParamEntity implements Serializable {

    public static class DataEntity implements Serializable {
        String id;
        String name;

        public DataEntity() {
        }

        /**
         * Sets both fields at once; the no-argument constructor leaves id and name null.
         */
        public DataEntity(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

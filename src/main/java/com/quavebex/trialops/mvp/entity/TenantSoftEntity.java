/*
 * Lists tenants as data. Each DataEntity holds a tenant id and name, an enabled flag and a list of
 * Soft entries, each of which carries only a softId.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class TenantSoftEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * softs may be null when never set, so a search for a softId across tenants checks each
         * tenant's list before walking it.
         */
        ArrayList<Soft> softs;
        String tenantId;
        String tenantName;
        /**
         * enabled is primitive, so an entry that never sets it reads false.
         */
        boolean enabled;

        public ArrayList<Soft> getSofts() {
            return softs;
        }

        public void setSofts(ArrayList<Soft> softs) {
            this.softs = softs;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public static class Soft implements Serializable {
            String softId;

            public String getSoftId() {
                return softId;
            }

            public void setSoftId(String softId) {
                this.softId = softId;
            }
        }
    }
}

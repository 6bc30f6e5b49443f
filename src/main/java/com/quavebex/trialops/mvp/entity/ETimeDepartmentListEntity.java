/*
 * Holds a list of department records under BaseErrorEntity, each record giving a department id, a
 * name and a drawCycle string; the list and every field stay null until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ETimeDepartmentListEntity extends BaseErrorEntity {
    /**
     * The getter hands back this same list object, so adding or removing items through it changes
     * the entity itself.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String deptId;
        String drawCycle;
        String name;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDrawCycle() {
            return drawCycle;
        }

        public void setDrawCycle(String drawCycle) {
            this.drawCycle = drawCycle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

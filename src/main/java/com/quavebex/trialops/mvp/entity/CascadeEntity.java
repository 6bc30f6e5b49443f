/*
 * Wraps a list of InspectEntity.DataEntity.Options in data, with a getter that never returns null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class CascadeEntity extends BaseErrorEntity {

    ArrayList<InspectEntity.DataEntity.Options> data;

    public ArrayList<InspectEntity.DataEntity.Options> getData() {
        // A null list yields a fresh empty one that is not stored, so items added to it are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<InspectEntity.DataEntity.Options> data) {
        this.data = data;
    }
}

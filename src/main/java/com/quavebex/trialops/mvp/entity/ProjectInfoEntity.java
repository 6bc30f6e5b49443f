/*
 * Keeps its data as a loose map from string keys to any object, so callers must cast each value
 * and check for absent keys, which return null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.HashMap;

public class ProjectInfoEntity extends BaseErrorEntity {
    HashMap<String, Object> data;

    public HashMap<String, Object> getData() {
        return data;
    }

    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }
}

/*
 * Carries a list of string-keyed maps whose values can be any object; getData returns that same
 * list, so edits made through it change this entity.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class SdvEntity extends BaseErrorEntity {
    ArrayList<HashMap<String, Object>> data;

    public ArrayList<HashMap<String, Object>> getData() {
        return data;
    }

    public void setData(ArrayList<HashMap<String, Object>> data) {
        this.data = data;
    }
}

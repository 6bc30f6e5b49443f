/*
 * Wraps a String-keyed map of MenuAndAuthEntity.DataEntity records, returned by reference and null
 * until set.
 */
package com.quavebex.trialops.mvp.entity;

import java.util.HashMap;

/**
 * 用于缓存的menu树
 */
public class MenuCacheEntity {

    HashMap<String,MenuAndAuthEntity.DataEntity> map;

    public HashMap<String, MenuAndAuthEntity.DataEntity> getMap() {
        return map;
    }

    public void setMap(HashMap<String, MenuAndAuthEntity.DataEntity> map) {
        this.map = map;
    }
}

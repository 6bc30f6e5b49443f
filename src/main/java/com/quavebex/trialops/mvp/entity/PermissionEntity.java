/*
 * Serializable holder for a map from string keys to string lists. The getter hands back the stored
 * map itself, so edits made through it change this object.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PermissionEntity implements Serializable {
    // 权限集合
    HashMap<String,ArrayList<String>> permissionMap;

    public HashMap<String, ArrayList<String>> getPermissionMap() {
        return permissionMap;
    }

    public void setPermissionMap(HashMap<String, ArrayList<String>> permissionMap) {
        this.permissionMap = permissionMap;
    }
}

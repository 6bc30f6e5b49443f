/*
 * Sends the user id, plus project and hospital variables, to GrowingIO analytics, logging each
 * call.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.util.Log;

import com.growingio.android.sdk.collection.GrowingIO;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;

public class GioUtils {
    /**
     * 设置变量，统计项目名称及医院名称
     * @param context
     * @param projectId
     * @param siteId
     */
    public static void setProjectAndSite(Context context, String projectId, String siteId){
        //项目名称
        if (projectId != null) {
            // The project comes from CacheUtils' cached data; a null id or a cache miss leaves
            // these variables unchanged.
            ProjectV2Entity.InnerData.DataEntity entity = CacheUtils.getProjectInfoById(context, projectId);
            if (entity != null) {
                setPeopleVariable("ProjectId", entity.getId());
                setPeopleVariable("ProjectName", entity.getProjectName());
            }
        }
        //医院名称
        if (siteId != null) {
            // Hospital variables use the site id and alias name from the cached site entry, under
            // the same null and miss rules.
            SiteEntity.InnerData.DataEntity siteEntity = CacheUtils.getSiteInfoById(context, siteId);
            if (siteEntity != null) {
                setPeopleVariable("HospitalId", siteEntity.getSiteId());
                setPeopleVariable("HospitalName", siteEntity.getAliasName());
            }
        }
    }

    /**
     * 设置用户id
     *
     * @param userId
     */
    public static void setUserId(String userId) {
        Log.i("GrowingIO", "设置userId:" + userId);
        GrowingIO.getInstance().setUserId(userId);
    }

    /**
     * 清除用户id
     */
    public static void clearUserId() {
        Log.i("GrowingIO", "清除userId");
        GrowingIO.getInstance().clearUserId();
    }

    /**
     * 设置用户变量
     *
     * @param key
     * @param value
     */
    public static void setPeopleVariable(String key, String value) {
        Log.i("GrowingIO", "设置用户变量 key:" + key + "  value:" + value);
        // Every setter goes through the GrowingIO singleton.
        GrowingIO.getInstance().setPeopleVariable(key, value);
    }
}

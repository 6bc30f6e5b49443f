/*
 * Reads and resets the signed-in account's cached data in preferences: the project and site lists,
 * the default project, site and department choices, and the per-screen filter settings. Project
 * lookups validate a stored default against the cached project_list and fall back to its first
 * entry, writing the result back. Site and project lookups scan the cached lists by id.
 * clearLoginInfo resets all of these keys together.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;

import java.util.ArrayList;

/**
 * @Description: 项目配置工具类
 */
public class CacheUtils {

    /**
     * 功能描述: 账号退出登录、或者是账号切换成功后，都要清除上一个账号留下的数据。
     *
     * @param
     * @return void
     */
    public static void clearLoginInfo(Context mContext) {
        // Each key is overwritten rather than removed. Several filters get non-null defaults (0,
        // -1, 3, "-100" or ""), and these are the values later reads return until new ones are
        // saved.
        PreferenceUtils.setPrefObject(mContext, "userInfo", null);// 清空用户信息
        PreferenceUtils.setPrefObject(mContext, "csp_userInfo", null);// 清空用户信息
        PreferenceUtils.setPrefObject(mContext, "tenantInfo", null);// 清空当前选择的租户
        PreferenceUtils.setPrefObject(mContext, "tenantList", null);// 清空租户列表
        PreferenceUtils.setPrefString(mContext, "permission", null);// 清空权限信息
        PreferenceUtils.setPrefObject(mContext, "project_list", null);// 清空项目信息
        PreferenceUtils.setPrefObject(mContext, "site_list", null);//清空中心信息
        PreferenceUtils.setPrefString(mContext, "default_project", null);//清空默认项目ID
        PreferenceUtils.setPrefString(mContext, "default_site", null);//清空默认中心ID
        PreferenceUtils.setPrefString(mContext, "filter_project", null);//清空质量管理默认项目ID
        PreferenceUtils.setPrefString(mContext, "filter_site", null);//清空质量管理默认中心ID
        PreferenceUtils.setPrefInt(mContext, "truefilter_type", 0);//清空监查计划真实筛选条件
        PreferenceUtils.setPrefObject(mContext, "truefilter_status", null);//清空监查计划真实筛选条件
        PreferenceUtils.setPrefString(mContext, "truefilter_sort_type", null);//清空监查计划真实筛选条件
        PreferenceUtils.setPrefInt(mContext, "falsefilter_type", 0);//清空监查计划虚拟筛选条件
        PreferenceUtils.setPrefObject(mContext, "falsefilter_status", null);//清空监查计划虚拟筛选条件
        PreferenceUtils.setPrefString(mContext, "falsefilter_sort_type", null);//清空监查计划虚拟筛选条件
        PreferenceUtils.setPrefInt(mContext, "filter_pd_progress", 0);//清空PD进展筛选条件
        PreferenceUtils.setPrefObject(mContext, "filter_pd_approve_status", null);//清空PD审核筛选条件
        PreferenceUtils.setPrefString(mContext, "filter_pd_serious", "-100");//清空PD严重程度筛选条件
        PreferenceUtils.setPrefInt(mContext, "truefilter_question_type", -1);//清空质疑列表真实筛选条件
        PreferenceUtils.setPrefString(mContext, "truefilter_question_sort_type", null);//清空质疑列表真实筛选条件
        PreferenceUtils.setPrefInt(mContext, "falsefilter_question_type", -1);//清空质疑列表虚拟筛选条件
        PreferenceUtils.setPrefString(mContext, "falsefilter_question_sort_type", null);//清空质疑列表虚拟筛选条件
        PreferenceUtils.setPrefObject(mContext, "filter_sae_type", null);//清空SAE性质筛选条件
        PreferenceUtils.setPrefObject(mContext, "filter_sae_status", null);//清空SAE状态筛选条件
        PreferenceUtils.setPrefObject(mContext, "filter_subject_status", null);//清空受试者状态筛选条件
        PreferenceUtils.setPrefInt(mContext, "filter_subject_sae", 0);//清空受试者SAE筛选条件
        PreferenceUtils.setPrefObject(mContext, "truefilter_approve_type", null);//清空真实待批事项类型筛选条件
        PreferenceUtils.setPrefObject(mContext, "falsefilter_approve_type", null);//清空虚拟待批事项类型筛选条件
        PreferenceUtils.setPrefInt(mContext, "filter_approve_status", 0);//清空待批事项状态筛选条件
        PreferenceUtils.setPrefInt(mContext, "filter_file_sort_4", 3);//清空文件归档情况筛选条件
        PreferenceUtils.setPrefInt(mContext, "filter_file_type", 0);//清空文件类别筛选条件
        PreferenceUtils.setPrefString(mContext, "filter_todo_type", null);// 清空日程类型
        PreferenceUtils.setPrefString(mContext, "filter_todo_project", "");// 清空日程默认项目
        PreferenceUtils.setPrefString(mContext, "filter_todo_site", "");// 清空日程默认中心
        PreferenceUtils.setPrefObject(mContext, "key_menu_auth", null); //清空白名单缓存数据
        PreferenceUtils.setPrefObject(mContext, "key_etime_menu_auth", null); //清空etime白名单缓存数据
        PreferenceUtils.setPrefString(mContext, "key_action_path", ""); // 清空最近搜索
        PreferenceUtils.setPrefObject(mContext, "key_group_member_list", null); // 清空存储群聊成员
        PreferenceUtils.setPrefString(mContext, "key_user_id", ""); // 清空环信用户id
        PreferenceUtils.setPrefString(mContext, "filter_etime_department", ""); // 清空默认部门id

        PreferenceUtils.setPrefString(mContext, "sign_id", ""); // 清空签字id
        PreferenceUtils.setPrefString(mContext, "sign_value", ""); // 清空签字名称
        PreferenceUtils.setPrefString(mContext, "auth_type", ""); // 清空认证类型
        // 权限相关三个字段恢复默认值
        PreferenceUtils.setPrefBoolean(mContext, "key_etmf_auth_album", false);
        PreferenceUtils.setPrefBoolean(mContext, "key_etmf_auth_attachment", false);
        PreferenceUtils.setPrefBoolean(mContext, "key_etmf_auth_camera", false);
        Utils.clearCookies(mContext);// 清空浏览器Cookies
    }


    /**
     * 功能描述:
     * 从配置文件获取默认项目ID，存在且合法则返回，
     * 否则列表中的第一个项目为默认项目并且取得其id返回
     * @param
     * @return java.lang.String
     */
    public static String getDefaultProjectId(Context mContext) {
        // A stored id is kept only if it is non-empty and present in project_list. Otherwise the
        // first cached project replaces it. If the list is missing or empty, the stored value is
        // kept unchanged whether or not it passed the check.
        String projectId = PreferenceUtils.getPrefString(mContext, "default_project", "");
        // 配置文件不存项目id,或者id不合法
        if (TextUtils.isEmpty(projectId) || !hasProjectId(mContext, projectId)) {
            ProjectV2Entity.InnerData mProjectData;
            mProjectData = PreferenceUtils.getPrefObject(mContext, "project_list", ProjectV2Entity.InnerData.class);

            //列表非空
            if (mProjectData != null && mProjectData.getData() != null && mProjectData.getData().size() > 0) {
                // Example: stored "X" absent from a list [P1, P2] gives "P1", with filter_project
                // "P1", filter_site "-1_P1" and default_site cleared.
                projectId = mProjectData.getData().get(0).getProjectId();
                //筛选配置重新配置本次访问的默认项目与中心
                PreferenceUtils.setPrefString(mContext, "filter_project", projectId);
                PreferenceUtils.setPrefString(mContext, "filter_site", "-1_" + projectId);
                PreferenceUtils.setPrefString(mContext, "default_site", "");//清空默认中心ID
            }
        }
        //写回配置文件
        if (!TextUtils.isEmpty(projectId)) {
            PreferenceUtils.setPrefString(mContext, "default_project", projectId);
        } else {
            PreferenceUtils.setPrefString(mContext, "default_project", "");
        }

        return projectId;
    }

    /**
     * 功能描述:验证projectId是否合法
     *
     * @param projectId
     * @return boolean
     */
    public static boolean hasProjectId(Context mContext, String projectId) {
        // projectId must be non-null, because equals is called on it. A missing or empty cached
        // list always yields false.
        ProjectV2Entity.InnerData mProject = PreferenceUtils.getPrefObject(mContext, "project_list", ProjectV2Entity.InnerData.class);
        if (mProject == null || mProject.getData() == null||mProject.getData().size() == 0) {
            return false;
        }

        for (int i = 0; i < mProject.getData().size(); i++) {
            if (projectId.equals(mProject.getData().get(i).getProjectId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能描述:根据默认项目id判断是否存在有中心列表
     *
     * @param
     * @return boolean
     */
    public static boolean hasSite(Context mContext) {
        // The call to getDefaultProjectId may rewrite default_project and the filter keys as a
        // side effect before any sites are checked.
        String proId = getDefaultProjectId(mContext);
        SiteEntity.InnerData mSite = PreferenceUtils.getPrefObject(mContext, "site_list", SiteEntity.InnerData.class);
        if (mSite == null || mSite.getData() == null || mSite.getData().size() == 0) {
            return false;
        }
        for (int i = 0; i < mSite.getData().size(); i++) {
            // True if any cached site belongs to that project; only the first match is needed.
            if (proId.equals(mSite.getData().get(i).getProjectId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能描述:
     * 直接从配置文件获取默认中心ID
     *
     * @param
     * @return java.lang.String
     */
    public static String getDefaultSiteId(Context mContext) {
        // Returned without checking it against site_list, unlike the project id.
        return PreferenceUtils.getPrefString(mContext, "default_site", "");
    }

    /**
     * 功能描述:根据传入的id获取当前的项目信息DataEntity对象
     *
     * @param
     * @return com.quavebex.trialops.mvp.entity.ProjectV2Entity.InnerData.DataEntity
     */

    public static ProjectV2Entity.InnerData.DataEntity getProjectInfoById(Context mContext, String projectId) {
        ProjectV2Entity.InnerData mProject = PreferenceUtils.getPrefObject(mContext, "project_list", ProjectV2Entity.InnerData.class);
        if (mProject == null || mProject.getData() == null) {
            return null;
        }

        // Null entries are skipped. The first entry whose id equals the argument is returned, and
        // a null argument matches nothing.
        for (int i = 0; i < mProject.getData().size(); i++) {
            if (mProject.getData().get(i) == null) {
                continue;
            }
            if (mProject.getData().get(i).getProjectId().equals(projectId)) {
                return mProject.getData().get(i);
            }
        }
        return null;

    }

    /**
     * 功能描述:根据传入的id获取当前的中心信息DataEntity对象
     *
     * @param
     * @return com.quavebex.trialops.mvp.entity.SiteEntity.InnerData.DataEntity
     */
    public static SiteEntity.InnerData.DataEntity getSiteInfoById(Context mContext, String siteId) {
        SiteEntity.InnerData mSite = PreferenceUtils.getPrefObject(mContext, "site_list", SiteEntity.InnerData.class);
        if (mSite == null || mSite.getData() == null) {
            return null;
        }
        // Same first-match scan as the project lookup, over site_list keyed by siteId.
        for (int i = 0; i < mSite.getData().size(); i++) {
            if (mSite.getData().get(i) == null) {
                continue;
            }
            if (mSite.getData().get(i).getSiteId().equals(siteId)) {
                return mSite.getData().get(i);
            }
        }
        return null;
    }

    /**
     * 功能描述:
     * 从配置文件获取默认部门ID，存在且合法则返回，
     * 否则列表中的第一个部门为默认部门并且取得其id返回
     *
     * @param
     * @return java.lang.String
     */
    public static String getDefaultDepartmentId(Context mContext, ArrayList<ETimeDepartmentListEntity.DataEntity> depList) {
        // Unlike the project default, the chosen department is returned without being saved.
        String departmentId = PreferenceUtils.getPrefString(mContext, "filter_etime_department", "");
        // 配置文件不存部门id
        if (TextUtils.isEmpty(departmentId)) {
            //列表非空
            if (depList != null && depList.size() > 0) {
                // Nothing stored: the first department in the list is used, or "" when the list is
                // null or empty.
                departmentId = depList.get(0).getDeptId();
            }
        } else { // 判断配置文件id是否合法
            boolean mark = false;
            // The depList null check inside the loop condition makes a null list behave as empty.
            for (int i = 0; depList != null && i < depList.size(); i++) {
                if (depList.get(i).getDeptId().equals(departmentId)) {
                    mark = true;
                    break;
                }
            }
            // 不合法使用列表第一个部门ID
            if (!mark) {
                if (depList != null && depList.size() > 0) {
                    // Example: stored "D9" with list [D1, D2] gives "D1"; with an empty list it
                    // gives "".
                    departmentId = depList.get(0).getDeptId();
                } else {
                    departmentId = "";
                }
            }
        }

        return departmentId;

    }
}

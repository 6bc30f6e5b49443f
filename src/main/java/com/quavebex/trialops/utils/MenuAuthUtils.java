/*
 * Answers menu and permission checks for a project from data cached in preferences. A static table
 * turns a numeric-string code into a permission key. setPermissions stores each project's
 * MenuAndAuthEntity.DataEntity in a MenuCacheEntity map under "key_menu_auth", and hasMenuCode,
 * hasPermission and updateAuthUrl read that map back on every call, so a check only sees what
 * setPermissions saved before it. updateAuthUrl searches the project's menu tree with
 * getActionPathByCode and saves the last path segment under "key_action_path". eTime data is
 * stored whole under its own key by setETimePermission and searched recursively by hasETimeCode.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.MenuCacheEntity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能：菜单及权限工具类
 */

public class MenuAuthUtils {

    /**
     * Keys are the numeric-string codes callers pass as name, and they are not in order or
     * contiguous: 46 belongs with the inspectProblem entries and 50 sits before 47 to 49. A name
     * not present here maps to no permission key.
     */
    private static HashMap<String, String> permission = new HashMap<>();

    static {
        permission.put("6", "APP_inspectPlanAndReport_view"); //访视计划报告
        permission.put("7", "inspectPlan_add"); //访视计划新增
        permission.put("8", "inspectPlan_edit"); //访视计划编辑
        permission.put("9", "inspectPlan_submit_approval"); //访视计划提交审批
        permission.put("10", "inspectPlan_revoke_approval"); //访视计划撤销审批
        permission.put("11", "inspectPlan_delete"); //访视计划删除
        permission.put("12", "inspectPlan_send_confirmation"); //访视计划发送确认
        permission.put("13", "inspectPlan_report_write"); //访视报告填写
        permission.put("14", "inspectReport_submit_approval"); //访视计划报告提交审批
        permission.put("15", "inspectReport_revoke_approval"); //访视计划报告撤销审批
        permission.put("16", "inspect_send_visit"); //报告确认并发送二维码

        permission.put("17", "APP_inspectProblem_view"); //访视问题
        permission.put("18", "inspectProblem_add"); //访视问题新增
        permission.put("19", "inspectProblem_edit"); //访视问题编辑
        permission.put("46", "inspectProblem_delete"); //访视问题删除

        permission.put("20", "APP_PD_view"); //研究者中心
        permission.put("21", "APP_PD_add"); //研究者中心新建
        permission.put("22", "APP_PD_edit"); //研究者中心编辑
        permission.put("23", "APP_PD_submit_approval"); //研究者中心提交审批
        permission.put("24", "APP_PD_revoke_approval"); //研究者中心撤销审批
        permission.put("25", "APP_PD_delete"); //研究者中心删除

        permission.put("26", "APP_subjects_view"); //受试者
        permission.put("27", "subjects_add"); //受试者新增
        permission.put("28", "subjects_edit"); //受试者编辑
        permission.put("29", "subjects_SAE_submit_approval"); //提交SAE
        permission.put("30", "subjects_SAE_revoke_approval"); //撤销SAE
        permission.put("31", "subjects_delete"); //受试者删除

        permission.put("32", "APP_SAE_view"); //SAE
        permission.put("33", "APP_SAE_add"); //SAE新增
        permission.put("34", "APP_SAE_edit"); //SAE编辑
        permission.put("35", "APP_SAE_submit_approval"); //SAE提交审批
        permission.put("36", "APP_SAE_revoke_approval"); //SAE撤销审批
        permission.put("37", "APP_SAE_delete"); //SAE删除

        permission.put("38", "APP_approvalTask_view"); //审批任务
        permission.put("39", "approvalTask_approval"); //审批

        permission.put("40", "APP_inspectPlanAndReport"); //访视计划报告入口
        permission.put("41", "APP_inspectProblem"); //访视问题入口
        permission.put("42", "APP_PD"); //研究者中心入口
        permission.put("43", "APP_SAE"); //SAE入口
        permission.put("44", "APP_subjects"); //受试者入口
        permission.put("45", "APP_approvalTask"); //审批任务入口

        permission.put("50", "APP_reports"); //项目报告入口

        permission.put("47", "camera"); //相机
        permission.put("48", "album"); //相册
        permission.put("49", "attachment"); //附件

    }

    /**
     * 根据菜单编号判断是否拥有访问此界面的权限
     *
     * @param projectId
     * @param name
     * @param context
     * @return
     */
    public static boolean hasMenuCode(String projectId, String name, Context context) {
        // An unmapped name leaves value empty rather than null, so the contains check below never
        // receives null.
        String value = "";
        if (permission.containsKey(name)) {
            value = permission.get(name);
        }
        MenuCacheEntity object = PreferenceUtils.getPrefObject(context, "key_menu_auth", MenuCacheEntity.class);
        // Each of cache, map and project entry may be missing, and any gap gives false rather than
        // an exception.
        if (object != null && object.getMap() != null && object.getMap().containsKey(projectId)) {
            MenuAndAuthEntity.DataEntity dataEntity = object.getMap().get(projectId);
            if (dataEntity != null && dataEntity.getMenuCodes() != null) {
                // Matches against the menu codes, whereas hasPermission uses the same table but
                // checks the auths list.
                return dataEntity.getMenuCodes().contains(value);
            }
        }
        return false;
    }

    /**
     * 判断是否拥有相应的权限
     *
     * @param projectId
     * @param name
     * @param context
     * @return
     */
    public static boolean hasPermission(String projectId, String name, Context context) {
        Log.i("MenuAuth", "hasPermission projectId:" + projectId + " name:" + name);
        String value = "";
        if (permission.containsKey(name)) {
            value = permission.get(name);
        }
        MenuCacheEntity object = PreferenceUtils.getPrefObject(context, "key_menu_auth", MenuCacheEntity.class);
        if (object != null && object.getMap() != null) {
            // Logged once the cache and its map exist, before the project id itself is known to be
            // present.
            Log.i("MenuAuth", "hasPermission 有值 value:" + value);
            if (object.getMap().containsKey(projectId)) {
                MenuAndAuthEntity.DataEntity dataEntity = object.getMap().get(projectId);
                if (dataEntity != null && dataEntity.getAuths() != null) {
                    return dataEntity.getAuths().contains(value);
                }
            }
        }
        return false;
    }

    /**
     * 设置权限
     *
     * @param projectId
     * @param dataEntity
     * @param context
     */
    public static void setPermissions(String projectId, MenuAndAuthEntity.DataEntity dataEntity, Context context) {
        Log.i("MenuAuth", "setPermissions projectId:" + projectId);
        // Read-modify-write: entries for other projects are kept and an existing entry for
        // projectId is replaced.
        MenuCacheEntity object = PreferenceUtils.getPrefObject(context, "key_menu_auth", MenuCacheEntity.class);
        if (object != null) {
            Log.i("MenuAuth", "setPermissions 有值 更新");
            HashMap<String, MenuAndAuthEntity.DataEntity> map = object.getMap();
            // A cache saved without a map gets a fresh one holding only this project.
            if (map == null) {
                Log.i("MenuAuth", "setPermissions map为空");
                map = new HashMap<>();
                map.put(projectId, dataEntity);
                object.setMap(map);
            } else {
                map.put(projectId, dataEntity);
            }
        } else {
            Log.i("MenuAuth", "setPermissions 第一次设置");
            object = new MenuCacheEntity();
            HashMap<String, MenuAndAuthEntity.DataEntity> dataEntityHashMap = new HashMap<>();
            dataEntityHashMap.put(projectId, dataEntity);
            object.setMap(dataEntityHashMap);
        }
        // The whole MenuCacheEntity is written back, so nothing is persisted until this line runs.
        PreferenceUtils.setPrefObject(context, "key_menu_auth", object);
    }

    /**
     * 根据菜单编号更新保存的页面地址
     */
    public static void updateAuthUrl(String projectId, String name, Context context) {
        // An empty name clears the saved path instead of leaving a previous page's path in place.
        if (TextUtils.isEmpty(name)) {
            PreferenceUtils.setPrefString(context, "key_action_path", "");
            return;
        }
        String value = "";
        if (permission.containsKey(name)) {
            value = permission.get(name);
        }
        MenuCacheEntity object = PreferenceUtils.getPrefObject(context, "key_menu_auth", MenuCacheEntity.class);
        if (object != null && object.getMap() != null && object.getMap().containsKey(projectId)) {
            MenuAndAuthEntity.DataEntity dataEntity = object.getMap().get(projectId);
            if (dataEntity != null) {
                ArrayList<MenuAndAuthEntity.DataEntity.Children> childrenList = dataEntity.getMenus();
                String action = getActionPathByCode(value, childrenList);
                Log.i("MenuAuthUtils", "action:" + action);
                // Only URLs containing a slash are kept, and only their last segment: "a/b/Report"
                // saves "Report", and "a/b/" saves "b" because split drops trailing empty strings.
                if (action.contains("/")) {
                    String[] actions = action.split("/");
                    // A URL made only of slashes splits to an empty array, which falls through to
                    // clearing the path.
                    if (actions.length > 0) {
                        PreferenceUtils.setPrefString(context, "key_action_path", actions[actions.length - 1]);
                        return;
                    }
                }
            }
        }
        // Any miss, whether no cache, no project, no match or no slash, clears the saved path.
        PreferenceUtils.setPrefString(context, "key_action_path", "");
    }


    /**
     * 根据页面的权限编号 获取该页面的地址
     *
     * @param value
     * @param menus
     * @return
     */
    public static String getActionPathByCode(String value, ArrayList<MenuAndAuthEntity.DataEntity.Children> menus) {
        if (menus != null && menus.size() > 0) {
            for (int i = 0; i < menus.size(); i++) {
                MenuAndAuthEntity.DataEntity.Children children = menus.get(i);
                String action;
                if (value.equals(children.getCode())) {
                    action = children.getUrl();
                } else if (children.getChildren() != null && children.getChildren().size() > 0) {
                    action = getActionPathByCode(value, children.getChildren());
                } else {
                    action = "";
                }
                if (!TextUtils.isEmpty(action)) {
                    return action;
                }
            }
        }
        return "";
    }

    /**
     * 设置eTime权限
     *
     * @param context
     * @param dataEntity
     */
    public static void setETimePermission(Context context, ETimeMenuAndAuthEntity dataEntity) {
        // Replaces the whole stored eTime object; unlike setPermissions there is no per-project
        // merge.
        PreferenceUtils.setPrefObject(context, "key_etime_menu_auth", dataEntity);
    }

    /**
     * 判断是否包含eTime权限
     *
     * @param context
     * @param value   操作编号
     * @return
     */
    public static boolean hasETimeCode(Context context, String value) {
        // Reads the object saved by setETimePermission and searches its data tree.
        ETimeMenuAndAuthEntity object = PreferenceUtils.getPrefObject(context, "key_etime_menu_auth", ETimeMenuAndAuthEntity.class);
        if (object != null) {
            return isContainETimeCode(value, object.getData());
        }
        return false;
    }

    /**
     * 根据操作编码判断是否包含
     *
     * @param value
     * @param data
     * @return
     */
    public static boolean isContainETimeCode(String value, ArrayList<ETimeMenuAndAuthEntity.DataEntity> data) {
        boolean hasCode = false;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ETimeMenuAndAuthEntity.DataEntity dataEntity = data.get(i);
                if (value.equals(dataEntity.getCode())) {
                    hasCode = true;
                } else if (dataEntity.getChildren() != null && dataEntity.getChildren().size() > 0) {
                    // A false result from a child search is overwritten when the next sibling is
                    // checked, so only a true result ends the loop.
                    hasCode = isContainETimeCode(value, dataEntity.getChildren());
                }

                if (hasCode) {
                    break;
                }
            }
        }

        return hasCode;
    }
}

/*
 * Merges permission lists from a server response into the PermissionEntity cached under
 * "permission", and names the permission keys used by app modules. setPermissions starts from the
 * cached map, replaces entries for each requested key present in the response's "data" object, and
 * saves the result. The table maps module names to the permission keys they use.
 */
package com.quavebex.trialops.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.PermissionEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CcpPermissionUtils {

    /**
     * 功能描述: 匹配菜单获取CA权限
     *
     * @param body
     * @param keyList
     * @return void
     */
    public static void setPermissions(ResponseBody body, ArrayList<String> keyList) {
        // Starting from the cached map makes this a merge: keys not requested, or absent from the
        // response, keep their old lists.
        HashMap<String, ArrayList<String>> permMap = new HashMap<>();
        PermissionEntity old = PreferenceUtils.getPrefObject(Application.getInstances(), "permission", PermissionEntity.class);
        if (old != null && old.getPermissionMap() != null) {
            permMap = old.getPermissionMap();
        }
        Gson gson = new Gson();
        // With a null or empty keyList the body is not read, and the cached map (or an empty one)
        // is saved back unchanged.
        if (keyList != null && keyList.size() > 0) {
            try {
                // Reading bytes consumes the response body, and the String uses the platform
                // default charset.
                String dataJson = new String(body.bytes());
                // The body must be a JSON object with a "data" object whose requested keys hold
                // string arrays.
                JSONObject json = new JSONObject(dataJson).getJSONObject("data");
                for (int i = 0; i < keyList.size(); i++) {
                    String key = keyList.get(i);
                    if (json.has(key)) {
                        // Gson converts the JSON array text into an ArrayList of String through
                        // the TypeToken's generic type.
                        ArrayList<String> p = gson.fromJson(json.getJSONArray(key).toString(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        permMap.put(key, p);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any parse or read failure nothing is saved, so the stored permissions stay as
                // they were.
                return;
            }
        }

        PermissionEntity entity = new PermissionEntity();
        entity.setPermissionMap(permMap);
        // The whole merged map is written back as one object.
        PreferenceUtils.setPrefObject(Application.getInstances(), "permission", entity);
    }

    public static String addSubject = "s_subject_add";
    public static String addSAE = "s_subject_SAE_add";
    public static String readSubject = "MenuViewPermission_s_subjectList";
    public static String readSAE = "MenuViewPermission_s_subjectSae";
    public static String addPD = "PD_add";
    public static String readPD = "MenuViewPermission_s_projectViolation";
    public static String addQuestion = "s_monitorQuestions_edit";
    public static String readQuestion = "MenuViewPermission_s_monitorQuestions";
    public static String addContact = "s_contactReport_add";
    public static String readContact = "MenuViewPermission_p_contactApproval";
    public static String addPlan = "s_monitorPlan_add";
    public static String readPlan = "MenuViewPermission_s_monitorPlan";
    public static String readReport = "MenuViewPermission_s_monitorReport";
    public static String auditTask = "MenuViewPermission_p_approval";
    /**
     * Holds the same key string as readContact.
     */
    public static String readStatistical = "MenuViewPermission_p_contactApproval";
    public static String craRanking = "MenuViewPermission_r_cra_ranking";
    public static String readDocument = "MenuViewPermission_document_manage";
    public static String readTime = "MenuViewPermission_etime";

    /**
     * Module name to the permission keys it uses. "inspect" needs two keys, and "project" maps to
     * an empty array. The double-brace initialiser creates an anonymous HashMap subclass.
     */
    public static Map<String, String[]> table = new HashMap<String, String[]>() {{
        put("inspect", new String[]{readPlan, readReport});
        put("question", new String[]{readQuestion});
        put("pd", new String[]{readPD});
        put("sae", new String[]{readSAE});
        put("subject", new String[]{readSubject});
        put("contact", new String[]{readContact});
        put("audit", new String[]{auditTask});
        put("project", new String[]{});
        put("cra_ranking", new String[]{craRanking});
        put("document", new String[]{readDocument});
        put("time", new String[]{readTime});

    }};
}

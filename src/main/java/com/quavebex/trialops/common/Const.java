/*
 * Collects the app's shared constants: permission and menu codes, approval and status enums,
 * request and result codes, storage and filter keys, form field type names, and date patterns.
 * Every member is a public static field that other classes read directly. There are no methods, so
 * no call order is needed. Only NEED_CLEAN_CACHE and SCAN_APP_KEY are not final, which makes them
 * the only state here that can change while the app runs. Several groups reuse the same numbers or
 * strings, so a bare value cannot tell which group it came from.
 */
package com.quavebex.trialops.common;

/**
 * 常量类
 */
public class Const {

    /**
     * Not final, so any class can reassign it, and every reader in the process sees the change; it
     * starts false and nothing in this class sets it.
     */
    public static boolean NEED_CLEAN_CACHE = false;//是否需要清缓存
    /**
     * Also not final, so readers get whatever value was last assigned at runtime rather than a
     * fixed key.
     */
    public static String SCAN_APP_KEY = "YOUR_SCAN_APP_KEY";//扫描服务的key

    /**
     * These three codes continue the string numbering of the OPS APP_AUTH_* and APP_MENU_* codes
     * below. Together they run from "6" to "50" with no value repeated, so one code string maps to
     * one permission.
     */
    public static final String APP_AUTH_UPLOAD_MODE_CAMERA = "47";//拍照上传
    public static final String APP_AUTH_UPLOAD_MODE_ALBUM = "48";//相册上传
    public static final String APP_AUTH_UPLOAD_MODE_ATTACHMENT = "49";//附件上传

    /**
     * Request codes sit in the 1001–1003 range, away from the 102–106 result and crop codes
     * further down, so a code returned to a result callback matches at most one constant.
     */
    public static final int REQUEST_FILE = 1001;
    public static final int REQUEST_RENAME_FILE = 1002;
    public static final int REQUEST_EDIT_FINISH = 1003;

    /**
     * A stored value can only be found again through the identical key string, so changing any of
     * these strings points readers at a different stored entry.
     */
    public static final String KEY_DEFAULT_SITE = "default_site";
    public static final String KEY_DEFAULT_PROJECT = "default_project";
    public static final String KEY_ETIME_MENU_AUTH = "key_etime_menu_auth";
    public static final String KEY_MENU_AUTH = "key_menu_auth";
    public static final String KEY_AUTH_TYPE = "auth_type";
    public static final String KEY_ETMF_AUTH_CAMERA = "key_etmf_auth_camera";
    public static final String KEY_ETMF_AUTH_ALBUM = "key_etmf_auth_album";
    public static final String KEY_ETMF_AUTH_ATTACHMENT = "key_etmf_auth_attachment";

    /**
     * Caps are in characters: 20 for a group remark, 255 for short text and 20000 for long text.
     * For example, a 300-character entry fits only the long limit.
     */
    public static final int MAX_TEXT_LENGTH_GROUP_REMARK = 20;
    public static final int MAX_TEXT_LENGTH_SHORT = 255;
    public static final int MAX_TEXT_LENGTH_LONG = 20000;

    /**
     * Holds the same string as SOFT_CODE_OPS, so String.equals treats the two as interchangeable.
     */
    public static final String APP_ID = "ops";//CCP中的value，ETIME：etime，EDC：edc

    /******************************ETMF权限***************************/
    public static final int ETMF_PERMISSION_FOLDER_ENTER = 1;//文件夹进入
    /**
     * ETMF permission codes are int while the OPS codes below are String, so ETMF 13 and OPS "13"
     * never compare equal. The ETMF values are scattered (1, 10, 13, 101 to 119), so they cannot
     * be walked as a range.
     */
    public static final int ETMF_PERMISSION_FOLDER_DELETE = 10;//文件夹删除
    public static final int ETMF_PERMISSION_FILE_PREVIEW = 101;//文件预览
    public static final int ETMF_PERMISSION_FILE_RENAME_FILE = 105;//重命名
    public static final int ETMF_PERMISSION_FILE_EDIT_FILE = 106;//编辑
    public static final int ETMF_PERMISSION_FILE_UPLOAD = 13;//上传
    public static final int ETMF_PERMISSION_FILE_DELETE = 116;//删除
    public static final int ETMF_PERMISSION_FILE_REVOKE = 118;//撤销
    public static final int ETMF_PERMISSION_FILE_PASS_REVOKE = 119;//撤销通过
    public static final int ETMF_PERMISSION_FILE_SUBMIT = 110;//提交审批

    /******************************OPS权限***************************/
    public static final String APP_AUTH_INSPECT_DETAIL = "6";//访视计划详情
    /**
     * Plan permissions run "7" to "11". Compared as text, "10" and "11" sort before "7", so
     * ordering these codes by value needs a numeric parse first.
     */
    public static final String APP_AUTH_INSPECT_ADD = "7";//新建访视计划
    public static final String APP_AUTH_INSPECT_EDIT = "8";//编辑访视计划
    public static final String APP_AUTH_INSPECT_PLAN_SUBMIT = "9";//访视计划提交审批
    public static final String APP_AUTH_INSPECT_PLAN_REVOKE = "10";//访视计划撤销审批
    public static final String APP_AUTH_INSPECT_PLAN_DELETE = "11";//访视计划删除
    public static final String APP_AUTH_INSPECT_CONFIRM_SEND = "12";//写确认函/跟踪函

    /**
     * Report permissions take the next block, "13" to "16", directly after the plan codes "6" to
     * "12".
     */
    public static final String APP_AUTH_INSPECT_REPORT_WRITE = "13";//撰写访视报告
    public static final String APP_AUTH_INSPECT_REPORT_SUBMIT = "14";//访视报告提交审批
    public static final String APP_AUTH_INSPECT_REPORT_REVOKE = "15";//访视报告撤销审批
    public static final String APP_AUTH_INSPECT_REPORT_VISIT_SEND = "16";//访视报告送审

    public static final String APP_AUTH_QUESTION_DETAIL = "17";//问题详情
    public static final String APP_AUTH_QUESTION_ADD = "18";//问题新增
    public static final String APP_AUTH_QUESTION_EDIT = "19";//问题编辑
    /**
     * Delete is "46", outside the "17" to "19" block of the other question codes, so code must use
     * the constant rather than assume adjacent numbers.
     */
    public static final String APP_AUTH_QUESTION_DELETE = "46";//问题删除

    /**
     * PD permissions occupy "20" to "25" in the order detail, add, edit, submit, revoke, delete.
     */
    public static final String APP_AUTH_PD_DETAIL = "20";//PD详情
    public static final String APP_AUTH_PD_ADD = "21";//PD新增
    public static final String APP_AUTH_PD_EDIT = "22";//PD编辑
    public static final String APP_AUTH_PD_SUBMIT = "23";//PD提交
    public static final String APP_AUTH_PD_REVOKE = "24";//PD撤销
    public static final String APP_AUTH_PD_DELETE = "25";//PD删除

    /**
     * Subject permissions occupy "26" to "31", following the PD block without a gap.
     */
    public static final String APP_AUTH_SUBJECT_DETAIL = "26";//受试者详情
    public static final String APP_AUTH_SUBJECT_ADD = "27";//受试者新增
    public static final String APP_AUTH_SUBJECT_EDIT = "28";//受试者编辑
    public static final String APP_AUTH_SUBJECT_SAE_SUBMIT = "29";//入组-进展SAE提交
    public static final String APP_AUTH_SUBJECT_SAE_REVOKE = "30";//入组-进展SAE撤销
    public static final String APP_AUTH_SUBJECT_DELETE = "31";//受试者的SAE删除

    /**
     * SAE permissions occupy "32" to "37", mirroring the six-step PD pattern.
     */
    public static final String APP_AUTH_SAE_DETAIL = "32";//SAE详情
    public static final String APP_AUTH_SAE_ADD = "33";//SAE新增
    public static final String APP_AUTH_SAE_EDIT = "34";//SAE编辑并提交
    public static final String APP_AUTH_SAE_SUBMIT = "35";//SAE直接提交
    public static final String APP_AUTH_SAE_REVOKE = "36";//SAE主动撤销
    public static final String APP_AUTH_SAE_DELETE = "37";//SAE删除

    /**
     * The approval-task pair "38" and "39" closes the run of action permissions before the menu
     * codes start at "40".
     */
    public static final String APP_AUTH_APPROVE_TASK_DETAIL = "38";//待审批查看详情
    public static final String APP_AUTH_APPROVE_TASK_OPERATE = "39";//待审批审批操作

    /**
     * Menu codes are "40" to "45" plus "50" for reports. "46" to "49" are already taken by
     * question delete and the three upload modes.
     */
    public static final String APP_MENU_INSPECT = "40";//OPS访视菜单
    public static final String APP_MENU_QUESTION = "41";//OPS问题菜单
    public static final String APP_MENU_PD = "42";//OPS AE/AS菜单
    public static final String APP_MENU_SAE = "43";//OPS SAE菜单
    public static final String APP_MENU_SUBJECT = "44";//OPS 受试者菜单
    public static final String APP_MENU_APPROVE = "45";//OPS 审批任务菜单
    public static final String APP_MENU_REPORT = "50";//OPS 报表


    /**
     * 菜单类型: 0 - 多项目系统菜单、1 - 单项目系统菜单、2 - 多项目用户菜单、 3 - 单项目用户菜单。
     */
    public static final int MENU_TYPE_SYSTEM_MULTI = 0;
    /**
     * The four values encode two facts. Even values are multi-project and odd values
     * single-project, while 0 and 1 are system menus and 2 and 3 user menus. For example, 3 is odd
     * and at least 2, so it means a single-project user menu.
     */
    public static final int MENU_TYPE_SYSTEM_SINGLE = 1;
    public static final int MENU_TYPE_USER_MULTI = 2;
    public static final int MENU_TYPE_USER_SINGLE = 3;

    /**
     * 筛选条件 对应的dataType
     */
    public static final String DROPDOWN = "dropdown";//下拉选
    /**
     * DATE1 and DATE2 differ only in letter case, so a case-sensitive match on a filter's dataType
     * has to test both to catch every plain date filter.
     */
    public static final String DATE1 = "date";
    public static final String DATE2 = "DATE";
    /**
     * These three data types name date inputs of different precision: day, hour plus minute, and
     * hour.
     */
    public static final String DATE_TO_DAY = "DateToDay";
    public static final String DATE_TIME_MINUTE = "DateTimeMinute";
    public static final String DATE_TIME_HOUR = "DateTimeHour";

    /**
     * ETIME周期与菜单
     **/
    public static final String ETIME_CYCLE_WEEK = "week";
    /**
     * Cycle values are lower-case words, so an exact String.equals match needs that exact casing.
     */
    public static final String ETIME_CYCLE_DAY = "day";
    /**
     * Menu identifiers are snake_case strings; each has a comment naming the menu it identifies.
     */
    public static final String ETIME_MENU_REPORT_LIST = "report_list";//填报表菜单
    public static final String ETIME_MENU_MY_REPORT = "my_report";//我的表单菜单
    public static final String ETIME_MENU_WRITE_REPORT = "write_report";//填报菜单
    public static final String ETIME_MENU_APPROVE_TASK = "approve_task";//待办审批

    /**
     * PD、SAE、问题审批状态
     */
    public static final int INSTANCE_NO_APPLY = -3;//未申请
    /**
     * Values -4 to -1 are states before a final decision, 0 and 1 are the decisions, and 3 follows
     * a pass. No constant here takes 2. PD_INSTANCE_* below repeats the same seven numbers, so
     * either set decodes the same status.
     */
    public static final int INSTANCE_APPROVE = -2;//审批中
    public static final int INSTANCE_REVOKE = -1;//已撤回
    public static final int INSTANCE_REJECT = 0;//未通过
    public static final int INSTANCE_PASS = 1;//已通过
    public static final int INSTANCE_PASS_REVOKE = 3;//撤销通过
    public static final int INSTANCE_TO_SUBMIT = -4;//待申请

    /**
     * 筛选弹框支持的页面类型
     */
    public static final int FILTER_TYPE_ALL = 0;//计划和报告都有
    /**
     * Page types 0, 1 and 2 select which filters the dialog offers, with 0 covering both plan and
     * report.
     */
    public static final int FILTER_TYPE_PLAN = 1;//计划的
    public static final int FILTER_TYPE_REPORT = 2;//报告的
    /**
     * Filter keys are plain strings; two screens that use the same key read and write the same
     * stored filter choice.
     */
    public static final String KEY_FILTER_APPROVE_STATUS = "filter_approve_status";
    public static final String KEY_FILTER_APPROVE_TYPE = "filter_approve_type";
    public static final String KEY_FILTER_TODO_PROJECT = "filter_todo_project";//待办审批
    public static final String KEY_FILTER_TODO_SITE = "filter_todo_site";//待办审批
    public static final String KEY_FILTER_TODO_TYPE = "filter_todo_type";//待办审批
    public static final String KEY_FILTER_TYPE = "filter_type";//提交记录
    public static final String KEY_FILTER_FILE_SORT = "filter_file_sort_4";//提交记录
    public static final String KEY_FILTER_STATUS = "filter_status";//访视状态
    public static final String KEY_FILTER_PROJECT = "filter_project";
    public static final String KEY_FILTER_SITE = "filter_site";
    public static final String KEY_FILTER_SAE_STATUS = "filter_sae_status";
    public static final String KEY_FILTER_SAE_TYPE = "filter_sae_type";
    public static final String KEY_FILTER_QUESTION_TYPE = "filter_question_type";
    public static final String KEY_FILTER_QUESTION_SORT_TYPE = "filter_question_sort_type";
    public static final String KEY_FILTER_SUBJECT_STATUS = "filter_subject_status";//受试者状态
    public static final String KEY_FILTER_SUBJECT_SAE="filter_subject_sae";
    public static final String KEY_FILTER_ETIME_DEPARTMENT="filter_etime_department";
    public static final String KEY_FILTER_FILE_TYPE = "filter_file_type";
    public static final String KEY_FILTER_PD_APPROVE_STATUS = "filter_pd_approve_status";
    public static final String KEY_FILTER_PD_SERIOUS = "filter_pd_serious";
    public static final String KEY_FILTER_PD_PROGRESS = "filter_pd_progress";
    /**
     * Stores whether confirmation and follow-up letters can go through EDC review, under a key of
     * its own.
     */
    public static final String KEY_IS_LETTER_AUDIT = "key_is_letter_audit";//确认函跟踪函是否能edc审核

    /**
     * The two sort modes are lower-case strings compared by exact text.
     */
    public static final String SORT_TYPE_CURRENT = "current";
    public static final String SORT_TYPE_URGENT = "urgent";
    /**
     * OPS历史使用微聊的唯一标识 前缀
     */
    public static final String CHAT_PREFIX_OPS = "ops_";

    /**
     * 填报表 字段类型
     */
    public static final String LABEL = "label";//标题
    /**
     * Field type names are matched as exact strings. A field whose type matches none of them has
     * no constant in this list.
     */
    public static final String SINGLE_LINE_NUMBER = "single_line_number";//数字
    public static final String SINGLE_TEXT_LINE = "single_line_text";//单行文本
    public static final String MULTI_LINE_TEXT = "multi_line_text";//多行文本
    public static final String READONLY = "readonly";//只读
    public static final String RADIO = "radio";//单选框
    public static final String MULTI_SELECT = "multi_select";//多选
    public static final String SINGLE_SELECT = "single_select";//单选
    public static final String CHOSE_PEOPLE_SIGNAL = "chose_people_signal";//单选人
    public static final String CHOSE_PEOPLE_MULTI = "chose_people_multi";//多选人
    public static final String PROJECT_SELECT = "project_select";
    public static final String SITE_SELECT = "site_select";
    public static final String PROJECT_AND_SITE = "project_and_site";
    /**
     * The value is "comfirm_date" exactly as written, and matching is character for character, so
     * the string must be used as it stands here.
     */
    public static final String DATE_CONFIRM_LETTER = "comfirm_date";// 接收日期(确认函)
    public static final String DATE_FOLLOW_LETTER = "follow_date";//跟踪函回复日期
    public static final String INCOMPLETE_DATE = "incomplete_date";//不完整答复日期(疑难)
    public static final String ATTACHMENT = "attachment";//附件上传

    /**
     * ETMF 文件状态
     */
    public static final int ETMF_FILE_STATUS_SUBMIT = 0;//待确认
    /**
     * ETMF file statuses are 0 to 3 and then 7 and 8. No constant here takes 4, 5 or 6.
     */
    public static final int ETMF_FILE_STATUS_APPROVE = 1;//审批节点
    public static final int ETMF_FILE_STATUS_PASS = 2;//通过
    public static final int ETMF_FILE_STATUS_REJECT = 3;//不通过
    public static final int ETMF_FILE_STATUS_REVOKE = 7;//已撤回
    public static final int ETMF_FILE_STATUS_PASS_REVOKE = 8;//撤销通过

    /********************接口返回的字段********************/
    public static final String KEY_TOKEN = "token";
    /**
     * Field names as they appear in the interface response, including the mixed-case "tenantList"
     * held by KEY_TENANT_List.
     */
    public static final String KEY_CSP_USER_INFO = "csp_userInfo";
    public static final String KEY_TENANT_INFO = "tenantInfo";
    public static final String KEY_TENANT_List = "tenantList";
    public static final String KEY_USER_INFO = "userInfo";
    /********************接口返回的字段********************/


    /******************SharedPreferences*****************/
    public static final String KEY_PWD = "password";
    /**
     * Kept apart from KEY_PWD, so the current and last password are stored under two different
     * keys.
     */
    public static final String KEY_LAST_PWD = "key_last_pwd";
    public static final String KEY_LAST_NAME = "key_last_name";
    /******************SharedPreferences*****************/

    public static final String KEY_ENVIRMENT = "envir";
    public static final String KEY_ACTION_PATH = "key_action_path";
    public static final String KEY_SITE_LIST = "site_list";
    public static final String KEY_PROJECT_LIST = "project_list";
    /**
     * One token key for each system, matching the ccp, etmf and etime entries of the SOFT_CODE_*
     * group below.
     */
    public static final String KEY_ENVIRONMENT_TOKEN = "environment_token";
    public static final String KEY_ENVIRONMENT_TOKEN_CCP = "environment_token_ccp";
    public static final String KEY_ENVIRONMENT_TOKEN_ETMF = "environment_token_etmf";
    public static final String KEY_ENVIRONMENT_TOKEN_ETIME = "environment_token_etime";
    public static final String KEY_MENU = "menu";
    public static final String KEY_MODULE_CARD = "module_card";
    public static final String KEY_PERMISSION = "permission";
    public static final String KEY_MENU_SITE = "site";

    public static final String KEY_BANNER_CONTENT = "banner_content";
    public static final String KEY_BBS_CONTENT = "bbs_content";

    /**
     * Three codes are lower-case words, but the ETMF code is the digit string "007". The OPS code
     * equals APP_ID.
     */
    public static final String SOFT_CODE_ETIME = "etime";//研
    public static final String SOFT_CODE_CCP = "ccp";
    public static final String SOFT_CODE_OPS = "ops";
    public static final String SOFT_CODE_ETMF = "007";//文档

    /**
     * The value carries a version-like suffix, so a different suffix would be a different key.
     */
    public static final String CLEAR_KEY = "CLEAR_KEY_1_0";
    /**
     * Like KEY_CHAT_HISTORY and KEY_FILE_HISTORY, this key ends in an underscore and serves as a
     * prefix. For example, "bbs_history_" plus "7" gives "bbs_history_7".
     */
    public static final String KEY_BBS_HISTORY = "bbs_history_";
    public static final String KEY_VERSION = "key_version";

    public static final String EDC = "edc";

    public static final String KEY_CHAT_HISTORY = "chat_history_";//聊天记录

    public static final String KEY_GROUP_MEMBER_LIST = "key_group_member_list";//群成员列表
    public static final String KEY_GROUP_REMARK = "key_group_remark";//群备注

    /**
     * With 20 items per request, 45 items take three pages of 20, 20 and 5.
     */
    public static final int PAGE_SIZE = 20;//分页请求

    public static final String KEY_USER_ID = "key_user_id";

    public static final String KEY_TBS_INIT = "key_tbs_init";

    /**
     * Signature id and value sit under separate keys, so both must be written for a stored
     * signature to be complete.
     */
    public static final String KEY_SIGN_ID = "sign_id";//签名 专用
    public static final String KEY_SIGN_VALUE = "sign_value";//签名 专用
    public static final String KEY_FINGER_SET_CLOSE = "key_finger_set_close";//指纹设置是否过 专用
    public static final String KEY_FINGER_STATUS = "key_finger_status";//指纹状态
    /**
     * Unlike its neighbours, this entry is a filter key, "filter_sort_type".
     */
    public static final String KEY_FILTER_SORT_TYPE = "filter_sort_type";
    public static final String KEY_FILE_HISTORY = "file_history_";//文件历史

    /**
     * 隐私政策相关键值对
     */
    public static final String KEY_LOCAL_PRIVACY_ID = "key_privacy_id";
    /**
     * The privacy id and version are kept under separate keys next to HABIT_TYPE, whose value is
     * "UserPrivacyPolicy".
     */
    public static final String KEY_LOCAL_PRIVACY_VERSION = "key_privacy_version";
    public static final String HABIT_TYPE="UserPrivacyPolicy";


    /**********************OPS**********************/
    public static final String QUESTION_TYPE_INSPECT = "INSPECTION";
    /**
     * Question types are upper-case strings, compared by exact text.
     */
    public static final String QUESTION_TYPE_RISK = "RISK";

    //访视状态
    public static final String INSPECT_STATUS_PLAN_DAI_TI_JIAO = "1";//访视计划代提交
    /**
     * Plan states use "1" to "3" and "10", and report states use "4" to "9". As strings, "10"
     * sorts before "2", so ordering needs a numeric parse.
     */
    public static final String INSPECT_STATUS_PLAN_DAI_SEHN_PI = "2";//访视计划待审批
    public static final String INSPECT_STATUS_PLAN_BEI_BO_HUI = "3";//访视计划被驳回
    public static final String INSPECT_STATUS_REPORT_DAI_KAI_SHI = "4";//访视报告待开始
    public static final String INSPECT_STATUS_REPORT_DAI_JIE_SHU = "5";//访视报告代结束
    public static final String INSPECT_STATUS_REPORT_DAI_TI_JIAO = "6";//访视报告待提交
    public static final String INSPECT_STATUS_REPORT_DAI_SHEN_PI = "7";//访视报告待审批
    public static final String INSPECT_STATUS_REPORT_BEI_BO_HUI = "8";//访视报告被驳回
    public static final String INSPECT_STATUS_REPORT_YI_WAN_CHENG = "9";//访视报告已完成
    public static final String INSPECT_STATUS_PLAN_REVOKE_APPROVE = "10";//访视计划已撤回

    //受试者状态
    public static final String SUBJECT_STATUS_SCREEN = "1";//筛选
    /**
     * Enrolment "21" and follow-up "22" are separate codes from in-progress "2". Yet
     * "21".startsWith("2") is true, so only a whole-string comparison tells them apart.
     */
    public static final String SUBJECT_STATUS_ENROLL = "21";//入组
    public static final String SUBJECT_STATUS_FOLLOW = "22";//随访
    public static final String SUBJECT_STATUS_COMPLETED = "3";//完成
    public static final String SUBJECT_STATUS_FAILED = "4";//失败
    public static final String SUBJECT_STATUS_DOING = "2";//进行中
    public static final String SUBJECT_STATUS_EXIT = "5";//退出


    //入组情况下SAE状态
    public static final int SAE_STATUS_REJECT = 0;//未通过
    /**
     * The six SAE statuses use the same numbers as INSTANCE_* for the same meanings, but this set
     * has no pass-revoke value 3.
     */
    public static final int SAE_STATUS_PASS = 1;//通过
    public static final int SAE_STATUS_APPROVE = -2;//审批中
    public static final int SAE_STATUS_REVOKE = -1;//已撤回
    public static final int SAE_STATUS_NO_APPLY = -3;//未申请
    public static final int SAE_STATUS_TO_SUBMIT = -4;//待申请

    //来源类型（OPS SAE ICF常量）
    public static final int ORIGIN_TYPE_REAL_DO = -1;//真实数据（培训与训练数据）
    /**
     * Origin types are all negative and distinct, from -1 to -9. -9 follows -8 in a separate line,
     * away from its sibling -3.
     */
    public static final int ORIGIN_TYPE_SEND_SUC_1 = -2;//关联确认函
    public static final int ORIGIN_TYPE_SEND_SUC_2 = -3;//关联跟踪函
    public static final int ORIGIN_TYPE_SEND_SUC_3 = -9;//发送成功-等同于 ORIGIN_TYPE_SEND_SUC_2
    public static final int ORIGIN_TYPE_ICF = -4;//ICF确认函
    public static final int ORIGIN_TYPE_SAE = -5;//SAE站点发起
    public static final int ORIGIN_TYPE_AE = -6;//AE站点发起
    public static final int ORIGIN_TYPE_CM = -7;//CM站点发起
    public static final int ORIGIN_TYPE_CONSENT = -8;//知情同意书

    /**
     * PLAN and REPORT hold the same strings as MI01 and MI02, and PD and SAE match the PD and SAE
     * constants. MI03 has no counterpart elsewhere in this class.
     */
    public static final String APPROVE_FORM_TYPE_CODE_PLAN = "MI01";//访视计划
    public static final String APPROVE_FORM_TYPE_CODE_REPORT = "MI02";//访视报告
    public static final String APPROVE_FORM_TYPE_CODE_PD = "PD";//PD
    public static final String APPROVE_FORM_TYPE_CODE_SAE = "SAE";//SAE
    public static final String APPROVE_FORM_TYPE_CODE_PLAN_REVOKE_APPROVE = "MI03";//访视计划撤销审批

    //审批状态（访视业务）
    public static final String APPROVE_STATUS_PENDING = "PENDING";
    /**
     * Approval statuses are upper-case strings matched exactly, including "ASSINGN" as written.
     */
    public static final String APPROVE_STATUS_APPROVE = "APPROVE";
    public static final String APPROVE_STATUS_ASSINGN = "ASSINGN";
    public static final String APPROVE_STATUS_REJECT = "REJECT";

    //拍照返回的标识
    public static final int RESULT_PICK_BRIDGE = 102;
    /**
     * Result codes are 102, 103, 104 and 106. CROP_A_PICTURE takes 105, so every value from 102 to
     * 106 is used once.
     */
    public static final int RESULT_PICK_FROM_PHOTO_NORMAL = 103;
    public static final int RESULT_PICK_FROM_CAMERA_NORMAL = 104;
    public static final int RESULT_LETTER_USER = 106;

    //多选 checkbox 是否选中  REMARK_ENUM --- (0 --- 不选中   1 --- 选中)
    public static final int REPORT_REMARK_ALL = 0;
    /**
     * The remark flag is binary, 0 for all and 1 for important.
     */
    public static final int REPORT_REMARK_IMPORTANT = 1;
    //type --- (0 --- 报表列表(访视跟进) 1 --- 访视报表变量 2 --- 子模板变量  3 --- 知情同意变量)
    public static final int REPORT_REMARK_TYPE_0 = 0;
    public static final int REPORT_REMARK_TYPE_1 = 1;
    public static final int REPORT_REMARK_TYPE_2 = 2;
    public static final int REPORT_REMARK_TYPE_3 = 3;
    public static final int REPORT_REMARK_TYPE_4 = 4;
    public static final int REPORT_REMARK_TYPE_5 = 5;
    /**
     * Variable type codes mix the word "MENU" with the digit strings "0" to "3".
     */
    public static final String REPORT_REMARK_VARIABLE_TYPE_MENU="MENU";
    public static final String REPORT_REMARK_VARIABLE_TYPE_0="0";
    public static final String REPORT_REMARK_VARIABLE_TYPE_1="1";
    public static final String REPORT_REMARK_VARIABLE_TYPE_2="2";
    public static final String REPORT_REMARK_VARIABLE_TYPE_3="3";
    //flag  0--访视月    1--访视周期    2--访视节点
    public static final int REPORT_QUESTION_INIT_ENUM_0 = 0;
    /**
     * Init flags run 0 to 3 as plain ints.
     */
    public static final int REPORT_QUESTION_INIT_ENUM_1 = 1;
    public static final int REPORT_QUESTION_INIT_ENUM_2 = 2;
    public static final int REPORT_QUESTION_INIT_ENUM_3 = 3;
    //类型(id是String)   0 - 研究信息   1 - 访视计划   2 - 访视报告   3 - 未解决问题   4 - 已解决问题(暂时没有)
    public static final int REPORT_QUESTION_DETAIL_TYPE_0 = 0;
    /**
     * Detail types run 0 to 4; the comment above says the id for these is a String.
     */
    public static final int REPORT_QUESTION_DETAIL_TYPE_1 = 1;
    public static final int REPORT_QUESTION_DETAIL_TYPE_2 = 2;
    public static final int REPORT_QUESTION_DETAIL_TYPE_3 = 3;
    public static final int REPORT_QUESTION_DETAIL_TYPE_4 = 4;
    //category(文档的类型,分 3 类)
    public static final int REPORT_QUESTION_DETAIL_CATEGORY_0 = 0;
    public static final int REPORT_QUESTION_DETAIL_CATEGORY_1 = 1;
    public static final int REPORT_QUESTION_DETAIL_CATEGORY_2 = 2;
    //报告类型
    public static final int REPORT_TYPE_ENUM_MONITOR = 0;
    /**
     * Report types and letter file types both use 0 and 1, so an int alone does not say which of
     * the two enums it belongs to.
     */
    public static final int REPORT_TYPE_ENUM_CONTACT = 1;
    public static final int FILE_TYPE_FOLLOW_LETTER = 0;//跟踪函
    public static final int FILE_TYPE_CONFIRM_LETTER = 1;//确认函

    /**
     * This crop code is 105, filling the gap between the 104 and 106 result codes.
     */
    public static final int CROP_A_PICTURE = 105;//裁剪一张图片

    /**
     * Same strings as APPROVE_FORM_TYPE_CODE_PLAN and APPROVE_FORM_TYPE_CODE_REPORT, so either
     * name matches the same form type.
     */
    public static final String MI01 = "MI01";//访视计划
    public static final String MI02 = "MI02";//访视报表

    //问题状态
    public static final int QUESTION_STATUS_ALL = -1;//全部
    /**
     * -1 is a filter value that covers every state, while 0 to 2 are actual question states.
     */
    public static final int QUESTION_STATUS_FIND = 0;//未解决
    public static final int QUESTION_STATUS_RESOLVE = 1;//已解决
    public static final int QUESTION_STATUS_END = 2;//已结束

    /**
     * PD and SAE hold the same strings as the matching APPROVE_FORM_TYPE_CODE_* and REMARK_ENUM_*
     * constants.
     */
    public static final String PD = "PD";
    public static final String SAE = "SAE";
    public static final String NV = "NV";//无访视
    public static final String NC = "NC";//无问题

    //pd审批状态
    public static final int PD_INSTANCE_NO_APPLY = -3;//未申请
    /**
     * Numbers are identical to the INSTANCE_* set, from -4 to 3 with 2 unused, so values from
     * either set can be compared directly.
     */
    public static final int PD_INSTANCE_APPROVE = -2;//审批中
    public static final int PD_INSTANCE_REVOKE = -1;//已撤回
    public static final int PD_INSTANCE_REJECT = 0;//未通过
    public static final int PD_INSTANCE_PASS = 1;//已通过
    public static final int PD_INSTANCE_PASS_REVOKE = 3;//撤销通过
    public static final int PD_INSTANCE_TO_SUBMIT = -4;//待申请

    //备注类型
    public static final String REMARK_ENUM_CM = "CM";//cm
    /**
     * Remark kinds are upper-case strings. Question and multi-topic remarks use longer names than
     * the rest.
     */
    public static final String REMARK_ENUM_QUESTION = "QUESTION_COMMENT";//问题关闭讨论
    public static final String REMARK_ENUM_AE = "AE";//AE讨论
    public static final String REMARK_ENUM_SAE = "SAE";//sae讨论
    public static final String REMARK_ENUM_PD = "PD";//PD
    public static final String REMARK_ENUM_MULTI = "MULTI_COMMENT";//综合讨论
    public static final String REMARK_ENUM_ICF = "ICF";//ICF讨论

    /**
     * Form identifiers are snake_case strings that all begin with "subject_".
     */
    public static final String SUBJECT_SDV_FORM = "subject_sdv";//受试者SDV
    public static final String SUBJECT_CM = "subject_cm";//受试者cm
    //icf
    public static final String SUBJECT_INFORMED_CONSENT_FORM = "subject_informed_consent";
    public static final String SUBJECT_BASE_INFO_FORM = "subject_base_info_form";//受试者基本信息
    public static final String SUBJECT_AE = "subject_ae";//ae

    /**
     * Property names are PascalCase strings and are case-sensitive where matched.
     */
    public static final String GIO_USER_ID = "UserId";//userId
    public static final String GIO_USER_NAME = "UserName";//userName
    public static final String GIO_COMPANY_NAME = "CompanyName";//CompanyName
    public static final String GIO_PROJECT_ID = "ProjectId";//ProjectId
    public static final String GIO_PROJECT_NAME = "ProjectName";//ProjectName
    public static final String GIO_HOSPITAL_NAME = "HospitalName";//HospitalName
    public static final String GIO_HOSPITAL_ID = "HospitalId";//HospitalId

    /**
     * Patterns use lower-case yyyy and dd for year and day, MM for month, HH for 24-hour hours, mm
     * for minutes and ss for seconds. Some include the Chinese year, month and day characters as
     * literal text.
     */
    public static final String DATE_FORMAT_1 = "yyyy年MM月dd日 HH:mm";
    public static final String DATE_FORMAT_2 = "yyyy年MM月dd日 HH:mm:ss";
    public static final String DATE_FORMAT_3 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_4 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_5 = "HH:mm";
    public static final String DATE_FORMAT_6 = "yyyy/MM/dd HH:mm";
    public static final String DATE_FORMAT_7 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_8 = "yyyy/MM/dd HH:mm:ss";
    public static final String DATE_FORMAT_9 = "yyyy/MM/dd HH";

    /**
     * Month and day only, with no year, so the year is not carried in strings made with this
     * pattern.
     */
    public static final String DATE_FORMAT_10 = "MM月dd日";

    /**
     * These value patterns use upper-case YYYY and DD, unlike the lower-case yyyy and dd in
     * DATE_FORMAT_*. The two families are separate pattern strings and cannot be swapped for one
     * another.
     */
    public static final String DATE_VALUE_FORMAT_1 = "YYYY-MM-DD HH:mm:ss";
    public static final String DATE_VALUE_FORMAT_2 = "YYYY-MM-DD HH:mm";
    public static final String DATE_VALUE_FORMAT_3 = "YYYY-MM-DD HH";
    public static final String DATE_VALUE_FORMAT_4 = "YYYY-MM-DD";//精确到天


}

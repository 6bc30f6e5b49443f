/*
 * Declares integer codes, one per operation named by its constant, as public static final fields
 * that callers read directly. Each is a compile-time constant, so the Java compiler copies the
 * value into every class that uses it. A changed value therefore takes effect only in callers that
 * are recompiled, and the fields can serve as switch case labels. Values run from 1 to 168 with no
 * two constants sharing one, and 56 is the only number in that range that no constant takes.
 */
package com.quavebex.trialops.common;

/**
 * Has no methods or instance fields, so every use goes through the static fields, as in
 * HostType.LOGIN.
 */
public class HostType {


    /**
     * Numbering starts at 1, so an int field that was never set, which defaults to 0 in Java,
     * matches none of these codes.
     */
    public final static int LOGIN = 1;
    public final static int TENANT_AND_SOFT = 2;//获取租户和软件模块信息
    public final static int SELECT_TENANT = 3;//选择租户
    public final static int GET_USER_INFO = 4;
    public final static int LOGOUT = 5;
    public final static int FORGET_PASSWORD = 6;
    public final static int MODIFY_PASSWORD = 7;
    public final static int UPDATE_FILE = 8;
    public final static int UPDATE_USER_INFO = 9;//修改用户信息
    /**
     * The BBS codes are not contiguous: the list is 10 while create and update are 12 and 13, with
     * PWD_STRATE at 11 between them.
     */
    public final static int BBS_LIST = 10;
    public final static int PWD_STRATE = 11;
    public final static int BBS_CREATE = 12;
    public final static int BBS_UPDATE = 13;
    public final static int BANNER = 14;
    public final static int PROJECT_LIST = 15;
    public final static int SITE_LIST = 16;
    public final static int URGENT_TASK = 17;
    public final static int CSP_USER_INFO = 18;
    public final static int AUTH = 19;
    public final static int MENU = 20;
    public final static int ADV_LIST = 21;
    public final static int QUERY_PERSON = 22;
    public final static int USER_INSPECT = 23;
    public final static int INSPECT_STATUS = 24;
    public final static int VISIT_NUMBER = 25;
    public final static int ADD_INSPECT_PLAN = 26;
    /**
     * This code has its own value, 27, distinct from PROJECT_LIST at 15, so code that branches on
     * the code treats them as separate operations.
     */
    public final static int PROJECT_LIST_V2 = 27;
    public final static int NEED_APPROVAL = 28;
    public final static int TASK_LIST = 29;
    public final static int GET_PLAN = 30;
    public final static int MODIFY_PLAN = 31;
    public final static int DELETE_PLAN = 32;
    public final static int APPROVE_HISTORY = 33;
    public final static int APPROVE_USER = 34;//获取审批人信息
    public final static int CHECK_PWD = 35;
    public final static int SUBMIT_INSPECT = 36;
    public final static int LAST_TASK = 37;
    public final static int REVOKE = 38;//撤回稽查计划
    public final static int INSPECT_PASS = 39;
    public final static int INSPECT_REJECT = 40;
    public final static int NEXT_NODE = 41;
    public final static int GET_LETTER = 42;//获取站点公文
    public final static int DOWNLOAD_FILE = 43;
    public final static int LETTER_DEFINE = 44;//公文模板
    public final static int LETTER_SEND_RECORD = 45;
    public final static int LETTER_SEND_USERS = 46;//获取所能够发送公文人员列表
    public final static int LETTER_SEND_CCS = 47;
    public final static int LETTER_SEND = 48;
    public final static int FIRST_LEVEL = 49;
    public final static int CONTACT_USER = 50;
    public final static int SECOND_LEVEL = 51;
    /**
     * Related codes are not grouped by value: this is 52 while ADV_LIST is 21 and QUERY_ADV is
     * 135, so a numeric range cannot pick out one feature's codes.
     */
    public final static int UPDATE_ADV_LIST = 52;
    public final static int QUERY_SUBJECT = 53;
    public final static int QUESTION_INIT = 54;
    public final static int QUESTION_DETAIL = 55;
    /**
     * No constant uses 56, so the sequence jumps from QUESTION_DETAIL at 55 to 57 here, and a code
     * arriving as 56 matches none of these fields.
     */
    public final static int INIT_CASCADE = 57;
    public final static int DOCKING_EDC = 58;
    public final static int QUESTION_TYPE = 59;
    public final static int QUESTION_UPDATE = 60;
    public final static int PD_DETAIL = 61;
    public final static int PD_EDIT = 62;
    public final static int SUBJECT_FORM = 63;
    public final static int SUBJECT_VALUE = 64;
    public final static int SUBJECT_SAVE = 65;
    public final static int SUBJECT_SAE_VALUE = 66;//获取不良事件表格值
    public final static int REPORT_REMARK = 67;

    /**
     * The blank line above does not start a new range; numbering continues from REPORT_REMARK at
     * 67.
     */
    public final static int SAVE_LOCAL = 68;
    public final static int DOWNLOAD_WORD = 69;
    public final static int SAVE_HABIT = 70;
    public final static int GET_HABIT = 71;
    public final static int PUT_HABIT = 72;
    public final static int PRIVATE_POLICY = 73;//获取隐私政策
    public final static int STATUS_SWITCH = 74;
    public final static int SAVE_MENU_MARK = 75;//保存菜单打印签名一类的标志
    public final static int EDIT_REMARK = 76;
    public final static int REMOVE_REMARK = 77;
    public final static int REMOVE_REPLY = 78;
    public final static int SAVE_REPLY = 79;
    public final static int MODIFY_REPLY = 80;
    public final static int REPLY_REPLY = 81;
    public final static int REPLY_UPDATE = 82;
    public final static int REPLY_DELETE = 83;
    public final static int IS_AUTO = 84;
    public final static int ADD_REPORT_REF = 85;
    public final static int PADDING = 86;
    public final static int EMPTY_REPORT = 87;
    public final static int PD_LIST = 88;
    public final static int PD_LIST_PARAM = 89;
    public final static int PD_DELETE = 90;
    public final static int PD_TABLE = 91;
    public final static int PD_ADD = 92;
    public final static int QUESTION_LIST = 93;
    public final static int QUESTION_DELETE = 94;
    public final static int QUESTION_ADD = 95;
    public final static int SAE_LIST = 96;
    public final static int SAE_PARAM_LIST = 97;
    public final static int SUBJECT_SAE_VALUE_DELETE = 98;
    public final static int SAVE_SINGLE_VALUE = 99;
    public final static int EXPORT_PDF = 100;
    public final static int FILE_INFO = 101;
    public final static int SUBJECT_STATUS = 102;
    public final static int APPROVE_TASK = 103;
    public final static int EXPORT_PDF_PD = 104;
    public final static int SAE_NO_LIST = 105;
    public final static int DELETE_SUBJECT = 106;//删除受试者
    public final static int SUBJECT_CREATE = 107;//获取创建受试者信息
    public final static int SUBJECT_CREATE_FORM = 108;//创建受试者
    public final static int VISIT_VALUES = 109;//获取访视值
    public final static int LAST_VISIT = 110;//获取上次访视时间
    public final static int CRF = 111;//获取CRF表单
    public final static int SAVE_VISIT = 112;//保存访视
    public final static int VISIT_DETAIL = 113;//获取访视详情
    public final static int VISIT_DELETE = 114;//删除访视
    public final static int VISIT_FLAG = 115;//访视归档
    public final static int FOLDER_LIST = 116;//文件夹下的文件列表
    public final static int FOLDER_SEARCH = 117;//搜索文件夹
    public final static int VISIT_MOVE = 118;//保存文件移动结果
    public final static int SDV_VALUES = 119;//获取简易核查表格
    public final static int SAVE_SDV_VALUES = 120;//保存简易核查表格
    public final static int FILE_COMPLETED_LIST = 121;//已完成文件夹下的文件列表
    public final static int FILE_DELETE = 122;//已完成文件夹下的删除文件
    public final static int FILE_TEMP_DELETE = 123;//个人空间文档在临时文件夹下的删除文件
    public final static int FILE_TEMPLATE = 124;//模板库中下载文件
    public final static int FOLDER_PROJECT_SITE = 125;//文件夹的项目和站点名称获取
    public final static int SAVE_FILE_INFO = 126;//保存文件信息
    public final static int ETMF_UPLOAD = 127;//电子化文件上传
    public final static int MULTI_ADD_GROUP = 128;//新增群组
    public final static int MULTI_ADD_VALUE = 129;//新增值
    public final static int MULTI_DELETE_VALUE = 130;//删除值
    public final static int RELATIVE_QUESTION = 131;//相关问题
    public final static int MUST_WRITE = 132;//是否必填
    public final static int REMARK_DETAIL = 133;//批注详情
    public final static int ADD_MULTI_REMARK = 134;//新增多异常批注
    public final static int QUERY_ADV = 135;
    public final static int PD_REMARK = 136;
    public final static int MENU_AND_AUTH = 137;//获取菜单及权限
    public final static int PROJECT_INFO = 138;//获取主项目编辑信息
    public final static int SITE_INFO = 139;//获取中心编辑信息
    public final static int PROJECT_SITE_TREE = 140;//获取项目中心tree
    public final static int SAVE_LOCAL_SUBJECT = 141;
    /**
     * MENU at 20, MENU_AND_AUTH at 137, MENU_AND_AUTH_ETMF at 142 and this code at 147 are four
     * separate values, so a switch must list each one to treat them alike.
     */
    public final static int MENU_AND_AUTH_ETMF = 142;
    public final static int PD_NEED_APPROVAL = 143;//查询偏差审批
    public final static int LOGIC_ITEM = 144;
    public final static int APP_VERSION = 145;
    public final static int CURRENT_WRITE = 146;//获取当前记截录权限
    public final static int MENU_AND_AUTH_ETIME = 147;//根据权限查询applist
    public final static int ETIME_APARTMENT_LIST = 148;//查询eTime科室列表
    public final static int ETMF_FORM_ITEM = 149;
    public final static int ETMF_INIT_INFO = 150;
    public final static int ETMF_APPROVAL = 151;
    public final static int SAVE_FAQ = 152;//保存F&A
    public final static int COMMON_CONFIG = 153;//获取七牛云、钉钉、阿里云机器人等配置参数
    public final static int PLAN_RESOLVE_DATE = 154;//目标及历史数据时间戳
    public final static int SUB_ENTRY = 155;//query部分数据录入
    public final static int VISIT_FORM = 156;
    public final static int SEND_PIN = 157;//发送PIN
    public final static int AUTH_PIN = 158;//认证PIN
    public final static int CONTACT_PERSON = 159;//联系人TrialOps
    public final static int ETMF_CREATE_FILE_LAKE = 160;//eTMF创建文件夹
    public final static int REPORT_SUBMIT_CHECK = 161;//eTMF归档提交初检
    public final static int DOC_CONFIG = 162;//eTMF文件袋配置
    public final static int ETIME_BATCH_READ = 163;//eTime批量阅读
    public final static int JUMP_PARAM = 164;//eTime跳转人员管理参数
    public final static int CAN_ADD_VISIT = 165;//是否允许增加访视
    public final static int PD_FLOW = 166;//偏差审核详情
    public final static int ETMF_FILE_PROPERTY = 167;//归档属性
    /**
     * 168 is the highest value in use, and duplicate case labels in one switch fail to compile, so
     * a clash with an existing value surfaces only where the codes are switched on, not in this
     * class.
     */
    public final static int LIST_SITE_AND_PROJECT_USER = 168;//列出所有E-E用户人员列表
}

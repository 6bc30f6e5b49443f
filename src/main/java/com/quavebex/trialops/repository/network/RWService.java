package com.quavebex.trialops.repository.network;

import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.entity.ApproveUserEntity;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.mvp.entity.BoolEntity;
import com.quavebex.trialops.mvp.entity.CascadeEntity;
import com.quavebex.trialops.mvp.entity.CommonConfigEntity;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.entity.CreateBbsEntity;
import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.entity.CreateInspectPlanEntity;
import com.quavebex.trialops.mvp.entity.CrfEntity;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.CurrentWriteEntity;
import com.quavebex.trialops.mvp.entity.DocConfigDetailEntity;
import com.quavebex.trialops.mvp.entity.DownloadFileEntity;
import com.quavebex.trialops.mvp.entity.DownloadWordEntity;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.EtmfApprovalEntity;
import com.quavebex.trialops.mvp.entity.EtmfFilePropertyEntity;
import com.quavebex.trialops.mvp.entity.EtmfFileUploadEntity;
import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity;
import com.quavebex.trialops.mvp.entity.EtmfInitEntity;
import com.quavebex.trialops.mvp.entity.EtmfMenuAuthEntity;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.entity.FileProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.FileSearchEntity;
import com.quavebex.trialops.mvp.entity.FileTemplateEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.entity.ForgetPasswordEntity;
import com.quavebex.trialops.mvp.entity.HabitEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.entity.IsAutoEntity;
import com.quavebex.trialops.mvp.entity.JumpParamEntity;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.entity.LetterDefineEntity;
import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.entity.LetterSendCcsEntity;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.mvp.entity.LogicEntity;
import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.entity.LogoutEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.ModifyPasswordEntity;
import com.quavebex.trialops.mvp.entity.MultiGroupEntity;
import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.entity.NeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.PdFlowEntity;
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.PersonEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.PlanResolvedDateEntity;
import com.quavebex.trialops.mvp.entity.PolicyEntity;
import com.quavebex.trialops.mvp.entity.ProjectEntity;
import com.quavebex.trialops.mvp.entity.ProjectInfoEntity;
import com.quavebex.trialops.mvp.entity.ProjectSiteTreeEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.PwdStrategyEntity;
import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.entity.QuestionDetailEntity;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.entity.QuestionTypeEntity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.entity.ReportRefEntity;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.entity.SaeNoEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SdvEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.entity.UpdateUserInfoEntity;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.entity.VersionEntity;
import com.quavebex.trialops.mvp.entity.VisitDetailEntity;
import com.quavebex.trialops.mvp.entity.VisitFormEntity;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.entity.VisitMoveEntity;
import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 接口
 *
 */
public interface RWService {

    /**
     * 版本更新
     *
     * @return
     */
    @GET("api/ccp-web/v2/ccp-mobile/version")
    Observable<VersionEntity> getAppVersion();

    /**
     * 获取eTime菜单、权限
     *
     * @param tenantId
     * @return
     */
    @GET("common/getMenuAnother")
    Observable<ETimeMenuAndAuthEntity> getETimeMenuAndAuth(
            @Query("projectId") String tenantId);

    /**
     * 获取菜单
     *
     * @param map
     * @return
     */
    @POST("common/getMenuByProjectIds")
    Observable<ResponseBody> getMenu(
            @Body RequestBody map);

    /**
     * 获取权限
     *
     * @param map
     * @return
     */
    @POST("common/getAuthByProjectIds")
    Observable<ResponseBody> getAuth(
            @Body RequestBody map);

    /**
     * eTime签署人列表
     *
     * @param formDate
     * @return
     */
    @GET("weekly-main")
    Observable<ETimeDepartmentListEntity> getETimeApartmentList(
            @Query("formDate") String formDate);

    /**
     * eTime待办和公告未读记录清零
     *
     * @param userId
     * @return
     */
    @PUT("batch-update-adv-message/{userId}")
    Observable<BaseErrorEntity> updateETimeMessage(
            @Path("userId") String userId);

    /**
     * 一级节点
     *
     * @param map
     * @return
     */
    @GET("v2/value/report/moreInfo/menusByFirstLevel")
    Observable<FirstLevelEntity> getFirstLevel(
            @QueryMap HashMap<String, Object> map);

    /**
     * 二级菜单
     *
     * @param map
     * @return
     */
    @GET("v2/value/report/moreInfo/menu")
    Observable<SecondLevelEntity> getSecondLevel(
            @QueryMap HashMap<String, Object> map);

    /**
     * 单值录入
     *
     * @param map
     * @return
     */
    @POST("v2/value/report/singleValues")
    Observable<BaseErrorEntity> singleValue(
            @Body RequestBody map);

    /**
     * 报告的报告项类型
     *
     * @param map
     * @return
     */
    @POST("v2/config/logic/item")
    Observable<LogicEntity> getLogicItem(
            @Body RequestBody map);

    /**
     * 多值录入项
     *
     * @param map
     * @return
     */
    @GET("v2/value/report/mustWrite")
    Observable<MustWriteEntity> mustWrite(
            @QueryMap HashMap<String, Object> map);

    /**
     * 插入空白行
     *
     * @param configId
     * @return
     */
    @GET("v2/value/report/blank/{configId}")
    Observable<FirstLevelEntity> emptyReport(
            @Path("configId") String configId);

    /**
     * 多值录入组新增
     *
     * @param map
     * @return
     */
    @POST("v2/value/report/multiValues/group")
    Observable<MultiGroupEntity> addGroup(
            @Body RequestBody map);

    /**
     * 多值录入保存
     *
     * @param map
     * @return
     */
    @POST("v2/value/report/multiValues/group/values")
    Observable<BaseErrorEntity> addGroupValues(
            @Body RequestBody map);

    /**
     * 多值录入删除
     *
     * @param id
     * @return
     */
    @DELETE("v2/value/report/multiValues/group/{id}")
    Observable<BaseErrorEntity> deleteGroupValue(
            @Path("id") String id);

    /**
     * 获取需要审批的点(检查确认页面使用)...
     *
     * @param projectId
     * @param formTypeCode
     * @return
     */
    @GET("v2/common/project-approve")
    Observable<NeedApprovalEntity> getNeedApproval(
            @Query("projectId") String projectId,
            @Query("formTypeCode") String formTypeCode);

    /**
     * 当前录值模块校验
     *
     * @param reportId
     * @param configId
     * @return
     */
    @GET("v2/config/logic/current/write")
    Observable<CurrentWriteEntity> getCurrentWrite(
            @Query("reportId") String reportId,
            @Query("configId") String configId);

    /**
     * 导出pdf
     *
     * @param reportId
     * @param configId
     * @return
     */
    @GET("v2/export/word/inspectreport/onlyword/{reportId}")
    Observable<ExportPdfEntity> exportPdf(
            @Path("reportId") String reportId,
            @Query("configId") String configId);

    /**
     * 检查确认提交
     *
     * @param map
     * @return
     */
    @POST("v2/workflow/ccp/submit")
    Observable<BaseErrorEntity> submitInspect(
            @Body RequestBody map);

    /**
     * 备注一览(检查确认页面使用)...
     *
     * @param map
     * @return
     */
    @GET("v2/reportRemark/reportItemAllRemarkWithReply")
    Observable<RemarkDetailEntity> remarkDetail(
            @QueryMap HashMap<String, Object> map);

    /**
     * 保存多项备注...
     *
     * @param map
     * @return
     */
    @POST("v2/reportRemark/saveMultiItemMark")
    Observable<BaseErrorEntity> addMultiRemark(
            @Body RequestBody map);

    /**
     * 保存菜单备注...
     *
     * @param map
     * @return
     */
    @POST("v2/reportRemark/saveMenuMark")
    Observable<BaseErrorEntity> saveMenuMark(
            @Body RequestBody map);

    /**
     * 保存问题...
     *
     * @param map
     * @return
     */
    @POST("v2/reportQuery")
    Observable<BaseErrorEntity> questionAdd(
            @Body RequestBody map);

    /**
     * 删除问题...
     *
     * @param id
     * @return
     */
    @DELETE("v2/reportQuery")
    Observable<BaseErrorEntity> deleteQuestion(
            @Query("id") String id);

    /**
     * 修改问题...
     *
     * @param map
     * @return
     */
    @PUT("v2/reportQuery")
    Observable<BaseErrorEntity> updateQuestion(
            @Body RequestBody map);

    /**
     * 复写...
     *
     * @param map
     * @return
     */
    @POST("v2/value/report/padding")
    Observable<BaseErrorEntity> padding(
            @Body RequestBody map);

    /**
     * 移除备注或问题...
     *
     * @param map
     * @return
     */
    @DELETE("v2/reportRemark/approval/remove")
    Observable<BaseErrorEntity> removeRemark(
            @QueryMap HashMap<String, Object> map);

    /**
     * 标记反馈已处理...
     *
     * @param map
     * @return
     */
    @PUT("v2/reportRemark/auditMark/batch/switch/status")
    Observable<BaseErrorEntity> statusSwitch(
            @Body RequestBody map);

    /**
     * 修改备注...
     *
     * @param map
     * @return
     */
    @PUT("v2/reportRemark/approval")
    Observable<BaseErrorEntity> remarkApproval(
            @Body RequestBody map);

    /**
     * 回复...
     *
     * @param map
     * @return
     */
    @PUT("v2/reply/reply")
    Observable<BaseErrorEntity> replyReply(
            @Body RequestBody map);

    /**
     * 修改回复...
     *
     * @param map
     * @return
     */
    @PUT("v2/reply/approvalReplyModify")
    Observable<BaseErrorEntity> modifyReply(
            @Body RequestBody map);

    /**
     * 删除回复...
     *
     * @param map
     * @return
     */
    @DELETE("v2/reply/approvalReplyRemove")
    Observable<BaseErrorEntity> removeReply(
            @QueryMap HashMap<String, Object> map);

    /**
     * 修改录入人名字
     *
     * @param map
     * @return
     */
    @PUT("v2/reply/writer/update")
    Observable<BaseErrorEntity> replyUpdate(
            @Body RequestBody map);

    /**
     * 删除录入人
     *
     * @param map
     * @return
     */
    @DELETE("v2/reply/writer")
    Observable<BaseErrorEntity> replyDelete(
            @QueryMap HashMap<String, Object> map);

    /**
     * 获取项目列表
     *
     * @return
     */
    @GET("csp/projects/userAuthListv2")
    Observable<ProjectV2Entity> getProjectListV2();

    /**
     * 获取文件列表
     *
     * @param parentId
     * @return
     */
    @GET("Folder/FolderListGet")
    Observable<FolderListEntity> getFolderList(
            @Query("parentId") String parentId);

    /**
     * 搜索文件夹
     *
     * @param map
     * @return
     */
    @GET("Folder/FolderSearch")
    Observable<FileSearchEntity> searchFolder(
            @QueryMap HashMap<String, Object> map);

    /**
     * 上传文件接口
     *
     * @param maps
     * @return
     */
    @Multipart
    @POST("File/CreateFileLack")
    Observable<CreateFileLackEntity> createFileLack(
            @PartMap Map<String, RequestBody> maps);

    /**
     * 上传文件接口
     *
     * @param folderId
     * @param maps
     * @return
     */
    @Multipart
    @POST("FileTemp/CreateFileTemp")
    Observable<EtmfFileUploadEntity> etmfUpdateFile(
            @Query("folderId") String folderId,
            @PartMap Map<String, RequestBody> maps);

    /**
     * 保存文件集合
     *
     * @param map
     * @return
     */
    @POST("File/SaveFileTempMore")
    Observable<BaseErrorEntity> saveFileInfo(
            @Body RequestBody map);

    /**
     * 初始化数据
     *
     * @return
     */
    @GET("System/GetInitInfo")
    Observable<EtmfInitEntity> getInitInfo();

    /**
     * 获取权限
     *
     * @return
     */
    @GET("Menu/GetTrialOPsMenus")
    Observable<EtmfMenuAuthEntity> getEtmfMenuAndAuth();

    /**
     * 登录接口
     *
     * @param map
     * @return
     */
    @POST("api/sso-web/sso/sso/doLogin")
    Observable<LoginEntity> login(
            @Body RequestBody map);

    /**
     * 退出接口
     *
     * @param map
     * @return
     */
    @POST("api/sso-web/sso/sso/doLogout")
    Observable<LogoutEntity> logout(
            @Body RequestBody map);

    /**
     * 文件初始化信息
     *
     * @param folderId
     * @return
     */
    @GET("File/FileTemplateInit")
    Observable<FileTemplateEntity> fileTemplate(
            @Query("folderId") String folderId);

    /**
     * 获取签署实体
     *
     * @param folderId
     * @param useType
     * @param sourceId
     * @return
     */
    @GET("Approval/ApprovalGetByFolderAndSrc")
    Observable<EtmfApprovalEntity> getApproval(
            @Query("folderId") String folderId,
            @Query("useType") String useType,
            @Query("sourceId") String sourceId);

    /**
     * 批量删除文件夹和文件
     *
     * @param maps
     * @return
     */
    @POST("File/DeleteFolderAndFileBatch")
    Observable<FileDeleteEntity> fileDelete(
            @Body RequestBody maps);

    /**
     * 批量删除临时文件
     *
     * @param maps
     * @return
     */
    @POST("FileTemp/FileTempDeleteBatch")
    Observable<FileDeleteEntity> fileTempDelete(
            @Body RequestBody maps);

    /**
     * 获取临时文件
     *
     * @return
     */
    @POST("FileTemp/FileTempGet")
    Observable<FileCompletedEntity> fileCompleted();

    /**
     * 完成文件计划
     *
     * @param maps
     * @return
     */
    @POST("FilePlan/FilePlanComplete")
    Observable<BaseErrorEntity> saveFilePlanInfo(
            @Body RequestBody maps);

    /**
     * 获取项目和中心信息
     *
     * @param folderId
     * @return
     */
    @GET("Folder/FolderProjectInfoGet")
    Observable<FileProjectAndSiteEntity> fileProjectAndSite(
            @Query("folderId") String folderId);

    /**
     * 获取问题列表
     *
     * @param map
     * @return
     */
    @POST("v2/reportQuery/queryAll")
    Observable<QuestionListEntity> queryAll(
            @Body RequestBody map);

    /**
     * 保存回复
     *
     * @param map
     * @return
     */
    @PUT("v2/reply/save")
    Observable<BaseErrorEntity> saveReply(
            @Body RequestBody map);

    /**
     * 问题初始化
     *
     * @param projectId
     * @param type
     * @param queryId
     * @return
     */
    @GET("v2/reportQuery/init")
    Observable<QuestionInitEntity> getQuestionInit(
            @Query("projectId") String projectId,
            @Query("type") String type,
            @Query("queryId") String queryId);

    /**
     * 级联数据
     *
     * @param map
     * @return
     */
    @GET("v2/reportQuery/initCascadeData")
    Observable<CascadeEntity> initCascadeData(
            @QueryMap HashMap<String, Object> map);

    /**
     * 问题详情
     *
     * @param id
     * @param map
     * @return
     */
    @GET("v2/reportQuery/{id}")
    Observable<QuestionDetailEntity> getQuestionDetail(
            @Path("id") String id,
            @QueryMap HashMap<String, Object> map);

    /**
     * 问题类型
     *
     * @param scene
     * @param page
     * @return
     */
    @GET("v2/reportQueryCategory/getAll")
    Observable<QuestionTypeEntity> getQueryType(
            @Query("type") String scene,
            @Query("page") boolean page);

    /**
     * 报告提交校验
     *
     * @param reportId
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("v2/report-submit-check")
    Observable<BaseErrorEntity> reportSubmitCheck(
            @Query("reportId") String reportId,
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 冒泡
     *
     * @param map
     * @return
     */
    @POST("forum/getForumPost")
    Observable<BbsEntity> bbsList(
            @Body RequestBody map);

    /**
     * 新建冒泡
     *
     * @param map
     * @return
     */
    @POST("forum/createForumPost")
    Observable<CreateBbsEntity> createBbs(
            @Body RequestBody map);

    /**
     * 修改冒泡
     *
     * @param map
     * @return
     */
    @PUT("forum/updateForumPost")
    Observable<CreateBbsEntity> updateBbs(
            @Body RequestBody map);

    /**
     * 关系问题
     *
     * @param map
     * @return
     */
    @GET("v2/reportQuery/relatedQuestion")
    Observable<QuestionListEntity> relatedQuestion(
            @QueryMap HashMap<String, Object> map);

    /**
     * 上传文件
     *
     * @param maps
     * @return
     */
    @Multipart
    @POST("file/upload")
    Observable<FileUploadEntity> updateFile(
            @PartMap Map<String, RequestBody> maps);

    /**
     * 更新备注
     *
     * @param map
     * @return
     */
    @POST("v2/reportRemark")
    Observable<RemarkEntity> updateReportRemark(
            @Body RequestBody map);

    /**
     * 提交反馈
     *
     * @param map
     * @return
     */
    @POST("pVNeedReport/saveNeedReport")
    Observable<BaseErrorEntity> sendFaq(
            @Body RequestBody map);

    /**
     * 添加相关文件
     *
     * @param reportId
     * @return
     */
    @GET("v2/addReportInspectref")
    Observable<ReportRefEntity> addReportRef(
            @Query("id") String reportId);

    /**
     * 获取检查报告详情
     *
     * @param reportId
     * @return
     */
    @GET("v2/reportInspect/{id}")
    Observable<PlanDetailEntity> getPlanDetail(
            @Path("id") String reportId);

    /**
     * 导出方案偏离报告
     *
     * @param id
     * @return
     */
    @GET("v2/export/word/protocoldeviation/{id}")
    Observable<ExportPdfEntity> exportPdf(
            @Path("id") String id);

    /**
     * 修改检查报告
     *
     * @param map
     * @return
     */
    @PUT("v2/reportInspect")
    Observable<BaseErrorEntity> modifyPlanDetail(
            @Body RequestBody map);

    /**
     * 删除检查报告
     *
     * @param id
     * @return
     */
    @DELETE("v2/deleteReportInspect/{id}")
    Observable<BaseErrorEntity> deletePlanDetail(
            @Path("id") String id);

    /**
     * 计划解决时间
     *
     * @param map
     * @return
     */
    @POST("v2/reportQuery/ac/plannedResolvedDate")
    Observable<PlanResolvedDateEntity> getPlanResolvedDate(
            @Body RequestBody map);

    /**
     * 下载word
     *
     * @param fileid
     * @return
     */
    @GET("v2/common/downloadword")
    Observable<DownloadWordEntity> downloadWord(
            @Query("fileId") String fileid);

    /**
     * 审批人
     *
     * @param sourceFormId
     * @param sourceFormTypeId
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("v2/workflow/ccp/task/get?")
    Observable<ApproveUserEntity> getApproveUsers(
            @Query("sourceFormId") String sourceFormId,
            @Query("sourceFormTypeId") String sourceFormTypeId,
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 下一审批节点
     *
     * @param sourceFormId
     * @param sourceFormTypeId
     * @return
     */
    @GET("v2/workflow/ccp/next-node")
    Observable<NextNodeEntity> nextNode(
            @Query("sourceFormId") String sourceFormId,
            @Query("sourceFormTypeId") String sourceFormTypeId);

    /**
     * 通过
     *
     * @param formItemId
     * @return
     */
    @POST("v2/workflow/ccp/pass")
    Observable<BaseErrorEntity> pass(
            @Body RequestBody formItemId);

    /**
     * 退回
     *
     * @param formItemId
     * @return
     */
    @POST("v2/workflow/ccp/reject")
    Observable<BaseErrorEntity> reject(
            @Body RequestBody formItemId);

    /**
     * 审批历史
     *
     * @param id
     * @return
     */
    @GET("v2/history/{id}")
    Observable<ApproveHistoryEntity> getApproveHistory(
            @Path("id") String id);

    /**
     * 检查计划审批历史
     *
     * @param id
     * @return
     */
    @GET("v2/inspect-plan/history/{id}")
    Observable<ApproveHistoryEntity> getInspectApproveHistory(
            @Path("id") String id);

    /**
     * 获取常用、我的习惯
     *
     * @param map
     * @return
     */
    @POST("habit/get")
    Observable<HabitEntity> getHabit(
            @Body RequestBody map);

    /**
     * 保存
     *
     * @param map
     * @return
     */
    @POST("habit")
    Observable<BaseErrorEntity> saveHabit(
            @Body RequestBody map);

    /**
     * 修改
     *
     * @param map
     * @return
     */
    @PUT("habit")
    Observable<BaseErrorEntity> putHabit(
            @Body RequestBody map);

    /**
     * 获取进度状态
     *
     * @return
     */
    @GET("v2/inspect-status")
    Observable<InspectStatusEntity> getInspectStatus();

    /**
     * 待审批
     *
     * @param map
     * @return
     */
    @POST("v2/task/list")
    Observable<ApproveTaskEntity> getApproveTask(
            @Body RequestBody map);

    /**
     * 任务列表
     *
     * @param map
     * @return
     */
    @POST("v2/task-list")
    Observable<TaskListEntity> getTaskList(
            @Body RequestBody map);

    /**
     * 自动审批校验...
     *
     * @param formTypeCodeEnum
     * @param reportId
     * @return
     */
    @GET("v2/reportRemark/isAutoApproval")
    Observable<IsAutoEntity> isAutoApproval(
            @Query("formTypeCodeEnum") String formTypeCodeEnum,
            @Query("reportId") String reportId);

    /**
     * 自填报点校验...
     *
     * @param formTypeCodeEnum
     * @param reportId
     * @return
     */
    @GET("v2/reportRemark/isAutoWrite")
    Observable<IsAutoEntity> isAutoWrite(
            @Query("formTypeCodeEnum") String formTypeCodeEnum,
            @Query("reportId") String reportId);

    /**
     * 批量撤销
     *
     * @param map
     * @return
     */
    @POST("v2/workflow/ccp/revoke")
    Observable<BaseErrorEntity> revoke(
            @Body RequestBody map);

    /**
     * 修改密码
     *
     * @param accountId
     * @param map
     * @return
     */
    @POST("api/sso-web/sso/login/{accountId}/modifyPassword")
    Observable<ModifyPasswordEntity> modifyPassword(
            @Path("accountId") String accountId,
            @Body RequestBody map);

    /**
     * 隐私政策
     *
     * @return
     */
    @POST("habit/privacyPolicy")
    Observable<PolicyEntity> getPrivacyPolicy();

    /**
     * 待办事项
     *
     * @param map
     * @return
     */
    @POST("v2/urgent-task?")
    Observable<UrgentTaskEntity> getUrgentTask(
            @Body RequestBody map);

    /**
     * Etmf菜单项
     *
     * @param frontCode
     * @return
     */
    @GET("System/FormItemsGet")
    Observable<EtmfFormItemEntity> getEtmfFormItems(
            @Query("frontCode") String frontCode);

    /**
     * Etmf状态
     *
     * @param fileId
     * @return
     */
    @GET("File/GetFileProperty")
    Observable<EtmfFilePropertyEntity> getFileProperty(
            @Query("fileId") String fileId);

    /**
     * Ccp app分享文件
     *
     * @param fileId
     * @return
     */
    @GET("v2/common/sharefile/get/{fileId}")
    Observable<FileInfoEntity> getFileInfo(
            @Path("fileId") String fileId);

    /**
     * Ccp 保存到本地
     *
     * @param fileId
     * @return
     */
    @GET("v2/common/files/local/save/{fileId}")
    Observable<BaseErrorEntity> saveLocal(
            @Path("fileId") String fileId);

    /**
     * 受试者保存到本地
     *
     * @param fileId
     * @return
     */
    @GET("v2/files/local/save/{fileId}")
    Observable<BaseErrorEntity> saveLocalSubject(
            @Path("fileId") String fileId);

    /**
     * 获取隐式登录信息
     *
     * @param map
     * @return
     */
    @POST("api/sso-web/sso/sso/selectEnvironment4Trace")
    Observable<SelectTenantEntity> selectTenant(
            @Body RequestBody map);

    /**
     * 检查单待办事项
     *
     * @param sourceFormId
     * @return
     */
    @GET("v2/formFlow/last-task/{sourceFormId}")
    Observable<LastTaskEntity> lastTask(
            @Path("sourceFormId") String sourceFormId);

    /**
     * 备注单待办事项
     *
     * @param taskId
     * @param taskNoticeId
     * @return
     */
    @GET("v2/jump-param")
    Observable<JumpParamEntity> jumpParam(
            @Query("taskId") String taskId,
            @Query("taskNoticeId") String taskNoticeId);

    /**
     * 获取提交菜单和审核菜单...
     *
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("subject/is-docking-edc")
    Observable<BaseErrorEntity> isDockingEdc(
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 创建检查计划...
     *
     * @param map
     * @return
     */
    @POST("v2/reportInspect")
    Observable<CreateInspectPlanEntity> createInspectPlan(
            @Body RequestBody map);

    /**
     * 获取项目和站点列表...
     *
     * @param map
     * @return
     */
    @POST("csp/user-projectsite/list")
    Observable<SiteEntity> getSiteList(
            @Body RequestBody map);

    /**
     * 获取项目和站点列表...
     *
     * @return
     */
    @GET("risk/mobileAllProjectList")
    Observable<ProjectEntity> getProjectList();

    /**
     * 获取项目信息...
     *
     * @param projectId
     * @return
     */
    @GET("v2/project/{projectId}")
    Observable<ProjectInfoEntity> getProjectInfo(
            @Path("projectId") String projectId);

    /**
     * 站点人员列表...
     *
     * @param map
     * @return
     */
    @POST("v2/common/list-site-users")
    Observable<InspectUserEntity> listSiteUsers(
            @Body RequestBody map);

    /**
     * 项目人员列表...
     *
     * @param map
     * @return
     */
    @POST("v2/common/list-project-users")
    Observable<InspectUserEntity> listProjectUsers(
            @Body RequestBody map);

    /**
     * 检查点列表...
     *
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("v2/getuserdefinspect")
    Observable<InspectEntity> getUserInspect(
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 获取发信列表...
     *
     * @param map
     * @return
     */
    @POST("v2/lettersend/records")
    Observable<LetterSendRecordEntity> getLetterSendRecord(
            @Body RequestBody map);

    /**
     * 获取发信人列表...
     *
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("v2/lettersend/project-site-persons")
    Observable<LetterSendUsersEntity> getLetterSendUsers(
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 获取抄送人列表...
     *
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("v2/lettersend/cc-persons")
    Observable<LetterSendCcsEntity> getLetterSendCcs(
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 发送信件...
     *
     * @param map
     * @return
     */
    @POST("v2/lettersend/send-letter")
    Observable<BaseErrorEntity> sendLetter(
            @Body RequestBody map);

    /**
     * 获取公告...
     *
     * @return
     */
    @GET("v2/banner/getEnableBannerList")
    Observable<BannerEntity> getBannerList();

    /**
     * 获取公告列表...
     *
     * @param map
     * @return
     */
    @POST("v2/adv/list")
    Observable<AdvListEntity> getAdvList(
            @Body RequestBody map);

    /**
     * 修改公告...
     *
     * @param map
     * @return
     */
    @PUT("v2/adv/update")
    Observable<BaseErrorEntity> updateAdvList(
            @Body RequestBody map);

    /**
     * 获取公告详情...
     *
     * @param id
     * @return
     */
    @GET("v2/adv/params")
    Observable<QueryAdvEntity> queryAdv(
            @Query("id") String id);

    /**
     * 获取发信定义...
     *
     * @param planId
     * @param fileId
     * @return
     */
    @GET("v2/confirm-follow-defin")
    Observable<LetterDefineEntity> getLetterDefine(
            @Query("id") String planId,
            @Query("type") String fileId);

    /**
     * 获取发信信件内容...
     *
     * @param planId
     * @param type
     * @param signFlag
     * @return
     */
    @GET("v2/lettersend/getLetter")
    Observable<LetterEntity> getLetter(
            @Query("planId") String planId,
            @Query("fileType") int type,
            @Query("signFlag") boolean signFlag);

    /**
     * 获取发信内容...
     *
     * @param planId
     * @param fileId
     * @param type
     * @return
     */
    @GET("v2/lettersend/downLoadFile")
    Observable<DownloadFileEntity> downloadFile(
            @Query("planId") String planId,
            @Query("fileid") String fileId,
            @Query("fileType") int type);

    /**
     * 创建方案偏离...
     *
     * @param map
     * @return
     */
    @POST("v2/pd")
    Observable<AddPdEntity> addPd(
            @Body RequestBody map);

    /**
     * 更新方案偏离...
     *
     * @param map
     * @return
     */
    @PUT("v2/pd")
    Observable<BaseErrorEntity> updatePd(
            @Body RequestBody map);

    /**
     * 删除方案偏离...
     *
     * @param id
     * @param map
     * @return
     */
    @HTTP(method = "DELETE", path = "v2/pd/{id}", hasBody = true)
    Observable<BaseErrorEntity> pdDelete(
            @Path("id") String id,
            @Body RequestBody map);

    /**
     * 获取方案偏离列表...
     *
     * @param map
     * @return
     */
    @POST("v2/pd/list")
    Observable<PdListEntity> getPdList(
            @Body RequestBody map);

    /**
     * 获取方案偏离列表参数...
     *
     * @return
     */
    @GET("v2/pd/list-param")
    Observable<PdListParamEntity> getPdListParam();

    /**
     * 获取方案偏离流转配置...
     *
     * @param projectId
     * @return
     */
    @GET("v2/pd/flow-config")
    Observable<PdFlowEntity> getPdFlow(
            @Query("projectId") String projectId);

    /**
     * 获取方案偏离详情...
     *
     * @param id
     * @param isAudit
     * @return
     */
    @GET("v2/pd/table-dto/{id}")
    Observable<PdDetailEntity> getPdDetail(
            @Path("id") String id,
            @Query("isAuditPage") boolean isAudit);

    /**
     * 获取方案偏离需审批人...
     *
     * @param map
     * @return
     */
    @GET("v2/workflow/ccp/get-need-approval-by-relTypeId")
    Observable<PdNeedApprovalEntity> getPdNeedApproval(
            @QueryMap HashMap<String, Object> map);

    /**
     * 获取方案偏离表格...
     *
     * @param projectId
     * @param siteId
     * @return
     */
    @GET("v2/pd/table-dto")
    Observable<PdDetailEntity> getPdTable(
            @Query("projectId") String projectId,
            @Query("siteId") String siteId);

    /**
     * 填充获取方式二级类型...
     *
     * @param id
     * @param sourceType
     * @param isIgnore
     * @return
     */
    @GET("v2/project-dictionary-entry/sub-entry/pd/list")
    Observable<SubEntryEntity> getSubEntry(
            @Query("projectId") String id,
            @Query("dictionaryId") String sourceType,
            @Query("filterTenantAvailableEntry") boolean isIgnore);

    /**
     * SAE列表页面获取报告类型字典数据...
     *
     * @return
     */
    @GET("v2/subject-sae/get-report-type-dictionary")
    Observable<SaeParamEntity> saeParamList();

    /**
     * sae...
     *
     * @param subjectId
     * @return
     */
    @GET("v2/subject-sae/sae-no-list")
    Observable<SaeNoEntity> saeNo(
            @Query("subjectId") String subjectId);

    /**
     * SAE_list...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-sae/query")
    Observable<SaeListEntity> saeList(
            @Body RequestBody map);

    /**
     * 受试者SAE_list...
     *
     * @param map
     * @return
     */
    @POST("v2/subject/sae/query")
    Observable<SaeListEntity> getSubjectSaeList(
            @Body RequestBody map);

    /**
     * 受试者_list...
     *
     * @param map
     * @return
     */
    @POST("v2/subject/query")
    Observable<SubjectEntity> getSubject(
            @Body RequestBody map);

    /**
     * 受试者创建页面获取字典数据...
     *
     * @return
     */
    @GET("v2/subject/get-create-form")
    Observable<SubjectFormEntity> getCreateForm();

    /**
     * 受试者状态定义...
     *
     * @return
     */
    @GET("v2/subject/get-subject-status-dictionary")
    Observable<SubjectStatusEntity> getSubjectStatus();

    /**
     * 受试者获取表...
     *
     * @param type
     * @return
     */
    @GET("v2/subject/get-form/{type}")
    Observable<SubjectFormEntity> getSubjectForm(
            @Path("type") String type);

    /**
     * 受试者SAE时间填充...
     *
     * @param subjectValId
     * @return
     */
    @GET("v2/subject-form-value/{id}")
    Observable<SubjectSaeValueEntity> getSubjectSae(
            @Path("id") String subjectValId);

    /**
     * 受试者表头信息...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-form-value/query")
    Observable<SubjectValueEntity> getSubjectValue(
            @Body RequestBody map);

    /**
     * 受试者删除...
     *
     * @param id
     * @return
     */
    @DELETE("v2/subject/{subjectId}")
    Observable<BaseErrorEntity> deleteSubject(
            @Path("subjectId") String id);

    /**
     * 创建受试者...
     *
     * @param map
     * @return
     */
    @POST("v2/subject/create")
    Observable<AddPdEntity> createSubject(
            @Body RequestBody map);

    /**
     * 保存受试者...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-form-value/save")
    Observable<AddPdEntity> saveSubjectValue(
            @Body RequestBody map);

    /**
     * 删除受试者表单数据...
     *
     * @param id
     * @return
     */
    @DELETE("v2/subject-form-value/{id}")
    Observable<BaseErrorEntity> deleteSubjectValue(
            @Path("id") String id);

    /**
     * 受试者访视列表...
     *
     * @param subjectId
     * @return
     */
    @GET("v2/subject-visit/values")
    Observable<VisitListEntity> getVisitList(
            @Query("subjectId") String subjectId);

    /**
     * 受试者访视内容...
     *
     * @param id
     * @return
     */
    @GET("v2/subject-visit/value")
    Observable<VisitDetailEntity> getVisitDetail(
            @Query("visitValueId") String id);

    /**
     * 受试者访视单个id...
     *
     * @param subjectStr
     * @param id
     * @return
     */
    @GET("v2/subject-visit/matrix/get-visit-crfs")
    Observable<CrfEntity> getCrf(
            @Query("subjectId") String subjectStr,
            @Query("configVisitId") String id);

    /**
     * 编辑保存按钮...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-visit/update-visit-value")
    Observable<BaseErrorEntity> updateVisit(
            @Body RequestBody map);

    /**
     * 表单id...
     *
     * @param map
     * @return
     */
    @GET("v2/subject/get-visit-form")
    Observable<VisitFormEntity> getVisitForm(
            @Query("projectId") String map);

    /**
     * 访视保存...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-visit/add-out-plan-visit")
    Observable<BaseErrorEntity> saveVisit(
            @Body RequestBody map);

    /**
     * 访视list...
     *
     * @param map
     * @return
     */
    @GET("v2/subject-visit/matrix/get-out-plan-visits")
    Observable<LastVisitEntity> getOutPlanVisitList(
            @Query("subjectId") String map);

    /**
     * moveVisit接口...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-visit/move")
    Observable<VisitMoveEntity> visitMove(
            @Body RequestBody map);

    /**
     * SDV内容...
     *
     * @param map
     * @return
     */
    @GET("v2/subject-visit/crf-values")
    Observable<SdvEntity> getSdv(
            @Query("visitValueId") String map);

    /**
     * 保存SDV内容...
     *
     * @param map
     * @return
     */
    @POST("v2/subject-visit/save-crf-values")
    Observable<BaseErrorEntity> saveSdv(
            @Body RequestBody map);

    /**
     * 访视结束标记接口...
     *
     * @param id
     * @param map
     * @return
     */
    @PUT("v2/subject-visit/set-end-flag/{id}/{selected}")
    Observable<BaseErrorEntity> visitFlag(
            @Path("id") String id,
            @Path("selected") boolean map);

    /**
     * 删除访视...
     *
     * @param id
     * @return
     */
    @DELETE("v2/subject-visit/delete-visit-value/{id}")
    Observable<BaseErrorEntity> deleteVisit(
            @Path("id") String id);

    /**
     * 获取中心信息...
     *
     * @param map
     * @return
     */
    @GET("v2/projectsite/site-extra/form-and-data")
    Observable<SiteInfoEntity> getSiteInfo(
            @QueryMap HashMap<String, Object> map);

    /**
     * 获取项目中心树...
     *
     * @return
     */
    @GET("v2/csp/project-site-tree")
    Observable<ProjectSiteTreeEntity> getProjectSiteTree();

    /**
     * 获取CSP用户信息...
     *
     * @param userId
     * @return
     */
    @GET("api/csp-service/users/{userId}")
    Observable<CspUserEntity> getCspUserInfo(
            @Path("userId") String userId);

    /**
     * 隐式登录密码校验...
     *
     * @param maps
     * @return
     */
    @POST("v2/common/authByIdPswd")
    Observable<BaseErrorEntity> checkPswd(
            @Body RequestBody maps);

    /**
     * 隐式登录PIN码校验...
     *
     * @param maps
     * @return
     */
    @POST("v2/common/authByIdPin")
    Observable<BaseErrorEntity> authPin(
            @Body RequestBody maps);

    /**
     * 获取当前租户下的角色以及权限...
     *
     * @param id
     * @return
     */
    @GET("v2/common/menu-and-auth")
    Observable<MenuAndAuthEntity> getMenuAndAuth(
            @Query("projectId") String id);

    /**
     * 获取公用配置...
     *
     * @return
     */
    @GET("v2/common/user-common-config")
    Observable<CommonConfigEntity> getCommonConfig();

    /**
     * 获取文档配置详情...
     *
     * @param docConfigType
     * @param appId
     * @return
     */
    @GET("/api/omp-service/docConfig/getDocConfigDetail")
    Observable<DocConfigDetailEntity> getDocConfigDetail(
            @Query("docConfigType") String docConfigType,
            @Query("appId") String appId);

    /**
     * 获取通用软件及版本号...
     *
     * @return
     */
    @GET("v2/common/listTenantAndSofts")
    Observable<TenantSoftEntity> tenantAndSofts();

    /**
     * 查询人员...
     *
     * @param maps
     * @param id
     * @return
     */
    @POST("api/master-data-service/person/queryPerson")
    Observable<PersonEntity> queryPerson(
            @Body RequestBody maps,
            @Query("companyId") String id);

    /**
     * 获取用户信息...
     *
     * @param id
     * @param map
     * @return
     */
    @GET("api/master-data-service/person/getPersonInfoByAccountId/{accountId}")
    Observable<UserInfoEntity> getUserInfo(
            @Path("accountId") String id,
            @Query("tenantId") String map);

    /**
     * 修改用户信息...
     *
     * @param data
     * @return
     */
    @POST("api/master-data-service/person/updatePersonInfo")
    Observable<UpdateUserInfoEntity> updateUserInfo(
            @Body UserInfoEntity.DataEntity data);

    /**
     * 获取忘记密码...
     *
     * @param maps
     * @return
     */
    @POST("api/sso-web/sso/login/forgetPassword")
    Observable<ForgetPasswordEntity> forgetPassword(
            @Body RequestBody maps);

    /**
     * 获取密码策略...
     *
     * @param id
     * @return
     */
    @GET("api/econfig-web/notoken/doPwdStrategyGetByUserId")
    Observable<PwdStrategyEntity> getPwdStrategy(
            @Query("accountId") String id);

    /**
     * 联系人列表...
     *
     * @param id
     * @return
     */
    @GET("v2/person/all")
    Observable<ContactEntity> getContactUsers(
            @Query("tenantId") String id);

    /**
     * pin码接口...
     *
     * @return
     */
    @GET("v2/common/build/pin")
    Observable<BaseErrorEntity> sendPin();

    /**
     * 联系人接口...
     *
     * @param maps
     * @return
     */
    @POST("v2/person-contact/list-start-end")
    Observable<ContactPersonEntity> getContactPerson(
            @Body RequestBody maps);

    /**
     * 访视次数...
     *
     * @param maps
     * @return
     */
    @GET("v2/visit-number")
    Observable<VisitNumberEntity> getVisitNumber(
            @QueryMap HashMap<String, Object> maps);

    /**
     * 是否可以新增访视...
     *
     * @param id
     * @param id2
     * @param id3
     * @return
     */
    @GET("v2/dock-config/can-add-out-plan-visit")
    Observable<BoolEntity> canAddVisit(
            @Query("tenantId") String id,
            @Query("projectId") String id2,
            @Query("subjectId") String id3);

}

/*
 * Builds and wires the per-activity dependency graph for the app's screens using Dagger's runtime
 * helpers. A caller gets a Builder from DaggerActivityComponent.builder(), supplies an
 * ActivityModule and an ApplicationComponent, and calls build() to get an ActivityComponent. That
 * component caches the activity and activity context it gets from the module. Its inject overloads
 * fill an activity's presenter fields. Every presenter is created fresh on each request, paired
 * with a fresh interactor, so no presenter or interactor object is shared between two fields or
 * two activities. The one piece of shared state is the two cached module providers, which live as
 * long as the component instance.
 */
package com.quavebex.trialops.di.component;

import android.app.Activity;
import android.content.Context;

import com.quavebex.trialops.camera.PictureListActivity;
import com.quavebex.trialops.di.module.ActivityModule;
import com.quavebex.trialops.di.module.ActivityModule_ProvideActivityContextFactory;
import com.quavebex.trialops.di.module.ActivityModule_ProvideActivityFactory;
import com.quavebex.trialops.mvp.interactor.impl.AddGroupInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AddGroupValueInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AddMultiRemarkInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AddPdInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AddQuestionInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AdvListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ApproveHistoryInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ApproveTaskInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ApproveUserInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AuthPinInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.BbsInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CheckPswdInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ContactPersonInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ContactUserInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CreateBbsInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CreateFileLackInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CreateInspectPlanInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CrfInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DeleteGroupValueInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DeleteQuestionInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DeleteSubjectValueInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DeleteVisitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DocConfigDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DockingEdcInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DownloadFileInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DownloadWordInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EditRemarkInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EtmfApprovalInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EtmfFileUploadInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EtmfFormItemInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EtmfInitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ExportPdfPdInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FaqInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileDeleteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileProjectAndSiteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileSearchInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileTemplateInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileUploadInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FolderListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ForgetPasswordInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.GetCreateFormInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.GetSubEntryInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.GetSubjectInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.GetSubjectSaeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.InitCascadeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.InspectStatusInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LastTaskInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LastVisitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendCcsInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendRecordInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendUsersInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LogicInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LoginInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LogoutInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ModifyPlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ModifyReplyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MofifyPasswordInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MustWriteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.NextNodeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PassRejectInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdDeleteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdFlowInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdListParamInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdNeedApprovalInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdRemarkInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdTableInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PlanResolveDateInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PolicyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ProjectInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PutHabitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PwdStrategyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.QueryAdvInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.QueryTypeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.QuestionDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.QuestionInitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.QuestionListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.RelatedQuestionInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.RemarkDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.RemoveRemarkInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.RemoveReplyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ReplyDeleteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ReplyReplyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ReplyUpdateInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ReportRemarkInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ReportSubmitCheckInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.RevokeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaeListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaeNoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaeParamInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveFileInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveHabitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveMenuRemarkInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveReplyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveSdvInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaveVisitInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SdvInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SecondLevelInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SelectTenantInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SendLetterInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SingleValueInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SiteInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.StatusSwitchInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectBodyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectFormInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectSaveInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectStatusInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubmitInspectInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.TaskListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.TenantAndSoftInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UpdateAdvListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UpdatePdInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UpdateQuestionInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UrgentTaskInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UserInspectInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitFlagInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitFormInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitNumberInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddGroupPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddGroupValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddMultiRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddPdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.BbsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ContactPersonPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CreateBbsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CreateFileLackPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CreateInspectPlanPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CrfPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteGroupValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DockingEdcPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DownloadFilePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DownloadWordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EditRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfFileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfFormItemsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfInitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ExportPdfPdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FaqPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileProjectAndSitePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileSearchPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileTemplatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FolderListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ForgetPasswordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetCreateFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetPolicyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectSaePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.InitCascadePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.InspectStatusPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendCcsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendUsersPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ListProjectUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ListSiteUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LogicPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LoginPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LogoutPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPasswordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MustWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PassRejectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdFlowPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdListParamPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdTablePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanResolveDatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ProjectInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PutHabitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PwdStrategyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryAdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionInitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RelatedQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyUpdatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportSubmitCheckPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeNoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeParamPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveFileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveHabitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveMenuRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveSdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SdvValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SendLetterPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SingleValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SiteInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.StatusSwitchPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubEntryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectStatusPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubmitInspectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TaskListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdatePdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UrgentPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UserInspectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitFlagPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitNumberPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.approve.ApproveTaskListActivity;
import com.quavebex.trialops.mvp.ui.activity.approve.ApproveTaskListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.base.BaseFileActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseTransparentActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsEditActivity;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsSearchActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupInfoActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupMemberActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupRemarkActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.common.FileSelectorBridgeActivity;
import com.quavebex.trialops.mvp.ui.activity.common.PersonSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.PersonSelectActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.common.ProjectSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.SiteSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.TbsTestActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.AllGroupActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.file.FilePlanEmptyActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileSearchActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.file.FileTaskCenterActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageEditHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageGalleryActivity;
import com.quavebex.trialops.mvp.ui.activity.file.PdfPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.PdfPreviewActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.file.TransferListActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.login.ForgetPasswordActivity;
import com.quavebex.trialops.mvp.ui.activity.login.ForgetPasswordActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.login.PrivateAlertActivity;
import com.quavebex.trialops.mvp.ui.activity.login.PrivateAlertActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.login.SelectTenantSoftActivity;
import com.quavebex.trialops.mvp.ui.activity.login.SelectTenantSoftActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.login.SplashActivity;
import com.quavebex.trialops.mvp.ui.activity.login.SplashActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.message.MessageTransferActivity;
import com.quavebex.trialops.mvp.ui.activity.message.MessageTransferActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.AboutActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.BiometricActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.BiometricActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.ChangeTenantActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.ChangeTenantActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.FaqActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.FaqActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.MineForgetPassword;
import com.quavebex.trialops.mvp.ui.activity.mine.MineForgetPassword_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.ModifiPasswordActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.ModifiPasswordActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.SettingActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.SettingActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.mine.UserInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyDetailActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveCcSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentDetailActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentSingleListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentSingleListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendRecordActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendSuccessActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterUsersActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterUsersActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.PreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PreviewActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.ProjectAndSiteInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ProjectAndSiteInfoActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.RelatedQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RelatedQuestionActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.ReportQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ReportQuestionActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity_MembersInjector;
import com.quavebex.trialops.mvp.ui.activity.webview.WebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced for the whole class because the provider fields and the
 * factory calls in initialize work with generic Provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Private so the outer class cannot be instantiated. builder() is the only public way into this
  // file.
  private DaggerActivityComponent() {
  }

  // Each call returns a new, empty Builder, so two callers never share half-filled state. Both
  // setters must be called before build(), in either order.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs a component needs. It holds them in plain mutable fields until
  // build(). Setting a value twice keeps the last one, and the Builder can be reused to build a
  // second component from the same inputs.
  public static final class Builder {
    /**
     * Source of the activity and activity context. Only the two factory creates in initialize read
     * it, so the component depends on no other module state.
     */
    private ActivityModule activityModule;

    /**
     * Parent graph that supplies the application object for getApplicationContext. It is not
     * copied or wrapped, so the built component sees whatever that parent component returns at
     * call time.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so a Builder can only be obtained through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Passing null fails at once with a NullPointerException from Preconditions.checkNotNull
     * rather than later in build(). That keeps the stored field either unset or non-null.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check as activityModule. A null argument is rejected at this call, and a non-null
     * one replaces any value set before.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Validates that both inputs were provided, then constructs the implementation. Example:
     * builder().activityModule(m).build() passes the first check and then fails the second with an
     * IllegalStateException, because applicationComponent was never set.
     */
    public ActivityComponent build() {
      // Checks the module before the application component, so when both are missing the error
      // names ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() returns a distinct instance with its own cached providers. Two components
      // built from the same Builder therefore cache the activity separately, even though they read
      // from the same module.
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  // Holds the cached activity providers and a reference to the parent component, and implements
  // every inject overload of ActivityComponent. Each public inject delegates to a private injectX
  // helper. That helper first sets the base-class refresh presenter, then the screen's own
  // presenter fields, each from a factory method that builds a new presenter over a new
  // interactor.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Lazily filled by initialize with a DoubleCheck-wrapped factory. The first get() asks the
     * module for the context, and later calls return that same object.
     */
    private Provider<Context> ProvideActivityContextProvider;

    /**
     * Cached the same way as the context provider. getActivity therefore returns one Activity
     * instance for the life of this component.
     */
    private Provider<Activity> ProvideActivityProvider;

    /**
     * Kept so getApplicationContext can ask the parent for the application on every call. Unlike
     * the two providers, that value is not cached here.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Reached only from Builder.build(), which has already ensured both arguments are non-null.
     */
    private ActivityComponentImpl(ActivityModule activityModule,
        ApplicationComponent applicationComponent) {
      // Stored before initialize runs so the field is set by the time any getter could be reached.
      this.applicationComponent = applicationComponent;
      // Must run inside the constructor. Otherwise the two provider fields would still be null,
      // and the first getActivity or getActivityContext call would throw a NullPointerException.
      initialize(activityModule, applicationComponent);
    }

    /**
     * Requested by every injectX helper at least once, for the refresh field declared in the base
     * activity class. LoginActivity, SelectTenantSoftActivity and ChangeTenantActivity call it a
     * second time for their own field, so they end up holding two separate instances.
     */
    private SelectTenantPresenterImpl selectTenantPresenterImpl() {
      return new SelectTenantPresenterImpl(new SelectTenantInteractorImpl());
    }

    /**
     * Used only by injectSplashActivity. A new presenter and interactor pair is built on each
     * call, like every factory method here.
     */
    private DocConfigDetailPresenterImpl docConfigDetailPresenterImpl() {
      return new DocConfigDetailPresenterImpl(new DocConfigDetailInteractorImpl());
    }

    /**
     * Only LoginActivity receives this presenter. Because nothing is cached, injecting the same
     * activity twice replaces its presenter with a new one.
     */
    private LoginPresenterImpl loginPresenterImpl() {
      return new LoginPresenterImpl(new LoginInteractorImpl());
    }

    /**
     * Shared by LoginActivity and ChangeTenantActivity as a type only. Each activity gets its own
     * presenter and interactor.
     */
    private TenantAndSoftPresenterImpl tenantAndSoftPresenterImpl() {
      return new TenantAndSoftPresenterImpl(new TenantAndSoftInteractorImpl());
    }

    private LogoutPresenterImpl logoutPresenterImpl() {
      return new LogoutPresenterImpl(new LogoutInteractorImpl());
    }

    private ForgetPasswordPresenterImpl forgetPasswordPresenterImpl() {
      return new ForgetPasswordPresenterImpl(new ForgetPasswordInteractorImpl());
    }

    private PwdStrategyPresenterImpl pwdStrategyPresenterImpl() {
      return new PwdStrategyPresenterImpl(new PwdStrategyInteractorImpl());
    }

    /**
     * Pairs ModifyPasswordPresenterImpl with MofifyPasswordInteractorImpl. The two names differ,
     * so look up the interactor by the exact class name used here when tracing this dependency.
     */
    private ModifyPasswordPresenterImpl modifyPasswordPresenterImpl() {
      return new ModifyPasswordPresenterImpl(new MofifyPasswordInteractorImpl());
    }

    private BbsPresenterImpl bbsPresenterImpl() {
      return new BbsPresenterImpl(new BbsInteractorImpl());
    }

    /**
     * Requested by three screens: BbsEditActivity, FileHomeActivity and PdfPreviewActivity. Each
     * receives an independent uploader, so upload state kept in one presenter is never seen by
     * another screen.
     */
    private FileUploadPresenterImpl fileUploadPresenterImpl() {
      return new FileUploadPresenterImpl(new FileUploadInteractorImpl());
    }

    private CreateBbsPresenterImpl createBbsPresenterImpl() {
      return new CreateBbsPresenterImpl(new CreateBbsInteractorImpl());
    }

    private AdvListPresenterImpl advListPresenterImpl() {
      return new AdvListPresenterImpl(new AdvListInteractorImpl());
    }

    private UpdateAdvListPresenterImpl updateAdvListPresenterImpl() {
      return new UpdateAdvListPresenterImpl(new UpdateAdvListInteractorImpl());
    }

    /**
     * Used by SystemNotificationActivity and MessageTransferActivity. Both also receive
     * updateAdvListPresenterImpl and menuAndAuthPresenterImpl, so the two screens are wired with
     * the same trio of presenter types.
     */
    private QueryAdvPresenterImpl queryAdvPresenterImpl() {
      return new QueryAdvPresenterImpl(new QueryAdvInteractorImpl());
    }

    /**
     * The most widely requested screen-specific presenter in this component. Each of the many
     * activities that ask for it gets a separate instance, so any menu or permission result loaded
     * by one screen is not shared with another through this component.
     */
    private MenuAndAuthPresenterImpl menuAndAuthPresenterImpl() {
      return new MenuAndAuthPresenterImpl(new MenuAndAuthInteractorImpl());
    }

    private ContactUserPresenterImpl contactUserPresenterImpl() {
      return new ContactUserPresenterImpl(new ContactUserInteractorImpl());
    }

    private UserInspectPresenterImpl userInspectPresenterImpl() {
      return new UserInspectPresenterImpl(new UserInspectInteractorImpl());
    }

    private VisitNumberPresenterImpl visitNumberPresenterImpl() {
      return new VisitNumberPresenterImpl(new VisitNumberInteractorImpl());
    }

    private PdNeedApprovalPresenterImpl pdNeedApprovalPresenterImpl() {
      return new PdNeedApprovalPresenterImpl(new PdNeedApprovalInteractorImpl());
    }

    private CreateInspectPlanPresenterImpl createInspectPlanPresenterImpl() {
      return new CreateInspectPlanPresenterImpl(new CreateInspectPlanInteractorImpl());
    }

    private PlanDetailPresenterImpl planDetailPresenterImpl() {
      return new PlanDetailPresenterImpl(new PlanDetailInteractorImpl());
    }

    private ContactPersonPresenterImpl contactPersonPresenterImpl() {
      return new ContactPersonPresenterImpl(new ContactPersonInteractorImpl());
    }

    private InspectStatusPresenterImpl inspectStatusPresenterImpl() {
      return new InspectStatusPresenterImpl(new InspectStatusInteractorImpl());
    }

    private TaskListPresenterImpl taskListPresenterImpl() {
      return new TaskListPresenterImpl(new TaskListInteractorImpl());
    }

    private LetterSendRecordPresenterImpl letterSendRecordPresenterImpl() {
      return new LetterSendRecordPresenterImpl(new LetterSendRecordInteractorImpl());
    }

    private ApproveUserPresenterImpl approveUserPresenterImpl() {
      return new ApproveUserPresenterImpl(new ApproveUserInteractorImpl());
    }

    /**
     * Usually requested together with authPinPresenterImpl, for example by
     * ApproveUserSelectActivity, AcceptRejectActivity, LetterSendActivity, EditPdActivity,
     * SaeEditActivity and BiometricActivity. Each of those activities gets one instance of each.
     */
    private CheckPswdPresenterImpl checkPswdPresenterImpl() {
      return new CheckPswdPresenterImpl(new CheckPswdInteractorImpl());
    }

    private SubmitInspectPresenterImpl submitInspectPresenterImpl() {
      return new SubmitInspectPresenterImpl(new SubmitInspectInteractorImpl());
    }

    private AuthPinPresenterImpl authPinPresenterImpl() {
      return new AuthPinPresenterImpl(new AuthPinInteractorImpl());
    }

    private PassRejectPresenterImpl passRejectPresenterImpl() {
      return new PassRejectPresenterImpl(new PassRejectInteractorImpl());
    }

    /**
     * Requested by AcceptRejectActivity, EditPdActivity and SaeEditActivity. Each gets its own
     * presenter and interactor.
     */
    private NextNodePresenterImpl nextNodePresenterImpl() {
      return new NextNodePresenterImpl(new NextNodeInteractorImpl());
    }

    private ApproveHistoryPresenterImpl approveHistoryPresenterImpl() {
      return new ApproveHistoryPresenterImpl(new ApproveHistoryInteractorImpl());
    }

    private DownloadFilePresenterImpl downloadFilePresenterImpl() {
      return new DownloadFilePresenterImpl(new DownloadFileInteractorImpl());
    }

    private SendLetterPresenterImpl sendLetterPresenterImpl() {
      return new SendLetterPresenterImpl(new SendLetterInteractorImpl());
    }

    private ModifyPlanDetailPresenterImpl modifyPlanDetailPresenterImpl() {
      return new ModifyPlanDetailPresenterImpl(new ModifyPlanDetailInteractorImpl());
    }

    private LetterSendUsersPresenterImpl letterSendUsersPresenterImpl() {
      return new LetterSendUsersPresenterImpl(new LetterSendUsersInteractorImpl());
    }

    private LetterSendCcsPresenterImpl letterSendCcsPresenterImpl() {
      return new LetterSendCcsPresenterImpl(new LetterSendCcsInteractorImpl());
    }

    private SecondLevelPresenterImpl secondLevelPresenterImpl() {
      return new SecondLevelPresenterImpl(new SecondLevelInteractorImpl());
    }

    private SingleValuePresenterImpl singleValuePresenterImpl() {
      return new SingleValuePresenterImpl(new SingleValueInteractorImpl());
    }

    /**
     * Requested by EditQuestion, EditPd, IcfEdit, SaeEdit, AeEdit, CmEdit, PdCopyDetail and
     * SubjectList activities, each getting an independent instance.
     */
    private GetSubjectPresenterImpl getSubjectPresenterImpl() {
      return new GetSubjectPresenterImpl(new GetSubjectInteractorImpl());
    }

    private QuestionInitPresenterImpl questionInitPresenterImpl() {
      return new QuestionInitPresenterImpl(new QuestionInitInteractorImpl());
    }

    private QuestionDetailPresenterImpl questionDetailPresenterImpl() {
      return new QuestionDetailPresenterImpl(new QuestionDetailInteractorImpl());
    }

    private InitCascadePresenterImpl initCascadePresenterImpl() {
      return new InitCascadePresenterImpl(new InitCascadeInteractorImpl());
    }

    private DockingEdcPresenterImpl dockingEdcPresenterImpl() {
      return new DockingEdcPresenterImpl(new DockingEdcInteractorImpl());
    }

    /**
     * Pairs QueryQuestionPresenterImpl with QueryTypeInteractorImpl. The names do not match, so a
     * search for a QueryQuestion interactor will not find the class this presenter is actually
     * given.
     */
    private QueryQuestionPresenterImpl queryQuestionPresenterImpl() {
      return new QueryQuestionPresenterImpl(new QueryTypeInteractorImpl());
    }

    private UpdateQuestionPresenterImpl updateQuestionPresenterImpl() {
      return new UpdateQuestionPresenterImpl(new UpdateQuestionInteractorImpl());
    }

    private DeleteQuestionPresenterImpl deleteQuestionPresenterImpl() {
      return new DeleteQuestionPresenterImpl(new DeleteQuestionInteractorImpl());
    }

    private AddQuestionPresenterImpl addQuestionPresenterImpl() {
      return new AddQuestionPresenterImpl(new AddQuestionInteractorImpl());
    }

    /**
     * Among the most widely used factories, with eleven callers across the question, PD, subject,
     * comment and multi-record screens. Since each call builds anew, no remark detail state is
     * shared between those screens.
     */
    private RemarkDetailPresenterImpl remarkDetailPresenterImpl() {
      return new RemarkDetailPresenterImpl(new RemarkDetailInteractorImpl());
    }

    private PlanResolveDatePresenterImpl planResolveDatePresenterImpl() {
      return new PlanResolveDatePresenterImpl(new PlanResolveDateInteractorImpl());
    }

    private PdDetailPresenterImpl pdDetailPresenterImpl() {
      return new PdDetailPresenterImpl(new PdDetailInteractorImpl());
    }

    private UpdatePdPresenterImpl updatePdPresenterImpl() {
      return new UpdatePdPresenterImpl(new UpdatePdInteractorImpl());
    }

    private RevokePresenterImpl revokePresenterImpl() {
      return new RevokePresenterImpl(new RevokeInteractorImpl());
    }

    private PdDeletePresenterImpl pdDeletePresenterImpl() {
      return new PdDeletePresenterImpl(new PdDeleteInteractorImpl());
    }

    private LastTaskPresenterImpl lastTaskPresenterImpl() {
      return new LastTaskPresenterImpl(new LastTaskInteractorImpl());
    }

    private PdTablePresenterImpl pdTablePresenterImpl() {
      return new PdTablePresenterImpl(new PdTableInteractorImpl());
    }

    private AddPdPresenterImpl addPdPresenterImpl() {
      return new AddPdPresenterImpl(new AddPdInteractorImpl());
    }

    private FileInfoPresenterImpl fileInfoPresenterImpl() {
      return new FileInfoPresenterImpl(new FileInfoInteractorImpl());
    }

    private ExportPdfPdPresenterImpl exportPdfPdPresenterImpl() {
      return new ExportPdfPdPresenterImpl(new ExportPdfPdInteractorImpl());
    }

    private PdRemarkPresenterImpl pdRemarkPresenterImpl() {
      return new PdRemarkPresenterImpl(new PdRemarkInteractorImpl());
    }

    /**
     * Wires SubEntryPresenterImpl to GetSubEntryInteractorImpl. Only EditPdActivity and
     * PdCopyDetailActivity request it.
     */
    private SubEntryPresenterImpl subEntryPresenterImpl() {
      return new SubEntryPresenterImpl(new GetSubEntryInteractorImpl());
    }

    private PdFlowPresenterImpl pdFlowPresenterImpl() {
      return new PdFlowPresenterImpl(new PdFlowInteractorImpl());
    }

    private SubjectFormPresenterImpl subjectFormPresenterImpl() {
      return new SubjectFormPresenterImpl(new SubjectFormInteractorImpl());
    }

    /**
     * Gives SubjectValuePresenterImpl a SubjectBodyInteractorImpl, not an interactor named after
     * SubjectValue. IcfEdit, AeEdit and CmEdit activities request it; SaeEditActivity does not.
     */
    private SubjectValuePresenterImpl subjectValuePresenterImpl() {
      return new SubjectValuePresenterImpl(new SubjectBodyInteractorImpl());
    }

    /**
     * Used by six screens: IcfEdit, SaeEdit, AeEdit, CmEdit, SubjectCreate and EditConsent
     * activities. Each gets a separate instance.
     */
    private SubjectSavePresenterImpl subjectSavePresenterImpl() {
      return new SubjectSavePresenterImpl(new SubjectSaveInteractorImpl());
    }

    private DeleteSubjectValuePresenterImpl deleteSubjectValuePresenterImpl() {
      return new DeleteSubjectValuePresenterImpl(new DeleteSubjectValueInteractorImpl());
    }

    private GetSubjectSaePresenterImpl getSubjectSaePresenterImpl() {
      return new GetSubjectSaePresenterImpl(new GetSubjectSaeInteractorImpl());
    }

    private SaeNoPresenterImpl saeNoPresenterImpl() {
      return new SaeNoPresenterImpl(new SaeNoInteractorImpl());
    }

    private ReportRemarkPresenterImpl reportRemarkPresenterImpl() {
      return new ReportRemarkPresenterImpl(new ReportRemarkInteractorImpl());
    }

    private DownloadWordPresenterImpl downloadWordPresenterImpl() {
      return new DownloadWordPresenterImpl(new DownloadWordInteractorImpl());
    }

    private SaveReplyPresenterImpl saveReplyPresenterImpl() {
      return new SaveReplyPresenterImpl(new SaveReplyInteractorImpl());
    }

    private StatusSwitchPresenterImpl statusSwitchPresenterImpl() {
      return new StatusSwitchPresenterImpl(new StatusSwitchInteractorImpl());
    }

    private RemoveRemarkPresenterImpl removeRemarkPresenterImpl() {
      return new RemoveRemarkPresenterImpl(new RemoveRemarkInteractorImpl());
    }

    private RemoveReplyPresenterImpl removeReplyPresenterImpl() {
      return new RemoveReplyPresenterImpl(new RemoveReplyInteractorImpl());
    }

    private ModifyReplyPresenterImpl modifyReplyPresenterImpl() {
      return new ModifyReplyPresenterImpl(new ModifyReplyInteractorImpl());
    }

    private ReplyReplyPresenterImpl replyReplyPresenterImpl() {
      return new ReplyReplyPresenterImpl(new ReplyReplyInteractorImpl());
    }

    private ReplyUpdatePresenterImpl replyUpdatePresenterImpl() {
      return new ReplyUpdatePresenterImpl(new ReplyUpdateInteractorImpl());
    }

    private ReplyDeletePresenterImpl replyDeletePresenterImpl() {
      return new ReplyDeletePresenterImpl(new ReplyDeleteInteractorImpl());
    }

    private SaveMenuRemarkPresenterImpl saveMenuRemarkPresenterImpl() {
      return new SaveMenuRemarkPresenterImpl(new SaveMenuRemarkInteractorImpl());
    }

    private EditRemarkPresenterImpl editRemarkPresenterImpl() {
      return new EditRemarkPresenterImpl(new EditRemarkInteractorImpl());
    }

    private AddMultiRemarkPresenterImpl addMultiRemarkPresenterImpl() {
      return new AddMultiRemarkPresenterImpl(new AddMultiRemarkInteractorImpl());
    }

    private PdListParamPresenterImpl pdListParamPresenterImpl() {
      return new PdListParamPresenterImpl(new PdListParamInteractorImpl());
    }

    private PdListPresenterImpl pdListPresenterImpl() {
      return new PdListPresenterImpl(new PdListInteractorImpl());
    }

    private QuestionListPresenterImpl questionListPresenterImpl() {
      return new QuestionListPresenterImpl(new QuestionListInteractorImpl());
    }

    private SaeParamPresenterImpl saeParamPresenterImpl() {
      return new SaeParamPresenterImpl(new SaeParamInteractorImpl());
    }

    private SaeListPresenterImpl saeListPresenterImpl() {
      return new SaeListPresenterImpl(new SaeListInteractorImpl());
    }

    private SaveHabitPresenterImpl saveHabitPresenterImpl() {
      return new SaveHabitPresenterImpl(new SaveHabitInteractorImpl());
    }

    private PutHabitPresenterImpl putHabitPresenterImpl() {
      return new PutHabitPresenterImpl(new PutHabitInteractorImpl());
    }

    /**
     * GetPolicyPresenterImpl receives a PolicyInteractorImpl. Only PrivateAlertActivity asks for
     * it.
     */
    private GetPolicyPresenterImpl getPolicyPresenterImpl() {
      return new GetPolicyPresenterImpl(new PolicyInteractorImpl());
    }

    private SubjectStatusPresenterImpl subjectStatusPresenterImpl() {
      return new SubjectStatusPresenterImpl(new SubjectStatusInteractorImpl());
    }

    private ApproveTaskPresenterImpl approveTaskPresenterImpl() {
      return new ApproveTaskPresenterImpl(new ApproveTaskInteractorImpl());
    }

    private GetCreateFormPresenterImpl getCreateFormPresenterImpl() {
      return new GetCreateFormPresenterImpl(new GetCreateFormInteractorImpl());
    }

    private LastVisitPresenterImpl lastVisitPresenterImpl() {
      return new LastVisitPresenterImpl(new LastVisitInteractorImpl());
    }

    private CrfPresenterImpl crfPresenterImpl() {
      return new CrfPresenterImpl(new CrfInteractorImpl());
    }

    private SaveVisitPresenterImpl saveVisitPresenterImpl() {
      return new SaveVisitPresenterImpl(new SaveVisitInteractorImpl());
    }

    private VisitDetailPresenterImpl visitDetailPresenterImpl() {
      return new VisitDetailPresenterImpl(new VisitDetailInteractorImpl());
    }

    private DeleteVisitPresenterImpl deleteVisitPresenterImpl() {
      return new DeleteVisitPresenterImpl(new DeleteVisitInteractorImpl());
    }

    private VisitFlagPresenterImpl visitFlagPresenterImpl() {
      return new VisitFlagPresenterImpl(new VisitFlagInteractorImpl());
    }

    private VisitFormPresenterImpl visitFormPresenterImpl() {
      return new VisitFormPresenterImpl(new VisitFormInteractorImpl());
    }

    private FolderListPresenterImpl folderListPresenterImpl() {
      return new FolderListPresenterImpl(new FolderListInteractorImpl());
    }

    private FileDeletePresenterImpl fileDeletePresenterImpl() {
      return new FileDeletePresenterImpl(new FileDeleteInteractorImpl());
    }

    private CreateFileLackPresenterImpl createFileLackPresenterImpl() {
      return new CreateFileLackPresenterImpl(new CreateFileLackInteractorImpl());
    }

    private FileSearchPresenterImpl fileSearchPresenterImpl() {
      return new FileSearchPresenterImpl(new FileSearchInteractorImpl());
    }

    /**
     * SdvValuePresenterImpl is built over SdvInteractorImpl. Its only consumer is SdvActivity,
     * which also gets a SaveSdvPresenterImpl with its own interactor.
     */
    private SdvValuePresenterImpl sdvValuePresenterImpl() {
      return new SdvValuePresenterImpl(new SdvInteractorImpl());
    }

    private SaveSdvPresenterImpl saveSdvPresenterImpl() {
      return new SaveSdvPresenterImpl(new SaveSdvInteractorImpl());
    }

    private FileProjectAndSitePresenterImpl fileProjectAndSitePresenterImpl() {
      return new FileProjectAndSitePresenterImpl(new FileProjectAndSiteInteractorImpl());
    }

    private FileTemplatePresenterImpl fileTemplatePresenterImpl() {
      return new FileTemplatePresenterImpl(new FileTemplateInteractorImpl());
    }

    private SaveFileInfoPresenterImpl saveFileInfoPresenterImpl() {
      return new SaveFileInfoPresenterImpl(new SaveFileInfoInteractorImpl());
    }

    private EtmfFileUploadPresenterImpl etmfFileUploadPresenterImpl() {
      return new EtmfFileUploadPresenterImpl(new EtmfFileUploadInteractorImpl());
    }

    /**
     * EtmfFormItemsPresenterImpl (plural) is paired with EtmfFormItemInteractorImpl (singular).
     * Keep both exact names when editing imports or this factory.
     */
    private EtmfFormItemsPresenterImpl etmfFormItemsPresenterImpl() {
      return new EtmfFormItemsPresenterImpl(new EtmfFormItemInteractorImpl());
    }

    private EtmfInitPresenterImpl etmfInitPresenterImpl() {
      return new EtmfInitPresenterImpl(new EtmfInitInteractorImpl());
    }

    private EtmfApprovalPresenterImpl etmfApprovalPresenterImpl() {
      return new EtmfApprovalPresenterImpl(new EtmfApprovalInteractorImpl());
    }

    private UrgentPresenterImpl urgentPresenterImpl() {
      return new UrgentPresenterImpl(new UrgentTaskInteractorImpl());
    }

    private AddGroupValuePresenterImpl addGroupValuePresenterImpl() {
      return new AddGroupValuePresenterImpl(new AddGroupValueInteractorImpl());
    }

    private AddGroupPresenterImpl addGroupPresenterImpl() {
      return new AddGroupPresenterImpl(new AddGroupInteractorImpl());
    }

    private DeleteGroupValuePresenterImpl deleteGroupValuePresenterImpl() {
      return new DeleteGroupValuePresenterImpl(new DeleteGroupValueInteractorImpl());
    }

    private RelatedQuestionPresenterImpl relatedQuestionPresenterImpl() {
      return new RelatedQuestionPresenterImpl(new RelatedQuestionInteractorImpl());
    }

    private MustWritePresenterImpl mustWritePresenterImpl() {
      return new MustWritePresenterImpl(new MustWriteInteractorImpl());
    }

    private LogicPresenterImpl logicPresenterImpl() {
      return new LogicPresenterImpl(new LogicInteractorImpl());
    }

    private ReportSubmitCheckPresenterImpl reportSubmitCheckPresenterImpl() {
      return new ReportSubmitCheckPresenterImpl(new ReportSubmitCheckInteractorImpl());
    }

    private ProjectInfoPresenterImpl projectInfoPresenterImpl() {
      return new ProjectInfoPresenterImpl(new ProjectInfoInteractorImpl());
    }

    private SiteInfoPresenterImpl siteInfoPresenterImpl() {
      return new SiteInfoPresenterImpl(new SiteInfoInteractorImpl());
    }

    /**
     * Last of the presenter factories. From selectTenantPresenterImpl down to this one, each
     * method has the same shape: one new interactor passed to one new presenter's constructor,
     * with no caching and no arguments from the component.
     */
    private FaqPresenterImpl faqPresenterImpl() {
      return new FaqPresenterImpl(new FaqInteractorImpl());
    }

    /**
     * Creates the module-backed factories and wraps each in DoubleCheck. The wrapping makes the
     * first get() call the module and every later get() return that cached result. Only the module
     * argument is read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule,
        final ApplicationComponent applicationComponent) {
      // The factory reads from the module passed in, not from a field. That is why the constructor
      // must call this with the same module the Builder received.
      this.ProvideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModule));
      // Kept separate from the context provider, so the Activity and the activity Context are each
      // cached independently. Whether they are the same object depends on the module.
      this.ProvideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
    }

    /**
     * Returns the cached activity context. Before the first call nothing is fetched from the
     * module, and after it the same object is returned for this component's lifetime.
     */
    @Override
    public Context getActivityContext() {
      return ProvideActivityContextProvider.get();
    }

    /**
     * Not cached. Each call asks the parent component again, and
     * Preconditions.checkNotNullFromComponent throws a NullPointerException if the parent returns
     * null.
     */
    @Override
    public Context getApplicationContext() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApplication());
    }

    /**
     * Same caching as getActivityContext. Two calls on one component return the same Activity.
     */
    @Override
    public Activity getActivity() {
      return ProvideActivityProvider.get();
    }

    /**
     * Every inject overload follows this pattern: delegate to the matching private helper and
     * discard its return value. Java picks the overload by the argument's static type, so a
     * subclass passed as one of these types is filled only with that type's fields.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SelectTenantSoftActivity activity) {
      injectSelectTenantSoftActivity(activity);
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    @Override
    public void inject(ModifiPasswordActivity activity) {
      injectModifiPasswordActivity(activity);
    }

    /**
     * The parameter is named after the class rather than "activity", but the delegation is
     * identical to the other overloads.
     */
    @Override
    public void inject(MineForgetPassword mineForgetPassword) {
      injectMineForgetPassword(mineForgetPassword);
    }

    @Override
    public void inject(ChangeTenantActivity activity) {
      injectChangeTenantActivity(activity);
    }

    @Override
    public void inject(BbsSearchActivity activity) {
      injectBbsSearchActivity(activity);
    }

    @Override
    public void inject(BbsEditActivity activity) {
      injectBbsEditActivity(activity);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(ContactSearchActivity activity) {
      injectContactSearchActivity(activity);
    }

    @Override
    public void inject(SystemNotificationActivity activity) {
      injectSystemNotificationActivity(activity);
    }

    /**
     * Uses the class name ContactAcitvity exactly as declared. Callers must pass that type to
     * reach this overload.
     */
    @Override
    public void inject(ContactAcitvity acitvity) {
      injectContactAcitvity(acitvity);
    }

    @Override
    public void inject(CreatePlanActivity activity) {
      injectCreatePlanActivity(activity);
    }

    @Override
    public void inject(ProjectSelectActivity activity) {
      injectProjectSelectActivity(activity);
    }

    @Override
    public void inject(SiteSelectActivity activity) {
      injectSiteSelectActivity(activity);
    }

    @Override
    public void inject(PlanHomeActivity activity) {
      injectPlanHomeActivity(activity);
    }

    @Override
    public void inject(PersonSelectActivity activity) {
      injectPersonSelectActivity(activity);
    }

    @Override
    public void inject(PlanReportDetailActivity activity) {
      injectPlanReportDetailActivity(activity);
    }

    @Override
    public void inject(ApproveUserSelectActivity activity) {
      injectApproveUserSelectActivity(activity);
    }

    @Override
    public void inject(AcceptRejectActivity activity) {
      injectAcceptRejectActivity(activity);
    }

    @Override
    public void inject(NextNodeUserSelectActivity activity) {
      injectNextNodeUserSelectActivity(activity);
    }

    @Override
    public void inject(ApproveHistoryActivity activity) {
      injectApproveHistoryActivity(activity);
    }

    @Override
    public void inject(LetterSendRecordActivity activity) {
      injectLetterSendRecordActivity(activity);
    }

    @Override
    public void inject(LetterDetailActivity activity) {
      injectLetterDetailActivity(activity);
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectPreviewActivity(activity);
    }

    @Override
    public void inject(LetterSendActivity activity) {
      injectLetterSendActivity(activity);
    }

    @Override
    public void inject(LetterSendSuccessActivity activity) {
      injectLetterSendSuccessActivity(activity);
    }

    @Override
    public void inject(RealDoActivity activity) {
      injectRealDoActivity(activity);
    }

    @Override
    public void inject(LetterUsersActivity activity) {
      injectLetterUsersActivity(activity);
    }

    /**
     * Reached for ChatActivity, whose helper sets only the inherited refresh presenter. No
     * chat-specific presenter is supplied by this component.
     */
    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void inject(AllGroupActivity activity) {
      injectAllGroupActivity(activity);
    }

    @Override
    public void inject(ContactInfoActivity activity) {
      injectContactInfoActivity(activity);
    }

    @Override
    public void inject(SecondLevelActivity activity) {
      injectSecondLevelActivity(activity);
    }

    @Override
    public void inject(EditQuestionActivity activity) {
      injectEditQuestionActivity(activity);
    }

    @Override
    public void inject(EditPdActivity activity) {
      injectEditPdActivity(activity);
    }

    @Override
    public void inject(SubjectHomeActivity activity) {
      injectSubjectHomeActivity(activity);
    }

    @Override
    public void inject(IcfEditActivity activity) {
      injectIcfEditActivity(activity);
    }

    @Override
    public void inject(SaeEditActivity activity) {
      injectSaeEditActivity(activity);
    }

    @Override
    public void inject(AeEditActivity activity) {
      injectAeEditActivity(activity);
    }

    @Override
    public void inject(CmEditActivity activity) {
      injectCmEditActivity(activity);
    }

    @Override
    public void inject(RemarkEditActivity activity) {
      injectRemarkEditActivity(activity);
    }

    @Override
    public void inject(ApproveCcSelectActivity activity) {
      injectApproveCcSelectActivity(activity);
    }

    /**
     * Like several screens in this list, FileSelectorBridgeActivity gets no screen-specific
     * presenter here. Only the base-class refresh field is set.
     */
    @Override
    public void inject(FileSelectorBridgeActivity activity) {
      injectFileSelectorBridgeActivity(activity);
    }

    @Override
    public void inject(CommonPreviewActivity activity) {
      injectCommonPreviewActivity(activity);
    }

    @Override
    public void inject(PrivatePolicyActivity activity) {
      injectPrivatePolicyActivity(activity);
    }

    @Override
    public void inject(CommentDetailActivity activity) {
      injectCommentDetailActivity(activity);
    }

    @Override
    public void inject(CommentListActivity activity) {
      injectCommentListActivity(activity);
    }

    @Override
    public void inject(CommentSingleListActivity activity) {
      injectCommentSingleListActivity(activity);
    }

    @Override
    public void inject(EditCommentActivity activity) {
      injectEditCommentActivity(activity);
    }

    @Override
    public void inject(PdListActivity activity) {
      injectPdListActivity(activity);
    }

    @Override
    public void inject(PdCopyActivity activity) {
      injectPdCopyActivity(activity);
    }

    @Override
    public void inject(PdCopyDetailActivity activity) {
      injectPdCopyDetailActivity(activity);
    }

    @Override
    public void inject(QuestionListActivity activity) {
      injectQuestionListActivity(activity);
    }

    @Override
    public void inject(SaeListActivity activity) {
      injectSaeListActivity(activity);
    }

    @Override
    public void inject(PrivateAlertActivity activity) {
      injectPrivateAlertActivity(activity);
    }

    @Override
    public void inject(SubjectListActivity activity) {
      injectSubjectListActivity(activity);
    }

    @Override
    public void inject(ApproveTaskListActivity activity) {
      injectApproveTaskListActivity(activity);
    }

    @Override
    public void inject(SubjectCreateActivity activity) {
      injectSubjectCreateActivity(activity);
    }

    @Override
    public void inject(EditConsentActivity activity) {
      injectEditConsentActivity(activity);
    }

    @Override
    public void inject(VisitDetailActivity activity) {
      injectVisitDetailActivity(activity);
    }

    @Override
    public void inject(FileHomeActivity activity) {
      injectFileHomeActivity(activity);
    }

    @Override
    public void inject(FileSearchActivity activity) {
      injectFileSearchActivity(activity);
    }

    @Override
    public void inject(TransferListActivity activity) {
      injectTransferListActivity(activity);
    }

    @Override
    public void inject(SdvActivity activity) {
      injectSdvActivity(activity);
    }

    @Override
    public void inject(FileEditActivity activity) {
      injectFileEditActivity(activity);
    }

    @Override
    public void inject(ImageEditHomeActivity activity) {
      injectImageEditHomeActivity(activity);
    }

    @Override
    public void inject(PdfPreviewActivity activity) {
      injectPdfPreviewActivity(activity);
    }

    @Override
    public void inject(ImageGalleryActivity activity) {
      injectImageGalleryActivity(activity);
    }

    @Override
    public void inject(TodoTaskActivity activity) {
      injectTodoTaskActivity(activity);
    }

    @Override
    public void inject(EditMultiRecordActivity activity) {
      injectEditMultiRecordActivity(activity);
    }

    @Override
    public void inject(RelatedQuestionActivity activity) {
      injectRelatedQuestionActivity(activity);
    }

    @Override
    public void inject(MustWriteActivity activity) {
      injectMustWriteActivity(activity);
    }

    @Override
    public void inject(ReportQuestionActivity activity) {
      injectReportQuestionActivity(activity);
    }

    @Override
    public void inject(MessageTransferActivity activity) {
      injectMessageTransferActivity(activity);
    }

    @Override
    public void inject(ProjectAndSiteInfoActivity activity) {
      injectProjectAndSiteInfoActivity(activity);
    }

    @Override
    public void inject(GroupInfoActivity activity) {
      injectGroupInfoActivity(activity);
    }

    @Override
    public void inject(GroupRemarkActivity activity) {
      injectGroupRemarkActivity(activity);
    }

    @Override
    public void inject(GroupMemberActivity activity) {
      injectGroupMemberActivity(activity);
    }

    @Override
    public void inject(BiometricActivity activity) {
      injectBiometricActivity(activity);
    }

    @Override
    public void inject(ETimeHomeActivity activity) {
      injectETimeHomeActivity(activity);
    }

    @Override
    public void inject(ETimeWebViewActivity activity) {
      injectETimeWebViewActivity(activity);
    }

    @Override
    public void inject(TbsTestActivity activity) {
      injectTbsTestActivity(activity);
    }

    @Override
    public void inject(EtmfWebViewActivity activity) {
      injectEtmfWebViewActivity(activity);
    }

    @Override
    public void inject(FileTaskCenterActivity activity) {
      injectFileTaskCenterActivity(activity);
    }

    @Override
    public void inject(FilePlanEmptyActivity activity) {
      injectFilePlanEmptyActivity(activity);
    }

    @Override
    public void inject(FaqActivity activity) {
      injectFaqActivity(activity);
    }

    /**
     * The one overload for a type outside the mvp.ui package tree. It still injects through
     * BaseActivity_MembersInjector, so the refresh field it fills is declared on BaseActivity.
     */
    @Override
    public void inject(PictureListActivity activity) {
      injectPictureListActivity(activity);
    }

    /**
     * Accepts the base type BaseFileActivity directly. An instance passed with that static type
     * gets only the refresh field, even if its runtime class is a subclass with its own injected
     * fields.
     */
    @Override
    public void inject(BaseFileActivity activity) {
      injectBaseFileActivity(activity);
    }

    /**
     * One of only two helpers that inject through BaseTransparentActivity_MembersInjector instead
     * of BaseActivity_MembersInjector, which means the refresh field is declared on the
     * transparent base. The splash screen also gets one DocConfigDetail presenter, so two
     * presenter objects are created in total.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Set before the subclass field, following the base-then-subclass order used by every
      // helper. That way subclass wiring never runs against an unset base field.
      BaseTransparentActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SplashActivity_MembersInjector.injectMDocConfigDetailPresenterImpl(instance, docConfigDetailPresenterImpl());
      return instance;
    }

    /**
     * Sets only the inherited refresh field. MainActivity receives no other presenter from this
     * component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Creates four presenters for one activity. Two of them are separate SelectTenantPresenterImpl
     * instances: one in the inherited refresh field and one in LoginActivity's own field, so they
     * do not share state.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      LoginActivity_MembersInjector.injectMLoginPresenterImpl(instance, loginPresenterImpl());
      LoginActivity_MembersInjector.injectMSelectTenantPresenterImpl(instance, selectTenantPresenterImpl());
      LoginActivity_MembersInjector.injectMTenantAndSoftPresenterImpl(instance, tenantAndSoftPresenterImpl());
      return instance;
    }

    /**
     * Like LoginActivity, this screen holds two distinct SelectTenantPresenterImpl objects, one
     * inherited and one of its own. It receives no other presenter.
     */
    private SelectTenantSoftActivity injectSelectTenantSoftActivity(SelectTenantSoftActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SelectTenantSoftActivity_MembersInjector.injectMSelectTenantPresenterImpl(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring. The activity gets one SelectTenantPresenterImpl and nothing else from this
     * component.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Same minimal wiring as UserInfoActivity: only the inherited refresh presenter is set.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Two presenters in total: the inherited refresh presenter and a LogoutPresenterImpl over a
     * new LogoutInteractorImpl.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SettingActivity_MembersInjector.injectMLogoutPresenterImpl(instance, logoutPresenterImpl());
      return instance;
    }

    /**
     * Adds one ForgetPasswordPresenterImpl. MineForgetPassword is wired the same way but gets its
     * own separate instance.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ForgetPasswordActivity_MembersInjector.injectMForgetPasswordPresenterImpl(instance, forgetPasswordPresenterImpl());
      return instance;
    }

    /**
     * Gets the password strategy presenter before the modify presenter. Both are independent, so
     * the order only fixes which field is assigned first.
     */
    private ModifiPasswordActivity injectModifiPasswordActivity(ModifiPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ModifiPasswordActivity_MembersInjector.injectMPwdStrategyPresenterImpl(instance, pwdStrategyPresenterImpl());
      ModifiPasswordActivity_MembersInjector.injectMModifyPasswordPresenterImpl(instance, modifyPasswordPresenterImpl());
      return instance;
    }

    /**
     * Mirrors ForgetPasswordActivity's wiring, with its own ForgetPasswordInteractorImpl.
     */
    private MineForgetPassword injectMineForgetPassword(MineForgetPassword instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      MineForgetPassword_MembersInjector.injectMForgetPasswordPresenterImpl(instance, forgetPasswordPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: two separate SelectTenantPresenterImpl instances (inherited and own) plus
     * a TenantAndSoftPresenterImpl. This is the Login wiring without the login presenter.
     */
    private ChangeTenantActivity injectChangeTenantActivity(ChangeTenantActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ChangeTenantActivity_MembersInjector.injectMSelectTenantPresenterImpl(instance, selectTenantPresenterImpl());
      ChangeTenantActivity_MembersInjector.injectMTenantAndSoftPresenterImpl(instance, tenantAndSoftPresenterImpl());
      return instance;
    }

    /**
     * Adds a single BbsPresenterImpl alongside the inherited refresh field.
     */
    private BbsSearchActivity injectBbsSearchActivity(BbsSearchActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      BbsSearchActivity_MembersInjector.injectMBbsPresenterImpl(instance, bbsPresenterImpl());
      return instance;
    }

    /**
     * Three presenters, one of them an upload presenter that is a different instance from the ones
     * FileHomeActivity or PdfPreviewActivity receive.
     */
    private BbsEditActivity injectBbsEditActivity(BbsEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      BbsEditActivity_MembersInjector.injectMFileUploadPresenterImpl(instance, fileUploadPresenterImpl());
      BbsEditActivity_MembersInjector.injectMCreateBbsPresenterImpl(instance, createBbsPresenterImpl());
      return instance;
    }

    /**
     * No screen-specific presenter. Only the base refresh field is filled.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only, like WebViewActivity.
     */
    private ContactSearchActivity injectContactSearchActivity(ContactSearchActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Five presenter objects in total: the inherited refresh presenter plus list, update, query
     * and menu presenters. Each has its own interactor.
     */
    private SystemNotificationActivity injectSystemNotificationActivity(SystemNotificationActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SystemNotificationActivity_MembersInjector.injectMAdvListPresenterImpl(instance, advListPresenterImpl());
      SystemNotificationActivity_MembersInjector.injectMUpdateAdvListPresenterImpl(instance, updateAdvListPresenterImpl());
      SystemNotificationActivity_MembersInjector.injectMQueryAdvPresenterImpl(instance, queryAdvPresenterImpl());
      SystemNotificationActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      return instance;
    }

    /**
     * Adds one ContactUserPresenterImpl. GroupInfoActivity is given the same presenter type but a
     * separate instance.
     */
    private ContactAcitvity injectContactAcitvity(ContactAcitvity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ContactAcitvity_MembersInjector.injectMContactUserPresenterImpl(instance, contactUserPresenterImpl());
      return instance;
    }

    /**
     * Eight presenters in all: the inherited one plus seven for inspection, visit number, approval
     * need, plan creation, plan detail, menu and contact person. All eight are independent new
     * objects.
     */
    private CreatePlanActivity injectCreatePlanActivity(CreatePlanActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMUserInspectPresenterImpl(instance, userInspectPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMVisitNumberPresenterImpl(instance, visitNumberPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMPdNeedApprovalPresenterImpl(instance, pdNeedApprovalPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMCreateInspectPlanPresenterImpl(instance, createInspectPlanPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      CreatePlanActivity_MembersInjector.injectMContactPersonPresenterImpl(instance, contactPersonPresenterImpl());
      return instance;
    }

    /**
     * Only the inherited refresh presenter is set.
     */
    private ProjectSelectActivity injectProjectSelectActivity(ProjectSelectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Same minimal wiring as ProjectSelectActivity.
     */
    private SiteSelectActivity injectSiteSelectActivity(SiteSelectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: the inherited one, then menu, inspect status and task list. Each is created
     * new for this call.
     */
    private PlanHomeActivity injectPlanHomeActivity(PlanHomeActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PlanHomeActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      PlanHomeActivity_MembersInjector.injectMInspectStatusPresenterImpl(instance, inspectStatusPresenterImpl());
      PlanHomeActivity_MembersInjector.injectMTaskListPresenterImpl(instance, taskListPresenterImpl());
      return instance;
    }

    /**
     * The two user-list presenters are built with no-argument constructors directly inline. Unlike
     * every other presenter here, no factory method and no interactor is involved.
     */
    private PersonSelectActivity injectPersonSelectActivity(PersonSelectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      // Called inline rather than through a factory method, so any change to this presenter's
      // constructor has to be made at this call.
      PersonSelectActivity_MembersInjector.injectMProjectUserPresenterImpl(instance, new ListProjectUserPresenterImpl());
      PersonSelectActivity_MembersInjector.injectMSiteUserPresenterImpl(instance, new ListSiteUserPresenterImpl());
      return instance;
    }

    /**
     * Adds a letter send record presenter and a plan detail presenter. Three presenter objects in
     * total.
     */
    private PlanReportDetailActivity injectPlanReportDetailActivity(PlanReportDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PlanReportDetailActivity_MembersInjector.injectMLetterSendRecordPresenterImpl(instance, letterSendRecordPresenterImpl());
      PlanReportDetailActivity_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      return instance;
    }

    /**
     * Five presenters: the inherited one plus approve user, password check, submit inspect and PIN
     * auth.
     */
    private ApproveUserSelectActivity injectApproveUserSelectActivity(ApproveUserSelectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ApproveUserSelectActivity_MembersInjector.injectMApproveUserPresenterImpl(instance, approveUserPresenterImpl());
      ApproveUserSelectActivity_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      ApproveUserSelectActivity_MembersInjector.injectMSubmitInspectPresenterImpl(instance, submitInspectPresenterImpl());
      ApproveUserSelectActivity_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      return instance;
    }

    /**
     * Five presenters: the inherited one plus pass/reject, next node, password check and PIN auth.
     * The check and auth instances are separate from any other screen's.
     */
    private AcceptRejectActivity injectAcceptRejectActivity(AcceptRejectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      AcceptRejectActivity_MembersInjector.injectMPassRejectPresenterImpl(instance, passRejectPresenterImpl());
      AcceptRejectActivity_MembersInjector.injectMNextNodePresenterImpl(instance, nextNodePresenterImpl());
      AcceptRejectActivity_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      AcceptRejectActivity_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      return instance;
    }

    /**
     * Adds one PassRejectPresenterImpl, a different instance from the one AcceptRejectActivity
     * holds.
     */
    private NextNodeUserSelectActivity injectNextNodeUserSelectActivity(NextNodeUserSelectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      NextNodeUserSelectActivity_MembersInjector.injectMPassRejectPresenterImpl(instance, passRejectPresenterImpl());
      return instance;
    }

    /**
     * One screen-specific presenter over a new ApproveHistoryInteractorImpl. EditPd and SaeEdit
     * activities receive the same type separately.
     */
    private ApproveHistoryActivity injectApproveHistoryActivity(ApproveHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ApproveHistoryActivity_MembersInjector.injectMApproveHistoryPresenterImpl(instance, approveHistoryPresenterImpl());
      return instance;
    }

    /**
     * Adds a LetterSendRecordPresenterImpl, independent of the one PlanReportDetailActivity gets.
     */
    private LetterSendRecordActivity injectLetterSendRecordActivity(LetterSendRecordActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      LetterSendRecordActivity_MembersInjector.injectMLetterSendRecordPresenterImpl(instance, letterSendRecordPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring. The letter detail screen gets no extra presenter here.
     */
    private LetterDetailActivity injectLetterDetailActivity(LetterDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Adds a DownloadFilePresenterImpl. That is the only file-download presenter created anywhere
     * in this component.
     */
    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PreviewActivity_MembersInjector.injectMDownloadFilePresenterImpl(instance, downloadFilePresenterImpl());
      return instance;
    }

    /**
     * Four presenters: the inherited one, then PIN auth, password check and letter sending,
     * assigned in that order.
     */
    private LetterSendActivity injectLetterSendActivity(LetterSendActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      LetterSendActivity_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      LetterSendActivity_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      LetterSendActivity_MembersInjector.injectMSendLetterPresenterImpl(instance, sendLetterPresenterImpl());
      return instance;
    }

    /**
     * Only the base refresh field is set.
     */
    private LetterSendSuccessActivity injectLetterSendSuccessActivity(LetterSendSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, plan detail and modify plan detail.
     */
    private RealDoActivity injectRealDoActivity(RealDoActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      RealDoActivity_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      RealDoActivity_MembersInjector.injectMModifyPlanDetailPresenterImpl(instance, modifyPlanDetailPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited plus separate user and CC list presenters, each with its own
     * interactor.
     */
    private LetterUsersActivity injectLetterUsersActivity(LetterUsersActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      LetterUsersActivity_MembersInjector.injectMLetterSendUsersPresenterImpl(instance, letterSendUsersPresenterImpl());
      LetterUsersActivity_MembersInjector.injectMLetterSendCcsPresenterImpl(instance, letterSendCcsPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring, same as ChatActivity.
     */
    private AllGroupActivity injectAllGroupActivity(AllGroupActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Only the inherited refresh presenter is set.
     */
    private ContactInfoActivity injectContactInfoActivity(ContactInfoActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, second level and single value.
     */
    private SecondLevelActivity injectSecondLevelActivity(SecondLevelActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SecondLevelActivity_MembersInjector.injectMSecondLevelPresenterImpl(instance, secondLevelPresenterImpl());
      SecondLevelActivity_MembersInjector.injectMSingleValuePresenterImpl(instance, singleValuePresenterImpl());
      return instance;
    }

    /**
     * Thirteen presenter objects: the inherited one plus twelve screen fields. With one interactor
     * each, a single injection creates thirteen interactors as well.
     */
    private EditQuestionActivity injectEditQuestionActivity(EditQuestionActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMQuestionInitPresenterImpl(instance, questionInitPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMQuestionDetailPresenterImpl(instance, questionDetailPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMInitCascadePresenterImpl(instance, initCascadePresenterImpl());
      EditQuestionActivity_MembersInjector.injectMDockingEdcPresenterImpl(instance, dockingEdcPresenterImpl());
      // Receives QueryQuestionPresenterImpl, which is backed by QueryTypeInteractorImpl as defined
      // in queryQuestionPresenterImpl().
      EditQuestionActivity_MembersInjector.injectMQueryQuestionPresenterImpl(instance, queryQuestionPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMUpdateQuestionPresenterImpl(instance, updateQuestionPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMDeleteQuestionPresenterImpl(instance, deleteQuestionPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMAddQuestionPresenterImpl(instance, addQuestionPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      EditQuestionActivity_MembersInjector.injectMPlanResolveDatePresenterImpl(instance, planResolveDatePresenterImpl());
      return instance;
    }

    /**
     * The largest wiring in the component: twenty-one presenters, one inherited and twenty of the
     * screen's own. Each comes with a new interactor, so one injection creates forty-two objects.
     */
    private EditPdActivity injectEditPdActivity(EditPdActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      EditPdActivity_MembersInjector.injectMPdDetailPresenterImpl(instance, pdDetailPresenterImpl());
      EditPdActivity_MembersInjector.injectMUpdatePdPresenterImpl(instance, updatePdPresenterImpl());
      EditPdActivity_MembersInjector.injectMNextNodePresenterImpl(instance, nextNodePresenterImpl());
      EditPdActivity_MembersInjector.injectMRevokePresenterImpl(instance, revokePresenterImpl());
      EditPdActivity_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      EditPdActivity_MembersInjector.injectMPdDeletePresenterImpl(instance, pdDeletePresenterImpl());
      EditPdActivity_MembersInjector.injectMLastTaskPresenterImpl(instance, lastTaskPresenterImpl());
      EditPdActivity_MembersInjector.injectMPdTablePresenterImpl(instance, pdTablePresenterImpl());
      EditPdActivity_MembersInjector.injectMAddPdPresenterImpl(instance, addPdPresenterImpl());
      EditPdActivity_MembersInjector.injectMFileInfoPresenterImpl(instance, fileInfoPresenterImpl());
      EditPdActivity_MembersInjector.injectMExportPdfPdPresenterImpl(instance, exportPdfPdPresenterImpl());
      EditPdActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      EditPdActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      EditPdActivity_MembersInjector.injectMPdRemarkPresenterImpl(instance, pdRemarkPresenterImpl());
      EditPdActivity_MembersInjector.injectMApproveHistoryPresenterImpl(instance, approveHistoryPresenterImpl());
      EditPdActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      EditPdActivity_MembersInjector.injectMPdNeedApprovalPresenterImpl(instance, pdNeedApprovalPresenterImpl());
      // Supplies SubEntryPresenterImpl, whose interactor is GetSubEntryInteractorImpl.
      EditPdActivity_MembersInjector.injectMSubEntryPresenterImpl(instance, subEntryPresenterImpl());
      EditPdActivity_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      EditPdActivity_MembersInjector.injectMPdFlowPresenterImpl(instance, pdFlowPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring. SubjectHomeActivity receives no subject presenters from this component.
     */
    private SubjectHomeActivity injectSubjectHomeActivity(SubjectHomeActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Seven presenters: inherited, subject, remark detail, form, value, save and delete-value.
     * AeEdit and CmEdit activities get the same seven types, assigned in a different order.
     */
    private IcfEditActivity injectIcfEditActivity(IcfEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      IcfEditActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      IcfEditActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      IcfEditActivity_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      IcfEditActivity_MembersInjector.injectMSubjectValuePresenterImpl(instance, subjectValuePresenterImpl());
      IcfEditActivity_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      IcfEditActivity_MembersInjector.injectMDeleteSubjectValuePresenterImpl(instance, deleteSubjectValuePresenterImpl());
      return instance;
    }

    /**
     * Sixteen presenters. It has no SubjectValuePresenterImpl, unlike the ICF, AE and CM editors,
     * and adds SAE-specific ones such as GetSubjectSae and SaeNo.
     */
    private SaeEditActivity injectSaeEditActivity(SaeEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SaeEditActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      SaeEditActivity_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      SaeEditActivity_MembersInjector.injectMGetSubjectSaePresenterImpl(instance, getSubjectSaePresenterImpl());
      SaeEditActivity_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      SaeEditActivity_MembersInjector.injectMNextNodePresenterImpl(instance, nextNodePresenterImpl());
      SaeEditActivity_MembersInjector.injectMRevokePresenterImpl(instance, revokePresenterImpl());
      SaeEditActivity_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      SaeEditActivity_MembersInjector.injectMSaeNoPresenterImpl(instance, saeNoPresenterImpl());
      SaeEditActivity_MembersInjector.injectMLastTaskPresenterImpl(instance, lastTaskPresenterImpl());
      SaeEditActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      SaeEditActivity_MembersInjector.injectMDeleteSubjectValuePresenterImpl(instance, deleteSubjectValuePresenterImpl());
      SaeEditActivity_MembersInjector.injectMApproveHistoryPresenterImpl(instance, approveHistoryPresenterImpl());
      SaeEditActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      SaeEditActivity_MembersInjector.injectMPdNeedApprovalPresenterImpl(instance, pdNeedApprovalPresenterImpl());
      SaeEditActivity_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      return instance;
    }

    /**
     * Seven presenters, the same types as IcfEditActivity. Here remark detail is assigned last
     * rather than second.
     */
    private AeEditActivity injectAeEditActivity(AeEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      AeEditActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      AeEditActivity_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      AeEditActivity_MembersInjector.injectMSubjectValuePresenterImpl(instance, subjectValuePresenterImpl());
      AeEditActivity_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      AeEditActivity_MembersInjector.injectMDeleteSubjectValuePresenterImpl(instance, deleteSubjectValuePresenterImpl());
      AeEditActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      return instance;
    }

    /**
     * Seven presenters, the same set as AeEditActivity, with delete-value assigned last.
     */
    private CmEditActivity injectCmEditActivity(CmEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      CmEditActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      CmEditActivity_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      CmEditActivity_MembersInjector.injectMSubjectValuePresenterImpl(instance, subjectValuePresenterImpl());
      CmEditActivity_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      CmEditActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      CmEditActivity_MembersInjector.injectMDeleteSubjectValuePresenterImpl(instance, deleteSubjectValuePresenterImpl());
      return instance;
    }

    /**
     * Adds a ReportRemarkPresenterImpl. EditCommentActivity holds its own separate one.
     */
    private RemarkEditActivity injectRemarkEditActivity(RemarkEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      RemarkEditActivity_MembersInjector.injectMReportRemarkPresenterImpl(instance, reportRemarkPresenterImpl());
      return instance;
    }

    /**
     * Only the base field is set.
     */
    private ApproveCcSelectActivity injectApproveCcSelectActivity(ApproveCcSelectActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private FileSelectorBridgeActivity injectFileSelectorBridgeActivity(FileSelectorBridgeActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Adds a DownloadWordPresenterImpl, the only consumer of that factory.
     */
    private CommonPreviewActivity injectCommonPreviewActivity(CommonPreviewActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      CommonPreviewActivity_MembersInjector.injectMDownloadWordPresenterImpl(instance, downloadWordPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring, same as AboutActivity.
     */
    private PrivatePolicyActivity injectPrivatePolicyActivity(PrivatePolicyActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Twelve presenters: the inherited one plus eleven covering replies, remarks, status switching
     * and PD detail. Each is a separate object with its own interactor.
     */
    private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMSaveReplyPresenterImpl(instance, saveReplyPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMSecondLevelPresenterImpl(instance, secondLevelPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMStatusSwitchPresenterImpl(instance, statusSwitchPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMRemoveRemarkPresenterImpl(instance, removeRemarkPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMRemoveReplyPresenterImpl(instance, removeReplyPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMModifyReplyPresenterImpl(instance, modifyReplyPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMReplyReplyPresenterImpl(instance, replyReplyPresenterImpl());
      CommentDetailActivity_MembersInjector.injectMReplyUpdatePresenterImpl(instance, replyUpdatePresenterImpl());
      CommentDetailActivity_MembersInjector.injectMReplyDeletePresenterImpl(instance, replyDeletePresenterImpl());
      CommentDetailActivity_MembersInjector.injectMPdDetailPresenterImpl(instance, pdDetailPresenterImpl());
      return instance;
    }

    /**
     * Six presenters: inherited, second level, status switch, remove remark, remark detail and PD
     * detail.
     */
    private CommentListActivity injectCommentListActivity(CommentListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      CommentListActivity_MembersInjector.injectMSecondLevelPresenterImpl(instance, secondLevelPresenterImpl());
      CommentListActivity_MembersInjector.injectMStatusSwitchPresenterImpl(instance, statusSwitchPresenterImpl());
      CommentListActivity_MembersInjector.injectMRemoveRemarkPresenterImpl(instance, removeRemarkPresenterImpl());
      CommentListActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      CommentListActivity_MembersInjector.injectMPdDetailPresenterImpl(instance, pdDetailPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, second level and remove remark.
     */
    private CommentSingleListActivity injectCommentSingleListActivity(CommentSingleListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      CommentSingleListActivity_MembersInjector.injectMSecondLevelPresenterImpl(instance, secondLevelPresenterImpl());
      CommentSingleListActivity_MembersInjector.injectMRemoveRemarkPresenterImpl(instance, removeRemarkPresenterImpl());
      return instance;
    }

    /**
     * Five presenters: inherited plus save menu remark, edit remark, report remark and add multi
     * remark.
     */
    private EditCommentActivity injectEditCommentActivity(EditCommentActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      EditCommentActivity_MembersInjector.injectMSaveMenuRemarkPresenterImpl(instance, saveMenuRemarkPresenterImpl());
      EditCommentActivity_MembersInjector.injectMEditRemarkPresenterImpl(instance, editRemarkPresenterImpl());
      EditCommentActivity_MembersInjector.injectMReportRemarkPresenterImpl(instance, reportRemarkPresenterImpl());
      EditCommentActivity_MembersInjector.injectMAddMultiRemarkPresenterImpl(instance, addMultiRemarkPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, PD list parameters, PD list and menu.
     */
    private PdListActivity injectPdListActivity(PdListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PdListActivity_MembersInjector.injectMPdListParamPresenterImpl(instance, pdListParamPresenterImpl());
      PdListActivity_MembersInjector.injectMPdListPresenterImpl(instance, pdListPresenterImpl());
      PdListActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      return instance;
    }

    /**
     * Two presenters. Its PdListPresenterImpl is separate from PdListActivity's, so list state
     * does not carry over between the two screens.
     */
    private PdCopyActivity injectPdCopyActivity(PdCopyActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PdCopyActivity_MembersInjector.injectMPdListPresenterImpl(instance, pdListPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, PD detail, subject and sub-entry. The sub-entry presenter is
     * backed by GetSubEntryInteractorImpl.
     */
    private PdCopyDetailActivity injectPdCopyDetailActivity(PdCopyDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PdCopyDetailActivity_MembersInjector.injectMPdDetailPresenterImpl(instance, pdDetailPresenterImpl());
      PdCopyDetailActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      PdCopyDetailActivity_MembersInjector.injectMSubEntryPresenterImpl(instance, subEntryPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, question list and menu.
     */
    private QuestionListActivity injectQuestionListActivity(QuestionListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      QuestionListActivity_MembersInjector.injectMQuestionListPresenterImpl(instance, questionListPresenterImpl());
      QuestionListActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, SAE parameters, menu and SAE list.
     */
    private SaeListActivity injectSaeListActivity(SaeListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SaeListActivity_MembersInjector.injectMSaeParamPresenterImpl(instance, saeParamPresenterImpl());
      SaeListActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      SaeListActivity_MembersInjector.injectMSaeListPresenterImpl(instance, saeListPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, save habit, put habit and policy. The policy presenter is backed
     * by PolicyInteractorImpl.
     */
    private PrivateAlertActivity injectPrivateAlertActivity(PrivateAlertActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PrivateAlertActivity_MembersInjector.injectMSaveHabitPresenterImpl(instance, saveHabitPresenterImpl());
      PrivateAlertActivity_MembersInjector.injectMPutHabitPresenterImpl(instance, putHabitPresenterImpl());
      PrivateAlertActivity_MembersInjector.injectMGetPolicyPresenterImpl(instance, getPolicyPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, subject, subject status and menu.
     */
    private SubjectListActivity injectSubjectListActivity(SubjectListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SubjectListActivity_MembersInjector.injectMGetSubjectPresenterImpl(instance, getSubjectPresenterImpl());
      SubjectListActivity_MembersInjector.injectMSubjectStatusPresenterImpl(instance, subjectStatusPresenterImpl());
      SubjectListActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, menu and approve task.
     */
    private ApproveTaskListActivity injectApproveTaskListActivity(
        ApproveTaskListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ApproveTaskListActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      ApproveTaskListActivity_MembersInjector.injectMApproveTaskPresenterImpl(instance, approveTaskPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, menu, create form and subject save.
     */
    private SubjectCreateActivity injectSubjectCreateActivity(SubjectCreateActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SubjectCreateActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      SubjectCreateActivity_MembersInjector.injectMGetCreateFormPresenterImpl(instance, getCreateFormPresenterImpl());
      SubjectCreateActivity_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, subject form, subject save and delete subject value. Each is
     * separate from the ones the editor activities hold.
     */
    private EditConsentActivity injectEditConsentActivity(EditConsentActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      EditConsentActivity_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      EditConsentActivity_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      EditConsentActivity_MembersInjector.injectMDeleteSubjectValuePresenterImpl(instance, deleteSubjectValuePresenterImpl());
      return instance;
    }

    /**
     * Eight presenters: inherited plus seven visit-related ones (last visit, CRF, save, detail,
     * delete, flag, form), each with a new interactor.
     */
    private VisitDetailActivity injectVisitDetailActivity(VisitDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMLastVisitPresenterImpl(instance, lastVisitPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMCrfPresenterImpl(instance, crfPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMSaveVisitPresenterImpl(instance, saveVisitPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMVisitDetailPresenterImpl(instance, visitDetailPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMDeleteVisitPresenterImpl(instance, deleteVisitPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMVisitFlagPresenterImpl(instance, visitFlagPresenterImpl());
      VisitDetailActivity_MembersInjector.injectMVisitFormPresenterImpl(instance, visitFormPresenterImpl());
      return instance;
    }

    /**
     * Five presenters: inherited, folder list, file delete, create file lack and file upload.
     */
    private FileHomeActivity injectFileHomeActivity(FileHomeActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      FileHomeActivity_MembersInjector.injectMFolderListPresenterImpl(instance, folderListPresenterImpl());
      FileHomeActivity_MembersInjector.injectMFileDeletePresenterImpl(instance, fileDeletePresenterImpl());
      FileHomeActivity_MembersInjector.injectMCreateFileLackPresenterImpl(instance, createFileLackPresenterImpl());
      FileHomeActivity_MembersInjector.injectMFileUploadPresenterImpl(instance, fileUploadPresenterImpl());
      return instance;
    }

    /**
     * Three presenters. The FileDeletePresenterImpl here is independent of FileHomeActivity's.
     */
    private FileSearchActivity injectFileSearchActivity(FileSearchActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      FileSearchActivity_MembersInjector.injectMFileSearchPresenterImpl(instance, fileSearchPresenterImpl());
      FileSearchActivity_MembersInjector.injectMFileDeletePresenterImpl(instance, fileDeletePresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private TransferListActivity injectTransferListActivity(TransferListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Four presenters: inherited, SDV value (backed by SdvInteractorImpl), subject form and save
     * SDV.
     */
    private SdvActivity injectSdvActivity(SdvActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      SdvActivity_MembersInjector.injectMSdvValuePresenterImpl(instance, sdvValuePresenterImpl());
      SdvActivity_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      SdvActivity_MembersInjector.injectMSaveSdvPresenterImpl(instance, saveSdvPresenterImpl());
      return instance;
    }

    /**
     * Eight presenters: inherited, project/site, template, save file info and four eTMF presenters
     * for upload, form items, init and approval.
     */
    private FileEditActivity injectFileEditActivity(FileEditActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      FileEditActivity_MembersInjector.injectMFileProjectAndSitePresenterImpl(instance, fileProjectAndSitePresenterImpl());
      FileEditActivity_MembersInjector.injectMFileTemplatePresenterImpl(instance, fileTemplatePresenterImpl());
      FileEditActivity_MembersInjector.injectMSaveFileInfoPresenterImpl(instance, saveFileInfoPresenterImpl());
      FileEditActivity_MembersInjector.injectMEtmfFileUploadPresenterImpl(instance, etmfFileUploadPresenterImpl());
      FileEditActivity_MembersInjector.injectMEtmfFormItemsPresenterImpl(instance, etmfFormItemsPresenterImpl());
      FileEditActivity_MembersInjector.injectMEtmfInitPresenterImpl(instance, etmfInitPresenterImpl());
      FileEditActivity_MembersInjector.injectMEtmfApprovalPresenterImpl(instance, etmfApprovalPresenterImpl());
      return instance;
    }

    /**
     * Only the inherited refresh presenter is set.
     */
    private ImageEditHomeActivity injectImageEditHomeActivity(ImageEditHomeActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, file upload and create file lack, each separate from
     * FileHomeActivity's pair of the same types.
     */
    private PdfPreviewActivity injectPdfPreviewActivity(PdfPreviewActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      PdfPreviewActivity_MembersInjector.injectMFileUploadPresenterImpl(instance, fileUploadPresenterImpl());
      PdfPreviewActivity_MembersInjector.injectMCreateFileLackPresenterImpl(instance, createFileLackPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private ImageGalleryActivity injectImageGalleryActivity(ImageGalleryActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, urgent (backed by UrgentTaskInteractorImpl) and menu.
     */
    private TodoTaskActivity injectTodoTaskActivity(TodoTaskActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      TodoTaskActivity_MembersInjector.injectMUrgentPresenterImpl(instance, urgentPresenterImpl());
      TodoTaskActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      return instance;
    }

    /**
     * Five presenters: inherited, add group value, add group, delete group value and remark
     * detail.
     */
    private EditMultiRecordActivity injectEditMultiRecordActivity(
        EditMultiRecordActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      EditMultiRecordActivity_MembersInjector.injectMAddGroupValuePresenterImpl(instance, addGroupValuePresenterImpl());
      EditMultiRecordActivity_MembersInjector.injectMAddGroupPresenterImpl(instance, addGroupPresenterImpl());
      EditMultiRecordActivity_MembersInjector.injectMDeleteGroupValuePresenterImpl(instance, deleteGroupValuePresenterImpl());
      EditMultiRecordActivity_MembersInjector.injectMRemarkDetailPresenterImpl(instance, remarkDetailPresenterImpl());
      return instance;
    }

    /**
     * Two presenters: inherited and related question.
     */
    private RelatedQuestionActivity injectRelatedQuestionActivity(RelatedQuestionActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      RelatedQuestionActivity_MembersInjector.injectMRelatedQuestionPresenterImpl(instance, relatedQuestionPresenterImpl());
      return instance;
    }

    /**
     * Six presenters: inherited, single value, modify plan detail, must-write, logic and report
     * submit check.
     */
    private MustWriteActivity injectMustWriteActivity(MustWriteActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      MustWriteActivity_MembersInjector.injectMSingleValuePresenterImpl(instance, singleValuePresenterImpl());
      MustWriteActivity_MembersInjector.injectMModifyPlanDetailPresenterImpl(instance, modifyPlanDetailPresenterImpl());
      MustWriteActivity_MembersInjector.injectMMustWritePresenterImpl(instance, mustWritePresenterImpl());
      MustWriteActivity_MembersInjector.injectMLogicPresenterImpl(instance, logicPresenterImpl());
      MustWriteActivity_MembersInjector.injectMReportSubmitCheckPresenterImpl(instance, reportSubmitCheckPresenterImpl());
      return instance;
    }

    /**
     * Two presenters: inherited and second level.
     */
    private ReportQuestionActivity injectReportQuestionActivity(ReportQuestionActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ReportQuestionActivity_MembersInjector.injectMSecondLevelPresenterImpl(instance, secondLevelPresenterImpl());
      return instance;
    }

    /**
     * The second helper that uses BaseTransparentActivity_MembersInjector for the refresh field,
     * as SplashActivity does. It then adds query, menu and update presenters, four objects in
     * total.
     */
    private MessageTransferActivity injectMessageTransferActivity(
        MessageTransferActivity instance) {
      BaseTransparentActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      MessageTransferActivity_MembersInjector.injectMQueryAdvPresenterImpl(instance, queryAdvPresenterImpl());
      MessageTransferActivity_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      MessageTransferActivity_MembersInjector.injectMUpdateAdvListPresenterImpl(instance, updateAdvListPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, project info and site info.
     */
    private ProjectAndSiteInfoActivity injectProjectAndSiteInfoActivity(
        ProjectAndSiteInfoActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      ProjectAndSiteInfoActivity_MembersInjector.injectMProjectInfoPresenterImpl(instance, projectInfoPresenterImpl());
      ProjectAndSiteInfoActivity_MembersInjector.injectMSiteInfoPresenterImpl(instance, siteInfoPresenterImpl());
      return instance;
    }

    /**
     * Two presenters. Its ContactUserPresenterImpl is separate from ContactAcitvity's.
     */
    private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      GroupInfoActivity_MembersInjector.injectMContactUserPresenterImpl(instance, contactUserPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private GroupRemarkActivity injectGroupRemarkActivity(GroupRemarkActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring, like GroupRemarkActivity.
     */
    private GroupMemberActivity injectGroupMemberActivity(GroupMemberActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Three presenters: inherited, password check and PIN auth. This is the same pair of
     * check/auth types that the approval and letter screens use, as separate instances.
     */
    private BiometricActivity injectBiometricActivity(BiometricActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      BiometricActivity_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      BiometricActivity_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      return instance;
    }

    /**
     * Only the inherited refresh field is set.
     */
    private ETimeHomeActivity injectETimeHomeActivity(ETimeHomeActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private ETimeWebViewActivity injectETimeWebViewActivity(ETimeWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private TbsTestActivity injectTbsTestActivity(TbsTestActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private EtmfWebViewActivity injectEtmfWebViewActivity(EtmfWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Only the base refresh presenter is set.
     */
    private FileTaskCenterActivity injectFileTaskCenterActivity(FileTaskCenterActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring.
     */
    private FilePlanEmptyActivity injectFilePlanEmptyActivity(FilePlanEmptyActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Two presenters: inherited and FAQ, the only consumer of faqPresenterImpl.
     */
    private FaqActivity injectFaqActivity(FaqActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      FaqActivity_MembersInjector.injectMFaqPresenterImpl(instance, faqPresenterImpl());
      return instance;
    }

    /**
     * Base-only wiring through BaseActivity_MembersInjector, even though this activity's package
     * lies outside the mvp tree.
     */
    private PictureListActivity injectPictureListActivity(PictureListActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }

    /**
     * Sets only the field declared on BaseActivity. Any fields that BaseFileActivity or its
     * subclasses declare are not injected through this path.
     */
    private BaseFileActivity injectBaseFileActivity(BaseFileActivity instance) {
      BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, selectTenantPresenterImpl());
      return instance;
    }
  }
}

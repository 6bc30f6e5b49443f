/*
 * Dagger graph for the app's activities: an ActivityComponent is built from an
 * ApplicationComponent and an ActivityModule, and each activity passes itself to its inject
 * overload so Dagger can fill that activity's @Inject members. Bindings come from two places:
 * ActivityModule, and the provision methods of ApplicationComponent, which expose only the
 * application-tagged Context. The three getters let code that holds the component fetch the
 * Activity or either Context directly. Dagger generates the implementation at compile time. A
 * missing binding is therefore a build error, and so is a call for an activity that is neither
 * listed nor a subclass of a listed type.
 */
package com.quavebex.trialops.di.component;

import android.app.Activity;
import android.content.Context;

import com.quavebex.trialops.camera.PictureListActivity;
import com.quavebex.trialops.di.module.ActivityModule;
import com.quavebex.trialops.di.scope.ContextLife;
import com.quavebex.trialops.di.scope.PerActivity;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.approve.ApproveTaskListActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseFileActivity;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsEditActivity;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupMemberActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.GroupRemarkActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.common.FileSelectorBridgeActivity;
import com.quavebex.trialops.mvp.ui.activity.common.PersonSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.ProjectSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.SiteSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.common.TbsTestActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.AllGroupActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FilePlanEmptyActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileTaskCenterActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageEditHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageGalleryActivity;
import com.quavebex.trialops.mvp.ui.activity.file.PdfPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.TransferListActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.login.ForgetPasswordActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.activity.login.PrivateAlertActivity;
import com.quavebex.trialops.mvp.ui.activity.login.SelectTenantSoftActivity;
import com.quavebex.trialops.mvp.ui.activity.login.SplashActivity;
import com.quavebex.trialops.mvp.ui.activity.message.MessageTransferActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.AboutActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.BiometricActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.ChangeTenantActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.FaqActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.MineForgetPassword;
import com.quavebex.trialops.mvp.ui.activity.mine.ModifiPasswordActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.SettingActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.UserInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdCopyDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveCcSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentSingleListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendSuccessActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterUsersActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ProjectAndSiteInfoActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RelatedQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ReportQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity;
import com.quavebex.trialops.mvp.ui.activity.webview.WebViewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();

    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * This request can be met by ApplicationComponent.getApplication(), which carries the same
     * tag. A second binding of the same tagged key in ActivityModule would make Dagger report a
     * duplicate binding.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    void inject(LoginActivity activity);

    /**
     * Calling inject again on the same activity assigns the fields a second time. Scoped bindings
     * return the instance this component already holds, and unscoped ones return new objects.
     */
    void inject(SplashActivity activity);

    void inject(SelectTenantSoftActivity activity);

    void inject(PrivateAlertActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(SdvActivity activity);

    void inject(SaeEditActivity activity);

    void inject(SaeListActivity activity);

    void inject(EditConsentActivity activity);

    void inject(VisitDetailActivity activity);

    void inject(MessageTransferActivity activity);

    void inject(ContactSearchActivity activity);

    void inject(TbsTestActivity activity);

    void inject(WebViewActivity activity);

    void inject(PdCopyActivity activity);

    void inject(EditPdActivity activity);

    void inject(PdCopyDetailActivity activity);

    void inject(PdListActivity activity);

    void inject(FaqActivity activity);

    void inject(BbsEditActivity activity);

    void inject(BbsSearchActivity activity);

    void inject(FilePlanEmptyActivity activity);

    void inject(FileTaskCenterActivity activity);

    void inject(TransferListActivity activity);

    void inject(SecondLevelActivity activity);

    void inject(PlanReportDetailActivity activity);

    void inject(ModifiPasswordActivity activity);

    void inject(EtmfWebViewActivity activity);

    void inject(PdfPreviewActivity activity);

    void inject(BiometricActivity activity);

    void inject(ImageGalleryActivity activity);

    void inject(ChangeTenantActivity activity);

    void inject(ETimeHomeActivity activity);

    void inject(ETimeWebViewActivity activity);

    void inject(SubjectHomeActivity activity);

    void inject(AeEditActivity activity);

    void inject(CmEditActivity activity);

    void inject(TodoTaskActivity activity);

    void inject(ApproveTaskListActivity activity);

    void inject(ChatActivity activity);

    void inject(CommonPreviewActivity activity);

    void inject(PreviewActivity activity);

    void inject(PictureListActivity activity);

    void inject(ImageEditHomeActivity activity);

    void inject(AboutActivity activity);

    void inject(PlanHomeActivity activity);

    void inject(CommentListActivity activity);

    void inject(EditCommentActivity activity);

    void inject(EditMultiRecordActivity activity);

    void inject(CommentDetailActivity activity);

    void inject(UserInfoActivity activity);

    void inject(ProjectSelectActivity activity);

    void inject(SiteSelectActivity activity);

    void inject(FileSearchActivity activity);

    void inject(ProjectAndSiteInfoActivity activity);

    void inject(PrivatePolicyActivity activity);

    void inject(LetterSendActivity activity);

    void inject(LetterSendSuccessActivity activity);

    void inject(LetterUsersActivity activity);

    void inject(CommentSingleListActivity activity);

    void inject(LetterDetailActivity activity);

    void inject(LetterSendRecordActivity activity);

    void inject(ReportQuestionActivity activity);

    void inject(CreatePlanActivity activity);

    void inject(ApproveHistoryActivity activity);

    void inject(ApproveUserSelectActivity activity);

    void inject(ApproveCcSelectActivity activity);

    void inject(NextNodeUserSelectActivity activity);

    void inject(MustWriteActivity activity);

    void inject(EditQuestionActivity activity);

    void inject(QuestionListActivity activity);

    void inject(AllGroupActivity activity);

    void inject(ContactInfoActivity activity);

    void inject(GroupInfoActivity activity);

    void inject(SubjectCreateActivity activity);

    void inject(AcceptRejectActivity activity);

    void inject(PersonSelectActivity activity);

    void inject(GroupMemberActivity activity);

    void inject(RelatedQuestionActivity activity);

    void inject(RealDoActivity activity);

    void inject(GroupRemarkActivity activity);

    void inject(RemarkEditActivity activity);

    void inject(IcfEditActivity activity);

    void inject(MineForgetPassword activity);

    void inject(BaseFileActivity activity);

    void inject(SystemNotificationActivity activity);

    void inject(SubjectListActivity activity);

    void inject(SettingActivity activity);

    void inject(ContactAcitvity activity);

    void inject(FileEditActivity activity);

    void inject(FileHomeActivity activity);

    void inject(MainActivity activity);

    /**
     * The order of these overloads has no effect, but each needs a distinct parameter type, since
     * javac rejects two inject methods with the same signature.
     */
    void inject(FileSelectorBridgeActivity activity);

}

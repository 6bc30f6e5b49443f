/*
 * Assembles the dependency graph for the app's fragments and fills their presenter fields. A
 * Builder collects a FragmentModule and an ApplicationComponent, refuses to build until both are
 * set, and hands them to FragmentComponentImpl. The implementation wraps the module's context,
 * activity and FragmentActivity provisions in DoubleCheck providers, so each is made at most once
 * per component. The application context is forwarded to the ApplicationComponent on every call.
 * Each inject call routes a fragment to a helper that sets its fields through that fragment's
 * MembersInjector, building a new presenter with a new interactor per field. The required order is
 * builder(), both setters, build(), then inject.
 */
package com.quavebex.trialops.di.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quavebex.trialops.di.module.FragmentModule;
import com.quavebex.trialops.di.module.FragmentModule_ProvideActivityContextFactory;
import com.quavebex.trialops.di.module.FragmentModule_ProvideActivityFactory;
import com.quavebex.trialops.di.module.FragmentModule_ProvideFragmentActivityFactory;
import com.quavebex.trialops.mvp.interactor.impl.AddReportIdInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AdvListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AppVersionInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ApproveHistoryInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AuthInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.AuthPinInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.BannerInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CheckPswdInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CommonConfigInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ContactPersonInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ContactUserInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CspUserInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.CurrentWriteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DeletePlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.DeleteSubjectInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ETimeApartmentListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EmptyReportnteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EtimeMenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.EtmfMenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ExportPdfInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileCompletedInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileDeleteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FileUploadInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.FirstLevelInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.GetLetterInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.IsAutoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LastTaskInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LetterDefineInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendRecordInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MenuInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ModifyPlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MustWriteInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PaddingInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PdNeedApprovalInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.PlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ProjectSiteTreeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.ReportSubmitCheckInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.RevokeInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SaeListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectBodyInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectFormInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.SubjectSaveInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.TenantAndSoftInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UpdateAdvListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UpdateUserInfoInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.UrgentTaskInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitListInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitMoveInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.VisitNumberInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddReportRefPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AppVersionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.BannerPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CommonConfigPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ContactPersonPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CspUserInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CurrentWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeletePlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ETimeApartmentListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EmptyReportPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtimeMenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfMenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ExportPdfPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileCompletedPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FirstLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetLetterPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.IsAutoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterDefinePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MustWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PaddingPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ProjectSiteTreePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportSubmitCheckPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateUserInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UrgentPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitMovePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitNumberPresenterImpl;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.HomeFragment;
import com.quavebex.trialops.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.MineFragment;
import com.quavebex.trialops.mvp.ui.fragment.MineFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.ReportHomeFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ChatHistoryFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ContactListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.GroupListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.SearchAllFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.SearchAllFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.etime.MyReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.etime.WriteReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.etime.WriteReportFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.file.UploadedFragment;
import com.quavebex.trialops.mvp.ui.fragment.file.UploadedFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.file.UploadingFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ConfirmLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ConfirmLetterFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.plan.FollowLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.FollowLetterFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.plan.PlanFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.PlanFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.plan.ProjectInfoFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ReportFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.plan.SiteInfoFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.IcfFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.IcfFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.subject.SaeFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.SaeFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.subject.SubjectBaseFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.SubjectBaseFragment_MembersInjector;
import com.quavebex.trialops.mvp.ui.fragment.subject.VisitFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.VisitFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent {
  // The constructor is private, so the class is never instantiated; builder() is the only way to
  // obtain a FragmentComponent from it.
  private DaggerFragmentComponent() {
  }

  // Each call returns a new, empty Builder with no state shared with earlier builders, so two
  // screens can assemble components independently.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs between the setter calls and build(); both fields start null and
  // stay null until their setter is called.
  public static final class Builder {
    /**
     * The module whose three factories back the activity-context, Activity and FragmentActivity
     * providers of the built component.
     */
    private FragmentModule fragmentModule;

    /**
     * The parent graph; the built component reads the application context from it on every
     * getApplicationContext call.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a bad argument
     * fails here rather than later in build(). Calling the setter twice keeps the second module,
     * and returning this allows chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same contract as fragmentModule: a null argument throws at once, a repeated call overwrites
     * the earlier value, and the builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * setter was never called, so a half-configured component can't be created. Calling build()
     * again on the same builder yields a second, separate component over the same module and
     * parent. That component has its own DoubleCheck caches, so each component asks the module for
     * its objects once, independently of the others.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FragmentComponentImpl(fragmentModule, applicationComponent);
    }
  }

  // Keeps three cached providers and the parent component as its only state. Every presenter
  // factory method below is stateless and creates new objects on each call.
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Kept only so getApplicationContext can ask the parent graph for the application on each
     * call; it is never cached here.
     */
    private final ApplicationComponent applicationComponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Null until initialize runs in the constructor; after that it caches the module's activity
     * context for the life of this component.
     */
    private Provider<Context> provideActivityContextProvider;

    /**
     * Set in initialize; caches the Activity returned by the module's activity factory, separately
     * from the context and FragmentActivity providers.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Set in initialize; caches the module's FragmentActivity so repeated getFragmentActivity
     * calls return one object.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * The parent is stored first and initialize runs before the constructor returns. That way all
     * three providers are non-null by the time build() hands the component to a caller, and no
     * getter can see an unset provider.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(fragmentModuleParam, applicationComponentParam);

    }

    /**
     * The pattern for every factory method here is the same: each call constructs a new presenter
     * around a new interactor, with nothing scoped or cached. Two fragments, or two injections of
     * the same fragment, therefore never share a presenter or an interactor.
     */
    private BannerPresenterImpl bannerPresenterImpl() {
      return new BannerPresenterImpl(new BannerInteractorImpl());
    }

    /**
     * Used only by injectHomeFragment; the presenter receives an UrgentTaskInteractorImpl, whose
     * name differs from the presenter's.
     */
    private UrgentPresenterImpl urgentPresenterImpl() {
      return new UrgentPresenterImpl(new UrgentTaskInteractorImpl());
    }

    /**
     * Home injection calls three menu-and-auth factories (this one, the Etmf one and the Etime
     * one). Each builds an unrelated presenter and interactor pair, so none of them shares state
     * with the others.
     */
    private MenuAndAuthPresenterImpl menuAndAuthPresenterImpl() {
      return new MenuAndAuthPresenterImpl(new MenuAndAuthInteractorImpl());
    }

    private ProjectSiteTreePresenterImpl projectSiteTreePresenterImpl() {
      return new ProjectSiteTreePresenterImpl(new ProjectSiteTreeInteractorImpl());
    }

    private EtmfMenuAndAuthPresenterImpl etmfMenuAndAuthPresenterImpl() {
      return new EtmfMenuAndAuthPresenterImpl(new EtmfMenuAndAuthInteractorImpl());
    }

    private EtimeMenuAndAuthPresenterImpl etimeMenuAndAuthPresenterImpl() {
      return new EtimeMenuAndAuthPresenterImpl(new EtimeMenuAndAuthInteractorImpl());
    }

    private CommonConfigPresenterImpl commonConfigPresenterImpl() {
      return new CommonConfigPresenterImpl(new CommonConfigInteractorImpl());
    }

    private AppVersionPresenterImpl appVersionPresenterImpl() {
      return new AppVersionPresenterImpl(new AppVersionInteractorImpl());
    }

    private MenuPresenterImpl menuPresenterImpl() {
      return new MenuPresenterImpl(new MenuInteractorImpl());
    }

    /**
     * Home receives this AuthPresenterImpl alongside AuthPinPresenterImpl elsewhere; the two are
     * separate classes with separate interactors.
     */
    private AuthPresenterImpl authPresenterImpl() {
      return new AuthPresenterImpl(new AuthInteractorImpl());
    }

    private AdvListPresenterImpl advListPresenterImpl() {
      return new AdvListPresenterImpl(new AdvListInteractorImpl());
    }

    private UpdateAdvListPresenterImpl updateAdvListPresenterImpl() {
      return new UpdateAdvListPresenterImpl(new UpdateAdvListInteractorImpl());
    }

    private FileUploadPresenterImpl fileUploadPresenterImpl() {
      return new FileUploadPresenterImpl(new FileUploadInteractorImpl());
    }

    private UpdateUserInfoPresenterImpl updateUserInfoPresenterImpl() {
      return new UpdateUserInfoPresenterImpl(new UpdateUserInfoInteractorImpl());
    }

    private TenantAndSoftPresenterImpl tenantAndSoftPresenterImpl() {
      return new TenantAndSoftPresenterImpl(new TenantAndSoftInteractorImpl());
    }

    private CspUserInfoPresenterImpl cspUserInfoPresenterImpl() {
      return new CspUserInfoPresenterImpl(new CspUserInfoInteractorImpl());
    }

    /**
     * Called from four injectors: Report, Plan, ConfirmLetter and FollowLetter. Each fragment gets
     * its own PlanDetailPresenterImpl, so plan-detail state loaded in one fragment does not appear
     * in another through this presenter.
     */
    private PlanDetailPresenterImpl planDetailPresenterImpl() {
      return new PlanDetailPresenterImpl(new PlanDetailInteractorImpl());
    }

    private FirstLevelPresenterImpl firstLevelPresenterImpl() {
      return new FirstLevelPresenterImpl(new FirstLevelInteractorImpl());
    }

    /**
     * Shared by the Report and Plan injectors; each call yields an independent
     * LastTaskPresenterImpl and LastTaskInteractorImpl.
     */
    private LastTaskPresenterImpl lastTaskPresenterImpl() {
      return new LastTaskPresenterImpl(new LastTaskInteractorImpl());
    }

    /**
     * Report and Plan fragments each receive a distinct CheckPswdPresenterImpl from separate calls
     * to this method.
     */
    private CheckPswdPresenterImpl checkPswdPresenterImpl() {
      return new CheckPswdPresenterImpl(new CheckPswdInteractorImpl());
    }

    /**
     * Report and Plan fragments each get their own RevokePresenterImpl and RevokeInteractorImpl.
     */
    private RevokePresenterImpl revokePresenterImpl() {
      return new RevokePresenterImpl(new RevokeInteractorImpl());
    }

    private IsAutoPresenterImpl isAutoPresenterImpl() {
      return new IsAutoPresenterImpl(new IsAutoInteractorImpl());
    }

    private ExportPdfPresenterImpl exportPdfPresenterImpl() {
      return new ExportPdfPresenterImpl(new ExportPdfInteractorImpl());
    }

    /**
     * The presenter is paired with AddReportIdInteractorImpl, whose name differs from the
     * presenter's; only ReportFragment receives it.
     */
    private AddReportRefPresenterImpl addReportRefPresenterImpl() {
      return new AddReportRefPresenterImpl(new AddReportIdInteractorImpl());
    }

    private PaddingPresenterImpl paddingPresenterImpl() {
      return new PaddingPresenterImpl(new PaddingInteractorImpl());
    }

    /**
     * Pairs EmptyReportPresenterImpl with EmptyReportnteractorImpl, the interactor class imported
     * above; used only for ReportFragment.
     */
    private EmptyReportPresenterImpl emptyReportPresenterImpl() {
      return new EmptyReportPresenterImpl(new EmptyReportnteractorImpl());
    }

    private FileInfoPresenterImpl fileInfoPresenterImpl() {
      return new FileInfoPresenterImpl(new FileInfoInteractorImpl());
    }

    private MustWritePresenterImpl mustWritePresenterImpl() {
      return new MustWritePresenterImpl(new MustWriteInteractorImpl());
    }

    /**
     * Both ReportFragment and PlanFragment request this, and each request constructs a fresh
     * presenter and interactor.
     */
    private ApproveHistoryPresenterImpl approveHistoryPresenterImpl() {
      return new ApproveHistoryPresenterImpl(new ApproveHistoryInteractorImpl());
    }

    private CurrentWritePresenterImpl currentWritePresenterImpl() {
      return new CurrentWritePresenterImpl(new CurrentWriteInteractorImpl());
    }

    /**
     * Report and Plan fragments each get a separate AuthPinPresenterImpl; it is not the same
     * object as the AuthPresenterImpl given to HomeFragment.
     */
    private AuthPinPresenterImpl authPinPresenterImpl() {
      return new AuthPinPresenterImpl(new AuthPinInteractorImpl());
    }

    private ReportSubmitCheckPresenterImpl reportSubmitCheckPresenterImpl() {
      return new ReportSubmitCheckPresenterImpl(new ReportSubmitCheckInteractorImpl());
    }

    private VisitNumberPresenterImpl visitNumberPresenterImpl() {
      return new VisitNumberPresenterImpl(new VisitNumberInteractorImpl());
    }

    /**
     * Requested three times across fragments (Plan, ConfirmLetter, FollowLetter), producing three
     * unrelated presenter instances.
     */
    private ModifyPlanDetailPresenterImpl modifyPlanDetailPresenterImpl() {
      return new ModifyPlanDetailPresenterImpl(new ModifyPlanDetailInteractorImpl());
    }

    private DeletePlanDetailPresenterImpl deletePlanDetailPresenterImpl() {
      return new DeletePlanDetailPresenterImpl(new DeletePlanDetailInteractorImpl());
    }

    private PdNeedApprovalPresenterImpl pdNeedApprovalPresenterImpl() {
      return new PdNeedApprovalPresenterImpl(new PdNeedApprovalInteractorImpl());
    }

    private ContactPersonPresenterImpl contactPersonPresenterImpl() {
      return new ContactPersonPresenterImpl(new ContactPersonInteractorImpl());
    }

    /**
     * ConfirmLetter and FollowLetter each receive their own GetLetterPresenterImpl; the same holds
     * for the two letter factories that follow.
     */
    private GetLetterPresenterImpl getLetterPresenterImpl() {
      return new GetLetterPresenterImpl(new GetLetterInteractorImpl());
    }

    private LetterSendRecordPresenterImpl letterSendRecordPresenterImpl() {
      return new LetterSendRecordPresenterImpl(new LetterSendRecordInteractorImpl());
    }

    private LetterDefinePresenterImpl letterDefinePresenterImpl() {
      return new LetterDefinePresenterImpl(new LetterDefineInteractorImpl());
    }

    private ContactUserPresenterImpl contactUserPresenterImpl() {
      return new ContactUserPresenterImpl(new ContactUserInteractorImpl());
    }

    private SubjectFormPresenterImpl subjectFormPresenterImpl() {
      return new SubjectFormPresenterImpl(new SubjectFormInteractorImpl());
    }

    /**
     * SubjectValuePresenterImpl is built on SubjectBodyInteractorImpl, whose name differs from the
     * presenter's. SubjectBaseFragment and IcfFragment each get a separate instance.
     */
    private SubjectValuePresenterImpl subjectValuePresenterImpl() {
      return new SubjectValuePresenterImpl(new SubjectBodyInteractorImpl());
    }

    private SubjectSavePresenterImpl subjectSavePresenterImpl() {
      return new SubjectSavePresenterImpl(new SubjectSaveInteractorImpl());
    }

    private DeleteSubjectPresenterImpl deleteSubjectPresenterImpl() {
      return new DeleteSubjectPresenterImpl(new DeleteSubjectInteractorImpl());
    }

    private VisitListPresenterImpl visitListPresenterImpl() {
      return new VisitListPresenterImpl(new VisitListInteractorImpl());
    }

    private VisitMovePresenterImpl visitMovePresenterImpl() {
      return new VisitMovePresenterImpl(new VisitMoveInteractorImpl());
    }

    private SaeListPresenterImpl saeListPresenterImpl() {
      return new SaeListPresenterImpl(new SaeListInteractorImpl());
    }

    private FileCompletedPresenterImpl fileCompletedPresenterImpl() {
      return new FileCompletedPresenterImpl(new FileCompletedInteractorImpl());
    }

    private FileDeletePresenterImpl fileDeletePresenterImpl() {
      return new FileDeletePresenterImpl(new FileDeleteInteractorImpl());
    }

    /**
     * Serves only WriteReportFragment, which receives the presenter through
     * injectMETimeApartmentListPresenterImpl.
     */
    private ETimeApartmentListPresenterImpl eTimeApartmentListPresenterImpl() {
      return new ETimeApartmentListPresenterImpl(new ETimeApartmentListInteractorImpl());
    }

    /**
     * Runs once from the constructor. Each module factory is bound to the module passed in and
     * wrapped in DoubleCheck, so the first get() asks the module and later calls return the stored
     * result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck uses double-checked locking, so concurrent first calls still produce a single
      // cached context.
      this.provideActivityContextProvider = DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(fragmentModuleParam));
      this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
      // Each of the three providers has its own cache, so the module's activity and
      // FragmentActivity factories are each called at most once per component.
      this.provideFragmentActivityProvider =DoubleCheck.provider(FragmentModule_ProvideFragmentActivityFactory.create(fragmentModuleParam));
    }

    /**
     * The first call asks the module's context factory; every later call on this component returns
     * that same cached object.
     */
    @Override
    public Context getActivityContext() {
      return provideActivityContextProvider.get();
    }

    /**
     * Unlike the three cached getters, this one asks the parent on every call.
     * checkNotNullFromComponent throws NullPointerException if getApplication() returns null, so
     * callers never receive null from this method.
     */
    @Override
    public Context getApplicationContext() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApplication());
    }

    /**
     * Backed by its own DoubleCheck cache: the module's activity factory runs on the first call,
     * and later calls reuse its result.
     */
    @Override
    public Activity getActivity() {
      return provideActivityProvider.get();
    }

    /**
     * Cached the same way as getActivity but through a separate provider, so this returns whatever
     * the module's FragmentActivity factory produced on its first call.
     */
    @Override
    public FragmentActivity getFragmentActivity() {
      return provideFragmentActivityProvider.get();
    }

    /**
     * Each inject overload with fields to set delegates to a private helper and ignores the
     * instance it returns. Injecting the same fragment twice replaces every injected field with
     * newly built presenters.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ContactFragment contactFragment) {
      injectContactFragment(contactFragment);
    }

    /**
     * Accepts the fragment and returns without touching it, so ReportHomeFragment gets no
     * presenters from this component. The other empty overloads behave the same way.
     */
    @Override
    public void inject(ReportHomeFragment reportHomeFragment) {
      // This component does not have members to inject.
    }

    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }

    /**
     * Report receives the largest set of presenters; see injectReportFragment for the full list.
     */
    @Override
    public void inject(ReportFragment reportFragment) {
      injectReportFragment(reportFragment);
    }

    @Override
    public void inject(PlanFragment planFragment) {
      injectPlanFragment(planFragment);
    }

    @Override
    public void inject(ConfirmLetterFragment confirmLetterFragment) {
      injectConfirmLetterFragment(confirmLetterFragment);
    }

    @Override
    public void inject(ChatHistoryFragment chatHistoryFragment) {
      // This component does not have members to inject.
    }

    @Override
    public void inject(ContactListFragment contactListFragment) {
      // This component does not have members to inject.
    }

    @Override
    public void inject(GroupListFragment groupListFragment) {
      // This component does not have members to inject.
    }

    @Override
    public void inject(MyReportFragment myReportFragment) {
      // This component does not have members to inject.
    }

    /**
     * Only one field is set: the contact-user presenter used by SearchAllFragment.
     */
    @Override
    public void inject(SearchAllFragment searchAllFragment) {
      injectSearchAllFragment(searchAllFragment);
    }

    @Override
    public void inject(SubjectBaseFragment subjectBaseFragment) {
      injectSubjectBaseFragment(subjectBaseFragment);
    }

    @Override
    public void inject(IcfFragment icfFragment) {
      injectIcfFragment(icfFragment);
    }

    @Override
    public void inject(FollowLetterFragment followLetterFragment) {
      injectFollowLetterFragment(followLetterFragment);
    }

    @Override
    public void inject(VisitFragment visitFragment) {
      injectVisitFragment(visitFragment);
    }

    @Override
    public void inject(SaeFragment saeFragment) {
      injectSaeFragment(saeFragment);
    }

    @Override
    public void inject(UploadingFragment uploadingFragment) {
      // This component does not have members to inject.
    }

    @Override
    public void inject(UploadedFragment uploadedFragment) {
      injectUploadedFragment(uploadedFragment);
    }

    @Override
    public void inject(WriteReportFragment writeReportFragment) {
      injectWriteReportFragment(writeReportFragment);
    }

    @Override
    public void inject(ProjectInfoFragment projectInfoFragment) {
      // This component does not have members to inject.
    }

    @Override
    public void inject(SiteInfoFragment siteInfoFragment) {
      // This component does not have members to inject.
    }

    /**
     * Sets ten presenter fields on HomeFragment, each built by a separate factory call. No call
     * depends on another, so their order has no effect. The same instance is returned for
     * chaining, but inject ignores it.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMBannerPresenterImpl(instance, bannerPresenterImpl());
      HomeFragment_MembersInjector.injectMUrgentPresenterImpl(instance, urgentPresenterImpl());
      HomeFragment_MembersInjector.injectMMenuAndAuthPresenterImpl(instance, menuAndAuthPresenterImpl());
      HomeFragment_MembersInjector.injectMProjectSiteTreePresenterImpl(instance, projectSiteTreePresenterImpl());
      HomeFragment_MembersInjector.injectMEtmfMenuAndAuthPresenterImpl(instance, etmfMenuAndAuthPresenterImpl());
      HomeFragment_MembersInjector.injectMEtimeMenuAndAuthPresenterImpl(instance, etimeMenuAndAuthPresenterImpl());
      HomeFragment_MembersInjector.injectMCommonConfigPresenterImpl(instance, commonConfigPresenterImpl());
      HomeFragment_MembersInjector.injectMAppVersionPresenterImpl(instance, appVersionPresenterImpl());
      HomeFragment_MembersInjector.injectMMenuPresenterImpl(instance, menuPresenterImpl());
      HomeFragment_MembersInjector.injectMAuthPresenterImpl(instance, authPresenterImpl());
      return instance;
    }

    /**
     * ContactFragment receives two presenters, one for the list and one for updating it, each with
     * its own interactor.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      ContactFragment_MembersInjector.injectMAdvListPresenterImpl(instance, advListPresenterImpl());
      ContactFragment_MembersInjector.injectMUpdateAdvListPresenterImpl(instance, updateAdvListPresenterImpl());
      return instance;
    }

    /**
     * Sets four fields on MineFragment; each presenter is new, so nothing is carried over from a
     * previous MineFragment instance.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
      MineFragment_MembersInjector.injectMFileUploadPresenterImpl(instance, fileUploadPresenterImpl());
      MineFragment_MembersInjector.injectMUpdateUserInfoPresenterImpl(instance, updateUserInfoPresenterImpl());
      MineFragment_MembersInjector.injectMTenantAndSoftPresenterImpl(instance, tenantAndSoftPresenterImpl());
      MineFragment_MembersInjector.injectMCspUserInfoPresenterImpl(instance, cspUserInfoPresenterImpl());
      return instance;
    }

    /**
     * Sets sixteen presenter fields on ReportFragment, so each injection creates sixteen
     * presenters and sixteen interactors. Several of these types (plan detail, last task, check
     * password, revoke, approve history, auth PIN) are also given to PlanFragment, but as separate
     * objects.
     */
    private ReportFragment injectReportFragment(ReportFragment instance) {
      ReportFragment_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      ReportFragment_MembersInjector.injectMFirstLevelPresenterImpl(instance, firstLevelPresenterImpl());
      ReportFragment_MembersInjector.injectMLastTaskPresenterImpl(instance, lastTaskPresenterImpl());
      ReportFragment_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      ReportFragment_MembersInjector.injectMRevokePresenterImpl(instance, revokePresenterImpl());
      ReportFragment_MembersInjector.injectMIsAutoPresenterImpl(instance, isAutoPresenterImpl());
      ReportFragment_MembersInjector.injectMExportPdfPresenterImpl(instance, exportPdfPresenterImpl());
      ReportFragment_MembersInjector.injectMAddReportRefPresenterImpl(instance, addReportRefPresenterImpl());
      ReportFragment_MembersInjector.injectMPaddingPresenterImpl(instance, paddingPresenterImpl());
      ReportFragment_MembersInjector.injectMEmptyReportPresenterImpl(instance, emptyReportPresenterImpl());
      ReportFragment_MembersInjector.injectMFileInfoPresenterImpl(instance, fileInfoPresenterImpl());
      ReportFragment_MembersInjector.injectMMustWritePresenterImpl(instance, mustWritePresenterImpl());
      ReportFragment_MembersInjector.injectMApproveHistoryPresenterImpl(instance, approveHistoryPresenterImpl());
      ReportFragment_MembersInjector.injectMCurrentWritePresenterImpl(instance, currentWritePresenterImpl());
      ReportFragment_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      ReportFragment_MembersInjector.injectMReportSubmitCheckPresenterImpl(instance, reportSubmitCheckPresenterImpl());
      return instance;
    }

    /**
     * Sets eleven presenter fields on PlanFragment. Its plan-detail, approve-history, last-task,
     * revoke, check-password and auth-PIN presenters are independent of those given to
     * ReportFragment or the letter fragments.
     */
    private PlanFragment injectPlanFragment(PlanFragment instance) {
      PlanFragment_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      PlanFragment_MembersInjector.injectMVisitNumberPresenterImpl(instance, visitNumberPresenterImpl());
      PlanFragment_MembersInjector.injectMModifyPlanDetailPresenterImpl(instance, modifyPlanDetailPresenterImpl());
      PlanFragment_MembersInjector.injectMDeletePlanDetailPresenterImpl(instance, deletePlanDetailPresenterImpl());
      PlanFragment_MembersInjector.injectMApproveHistoryPresenterImpl(instance, approveHistoryPresenterImpl());
      PlanFragment_MembersInjector.injectMPdNeedApprovalPresenterImpl(instance, pdNeedApprovalPresenterImpl());
      PlanFragment_MembersInjector.injectMLastTaskPresenterImpl(instance, lastTaskPresenterImpl());
      PlanFragment_MembersInjector.injectMRevokePresenterImpl(instance, revokePresenterImpl());
      PlanFragment_MembersInjector.injectMCheckPswdPresenterImpl(instance, checkPswdPresenterImpl());
      PlanFragment_MembersInjector.injectMAuthPinPresenterImpl(instance, authPinPresenterImpl());
      PlanFragment_MembersInjector.injectMContactPersonPresenterImpl(instance, contactPersonPresenterImpl());
      return instance;
    }

    /**
     * Sets the same five presenter types as injectFollowLetterFragment, in the same order, but
     * each presenter object here belongs to ConfirmLetterFragment alone.
     */
    private ConfirmLetterFragment injectConfirmLetterFragment(ConfirmLetterFragment instance) {
      ConfirmLetterFragment_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      ConfirmLetterFragment_MembersInjector.injectMGetLetterPresenterImpl(instance, getLetterPresenterImpl());
      ConfirmLetterFragment_MembersInjector.injectMLetterSendRecordPresenterImpl(instance, letterSendRecordPresenterImpl());
      ConfirmLetterFragment_MembersInjector.injectMLetterDefinePresenterImpl(instance, letterDefinePresenterImpl());
      ConfirmLetterFragment_MembersInjector.injectMModifyPlanDetailPresenterImpl(instance, modifyPlanDetailPresenterImpl());
      return instance;
    }

    /**
     * Injects a single presenter; SearchAllFragment's other state is untouched.
     */
    private SearchAllFragment injectSearchAllFragment(SearchAllFragment instance) {
      SearchAllFragment_MembersInjector.injectMContactUserPresenterImpl(instance, contactUserPresenterImpl());
      return instance;
    }

    /**
     * SubjectBaseFragment gets form, value, save and delete presenters. Its value presenter is a
     * different object from the one IcfFragment receives.
     */
    private SubjectBaseFragment injectSubjectBaseFragment(SubjectBaseFragment instance) {
      SubjectBaseFragment_MembersInjector.injectMSubjectFormPresenterImpl(instance, subjectFormPresenterImpl());
      SubjectBaseFragment_MembersInjector.injectMSubjectValuePresenterImpl(instance, subjectValuePresenterImpl());
      SubjectBaseFragment_MembersInjector.injectMSubjectSavePresenterImpl(instance, subjectSavePresenterImpl());
      SubjectBaseFragment_MembersInjector.injectMDeleteSubjectPresenterImpl(instance, deleteSubjectPresenterImpl());
      return instance;
    }

    /**
     * Only the subject-value presenter is set here, built on SubjectBodyInteractorImpl like the
     * one given to SubjectBaseFragment but as a separate instance.
     */
    private IcfFragment injectIcfFragment(IcfFragment instance) {
      IcfFragment_MembersInjector.injectMSubjectValuePresenterImpl(instance, subjectValuePresenterImpl());
      return instance;
    }

    /**
     * Mirrors injectConfirmLetterFragment field for field; FollowLetterFragment gets its own five
     * presenters rather than sharing the confirm-letter ones.
     */
    private FollowLetterFragment injectFollowLetterFragment(FollowLetterFragment instance) {
      FollowLetterFragment_MembersInjector.injectMPlanDetailPresenterImpl(instance, planDetailPresenterImpl());
      FollowLetterFragment_MembersInjector.injectMGetLetterPresenterImpl(instance, getLetterPresenterImpl());
      FollowLetterFragment_MembersInjector.injectMLetterSendRecordPresenterImpl(instance, letterSendRecordPresenterImpl());
      FollowLetterFragment_MembersInjector.injectMLetterDefinePresenterImpl(instance, letterDefinePresenterImpl());
      FollowLetterFragment_MembersInjector.injectMModifyPlanDetailPresenterImpl(instance, modifyPlanDetailPresenterImpl());
      return instance;
    }

    /**
     * VisitFragment receives a list presenter and a move presenter; the two are built from
     * separate interactors and share no state through this component.
     */
    private VisitFragment injectVisitFragment(VisitFragment instance) {
      VisitFragment_MembersInjector.injectMVisitListPresenterImpl(instance, visitListPresenterImpl());
      VisitFragment_MembersInjector.injectMVisitMovePresenterImpl(instance, visitMovePresenterImpl());
      return instance;
    }

    /**
     * A single SAE-list presenter is injected; each SaeFragment instance gets its own.
     */
    private SaeFragment injectSaeFragment(SaeFragment instance) {
      SaeFragment_MembersInjector.injectMSaeListPresenterImpl(instance, saeListPresenterImpl());
      return instance;
    }

    /**
     * UploadedFragment gets completed-file and file-delete presenters, each with its own
     * interactor. UploadingFragment, by contrast, receives nothing.
     */
    private UploadedFragment injectUploadedFragment(UploadedFragment instance) {
      UploadedFragment_MembersInjector.injectMFileCompletedPresenterImpl(instance, fileCompletedPresenterImpl());
      UploadedFragment_MembersInjector.injectMFileDeletePresenterImpl(instance, fileDeletePresenterImpl());
      return instance;
    }

    /**
     * Injects only the apartment-list presenter into WriteReportFragment; MyReportFragment
     * receives nothing from this component.
     */
    private WriteReportFragment injectWriteReportFragment(WriteReportFragment instance) {
      WriteReportFragment_MembersInjector.injectMETimeApartmentListPresenterImpl(instance, eTimeApartmentListPresenterImpl());
      return instance;
    }
  }
}

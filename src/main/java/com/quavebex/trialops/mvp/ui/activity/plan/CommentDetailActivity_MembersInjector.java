/*
 * Fills twelve presenter fields of a CommentDetailActivity from twelve Dagger providers held in
 * final fields. Construction, directly or through create, only records the providers, and no
 * presenter is obtained until injectMembers runs. That method asks each provider once and assigns
 * the result. It sets the tenant-refresh presenter through the base activity's injector, then the
 * eleven presenters of CommentDetailActivity through this class's static setters, in the order the
 * providers were passed in. Nothing is cached between calls, so the same injector can fill many
 * activities.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ModifyReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReplyUpdatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveReplyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.StatusSwitchPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  /**
   * Set through BaseActivity_MembersInjector rather than a setter in this class, so this field's
   * injection is shared with the base activity's injector.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SaveReplyPresenterImpl> mSaveReplyPresenterImplProvider;

  private final Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<StatusSwitchPresenterImpl> mStatusSwitchPresenterImplProvider;

  private final Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider;

  /**
   * RemoveReplyPresenterImpl and ReplyDeletePresenterImpl are distinct types with separate
   * providers and fields, as are ModifyReplyPresenterImpl and ReplyUpdatePresenterImpl. The
   * injector treats each one independently, so changing one binding leaves its look-alike
   * untouched.
   */
  private final Provider<RemoveReplyPresenterImpl> mRemoveReplyPresenterImplProvider;

  private final Provider<ModifyReplyPresenterImpl> mModifyReplyPresenterImplProvider;

  private final Provider<ReplyReplyPresenterImpl> mReplyReplyPresenterImplProvider;

  private final Provider<ReplyUpdatePresenterImpl> mReplyUpdatePresenterImplProvider;

  private final Provider<ReplyDeletePresenterImpl> mReplyDeletePresenterImplProvider;

  private final Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider;

  /**
   * Each parameter has its own Provider type, so passing two of them in swapped order is a compile
   * error rather than a wrongly filled field. None of the parameters is checked for null here.
   */
  public CommentDetailActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaveReplyPresenterImpl> mSaveReplyPresenterImplProvider,
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<StatusSwitchPresenterImpl> mStatusSwitchPresenterImplProvider,
      Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider,
      Provider<RemoveReplyPresenterImpl> mRemoveReplyPresenterImplProvider,
      Provider<ModifyReplyPresenterImpl> mModifyReplyPresenterImplProvider,
      Provider<ReplyReplyPresenterImpl> mReplyReplyPresenterImplProvider,
      Provider<ReplyUpdatePresenterImpl> mReplyUpdatePresenterImplProvider,
      Provider<ReplyDeletePresenterImpl> mReplyDeletePresenterImplProvider,
      Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider) {
    // The fields are final, so the set of providers is fixed once the constructor returns. To
    // supply different presenters, build a new injector.
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSaveReplyPresenterImplProvider = mSaveReplyPresenterImplProvider;
    this.mSecondLevelPresenterImplProvider = mSecondLevelPresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mStatusSwitchPresenterImplProvider = mStatusSwitchPresenterImplProvider;
    this.mRemoveRemarkPresenterImplProvider = mRemoveRemarkPresenterImplProvider;
    this.mRemoveReplyPresenterImplProvider = mRemoveReplyPresenterImplProvider;
    this.mModifyReplyPresenterImplProvider = mModifyReplyPresenterImplProvider;
    this.mReplyReplyPresenterImplProvider = mReplyReplyPresenterImplProvider;
    this.mReplyUpdatePresenterImplProvider = mReplyUpdatePresenterImplProvider;
    this.mReplyDeletePresenterImplProvider = mReplyDeletePresenterImplProvider;
    this.mPdDetailPresenterImplProvider = mPdDetailPresenterImplProvider;
  }

  /**
   * Returns a new injector on every call. Two injectors built from the same providers behave alike
   * because they hold no other state.
   */
  public static MembersInjector<CommentDetailActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaveReplyPresenterImpl> mSaveReplyPresenterImplProvider,
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<StatusSwitchPresenterImpl> mStatusSwitchPresenterImplProvider,
      Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider,
      Provider<RemoveReplyPresenterImpl> mRemoveReplyPresenterImplProvider,
      Provider<ModifyReplyPresenterImpl> mModifyReplyPresenterImplProvider,
      Provider<ReplyReplyPresenterImpl> mReplyReplyPresenterImplProvider,
      Provider<ReplyUpdatePresenterImpl> mReplyUpdatePresenterImplProvider,
      Provider<ReplyDeletePresenterImpl> mReplyDeletePresenterImplProvider,
      Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider) {
    return new CommentDetailActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSaveReplyPresenterImplProvider, mSecondLevelPresenterImplProvider, mRemarkDetailPresenterImplProvider, mStatusSwitchPresenterImplProvider, mRemoveRemarkPresenterImplProvider, mRemoveReplyPresenterImplProvider, mModifyReplyPresenterImplProvider, mReplyReplyPresenterImplProvider, mReplyUpdatePresenterImplProvider, mReplyDeletePresenterImplProvider, mPdDetailPresenterImplProvider);
  }

  /**
   * Overwrites all twelve fields even if they are already set. Calling it twice on one activity
   * therefore replaces every presenter with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CommentDetailActivity instance) {
    // If a provider throws, injection stops partway. Fields set before it keep their new values
    // and the later ones keep their old ones.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSaveReplyPresenterImpl(instance, mSaveReplyPresenterImplProvider.get());
    injectMSecondLevelPresenterImpl(instance, mSecondLevelPresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
    injectMStatusSwitchPresenterImpl(instance, mStatusSwitchPresenterImplProvider.get());
    injectMRemoveRemarkPresenterImpl(instance, mRemoveRemarkPresenterImplProvider.get());
    injectMRemoveReplyPresenterImpl(instance, mRemoveReplyPresenterImplProvider.get());
    injectMModifyReplyPresenterImpl(instance, mModifyReplyPresenterImplProvider.get());
    injectMReplyReplyPresenterImpl(instance, mReplyReplyPresenterImplProvider.get());
    injectMReplyUpdatePresenterImpl(instance, mReplyUpdatePresenterImplProvider.get());
    injectMReplyDeletePresenterImpl(instance, mReplyDeletePresenterImplProvider.get());
    injectMPdDetailPresenterImpl(instance, mPdDetailPresenterImplProvider.get());
  }

  /**
   * Each setter is a single field assignment with no null check, so a provider returning null
   * leaves the field null. The fields must be non-private for this class to write them.
   */
  public static void injectMSaveReplyPresenterImpl(CommentDetailActivity instance,
      SaveReplyPresenterImpl mSaveReplyPresenterImpl) {
    instance.mSaveReplyPresenterImpl = mSaveReplyPresenterImpl;
  }

  public static void injectMSecondLevelPresenterImpl(CommentDetailActivity instance,
      SecondLevelPresenterImpl mSecondLevelPresenterImpl) {
    instance.mSecondLevelPresenterImpl = mSecondLevelPresenterImpl;
  }

  /**
   * Called from injectMembers but also usable alone. For example, it can give one
   * CommentDetailActivity a different RemarkDetailPresenterImpl without touching its other fields.
   */
  public static void injectMRemarkDetailPresenterImpl(CommentDetailActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  public static void injectMStatusSwitchPresenterImpl(CommentDetailActivity instance,
      StatusSwitchPresenterImpl mStatusSwitchPresenterImpl) {
    instance.mStatusSwitchPresenterImpl = mStatusSwitchPresenterImpl;
  }

  public static void injectMRemoveRemarkPresenterImpl(CommentDetailActivity instance,
      RemoveRemarkPresenterImpl mRemoveRemarkPresenterImpl) {
    instance.mRemoveRemarkPresenterImpl = mRemoveRemarkPresenterImpl;
  }

  public static void injectMRemoveReplyPresenterImpl(CommentDetailActivity instance,
      RemoveReplyPresenterImpl mRemoveReplyPresenterImpl) {
    instance.mRemoveReplyPresenterImpl = mRemoveReplyPresenterImpl;
  }

  public static void injectMModifyReplyPresenterImpl(CommentDetailActivity instance,
      ModifyReplyPresenterImpl mModifyReplyPresenterImpl) {
    instance.mModifyReplyPresenterImpl = mModifyReplyPresenterImpl;
  }

  public static void injectMReplyReplyPresenterImpl(CommentDetailActivity instance,
      ReplyReplyPresenterImpl mReplyReplyPresenterImpl) {
    instance.mReplyReplyPresenterImpl = mReplyReplyPresenterImpl;
  }

  public static void injectMReplyUpdatePresenterImpl(CommentDetailActivity instance,
      ReplyUpdatePresenterImpl mReplyUpdatePresenterImpl) {
    instance.mReplyUpdatePresenterImpl = mReplyUpdatePresenterImpl;
  }

  public static void injectMReplyDeletePresenterImpl(CommentDetailActivity instance,
      ReplyDeletePresenterImpl mReplyDeletePresenterImpl) {
    instance.mReplyDeletePresenterImpl = mReplyDeletePresenterImpl;
  }

  /**
   * This is the last setter in injectMembers, so PdDetailPresenterImpl is filled last. If any
   * earlier provider throws, this field stays unset.
   */
  public static void injectMPdDetailPresenterImpl(CommentDetailActivity instance,
      PdDetailPresenterImpl mPdDetailPresenterImpl) {
    instance.mPdDetailPresenterImpl = mPdDetailPresenterImpl;
  }
}

/*
 * Fills QuestionListActivity's injected fields from three providers: one presenter for a field of
 * the base activity, plus the question-list and menu/auth presenters declared on the activity
 * itself. injectMembers calls get on each provider for every injection and fills the base field
 * before the activity's own two.
 */
package com.quavebex.trialops.mvp.ui.activity.question;

import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionListActivity_MembersInjector implements MembersInjector<QuestionListActivity> {
  /**
   * This provider serves a field declared on BaseActivity, so its value is set through
   * BaseActivity_MembersInjector rather than by a setter here.
   */
  private final Provider<SelectTenantPresenterImpl > mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<QuestionListPresenterImpl> mQuestionListPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  public QuestionListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl > mSelectTenantPresenterImplForRefreshProvider, 
      Provider<QuestionListPresenterImpl> mQuestionListPresenterImplProvider, 
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {  
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;  
    this.mQuestionListPresenterImplProvider = mQuestionListPresenterImplProvider;  
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;  
  }

  /**
   * Factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<QuestionListActivity> create(
      Provider<SelectTenantPresenterImpl > mSelectTenantPresenterImplForRefreshProvider, 
      Provider<QuestionListPresenterImpl> mQuestionListPresenterImplProvider, 
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    return new QuestionListActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mQuestionListPresenterImplProvider, mMenuAndAuthPresenterImplProvider);
  }

  @Override
  public void injectMembers(QuestionListActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());  
    injectMQuestionListPresenterImpl(instance, mQuestionListPresenterImplProvider.get());  
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());  
  }

  /**
   * The static setters write package-private fields directly, which is why this class sits in the
   * activity's package; each can also be called on its own to set a single field.
   */
  public static void injectMQuestionListPresenterImpl(QuestionListActivity instance, QuestionListPresenterImpl mQuestionListPresenterImpl) {
    instance.mQuestionListPresenterImpl = mQuestionListPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(QuestionListActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }
}

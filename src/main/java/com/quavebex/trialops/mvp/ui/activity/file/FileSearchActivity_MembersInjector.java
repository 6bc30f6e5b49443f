/*
 * Fills the three presenter fields of a FileSearchActivity from Dagger providers. injectMembers
 * first sets the tenant presenter that BaseActivity declares, through
 * BaseActivity_MembersInjector, and then assigns the search and delete presenters directly. Each
 * call asks every provider for an instance, so whether activities share a presenter depends on how
 * the providers are scoped.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileSearchPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSearchActivity_MembersInjector implements MembersInjector<FileSearchActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<FileSearchPresenterImpl> mFileSearchPresenterImplProvider;

  private final Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider;

  /**
   * The providers are only stored here, and nothing is fetched from them until injectMembers runs.
   */
  public FileSearchActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<FileSearchPresenterImpl> mFileSearchPresenterImplProvider, Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider) {  
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mFileSearchPresenterImplProvider = mFileSearchPresenterImplProvider;
    this.mFileDeletePresenterImplProvider = mFileDeletePresenterImplProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<FileSearchActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<FileSearchPresenterImpl> mFileSearchPresenterImplProvider, Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider) {  
      return new FileSearchActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mFileSearchPresenterImplProvider, mFileDeletePresenterImplProvider);
  }

  @Override
  public void injectMembers(FileSearchActivity instance) {  
    // The tenant presenter goes through BaseActivity's injector because that field belongs to
    // BaseActivity, not to this class.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMFileSearchPresenterImpl(instance, mFileSearchPresenterImplProvider.get());
    injectMFileDeletePresenterImpl(instance, mFileDeletePresenterImplProvider.get());
  }

  /**
   * These static setters let one field be assigned without building the injector or its providers.
   */
  public static void injectMFileSearchPresenterImpl(FileSearchActivity instance, FileSearchPresenterImpl mFileSearchPresenterImpl) {  
    instance.mFileSearchPresenterImpl = mFileSearchPresenterImpl;
  }

  public static void injectMFileDeletePresenterImpl(FileSearchActivity instance, FileDeletePresenterImpl mFileDeletePresenterImpl) {  
    instance.mFileDeletePresenterImpl = mFileDeletePresenterImpl;
  }
}

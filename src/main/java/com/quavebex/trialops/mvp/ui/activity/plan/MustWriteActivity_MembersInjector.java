/*
 * Fills a MustWriteActivity's injected fields from six providers given at construction.
 * injectMembers first sets the base-class tenant presenter through BaseActivity_MembersInjector.
 * It then sets, in order, the single-value, modify-plan-detail, must-write, logic and
 * report-submit-check presenters. Each injection takes one value from each provider, and the
 * static inject methods let a single field be set without the others.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.LogicPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MustWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportSubmitCheckPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SingleValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MustWriteActivity_MembersInjector implements MembersInjector<MustWriteActivity> {
    /**
     * Supplies the presenter field declared on BaseActivity; the other five go to fields of
     * MustWriteActivity itself.
     */
    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<SingleValuePresenterImpl> mSingleValuePresenterImplProvider;

    private final Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider;

    private final Provider<MustWritePresenterImpl> mMustWritePresenterImplProvider;

    private final Provider<LogicPresenterImpl> mLogicPresenterImplProvider;

    private final Provider<ReportSubmitCheckPresenterImpl> mReportSubmitCheckPresenterImplProvider;

    /**
     * Stores the providers unchanged; no value is requested until injectMembers runs.
     */
    public MustWriteActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SingleValuePresenterImpl> mSingleValuePresenterImplProvider, Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider, Provider<MustWritePresenterImpl> mMustWritePresenterImplProvider, Provider<LogicPresenterImpl> mLogicPresenterImplProvider, Provider<ReportSubmitCheckPresenterImpl> mReportSubmitCheckPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
        this.mSingleValuePresenterImplProvider = mSingleValuePresenterImplProvider;
        this.mModifyPlanDetailPresenterImplProvider = mModifyPlanDetailPresenterImplProvider;
        this.mMustWritePresenterImplProvider = mMustWritePresenterImplProvider;
        this.mLogicPresenterImplProvider = mLogicPresenterImplProvider;
        this.mReportSubmitCheckPresenterImplProvider = mReportSubmitCheckPresenterImplProvider;
    }

    /**
     * Static factory that is equivalent to the constructor, taking the providers in the same
     * order.
     */
    public static MembersInjector<MustWriteActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SingleValuePresenterImpl> mSingleValuePresenterImplProvider, Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider, Provider<MustWritePresenterImpl> mMustWritePresenterImplProvider, Provider<LogicPresenterImpl> mLogicPresenterImplProvider, Provider<ReportSubmitCheckPresenterImpl> mReportSubmitCheckPresenterImplProvider) {
        return new MustWriteActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSingleValuePresenterImplProvider, mModifyPlanDetailPresenterImplProvider, mMustWritePresenterImplProvider, mLogicPresenterImplProvider, mReportSubmitCheckPresenterImplProvider);
    }

    @Override
    public void injectMembers(MustWriteActivity instance) {
        // The base-class field is set first. The remaining fields follow the provider order, and
        // each get() is called once per injection.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMSingleValuePresenterImpl(instance, mSingleValuePresenterImplProvider.get());
        injectMModifyPlanDetailPresenterImpl(instance, mModifyPlanDetailPresenterImplProvider.get());
        injectMMustWritePresenterImpl(instance, mMustWritePresenterImplProvider.get());
        injectMLogicPresenterImpl(instance, mLogicPresenterImplProvider.get());
        injectMReportSubmitCheckPresenterImpl(instance, mReportSubmitCheckPresenterImplProvider.get());
    }

    /**
     * Each static method assigns one field directly, so these fields must stay non-private in
     * MustWriteActivity.
     */
    public static void injectMSingleValuePresenterImpl(MustWriteActivity instance, SingleValuePresenterImpl mSingleValuePresenterImpl) {
        instance.mSingleValuePresenterImpl = mSingleValuePresenterImpl;
    }

    /**
     * Sets only the modify-plan-detail presenter and leaves the other fields untouched.
     */
    public static void injectMModifyPlanDetailPresenterImpl(MustWriteActivity instance, ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl) {
        instance.mModifyPlanDetailPresenterImpl = mModifyPlanDetailPresenterImpl;
    }

    /**
     * Sets only the must-write presenter field.
     */
    public static void injectMMustWritePresenterImpl(MustWriteActivity instance, MustWritePresenterImpl mMustWritePresenterImpl) {
        instance.mMustWritePresenterImpl = mMustWritePresenterImpl;
    }

    /**
     * Sets only the logic presenter field.
     */
    public static void injectMLogicPresenterImpl(MustWriteActivity instance, LogicPresenterImpl mLogicPresenterImpl) {
        instance.mLogicPresenterImpl = mLogicPresenterImpl;
    }

    /**
     * Sets only the report-submit-check presenter, the last field filled by injectMembers.
     */
    public static void injectMReportSubmitCheckPresenterImpl(MustWriteActivity instance, ReportSubmitCheckPresenterImpl mReportSubmitCheckPresenterImpl) {
        instance.mReportSubmitCheckPresenterImpl = mReportSubmitCheckPresenterImpl;
    }
}

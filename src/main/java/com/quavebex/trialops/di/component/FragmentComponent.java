/*
 * Dagger component that injects the listed fragments, built from an ApplicationComponent plus a
 * FragmentModule. It does not depend on ActivityComponent, so no activity binding is shared. Its
 * Activity, FragmentActivity and activity-tagged Context must therefore be bound in
 * FragmentModule, because the parent exposes only the application Context. Each inject call fills
 * the @Inject members of one fragment.
 */
package com.quavebex.trialops.di.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quavebex.trialops.di.module.FragmentModule;
import com.quavebex.trialops.di.scope.ContextLife;
import com.quavebex.trialops.di.scope.PerFragment;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment;
import com.quavebex.trialops.mvp.ui.fragment.HomeFragment;
import com.quavebex.trialops.mvp.ui.fragment.MineFragment;
import com.quavebex.trialops.mvp.ui.fragment.ReportHomeFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ChatHistoryFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ContactListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.GroupListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.SearchAllFragment;
import com.quavebex.trialops.mvp.ui.fragment.etime.MyReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.etime.WriteReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.file.UploadedFragment;
import com.quavebex.trialops.mvp.ui.fragment.file.UploadingFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ConfirmLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.FollowLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.PlanFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ProjectInfoFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.ReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.SiteInfoFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.IcfFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.SaeFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.SubjectBaseFragment;
import com.quavebex.trialops.mvp.ui.fragment.subject.VisitFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    @ContextLife("Activity")
    Context getActivityContext();

    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * This getter is separate from getActivity() because Dagger matches exact types: an Activity
     * binding does not satisfy a FragmentActivity request, so FragmentModule must bind each one.
     */
    FragmentActivity getFragmentActivity();

    void inject(VisitFragment fragment);

    void inject(SaeFragment fragment);

    void inject(IcfFragment fragment);

    void inject(SubjectBaseFragment baseFragment);

    void inject(HomeFragment fragment);

    void inject(ReportFragment fragment);

    void inject(PlanFragment fragment);

    void inject(FollowLetterFragment fragment);

    void inject(ProjectInfoFragment fragment);

    void inject(ConfirmLetterFragment fragment);

    void inject(SiteInfoFragment fragment);

    void inject(WriteReportFragment fragment);

    void inject(ChatHistoryFragment fragment);

    void inject(ContactFragment fragment);

    void inject(ReportHomeFragment fragment);

    void inject(GroupListFragment fragment);

    void inject(ContactListFragment fragment);

    void inject(SearchAllFragment fragment);

    void inject(MyReportFragment fragment);

    void inject(UploadingFragment fragment);

    void inject(UploadedFragment fragment);

    void inject(MineFragment fragment);
}

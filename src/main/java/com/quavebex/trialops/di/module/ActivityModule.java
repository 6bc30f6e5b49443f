/*
 * Dagger module that hands out the one Activity it was built with, both as the Activity-qualified
 * Context and as Activity, each scoped per activity.
 */
package com.quavebex.trialops.di.module;

import android.app.Activity;
import android.content.Context;

import com.quavebex.trialops.di.scope.ContextLife;
import com.quavebex.trialops.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }
}

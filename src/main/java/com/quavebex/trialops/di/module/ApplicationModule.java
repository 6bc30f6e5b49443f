/*
 * Dagger module providing the Application's getApplicationContext as the Application-qualified
 * Context, scoped per app so its component keeps one value.
 */
package com.quavebex.trialops.di.module;

import android.app.Application;
import android.content.Context;

import com.quavebex.trialops.di.scope.ContextLife;
import com.quavebex.trialops.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @PerApp
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}

/*
 * Root Dagger component, scoped @PerApp, that exposes only the application-tagged Context bound in
 * ApplicationModule to dependent components.
 */
package com.quavebex.trialops.di.component;

import android.content.Context;

import com.quavebex.trialops.di.module.ApplicationModule;
import com.quavebex.trialops.di.scope.ContextLife;
import com.quavebex.trialops.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    @ContextLife("Application")
    Context getApplication();
}

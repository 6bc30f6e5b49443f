package com.quavebex.trialops.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module method of the same name. Each get() calls the module;
 * the component wraps it in DoubleCheck to keep one value per component.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<android.app.Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public android.app.Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static android.app.Activity provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}

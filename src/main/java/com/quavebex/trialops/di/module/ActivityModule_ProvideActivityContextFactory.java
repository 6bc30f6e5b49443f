package com.quavebex.trialops.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module method of the same name. Each get() calls the module;
 * the component wraps it in DoubleCheck to keep one value per component.
 */
public final class ActivityModule_ProvideActivityContextFactory implements Factory<android.content.Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public android.content.Context get() {
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static android.content.Context provideActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}

package com.quavebex.trialops.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module method of the same name. Each get() calls the module;
 * the component wraps it in DoubleCheck to keep one value per component.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<android.content.Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public android.content.Context get() {
    return provideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static android.content.Context provideApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}

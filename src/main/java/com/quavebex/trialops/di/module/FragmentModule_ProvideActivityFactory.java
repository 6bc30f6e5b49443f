package com.quavebex.trialops.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module method of the same name. Each get() calls the module;
 * the component wraps it in DoubleCheck to keep one value per component.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<android.app.Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public android.app.Activity get() {
    return provideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static android.app.Activity provideActivity(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}

package com.quavebex.trialops.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module method of the same name. Each get() calls the module;
 * the component wraps it in DoubleCheck to keep one value per component.
 */
public final class FragmentModule_ProvideFragmentActivityFactory implements Factory<androidx.fragment.app.FragmentActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public androidx.fragment.app.FragmentActivity get() {
    return provideFragmentActivity(module);
  }

  public static FragmentModule_ProvideFragmentActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentActivityFactory(module);
  }

  public static androidx.fragment.app.FragmentActivity provideFragmentActivity(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity());
  }
}

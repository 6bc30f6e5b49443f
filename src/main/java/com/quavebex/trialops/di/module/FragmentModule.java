/*
 * Dagger module that exposes its fragment's host activity as Context, Activity and
 * FragmentActivity, all per-fragment scoped. Each provider calls getActivity, and the factories
 * reject a null result, so they must first be resolved while the fragment is attached.
 */
package com.quavebex.trialops.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavebex.trialops.di.scope.ContextLife;
import com.quavebex.trialops.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public FragmentActivity provideFragmentActivity() {
        return mFragment.getActivity();
    }
}

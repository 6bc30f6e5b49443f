package com.quavebex.trialops.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the caller's list of fragments. The list is kept, not copied: after changing it call
 * notifyDataSetChanged().
 */
public class InspectViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public InspectViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The pages learn that they are shown through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    /**
     * Each fragment object is its own item, so a new list of fragments given to a new adapter on
     * the same pager does not bring back the old fragments kept by the fragment manager.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}

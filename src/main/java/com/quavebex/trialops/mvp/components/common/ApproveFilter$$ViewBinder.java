/*
 * Butter Knife view binder for ApproveFilter. bind looks up each required child in source, casts
 * it into the target's package-private fields, and routes clicks on three rows to the target's
 * single onClick. It returns an InnerUnbinder that keeps those three rows, so unbind can null the
 * fields and detach the listeners; unbind may run only once.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ApproveFilter$$ViewBinder<T extends ApproveFilter> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable row can be stored on it as soon as it is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field in that error; castView checks the view's type.
        target.mProject = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_project, "field 'mProject'"), R.id.tv_project, "field 'mProject'");
        target.mSite = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_site, "field 'mSite'"), R.id.tv_site, "field 'mSite'");
        target.mProjectArrow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'"), R.id.iv_project_arrow, "field 'mProjectArrow'");
        target.mStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'"), R.id.tv_status, "field 'mStatus'");
        target.mStatusArrow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_status_arrow, "field 'mStatusArrow'"), R.id.iv_status_arrow, "field 'mStatusArrow'");
        target.mTypeArrow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mTypeArrow'"), R.id.iv_type_arrow, "field 'mTypeArrow'");
        target.mType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mType'"), R.id.tv_type, "field 'mType'");
        View view;
        // One View variable is reused for all three rows, and each row is saved on the unbinder
        // before its listener is set.
        view = finder.findRequiredView(source, R.id.ll_project_site, "method \'onClick\'");
        unbinder.llProjectSite = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run again, so
        // rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_type, "method \'onClick\'");
        unbinder.llType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_status, "method \'onClick\'");
        unbinder.llStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Creates the unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the three click rows; a null target marks the bindings as already
     * cleared.
     */
    protected static class InnerUnbinder<T extends ApproveFilter> implements Unbinder {
        private T target;

        View llProjectSite;

        View llType;

        View llStatus;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is null after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared after the fields are reset, so repeated calls are detected and the target is
            // no longer held.
            target = null;
        }

        /**
         * Subclasses may override this to clear more bindings. The row views themselves are not
         * nulled; only their listeners are removed.
         */
        protected void unbind(T target) {
            target.mProject = null;
            target.mSite = null;
            target.mProjectArrow = null;
            target.mStatus = null;
            target.mStatusArrow = null;
            target.mTypeArrow = null;
            target.mType = null;

            llProjectSite.setOnClickListener(null);
            llType.setOnClickListener(null);
            llStatus.setOnClickListener(null);
        }
    }
}

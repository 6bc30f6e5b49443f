/*
 * Binds MultiRecordView's container field and puts a debouncing click listener on the outer layout
 * that forwards to MultiRecordView.onClick. The outer view has no field on the target, so
 * InnerUnbinder keeps it in order to remove the listener on unbind. unbind also nulls mContainer
 * and throws if called twice.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MultiRecordView$$ViewBinder<T extends MultiRecordView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object obj) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;

        target.mContainer = finder.castView(finder.findRequiredView(obj,
                R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
        // The lookup text names only the method because this view is bound for its click alone.
        view = finder.findRequiredView(obj, R.id.ll_outer, "method 'onClick'");
        unbinder.outerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MultiRecordView> implements Unbinder {
        View outerView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mContainer = null;
            // The stored outerView is the only reference left to this view, since the target has
            // no field for it.
            outerView.setOnClickListener(null);
        }
    }
}

/*
 * Binds SdvHeader's single name view to tv_name in the source and returns an unbinder that nulls
 * it again. The unbinder can run once; a second call throws IllegalStateException, because
 * unbinding nulls its target.
 */
package com.quavebex.trialops.mvp.components;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SdvHeader$$ViewBinder<T extends com.quavebex.trialops.mvp.components.SdvHeader> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // The lookup fails if tv_name is missing, and the cast fails if it is not a TextView.
        target.mName = finder.castView(finder.findRequiredView(source,R.id.tv_name,"field 'mName'"),R.id.tv_name,"field 'mName'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.SdvHeader> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mName = null;
        }
    }
}

/*
 * Binds the tv_line TextView of a MultiLineTextView to its mLine field and returns an unbinder
 * that clears it. The unbinder works only once, because it drops its target after the first
 * unbind; a second call throws IllegalStateException. The cast gives an error naming mLine if the
 * view is missing or not a TextView.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MultiLineTextView$$ViewBinder<T extends MultiLineTextView> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mLine = finder.castView(finder.findRequiredView(source, R.id.tv_line, "field 'mLine'"), R.id.tv_line, "field 'mLine'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MultiLineTextView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mLine = null;
        }
    }
}

/*
 * Binds an InspectReadView's title, content and attachment-container fields to the views with ids
 * tv_title, tv_content and ll_attachment_list_container under source, and returns an unbinder that
 * clears them. The finder both finds each required view and casts it to the field's type, quoting
 * the field name in its error message. The unbinder holds the target until its first unbind nulls
 * the three fields.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class InspectReadView$$ViewBinder<T extends InspectReadView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.ll_attachment_list_container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.ll_attachment_list_container, "field 'mContainer'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InspectReadView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the already-unbound flag: it is nulled after the first unbind, so
            // a repeat call fails here instead of touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTitle = null;
            target.mContent = null;
            target.mContainer = null;
        }
    }
}

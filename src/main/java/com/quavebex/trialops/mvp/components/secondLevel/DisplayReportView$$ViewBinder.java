/*
 * Connects DisplayReportView's title, content and container fields to the views in its inflated
 * layout, and later clears them. bind looks each view up by id, casts it to the field type and
 * stores it on the target. It then returns an InnerUnbinder that holds the target until unbind
 * nulls the three fields.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class DisplayReportView$$ViewBinder<T extends DisplayReportView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object obj) {
        InnerUnbinder unbinder = createUnbinder(target);

        // findRequiredView fails if the id is absent from obj's view hierarchy, and the quoted
        // text names the field in that failure; castView checks the found view against the field
        // type.
        target.mTitle = finder.castView(finder.findRequiredView(obj,
                R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mContent = finder.castView(finder.findRequiredView(obj,
                R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
        target.mContainer = finder.castView(finder.findRequiredView(obj,
                R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DisplayReportView> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so a second call throws and each binding
            // can be released only once.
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

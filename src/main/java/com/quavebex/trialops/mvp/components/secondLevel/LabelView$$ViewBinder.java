/*
 * Binds LabelView's title, comment entry and add button to views in its layout, and routes clicks
 * on the last two to LabelView.onClick. Each clickable view gets a debouncing listener and is also
 * kept on the InnerUnbinder. On unbind, the InnerUnbinder removes both listeners and nulls the
 * three fields; a second unbind throws.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class LabelView$$ViewBinder<T extends LabelView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object obj) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;

        target.mTitle = finder.castView(finder.findRequiredView(obj,
                R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        // One lookup serves both the mAddComment field and the click listener, so the view is held
        // in a local and reused.
        view = finder.findRequiredView(obj, R.id.ll_add_comment, "field 'mAddComment' and method 'onClick'");
        target.mAddComment = finder.castView(view, R.id.ll_add_comment, "field 'mAddComment'");
        // Kept on the unbinder so the listener can be removed at unbind time, separately from the
        // target field.
        unbinder.addCommentView = view;
        // DebouncingOnClickListener drops a click that follows too closely on the previous one, so
        // rapid double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(obj, R.id.iv_add_content, "field 'mAddContent' and method 'onClick'");
        target.mAddContent = finder.castView(view, R.id.iv_add_content, "field 'mAddContent'");
        unbinder.addContentView = view;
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

    protected static class InnerUnbinder<T extends LabelView> implements Unbinder {
        View addCommentView;
        View addContentView;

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
            target.mTitle = null;
            // Removing the listeners drops the views' references to the target held by the
            // anonymous listeners.
            addCommentView.setOnClickListener(null);
            target.mAddComment = null;
            addContentView.setOnClickListener(null);
            target.mAddContent = null;
        }
    }
}

/*
 * Binds CommentHeaderView's tv_number and v_separate views into mNumber and mSeparate, and sends
 * taps on ll_container to onClick. The returned unbinder clears both fields and removes that click
 * listener.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class CommentHeaderView$$ViewBinder<T extends CommentHeaderView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CommentHeaderView$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // castView checks the found view against the TextView type of the field; mSeparate needs
        // no cast because it is a plain View.
        target.mNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field \'mNumber\'"), R.id.tv_number, "field \'mNumber\'");
        target.mSeparate = finder.findRequiredView(source, R.id.v_separate, "field \'mSeparate\'");
        View view;
        // ll_container has no field on the target, so only the unbinder keeps it, just to detach
        // the listener later.
        view = finder.findRequiredView(source, R.id.ll_container, "method \'onClick\'");
        unbinder.llContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected CommentHeaderView$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new CommentHeaderView$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CommentHeaderView> implements Unbinder {
        private T target;
        View llContainerView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because target is set to null after the first pass.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.mNumber = null;
            target.mSeparate = null;
            this.llContainerView.setOnClickListener(null);
        }
    }
}

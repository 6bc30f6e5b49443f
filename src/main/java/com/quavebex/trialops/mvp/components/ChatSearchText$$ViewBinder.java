/*
 * Wires ChatSearchText's tv_content view into its mContent field and sends taps on that view to
 * onClick, using Butter Knife's Finder. It returns an unbinder that later undoes both the field
 * and the listener.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ChatSearchText$$ViewBinder<T extends ChatSearchText> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so it can keep the clicked view, which unbind needs later
        // to remove the listener.
        ChatSearchText$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // findRequiredView fails with the given description if the layout has no tv_content, so
        // the layout must be inflated before binding.
        view = finder.findRequiredView(source, R.id.tv_content, "field \'mContent\' and method \'onClick\'");
        target.mContent = finder.castView(view, R.id.tv_content, "field \'mContent\'");
        unbinder.tvContentView = view;
        // Butter Knife's debouncing listener passes each accepted tap through doClick to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected ChatSearchText$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ChatSearchText$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ChatSearchText> implements Unbinder {
        private T target;
        View tvContentView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because target is cleared after the first.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            // Clearing the listener drops the anonymous listener's reference to the target.
            this.tvContentView.setOnClickListener(null);
            target.mContent = null;
        }
    }
}

/*
 * Binds PreviewActivity's annotated fields and its back-button handler to views found in the given
 * source, and returns an Unbinder that undoes the binding. bind looks up each required id, casts
 * the view to the field's type and stores it on the target. It then routes back clicks to
 * target.onClick through a debouncing listener. InnerUnbinder keeps the back view so that unbind
 * can later null the four fields and detach that listener.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class PreviewActivity$$ViewBinder<T extends PreviewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each findRequiredView/castView pair looks up the id, casts the view to the field's type
        // and uses the quoted description in any failure message.
        target.midText = finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
        target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.fl_container, "field 'mWebView'"), R.id.fl_container, "field 'mWebView'");
        target.mLoadingContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_loading_container, "field 'mLoadingContainer'"), R.id.ll_loading_container, "field 'mLoadingContainer'");
        target.mLoading = finder.castView((View) finder.findRequiredView(source, R.id.tv_loading, "field 'mLoading'"), R.id.tv_loading, "field 'mLoading'");
        // The back view is stored on the unbinder because its anonymous listener captures target,
        // and unbind must clear that listener.
        View view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    /**
     * This is an overridable factory, so a subclass binder can return its own InnerUnbinder that
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PreviewActivity> implements Unbinder {
        View backView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulling target after the first unbind makes any second call throw instead of touching
         * the fields again.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.midText = null;
            target.mWebView = null;
            target.mLoadingContainer = null;
            target.mLoading = null;
            this.backView.setOnClickListener((View.OnClickListener) null);
        }
    }
}

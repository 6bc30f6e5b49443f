/*
 * Binds MultiEditHeader's required marker, title, tips and voice views by id and routes clicks on
 * the tips and voice views to target.onClick. The returned unbinder remembers those two clickable
 * views, so unbind can remove their listeners and then null all four fields. As with the other
 * binders, a second unbind throws IllegalStateException.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MultiEditHeader$$ViewBinder<T extends MultiEditHeader> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.tv_must, "field 'mMust'");
        target.mMust = finder.castView(view, R.id.tv_must, "field 'mMust'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
        // The description names both the field and the click method, so if ll_tips is missing the
        // error message covers both.
        view = finder.findRequiredView(source, R.id.ll_tips, "field 'mTips' and method 'onClick'");
        target.mTips = finder.castView(view, R.id.ll_tips, "field 'mTips'");
        // Kept on the unbinder rather than read back from target.mTips, because unbind clears that
        // field and still needs the view to detach its listener.
        unbinder.tipsView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread, so a fast double tap does not open two dialogs or start two
        // recognitions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_voice, "field 'mVoiceContainer' and method 'onClick'");
        target.mVoiceContainer = finder.castView(view, R.id.ll_voice, "field 'mVoiceContainer'");
        unbinder.voiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MultiEditHeader> implements Unbinder {
        private T target;
        View tipsView;
        View voiceView;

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
            target.mMust = null;
            target.mTitle = null;
            // Clearing the listeners drops the reference to target that each view holds through
            // its anonymous listener.
            tipsView.setOnClickListener(null);
            target.mTips = null;
            voiceView.setOnClickListener(null);
            target.mVoiceContainer = null;
        }
    }
}

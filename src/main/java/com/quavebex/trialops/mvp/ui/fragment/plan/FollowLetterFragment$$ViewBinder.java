/*
 * Binds the follow-letter fragment's views and click handlers through ButterKnife's Finder, and
 * returns an unbinder that undoes the binding. bind looks up each view by id, casts it and stores
 * it in the fragment's field. For each of the four clickable views it also keeps the view on the
 * InnerUnbinder and attaches a debouncing listener that forwards to the fragment's onClick. unbind
 * may run only once: it clears the fields and listeners, then drops the target, and a second call
 * throws IllegalStateException.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FollowLetterFragment$$ViewBinder<T extends FollowLetterFragment> implements ViewBinder
        <T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as it is
        // bound; unbind later uses those references to remove the listeners.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required view that is absent from the source fails the binding; the quoted text names
        // the field in that failure message.
        view = finder.findRequiredView(source, R.id.iv_record, "field 'mIvRecord'");
        target.mIvRecord = (ImageView) finder.castView(view, R.id.iv_record, "field 'mIvRecord'");
        view = finder.findRequiredView(source, R.id.tv_record, "field 'mTvRecord'");
        target.mTvRecord = (TextView) finder.castView(view, R.id.tv_record, "field 'mTvRecord'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mDate'");
        target.mDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.tv_send, "field 'mSend' and method 'onClick'");
        target.mSend = (TextView) finder.castView(view, R.id.tv_send, "field 'mSend'");
        // This view is kept so unbind can detach its listener even after the fragment field has
        // been nulled.
        unbinder.sendView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards them to
        // the fragment's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_date, "field 'mDateContainer' and method " +
                "'onClick'");
        target.mDateContainer = (LinearLayout) finder.castView(view, R.id.ll_date, "field 'mDateContainer'");
        unbinder.dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_send_status, "field 'mSendStatus'");
        target.mSendStatus = (TextView) finder.castView(view, R.id.tv_send_status, "field 'mSendStatus'");
        view = finder.findRequiredView(source, R.id.tv_preview_content, "field 'mPreviewContent' and method 'onClick'");
        target.mPreviewContent = (TextView) finder.castView(view, R.id.tv_preview_content, "field 'mPreviewContent'");
        unbinder.previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ll_history is bound for its click only, with no field, so unbinding it just removes the
        // listener.
        view = finder.findRequiredView(source, R.id.ll_history, "method 'onClick'");
        unbinder.historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound fragment plus the four views that got listeners. A null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends FollowLetterFragment> implements Unbinder {
        private T target;
        View sendView;
        View dateView;
        View previewView;
        View historyView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, which would otherwise reach views whose references
            // may no longer be valid.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field that bind assigned and removes all four click listeners, so the views
         * stop holding references into the fragment.
         */
        protected void unbind(T target) {
            target.mIvRecord = null;
            target.mTvRecord = null;
            target.mDate = null;
            sendView.setOnClickListener(null);
            target.mSend = null;
            dateView.setOnClickListener(null);
            target.mDateContainer = null;
            target.mSendStatus = null;
            previewView.setOnClickListener(null);
            target.mPreviewContent = null;
            historyView.setOnClickListener(null);

        }


    }
}

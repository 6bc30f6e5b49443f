/*
 * Wires an AttachmentSelector's views once its layout is inflated. bind looks up five required
 * views in the source by id, casts each into a field of the target, and sends clicks on the tips
 * row and the upload row to the target's onClick. The unbinder it returns keeps those two clicked
 * views, so unbind can remove their listeners and null every bound field. unbind may run only
 * once.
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

public class AttachmentSelector$$ViewBinder<T extends AttachmentSelector> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so that each clickable view can be stored in it as soon as it
        // is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_tips, "field 'mTips' and method 'onClick'");
        target.mTips = (LinearLayout) finder.castView(view, R.id.ll_tips, "field 'mTips'");
        unbinder.tipsView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another one, so
        // target.onClick sees one call from a rapid burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAttachmentContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_attachment_list_container, "field 'mAttachmentContainer'"), R.id.ll_attachment_list_container, "field 'mAttachmentContainer'");
        view = (View) finder.findRequiredView(source, R.id.ll_upload, "field 'mUpload' and method 'onClick'");
        target.mUpload = (LinearLayout) finder.castView(view, R.id.ll_upload, "field 'mUpload'");
        unbinder.uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMust = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_must, "field 'mMust'"), R.id.tv_must, "field 'mMust'");
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AttachmentSelector> implements Unbinder {
        private T target;
        View tipsView;
        View uploadView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call fails here, because the first call sets target to null just below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored views, not through the fields, because the same
         * pass sets those fields to null.
         */
        protected void unbind(T target) {
            target.mName = null;
            tipsView.setOnClickListener(null);
            target.mTips = null;
            target.mAttachmentContainer = null;
            uploadView.setOnClickListener(null);
            target.mUpload = null;
            target.mMust = null;
        }
    }
}

/*
 * Wires an AttachmentView to its inflated layout: bind looks up the file container and the upload
 * button by id, assigns them to the target's fields and routes debounced clicks on the upload
 * button to target.onClick. The returned unbinder keeps the upload view so it can remove that
 * listener later, and unbind clears the fields.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class AttachmentView$$ViewBinder<T extends AttachmentView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before the lookups so the upload view can be recorded on it as soon as it is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mFileContainer = (LinearLayout) finder.castView(
                finder.<View>findRequiredView(source, R.id.ll_file_container, "field 'mFileContainer'"),
                R.id.ll_file_container, "field 'mFileContainer'");

        View view = finder.findRequiredView(source, R.id.ll_upload, "field 'mUpload' and method 'onClick'");
        target.mUpload = (LinearLayout) finder.castView(view, R.id.ll_upload, "field 'mUpload'");
        unbinder.uploadView = view;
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

    protected static class InnerUnbinder<T extends AttachmentView> implements Unbinder {

        private T target;
        View uploadView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is set to null after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {

            target.mFileContainer = null;

            // The click listener holds the target, so it is removed before the fields are cleared.
            uploadView.setOnClickListener(null);
            target.mUpload = null;


        }
    }
}

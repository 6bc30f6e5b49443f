/*
 * Connects the views of ImageEditHomeActivity's layout to its fields and routes their clicks, in
 * the ButterKnife ViewBinder style. bind looks up each view by resource id through the Finder and
 * casts it into the matching activity field. For nine of the views it installs a debouncing click
 * listener that forwards to the activity's single onClick. The views that got listeners are kept
 * in an InnerUnbinder, which is returned so the caller can later detach the listeners and null the
 * fields. That unbinder can be unbound only once.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * The bound type T must be ImageEditHomeActivity or a subclass, because bind writes that
 * activity's package-private view fields directly.
 */
public class ImageEditHomeActivity$$ViewBinder<T extends ImageEditHomeActivity> implements ViewBinder<T> {
    /**
     * Each findRequiredView call gets a text naming the field and/or method that needs that id,
     * for error reporting. The single reused view variable ties each lookup to the listener set
     * right after it.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // Keeping the view in the unbinder lets unbind remove this listener even after
        // target.mBack has been nulled.
        unbinder.backView = view;
        // Every listener forwards to the same target.onClick, which branches on the view id.
        // DebouncingOnClickListener only calls doClick for the first of clicks arriving in rapid
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ib_edit, "field 'mEdit' and method 'onClick'");
        target.mEdit = finder.castView(view, R.id.ib_edit, "field 'mEdit'");
        unbinder.editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_all, "field 'mSelectAll' and method 'onClick'");
        target.mSelectAll = finder.castView(view, R.id.tv_select_all, "field 'mSelectAll'");
        unbinder.selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five views take no click, so they are only cast into fields and are not recorded
        // in the unbinder.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mTop = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'mTop'"), R.id.ll_top, "field 'mTop'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mTitle'"), R.id.midText, "field 'mTitle'");
        target.mEditBottom = finder.castView(finder.findRequiredView(source, R.id.ll_edit_bottom, "field 'mEditBottom'"), R.id.ll_edit_bottom, "field 'mEditBottom'");
        target.mDelBottom = finder.castView(finder.findRequiredView(source, R.id.ll_del_bottom, "field 'mDelBottom'"), R.id.ll_del_bottom, "field 'mDelBottom'");
        view = finder.findRequiredView(source, R.id.tv_del_number, "field 'mDeleteNumber' and method 'onClick'");
        target.mDeleteNumber = finder.castView(view, R.id.tv_del_number, "field 'mDeleteNumber'");
        unbinder.deleteNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_camera, "field 'mCameraContainer' and method 'onClick'");
        target.mCameraContainer = finder.castView(view, R.id.ll_camera, "field 'mCameraContainer'");
        unbinder.cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_gallery, "field 'mAlbumContainer' and method 'onClick'");
        target.mAlbumContainer = finder.castView(view, R.id.ll_gallery, "field 'mAlbumContainer'");
        unbinder.albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_cancel and ll_preview have no field on the activity. They are looked up only to
        // attach the click handler, and the unbinder keeps the only reference to them.
        view = finder.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        unbinder.cancelImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_preview, "method 'onClick'");
        unbinder.previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can supply an InnerUnbinder subclass that clears
     * extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound target plus every view that received a listener. The target field doubles as
     * the "still bound" flag and is null after unbind.
     */
    protected static class InnerUnbinder<T extends ImageEditHomeActivity> implements Unbinder {
        private T target;

        View backView;

        View cancelView;

        View editView;

        View selectAllView;

        View deleteNumberView;

        View cameraView;

        View albumView;

        View cancelImageView;

        View previewView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Copying to a local and nulling the field only after unbind(target) returns makes a
            // second call throw instead of clearing twice. If unbind(target) throws, the field
            // stays set.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Detaches all nine listeners and nulls each view field that bind assigned, so the
         * activity no longer references its views. Views without a field only lose their listener.
         */
        protected void unbind(T target) {
            this.backView.setOnClickListener(null);
            target.mBack = null;

            this.cancelView.setOnClickListener(null);
            target.mCancel = null;

            this.editView.setOnClickListener(null);
            target.mEdit = null;

            this.selectAllView.setOnClickListener(null);
            target.mSelectAll = null;
            target.mRecyclerView = null;
            target.mTop = null;
            target.mTitle = null;
            target.mEditBottom = null;
            target.mDelBottom = null;

            this.deleteNumberView.setOnClickListener(null);
            target.mDeleteNumber = null;

            this.cameraView.setOnClickListener(null);
            target.mCameraContainer = null;

            this.albumView.setOnClickListener(null);
            target.mAlbumContainer = null;

            this.cancelImageView.setOnClickListener(null);

            this.previewView.setOnClickListener(null);

        }
    }
}

/*
 * Binds the views of PictureCropActivity's layout to its fields and routes their clicks to its
 * onClick method, using Butter Knife. bind looks up each required view by id in the given source,
 * casts it to the field's type and stores it on the target. For each clickable view it also
 * records the View on the returned InnerUnbinder and attaches a debouncing listener. A single
 * later call to unbind on that object detaches those listeners and nulls the target's fields.
 */
package com.quavebex.trialops.camera;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.youth.banner.Banner;

/**
 * The type bound lets bind write the activity's package-private view fields directly, so this
 * class must stay in the same package as the activity.
 */
public class PictureCropActivity$$ViewBinder<T extends PictureCropActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so each clickable view can be recorded on it as it is bound; a subclass
        // may override createUnbinder to supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the id is absent from the source, and the quoted description
        // names the field in the message, so a layout missing any of these ids fails at bind time
        // rather than later with a null field.
        target.titleTV = finder.<TextView>castView(finder.findRequiredView(source, R.id.midText, "field 'titleTV'"),
                R.id.midText, "field 'titleTV'");
        target.banner = finder.<Banner>castView(finder.findRequiredView(source, R.id.banner_view, "field 'banner'"),
                R.id.banner_view, "field 'banner'");
        // The same View is cast into the field, kept on the unbinder and given the click listener;
        // the description names both the field and the method so an error points at both uses.
        View view = finder.findRequiredView(source, R.id.list_prefix, "field 'prefixBtn' and method 'onClick'");
        target.prefixBtn = finder.<ImageButton>castView(view, R.id.list_prefix, "field 'prefixBtn'");
        unbinder.prefixBtnView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a double tap reaches onClick once; every listener here forwards
        // to the same target.onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = finder.findRequiredView(source, R.id.list_next, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = finder.<ImageButton>castView(view, R.id.list_next, "field 'nextBtn'");
        unbinder.nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.pageIndexTV = finder.<TextView>castView(finder.findRequiredView(source, R.id.list_page, "field 'pageIndexTV'"),
                R.id.list_page, "field 'pageIndexTV'");
        target.pageIndexLL = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.page_index, "field 'pageIndexLL'"),
                R.id.page_index, "field 'pageIndexLL'");
        view = finder.findRequiredView(source, R.id.continue_camera, "field 'continueBtn' and method 'onClick'");
        target.continueBtn = finder.<Button>castView(view, R.id.continue_camera, "field 'continueBtn'");
        unbinder.continueBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.bottomView = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'bottomView'"),
                R.id.rl_bottom, "field 'bottomView'");
        view = finder.findRequiredView(source, R.id.save_button, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = finder.<RelativeLayout>castView(view, R.id.save_button, "field 'saveBtn'");
        unbinder.saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = finder.findRequiredView(source, R.id.finish_button, "field 'finishBtn' and method 'onClick'");
        target.finishBtn = finder.<RelativeLayout>castView(view, R.id.finish_button, "field 'finishBtn'");
        unbinder.finishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = finder.findRequiredView(source, R.id.full_screen_button, "field 'fullScreenBtn' and method 'onClick'");
        target.fullScreenBtn = finder.<TextView>castView(view, R.id.full_screen_button, "field 'fullScreenBtn'");
        unbinder.fullScreenBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = finder.findRequiredView(source, R.id.rotate_left_button, "field 'leftRotateBtn' and method 'onClick'");
        target.leftRotateBtn = finder.<TextView>castView(view, R.id.rotate_left_button, "field 'leftRotateBtn'");
        unbinder.leftRotateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = finder.findRequiredView(source, R.id.rotate_right_button, "field 'rightRotateBtn' and method 'onClick'");
        target.rightRotateBtn = finder.<TextView>castView(view, R.id.rotate_right_button, "field 'rightRotateBtn'");
        unbinder.rightRotateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        // The back view has no field on the activity; it is looked up only to attach the click
        // handler, and kept on the unbinder so unbind can remove it.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        return unbinder;
    }

    /**
     * Hook for subclasses; the default returns an unbinder that holds the target until unbind is
     * called.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and every view that received a listener, so unbind can clear them without
     * looking views up again.
     */
    protected static class InnerUnbinder<T extends PictureCropActivity> implements Unbinder {
        /**
         * Nulled after the first unbind and used as the already-unbound flag.
         */
        private T target;

        View prefixBtnView;

        View nextBtnView;

        View continueBtnView;

        View saveBtnView;

        View finishBtnView;

        View fullScreenBtnView;

        View leftRotateBtnView;

        View rightRotateBtnView;

        View backBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second call fails here instead of touching views that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Clearing runs before target is nulled, so an override of unbind(T) still receives
            // the activity.
            unbind(target);
            this.target = null;
        }

        /**
         * Removing the listeners drops the anonymous listeners that capture the activity, and the
         * fields are nulled so the activity no longer references its views; each recorded view
         * must have been set by bind, or this throws a NullPointerException.
         */
        protected void unbind(T target) {
            target.titleTV = null;
            target.banner = null;
            prefixBtnView.setOnClickListener(null);
            target.prefixBtn = null;
            nextBtnView.setOnClickListener(null);
            target.nextBtn = null;
            target.pageIndexTV = null;
            target.pageIndexLL = null;
            continueBtnView.setOnClickListener(null);
            target.continueBtn = null;
            target.bottomView = null;
            saveBtnView.setOnClickListener(null);
            target.saveBtn = null;
            finishBtnView.setOnClickListener(null);
            target.finishBtn = null;
            fullScreenBtnView.setOnClickListener(null);
            target.fullScreenBtn = null;
            leftRotateBtnView.setOnClickListener(null);
            target.leftRotateBtn = null;
            rightRotateBtnView.setOnClickListener(null);
            target.rightRotateBtn = null;
            backBtnView.setOnClickListener(null);
        }
    }
}

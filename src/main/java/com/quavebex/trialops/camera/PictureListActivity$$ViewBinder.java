/*
 * Connects the picture list screen's layout to the activity's fields and click handling. bind
 * looks up each required view by id and casts it into the matching field of the target. For
 * clickable views it installs a debounced listener that forwards to the activity's single onClick.
 * Each clickable view is also recorded in the InnerUnbinder that bind returns, so unbind can later
 * detach those listeners and null the activity's fields. The fields must not be used before bind
 * runs, and unbind works only once per bind.
 */
package com.quavebex.trialops.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * Works for PictureListActivity or any subclass through the type parameter; keeps no state of its
 * own, since everything bind produces lives in the target and the returned unbinder.
 */
public class PictureListActivity$$ViewBinder<T extends PictureListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored in it as soon as
        // it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent from source, using the description string to
        // name the field in the message; castView does the same when the view's type does not fit
        // the field.
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.list_prefix, "field 'prefixBtn' and method 'onClick'");
        target.prefixBtn = finder.castView(view, R.id.list_prefix, "field 'prefixBtn'");
        // The unbinder keeps its own reference because unbind nulls the activity's field but still
        // has to reach this view to remove its listener.
        unbinder.prefixButtonView = view;
        // Butterknife's debouncing listener ignores a further click that arrives before the main
        // thread has finished handling the previous one, so a fast double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick, which tells the buttons apart by
                // view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_next, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = finder.castView(view, R.id.list_next, "field 'nextBtn'");
        unbinder.nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pageTV = finder.castView(finder.findRequiredView(source, R.id.list_page, "field 'pageTV'"), R.id.list_page, "field 'pageTV'");
        view = finder.findRequiredView(source, R.id.list_replace, "field 'cameraReplaceBtn' and method 'onClick'");
        target.cameraReplaceBtn = finder.castView(view, R.id.list_replace, "field 'cameraReplaceBtn'");
        unbinder.replaceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_rotate_left_button, "field 'rotateLeftBtn' and method 'onClick'");
        target.rotateLeftBtn = finder.castView(view, R.id.list_rotate_left_button, "field 'rotateLeftBtn'");
        unbinder.rotateLeftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_lv_jing, "field 'lvGingBtn' and method 'onClick'");
        target.lvGingBtn = finder.castView(view, R.id.list_lv_jing, "field 'lvGingBtn'");
        unbinder.lvJingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_croup, "field 'croupBtn' and method 'onClick'");
        target.croupBtn = finder.castView(view, R.id.list_croup, "field 'croupBtn'");
        unbinder.croupButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.finish_button, "field 'finishBtn' and method 'onClick'");
        target.finishBtn = finder.castView(view, R.id.finish_button, "field 'finishBtn'");
        unbinder.finishButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomView = finder.castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'bottomView'"), R.id.rl_bottom, "field 'bottomView'");
        target.filtersView = finder.castView(finder.findRequiredView(source, R.id.rl_filters, "field 'filtersView'"), R.id.rl_filters, "field 'filtersView'");
        view = finder.findRequiredView(source, R.id.rl_origin_img, "field 'originView' and method 'onClick'");
        target.originView = finder.castView(view, R.id.rl_origin_img, "field 'originView'");
        unbinder.originImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.originImageView = finder.castView(finder.findRequiredView(source, R.id.iv_origin_img, "field 'originImageView'"), R.id.iv_origin_img, "field 'originImageView'");
        target.originTV = finder.castView(finder.findRequiredView(source, R.id.tv_origin, "field 'originTV'"), R.id.tv_origin, "field 'originTV'");
        view = finder.findRequiredView(source, R.id.rl_enhance_img, "field 'enhanceView' and method 'onClick'");
        target.enhanceView = finder.castView(view, R.id.rl_enhance_img, "field 'enhanceView'");
        unbinder.enhanceImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.enhanceImageView = finder.castView(finder.findRequiredView(source, R.id.iv_enhance_img, "field 'enhanceImageView'"), R.id.iv_enhance_img, "field 'enhanceImageView'");
        target.enhanceTV = finder.castView(finder.findRequiredView(source, R.id.tv_enhance, "field 'enhanceTV'"), R.id.tv_enhance, "field 'enhanceTV'");
        view = finder.findRequiredView(source, R.id.rl_enhance2_img, "field 'enhance2View' and method 'onClick'");
        target.enhance2View = finder.castView(view, R.id.rl_enhance2_img, "field 'enhance2View'");
        unbinder.enhance2ImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.enhance2ImageView = finder.castView(finder.findRequiredView(source, R.id.iv_enhance2_img, "field 'enhance2ImageView'"), R.id.iv_enhance2_img, "field 'enhance2ImageView'");
        target.enhance2TV = finder.castView(finder.findRequiredView(source, R.id.tv_enhance2, "field 'enhance2TV'"), R.id.tv_enhance2, "field 'enhance2TV'");
        view = finder.findRequiredView(source, R.id.rl_bw_img, "field 'bwView' and method 'onClick'");
        target.bwView = finder.castView(view, R.id.rl_bw_img, "field 'bwView'");
        unbinder.bwImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bwImageView = finder.castView(finder.findRequiredView(source, R.id.iv_bw_img, "field 'bwImageView'"), R.id.iv_bw_img, "field 'bwImageView'");
        target.bwTV = finder.castView(finder.findRequiredView(source, R.id.tv_bw, "field 'bwTV'"), R.id.tv_bw, "field 'bwTV'");
        target.checkboxImg = finder.castView(finder.findRequiredView(source, R.id.img_checkbox, "field 'checkboxImg'"), R.id.img_checkbox, "field 'checkboxImg'");
        // back, rl_checkbox and save_button get a listener but no field, so the unbinder's
        // reference is the only handle kept on them.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_checkbox, "method 'onClick'");
        unbinder.checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
        unbinder.saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The caller must hold on to this unbinder to release the bindings later.
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return their own InnerUnbinder that clears extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target and every view that received a click listener, so all of them can be
     * released together.
     */
    protected static class InnerUnbinder<T extends PictureListActivity> implements Unbinder {
        /**
         * Set to null after unbinding; that null also marks the bindings as already released.
         */
        private T target;

        View prefixButtonView;

        View nextButtonView;

        View replaceButtonView;

        View rotateLeftButtonView;

        View lvJingButtonView;

        View croupButtonView;

        View finishButtonView;

        View originImgView;

        View enhanceImgView;

        View enhance2ImgView;

        View bwImgView;

        View backView;

        View checkboxView;

        View saveButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same instance is rejected instead of running into the nulled
            // fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after the per-field work, which still needs the target.
            target = null;
        }

        /**
         * Clears in the same order bind set things up: each listener is removed through the stored
         * view, and the matching activity field is nulled. Views bound only for clicks just lose
         * their listener. Override this together with createUnbinder to clear extra bindings.
         */
        protected void unbind(T target) {
            target.banner = null;
            prefixButtonView.setOnClickListener(null);
            target.prefixBtn = null;
            nextButtonView.setOnClickListener(null);
            target.nextBtn = null;
            target.pageTV = null;
            replaceButtonView.setOnClickListener(null);
            target.cameraReplaceBtn = null;
            rotateLeftButtonView.setOnClickListener(null);
            target.rotateLeftBtn = null;
            lvJingButtonView.setOnClickListener(null);
            target.lvGingBtn = null;
            croupButtonView.setOnClickListener(null);
            target.croupBtn = null;
            finishButtonView.setOnClickListener(null);
            target.finishBtn = null;
            target.bottomView = null;
            target.filtersView = null;
            originImgView.setOnClickListener(null);
            target.originView = null;
            target.originImageView = null;
            target.originTV = null;
            enhanceImgView.setOnClickListener(null);
            target.enhanceView = null;
            target.enhanceImageView = null;
            target.enhanceTV = null;
            enhance2ImgView.setOnClickListener(null);
            target.enhance2View = null;
            target.enhance2ImageView = null;
            target.enhance2TV = null;
            bwImgView.setOnClickListener(null);
            target.bwView = null;
            target.bwImageView = null;
            target.bwTV = null;
            target.checkboxImg = null;
            backView.setOnClickListener(null);
            checkboxView.setOnClickListener(null);
            saveButtonView.setOnClickListener(null);
        }
    }
}

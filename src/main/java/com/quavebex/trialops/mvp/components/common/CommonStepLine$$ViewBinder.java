/*
 * Wires a CommonStepLine's child views into its package-private fields and clears them again. bind
 * looks up each id in the source through the Finder and casts the image and text views to their
 * field types. It then returns an InnerUnbinder that holds the target until unbind nulls every
 * field.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class CommonStepLine$$ViewBinder<T extends CommonStepLine> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup; createUnbinder is the hook a subclass can
        // override to supply its own InnerUnbinder.
        CommonStepLine$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails the whole bind if the id is missing from the layout; the quoted
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
        target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'mIv2'");
        target.mIv2 = finder.castView(view, R.id.iv_2, "field 'mIv2'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
        view = finder.findRequiredView(source, R.id.iv_3, "field 'mIv3'");
        target.mIv3 = finder.castView(view, R.id.iv_3, "field 'mIv3'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
        target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
        // The four line views are stored as plain View, so they need no cast step.
        target.mLine1 = finder.findRequiredView(source, R.id.v_step_1, "field 'mLine1'");
        target.mLine2 = finder.findRequiredView(source, R.id.v_step_2, "field 'mLine2'");
        target.mLine3 = finder.findRequiredView(source, R.id.v_step_3, "field 'mLine3'");
        target.mLine4 = finder.findRequiredView(source, R.id.v_step_4, "field 'mLine4'");
        return unbinder;
    }

    protected CommonStepLine$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new CommonStepLine$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CommonStepLine> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws because target is set to null after the first; the overridable
         * unbind(T) runs first, so it still receives the target.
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
            target.mIv1 = null;
            target.mTv1 = null;
            target.mIv2 = null;
            target.mTv2 = null;
            target.mIv3 = null;
            target.mTv3 = null;
            target.mLine1 = null;
            target.mLine2 = null;
            target.mLine3 = null;
            target.mLine4 = null;
        }
    }
}

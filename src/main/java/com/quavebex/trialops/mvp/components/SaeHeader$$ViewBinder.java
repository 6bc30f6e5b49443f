/*
 * Binds SaeHeader's container, avatar, name, status and content views to the child views with
 * matching ids in the source, and returns an unbinder that nulls them again. No click handlers are
 * wired, so the unbinder holds only the target. unbind may run once; a second call throws.
 */
package com.quavebex.trialops.mvp.components;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

public class SaeHeader$$ViewBinder<T extends com.quavebex.trialops.mvp.components.SaeHeader> implements ViewBinder<T> {
    /**
     * Each required lookup is followed by a cast to the field's type; the id and description are
     * repeated so a failure can name the field.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.mContainer = finder.castView(finder.findRequiredView(source,R.id.ll_container,"field 'mContainer'"),R.id.ll_container,"field 'mContainer'");
        target.mName = finder.castView(finder.findRequiredView(source,R.id.tv_name,"field 'mName'"),R.id.tv_name,"field 'mName'");
        target.mImgHeader = finder.castView(finder.findRequiredView(source,R.id.iv_avatar,"field 'mImgHeader'"),R.id.iv_avatar,"field 'mImgHeader'");
        target.mTvHeader = finder.castView(finder.findRequiredView(source,R.id.tv_header,"field 'mTvHeader'"),R.id.tv_header,"field 'mTvHeader'");
        target.mStatus = finder.castView(finder.findRequiredView(source,R.id.tv_status,"field 'mStatus'"),R.id.tv_status,"field 'mStatus'");
        target.mContent1 = finder.castView(finder.findRequiredView(source,R.id.tv_content1,"field 'mContent1'"),R.id.tv_content1,"field 'mContent1'");
        target.mContent2 = finder.castView(finder.findRequiredView(source,R.id.tv_content2,"field 'mContent2'"),R.id.tv_content2,"field 'mContent2'");
        target.mRight = finder.castView(finder.findRequiredView(source,R.id.iv_right_icon,"field 'mRight'"),R.id.iv_right_icon,"field 'mRight'");
        return unbinder;
    }

    /**
     * A protected hook, so a subclass binder can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * A null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.SaeHeader> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears the fields, then nulls the target so that a repeated call throws
         * IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Resets exactly the eight fields that bind assigned.
         */
        protected void unbind(T target) {
            target.mContainer = null;
            target.mName = null;
            target.mImgHeader = null;
            target.mTvHeader = null;
            target.mStatus = null;
            target.mContent1 = null;
            target.mContent2 = null;
            target.mRight = null;
        }
    }
}

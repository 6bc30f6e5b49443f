/*
 * Binds a ReportHeaderView's view fields to the child views with matching ids in the source, wires
 * one click handler, and returns an unbinder that later clears them. bind looks up each required
 * view, casts it to the field's type and stores it on the target. The clickable view is kept in
 * the unbinder rather than the target, so unbind can detach its listener. bind must run before the
 * target's fields are used, and the unbinder may be used only once.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

public class ReportHeaderView$$ViewBinder<T extends com.quavebex.trialops.mvp.components.ReportHeaderView>
        implements ViewBinder<T> {
    /**
     * target is final so the anonymous click listener below can capture it; each id and
     * description is passed twice so a failed lookup or cast can name the field in its error.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        target.mTitle = finder.castView(finder.findRequiredView(source,R.id.tv_title,"field 'mTitle'"),R.id.tv_title,"field 'mTitle'");
        target.mValue = finder.castView(finder.findRequiredView(source,R.id.tv_value,"field 'mValue'"),R.id.tv_value,"field 'mValue'");
        // mPoint is declared as a plain View, so it needs no cast.
        target.mPoint = finder.findRequiredView(source,R.id.v_point,"field 'mPoint'");
        target.mApproveHeader = finder.castView(finder.findRequiredView(source,R.id.rl_container,"field 'mApproveHeader'"),R.id.rl_container,"field 'mApproveHeader'");
        target.mName = finder.castView(finder.findRequiredView(source,R.id.tv_name,"field 'mName'"),R.id.tv_name,"field 'mName'");
        target.mImgHeader = finder.castView(finder.findRequiredView(source,R.id.iv_avatar,"field 'mImgHeader'"),R.id.iv_avatar,"field 'mImgHeader'");
        target.mTvHeader = finder.castView(finder.findRequiredView(source,R.id.tv_header,"field 'mTvHeader'"),R.id.tv_header,"field 'mTvHeader'");
        target.mStatus = finder.castView(finder.findRequiredView(source,R.id.tv_status,"field 'mStatus'"),R.id.tv_status,"field 'mStatus'");
        target.mContent1 = finder.castView(finder.findRequiredView(source,R.id.tv_content1,"field 'mContent1'"),R.id.tv_content1,"field 'mContent1'");
        target.mContent2 = finder.castView(finder.findRequiredView(source,R.id.tv_content2,"field 'mContent2'"),R.id.tv_content2,"field 'mContent2'");
        target.mRight = finder.castView(finder.findRequiredView(source,R.id.iv_right_icon,"field 'mRight'"),R.id.iv_right_icon,"field 'mRight'");
        // The target has no field for this view, so the unbinder keeps it in order to remove the
        // listener on unbind.
        view = finder.findRequiredView(source,R.id.ll_real_do,"method 'onClick'");
        unbinder.llRealDo = view;
        // A click goes through DebouncingOnClickListener to doClick, then to the target's onClick,
        // where the ll_real_do case forwards it to the item listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * A protected hook, so a subclass binder can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind runs; a null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.ReportHeaderView> implements Unbinder {
        private T target;

        View llRealDo;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The first call clears the fields and nulls the target, so a second call throws
         * IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Resets every field that bind set and drops the click listener, so the view no longer
         * reaches the target.
         */
        protected void unbind(T target) {
            target.mTitle = null;
            target.mValue = null;
            target.mPoint = null;
            target.mApproveHeader = null;
            target.mName = null;
            target.mImgHeader = null;
            target.mTvHeader = null;
            target.mStatus = null;
            target.mContent1 = null;
            target.mContent2 = null;
            target.mRight = null;
            llRealDo.setOnClickListener(null);
        }
    }
}

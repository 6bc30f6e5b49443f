/*
 * Binds the slide bar and the four step labels of an InspectStepTabBar to its fields, and sends
 * clicks on each label to the target's onClick. bind looks up each view in source by id and casts
 * it where the field needs a TextView. It keeps each clickable view in the unbinder and returns
 * that unbinder. A later unbind clears those listeners and nulls the fields, and it can succeed
 * only once.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class InspectStepTabBar$$ViewBinder<T extends InspectStepTabBar> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string names the field in the error raised when the id is missing from
        // source; mSliderBar is a plain View, so no cast step is needed.
        target.mSliderBar = finder.findRequiredView(source, R.id.v_slide_bar, "field 'mSliderBar'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_plan, "field 'mPlan' and method 'onClick'");
        target.mPlan = finder.castView(view, R.id.tv_plan, "field 'mPlan'");
        // The view is kept in the unbinder so that unbind can detach its listener even after the
        // target field has been set to null.
        unbinder.view2131297602 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four labels share one handler, and target.onClick tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm_letter, "field 'mConfirmLetter' and method 'onClick'");
        target.mConfirmLetter = finder.castView(view, R.id.tv_confirm_letter, "field 'mConfirmLetter'");
        unbinder.view2131297501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_report, "field 'mReport' and method 'onClick'");
        target.mReport = finder.castView(view, R.id.tv_report, "field 'mReport'");
        unbinder.view2131297631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_follow_letter, "field 'mFollowLetter' and method 'onClick'");
        target.mFollowLetter = finder.castView(view, R.id.tv_follow_letter, "field 'mFollowLetter'");
        unbinder.view2131297542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * This is an overridable factory, so a subclass binder can supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views between bind and unbind.
     */
    protected static class InnerUnbinder<T extends InspectStepTabBar> implements Unbinder {
        private T target;

        View view2131297602;

        View view2131297501;

        View view2131297631;

        View view2131297542;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            T target = this.target;
            // target is set to null after the first successful unbind, so a second call ends here
            // with an exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mSliderBar = null;
            // Listeners are removed through the stored views rather than the target fields,
            // because those fields are nulled in the same pass.
            view2131297602.setOnClickListener(null);
            target.mPlan = null;
            view2131297501.setOnClickListener(null);
            target.mConfirmLetter = null;
            view2131297631.setOnClickListener(null);
            target.mReport = null;
            view2131297542.setOnClickListener(null);
            target.mFollowLetter = null;
        }
    }
}

/*
 * Binds ETimeWriteFilter's department label and arrow, and routes clicks on the department row to
 * the filter's onClick. The row view is kept on the unbinder rather than the target, so unbind can
 * remove its click listener.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ETimeWriteFilter$$ViewBinder<T extends ETimeWriteFilter> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ETimeWriteFilter$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_department, "field 'mDepartment'");
        target.mDepartment = finder.castView(view, R.id.tv_department, "field 'mDepartment'");
        view = finder.findRequiredView(source, R.id.iv_department_arrow, "field 'mDepartArrow'");
        target.mDepartArrow = finder.castView(view, R.id.iv_department_arrow, "field 'mDepartArrow'");
        // The row is needed only for its click; the string names the method in the error that a
        // missing id raises.
        view = finder.findRequiredView(source, R.id.ll_department, "method 'onClick'");
        unbinder.llDepartmentView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the
        // main thread runs, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected ETimeWriteFilter$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ETimeWriteFilter$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ETimeWriteFilter> implements Unbinder {
        private T target;
        View llDepartmentView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * The fields are nulled and the row's listener removed, so the row no longer reaches the
         * target through the click handler.
         */
        protected void unbind(T target) {
            target.mDepartment = null;
            target.mDepartArrow = null;

            llDepartmentView.setOnClickListener(null);
        }
    }
}

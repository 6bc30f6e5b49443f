/*
 * Fills the department popup's container, refresh wrapper and list fields from its content view,
 * and returns an InnerUnbinder that nulls them again. The source passed in is the popup's inflated
 * content view, because a PopupWindow is not itself a View.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class ETimeDepartmentFilterPopWindow$$ViewBinder<T extends ETimeDepartmentFilterPopWindow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ETimeDepartmentFilterPopWindow$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup throws if its id is absent, so the popup cannot be bound to a layout that
        // lacks any of these three views.
        view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
        view = finder.findRequiredView(source, R.id.department_xrefreshview, "field 'xDepartmentRefreshView'");
        target.xDepartmentRefreshView = finder.castView(view, R.id.department_xrefreshview, "field 'xDepartmentRefreshView'");
        view = finder.findRequiredView(source, R.id.department_recycler_view, "field 'departmentRecyclerView'");
        target.departmentRecyclerView = finder.castView(view, R.id.department_recycler_view, "field 'departmentRecyclerView'");
        return unbinder;
    }

    protected ETimeDepartmentFilterPopWindow$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ETimeDepartmentFilterPopWindow$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ETimeDepartmentFilterPopWindow> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws because the first call cleared target; the fields are nulled before
         * the reference is dropped.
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
            target.mContainer = null;
            target.xDepartmentRefreshView = null;
            target.departmentRecyclerView = null;
        }
    }
}

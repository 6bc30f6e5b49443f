/*
 * Connects the views of the popup's inflated layout to the popup's fields and sends taps on the
 * cancel and confirm views to the popup's single onClick handler. bind looks up each id through
 * the Finder, which fails when a required view is missing. It returns an InnerUnbinder that holds
 * the target and the two clickable views. Calling unbind on it clears the five fields and removes
 * both listeners, and a second unbind throws.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SaeStatusFilterPopWindow$$ViewBinder<T extends SaeStatusFilterPopWindow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the clickable views can be stored on it as they are
        // found, which gives unbind the references it needs to remove their listeners.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // ID为ll_container的View将会绑定到field 'mContainer'这个成员变量上面
        target.mContainer =
            finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
        target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        // ID为tv_cancel的View将会绑定到field 'mCancel'这个成员变量上面,这个View的onClick方法执行的时候会调用target对应的DebouncingOnClickListener（点击事件监听器）
        unbinder.cancelView = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = finder.castView(unbinder.cancelView, R.id.tv_cancel, "field 'mCancel'");
        // 为unbinder.cancelView添加点击事件监听器
        unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as cancel; both clicks reach one onClick, which switches on the view id.
        unbinder.confirmView = finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
        target.mConfirm = finder.castView(unbinder.confirmView, R.id.tv_confirm, "field 'mConfirm'");
        unbinder.confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // 返回Unbinder对象，用于解除以上绑定
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can return its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        // 创建Unbinder对象
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SaeStatusFilterPopWindow> implements Unbinder {
        // 这里的target变量就是我们的SaeStatusFilterPopWindow对象
        private T      target;
        // 保存取消按钮的引用
        View cancelView;
        // 保存确认按钮的引用
        View confirmView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is null only after unbind has run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Runs while target is still set; the public unbind nulls it only after this returns.
         */
        protected void unbind(T target) {
            // 解除绑定
            target.mContainer = null;
            target.xRefreshView = null;
            target.recyclerView = null;
            cancelView.setOnClickListener(null);
            target.mCancel = null;
            confirmView.setOnClickListener(null);
            target.mConfirm = null;
        }
    }
}

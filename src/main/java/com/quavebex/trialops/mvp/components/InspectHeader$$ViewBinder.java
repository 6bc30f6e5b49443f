/*
 * Binds eight views of InspectHeader's inflated layout to its fields by id, each through
 * findRequiredView and castView. It returns an unbinder that sets all eight back to null. No click
 * listeners are attached, so the unbinder keeps only the target and no views. A layout that lacks
 * one of these ids, or holds a view of the wrong type, makes binding fail with the field named in
 * the description.
 */
package com.quavebex.trialops.mvp.components;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class InspectHeader$$ViewBinder<T extends InspectHeader> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InspectHeader$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // castView casts to each field's declared type, so mContainer must be a RelativeLayout,
        // mImgHeader a SimpleDraweeView and mRight an ImageView.
        target.mContainer =finder.castView(finder.findRequiredView(source, R.id.ll_container, "field \'mContainer\'"), R.id.ll_container, "field \'mContainer\'");
        target.mName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field \'mName\'"), R.id.tv_name, "field \'mName\'");
        target.mImgHeader = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field \'mImgHeader\'"), R.id.iv_avatar, "field \'mImgHeader\'");
        target.mTvHeader = finder.castView(finder.findRequiredView(source, R.id.tv_header, "field \'mTvHeader\'"), R.id.tv_header, "field \'mTvHeader\'");
        target.mStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field \'mStatus\'"), R.id.tv_status, "field \'mStatus\'");
        target.mContent1 = finder.castView(finder.findRequiredView(source, R.id.tv_content1, "field \'mContent1\'"), R.id.tv_content1, "field \'mContent1\'");
        target.mContent2 = finder.castView(finder.findRequiredView(source, R.id.tv_content2, "field \'mContent2\'"), R.id.tv_content2, "field \'mContent2\'");
        target.mRight =  finder.castView(finder.findRequiredView(source, R.id.iv_right_icon, "field \'mRight\'"), R.id.iv_right_icon, "field \'mRight\'");
        return unbinder;
    }

    protected InspectHeader$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new InspectHeader$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends InspectHeader> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind a second time throws, because target is cleared after the first call.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls the same eight fields bound above, so a field added to bind must also be cleared
         * here.
         */
        protected void unbind(T target) {
            target.mContainer =null;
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

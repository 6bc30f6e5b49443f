/*
 * Binds CommentDetailActivity's views and click handling through Butter Knife's Finder. bind looks
 * up each required view by id, casts it and stores it in a package-visible field of the activity.
 * For the seven clickable ids it also attaches a debouncing listener that forwards to
 * target.onClick. Those seven views are recorded on an InnerUnbinder, which bind returns. Its
 * unbind removes every listener and nulls every field that bind set, and it can run only once.
 * Each assignment writes straight into the target, so the activity's field names and types must
 * match the ones written here.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.quavebex.trialops.R;

/**
 * Each view assignment touches the target's fields directly, which is why T is bound to
 * CommentDetailActivity and why those fields cannot be private.
 */
public class CommentDetailActivity$$ViewBinder<T extends com
        .quavebex.trialops.mvp.ui.activity.plan.CommentDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found. Subclasses can override createUnbinder to supply their own
        // unbinder type.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing from source. The description string only
        // names the field or method in that failure message.
        view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
        target.midText = finder.castView(view, R.id.midText, "field 'midText'");
        // For ids that carry both a field and onClick, there are three steps in this order: store
        // the view in the target, record it on the unbinder so the listener can be removed later,
        // then attach the listener.
        view = finder.findRequiredView(source, R.id.ll_open_close, "field 'mOpenClose' and " +
                "method 'onClick'");
        target.mOpenClose = finder.castView(view, R.id.ll_open_close, "field 'mOpenClose'");
        unbinder.llOpenCloseView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. doClick
        // hands the clicked view to the activity's single onClick switch, which branches on the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_edit, "field 'mEdit' and method 'onClick'");
        target.mEdit = finder.castView(view, R.id.ll_edit, "field 'mEdit'");
        unbinder.llEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method " +
                "'onClick'");
        target.mDelete = finder.castView(view, R.id.ll_delete, "field 'mDelete'");
        unbinder.llDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click handling, so they are only stored in fields and are not kept
        // on the unbinder.
        view = finder.findRequiredView(source, R.id.tv_reply, "field 'mReply'");
        target.mReply = finder.castView(view, R.id.tv_reply, "field 'mReply'");
        view = finder.findRequiredView(source, R.id.tv_reply_static, "field 'mReplyStatic'");
        target.mReplyStatic = finder.castView(view, R.id.tv_reply_static, "field 'mReplyStatic'");
        view = finder.findRequiredView(source, R.id.rv_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_list, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'mComment'");
        target.mComment = finder.castView(view, R.id.tv_comment, "field 'mComment'");
        view = finder.findRequiredView(source, R.id.iv_open_close, "field 'mIvOpenClose'");
        target.mIvOpenClose = finder.castView(view, R.id.iv_open_close, "field 'mIvOpenClose'");
        view = finder.findRequiredView(source, R.id.tv_open_close, "field 'mTvOpenClose'");
        target.mTvOpenClose = finder.castView(view, R.id.tv_open_close, "field 'mTvOpenClose'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mTop' and method 'onClick'");
        target.mTop = finder.castView(view, R.id.ll_top, "field 'mTop'");
        unbinder.llTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_edit, "field 'mEditBottom'");
        target.mEditBottom = finder.castView(view, R.id.et_edit, "field 'mEditBottom'");
        view = finder.findRequiredView(source, R.id.ll_bottom_container, "field " +
                "'mBottomContainer'");
        target.mBottomContainer = finder.castView(view, R.id.ll_bottom_container,
                "field " +
                        "'mBottomContainer'");
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'");
        target.mScroll = finder.castView(view, R.id.scroll_view, "field 'mScroll'");
        view = finder.findRequiredView(source, R.id.ll_static, "field 'mStaticContainer' and " +
                "method 'onClick'");
        target.mStaticContainer = finder.castView(view, R.id.ll_static, "field 'mStaticContainer'");
        unbinder.llStaticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // back and ll_no_static get a listener but no field. They are kept only on the unbinder so
        // that unbind can detach their listeners.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_no_static, "method 'onClick'");
        unbinder.llNoStaticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Factory hook called once at the start of bind. The returned object is the one filled with
     * view references and handed back to the caller.
     */
    protected CommentDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new CommentDetailActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity plus the seven views that received click listeners. Those views are
     * the only references needed to undo the listener wiring.
     */
    protected static class InnerUnbinder<T extends com
            .quavebex.trialops.mvp.ui.activity.plan.CommentDetailActivity> implements Unbinder {
        private T target;

        View llOpenCloseView;

        View llEditView;

        View llDeleteView;

        View llTopView;

        View llStaticView;

        View backView;

        View llNoStaticView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls target, so a second call throws instead of clearing
            // already-cleared bindings.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference releases the activity and arms the repeat-call check above.
            target = null;
        }

        /**
         * For each clickable view, the listener is removed before its field is nulled. Views
         * without listeners only have their fields nulled. A subclass overriding this method can
         * call super to keep that clearing.
         */
        protected void unbind(T target) {
            target.midText = null;
            llOpenCloseView.setOnClickListener(null);
            target.mOpenClose = null;
            llEditView.setOnClickListener(null);
            target.mEdit = null;
            llDeleteView.setOnClickListener(null);
            target.mDelete = null;
            target.mReply = null;
            target.mReplyStatic = null;
            target.recyclerView = null;
            target.xRefreshView = null;
            target.mComment = null;
            target.mIvOpenClose = null;
            target.mTvOpenClose = null;
            llTopView.setOnClickListener(null);
            target.mTop = null;
            target.mEditBottom = null;
            target.mBottomContainer = null;
            target.mScroll = null;
            llStaticView.setOnClickListener(null);
            target.mStaticContainer = null;
            backView.setOnClickListener(null);
            llNoStaticView.setOnClickListener(null);
        }
    }
}

/*
 * Connects the edit screen's layout to its activity using ButterKnife's Finder. `bind` looks up
 * each required view by id and casts it into the matching field on the target. For five views it
 * attaches a debounced click listener that forwards to `target.onClick`. The returned
 * InnerUnbinder keeps references to those five views so that `unbind` can later clear both the
 * fields and the listeners. Unbinding is one-shot, and a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.ae;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class AeEditActivity$$ViewBinder<T extends AeEditActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, final T target, Object source)
    {
        // The unbinder is built through an overridable factory before any lookup, so a subclass
        // can return its own unbinder type while reusing this lookup sequence.
        AeEditActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string only feeds the exception that ButterKnife's `findRequiredView`
        // throws when the id is missing from the inflated layout, so a missing view fails here
        // rather than later.
        view = finder.findRequiredView(source, R.id.ll_container, "field \'mContainer\'");
        target.mContainer = finder.castView(view, R.id.ll_container, "field \'mContainer\'");
        view = finder.findRequiredView(source, R.id.midText, "field \'midText\'");
        target.midText = finder.castView(view, R.id.midText, "field \'midText\'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field \'mSubmit\' and method \'onClick\'");
        target.mSubmit = finder.castView(view, R.id.tv_submit, "field \'mSubmit\'");
        // The raw view is stored separately from the typed field because `unbind` must clear this
        // listener even after the field itself has been set to null.
        unbinder.tvSubmitView = view;
        // ButterKnife's debouncing listener drops further clicks that arrive before it re-enables
        // itself, so a quick double tap reaches `onClick` once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_submit_bottom, "field \'mBottom\' and method \'onClick\'");
        target.mBottom = finder.castView(view, R.id.ll_submit_bottom, "field \'mBottom\'");
        unbinder.llSubmitBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field \'mBack\'");
        target.mBack = finder.castView(view, R.id.iv_back, "field \'mBack\'");
        view = finder.findRequiredView(source, R.id.iv_right_add, "field \'mRightAddImage\' and method \'onClick\'");
        target.mRightAddImage = finder.castView(view, R.id.iv_right_add, "field \'mRightAddImage\'");
        unbinder.ivRightAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right_add, "field \'mRightAddText\' and method \'onClick\'");
        target.mRightAddText = finder.castView(view, R.id.tv_right_add, "field \'mRightAddText\'");
        unbinder.tvRightAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.scroll_view, "field \'mScroll\'");
        target.mScroll = finder.castView(view, R.id.scroll_view, "field \'mScroll\'");
        // This back container gets a click handler but no field, so only the unbinder holds it for
        // listener removal.
        view = finder.findRequiredView(source, R.id.Rl_back, "method \'onClick\'");
        unbinder.rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        return unbinder;
    }
    
    
    protected AeEditActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target)
    {
        return new AeEditActivity$$ViewBinder.InnerUnbinder<>(target);
    }
    
    /**
     * Holds the target plus the five clickable views; these package-private view fields are filled
     * in by `bind` as it goes.
     */
    protected static class InnerUnbinder<T extends AeEditActivity> implements Unbinder
    {
        View ivRightAddView;
        View llSubmitBottomView;
        private T target;
        View rlBackView;
        View tvRightAddView;
        View tvSubmitView;
        
        
        protected InnerUnbinder(T target)
        {
            super();
            this.target = target;
        }
        
        /**
         * Copies the target into a local, and nulling it afterwards makes a repeated call reach
         * the IllegalStateException instead of clearing an already-cleared target.
         */
        public final void unbind()
        {
            T target = this.target;
            if(target != null)
            {
                this.unbind(target);
                this.target = null;
                return;
            }
            
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        /**
         * Listener removal is paired with each field reset, so the activity no longer receives
         * clicks after unbinding.
         */
        protected void unbind(T target)
        {
            target.mContainer = null;
            target.midText = null;
            this.tvSubmitView.setOnClickListener(null);
            target.mSubmit = null;
            this.llSubmitBottomView.setOnClickListener(null);
            target.mBottom = null;
            target.mBack = null;
            this.ivRightAddView.setOnClickListener(null);
            target.mRightAddImage = null;
            this.tvRightAddView.setOnClickListener(null);
            target.mRightAddText = null;
            target.mScroll = null;
            this.rlBackView.setOnClickListener(null);
        }
    }
    
    
}

/*
 * Binds the search screen's views into the activity's fields and sends every clickable view to the
 * activity's single onClick handler. bind looks up each view by id in source and casts it into the
 * matching field. For a clickable view, it also records the view on an InnerUnbinder and attaches
 * a debouncing listener. The returned InnerUnbinder holds those view references, and its unbind
 * clears the fields and listeners, so it may be called only once, after bind.
 */
package com.quavebex.trialops.mvp.ui.activity.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class BbsSearchActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.bbs.BbsSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // createUnbinder is the hook that decides which InnerUnbinder is used.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the description string when the layout lacks
    // this id, so every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view_homework, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view_homework, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mSearch'");
    target.mSearch = finder.castView(view, R.id.et_search, "field 'mSearch'");
    // The description names both a field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.iv_del, "field 'mDelete'");
    // Recorded so unbind can later remove the listener without looking the view up again.
    unbinder.deleteView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled and forwards the rest to onClick with the tapped view, which onClick tells apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_1, "field 'mRl1' and method 'onClick'");
    target.mRl1 = finder.castView(view, R.id.rl_1, "field 'mRl1'");
    unbinder.rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = finder.castView(view, R.id.rl_2, "field 'mRl2'");
    unbinder.rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'mRl3' and method 'onClick'");
    target.mRl3 = finder.castView(view, R.id.rl_3, "field 'mRl3'");
    unbinder.rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_4, "field 'mRl4' and method 'onClick'");
    target.mRl4 = finder.castView(view, R.id.rl_4, "field 'mRl4'");
    unbinder.rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_5, "field 'mRl5' and method 'onClick'");
    target.mRl5 = finder.castView(view, R.id.rl_5, "field 'mRl5'");
    unbinder.rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
    target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'mHistory'");
    target.mHistory = finder.castView(view, R.id.ll_history, "field 'mHistory'");
    // tv_cancel has no field in the activity; the unbinder's reference is the only one kept, and
    // it is used only to clear the listener.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_history, "method 'onClick'");
    unbinder.deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and every view given a listener, so unbind can undo what bind did.
   */
  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.bbs.BbsSearchActivity> implements Unbinder {
    private T target;

    View deleteView;

    View rl1View;

    View rl2View;

    View rl3View;

    View rl4View;

    View rl5View;

    View cancelView;

    View deleteHistoryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the work is done, so the check above catches any repeat call.
      this.target = null;
    }

    /**
     * Nulls every field that bind set and removes each click listener, so the views no longer call
     * back into the activity.
     */
    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mSearch = null;
      deleteView.setOnClickListener(null);
      target.mDelete = null;
      rl1View.setOnClickListener(null);
      target.mRl1 = null;
      rl2View.setOnClickListener(null);
      target.mRl2 = null;
      rl3View.setOnClickListener(null);
      target.mRl3 = null;
      rl4View.setOnClickListener(null);
      target.mRl4 = null;
      rl5View.setOnClickListener(null);
      target.mRl5 = null;
      target.mTv1 = null;
      target.mTv2 = null;
      target.mTv3 = null;
      target.mTv4 = null;
      target.mTv5 = null;
      target.mHistory = null;
      cancelView.setOnClickListener(null);
      deleteHistoryView.setOnClickListener(null);
    }
  }
}

/*
 * Binds FileSearchActivity's layout views to its fields with ButterKnife and sends taps to its
 * onClick. bind finds each required view in source by id and casts it into the matching target
 * field. For each clickable id it attaches a DebouncingOnClickListener that forwards to
 * target.onClick, and it records that view on the InnerUnbinder. unbind later uses those recorded
 * views to detach the listeners, nulls the target's fields, and can succeed only once per bind.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FileSearchActivity$$ViewBinder<T extends FileSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mListContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mListContainer'"), R.id.ll_container, "field 'mListContainer'");
    View view;
    // The description string names the field and the method in the error that ButterKnife raises
    // when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.iv_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'mRl1' and method 'onClick'");
    target.mRl1 = finder.castView(view, R.id.rl_1, "field 'mRl1'");
    unbinder.rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = finder.castView(view, R.id.rl_2, "field 'mRl2'");
    unbinder.rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'mRl3' and method 'onClick'");
    target.mRl3 = finder.castView(view, R.id.rl_3, "field 'mRl3'");
    unbinder.rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_4, "field 'mRl4' and method 'onClick'");
    target.mRl4 = finder.castView(view, R.id.rl_4, "field 'mRl4'");
    unbinder.rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_5, "field 'mRl5' and method 'onClick'");
    target.mRl5 = finder.castView(view, R.id.rl_5, "field 'mRl5'");
    unbinder.rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'"), R.id.tv_1, "field 'mTv1'");
    target.mTv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'"), R.id.tv_2, "field 'mTv2'");
    target.mTv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'"), R.id.tv_3, "field 'mTv3'");
    target.mTv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'"), R.id.tv_4, "field 'mTv4'");
    target.mTv5 = finder.castView(finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'"), R.id.tv_5, "field 'mTv5'");
    target.mHistory = finder.castView(finder.findRequiredView(source, R.id.ll_history, "field 'mHistory'"), R.id.ll_history, "field 'mHistory'");
    target.mPlaceHolderContainer = finder.castView(finder.findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'"), R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    // tv_cancel and iv_delete_history get only a click listener and no target field, but they are
    // still recorded so that unbind can detach their listeners.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_history, "method 'onClick'");
    unbinder.deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can return its own InnerUnbinder subclass
   * without changing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus every view that received a listener, which is exactly the state
   * unbind needs.
   */
  protected static class InnerUnbinder<T extends FileSearchActivity> implements Unbinder {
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

    /**
     * A null target marks bindings that are already cleared, so a second call throws
     * IllegalStateException. The method is final so this guard always runs; subclasses override
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields and listeners in the same order bind set them. Detaching each listener removes
     * the view's captured reference to the activity.
     */
    protected void unbind(T target) {
      target.mListContainer = null;

      deleteView.setOnClickListener(null);
      target.mDelete = null;
      target.mEtSearch = null;
      target.mScrollView = null;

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
      target.mPlaceHolderContainer = null;

      cancelView.setOnClickListener(null);

      deleteHistoryView.setOnClickListener(null);
    }
  }
}

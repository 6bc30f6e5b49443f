/*
 * Binds the views and click handling of CmEditActivity for the Butterknife library. bind looks up
 * each required view in the source by resource id and casts it into the matching activity field.
 * For five of the ids it also attaches a debouncing click listener that forwards to the activity's
 * onClick. It returns an InnerUnbinder that keeps those clickable views, so that a single later
 * unbind call can detach their listeners and null the activity's fields.
 */
package com.quavebex.trialops.mvp.ui.activity.cm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class CmEditActivity$$ViewBinder<T extends CmEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be stored on it as soon as it is
    // found, ready for unbind to reach later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field that was being bound, for the error the finder
    // reports when the id is missing from the source layout.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    // One lookup serves both the mSubmit field and its click handler; the view is kept on the
    // unbinder so that its listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    // The debouncing listener drops a click that arrives right after another one, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = finder.castView(view, R.id.ll_submit_bottom, "field 'mBottom'");
    unbinder.bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.iv_right_add, "field 'mRightAddImage' and method 'onClick'");
    target.mRightAddImage = finder.castView(view, R.id.iv_right_add, "field 'mRightAddImage'");
    unbinder.rightAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'mRightAddText' and method 'onClick'");
    target.mRightAddText = finder.castView(view, R.id.tv_right_add, "field 'mRightAddText'");
    unbinder.rightAddTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.scroll_view, "field 'mScroll'");
    // Rl_back has no field, only a click binding, so unbind later clears its listener but nulls no
    // field for it.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CmEditActivity> implements Unbinder {
    private T target;

    View submitView;

    View bottomView;

    View rightAddImageView;

    View rightAddTextView;

    View rlBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the already-unbound flag, so a second call throws instead of clearing
     * twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field set in bind and detaches every listener it attached, so the activity no
     * longer holds its views.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      target.midText = null;
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      bottomView.setOnClickListener(null);
      target.mBottom = null;
      target.mBack = null;
      rightAddImageView.setOnClickListener(null);
      target.mRightAddImage = null;
      rightAddTextView.setOnClickListener(null);
      target.mRightAddText = null;
      target.mScroll = null;
      rlBackView.setOnClickListener(null);
    }
  }
}

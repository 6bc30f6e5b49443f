/*
 * Connects FilePlanEmptyActivity to its layout. It fills midText and mRightButton from the source
 * view and sends clicks on the right button and on the back view to the activity's onClick. The
 * returned unbinder keeps the two clicked views so it can later drop their listeners and clear the
 * fields, and it can be used only once.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FilePlanEmptyActivity$$ViewBinder<T extends FilePlanEmptyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView does not hand back null, so a layout without midText fails here instead of
    // leaving the field empty.
    target.midText = finder.castView(finder.<View>findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    view = finder.<View>findRequiredView(source, R.id.ib_inner_right, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = finder.castView(view, R.id.ib_inner_right, "field 'mRightButton'");
    // Kept on the unbinder because unbind must detach this listener. The back view found next has
    // no activity field, so the unbinder holds the only reference to it.
    unbinder.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FilePlanEmptyActivity> implements Unbinder {
    private T target;

    View rightButtonView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;

      rightButtonView.setOnClickListener(null);
      target.mRightButton = null;

      backView.setOnClickListener(null);
    }
  }
}

/*
 * Wires PdCopyDetailActivity to its layout through ButterKnife. bind looks up the title text and
 * the form container and stores them in the activity's fields. It also routes clicks on the back
 * and copy views to the activity's onClick. The returned InnerUnbinder keeps those two clicked
 * views so that unbind can detach their listeners and clear the fields.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class PdCopyDetailActivity$$ViewBinder<T extends PdCopyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the given description when the id is missing from the bound
    // view, so every id used here must exist in the layout.
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener filters rapid repeat clicks before doClick runs. The activity's own
    // anti-shake check then applies on top of that.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.copyView = finder.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    unbinder.copyView.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends PdCopyDetailActivity> implements Unbinder {
    private T target;

    View backView;

    View copyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, so a second unbind throws instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mContainer = null;

      backView.setOnClickListener(null);
      copyView.setOnClickListener(null);
    }
  }
}

/*
 * Binds a TextInputView's single required EditText by id into its mInput field. It returns an
 * unbinder that clears that field once and attaches no listeners.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class TextInputView$$ViewBinder<T extends TextInputView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails the bind when the layout lacks et_input, so mInput is non-null after
    // bind returns.
    target.mInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mInput'"), R.id.et_input, "field 'mInput'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TextInputView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Nulling target after the first unbind makes any later call throw rather than clear the
      // field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mInput = null;
    }
  }
}

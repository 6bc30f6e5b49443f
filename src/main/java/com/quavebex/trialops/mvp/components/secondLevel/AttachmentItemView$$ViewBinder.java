/*
 * Binds AttachmentItemView's views by id. The preview text gets a debounced click that calls
 * target.onClick, the name text is stored, and the container gets a long-click that calls
 * target.onLongClick. The unbinder holds the preview and container views so unbind can detach both
 * listeners and null the two fields, once per bind.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class AttachmentItemView$$ViewBinder<T extends AttachmentItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'mPreview' and method 'onClick'");
    target.mPreview = finder.castView(view, R.id.tv_preview, "field 'mPreview'");
    unbinder.previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    // The container is looked up but not stored on the target, since only its long-click handler
    // is bound.
    view = finder.findRequiredView(source, R.id.ll_container, "method 'onLongClick'");
    unbinder.containerView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The target's return value is passed through, and true consumes the long press.
        return target.onLongClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttachmentItemView> implements Unbinder {
    private T target;

    View previewView;

    View containerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target is null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      previewView.setOnClickListener(null);
      target.mPreview = null;
      target.mName = null;
      containerView.setOnLongClickListener(null);
    }
  }
}

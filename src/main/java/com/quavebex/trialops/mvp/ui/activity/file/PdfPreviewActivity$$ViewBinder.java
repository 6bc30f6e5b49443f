/*
 * Binds PdfPreviewActivity's title, PDF view, back icon and upload button from source, and sends
 * clicks on the upload button and the back row to the activity's onClick. The returned
 * InnerUnbinder keeps those two clicked views so that unbind can clear their listeners and null
 * the activity's fields. Calling unbind twice throws.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.quavebex.trialops.R;

public class PdfPreviewActivity$$ViewBinder<T extends PdfPreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // The PDFView field is looked up under fl_container, so that id in the layout must be a
    // PDFView or castView fails.
    target.pdfView = finder.castView(finder.findRequiredView(source, R.id.fl_container, "field 'pdfView'"), R.id.fl_container, "field 'pdfView'");
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back clicks come from the Rl_back row, not from the mBack icon, which gets no listener here.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PdfPreviewActivity> implements Unbinder {
    private T target;

    View submitView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Rl_back has no activity field, so backView is the only way to reach it and clear its
     * listener.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.pdfView = null;
      target.mBack = null;
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      backView.setOnClickListener(null);
    }
  }
}

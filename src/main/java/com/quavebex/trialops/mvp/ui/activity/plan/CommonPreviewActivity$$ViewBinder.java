/*
 * Binds CommonPreviewActivity's views by resource ID and wires its three clickable views to the
 * activity's onClick. It returns an Unbinder that undoes the binding. bind looks up each view as
 * required and casts it to the field's declared type. For clickable views it also keeps the view
 * in the InnerUnbinder, so the listener can be removed later. unbind nulls the fields and clears
 * the listeners, and it may run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class CommonPreviewActivity$$ViewBinder<T extends CommonPreviewActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CommonPreviewActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description if the ID is missing from the layout, and
    // castView checks the view against the field's type.
    target.midText = finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // The fl_container ID is bound to a WebView field, so that layout element must actually be a
    // WebView.
    target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.fl_container, "field 'mWebView'"), R.id.fl_container, "field 'mWebView'");
    target.mPhoto = finder.castView((View) finder.findRequiredView(source, R.id.photo_drawee_view, "field 'mPhoto'"), R.id.photo_drawee_view, "field 'mPhoto'");
    View view;
    view = finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = finder.castView(view, R.id.ib_inner_right, "field 'mRightButton'");
    unbinder.rightButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding to onClick, in
    // addition to the activity's own anti-shake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNotSupport = finder.castView((View) finder.findRequiredView(source, R.id.ll_not_support_container, "field 'mNotSupport'"), R.id.ll_not_support_container, "field 'mNotSupport'");
    view = finder.findRequiredView(source, R.id.tv_rename, "field 'mRename' and method 'onClick'");
    target.mRename = finder.castView(view, R.id.tv_rename, "field 'mRename'");
    unbinder.renameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity and only its listener is bound, so the unbinder's
    // reference is the only way to clear it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommonPreviewActivity> implements Unbinder {
    private T target;

    View rightButtonView;

    View renameView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of repeating, because target is nulled after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views stored during bind, so this works only after bind
     * has completed.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mWebView = null;
      target.mPhoto = null;
      rightButtonView.setOnClickListener(null);
      target.mRightButton = null;
      target.mNotSupport = null;
      renameView.setOnClickListener(null);
      target.mRename = null;
      backView.setOnClickListener(null);
    }
  }
}

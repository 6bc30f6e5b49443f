/*
 * Binds LetterDetailActivity's views and click handlers. bind looks up ten required views by id
 * through the Finder, casts each one into a field of the target, and attaches click listeners to
 * three more views that all forward to target.onClick. The returned InnerUnbinder holds the target
 * and those three clickable views. Its unbind nulls the fields and removes the listeners. bind
 * must run before unbind, and unbind can succeed only once per binding.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class LetterDetailActivity$$ViewBinder<T extends LetterDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups so each clickable view can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field in that error. castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mImgHeader'");
    target.mImgHeader = finder.castView(view, R.id.iv_avatar, "field 'mImgHeader'");
    view = finder.findRequiredView(source, R.id.tv_header, "field 'mTvHeader'");
    target.mTvHeader = finder.castView(view, R.id.tv_header, "field 'mTvHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.tv_to, "field 'mTo'");
    target.mTo = finder.castView(view, R.id.tv_to, "field 'mTo'");
    view = finder.findRequiredView(source, R.id.iv_shift, "field 'mShift'");
    target.mShift = finder.castView(view, R.id.iv_shift, "field 'mShift'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.tv_file_name, "field 'mFileName'");
    target.mFileName = finder.castView(view, R.id.tv_file_name, "field 'mFileName'");
    // The view is kept on the unbinder because unbind must clear its listener.
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards to onClick.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    unbinder.previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shift, "method 'onClick'");
    unbinder.shiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LetterDetailActivity> implements Unbinder {
    private T target;

    View backView;

    View previewView;

    View shiftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of working on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled after unbinding so this unbinder no longer refers to the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mTitle = null;
      target.mTime = null;
      target.mImgHeader = null;
      target.mTvHeader = null;
      target.mName = null;
      target.mTo = null;
      target.mShift = null;
      target.mContent = null;
      target.mFileName = null;

      // Needs the three views recorded by bind, so this works only on an unbinder that bind
      // returned.
      backView.setOnClickListener(null);
      previewView.setOnClickListener(null);
      shiftView.setOnClickListener(null);
    }
  }
}

/*
 * Connects a FileCell to the views of its inflated layout. bind looks up each required view by id
 * and casts it into the matching cell field. For seven clickable views it also attaches a click
 * listener that forwards to the cell's single onClick. The views that carry listeners are recorded
 * in an InnerUnbinder, which is returned to the caller and later removes those listeners and nulls
 * the cell's fields. bind needs the layout to be inflated into source already, and each returned
 * unbinder can be unbound only once.
 */
package com.quavebex.trialops.mvp.components.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FileCell$$ViewBinder<T extends FileCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted description names
    // the field in that error; castView then checks the view against the field's declared type.
    target.mType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_type, "field 'mType'"), R.id.iv_type, "field 'mType'");
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mDate'"), R.id.tv_date, "field 'mDate'");
    target.mSeparate = (View) finder.findRequiredView(source, R.id.v_separate, "field 'mSeparate'");
    target.mFolder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_folder, "field 'mFolder'"), R.id.tv_folder, "field 'mFolder'");
    target.mFolderTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_folder_top, "field 'mFolderTop'"), R.id.ll_folder_top, "field 'mFolderTop'");
    // One lookup serves both the field and the click listener, so the same view object is both
    // cast into mInfo and stored for unbinding; the view variable is reused this way for each
    // clickable view below.
    view = (View) finder.findRequiredView(source, R.id.rl_info, "field 'mInfo' and method 'onClick'");
    target.mInfo = (RelativeLayout) finder.castView(view, R.id.rl_info, "field 'mInfo'");
    unbinder.infoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, and every
    // clickable view ends up in the same target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = (RelativeLayout) finder.castView(view, R.id.rl_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = (RelativeLayout) finder.castView(view, R.id.rl_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_revoke, "field 'mRevoke' and method 'onClick'");
    target.mRevoke = (RelativeLayout) finder.castView(view, R.id.rl_revoke, "field 'mRevoke'");
    unbinder.revokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_pass_revoke, "field 'mPassRevoke' and method 'onClick'");
    target.mPassRevoke = (RelativeLayout) finder.castView(view, R.id.rl_pass_revoke, "field 'mPassRevoke'");
    unbinder.passRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_upload, "field 'mUpload' and method 'onClick'");
    target.mUpload = (RelativeLayout) finder.castView(view, R.id.rl_upload, "field 'mUpload'");
    unbinder.uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_out gets a listener but no field, so unbinding only clears its listener.
    view = (View) finder.findRequiredView(source, R.id.ll_out, "method 'onClick'");
    unbinder.outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound cell plus every view that received a listener, so the listeners can be
   * detached even after the cell's fields are nulled.
   */
  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.file.FileCell> implements Unbinder{
    /**
     * Null once unbind has run; this is the marker that the bindings are already cleared.
     */
    private T target;

    View infoView;

    View deleteView;

    View submitView;

    View revokeView;

    View passRevokeView;

    View uploadView;

    View outView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same unbinder throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing runs before target is nulled, because unbind(T) needs the cell to reset its
      // fields.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the cell fields, which also
     * covers ll_out, whose view has no field.
     */
    protected void unbind(T target) {
      target.mType = null;
      target.mName = null;
      target.mDate = null;
      target.mSeparate = null;
      target.mFolder = null;
      target.mFolderTop = null;
      infoView.setOnClickListener(null);
      target.mInfo = null;
      deleteView.setOnClickListener(null);
      target.mDelete = null;
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      revokeView.setOnClickListener(null);
      target.mRevoke = null;
      passRevokeView.setOnClickListener(null);
      target.mPassRevoke = null;
      uploadView.setOnClickListener(null);
      target.mUpload = null;
      outView.setOnClickListener(null);
    }
  }
}

/*
 * Binds ReportFragment's views. bind looks up each required view in source by resource id, casts
 * it and stores it in the target's field. For the ten clickable views it also installs a
 * debouncing listener that forwards every click to the target's single onClick(View), which
 * switches on the view id. Each clickable view is also kept on an InnerUnbinder. Its unbind later
 * removes those listeners and nulls the target's fields. bind must run before the fragment reads
 * its views, and a binding can be unbound only once.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

/**
 * T is bounded to ReportFragment so the binder can write the fragment's package-private view
 * fields directly.
 */
public class ReportFragment$$ViewBinder<T extends ReportFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found. A subclass can override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error. A layout without one of these views therefore fails here at
    // bind time instead of leaving a null field for later.
    target.xRefreshView = finder.<XRefreshView>castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.mSubmitBottom = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mSubmitBottom'"), R.id.ll_submit_bottom, "field 'mSubmitBottom'");
    target.mApproveBottom = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_approve_bottom, "field 'mApproveBottom'"), R.id.ll_approve_bottom, "field 'mApproveBottom'");
    // One local is reused for every clickable view, so a single lookup serves the field, the
    // unbinder slot and the listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_revoke, "field 'mRevoke' and method 'onClick'");
    target.mRevoke = finder.<LinearLayout>castView(view, R.id.ll_revoke, "field 'mRevoke'");
    unbinder.revokeView = view;
    // Every handled click is passed on unchanged to target.onClick(v), so adding a clickable view
    // means adding its id to the fragment's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_approve, "field 'mApprove' and method 'onClick'");
    target.mApprove = finder.<TextView>castView(view, R.id.tv_approve, "field 'mApprove'");
    unbinder.approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_auto_write, "field 'mAutoWrite' and method 'onClick'");
    target.mAutoWrite = finder.<LinearLayout>castView(view, R.id.ll_auto_write, "field 'mAutoWrite'");
    unbinder.autoWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_record, "field 'mRecorder' and method 'onClick'");
    target.mRecorder = finder.<LinearLayout>castView(view, R.id.ll_record, "field 'mRecorder'");
    unbinder.recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener, like this one, need no unbinder slot; unbind only nulls
    // their fields.
    target.mTvRecorder = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_record, "field 'mTvRecorder'"), R.id.tv_record, "field 'mTvRecorder'");
    target.mIvRecorder = finder.<ImageView>castView(finder.findRequiredView(source, R.id.iv_record, "field 'mIvRecorder'"), R.id.iv_record, "field 'mIvRecorder'");
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'mReject' and method 'onClick'");
    target.mReject = finder.<TextView>castView(view, R.id.tv_reject, "field 'mReject'");
    unbinder.rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accept, "field 'mAccept' and method 'onClick'");
    target.mAccept = finder.<TextView>castView(view, R.id.tv_accept, "field 'mAccept'");
    unbinder.acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStartReport = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_start_report, "field 'mStartReport'"), R.id.ll_start_report, "field 'mStartReport'");
    view = finder.findRequiredView(source, R.id.tv_start_report, "field 'mStartWrite' and method 'onClick'");
    target.mStartWrite = finder.<TextView>castView(view, R.id.tv_start_report, "field 'mStartWrite'");
    unbinder.startWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvPreview = finder.<ImageView>castView(finder.findRequiredView(source, R.id.iv_preview_image, "field 'mIvPreview'"), R.id.iv_preview_image, "field 'mIvPreview'");
    target.mTvPreview = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_preview_text, "field 'mTvPreview'"), R.id.tv_preview_text, "field 'mTvPreview'");
    view = finder.findRequiredView(source, R.id.ll_preview, "field 'mPreviewContainer' and method 'onClick'");
    target.mPreviewContainer = finder.<LinearLayout>castView(view, R.id.ll_preview, "field 'mPreviewContainer'");
    unbinder.previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_record_approve and ll_preview_approve have no fragment field. They are bound only for
    // clicks, so the unbinder slot is their only reference here.
    view = finder.findRequiredView(source, R.id.ll_record_approve, "method 'onClick'");
    unbinder.recordApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_preview_approve, "method 'onClick'");
    unbinder.previewApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Default factory; returns a fresh InnerUnbinder holding the target until unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that received a listener, so unbind can detach exactly those
   * listeners.
   */
  protected static class InnerUnbinder<T extends ReportFragment> implements Unbinder {
    private T target;

    View revokeView;

    View approveView;

    View autoWriteView;

    View recordView;

    View recordApproveView;

    View rejectView;

    View acceptView;

    View startWriteView;

    View previewView;

    View previewApproveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a second call fails here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removing each listener drops the anonymous listener's reference to the target. Detached
     * views therefore no longer keep the fragment reachable. Every field that bind assigned is set
     * back to null.
     */
    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mSubmitBottom = null;
      target.mApproveBottom = null;
      revokeView.setOnClickListener(null);
      target.mRevoke = null;
      approveView.setOnClickListener(null);
      target.mApprove = null;
      autoWriteView.setOnClickListener(null);
      target.mAutoWrite = null;
      recordView.setOnClickListener(null);
      target.mRecorder = null;
      target.mTvRecorder = null;
      target.mIvRecorder = null;
      rejectView.setOnClickListener(null);
      target.mReject = null;
      acceptView.setOnClickListener(null);
      target.mAccept = null;
      target.mStartReport = null;
      startWriteView.setOnClickListener(null);
      target.mStartWrite = null;
      target.mIvPreview = null;
      target.mTvPreview = null;
      previewView.setOnClickListener(null);
      target.mPreviewContainer = null;
      recordApproveView.setOnClickListener(null);
      previewApproveView.setOnClickListener(null);
    }
  }
}

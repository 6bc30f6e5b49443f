/*
 * Looks up every view EditPdActivity needs in the given source, stores twenty-eight of them in the
 * activity's fields, and gives twenty-four views a debounced click listener that forwards to the
 * activity's single onClick. Because all taps arrive at that one method, it must tell them apart
 * by view id. Each view that carries a listener is also kept in InnerUnbinder so the listener can
 * be removed later, and eight views that only need a click handler live only there. bind must
 * finish before the activity reads its fields, and the returned unbinder clears fields and
 * listeners once.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class EditPdActivity$$ViewBinder<T extends EditPdActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener can be recorded on it for removal in unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    // Reused for each view that needs both a field and a click listener, so one lookup serves the
    // cast, the unbinder slot and setOnClickListener.
    View view;
    // The lookup text lists both the field and the method, so a missing id reports what depends on
    // it; findRequiredView throws and binding stops at that view.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    // Every listener here calls the same target.onClick with the tapped view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same order as above: field, unbinder slot, then listener, so a cast failure throws before
    // any listener is attached to this view.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mRight' and method 'onClick'");
    target.mRight = finder.castView(view, R.id.iv_right, "field 'mRight'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back is stored as a field only and gets no click listener here, unlike Rl_back below.
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'mReject' and method 'onClick'");
    target.mReject = finder.castView(view, R.id.tv_reject, "field 'mReject'");
    unbinder.rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accept, "field 'mAccept' and method 'onClick'");
    target.mAccept = finder.castView(view, R.id.tv_accept, "field 'mAccept'");
    unbinder.acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_container_delete is held as mContainerDelete, apart from mDelete bound later to
    // ll_delete; both forward to the same onClick.
    view = finder.findRequiredView(source, R.id.ll_container_delete, "field 'mContainerDelete' and method 'onClick'");
    target.mContainerDelete = finder.castView(view, R.id.ll_container_delete, "field 'mContainerDelete'");
    unbinder.containerDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_preview, "field 'mPreview' and method 'onClick'");
    target.mPreview = finder.castView(view, R.id.ll_preview, "field 'mPreview'");
    unbinder.previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six views are stored as fields only; with no listener, the unbinder does not track
    // them.
    target.mTop = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'mTop'"), R.id.ll_top, "field 'mTop'");
    target.mScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mApprovingBottom = finder.castView(finder.findRequiredView(source, R.id.ll_approving_bottom, "field 'mApprovingBottom'"), R.id.ll_approving_bottom, "field 'mApprovingBottom'");
    target.mPassBottom = finder.castView(finder.findRequiredView(source, R.id.ll_pass_bottom, "field 'mPassBottom'"), R.id.ll_pass_bottom, "field 'mPassBottom'");
    target.mSubmitBottom = finder.castView(finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mSubmitBottom'"), R.id.ll_submit_bottom, "field 'mSubmitBottom'");
    target.mApproveBottom = finder.castView(finder.findRequiredView(source, R.id.ll_approve_bottom, "field 'mApproveBottom'"), R.id.ll_approve_bottom, "field 'mApproveBottom'");
    // The right-add image and text are separate views with separate listeners; onClick receives
    // whichever one was tapped.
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
    view = finder.findRequiredView(source, R.id.tv_save_approving, "field 'mApprovingSave' and method 'onClick'");
    target.mApprovingSave = finder.castView(view, R.id.tv_save_approving, "field 'mApprovingSave'");
    unbinder.approvingSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name and the id differ here: mSubmitRecorder holds ll_approve_recorder, and the
    // unbinder slot follows the id.
    view = finder.findRequiredView(source, R.id.ll_approve_recorder, "field 'mSubmitRecorder' and method 'onClick'");
    target.mSubmitRecorder = finder.castView(view, R.id.ll_approve_recorder, "field 'mSubmitRecorder'");
    unbinder.approveRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_recorder and tv_recorder are field-only and get no listener.
    target.mIvRecorder = finder.castView(finder.findRequiredView(source, R.id.iv_recorder, "field 'mIvRecorder'"), R.id.iv_recorder, "field 'mIvRecorder'");
    target.mTvRecorder = finder.castView(finder.findRequiredView(source, R.id.tv_recorder, "field 'mTvRecorder'"), R.id.tv_recorder, "field 'mTvRecorder'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mSubmitSave' and method 'onClick'");
    target.mSubmitSave = finder.castView(view, R.id.tv_save, "field 'mSubmitSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_approve, "field 'mSubmitSubmit' and method 'onClick'");
    target.mSubmitSubmit = finder.castView(view, R.id.tv_approve, "field 'mSubmitSubmit'");
    unbinder.approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_pass, "field 'mPassSave' and method 'onClick'");
    target.mPassSave = finder.castView(view, R.id.tv_save_pass, "field 'mPassSave'");
    unbinder.savePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_approve, "field 'mApproveSave' and method 'onClick'");
    target.mApproveSave = finder.castView(view, R.id.tv_save_approve, "field 'mApproveSave'");
    unbinder.saveApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_revoke_approving is the last view that gets both a field and a listener.
    view = finder.findRequiredView(source, R.id.ll_revoke_approving, "field 'mRevoke' and method 'onClick'");
    target.mRevoke = finder.castView(view, R.id.ll_revoke_approving, "field 'mRevoke'");
    unbinder.revokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mAllContainer is the last field set; a lookup failure before it leaves earlier fields set on
    // the activity with no unbinder returned to clear them.
    target.mAllContainer = finder.castView(finder.findRequiredView(source, R.id.ll_all_container, "field 'mAllContainer'"), R.id.ll_all_container, "field 'mAllContainer'");
    // From here on, views get only a listener and no activity field, so the unbinder slot is the
    // only reference kept to each.
    unbinder.rlBackView = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    unbinder.cancelView = finder.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The approving recorder and the record and preview views below each have their own id and
    // listener, all forwarding to onClick.
    unbinder.approvingRecorderView = finder.findRequiredView(source, R.id.ll_approving_recorder, "method 'onClick'");
    unbinder.approvingRecorderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    unbinder.recordApproveView = finder.findRequiredView(source, R.id.ll_record_approve, "method 'onClick'");
    unbinder.recordApproveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    unbinder.recordPassView = finder.findRequiredView(source, R.id.ll_record_pass, "method 'onClick'");
    unbinder.recordPassView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    unbinder.previewPassView = finder.findRequiredView(source, R.id.ll_preview_pass, "method 'onClick'");
    unbinder.previewPassView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    unbinder.previewApprovingView = finder.findRequiredView(source, R.id.ll_preview_approving, "method 'onClick'");
    unbinder.previewApprovingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the eight listener-only views; like the others, its clicks reach onClick and are
    // told apart only by id.
    unbinder.previewApproveView = finder.findRequiredView(source, R.id.ll_preview_approve, "method 'onClick'");
    unbinder.previewApproveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The returned unbinder is the caller's only handle for undoing these 28 fields and 24
    // listeners.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the target reference and one View slot for each of the 24 views with a listener; a
   * subclass returned by an overriding createUnbinder can override unbind(T) to clear more.
   */
  protected static class InnerUnbinder<T extends EditPdActivity> implements Unbinder {
    private T target;

    /**
     * Each View slot below is set once in bind and read in unbind; after a successful bind, none
     * is null.
     */
    View submitView;

    View rightView;

    View rejectView;

    View acceptView;

    View containerDeleteView;

    View previewView;

    View rightAddImageView;

    View rightAddTextView;

    View approvingSaveView;

    View approveRecorderView;

    View saveView;

    View approveView;

    View savePassView;

    View saveApproveView;

    View deleteView;

    View revokeView;

    View rlBackView;

    View cancelView;

    View approvingRecorderView;

    View recordApproveView;

    View recordPassView;

    View previewPassView;

    View previewApprovingView;

    View previewApproveView;

    /**
     * Stores only the target; bind fills the view slots afterwards, so they are null until bind
     * finishes.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind runs at most once: the second call throws because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Set to null only after unbind(target) returns; if that throws, target stays and a later
      // unbind call runs the clearing again.
      target = null;
    }

      /**
       * Nulls the activity's fields so they no longer hold views, then detaches every listener set
       * in bind.
       */
      protected void unbind(T target) {
      target.midText = null;
      target.mContainer = null;
      target.mSubmit = null;
      target.mRight = null;
      target.mBack = null;
      target.mReject = null;
      target.mAccept = null;
      target.mContainerDelete = null;
      target.mPreview = null;
      target.mTop = null;
      target.mScroll = null;
      target.mApprovingBottom = null;
      target.mPassBottom = null;
      target.mSubmitBottom = null;
      target.mApproveBottom = null;
      target.mRightAddImage = null;
      target.mRightAddText = null;
      target.mApprovingSave = null;
      target.mSubmitRecorder = null;
      target.mIvRecorder = null;
      target.mTvRecorder = null;
      target.mSubmitSave = null;
      target.mSubmitSubmit = null;
      target.mPassSave = null;
      target.mApproveSave = null;
      target.mDelete = null;
      target.mRevoke = null;
      target.mAllContainer = null;

      // Setting each listener to null breaks the link from view to listener, which matters because
      // every listener captures the activity as target.
      submitView.setOnClickListener(null);
      rightView.setOnClickListener(null);
      rejectView.setOnClickListener(null);
      acceptView.setOnClickListener(null);
      containerDeleteView.setOnClickListener(null);
      previewView.setOnClickListener(null);
      rightAddImageView.setOnClickListener(null);
      rightAddTextView.setOnClickListener(null);
      approvingSaveView.setOnClickListener(null);
      approveRecorderView.setOnClickListener(null);
      saveView.setOnClickListener(null);
      approveView.setOnClickListener(null);
      savePassView.setOnClickListener(null);
      saveApproveView.setOnClickListener(null);
      deleteView.setOnClickListener(null);
      revokeView.setOnClickListener(null);
      // The eight listener-only views are cleared the same way, though the activity never held
      // them.
      rlBackView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
      approvingRecorderView.setOnClickListener(null);
      recordApproveView.setOnClickListener(null);
      recordPassView.setOnClickListener(null);
      previewPassView.setOnClickListener(null);
      previewApprovingView.setOnClickListener(null);
      previewApproveView.setOnClickListener(null);
    }
  }
}

/*
 * Binds the views of a SaeEditActivity to its fields and sends their clicks to the activity's
 * onClick. bind looks up each view by id in source through the Finder, casts it to the field's
 * type and stores it on target. For every view that takes clicks, it records the view in an
 * InnerUnbinder and attaches a debouncing listener. Each listener calls target.onClick with the
 * clicked view. unbind undoes all of this once: it clears the listeners and sets the fields to
 * null. Calling unbind a second time throws.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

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

/**
 * A binder holds no state. Each call to bind returns its own unbinder, which owns the bound views
 * for that target.
 */
public class SaeEditActivity$$ViewBinder<T extends SaeEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error that uses the quoted description if the id is missing
    // from source. A layout without one of these ids cannot be bound.
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    // This one local is reused for every view that needs both a field and a listener. It is stored
    // in the unbinder before it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on submit runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in bind calls this same onClick. The view passed in is the only thing
        // that tells which control was tapped.
        target.onClick(clickedView);
      }
    });
    // These views are only stored on the target and get no listener, so unbind only needs to clear
    // their fields.
    target.mScroll = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mApprovingBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_approving_bottom, "field 'mApprovingBottom'"), R.id.ll_approving_bottom, "field 'mApprovingBottom'");
    target.mPassBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_pass_bottom, "field 'mPassBottom'"), R.id.ll_pass_bottom, "field 'mPassBottom'");
    target.mSubmitBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mSubmitBottom'"), R.id.ll_submit_bottom, "field 'mSubmitBottom'");
    target.mApproveBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_approve_bottom, "field 'mApproveBottom'"), R.id.ll_approve_bottom, "field 'mApproveBottom'");
    view = finder.findRequiredView(source, R.id.tv_approve, "field 'mApprove' and method 'onClick'");
    target.mApprove = (TextView) finder.castView(view, R.id.tv_approve, "field 'mApprove'");
    unbinder.approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = (LinearLayout) finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_add, "field 'mRightAddImage' and method 'onClick'");
    target.mRightAddImage = (ImageView) finder.castView(view, R.id.iv_right_add, "field 'mRightAddImage'");
    unbinder.rightAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'mRightAddText' and method 'onClick'");
    target.mRightAddText = (TextView) finder.castView(view, R.id.tv_right_add, "field 'mRightAddText'");
    unbinder.rightAddTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_container_delete, "field 'mContainerDelete' and method 'onClick'");
    target.mContainerDelete = (LinearLayout) finder.castView(view, R.id.ll_container_delete, "field 'mContainerDelete'");
    unbinder.containerDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
    target.mSave = (TextView) finder.castView(view, R.id.tv_save, "field 'mSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field and the id are bound exactly as written. The id, not the field name, decides which
    // view in the layout is used.
    view = finder.findRequiredView(source, R.id.ll_approve_recorder, "field 'mSubmitRecorder' and method 'onClick'");
    target.mSubmitRecorder = (LinearLayout) finder.castView(view, R.id.ll_approve_recorder, "field 'mSubmitRecorder'");
    unbinder.submitRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvRecorder = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_recorder, "field 'mIvRecorder'"), R.id.iv_recorder, "field 'mIvRecorder'");
    target.mTvRecorder = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_recorder, "field 'mTvRecorder'"), R.id.tv_recorder, "field 'mTvRecorder'");
    // mBack is only a field. Taps in that area reach onClick through the Rl_back listener bound
    // further down.
    target.mBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.ll_revoke_approving, "field 'mRevoke' and method 'onClick'");
    target.mRevoke = (LinearLayout) finder.castView(view, R.id.ll_revoke_approving, "field 'mRevoke'");
    unbinder.revokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'mReject' and method 'onClick'");
    target.mReject = (TextView) finder.castView(view, R.id.tv_reject, "field 'mReject'");
    unbinder.rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accept, "field 'mAccept' and method 'onClick'");
    target.mAccept = (TextView) finder.castView(view, R.id.tv_accept, "field 'mAccept'");
    unbinder.acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAllContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_all_container, "field 'mAllContainer'"), R.id.ll_all_container, "field 'mAllContainer'");
    // From here on, each view has a listener but no field on the target. The unbinder's copy is
    // the only reference that lets unbind detach it.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_record_pass, "method 'onClick'");
    unbinder.recordPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_approving_recorder, "method 'onClick'");
    unbinder.approvingRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_record_approve, "method 'onClick'");
    unbinder.recordApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The caller must keep this unbinder and call unbind on it later. Otherwise the target keeps
    // its view references and its listeners.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an InnerUnbinder subclass that clears extra
   * bindings of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target, and each view that received a listener, so that unbind can reverse exactly
   * what bind attached.
   */
  protected static class InnerUnbinder<T extends SaeEditActivity> implements Unbinder {
    /**
     * Set to null after the first unbind. The null value is how a second call is detected.
     */
    private T target;

    /**
     * Filled in by bind. If unbind runs on an unbinder that bind did not fill, these are null.
     */
    View submitView;

    View approveView;

    View deleteView;

    View rightAddImageView;

    View rightAddTextView;

    View containerDeleteView;

    View saveView;

    View submitRecorderView;

    View revokeView;

    View rejectView;

    View acceptView;

    View rlBackView;

    View recordPassView;

    View approvingRecorderView;

    View recordApproveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The field is copied into a local so that the subclass hook gets the target even though the
      // field is cleared afterwards.
      T target = this.target;
      // A repeated unbind fails here, before any view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns. If that hook throws, the target stays set and
      // unbind can be tried again.
      this.target = null;
    }

    /**
     * Clears each view's listener before nulling the matching field, following the order used in
     * bind. Subclasses that override this should call it as well, so these bindings are still
     * cleared.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mContainer = null;
      // Removing the listener breaks the link from the view back to the target through the
      // anonymous listener class.
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      target.mScroll = null;
      target.mApprovingBottom = null;
      target.mPassBottom = null;
      target.mSubmitBottom = null;
      target.mApproveBottom = null;
      approveView.setOnClickListener(null);
      target.mApprove = null;
      deleteView.setOnClickListener(null);
      target.mDelete = null;
      rightAddImageView.setOnClickListener(null);
      target.mRightAddImage = null;
      rightAddTextView.setOnClickListener(null);
      target.mRightAddText = null;
      containerDeleteView.setOnClickListener(null);
      target.mContainerDelete = null;
      saveView.setOnClickListener(null);
      target.mSave = null;
      submitRecorderView.setOnClickListener(null);
      target.mSubmitRecorder = null;
      target.mIvRecorder = null;
      target.mTvRecorder = null;
      target.mBack = null;
      revokeView.setOnClickListener(null);
      target.mRevoke = null;
      rejectView.setOnClickListener(null);
      target.mReject = null;
      acceptView.setOnClickListener(null);
      target.mAccept = null;
      target.mAllContainer = null;
      // These four views have no target field, so removing their listeners is all that is left to
      // do.
      rlBackView.setOnClickListener(null);
      recordPassView.setOnClickListener(null);
      approvingRecorderView.setOnClickListener(null);
      recordApproveView.setOnClickListener(null);
    }
  }
}

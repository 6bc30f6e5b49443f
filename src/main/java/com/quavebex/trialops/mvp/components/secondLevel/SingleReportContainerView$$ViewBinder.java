/*
 * Wires the views of a SingleReportContainerView to its fields and its click handler, and later
 * undoes that wiring. bind looks up each id in source and casts it into the matching field of
 * target. For the ten clickable views, bind also stores the view in the returned InnerUnbinder and
 * attaches a debounced listener that forwards to target.onClick. InnerUnbinder.unbind clears those
 * listeners and nulls every bound field. It must run after bind and only once; a second call
 * throws IllegalStateException.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * T may be the container view or a subclass of it; the same field names and the onClick method
 * must exist on it.
 */
public class SingleReportContainerView$$ViewBinder<T extends com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and castView fails if the view does
    // not match the field type; both put the quoted text in the error so the failing field is
    // named.
    view = finder.findRequiredView(source, R.id.tv_must, "field 'mMust'");
    target.mMust = finder.castView(view, R.id.tv_must, "field 'mMust'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ll_mid_container, "field 'mMidContainer'");
    target.mMidContainer = finder.castView(view, R.id.ll_mid_container, "field 'mMidContainer'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.tv_remark, "field 'mRemark'");
    // This description names both the field and onClick, because this view feeds both bindings and
    // an error should point at either use.
    view = finder.findRequiredView(source, R.id.iv_pizhu, "field 'mIvPiZhu' and method 'onClick'");
    target.mIvPiZhu = finder.castView(view, R.id.iv_pizhu, "field 'mIvPiZhu'");
    // The view is kept on the unbinder so that unbind can detach its listener from its own
    // reference rather than through target's field.
    unbinder.pizhuIvView = view;
    // The debounced listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onClick once. Every clickable view goes to the same target.onClick,
    // which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pizhu, "field 'mTvPiZhu' and method 'onClick'");
    target.mTvPiZhu = finder.castView(view, R.id.tv_pizhu, "field 'mTvPiZhu'");
    unbinder.pizhuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_question, "field 'mIvQuestion' and method 'onClick'");
    target.mIvQuestion = finder.castView(view, R.id.iv_question, "field 'mIvQuestion'");
    unbinder.questionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onClick'");
    target.mTvQuestion = finder.castView(view, R.id.tv_question, "field 'mTvQuestion'");
    unbinder.questionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pd, "field 'mIvPd' and method 'onClick'");
    target.mIvPd = finder.castView(view, R.id.iv_pd, "field 'mIvPd'");
    unbinder.pdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pd, "field 'mTvQPd' and method 'onClick'");
    target.mTvQPd = finder.castView(view, R.id.tv_pd, "field 'mTvQPd'");
    unbinder.pdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'mIvRemark' and method 'onClick'");
    target.mIvRemark = finder.castView(view, R.id.iv_remark, "field 'mIvRemark'");
    unbinder.remarkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark_text, "field 'mTvRemarkText' and method 'onClick'");
    target.mTvRemarkText = finder.castView(view, R.id.tv_remark_text, "field 'mTvRemarkText'");
    unbinder.remarkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mBottom'");
    target.mBottom = finder.castView(view, R.id.ll_bottom, "field 'mBottom'");
    view = finder.findRequiredView(source, R.id.v_separate, "field 'mSeparate'");
    // mSeparate is declared as a plain View, so no cast is needed.
    target.mSeparate = view;
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'mTips' and method 'onClick'");
    target.mTips = finder.castView(view, R.id.ll_tips, "field 'mTips'");
    unbinder.tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_voice, "field 'mVoiceContainer' and method 'onClick'");
    target.mVoiceContainer = finder.castView(view, R.id.ll_voice, "field 'mVoiceContainer'");
    unbinder.voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder, because it is the only way to clear the bindings made
    // above.
    return unbinder;
  }

  /**
   * createUnbinder is protected so a subclass binder can return an InnerUnbinder subclass that
   * also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds target until unbind runs. The ten View fields keep the clickable views from bind so
   * their listeners can be removed.
   */
  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView> implements Unbinder {
    private T target;

    View pizhuIvView;

    View pizhuTvView;

    View questionIvView;

    View questionTvView;

    View pdIvView;

    View pdTvView;

    View remarkIvView;

    View remarkTvView;

    View tipsView;

    View voiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so this guard makes unbinding single-use; target
      // is nulled only after every field is cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled. A subclass
     * overriding this should call super so these fields are still cleared.
     */
    protected void unbind(T target) {
      target.mMust = null;
      target.mTitle = null;
      target.mMidContainer = null;
      target.mRemark = null;
      pizhuIvView.setOnClickListener(null);
      target.mIvPiZhu = null;
      pizhuTvView.setOnClickListener(null);
      target.mTvPiZhu = null;
      questionIvView.setOnClickListener(null);
      target.mIvQuestion = null;
      questionTvView.setOnClickListener(null);
      target.mTvQuestion = null;
      pdIvView.setOnClickListener(null);
      target.mIvPd = null;
      pdTvView.setOnClickListener(null);
      target.mTvQPd = null;
      remarkIvView.setOnClickListener(null);
      target.mIvRemark = null;
      remarkTvView.setOnClickListener(null);
      target.mTvRemarkText = null;
      // mBottom and mSeparate never received a listener, so they are only nulled.
      target.mBottom = null;
      target.mSeparate = null;
      tipsView.setOnClickListener(null);
      target.mTips = null;
      voiceView.setOnClickListener(null);
      target.mVoiceContainer = null;
    }
  }
}

/*
 * Butter Knife binder for VoiceInputView: bind assigns the six annotated view fields, and for the
 * voice container and tips views it also installs debouncing click listeners that forward to the
 * target's onClick. Those two views are kept in the unbinder so unbind can remove the listeners
 * before nulling the fields; unbind works once and throws on a repeat call.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class VoiceInputView$$ViewBinder<T extends VoiceInputView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mVoice = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_voice, "field 'mVoice'"), R.id.iv_voice, "field 'mVoice'");
    View view;
    // One lookup serves both the field and the click binding, so the description names both; the
    // same local reference is reused for the tips view below.
    view = (View) finder.findRequiredView(source, R.id.ll_voice, "field 'mVoiceContainer' and method 'onClick'");
    target.mVoiceContainer = (LinearLayout) finder.castView(view, R.id.ll_voice, "field 'mVoiceContainer'");
    // Kept on the unbinder so unbind can clear the listener from this exact view.
    unbinder.voiceContainerView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main thread
    // after the first one; VoiceInputView.onClick adds its own anti-shake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'mContent'"), R.id.et_content, "field 'mContent'");
    view = (View) finder.findRequiredView(source, R.id.ll_tips, "field 'mTips' and method 'onClick'");
    target.mTips = (LinearLayout) finder.castView(view, R.id.ll_tips, "field 'mTips'");
    unbinder.tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mMust = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_must, "field 'mMust'"), R.id.tv_must, "field 'mMust'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VoiceInputView> implements Unbinder {
    private T target;

    View voiceContainerView;

    View tipsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared alongside the fields so the views no longer call back into the target
     * after unbinding.
     */
    protected void unbind(T target) {
      target.mVoice = null;
      voiceContainerView.setOnClickListener(null);
      target.mVoiceContainer = null;
      target.mName = null;
      target.mContent = null;
      tipsView.setOnClickListener(null);
      target.mTips = null;
      target.mMust = null;
    }
  }
}

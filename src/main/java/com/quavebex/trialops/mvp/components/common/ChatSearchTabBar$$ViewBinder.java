/*
 * Binds the slider bar and four tab labels of a ChatSearchTabBar and routes clicks on each tab to
 * its onClick. bind stores every view in its target field. For the four tabs it also keeps the
 * view in the InnerUnbinder and sets a DebouncingOnClickListener that forwards the clicked view to
 * target.onClick, which tells the tabs apart by ID. unbind later removes those listeners and nulls
 * the fields.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ChatSearchTabBar$$ViewBinder<T extends ChatSearchTabBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.v_slide_bar, "field 'mSliderBar'");
    // The slider is only looked up, with no cast or listener, because its field is a plain View.
    target.mSliderBar = view;
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mAll' and method 'onClick'");
    target.mAll = (TextView) finder.castView(view, R.id.tv_all, "field 'mAll'");
    // The unbinder keeps its own reference so unbind can remove the listener without going through
    // the target's field.
    viewBinding.allView = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick hands the view to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'mContact' and method 'onClick'");
    target.mContact = (TextView) finder.castView(view, R.id.tv_contact, "field 'mContact'");
    viewBinding.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group, "field 'mGroup' and method 'onClick'");
    target.mGroup = (TextView) finder.castView(view, R.id.tv_group, "field 'mGroup'");
    viewBinding.groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat_history, "field 'mChatHistory' and method 'onClick'");
    target.mChatHistory = (TextView) finder.castView(view, R.id.tv_chat_history, "field 'mChatHistory'");
    viewBinding.chatHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChatSearchTabBar> implements Unbinder {
    private T target;

    View allView;

    View contactView;

    View groupView;

    View chatHistoryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(final T target) {
      target.mSliderBar = null;
      // Each tab's listener is removed because it captures the target and would otherwise keep it
      // reachable from the tab view.
      allView.setOnClickListener(null);
      target.mAll = null;
      contactView.setOnClickListener(null);
      target.mContact = null;
      groupView.setOnClickListener(null);
      target.mGroup = null;
      chatHistoryView.setOnClickListener(null);
      target.mChatHistory = null;
    }
  }
}

/*
 * Binds MineFragment to its layout: each required view is looked up in the source, cast into the
 * matching fragment field, and, for clickable views, given a debounced listener that forwards to
 * target.onClick. Views that carry a listener are also kept in an InnerUnbinder. Its unbind nulls
 * the fragment's fields and removes those listeners. bind must run before unbind, and unbind may
 * run only once per binding.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can return its own InnerUnbinder subtype, which
    // the binding code below then fills.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is not found; the quoted text
    // names the field for that error message.
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    // The description lists both the field and the click method because this one view serves as
    // mHeader and as a click source.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mHeader' and method 'onClick'");
    target.mHeader = finder.castView(view, R.id.iv_avatar, "field 'mHeader'");
    // The unbinder keeps its own reference because unbind nulls target.mHeader before it clears
    // this view's listener.
    unbinder.ivAvatar = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then calls doClick, which forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mPosition'");
    target.mPosition = finder.castView(view, R.id.tv_position, "field 'mPosition'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.tv_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.tv_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.tv_tenant, "field 'mTenant'");
    target.mTenant = finder.castView(view, R.id.tv_tenant, "field 'mTenant'");
    view = finder.findRequiredView(source, R.id.iv_shift, "field 'mShift'");
    target.mShift = finder.castView(view, R.id.iv_shift, "field 'mShift'");
    // tv_header follows the same pattern as iv_avatar: it fills a field, is stored for unbinding,
    // and forwards clicks.
    view = finder.findRequiredView(source, R.id.tv_header, "field 'mTextHeader' and method 'onClick'");
    target.mTextHeader = finder.castView(view, R.id.tv_header, "field 'mTextHeader'");
    unbinder.tvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_top, "field 'mTop'");
    // mTop is declared as a plain View, so it is assigned without castView.
    target.mTop = view;
    view = finder.findRequiredView(source, R.id.ll_feed_back_container, "field 'mFeedBackContainer'");
    target.mFeedBackContainer = finder.castView(view, R.id.ll_feed_back_container, "field 'mFeedBackContainer'");
    // This view and the ones after it are bound only for clicks, with no fragment field, so the
    // unbinder's reference is the only one kept.
    view = finder.findRequiredView(source, R.id.ll_userinfo, "method 'onClick'");
    unbinder.llUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    unbinder.llAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    unbinder.llSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tenant, "method 'onClick'");
    unbinder.llTenant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_private_policy, "method 'onClick'");
    unbinder.llPrivatePolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feed_back, "method 'onClick'");
    unbinder.llFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_private_user, "method 'onClick'");
    unbinder.llPrivateUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds this unbinder and must call unbind to release the fragment's views and
    // listeners.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * One field exists for each view that received a click listener in bind, so every listener set
   * there can be removed later.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    private T target;

    View ivAvatar;

    View tvHeader;

    View llUserinfo;

    View llAbout;

    View llSetting;

    View llTenant;

    View llPrivatePolicy;

    View llFeedBack;

    View llPrivateUser;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is nulled after the field and listener cleanup so the unbinder no longer holds the
      // fragment.
      target = null;
    }

    /**
     * This is the protected cleanup hook that subclasses can extend. Fields are nulled first, then
     * the listeners, because each listener's closure captures target.
     */
    protected void unbind(T target) {
      target.xRefreshView = null;
      target.mHeader = null;
      target.mName = null;
      target.mPosition = null;
      target.mPhone = null;
      target.mEmail = null;
      target.mTenant = null;
      target.mShift = null;
      target.mTextHeader = null;
      target.mTop = null;
      target.mFeedBackContainer = null;

      // Removing the listeners stops the views from keeping the anonymous listeners, and through
      // them the fragment, reachable.
      ivAvatar.setOnClickListener(null);
      tvHeader.setOnClickListener(null);
      llUserinfo.setOnClickListener(null);
      llAbout.setOnClickListener(null);
      llSetting.setOnClickListener(null);
      llTenant.setOnClickListener(null);
      llPrivatePolicy.setOnClickListener(null);
      llFeedBack.setOnClickListener(null);
      llPrivateUser.setOnClickListener(null);
    }
  }
}

/*
 * ButterKnife binder for ContactInfoActivity. bind looks up each required view in the source by
 * resource ID, casts it and stores it in the activity's fields. It also wires five clickable views
 * to the activity's single onClick through debouncing listeners. The returned InnerUnbinder keeps
 * those clickable views, which have no field on the activity. That lets unbind later null the
 * activity's view fields and detach the listeners. bind must run after the layout exists, and
 * unbind may run only once per binding.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

public class ContactInfoActivity$$ViewBinder<T extends ContactInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the click views can be stored on it as they are
    // found. createUnbinder is protected so a subclass binder can supply its own unbinder.
    ContactInfoActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the ID is not in the source, and castView fails on a view of the
    // wrong type. In both cases the description string names the field in the error.
    target.xRefreshView = finder.<XRefreshView>castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.mScroll = finder.<XScrollView>castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mImgHeader = finder.<SimpleDraweeView>castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mImgHeader'"), R.id.iv_avatar, "field 'mImgHeader'");
    target.mTvHeader = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_header, "field 'mTvHeader'"), R.id.tv_header, "field 'mTvHeader'");
    target.mName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mCompanyInfo = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_company_info, "field 'mCompanyInfo'"), R.id.tv_company_info, "field 'mCompanyInfo'");
    target.mEnglishName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_english_name, "field 'mEnglishName'"), R.id.tv_english_name, "field 'mEnglishName'");
    target.mPosition = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_position, "field 'mPosition'"), R.id.tv_position, "field 'mPosition'");
    target.mTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.midText, "field 'mTitle'"), R.id.midText, "field 'mTitle'");
    target.mPhone = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone'"), R.id.tv_phone, "field 'mPhone'");
    target.mEmail = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'"), R.id.tv_email, "field 'mEmail'");
    target.mCountry = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_country, "field 'mCountry'"), R.id.tv_country, "field 'mCountry'");
    target.mRegion = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_region, "field 'mRegion'"), R.id.tv_region, "field 'mRegion'");
    target.mOut = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_out, "field 'mOut'"), R.id.ll_out, "field 'mOut'");
    target.mTop = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_top, "field 'mTop'"), R.id.ll_top, "field 'mTop'");
    // Click-only views are kept on the unbinder rather than the activity because unbind needs them
    // to remove their listeners.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards to
    // onClick. onClick tells the five views apart only by their IDs.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_phone and ll_phone_out both reach the same handler, which treats them as one call action;
    // the two chat views below are paired the same way.
    unbinder.llPhoneView = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    unbinder.llPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llChatView = finder.findRequiredView(source, R.id.ll_chat, "method 'onClick'");
    unbinder.llChatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llPhoneOutView = finder.findRequiredView(source, R.id.ll_phone_out, "method 'onClick'");
    unbinder.llPhoneOutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llChatOutView = finder.findRequiredView(source, R.id.ll_chat_out, "method 'onClick'");
    unbinder.llChatOutView.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target until unbind; clearing it afterwards is what makes a second unbind fail.
   */
  protected static class InnerUnbinder<T extends ContactInfoActivity> implements Unbinder {
    private T target;

    View backView;

    View llPhoneView;

    View llChatView;

    View llPhoneOutView;

    View llChatOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding: target is cleared only after the first unbind completes,
      // so a repeat call throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected hook a subclass can extend. It clears every view field on the activity so released
     * views are not held through it, then removes the listeners.
     */
    protected void unbind(T target) {
      target.xRefreshView = null;
      target.mScroll = null;
      target.mImgHeader = null;
      target.mTvHeader = null;
      target.mName = null;
      target.mCompanyInfo = null;
      target.mEnglishName = null;
      target.mPosition = null;
      target.mTitle = null;
      target.mPhone = null;
      target.mEmail = null;
      target.mCountry = null;
      target.mRegion = null;
      target.mOut = null;
      target.mTop = null;

      // Each anonymous listener captures target, so removing the listeners drops the views'
      // references to the activity.
      backView.setOnClickListener(null);

      llPhoneView.setOnClickListener(null);

      llChatView.setOnClickListener(null);

      llPhoneOutView.setOnClickListener(null);

      llChatOutView.setOnClickListener(null);
    }
  }
}

/*
 * Fills UserInfoActivity's ten text fields with views looked up by id in the given source. It
 * sends taps on the back view to the activity's onClick through a debounced listener. The returned
 * InnerUnbinder keeps the back view and the target, so a later unbind can null the fields and
 * remove that listener, once per bind.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the back view can be stored on it below; if a lookup throws,
    // this unbinder is dropped and the fields already set stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, and the quoted text names the field in the
    // message; castView then casts to the field's declared type, TextView here.
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mAccountName = finder.castView(finder.findRequiredView(source, R.id.tv_accountName, "field 'mAccountName'"), R.id.tv_accountName, "field 'mAccountName'");
    target.mChineseName = finder.castView(finder.findRequiredView(source, R.id.tv_chineseName, "field 'mChineseName'"), R.id.tv_chineseName, "field 'mChineseName'");
    target.mEnglishName = finder.castView(finder.findRequiredView(source, R.id.tv_englishName, "field 'mEnglishName'"), R.id.tv_englishName, "field 'mEnglishName'");
    target.mCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_companyName, "field 'mCompanyName'"), R.id.tv_companyName, "field 'mCompanyName'");
    target.mPosition = finder.castView(finder.findRequiredView(source, R.id.tv_positionName, "field 'mPosition'"), R.id.tv_positionName, "field 'mPosition'");
    target.mEmail = finder.castView(finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'"), R.id.tv_email, "field 'mEmail'");
    target.mMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'mMobile'"), R.id.tv_mobile, "field 'mMobile'");
    target.mCountryName = finder.castView(finder.findRequiredView(source, R.id.tv_countryName, "field 'mCountryName'"), R.id.tv_countryName, "field 'mCountryName'");
    target.mDetailAddress = finder.castView(finder.findRequiredView(source, R.id.tv_detailAddress, "field 'mDetailAddress'"), R.id.tv_detailAddress, "field 'mDetailAddress'");
    // The back view has no field on the activity, so only the unbinder holds it, and unbind needs
    // that reference to clear its listener.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserInfoActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

      protected void unbind(T target) {
      target.midText = null;
      target.mAccountName = null;
      target.mChineseName = null;
      target.mEnglishName = null;
      target.mCompanyName = null;
      target.mPosition = null;
      target.mEmail = null;
      target.mMobile = null;
      target.mCountryName = null;
      target.mDetailAddress = null;

      // Removing the listener drops the view's reference to the anonymous listener, which captures
      // the activity.
      backView.setOnClickListener(null);
    }
  }
}

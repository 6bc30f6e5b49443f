/*
 * Generated ButterKnife binder that copies ETimeHomeActivity's layout views into its fields and
 * sends clicks on the two tab containers and the back button to the activity's single onClick.
 * bind stores the three clickable views on an InnerUnbinder, so that unbind can later detach their
 * listeners and null the fields.
 */
package com.quavebex.trialops.mvp.ui.activity.etime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ETimeHomeActivity$$ViewBinder<T extends ETimeHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every id bound here must exist in it.
    view = finder.findRequiredView(source, R.id.ll_write_report, "field 'mContainerWriteReport' and method 'onClick'");
    target.mContainerWriteReport = finder.castView(view, R.id.ll_write_report, "field 'mContainerWriteReport'");
    unbinder.containerWriteReportView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; onClick then tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_report, "field 'mContainerMyReport' and method 'onClick'");
    target.mContainerMyReport = finder.castView(view, R.id.ll_my_report, "field 'mContainerMyReport'");
    unbinder.containerMyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvWriteReport = finder.castView(finder.findRequiredView(source, R.id.iv_write_report, "field 'mIvWriteReport'"), R.id.iv_write_report, "field 'mIvWriteReport'");
    target.mIvMyReport = finder.castView(finder.findRequiredView(source, R.id.iv_my_report, "field 'mIvMyReport'"), R.id.iv_my_report, "field 'mIvMyReport'");
    target.mTvMyReport = finder.castView(finder.findRequiredView(source, R.id.tv_my_report, "field 'mTvMyReport'"), R.id.tv_my_report, "field 'mTvMyReport'");
    target.mTvWriteReport = finder.castView(finder.findRequiredView(source, R.id.tv_write_report, "field 'mTvWriteReport'"), R.id.tv_write_report, "field 'mTvWriteReport'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // The back view gets a listener but no activity field, so only the unbinder keeps it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ETimeHomeActivity> implements Unbinder {
    private T target;

    View containerWriteReportView;

    View containerMyReportView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of repeating the
      // work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed along with the fields, so the views stop calling into the activity.
     */
    protected void unbind(T target) {
      containerWriteReportView.setOnClickListener(null);
      target.mContainerWriteReport = null;
      containerMyReportView.setOnClickListener(null);
      target.mContainerMyReport = null;
      target.mIvWriteReport = null;
      target.mIvMyReport = null;
      target.mTvMyReport = null;
      target.mTvWriteReport = null;
      target.midText = null;
      backView.setOnClickListener(null);
    }
  }
}

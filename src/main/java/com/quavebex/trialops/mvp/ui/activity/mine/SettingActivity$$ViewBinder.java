/*
 * Binds SettingActivity's views with ButterKnife. bind assigns five view fields from the layout
 * and sends clicks from six views to the activity's single onClick, which tells them apart by id:
 * the fingerprint row, back, change password, clear cache, rate and logout. Each clickable view is
 * stored in the InnerUnbinder so that unbind can detach its listener. unbind also nulls the fields
 * and can run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mCache = finder.castView(finder.findRequiredView(source, R.id.tv_cache, "field 'mCache'"), R.id.tv_cache, "field 'mCache'");
    target.mBiometric = finder.castView(finder.findRequiredView(source, R.id.tv_biometric, "field 'mBiometric'"), R.id.tv_biometric, "field 'mBiometric'");
    // The fingerprint row is both a field and a click target, so the view is looked up once and
    // reused for the cast and for the listener.
    unbinder.view2131296946 = finder.findRequiredView(source, R.id.ll_finger, "field 'mFingerContainer' and method 'onClick'");
    target.mFingerContainer = finder.castView(unbinder.view2131296946, R.id.ll_finger, "field 'mFingerContainer'");
    // Each listener is debounced, which suppresses rapid repeat clicks; onClick applies its own
    // antiShake check on top of this.
    unbinder.view2131296946.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFingerLine = finder.castView(finder.findRequiredView(source, R.id.rl_line_finger, "field 'mFingerLine'"), R.id.rl_line_finger, "field 'mFingerLine'");
    // Back, change password, clear cache, rate and logout have no activity fields; only their
    // views are kept, for unbinding.
    unbinder.view2131296363 = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.view2131296363.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.view2131296967 = finder.findRequiredView(source, R.id.ll_modifyPassword, "method 'onClick'");
    unbinder.view2131296967.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.view2131296924 = finder.findRequiredView(source, R.id.ll_clearCache, "method 'onClick'");
    unbinder.view2131296924.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.view2131297008 = finder.findRequiredView(source, R.id.ll_score, "method 'onClick'");
    unbinder.view2131297008.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.view2131296956 = finder.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    unbinder.view2131296956.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target and every view that got a listener; target becomes null after the first
   * unbind.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View view2131296363;

    View view2131296967;

    View view2131296924;

    View view2131297008;

    View view2131296956;

    View view2131296946;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null after the first pass, so a second call throws here rather than running
      // unbind(target) with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields and detaching every listener drops the references between the views and
     * the activity; a subclass may override this to clear more.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mCache = null;
      target.mBiometric = null;

      view2131296946.setOnClickListener(null);

      target.mFingerContainer = null;
      target.mFingerLine = null;

      view2131296363.setOnClickListener(null);

      view2131296967.setOnClickListener(null);

      view2131296924.setOnClickListener(null);

      view2131297008.setOnClickListener(null);

      view2131296956.setOnClickListener(null);

    }
  }
}

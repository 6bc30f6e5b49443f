/*
 * Binds ProjectAndSiteInfoActivity's title text, tab bar and view pager to views found in the
 * source, and routes back clicks to target.onClick through a debouncing listener. The returned
 * InnerUnbinder holds the back view so that unbind can null the three fields and detach that
 * listener. A second unbind call throws IllegalStateException because target has already been
 * cleared.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.ProjectAndSiteTabBar;

public class ProjectAndSiteInfoActivity$$ViewBinder<T extends ProjectAndSiteInfoActivity> implements ViewBinder<T> {
   public ProjectAndSiteInfoActivity$$ViewBinder() {
   }

   public Unbinder bind(Finder finder, final T target, Object source) {
      InnerUnbinder<T> unbinder = this.createUnbinder(target);
      // Each lookup fails with the quoted description if the layout lacks the id or the view has a
      // different type.
      target.midText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
      target.mBar = (ProjectAndSiteTabBar)finder.castView((View)finder.findRequiredView(source, R.id.tabBar, "field 'mBar'"), R.id.tabBar, "field 'mBar'");
      target.mViewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
      View view = (View)finder.findRequiredView(source, R.id.back, "method 'onClick'");
      // The back view is kept so unbind can remove the listener, which captures target.
      unbinder.backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            target.onClick(view);
         }
      });
      return unbinder;
   }

   /**
    * A subclass binder may override this to return an unbinder that clears more fields.
    */
   protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<>(target);
   }

   protected static class InnerUnbinder<T extends ProjectAndSiteInfoActivity> implements Unbinder {
      private T target;
      View backView;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      /**
       * The target is nulled only after the fields are cleared, so this guard trips on any later
       * call.
       */
      public final void unbind() {
         if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.unbind(this.target);
            this.target = null;
         }
      }

      /**
       * Clearing the back listener also drops the reference to target held by the anonymous click
       * listener from bind.
       */
      protected void unbind(T target) {
         target.midText = null;
         target.mBar = null;
         target.mViewPager = null;
         this.backView.setOnClickListener((View.OnClickListener)null);
      }
   }
}

/*
 * Binds the views of a ContactFragment's layout to its fields and sends clicks on three image
 * buttons and a search area to the fragment's onClick. bind finds each view by id through the
 * Finder, casts it to the field's type and stores it on the target. Each clickable view is also
 * kept in the unbinder so its listener can be removed later. The returned unbinder holds the
 * target until unbind is called once; a second call throws. createUnbinder is a protected hook for
 * supplying a different InnerUnbinder.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted description names the binding in the error Butter Knife raises when the id is
    // missing from source or the view has the wrong type.
    target.midText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.leftText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.leftText, "field 'leftText'"), R.id.leftText, "field 'leftText'");
    target.shift1 = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.shift_search1, "field 'shift1'"), R.id.shift_search1, "field 'shift1'");
    target.shift2 = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.shift_search2, "field 'shift2'"), R.id.shift_search2, "field 'shift2'");
    target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_homework, "field 'recyclerView'"), R.id.recycler_view_homework, "field 'recyclerView'");
    View view;
    // This view backs both a field and a click handler, so it is looked up once and reused for the
    // cast, the unbinder record and the listener.
    view = (View) finder.findRequiredView(source, R.id.ib_inner_right, "field 'mButtonRight' and method 'onClick'");
    target.mButtonRight = (ImageButton) finder.castView(view, R.id.ib_inner_right, "field 'mButtonRight'");
    unbinder.buttonRightView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so onClick is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ib_inner_right1, "field 'mButtonRight1' and method 'onClick'");
    target.mButtonRight1 = (ImageButton) finder.castView(view, R.id.ib_inner_right1, "field 'mButtonRight1'");
    unbinder.buttonRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ib_inner_right2, "field 'mButtonRight2' and method 'onClick'");
    target.mButtonRight2 = (ImageButton) finder.castView(view, R.id.ib_inner_right2, "field 'mButtonRight2'");
    unbinder.buttonRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search view has no field on the target; it is kept only in the unbinder so its listener
    // can be cleared.
    view = (View) finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    unbinder.searchView = view;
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

  protected static class InnerUnbinder<T extends ContactFragment> implements Unbinder {
    View buttonRightView;

    View buttonRight1View;

    View buttonRight2View;

    View searchView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so repeated unbind calls fail fast instead
      // of touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the fragment and makes any later unbind call hit the check
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.leftText = null;
      target.shift1 = null;
      target.shift2 = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      // Clearing the listener matters because each anonymous listener captures target, which would
      // otherwise stay reachable from the view.
      buttonRightView.setOnClickListener(null);
      target.mButtonRight = null;
      buttonRight1View.setOnClickListener(null);
      target.mButtonRight1 = null;
      buttonRight2View.setOnClickListener(null);
      target.mButtonRight2 = null;
      // Only the listener is cleared here, since this view was never assigned to a fragment field.
      searchView.setOnClickListener(null);
    }
  }
}

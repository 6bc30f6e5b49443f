/*
 * Butter Knife binder that wires GroupInfoActivity's layout views into its fields and routes three
 * clickable areas to its onClick. bind looks up each view in source and fails if one is absent,
 * assigns the typed fields, attaches debouncing listeners, and returns an InnerUnbinder holding
 * the clickable views. Calling unbind on that object nulls the same fields and detaches the
 * listeners; a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

/**
 * The fields this class writes must be visible to it on the target, since it assigns them directly
 * rather than through setters.
 */
public class GroupInfoActivity$$ViewBinder<T extends GroupInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the click views found below can be stored on it and
    // detached later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from source, using the quoted description in
    // its message; castView then converts the View to the field's declared type.
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mGroupHeader = finder.castView(finder.findRequiredView(source, R.id.tv_header, "field 'mGroupHeader'"), R.id.tv_header, "field 'mGroupHeader'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mMemberContainer1 = finder.castView(finder.findRequiredView(source, R.id.ll_member1, "field 'mMemberContainer1'"), R.id.ll_member1, "field 'mMemberContainer1'");
    target.mAvatar1 = finder.castView(finder.findRequiredView(source, R.id.iv_avatar1, "field 'mAvatar1'"), R.id.iv_avatar1, "field 'mAvatar1'");
    target.mTextHeader1 = finder.castView(finder.findRequiredView(source, R.id.tv_header1, "field 'mTextHeader1'"), R.id.tv_header1, "field 'mTextHeader1'");
    target.mMemberContainer2 = finder.castView(finder.findRequiredView(source, R.id.ll_member2, "field 'mMemberContainer2'"), R.id.ll_member2, "field 'mMemberContainer2'");
    target.mAvatar2 = finder.castView(finder.findRequiredView(source, R.id.iv_avatar2, "field 'mAvatar2'"), R.id.iv_avatar2, "field 'mAvatar2'");
    target.mTextHeader2 = finder.castView(finder.findRequiredView(source, R.id.tv_header2, "field 'mTextHeader2'"), R.id.tv_header2, "field 'mTextHeader2'");
    target.mMemberContainer3 = finder.castView(finder.findRequiredView(source, R.id.ll_member3, "field 'mMemberContainer3'"), R.id.ll_member3, "field 'mMemberContainer3'");
    target.mAvatar3 = finder.castView(finder.findRequiredView(source, R.id.iv_avatar3, "field 'mAvatar3'"), R.id.iv_avatar3, "field 'mAvatar3'");
    target.mTextHeader3 = finder.castView(finder.findRequiredView(source, R.id.tv_header3, "field 'mTextHeader3'"), R.id.tv_header3, "field 'mTextHeader3'");
    target.mMemberContainer4 = finder.castView(finder.findRequiredView(source, R.id.ll_member4, "field 'mMemberContainer4'"), R.id.ll_member4, "field 'mMemberContainer4'");
    target.mAvatar4 = finder.castView(finder.findRequiredView(source, R.id.iv_avatar4, "field 'mAvatar4'"), R.id.iv_avatar4, "field 'mAvatar4'");
    target.mTextHeader4 = finder.castView(finder.findRequiredView(source, R.id.tv_header4, "field 'mTextHeader4'"), R.id.tv_header4, "field 'mTextHeader4'");
    target.mMemberContainer5 = finder.castView(finder.findRequiredView(source, R.id.ll_member5, "field 'mMemberContainer5'"), R.id.ll_member5, "field 'mMemberContainer5'");
    target.mAvatar5 = finder.castView(finder.findRequiredView(source, R.id.iv_avatar5, "field 'mAvatar5'"), R.id.iv_avatar5, "field 'mAvatar5'");
    target.mTextHeader5 = finder.castView(finder.findRequiredView(source, R.id.tv_header5, "field 'mTextHeader5'"), R.id.tv_header5, "field 'mTextHeader5'");
    target.mName1 = finder.castView(finder.findRequiredView(source, R.id.tv_name1, "field 'mName1'"), R.id.tv_name1, "field 'mName1'");
    target.mName2 = finder.castView(finder.findRequiredView(source, R.id.tv_name2, "field 'mName2'"), R.id.tv_name2, "field 'mName2'");
    target.mName3 = finder.castView(finder.findRequiredView(source, R.id.tv_name3, "field 'mName3'"), R.id.tv_name3, "field 'mName3'");
    target.mName4 = finder.castView(finder.findRequiredView(source, R.id.tv_name4, "field 'mName4'"), R.id.tv_name4, "field 'mName4'");
    target.mName5 = finder.castView(finder.findRequiredView(source, R.id.tv_name5, "field 'mName5'"), R.id.tv_name5, "field 'mName5'");
    target.mMemeberNumber = finder.castView(finder.findRequiredView(source, R.id.tv_member_number, "field 'mMemeberNumber'"), R.id.tv_member_number, "field 'mMemeberNumber'");
    target.mRemarkName = finder.castView(finder.findRequiredView(source, R.id.tv_remark_name, "field 'mRemarkName'"), R.id.tv_remark_name, "field 'mRemarkName'");
    target.mProjectCode = finder.castView(finder.findRequiredView(source, R.id.tv_project_code, "field 'mProjectCode'"), R.id.tv_project_code, "field 'mProjectCode'");
    target.mProgramCode = finder.castView(finder.findRequiredView(source, R.id.tv_program_code, "field 'mProgramCode'"), R.id.tv_program_code, "field 'mProgramCode'");
    // The resource id ll_contianer is used as spelled in the layout; renaming it on one side alone
    // breaks this lookup.
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_contianer, "field 'mContainer'"), R.id.ll_contianer, "field 'mContainer'");
    // Click-only views are not stored on the activity, so the unbinder keeps them in order to
    // clear their listeners in unbind.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled.
    // It then forwards to the activity's single onClick, which switches on the view id.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the remark row, which the activity uses to open the remark editor.
    unbinder.remarkContainerView = finder.findRequiredView(source, R.id.ll_remark_container, "method 'onClick'");
    unbinder.remarkContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the member row, which the activity uses to open the member list.
    unbinder.memberView = finder.findRequiredView(source, R.id.ll_member, "method 'onClick'");
    unbinder.memberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this object to release the bindings; unbind may be called only once.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupInfoActivity> implements Unbinder {
    /**
     * Set to null after unbind, which is how a repeated unbind is detected.
     */
    private T target;

    View backView;

    View remarkContainerView;

    View memberView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second call throws here instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped, because the overload needs the target
      // instance.
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable step that nulls every field bind set, so the activity's views can be collected.
     * It also detaches the three click listeners so they no longer hold the target.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mGroupHeader = null;
      target.mName = null;
      target.mMemberContainer1 = null;
      target.mAvatar1 = null;
      target.mTextHeader1 = null;
      target.mMemberContainer2 = null;
      target.mAvatar2 = null;
      target.mTextHeader2 = null;
      target.mMemberContainer3 = null;
      target.mAvatar3 = null;
      target.mTextHeader3 = null;
      target.mMemberContainer4 = null;
      target.mAvatar4 = null;
      target.mTextHeader4 = null;
      target.mMemberContainer5 = null;
      target.mAvatar5 = null;
      target.mTextHeader5 = null;
      target.mName1 = null;
      target.mName2 = null;
      target.mName3 = null;
      target.mName4 = null;
      target.mName5 = null;
      target.mMemeberNumber = null;
      target.mRemarkName = null;
      target.mProjectCode = null;
      target.mProgramCode = null;
      target.mContainer = null;

      // These views are non-null here, because bind assigns all three before it returns the
      // unbinder.
      backView.setOnClickListener(null);

      remarkContainerView.setOnClickListener(null);

      memberView.setOnClickListener(null);
    }
  }
}

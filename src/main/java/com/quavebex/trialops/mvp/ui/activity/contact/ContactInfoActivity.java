/*
 * Shows one contact's details from a ContactEntity.DataEntity passed in the launching Intent under
 * the key data, and offers back, chat and call actions. initViews reads that entity, turns off
 * pull refresh and load more on the XRefreshView, and fills the text fields, using "--" for empty
 * values. It also keeps the top block's height current after each layout. Scrolling to at least
 * that height shows a compact bar (mOut) and the title, and scrolling back above it hides both. A
 * null entity leaves the fields unfilled and makes chat and call do nothing.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.PhoneUtils;

public class ContactInfoActivity extends BaseActivity {

    XRefreshView xRefreshView;

    XScrollView mScroll;

    SimpleDraweeView mImgHeader;

    TextView mTvHeader;

    TextView mName;

    TextView mCompanyInfo;

    TextView mEnglishName;

    TextView mPosition;

    TextView mTitle;

    TextView mPhone;

    TextView mEmail;

    TextView mCountry;

    TextView mRegion;

    LinearLayout mOut;

    LinearLayout mTop;

    /**
     * Height of the top block in pixels, 0 until the first global layout; while it is 0 the scroll
     * listener keeps the compact bar hidden.
     */
    private int mTopHeight = 0;
    /**
     * Null when the Intent carried no data extra, so every reader checks it first.
     */
    private ContactEntity.DataEntity mData;


  /**
   * Shared handler for all five views wired by the binder. The click is reported to VdsAgent
   * first, then dropped when Application.antiShake exists and its check on the view ID returns
   * true.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this,view);
    if (Application.antiShake != null) {
      if (Application.antiShake.check(view.getId())){
        return;
      }
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.ll_chat:
      case R.id.ll_chat_out:
        // Chat needs the contact's user ID, so without data the click is ignored.
        if (mData == null){
            return;
        }
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatType", 1);
        // The chat user ID is the contact's ID with an ops_ prefix, e.g. user 42 becomes ops_42.
        intent.putExtra("userId", "ops_" + mData.getUserId());
        intent.putExtra("ContactsName", mData.getUserName());
        intent.putExtra("fileUrl", mData.getFileUrl());
        intent.putExtra("telephone", mData.getMobile());
        startActivity(intent);
        break;

      case R.id.ll_phone:
      case R.id.ll_phone_out:
        // Without data there is no number to dial, so the click does nothing.
        if (mData != null) {
          PhoneUtils.startCall(mData.getMobile(), this);
        }
        break;
    }
  }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
      // Read first because init and the title text below both depend on it.
      mData = (ContactEntity.DataEntity) getIntent().getSerializableExtra("data");
        initRefresh();
        init();
        // The listener is never removed, so mTopHeight is updated on every layout pass and the
        // scroll threshold follows later height changes.
        mTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                mTopHeight = mTop.getHeight();
                Log.i("mTopHeight","mTopHeight:"+mTopHeight);
            }
        });
        // The title starts hidden and appears only after scrolling past the top block; its text is
        // set now so it is ready when shown.
        mTitle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTitle, View.GONE);
        if (mData != null) {
            mTitle.setText(mData.getUserName());
        }
    }

    private void init(){
	  // With no data every view keeps its layout defaults.
	  if (mData == null){
		return;
	  }

	  // With no image URL, a text header built by HeaderUtils from the user name replaces the
	  // avatar image; otherwise the image view loads the URL and the text header is hidden.
	  if (TextUtils.isEmpty(mData.getFileUrl())) {
		  mImgHeader.setVisibility(View.GONE);
		  mTvHeader.setVisibility(View.VISIBLE);
		  VdsAgent.onSetViewVisibility(mTvHeader, View.VISIBLE);
		  HeaderUtils.setHeaderText(mTvHeader, mData.getUserName());
      } else {
          mImgHeader.setVisibility(View.VISIBLE);
		  mImgHeader.setImageURI(mData.getFileUrl());
		  mTvHeader.setVisibility(View.GONE);
		  VdsAgent.onSetViewVisibility(mTvHeader, View.GONE);
      }

	  // Each field falls back to "--" when its value is null or empty, since TextUtils.isEmpty
	  // covers both.
	  if (!TextUtils.isEmpty(mData.getUserName())){
		  mName.setText(mData.getUserName());
	  }else {
	  	  mName.setText("--");
	  }

	  if (!TextUtils.isEmpty(mData.getTenantName())){
		  mCompanyInfo.setText(mData.getTenantName());
	  }else {
	  	  mCompanyInfo.setText("--");
	  }

	  if (!TextUtils.isEmpty(mData.getEnName())){
		  mEnglishName.setText(mData.getEnName());
	  }else {
	  	  mEnglishName.setText("--");
	  }

	  if (!TextUtils.isEmpty(mData.getPositionName())){
		  mPosition.setText(mData.getPositionName());
	  }else {
	  	  mPosition.setText("--");
	  }

	  if (!TextUtils.isEmpty(mData.getMobile())){
		  mPhone.setText(mData.getMobile());
	  }else {
	  	mPhone.setText("--");
	  }

	  if (!TextUtils.isEmpty(mData.getEmail())){
		  mEmail.setText(mData.getEmail());
	  }else {
	  	  mEmail.setText("--");
	  }

	  if (!TextUtils.isEmpty(mData.getCountryName())){
		  mCountry.setText(mData.getCountryName());
	  }else {
	  	 mCountry.setText("--");
	  }

	  // The region row is filled from the address value.
	  if (!TextUtils.isEmpty(mData.getAddress())){
		  mRegion.setText(mData.getAddress());
	  }else {
	  	  mRegion.setText("--");
	  }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRefresh(){
    	
    	// A pinned time of 0, with pull refresh and pull load disabled below, leaves the
    	// XRefreshView acting as a plain scrolling container around mScroll.
    	xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
		// 是否允许释放准备加载更多, 如果setPullLoadEnable(false);就无效了
        xRefreshView.enableReleaseToLoadMore(false);
		// 是否开启RecyclerView加载更多的功能
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.disallowInterceptTouchEvent(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(false);
        mScroll.setOnScrollListener(new XScrollView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(ScrollView scrollView, int i, boolean b) {

          }

          @Override
          public void onScroll(int l, int t, int oldl, int oldt) {
			  // Example: with mTopHeight 300, a scroll offset t of 300 or more shows mOut and the
			  // title, and 299 hides them. While mTopHeight is still 0, both stay hidden whatever
			  // t is.
			  if (mTopHeight != 0 && t >= mTopHeight) {
                  mOut.setVisibility(View.VISIBLE);
                  VdsAgent.onSetViewVisibility(mOut, View.VISIBLE);
				  mTitle.setVisibility(View.VISIBLE);
				  VdsAgent.onSetViewVisibility(mTitle, View.VISIBLE);
			  } else {
				  mOut.setVisibility(View.GONE);
				  VdsAgent.onSetViewVisibility(mOut, View.GONE);
				  mTitle.setVisibility(View.GONE);
				  VdsAgent.onSetViewVisibility(mTitle, View.GONE);
			  }
          }
        });
    }

}

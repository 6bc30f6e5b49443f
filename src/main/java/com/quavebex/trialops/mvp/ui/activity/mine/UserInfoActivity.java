/*
 * Displays the current user's profile, read from a stored preference object, in text views bound
 * by UserInfoActivity$$ViewBinder, and closes when the back view is tapped. initViews reads those
 * fields, so binding must have run before it.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.AppUtils;

public class UserInfoActivity extends BaseActivity {
    TextView midText;
    TextView mAccountName;
    TextView mChineseName;
    TextView mEnglishName;
    TextView mCompanyName;
    TextView mPosition;
    TextView mEmail;
    TextView mMobile;
    TextView mCountryName;
    TextView mDetailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }


    @Override
    public void initViews() {

        midText.setText(R.string.user_info);

        // Reads the object saved under "csp_userInfo"; when it is null, every profile view keeps
        // the text from the layout.
        CspUserEntity.DataEntity mData = PreferenceUtils.getPrefObject(this, "csp_userInfo", CspUserEntity.DataEntity.class);
        if (mData != null) {
            mAccountName.setText(mData.getAccountName());
            mChineseName.setText(mData.getUserName());
            mEnglishName.setText(mData.getEnName());
            mPosition.setText(mData.getPositionName());
            mCompanyName.setText(mData.getTenantName());
            // Mobile and email go through AppUtils before display instead of being shown as
            // stored.
            mMobile.setText(AppUtils.mobileEncryption(mData.getMobile()));
            mEmail.setText(AppUtils.emailEncryption(mData.getEmail()));
            mDetailAddress.setText(mData.getAddress());
            mCountryName.setText(mData.getCountryName());
        }
    }

    public void onClick(View v) {
        // Runs before the repeat check, so VdsAgent sees every tap, including ones that are then
        // ignored.
        VdsAgent.onClick(this, v);
        // Ignore repeated taps in quick succession
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) return;
        // The binder wires only the back view to this method.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}

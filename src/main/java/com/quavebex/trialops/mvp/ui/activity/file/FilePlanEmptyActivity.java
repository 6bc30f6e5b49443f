/*
 * Shows a plan's empty second-level page, titled with the launching intent's fileName. Only when
 * the isEditable extra is true does a right button appear, and it opens the plan-info editor in
 * EtmfWebViewActivity for filePlanId. Back closes the page.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;

/**
 * @desc 第2层级-计划空页面
 */
public class FilePlanEmptyActivity extends BaseActivity {
    private String filePlanId = "";//第二层计划id
    private String fileName = "";//计划名称
    private boolean isEditable = false;//是否可编辑
    TextView midText;
    ImageButton mRightButton;
    @Override
    public int getLayoutId() {
        return R.layout.activity_file_plan_empty;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // getStringExtra gives null for a missing extra, which replaces the empty defaults. A null
        // id would reach the editor as "&filePlanId=null".
        filePlanId = getIntent().getStringExtra("filePlanId");
        fileName = getIntent().getStringExtra("fileName");
        isEditable = getIntent().getBooleanExtra("isEditable",false);
        midText.setText(fileName);
        if(isEditable){
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setImageResource(R.drawable.ico_file_info_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click is dropped when Application.antiShake.check returns true for this view id. If
        // antiShake is unset, every click goes through.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_inner_right:
                Intent intent = new Intent(FilePlanEmptyActivity.this, EtmfWebViewActivity.class);
                intent.putExtra("path", "editFilePlanInfo");
                // For filePlanId "42" the editor receives path "editFilePlanInfo" and params
                // "&filePlanId=42".
                intent.putExtra("params", "&filePlanId=" + filePlanId);
                startActivity(intent);
                break;
        }
    }

}

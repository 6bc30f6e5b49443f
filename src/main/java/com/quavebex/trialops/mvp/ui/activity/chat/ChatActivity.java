/*
 * Activity that injects its dependencies and calls finish() from initViews, so it closes as soon
 * as its views are set up. A private helper copies a contact's name, avatar URL and phone from the
 * launching Intent into preferences.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import android.os.Bundle;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;

public class ChatActivity extends BaseActivity {
    private EaseChatFragment mEaseChatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        finish();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    private void setMessageToInfo (){
        // Each preference key is the userId extra followed by a suffix, e.g. id "u7" stores the
        // name under "u7ContactsName"; a missing userId gives keys starting with "null", by Java
        // string concatenation.
        String id = getIntent().getStringExtra("userId");
        String ContactsName = getIntent().getStringExtra("ContactsName");
        String fileUrl = getIntent().getStringExtra("fileUrl");
        String telephone = getIntent().getStringExtra("telephone");
        // 保存 对方头像 用户名 手机号
        PreferenceUtils.setPrefString(this, id + "ContactsName", ContactsName);
        PreferenceUtils.setPrefString(this, id + "fileUrl", fileUrl);
        PreferenceUtils.setPrefString(this, id + "telephone", telephone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

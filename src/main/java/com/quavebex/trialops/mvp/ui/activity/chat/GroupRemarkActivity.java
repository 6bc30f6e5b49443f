/*
 * Edits a local remark for a group chat. initViews prefills the input from the remarkName extra,
 * caps it at 20 characters and raises the keyboard. Submitting stores the remark in preferences
 * under a key built from the current user id and the groupId extra. It then broadcasts the remark
 * on RxBus as a GroupRemarkEvent and returns it to the caller as the "name" result extra.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.listener.GroupRemarkEvent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.hyphenate.easeui.utils.RxBus;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class GroupRemarkActivity extends BaseActivity {

    TextView midText;
    ImageView mBack;
    TextView mSubmit;
    EditText mEdit;
    private String groupId;
    private String remarkName;

    /**
     * The back container finishes with no result set; antiShake, when present, swallows repeated
     * clicks on the same id.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.Rl_back:
                finish();
                break;
            case R.id.tv_submit:
                String remark = mEdit.getText().toString();
                CspUserEntity.DataEntity mUserEntity = PreferenceUtils.getPrefObject(this, "csp_userInfo", CspUserEntity.DataEntity.class);
                // Without a stored user the id is empty, so the key reduces to groupId followed by
                // key_group_remark; a null groupId extra becomes the text "null" in the key.
                String userId = "";
                if (mUserEntity != null) {
                    userId = mUserEntity.getUserId();
                }
                // The remark is saved even when empty, and before the event and result go out.
                PreferenceUtils.setPrefString(this, userId + groupId + "key_group_remark", remark);
                Intent intent = new Intent();
                intent.putExtra("name", remark);
                RxBus.getInstance().post(new GroupRemarkEvent(remark));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_remark;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        // The submit button gets its enabled look up front and is never toggled by the text
        // watcher.
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        mBack.setImageResource(R.drawable.back);

        groupId = getIntent().getStringExtra("groupId");
        remarkName = getIntent().getStringExtra("remarkName");
        if (!TextUtils.isEmpty(remarkName)) {
            mEdit.setText(remarkName);
            mEdit.setSelection(remarkName.length());
        }
        midText.setText(R.string.group_remark);

        openKeyBoard(mEdit);

        // The LengthFilter stops input at 20 characters, so the watcher's == 20 check fires
        // whenever an edit leaves the text at the cap, such as typing the 20th character or
        // pasting text that gets cut to 20.
        mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 20){
                    ToastUtils.showShortSafe(String.format(getString(R.string.max_input_length), 20));
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Focuses the field at once; after 200 ms a Timer thread posts to the UI thread, where the
     * soft keyboard is shown and the cursor is moved to the end. The post is needed because views
     * and the input method must be used from the UI thread.
     */
    @Override
    public void openKeyBoard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final InputMethodManager imm = (InputMethodManager) Application.getInstances().getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, 0);
                        editText.setSelection(editText.getText().length()); //将光标移至文字末尾
                    }
                });
            }
        }, 200);
    }
}

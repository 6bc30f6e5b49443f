/*
 * Screen that shows a chat group's settings: up to five member previews with a total count, the
 * group name and avatar text, program and project codes, and the current user's remark for the
 * group. initViews hides the content, reads the groupId extra and, when a tenant is stored, asks
 * the presenter for the tenant's contacts. getContactUserCompleted then fetches the group's member
 * ids from the chat SDK, matches them to contacts, caches the matches, fills the views and reveals
 * the content. The remark row opens an editor, and its result updates the remark label.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.ContactUserView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class GroupInfoActivity extends BaseActivity implements ContactUserView {
    /**
     * Request code for the remark editor; onActivityResult only reacts to this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_REMARK = 1;
    /**
     * Last known remark. It is loaded from preferences after the member fetch, replaced by the
     * editor's result, and passed to the editor as its starting value.
     */
    private String remarkName;
    /**
     * Chat group id from the launching Intent, used for the member fetch, the group name lookups
     * and the remark key.
     */
    private String groupId;

    /**
     * Presenter attached in initViews; it reports back through the ContactUserView callbacks
     * below.
     */
    @Inject
    ContactUserPresenterImpl mContactUserPresenterImpl;

    @BindView(R.id.midText)
    TextView midText;

    @BindView(R.id.tv_header)
    TextView mGroupHeader;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.ll_member1)
    LinearLayout mMemberContainer1;
    @BindView(R.id.iv_avatar1)
    SimpleDraweeView mAvatar1;
    @BindView(R.id.tv_header1)
    TextView mTextHeader1;
    @BindView(R.id.ll_member2)
    LinearLayout mMemberContainer2;
    @BindView(R.id.iv_avatar2)
    SimpleDraweeView mAvatar2;
    @BindView(R.id.tv_header2)
    TextView mTextHeader2;
    @BindView(R.id.ll_member3)
    LinearLayout mMemberContainer3;
    @BindView(R.id.iv_avatar3)
    SimpleDraweeView mAvatar3;
    @BindView(R.id.tv_header3)
    TextView mTextHeader3;
    @BindView(R.id.ll_member4)
    LinearLayout mMemberContainer4;
    @BindView(R.id.iv_avatar4)
    SimpleDraweeView mAvatar4;
    @BindView(R.id.tv_header4)
    TextView mTextHeader4;
    @BindView(R.id.ll_member5)
    LinearLayout mMemberContainer5;
    @BindView(R.id.iv_avatar5)
    SimpleDraweeView mAvatar5;
    @BindView(R.id.tv_header5)
    TextView mTextHeader5;

    @BindView(R.id.tv_name1)
    TextView mName1;
    @BindView(R.id.tv_name2)
    TextView mName2;
    @BindView(R.id.tv_name3)
    TextView mName3;
    @BindView(R.id.tv_name4)
    TextView mName4;
    @BindView(R.id.tv_name5)
    TextView mName5;
    @BindView(R.id.tv_member_number)
    TextView mMemeberNumber;

    @BindView(R.id.tv_remark_name)
    TextView mRemarkName;

    @BindView(R.id.tv_project_code)
    TextView mProjectCode;
    @BindView(R.id.tv_program_code)
    TextView mProgramCode;

    @BindView(R.id.ll_contianer)
    LinearLayout mContainer;





    /**
     * One handler for three ids: back closes the screen, the member row opens the member list, and
     * the remark row opens the editor for a result.
     */
    @OnClick({R.id.back, R.id.ll_remark_container, R.id.ll_member})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click is dropped when the shared antiShake checker exists and its check returns true
        // for this view id.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_member:
                // 查看群组成员
                startActivity(new Intent(GroupInfoActivity.this, GroupMemberActivity.class));
                break;
            case R.id.ll_remark_container:
                // The editor receives groupId and the current remarkName; its result comes back in
                // onActivityResult under REQUEST_REMARK.
                Intent intent = new Intent(GroupInfoActivity.this, GroupRemarkActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("remarkName", remarkName);
                startActivityForResult(intent, REQUEST_REMARK);
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Content stays hidden until the member callback fills it, so a failed or skipped fetch
        // leaves the screen without content.
        mContainer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mContainer, View.GONE);
        groupId = getIntent().getStringExtra("groupId");
        // The view is attached before the request below so the presenter can call back into this
        // activity.
        mContactUserPresenterImpl.attachView(this);
        midText.setText(R.string.group_setting);
        // Without a stored tenant no request is made, so the content container stays hidden.
        SelectTenantEntity.DataEntity tenant = PreferenceUtils.getPrefObject(GroupInfoActivity.this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        if (null != tenant) {
            mContactUserPresenterImpl.beforeRequest();
            mContactUserPresenterImpl.getContactUser(tenant.getTenantId());
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled edit or missing data leaves the label unchanged, and an empty returned name
        // shows "--". The new value is held in remarkName but is not written to preferences here.
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            if (data != null) {
                remarkName = data.getStringExtra("name");
                if (TextUtils.isEmpty(remarkName)) {
                    mRemarkName.setText("--");
                } else {
                    mRemarkName.setText(remarkName);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_group_info;
    }

    /**
     * A null result does nothing, so the content container stays hidden.
     */
    @Override
    public void getContactUserCompleted(final ContactEntity data) {
        if (null != data) {
            // 从环信拿到群成员Id 匹配本地用户数据
            Log.i("GroupInfo","groupId:"+groupId);
            // Fetches up to 2000 member ids starting from an empty cursor. Only this first page is
            // read; no later pages are requested.
            EMClient.getInstance().groupManager().asyncFetchGroupMembers(groupId, "", 2000, new EMValueCallBack<EMCursorResult<String>>() {
                @Override
                public void onSuccess(final EMCursorResult<String> stringEMCursorResult) {
                    // The SDK callback may run off the main thread, so all view updates are posted
                    // with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("GroupInfo","环信查出来的groupMembers个数:"+stringEMCursorResult.getData());
                            List<String> groupMembers = stringEMCursorResult.getData();
                            // The owner is inserted at index 0 so it appears first in the
                            // previews; if the local group object is absent, only the fetched
                            // members are used.
                            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                            if (group != null) {
                                String groupOwner = group.getOwner();
                                if (groupMembers != null) {
                                    groupMembers.add(0, groupOwner);
                                }
                            }
                            Log.i("GroupInfo","环信查出来的groupMembers个数:"+groupMembers);
                            // 获取到群成员Id
                            List<ContactEntity.DataEntity> dataList = new ArrayList<>();
                            // The outer loop follows group order and the inner loop scans
                            // contacts. Ids match case-insensitively after ops_ is prefixed to the
                            // contact's userId, e.g. "OPS_42" matches userId "42". Results keep
                            // group order, and a contact matching two ids is added twice.
                            if (null != groupMembers && null != data.getData()) {
                                for (int i = 0; i < groupMembers.size(); i++) {
                                    String groupMemberOpsId = groupMembers.get(i);
                                    Log.i("GroupInfo","环信的Id:"+groupMemberOpsId);
                                    for (int j = 0; j < data.getData().size(); j++) {
                                        ContactEntity.DataEntity item = data.getData().get(j);
                                        if (groupMemberOpsId.toLowerCase().equals(("ops_" + item.getUserId()).toLowerCase())) {
                                            Log.i("GroupInfo","租户的Id:"+item.getUserId());
                                            dataList.add(item);
                                        }
                                    }
                                }
                            }
                            // The matched list is wrapped and stored under key_group_member_list,
                            // replacing any earlier value there.
                            ContactEntity temp = new ContactEntity();
                            temp.setData(dataList);
                            // 保存群成员
                            PreferenceUtils.setPrefObject(GroupInfoActivity.this, "key_group_member_list", temp);
                            for (int i = 0; i < dataList.size(); i++) {
                                // Only indexes 0 to 4 fill a slot. With seven matches, five slots
                                // are filled, then i reaches 5 and the loop stops, while the count
                                // label still says seven.
                                if (i > 4) {
                                    //超过 停止
                                    break;
                                }
                                // 只显示 超过5个的隐藏
                                ContactEntity.DataEntity item = dataList.get(i);
                                // Slots beyond the matched count are not touched here, so they
                                // keep whatever visibility the layout gives them.
                                LinearLayout container = null;
                                TextView textHeader = null;
                                SimpleDraweeView avatar = null;
                                TextView name = null;
                                switch (i) {
                                    case 0:
                                        container = mMemberContainer1;
                                        avatar = mAvatar1;
                                        textHeader = mTextHeader1;
                                        name = mName1;
                                        break;
                                    case 1:
                                        container = mMemberContainer2;
                                        avatar = mAvatar2;
                                        textHeader = mTextHeader2;
                                        name = mName2;
                                        break;
                                    case 2:
                                        container = mMemberContainer3;
                                        avatar = mAvatar3;
                                        textHeader = mTextHeader3;
                                        name = mName3;
                                        break;
                                    case 3:
                                        container = mMemberContainer4;
                                        avatar = mAvatar4;
                                        textHeader = mTextHeader4;
                                        name = mName4;
                                        break;
                                    case 4:
                                        container = mMemberContainer5;
                                        avatar = mAvatar5;
                                        textHeader = mTextHeader5;
                                        name = mName5;
                                        break;
                                }
                                // For i from 0 to 4 the switch always sets all four views, so this
                                // check only guards the default case.
                                if (null != container) {
                                    container.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(container, View.VISIBLE);
                                    // A non-empty fileUrl shows the image and hides the text
                                    // header; otherwise HeaderUtils fills the text header from the
                                    // user name and the image is hidden.
                                    if (!TextUtils.isEmpty(item.getFileUrl())) {
                                        avatar.setVisibility(View.VISIBLE);
                                        avatar.setImageURI(item.getFileUrl());
                                        textHeader.setVisibility(View.GONE);
                                        VdsAgent.onSetViewVisibility(textHeader, View.GONE);
                                    } else {
                                        avatar.setVisibility(View.GONE);
                                        HeaderUtils.setHeaderText(textHeader, item.getUserName());
                                        textHeader.setVisibility(View.VISIBLE);
                                        VdsAgent.onSetViewVisibility(textHeader, View.VISIBLE);
                                    }
                                    name.setText(item.getUserName());
                                }
                            }

                            // 设置群名
                            String tempId = HuanxingUtils.getGroupNameById(groupId);
                            // A group name with an ops_ prefix, in any case, loses those four
                            // characters, e.g. "OPS_123" becomes "123", which is the id used for
                            // the project lookup.
                            if (!TextUtils.isEmpty(tempId) && tempId.toLowerCase().startsWith("ops_")) {
                                tempId = tempId.substring(4, tempId.length());
                            }
                            ProjectV2Entity.InnerData.DataEntity projectInfo = CacheUtils.getProjectInfoById(GroupInfoActivity.this, tempId);
                            // With no cached project, the group name, header and both codes keep
                            // their layout defaults; an empty code shows "--".
                            if (null != projectInfo) {
                                mName.setText(HuanxingUtils.getGroupDescriptionById(groupId));
                                HeaderUtils.setHeaderText(mGroupHeader, HuanxingUtils.getGroupDescriptionById(groupId));
                                if (!TextUtils.isEmpty(projectInfo.getProgramCode())){
                                    mProgramCode.setText(projectInfo.getProgramCode());
                                }else{
                                    mProgramCode.setText("--");
                                }
                                if (!TextUtils.isEmpty(projectInfo.getProjectCode())){
                                    mProjectCode.setText(projectInfo.getProjectCode());
                                }else{
                                    mProjectCode.setText("--");
                                }
                            }

                            // 获取群备注
                            CspUserEntity.DataEntity user = PreferenceUtils.getPrefObject(GroupInfoActivity.this, "csp_userInfo", CspUserEntity.DataEntity.class);
                            // The remark key is the user id, then the group id, then a fixed
                            // suffix, e.g. "u9" and "g1" give "u9g1key_group_remark"; with no
                            // stored user it is "g1key_group_remark".
                            String key = user != null ? user.getUserId() : "";
                            key += groupId + "key_group_remark";
                            remarkName = PreferenceUtils.getPrefString(GroupInfoActivity.this, key, "");
                            // The count is the number of matched contacts, not the number of
                            // fetched ids.
                            mMemeberNumber.setText(dataList.size() + getString(R.string.group_person));
                            if (!TextUtils.isEmpty(remarkName)){
                                mRemarkName.setText(remarkName);
                            }else{
                                mRemarkName.setText("--");
                            }
                            // Revealed last, after every label above has been set.
                            mContainer.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(mContainer, View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showShortSafe(s);
                }
            });
        }
    }

    @Override
    public void showProgress(int type) {
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int type) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int id, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }
}

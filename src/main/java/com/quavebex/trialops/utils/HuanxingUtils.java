/*
 * Wraps the EMClient chat SDK for account setup, group membership syncing, conversation listing
 * and group lookups. register creates the account, then logs in, and on success loads
 * conversations and groups into the SDK's local cache; getGroupNameById, getGroupDescriptionById
 * and leaveGroup read that cache through groupManager().getGroup. joinAllGroup syncs the user's
 * server-side groups with a given list on an IO thread: it joins or creates missing groups, leaves
 * extra ones, and retries through a static counter shared by all runs. Group remark names are read
 * from preferences keyed by the stored user ID.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupInfo;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.CspUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HuanxingUtils {

    public static void login(String userId, String userSig) {
        // Only logs the user ID; the SDK account creation and login happen in register.
        Log.i("Login流程", "环信登录用户名:" + userId);
    }

    /**
     * createAccount runs before login. If it throws, the error is only logged and login still
     * runs.
     */
    public static void register(String userId, String userSig) {
        try {
            // 调用sdk注册方法
            try {
                EMClient.getInstance().createAccount(userId, userSig);
            } catch (HyphenateException e) {
                Log.d("Login流程", "createAccount error:" + e.getMessage());
            }
            // Login is asynchronous, and its result arrives only through the callback below, so
            // register returns before the login completes.
            EMClient.getInstance().login(userId, userSig, new EMCallBack() {

                @Override
                public void onSuccess() {
                    // Loading conversations and groups into local storage lets later getGroup and
                    // getAllConversations calls see them.
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                    Log.d("Login流程", "第二次登录聊天服务器成功,登录用户名:" + userId);
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, String message) {
                    Log.d("Login流程", "登录二次聊天服务器失败！" + message);
                }
            });
        } catch (Exception e) {
            // Catches any other Exception raised by createAccount or by starting the login, so
            // register itself does not throw one.
            Log.d("Login流程", "登录二次聊天服务器失败 异常！" + e.getMessage());
        }
    }

    /**
     * Shared by every joinAll run; it is reset to 0 at the start of each joinAllGroup, after a
     * successful pass, and after the last retry.
     */
    private static int retryCount = 0;

    /**
     * Runs the whole sync off the main thread, and callers get no result or error back.
     */
    public static void joinAllGroup(ArrayList<String> groupIds, ArrayList<String> groupNames) {
        // Observable.just wraps the blocking joinAll call, so map runs it on the io scheduler; the
        // empty Observer drops every result and any error that joinAll throws.
        Observable.just("").map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                retryCount = 0;
                joinAll(groupIds, groupNames);
                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
            }
        });
    }

    /**
     * groupIds and groupNames are parallel lists: index k gives a group's name, which serves as
     * its identifier, and its description, and groupNames must be at least as long as groupIds.
     */
    private static void joinAll(ArrayList<String> groupIds, ArrayList<String> groupNames) {
        ArrayList<String> joinGroupIds = new ArrayList<>();//需要加入的群组id
        ArrayList<String> joinGroupNames = new ArrayList<>();//需要加入的群组名称
        try {
            EMCursorResult<EMGroupInfo> result = null;
            // Fetches up to 10000 public groups in one page, where an empty cursor means the first
            // page, plus the groups the user has already joined; both are blocking calls whose
            // HyphenateException triggers the retry below.
            result = EMClient.getInstance().groupManager().getPublicGroupsFromServer(10000, "");
            List<EMGroup> groups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
            for (int k = 0; k < groupIds.size(); k++) {
                String ngroupId = groupIds.get(k);
                String ngroupName = groupNames.get(k);
                Log.i("Login流程", "群组id:" + ngroupId + " 群组描述名:" + ngroupName);
                boolean isJoined = false;
                for (int j = 0; j < groups.size(); j++) {
                    // Membership is matched on the server group's name, not its ID, because each
                    // entry of groupIds is a group name.
                    if (groups.get(j).getGroupName().equals(ngroupId)) {
                        isJoined = true;
                        break;
                    }
                }
                if (!isJoined) {
                    joinGroupIds.add(ngroupId);
                    joinGroupNames.add(ngroupName);
                }
            }
            // 离开已不在列表中的群组
            for (int j = 0; j < groups.size(); j++) {
                String localGroupName = groups.get(j).getGroupName();//真正的群组id
                String desGroupName = groups.get(j).getGroupId();
                // A joined group whose name appears nowhere in groupIds is left by its real SDK
                // group ID; if joined names are {A, B} and groupIds is {A}, the user leaves B.
                boolean isDeleted = true;
                for (int k = 0; k < groupIds.size(); k++) {
                    if (groupIds.get(k).equals(localGroupName)) {
                        isDeleted = false;
                        break;
                    }
                }
                if (isDeleted) {
                    leaveGroup(desGroupName);
                }
            }
            for (int i = 0; i < joinGroupIds.size(); i++) {
                String targetName = joinGroupIds.get(i);
                String targetDes = joinGroupNames.get(i);
                String targetId = "";
                boolean isHad = false;
                // Looks for a public group whose name equals the wanted name; that group's real ID
                // is then used to join it.
                for (int j = 0; j < result.getData().size(); j++) {
                    if (result.getData().get(j).getGroupName().equals(targetName)) {
                        targetId = result.getData().get(j).getGroupId();
                        isHad = true;
                        break;
                    }
                }
                // Joining is asynchronous, and a failure only logs without triggering the retry.
                if (isHad) {
                    Log.i("Login流程", "存在直接加入:" + targetId);
                    EMClient.getInstance().groupManager().asyncJoinGroup(targetId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Log.i("HXModule", "直接加入成功");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.i("Login流程", "直接加入成功失败:" + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
                } else {
                    // When no public group has that name, one is created as public and open to
                    // join, with up to 2000 members, no invitation confirmation, no initial
                    // members and an empty reason.
                    EMGroupOptions option = new EMGroupOptions();
                    option.maxUsers = 2000;
                    option.inviteNeedConfirm = false;
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                    Log.i("Login流程", "不存在创建");
                    Log.i("Login流程", "创建的群组名称:" + targetName + "  创建的群组描述:" + targetDes);
                    EMClient.getInstance().groupManager().asyncCreateGroup(targetName, targetDes,
                            new String[]{}, "", option, new EMValueCallBack<EMGroup>() {

                                @Override
                                public void onSuccess(EMGroup value) {
                                    Log.i("Login流程", "不存在创建成功 groupId:" + value.getGroupId());
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                    Log.i("Login流程", "不存在创建失败:" + errorMsg);
                                }
                            });
                }
            }
            // Reaching this line means all server queries succeeded, so the retry count restarts.
            retryCount = 0;
        } catch (HyphenateException e) {
            e.printStackTrace();
            Log.i("Login流程", "error in joinAllGroups:" + e.getMessage());
            try {
                // Waits 2 seconds before retrying; the wait runs on the io thread, and an
                // interruption just ends the wait early.
                Thread.sleep(2000);
            } catch (InterruptedException ex) {
            }

            // retryCount climbs from 0 to 5 over failed attempts, so at most six attempts run in
            // total before it resets to 0 and stops; each retry recurses and rebuilds both lists
            // from fresh server data.
            if (retryCount < 5) {
                ++retryCount;
                Log.i("Login流程", "joinAllGroups 重试count:" + retryCount);
                joinAll(groupIds, groupNames);
            } else {
                retryCount = 0;
            }
        }
    }

    public static List<EMConversation> loadConversationList() {
        // Iteration runs under the map's own lock, which is held only while sortList is built.
        Map<String, EMConversation> conversions = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (conversions) {
            for (EMConversation conversation : conversions.values()) {
                // Conversations with no loaded messages are skipped, so getLastMessage is only
                // called on a conversation that has messages.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // Only the conversation half of each pair is returned, in the order the pairs were
        // collected.
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * @param groupId group id
     * @return group name
     */
    public static String getGroupNameById(String groupId) {
        // Looks only in the SDK's local group cache, and returns the ID itself when the group is
        // not cached.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group != null) {
            return group.getGroupName();
        }
        return groupId;
    }

    /**
     * Same cache lookup as getGroupNameById, and it also falls back to the ID, not an empty
     * string, when the group is unknown.
     */
    public static String getGroupDescriptionById(String groupId) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group != null) {
            return group.getDescription();
        }
        return groupId;
    }

    /**
     * @param groupId group id
     * @return group remark name
     */
    public static String getGroupRemarkNameById(Context mContext, String groupId) {
        // Remark keys join the stored user ID, the group ID and a fixed suffix, so user u1 and
        // group g9 read "u1g9key_group_remark"; with no stored user the prefix is empty, and a
        // missing remark gives an empty string.
        CspUserEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(mContext, "csp_userInfo", CspUserEntity.DataEntity.class);
        String userId = "";
        if (dataEntity != null) {
            userId = dataEntity.getUserId();
        }
        return PreferenceUtils.getPrefString(mContext, userId + groupId + "key_group_remark", "");
    }

    /**
     * Acts only on groups in the local cache, so an unknown groupId does nothing.
     */
    public static void leaveGroup(String groupId) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group != null) {
            String owner = group.getOwner();
            String userId = PreferenceUtils.getPrefString(Application.getInstances(), "key_user_id", "");
            // The current user is treated as owner when the group owner equals "ops_" plus the
            // stored user ID, ignoring case.
            if (owner.toLowerCase().equals(("ops_" + userId).toLowerCase())) {
                Log.i("Login流程", "退出群  是群主");
                // An owner hands the group over before leaving: it fetches one page of up to 2000
                // members, makes the first one the owner, then leaves; if there are no members,
                // the group is destroyed instead.
                EMClient.getInstance().groupManager().asyncFetchGroupMembers(groupId, "", 2000, new EMValueCallBack<EMCursorResult<String>>() {
                    @Override
                    public void onSuccess(EMCursorResult<String> value) {
                        //这里返回的是本页获取到的成员list
                        List<String> members = value.getData();
                        if (members != null && members.size() > 0) {
                            Log.i("Login流程", "退出群  有群成员");
                            EMClient.getInstance().groupManager().asyncChangeOwner(groupId, members.get(0), new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup value) {
                                    Log.i("Login流程", "退出群  转移群成功");
                                    EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Log.i("Login流程", "离开群组成功");
                                        }

                                        @Override
                                        public void onError(int code, String error) {
                                            Log.i("Login流程", "离开群组失败:" + error);
                                        }

                                        @Override
                                        public void onProgress(int progress, String status) {
                                        }
                                    });
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                    Log.i("Login流程", "退出群  转移群失败");
                                }
                            });
                        } else {
                            Log.i("Login流程", "退出群  没有群成员");
                            EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    Log.i("Login流程", "退出群  销毁群成功");
                                }

                                @Override
                                public void onError(int code, String error) {
                                    Log.i("Login流程", "退出群  销毁群失败");
                                }

                                @Override
                                public void onProgress(int progress, String status) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
            } else {
                // Non-owners leave directly, without any ownership transfer.
                Log.i("Login流程", "不是群主");
                EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        Log.i("Login流程", "离开群组成功");
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.i("Login流程", "离开群组失败:" + error);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
        }
    }

}

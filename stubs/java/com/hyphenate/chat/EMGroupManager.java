// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here).
// Groups of the in-memory chat service (shared by all accounts of the process) and the signed-in
// user's local copy of the groups it belongs to. Async calls answer on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    /** The service's groups by id. */
    private static final Map<String, EMGroup> SERVER_GROUPS = new LinkedHashMap<>();
    private static long nextId = 100000001L;

    private final EMClient client;
    /** The signed-in user's groups as last loaded or changed. */
    private final Map<String, EMGroup> local = new LinkedHashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    synchronized void clearLocal() {
        local.clear();
    }

    public synchronized EMGroup getGroup(String groupId) {
        return local.get(groupId);
    }

    /** Fills the local copy with the groups the signed-in user belongs to. */
    public void loadAllGroups() {
        // Unlike the SDK, whose loadAllGroups reads the groups saved in its local database, this
        // stub rebuilds the local copy from the service's shared groups. The copy therefore
        // already shows changes that other accounts in the process have made. When no one is
        // signed in, it returns without changing anything.
        String user = client.currentUser();
        if (user == null) {
            return;
        }
        List<EMGroup> mine = joinedOf(user);
        synchronized (this) {
            local.clear();
            for (EMGroup g : mine) {
                local.put(g.getGroupId(), g);
            }
        }
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        client.requireUser();
        loadAllGroups();
        synchronized (this) {
            return new ArrayList<>(local.values());
        }
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        try {
            callback.onSuccess(getJoinedGroupsFromServer());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Public groups, at most pageSize of them, starting after the cursor (an index). */
    public EMCursorResult<EMGroupInfo> getPublicGroupsFromServer(int pageSize, String cursor)
            throws HyphenateException {
        client.requireUser();
        int start = parseCursor(cursor);
        List<EMGroupInfo> page = new ArrayList<>();
        int index = 0;
        synchronized (SERVER_GROUPS) {
            for (EMGroup g : SERVER_GROUPS.values()) {
                EMGroupStyle style = g.options.style;
                if (style != EMGroupStyle.EMGroupStylePublicOpenJoin
                        && style != EMGroupStyle.EMGroupStylePublicJoinNeedApproval) {
                    continue;
                }
                if (index++ < start) {
                    continue;
                }
                if (page.size() == pageSize) {
                    return new EMCursorResult<>(page, String.valueOf(start + pageSize));
                }
                page.add(new EMGroupInfo(g.getGroupId(), g.getGroupName()));
            }
        }
        return new EMCursorResult<>(page, "");
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        String user;
        try {
            user = client.requireUser();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        EMGroup group;
        synchronized (SERVER_GROUPS) {
            String id = String.valueOf(nextId++);
            group = new EMGroup(id, groupName, desc, user, option != null ? option : new EMGroupOptions());
            if (allMembers != null) {
                for (String m : Arrays.asList(allMembers)) {
                    if (!group.has(m)) {
                        group.members.add(m);
                    }
                }
            }
            SERVER_GROUPS.put(id, group);
        }
        synchronized (this) {
            local.put(group.getGroupId(), group);
        }
        callback.onSuccess(group);
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        try {
            String user = client.requireUser();
            EMGroup g = serverGroup(groupId);
            synchronized (g) {
                if (g.has(user)) {
                    throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already a member");
                }
                if (g.options.style != EMGroupStyle.EMGroupStylePublicOpenJoin) {
                    throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "group is not open to join");
                }
                if (g.members.size() + 1 >= g.options.maxUsers) {
                    throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "group is full");
                }
                g.members.add(user);
            }
            synchronized (this) {
                local.put(groupId, g);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Members other than the owner, pageSize at most, starting after the cursor (an index). */
    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize,
                                       EMValueCallBack<EMCursorResult<String>> callback) {
        try {
            String user = client.requireUser();
            EMGroup g = serverGroup(groupId);
            List<String> page = new ArrayList<>();
            String next = "";
            synchronized (g) {
                if (!g.has(user)) {
                    throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member");
                }
                int start = parseCursor(cursor);
                int end = Math.min(g.members.size(), start + pageSize);
                for (int i = start; i < end; i++) {
                    page.add(g.members.get(i));
                }
                if (end < g.members.size()) {
                    next = String.valueOf(end);
                }
            }
            callback.onSuccess(new EMCursorResult<>(page, next));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        try {
            String user = client.requireUser();
            EMGroup g = serverGroup(groupId);
            synchronized (g) {
                if (!user.equals(g.owner)) {
                    throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner can do this");
                }
                if (!g.members.remove(newOwner)) {
                    throw new HyphenateException(EMError.INVALID_PARAM, "new owner is not a member");
                }
                g.members.add(0, user);
                g.owner = newOwner;
            }
            callback.onSuccess(g);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        try {
            String user = client.requireUser();
            EMGroup g = serverGroup(groupId);
            synchronized (g) {
                if (user.equals(g.owner)) {
                    throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave");
                }
                if (!g.members.remove(user)) {
                    throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member");
                }
            }
            synchronized (this) {
                local.remove(groupId);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        try {
            String user = client.requireUser();
            EMGroup g = serverGroup(groupId);
            if (!user.equals(g.getOwner())) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner can do this");
            }
            synchronized (SERVER_GROUPS) {
                SERVER_GROUPS.remove(groupId);
            }
            synchronized (this) {
                local.remove(groupId);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    private static EMGroup serverGroup(String groupId) throws HyphenateException {
        synchronized (SERVER_GROUPS) {
            EMGroup g = groupId == null ? null : SERVER_GROUPS.get(groupId);
            if (g == null) {
                throw new HyphenateException(EMError.GROUP_INVALID_ID, "no such group: " + groupId);
            }
            return g;
        }
    }

    private static List<EMGroup> joinedOf(String user) {
        List<EMGroup> out = new ArrayList<>();
        synchronized (SERVER_GROUPS) {
            for (EMGroup g : SERVER_GROUPS.values()) {
                if (g.has(user)) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    private static int parseCursor(String cursor) {
        try {
            return cursor == null || cursor.isEmpty() ? 0 : Math.max(0, Integer.parseInt(cursor));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

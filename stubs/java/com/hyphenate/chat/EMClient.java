// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here).
// EMClient is the entry of an in-memory chat service: accounts, sign-in, groups (EMGroupManager)
// and conversations (EMChatManager) live in this process. Calls change that state and later calls
// read it. Callbacks run on the calling thread, before the call returns.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    /** Accounts of the service: user name to password. */
    private final Map<String, String> accounts = new HashMap<>();
    private String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager(this);

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void createAccount(String userName, String password) throws HyphenateException {
        if (userName == null || userName.isEmpty() || password == null) {
            throw new HyphenateException(EMError.INVALID_PARAM, "user name or password is empty");
        }
        synchronized (accounts) {
            if (accounts.containsKey(userName)) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exists: " + userName);
            }
            accounts.put(userName, password);
        }
    }

    public void login(String userName, String password, EMCallBack callback) {
        String stored;
        synchronized (accounts) {
            stored = accounts.get(userName);
        }
        if (stored == null) {
            callback.onError(EMError.USER_NOT_FOUND, "user not found: " + userName);
        } else if (!stored.equals(password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong password");
        } else {
            synchronized (this) {
                if (!userName.equals(currentUser)) {
                    chatManager.clear();
                    groupManager.clearLocal();
                }
                currentUser = userName;
            }
            callback.onSuccess();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    synchronized String currentUser() {
        return currentUser;
    }

    String requireUser() throws HyphenateException {
        String user = currentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }
}

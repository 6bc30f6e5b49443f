package com.quavebex.trialops.listener;

/**
 * Confirm in the e-signature check dialog: the typed password or PIN, and whether it is a password.
 */
public interface OnPwdCheckListener {
    void onCheckPwd(String content, boolean isPwd);
}

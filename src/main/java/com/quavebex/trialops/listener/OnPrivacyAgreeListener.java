package com.quavebex.trialops.listener;

/**
 * The user agreed to the privacy policy.
 */
public interface OnPrivacyAgreeListener {
    void onAgree();
}

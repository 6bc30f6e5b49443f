package com.quavebex.trialops.listener;

/**
 * The reason typed when deleting a protocol deviation was confirmed.
 */
public interface PdDeleteReasonListener {
    void onConFirm(String reason);
}

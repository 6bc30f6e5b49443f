package com.quavebex.trialops.event;

/**
 * The user no longer has the OPS (ccp) software, so its parts are hidden.
 */
public class CcpRoleDelEvent {
}

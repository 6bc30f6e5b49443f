package com.quavebex.trialops.event;

/**
 * A visit plan's approval status changed.
 */
public class PlanApproveStatusChangedEvent {
}

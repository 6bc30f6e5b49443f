package com.quavebex.trialops.event;

/**
 * A visit plan's status changed; carries the new status name.
 */
public class PlanStatusChangedEvent {

    private String value;

    public PlanStatusChangedEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.quavebex.trialops.event;

/**
 * Asks the screen listening for this type to close.
 */
public class ActivityFinishEvent {

    private int type;

    public ActivityFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

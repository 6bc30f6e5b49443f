package com.quavebex.trialops.event;

/**
 * The number of unread messages changed.
 */
public class RedPointUpdateEvent {

    private int count;

    public RedPointUpdateEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

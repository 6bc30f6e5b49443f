package com.quavebex.trialops.event;

/**
 * Asks the screen showing this kind of data to redraw it.
 */
public class DisplayRefreshEvent {

    private int eventType;

    public DisplayRefreshEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}

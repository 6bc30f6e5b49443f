package com.quavebex.trialops.event;

/**
 * Asks the search screen to switch to the page at this index.
 */
public class UpdateIndexEvent {

    private int index;

    public UpdateIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

package com.quavebex.trialops.event;

/**
 * Asks the screens listening for this type to load their data again.
 */
public class RefreshEvent {

    private int type;
    /**
     * Reload even when the receiver's own filter would skip this type.
     */
    private boolean mustUpdate;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public RefreshEvent(int type, boolean mustUpdate) {
        this.type = type;
        this.mustUpdate = mustUpdate;
    }

    public int getType() {
        return type;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }
}

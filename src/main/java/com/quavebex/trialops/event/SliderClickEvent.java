package com.quavebex.trialops.event;

/**
 * A folder in the folder path bar was clicked.
 */
public class SliderClickEvent {

    private String id;

    public SliderClickEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

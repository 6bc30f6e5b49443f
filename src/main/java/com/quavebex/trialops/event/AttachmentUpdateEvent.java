package com.quavebex.trialops.event;

/**
 * A file was picked or shot for the attachment field with this id.
 */
public class AttachmentUpdateEvent {

    private String id;
    private String filePath;

    public AttachmentUpdateEvent(String id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}

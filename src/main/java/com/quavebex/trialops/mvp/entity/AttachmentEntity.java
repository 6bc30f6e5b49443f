package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

/**
 * An attached file of a form field: the uploaded file's id and name.
 */
public class AttachmentEntity implements Serializable {
    String fileId;
    String name;
    String uid;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

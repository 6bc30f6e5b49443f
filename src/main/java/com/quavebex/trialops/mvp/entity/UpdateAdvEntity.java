/*
 * Pairs an id with a read flag; id is null and readFlag is false until their setters run.
 */
package com.quavebex.trialops.mvp.entity;

public class UpdateAdvEntity {

    String id;
    boolean readFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }
}

/*
 * Carries comment and binding settings for a question attachment as six String fields with
 * matching getters and setters and no logic. The sample in the class comment shows the expected
 * shape: each flag holds the text "0" rather than a number, and id is a plain string.
 */
package com.quavebex.trialops.mvp.entity.attach;

public class AttachQuestion {
    /**
     * AttachQuestion : [{"commentRemarkTo":"in","systemValueBindFlag":"0","remarkPo":"item","commentEnableFlag":"0","unBindFlag":"0","id":"40b34695bbd54b42acf7feb591f49c34"}]
     */

    String commentRemarkTo;
    String systemValueBindFlag;
    /**
     * Field names match the keys of the sample above one for one, so a rename should be mirrored
     * there to keep the two in step.
     */
    String remarkPo;
    String commentEnableFlag;
    String unBindFlag;
    String id;

    public String getCommentRemarkTo() {
        return commentRemarkTo;
    }

    public void setCommentRemarkTo(String commentRemarkTo) {
        this.commentRemarkTo = commentRemarkTo;
    }

    public String getSystemValueBindFlag() {
        return systemValueBindFlag;
    }

    public void setSystemValueBindFlag(String systemValueBindFlag) {
        this.systemValueBindFlag = systemValueBindFlag;
    }

    public String getRemarkPo() {
        return remarkPo;
    }

    public void setRemarkPo(String remarkPo) {
        this.remarkPo = remarkPo;
    }

    public String getCommentEnableFlag() {
        return commentEnableFlag;
    }

    public void setCommentEnableFlag(String commentEnableFlag) {
        this.commentEnableFlag = commentEnableFlag;
    }

    public String getUnBindFlag() {
        return unBindFlag;
    }

    public void setUnBindFlag(String unBindFlag) {
        this.unBindFlag = unBindFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

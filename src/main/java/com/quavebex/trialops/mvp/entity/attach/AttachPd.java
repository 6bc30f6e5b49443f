/*
 * Holds string flags and ids for an attachment record, with a bare getter and setter per field and
 * no other logic. Every field is a String that stays null until set, so flag values such as the
 * documented "0" and "1" must be compared as text, not as numbers.
 */
package com.quavebex.trialops.mvp.entity.attach;

public class AttachPd {

    /**
     * 是否显示审批按钮：0不显示,1显示
     */
    String editFlag;
    /**
     * The fields have no access modifier, so any class in this package can read or change them
     * directly without going through the setters.
     */
    String systemValueBindFlag;
    String commentRemarkTo;
    String commentVariable;
    String commentEnableFlag;
    String unBindFlag;
    String id;

    public String getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public String getSystemValueBindFlag() {
        return systemValueBindFlag;
    }

    public void setSystemValueBindFlag(String systemValueBindFlag) {
        this.systemValueBindFlag = systemValueBindFlag;
    }

    public String getCommentRemarkTo() {
        return commentRemarkTo;
    }

    public void setCommentRemarkTo(String commentRemarkTo) {
        this.commentRemarkTo = commentRemarkTo;
    }

    public String getCommentVariable() {
        return commentVariable;
    }

    public void setCommentVariable(String commentVariable) {
        this.commentVariable = commentVariable;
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

/*
 * Holds eleven String settings for an attachment: edit and bind flags, a source app, the comment
 * target and variable, and several ids. Each field has a bare getter and setter with no checks,
 * and every value is null until assigned. The class comment gives sample values, in which the id
 * fields are shown as null and are filled in per record.
 */
package com.quavebex.trialops.mvp.entity.attach;

public class AttachSae {
    /**
     * editFlag : 0
     * subjectSaeId : null 对应集合里的id
     * systemValueBindFlag : 0
     * sourceApp : AE_APP_ID
     * commentRemarkTo : loginName
     * commentVariable : subjectIdNo-subjecSaeTime
     * commentEnableFlag : 0
     * commentSubjectId : subjectId
     * unBindFlag : 0
     * id : null
     * subjectId : null
     */

    String editFlag;
    /**
     * Per the class comment this takes the id of the matching element in a collection, and it is
     * stored apart from id below.
     */
    String subjectSaeId;
    String systemValueBindFlag;
    String sourceApp;
    String commentRemarkTo;
    /**
     * In the sample this holds several names joined by hyphens rather than a single value, so code
     * reading it should expect a compound string.
     */
    String commentVariable;
    String commentEnableFlag;
    /**
     * In the sample commentSubjectId holds the text subjectId while the subjectId field is null,
     * so the two are set independently and must not be swapped.
     */
    String commentSubjectId;
    String unBindFlag;
    String id;
    String subjectId;

    public String getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public String getSubjectSaeId() {
        return subjectSaeId;
    }

    public void setSubjectSaeId(String subjectSaeId) {
        this.subjectSaeId = subjectSaeId;
    }

    public String getSystemValueBindFlag() {
        return systemValueBindFlag;
    }

    public void setSystemValueBindFlag(String systemValueBindFlag) {
        this.systemValueBindFlag = systemValueBindFlag;
    }

    public String getSourceApp() {
        return sourceApp;
    }

    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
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

    public String getCommentSubjectId() {
        return commentSubjectId;
    }

    public void setCommentSubjectId(String commentSubjectId) {
        this.commentSubjectId = commentSubjectId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}

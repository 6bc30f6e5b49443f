/*
 * Holds twelve String values for an attachment: flags, a comment target and variable, and ids for
 * the subject, form, item group and form value. Each field has a plain getter and setter with no
 * validation, and every value is null until assigned. The class comment gives sample values, with
 * most of the ids shown as null.
 */
package com.quavebex.trialops.mvp.entity.attach;

public class AttachSubject {
    /**
     * commentRemarkTo : loginName
     * commentVariable : subjectIdNo-subjectFormName-subjectFormGroupName-subjectItemName
     * commentEnableFlag : 1
     * unBindFlag : 0
     * commentSubjectId : null
     * id : null
     * subjectItemGroupOid : null
     * subjectFormValueId : subjectFormValueId
     * subjectFormOid : null
     * subjectId : null
     */

    String commentRemarkTo;
    String commentVariable;
    /**
     * The sample sets this flag to "1" while the other flags are "0"; because it is a String,
     * tests on it need equals rather than a numeric comparison.
     */
    String commentEnableFlag;
    String unBindFlag;
    String commentSubjectId;
    String id;
    /**
     * The Oid fields are ids held as plain text like the rest, and no format is enforced on them
     * here.
     */
    String subjectItemGroupOid;
    /**
     * In the sample subjectFormValueId holds its own field name as its value, while the other ids
     * are null.
     */
    String subjectFormValueId;
    String subjectFormOid;
    String subjectId;
    /**
     * systemValueBindFlag and sourceApp are absent from the class comment's sample, yet they have
     * accessors like the other fields, and those accessors come first in the class.
     */
    String systemValueBindFlag;
    String sourceApp;

    public String getSystemValueBindFlag() {
        return systemValueBindFlag;
    }

    public void setSystemValueBindFlag(String systemValueBindFlag) {
        this.systemValueBindFlag = systemValueBindFlag;
    }

    public String getSubjectFormValueId() {
        return subjectFormValueId;
    }

    public void setSubjectFormValueId(String subjectFormValueId) {
        this.subjectFormValueId = subjectFormValueId;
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

    public String getSubjectItemGroupOid() {
        return subjectItemGroupOid;
    }

    public void setSubjectItemGroupOid(String subjectItemGroupOid) {
        this.subjectItemGroupOid = subjectItemGroupOid;
    }

    public String getSubjectFormOid() {
        return subjectFormOid;
    }

    public void setSubjectFormOid(String subjectFormOid) {
        this.subjectFormOid = subjectFormOid;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}

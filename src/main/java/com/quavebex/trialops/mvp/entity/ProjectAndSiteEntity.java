/*
 * Holds one project and site pairing as six strings, read and set through getters and setters. It
 * implements Serializable directly and has no BaseErrorEntity parent.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

public class ProjectAndSiteEntity implements Serializable {
    /**
     * aliasName, programCode and secondaryCode are kept exactly as given, with no trimming or
     * check.
     */
    String aliasName;
    String programCode;
    String secondaryCode;
    /**
     * projectId and siteId are independent strings; nothing checks that the site belongs to the
     * project.
     */
    String projectId;
    String siteId;
    String projectName;

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getsecondaryCode() {
        return secondaryCode;
    }

    public void setsecondaryCode(String secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}

package com.quavebex.trialops.event;

/**
 * A project was chosen in a filter or a project picker.
 */
public class ProjectSelectEvent {

    private String projectId;
    private boolean selected;

    public ProjectSelectEvent(String projectId, boolean selected) {
        this.projectId = projectId;
        this.selected = selected;
    }

    public String getProjectId() {
        return projectId;
    }
}

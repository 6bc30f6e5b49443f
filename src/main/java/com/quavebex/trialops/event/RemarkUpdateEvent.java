/*
 * Event holding three strings set once in the constructor and only read afterwards: the report
 * item id, the remark id and the remark text.
 */
package com.quavebex.trialops.event;

/**
 * A remark on a report item was saved.
 */
public class RemarkUpdateEvent {

    private String reportItemId;
    private String remarkId;
    private String remarkContent;

    public RemarkUpdateEvent(String reportItemId, String remarkId, String remarkContent) {
        this.reportItemId = reportItemId;
        this.remarkId = remarkId;
        this.remarkContent = remarkContent;
    }

    public String getReportItemId() {
        return reportItemId;
    }

    public String getRemarkId() {
        return remarkId;
    }

    public String getRemarkContent() {
        return remarkContent;
    }
}

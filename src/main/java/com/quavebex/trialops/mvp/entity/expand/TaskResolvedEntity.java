/*
 * Groups task items under a header that has a date and text, plus a flag for whether the group is
 * expanded.
 */
package com.quavebex.trialops.mvp.entity.expand;

import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;

import java.util.ArrayList;

public class TaskResolvedEntity {
  String headerDate;
  String headerContent;
  /**
   * Defaults to false, so a new group reads as collapsed until setExpand(true) is called.
   */
  boolean isExpand;
  ArrayList<UrgentTaskEntity.DataEntity.TaskDto> children;

  public String getHeaderDate() {
    return headerDate;
  }

  public void setHeaderDate(String headerDate) {
    this.headerDate = headerDate;
  }

  /**
   * Returns the stored list itself, so changes to it alter this entity; it is null until
   * setChildren runs.
   */
  public ArrayList<UrgentTaskEntity.DataEntity.TaskDto> getChildren() {
    return children;
  }

  public void setChildren(ArrayList<UrgentTaskEntity.DataEntity.TaskDto> children) {
    this.children = children;
  }

  public boolean isExpand() {
    return isExpand;
  }

  public void setExpand(boolean expand) {
    isExpand = expand;
  }

  public String getHeaderContent() {
    return headerContent;
  }

  public void setHeaderContent(String headerContent) {
    this.headerContent = headerContent;
  }
}

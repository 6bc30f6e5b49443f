// Stand-in for an event class of the app's patched chat UI kit (in no served artifact): a group
// remark that was changed.
package com.hyphenate.easeui.listener;

public class GroupRemarkEvent {

    /** The new remark; subscribers reload their lists when the event arrives. */
    final String remark;

    public GroupRemarkEvent(String remark) {
        this.remark = remark;
    }
}

/*
 * Holds one task record from UrgentTaskEntity data, which can later be read or replaced.
 */
package com.quavebex.trialops.customerview.viewpagercards;

import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;

/**
 * Description: card item
 */

public class CardItem {

    private UrgentTaskEntity.DataEntity.TaskDto mTaskDto;

    /**
     * The argument is stored as given, so a null is kept.
     */
    public CardItem(UrgentTaskEntity.DataEntity.TaskDto text) {
        mTaskDto = text;
    }

    public UrgentTaskEntity.DataEntity.TaskDto getmTaskDto() {
        return mTaskDto;
    }

    public void setmTaskDto(UrgentTaskEntity.DataEntity.TaskDto mTaskDto) {
        this.mTaskDto = mTaskDto;
    }
}

/*
 * Wraps a list of remark-with-reply records, reusing the nested ReportItemRemarkWithReplyDtos type
 * from SecondLevelEntity, beside the BaseErrorEntity fields. The list is null until set and
 * returned as stored.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class RemarkDetailEntity extends BaseErrorEntity{
    ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> data;

    public ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> getData() {
        return data;
    }

    public void setData(ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> data) {
        this.data = data;
    }
}

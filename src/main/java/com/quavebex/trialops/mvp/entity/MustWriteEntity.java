/*
 * Holds a form-fill answer in three parts inside one data record. The first is a list of
 * first-level groups, each with a name and a list of report items. The second is a record of start
 * and end times, each kept both raw and formatted as strings. The third is a table record with a
 * column list. Items reuse SecondLevelEntity's ItemFieldDto and the table reuses InspectEntity's
 * ColDetail, so changes to those nested types change the shape held here. Any reference left unset
 * stays null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MustWriteEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Outer level of the two-level item list: reaching every item means iterating these
         * groups, then each group's reportItemDtos.
         */
        ArrayList<FirstLevelPackItemDto> firstLevelPackItemDtos;
        /**
         * A single record, not a list; it stays null until set.
         */
        ReportPlanViolationReasonDto reportPlanViolationReasonDto;
        /**
         * Wraps only the column list, so callers reach columns through
         * getTableDTO().getColumnList() and must check both steps for null.
         */
        TableDTO tableDTO;

        public ArrayList<FirstLevelPackItemDto> getFirstLevelPackItemDtos() {
            return firstLevelPackItemDtos;
        }

        public void setFirstLevelPackItemDtos(ArrayList<FirstLevelPackItemDto> firstLevelPackItemDtos) {
            this.firstLevelPackItemDtos = firstLevelPackItemDtos;
        }

        public ReportPlanViolationReasonDto getReportPlanViolationReasonDto() {
            return reportPlanViolationReasonDto;
        }

        public void setReportPlanViolationReasonDto(ReportPlanViolationReasonDto reportPlanViolationReasonDto) {
            this.reportPlanViolationReasonDto = reportPlanViolationReasonDto;
        }

        public TableDTO getTableDTO() {
            return tableDTO;
        }

        public void setTableDTO(TableDTO tableDTO) {
            this.tableDTO = tableDTO;
        }

        public static class FirstLevelPackItemDto implements Serializable {
            String firstLevelName;
            /**
             * Items of this group; the list may be null or empty, so a loop over it needs a guard.
             */
            ArrayList<reportItemDto> reportItemDtos;

            public String getFirstLevelName() {
                return firstLevelName;
            }

            public void setFirstLevelName(String firstLevelName) {
                this.firstLevelName = firstLevelName;
            }

            public ArrayList<reportItemDto> getReportItemDtos() {
                return reportItemDtos;
            }

            public void setReportItemDtos(ArrayList<reportItemDto> reportItemDtos) {
                this.reportItemDtos = reportItemDtos;
            }

            /**
             * Named in lower case because the callers name it so.
             */
            public static class reportItemDto implements Serializable {
                String displayName;
                String fillTip;
                String id;
                /**
                 * Typed with SecondLevelEntity's nested ItemFieldDto, so the same field object can
                 * pass between the two entity families without conversion.
                 */
                SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto itemFieldDto;
                /**
                 * selectItem, type and value are all kept as strings. No parsing or check happens
                 * here, so a number or a choice goes in and comes out as text.
                 */
                String selectItem;
                String type;
                String value;
                /**
                 * The three flags are primitive booleans. An item whose flags were never set
                 * reports false from isLogicRequest, isMustFlag and isRemarkMustWrite, and an
                 * unset flag cannot be told apart from one set to false.
                 */
                boolean logicRequest;
                boolean mustFlag;
                boolean remarkMustWrite;

                public String getDisplayName() {
                    return displayName;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
                }

                public String getFillTip() {
                    return fillTip;
                }

                public void setFillTip(String fillTip) {
                    this.fillTip = fillTip;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto getItemFieldDto() {
                    return itemFieldDto;
                }

                public void setItemFieldDto(SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto itemFieldDto) {
                    this.itemFieldDto = itemFieldDto;
                }

                public String getSelectItem() {
                    return selectItem;
                }

                public void setSelectItem(String selectItem) {
                    this.selectItem = selectItem;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public boolean isLogicRequest() {
                    return logicRequest;
                }

                public void setLogicRequest(boolean logicRequest) {
                    this.logicRequest = logicRequest;
                }

                public boolean isMustFlag() {
                    return mustFlag;
                }

                public void setMustFlag(boolean mustFlag) {
                    this.mustFlag = mustFlag;
                }

                public boolean isRemarkMustWrite() {
                    return remarkMustWrite;
                }

                public void setRemarkMustWrite(boolean remarkMustWrite) {
                    this.remarkMustWrite = remarkMustWrite;
                }
            }
        }

        public static class ReportPlanViolationReasonDto implements Serializable {
            /**
             * Each time is held twice, as startTime and startTimeFormat (and endTime and
             * endTimeFormat). The setters are independent, so updating one leaves its partner
             * unchanged, and keeping a pair in step is up to the caller.
             */
            String startTime;
            String startTimeFormat;
            String endTime;
            String endTimeFormat;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartTimeFormat() {
                return startTimeFormat;
            }

            public void setStartTimeFormat(String startTimeFormat) {
                this.startTimeFormat = startTimeFormat;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTimeFormat() {
                return endTimeFormat;
            }

            public void setEndTimeFormat(String endTimeFormat) {
                this.endTimeFormat = endTimeFormat;
            }
        }

        public static class TableDTO implements Serializable {
            /**
             * Shares its element type with InspectEntity, so column lists from either source can
             * sit in one collection.
             */
            ArrayList<InspectEntity.DataEntity.ColDetail> columnList;

            public ArrayList<InspectEntity.DataEntity.ColDetail> getColumnList() {
                return columnList;
            }

            public void setColumnList(ArrayList<InspectEntity.DataEntity.ColDetail> columnList) {
                this.columnList = columnList;
            }
        }
    }
}

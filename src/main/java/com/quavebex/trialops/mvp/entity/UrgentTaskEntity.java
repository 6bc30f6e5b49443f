/*
 * Holds a task-list response. The outer object adds one DataEntity, which pairs a list of named
 * Counts with a list of TaskDto entries. Each TaskDto carries boxed timing fields, identifiers and
 * two nested objects: TaskInfo with a single string, and Params with a mix of String and Long
 * values under many names. Reading goes from the outer getData to DataEntity's getCounts or
 * getTaskDtos, then to each task's getTaskInfo or getParams; every field starts null, zero or
 * false until its setter runs. Only TaskInfo and Params implement Serializable here; the outer
 * class, DataEntity, Counts and TaskDto do not.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 紧急任务
 */
public class UrgentTaskEntity extends BaseErrorEntity {

    /**
     * Null until setData runs, and getData has no empty fallback, unlike getTaskDtos below.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Each Counts entry is a name paired with an int; getCounts returns this field directly,
         * so it can be null.
         */
        ArrayList<Counts> counts;

        /**
         * Kept in whatever order it was set in; nothing here sorts or filters the tasks.
         */
        ArrayList<TaskDto> taskDtos;

        public ArrayList<Counts> getCounts() {
            return counts;
        }

        public void setCounts(ArrayList<Counts> counts) {
            this.counts = counts;
        }

        /**
         * On null this returns a fresh empty list that is not stored, so callers can loop over it
         * without a null check, but items added to that result are lost. Once the field is set,
         * the stored list itself is returned and edits to it stick.
         */
        public ArrayList<TaskDto> getTaskDtos() {
            return taskDtos == null ? new ArrayList<>() : taskDtos;
        }

        public void setTaskDtos(ArrayList<TaskDto> taskDtos) {
            this.taskDtos = taskDtos;
        }

        /**
         * Pairs a label with an int count, and count reads 0 when never set.
         */
        public static class Counts {
            String name;
            int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

        public static class TaskDto {
            /**
             * These four timing fields are boxed, so each can stay null when absent; unboxing a
             * null one into int or long throws NullPointerException.
             */
            Integer timeoutDay;
            Long startTime;
            Long finishDate;
            Long mobileInitTime;
            /**
             * taskInfo and params are null until set, so a chained call such as
             * getParams().getId() needs a null check on the first step.
             */
            TaskInfo taskInfo;
            Params params;
            String bizId;
            String bussinessStatus;
            String category;
            String detail;
            String projectId;
            String siteId;
            String title;

            public Long getFinishDate() {
                return finishDate;
            }

            public void setFinishDate(Long finishDate) {
                this.finishDate = finishDate;
            }

            public Long getStartTime() {
                return startTime;
            }

            public void setStartTime(Long startTime) {
                this.startTime = startTime;
            }

            public Integer getTimeoutDay() {
                return timeoutDay;
            }

            public void setTimeoutDay(Integer timeoutDay) {
                this.timeoutDay = timeoutDay;
            }

            public Long getMobileInitTime() {
                return mobileInitTime;
            }

            public void setMobileInitTime(Long mobileInitTime) {
                this.mobileInitTime = mobileInitTime;
            }

            public TaskInfo getTaskInfo() {
                return taskInfo;
            }

            public void setTaskInfo(TaskInfo taskInfo) {
                this.taskInfo = taskInfo;
            }

            public Params getParams() {
                return params;
            }

            public void setParams(Params params) {
                this.params = params;
            }

            public String getBizId() {
                return bizId;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public String getBussinessStatus() {
                return bussinessStatus;
            }

            public void setBussinessStatus(String bussinessStatus) {
                this.bussinessStatus = bussinessStatus;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Holds only dataJson as one String; nothing in this class parses or checks its
             * contents.
             */
            public static class TaskInfo implements Serializable {
                String dataJson;

                public String getDataJson() {
                    return dataJson;
                }

                public void setDataJson(String dataJson) {
                    this.dataJson = dataJson;
                }
            }

            /**
             * Every field is a reference type, so any of them may be null, and no accessor
             * supplies a default.
             */
            public static class Params implements Serializable{
                String schemeDeviationId;
                /**
                 * resolveTime, expectResolveTime, lastTime, getTime and startDate are boxed Long,
                 * so each may be null and must be checked before unboxing.
                 */
                Long resolveTime;
                Long expectResolveTime;
                /**
                 * PDNo and pdNo are two separate fields with separate accessors, getPDNo and
                 * getPdNo; setting one leaves the other unchanged, so code must read whichever one
                 * was filled.
                 */
                String PDNo;
                String riskNo;
                Long lastTime;
                String inspectionProblemNo;
                String pdNo;
                /**
                 * Because the field is named getTime, its accessors are getGetTime and setGetTime.
                 */
                Long getTime;
                Long startDate;
                String saeNo;
                String inspectNo;
                String id;
                /**
                 * plan_id and inspect_type_Name keep their underscores in the accessor names
                 * getPlan_id, setPlan_id, getInspect_type_Name and setInspect_type_Name.
                 */
                String plan_id;
                String inspect_type_Name;
                String description;

                /**
                 * A String, unlike the Long startTime on TaskDto; the two are independent and
                 * nothing converts one into the other.
                 */
                String startTime;

                /**
                 * These accessors for inspectName sit above the field declaration just below,
                 * which Java allows because member order has no effect.
                 */
                public String getInspectName() {
                    return inspectName;
                }

                public void setInspectName(String inspectName) {
                    this.inspectName = inspectName;
                }

                String inspectName;

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getSchemeDeviationId() {
                    return schemeDeviationId;
                }

                public void setSchemeDeviationId(String schemeDeviationId) {
                    this.schemeDeviationId = schemeDeviationId;
                }

                public Long getResolveTime() {
                    return resolveTime;
                }

                public void setResolveTime(Long resolveTime) {
                    this.resolveTime = resolveTime;
                }

                public Long getExpectResolveTime() {
                    return expectResolveTime;
                }

                public void setExpectResolveTime(Long expectResolveTime) {
                    this.expectResolveTime = expectResolveTime;
                }

                public String getPDNo() {
                    return PDNo;
                }

                public void setPDNo(String PDNo) {
                    this.PDNo = PDNo;
                }

                public String getRiskNo() {
                    return riskNo;
                }

                public void setRiskNo(String riskNo) {
                    this.riskNo = riskNo;
                }

                public Long getLastTime() {
                    return lastTime;
                }

                public void setLastTime(Long lastTime) {
                    this.lastTime = lastTime;
                }

                public String getInspectionProblemNo() {
                    return inspectionProblemNo;
                }

                public void setInspectionProblemNo(String inspectionProblemNo) {
                    this.inspectionProblemNo = inspectionProblemNo;
                }

                public String getPdNo() {
                    return pdNo;
                }

                public void setPdNo(String pdNo) {
                    this.pdNo = pdNo;
                }

                public Long getGetTime() {
                    return getTime;
                }

                public void setGetTime(Long getTime) {
                    this.getTime = getTime;
                }

                public Long getStartDate() {
                    return startDate;
                }

                public void setStartDate(Long startDate) {
                    this.startDate = startDate;
                }

                public String getSaeNo() {
                    return saeNo;
                }

                public void setSaeNo(String saeNo) {
                    this.saeNo = saeNo;
                }

                public String getInspectNo() {
                    return inspectNo;
                }

                public void setInspectNo(String inspectNo) {
                    this.inspectNo = inspectNo;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPlan_id() {
                    return plan_id;
                }

                public void setPlan_id(String plan_id) {
                    this.plan_id = plan_id;
                }

                public String getInspect_type_Name() {
                    return inspect_type_Name;
                }

                public void setInspect_type_Name(String inspect_type_Name) {
                    this.inspect_type_Name = inspect_type_Name;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }
        }
    }
}

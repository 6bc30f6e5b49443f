/*
 * Holds a paged list answer: data holds a page, the page holds rows, and each row is a flat record
 * of names, dates, day counts, ids and an int querySate. endDate and resolveDate are boxed Long
 * and may be null. startDate and the int counters are primitives that read 0 when unset, so
 * callers must treat the two groups differently.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * The page record carries only its rows; no count or page index is declared in it.
         */
        Page page;

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public static class Page implements Serializable {
            /**
             * Reaching a row takes getData().getPage().getRows(), and each of the three steps
             * returns null until set.
             */
            ArrayList<Row> rows;

            public ArrayList<Row> getRows() {
                return rows;
            }

            public void setRows(ArrayList<Row> rows) {
                this.rows = rows;
            }

            /**
             * Every field is package-private and mutable, so classes in this package can change a
             * row without going through its setters.
             */
            public static class Row implements Serializable {
                String createName;
                String description;
                /**
                 * Boxed Long, so it is null until set; assigning getEndDate() to a long unboxes it
                 * and throws NullPointerException when it is null. resolveDate behaves the same
                 * way.
                 */
                Long endDate;
                /**
                 * Held as a string, unlike the Long dates beside it, so it needs its own parsing
                 * before any date arithmetic.
                 */
                String expectResolveDate;
                /**
                 * Plain int counters that this class never computes, so they hold exactly what was
                 * set and read 0 otherwise; openDay and resolveDelayDay follow the same rule.
                 */
                int expectResolveDateDelayDay;
                /**
                 * fileUrl is stored as given, with no check.
                 */
                String fileUrl;
                String id;
                String mainCraName;
                String number;
                int openDay;
                String projectId;
                /**
                 * Plain int kept under the name querySate; it defaults to 0, so an unset state and
                 * a state of 0 look the same.
                 */
                int querySate;
                Long resolveDate;
                int resolveDelayDay;
                /**
                 * secondaryCode sits beside projectId and siteId as a plain string; nothing here
                 * checks it against them.
                 */
                String secondaryCode;
                String siteId;
                /**
                 * Primitive long, unlike endDate and resolveDate: it is never null and reads 0
                 * when unset.
                 */
                long startDate;

                public String getCreateName() {
                    return createName;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public Long getEndDate() {
                    return endDate;
                }

                public void setEndDate(Long endDate) {
                    this.endDate = endDate;
                }

                public String getExpectResolveDate() {
                    return expectResolveDate;
                }

                public void setExpectResolveDate(String expectResolveDate) {
                    this.expectResolveDate = expectResolveDate;
                }

                public int getExpectResolveDateDelayDay() {
                    return expectResolveDateDelayDay;
                }

                public void setExpectResolveDateDelayDay(int expectResolveDateDelayDay) {
                    this.expectResolveDateDelayDay = expectResolveDateDelayDay;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMainCraName() {
                    return mainCraName;
                }

                public void setMainCraName(String mainCraName) {
                    this.mainCraName = mainCraName;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public int getOpenDay() {
                    return openDay;
                }

                public void setOpenDay(int openDay) {
                    this.openDay = openDay;
                }

                public String getProjectId() {
                    return projectId;
                }

                public void setProjectId(String projectId) {
                    this.projectId = projectId;
                }

                public int getQuerySate() {
                    return querySate;
                }

                public void setQuerySate(int querySate) {
                    this.querySate = querySate;
                }

                public Long getResolveDate() {
                    return resolveDate;
                }

                public void setResolveDate(Long resolveDate) {
                    this.resolveDate = resolveDate;
                }

                public int getResolveDelayDay() {
                    return resolveDelayDay;
                }

                public void setResolveDelayDay(int resolveDelayDay) {
                    this.resolveDelayDay = resolveDelayDay;
                }

                public String getSecondaryCode() {
                    return secondaryCode;
                }

                public void setSecondaryCode(String secondaryCode) {
                    this.secondaryCode = secondaryCode;
                }

                public String getSiteId() {
                    return siteId;
                }

                public void setSiteId(String siteId) {
                    this.siteId = siteId;
                }

                public long getStartDate() {
                    return startDate;
                }

                public void setStartDate(long startDate) {
                    this.startDate = startDate;
                }
            }
        }
    }
}

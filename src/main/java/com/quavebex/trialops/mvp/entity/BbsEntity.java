/*
 * Models a list of posts. The wrapper's DataEntity holds a list of ListEntity items, and each item
 * carries a title, detail text, poster name, avatar URL, creation time, and reply and view counts.
 * All members are plain get/set pairs with no checks, and lists are kept by reference.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BbsEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null until set, and setList keeps the given list itself.
         */
        ArrayList<ListEntity> list;

        public ArrayList<ListEntity> getList() {
            return list;
        }

        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity implements Serializable {
            /**
             * The only numeric field in a post; it reads 0 when never set.
             */
            long createTime;
            String detail;
            String posterName;
            /**
             * Both counts are Strings, not ints, so arithmetic or numeric sorting needs parsing
             * first, and Integer.parseInt throws on a null or non-numeric value.
             */
            String replyNumber;
            String seenNumber;
            String title;
            /**
             * May be null; this class supplies no fallback value.
             */
            String userAvatarUrl;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getPosterName() {
                return posterName;
            }

            public void setPosterName(String posterName) {
                this.posterName = posterName;
            }

            public String getReplyNumber() {
                return replyNumber;
            }

            public void setReplyNumber(String replyNumber) {
                this.replyNumber = replyNumber;
            }

            public String getSeenNumber() {
                return seenNumber;
            }

            public void setSeenNumber(String seenNumber) {
                this.seenNumber = seenNumber;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUserAvatarUrl() {
                return userAvatarUrl;
            }

            public void setUserAvatarUrl(String userAvatarUrl) {
                this.userAvatarUrl = userAvatarUrl;
            }
        }
    }
}

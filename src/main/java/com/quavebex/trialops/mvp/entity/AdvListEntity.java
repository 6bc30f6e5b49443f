/*
 * Holds a list of messages. The wrapper's DataEntity holds a rows list, and each Row gives one
 * message's title, content, channel, node alias, entity id, creation time and read state. All
 * members are plain fields behind unchecked get/set pairs, so data, rows or any row string may be
 * null, and callers must check each level before walking down the chain.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class AdvListEntity extends BaseErrorEntity {
    /**
     * Null until setData is called, and getData returns the same instance, so changes made through
     * it are visible here.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * The setter keeps the caller's list itself, not a copy, so later edits to that list show
         * up in getRows.
         */
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        /**
         * Serializable, and its fields are only Strings, a long and a boolean, so Java
         * serialization of a row needs nothing more.
         */
        public static class Row implements Serializable {
            /**
             * Reads 0 when never set, while the String fields start as null.
             */
            long createTime;
            String entityId;
            String id;
            String messageChannelEnum;
            String messageContent;
            String messageTitle;
            String nodeAlias;
            /**
             * Primitive flag that starts false, so a message never marked read and one explicitly
             * unread report the same value.
             */
            boolean readFlag;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getEntityId() {
                return entityId;
            }

            public void setEntityId(String entityId) {
                this.entityId = entityId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMessageChannelEnum() {
                return messageChannelEnum;
            }

            public void setMessageChannelEnum(String messageChannelEnum) {
                this.messageChannelEnum = messageChannelEnum;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public String getNodeAlias() {
                return nodeAlias;
            }

            public void setNodeAlias(String nodeAlias) {
                this.nodeAlias = nodeAlias;
            }

            public boolean isReadFlag() {
                return readFlag;
            }

            public void setReadFlag(boolean readFlag) {
                this.readFlag = readFlag;
            }
        }
    }
}

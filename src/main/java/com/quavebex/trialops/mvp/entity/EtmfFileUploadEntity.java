/*
 * Holds one DataEntity with three ids for an uploaded file: FSId and Id as strings, KssFileId as
 * an int.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class EtmfFileUploadEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        String FSId; //文件ID这是最重要的ID

        public String getFSId() {
            return FSId;
        }

        public void setFSId(String FSId) {
            this.FSId = FSId;
        }

        String Id;//临时文件ID

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        /**
         * An int, so it reads 0 when never set and cannot be told apart from a real id of 0.
         */
        int KssFileId;//文件服务器的ID

        public int getKssFileId() {
            return KssFileId;
        }

        public void setKssFileId(int kssFileId) {
            KssFileId = kssFileId;
        }
    }
}

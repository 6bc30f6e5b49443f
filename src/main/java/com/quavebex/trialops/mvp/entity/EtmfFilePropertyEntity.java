/*
 * Nests one FileProperty, with a file name and an FSId, two levels down: getData, then
 * getFilePropertyItem. Each level can be null, so readers must check both before reading the
 * strings.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class EtmfFilePropertyEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * The field name starts in upper case, and its setter assigns it without this, since the
         * parameter name differs.
         */
        FileProperty FilePropertyItem;

        public FileProperty getFilePropertyItem() {
            return FilePropertyItem;
        }

        public void setFilePropertyItem(FileProperty filePropertyItem) {
            FilePropertyItem = filePropertyItem;
        }

        public static class FileProperty {
            String FileName; //文件名称

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String fileName) {
                FileName = fileName;
            }

            String FSId; //文件的ID

            public String getFSId() {
                return FSId;
            }

            public void setFSId(String FSId) {
                this.FSId = FSId;
            }
        }
    }
}

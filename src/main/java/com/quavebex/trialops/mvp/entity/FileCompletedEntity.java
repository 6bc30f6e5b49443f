/*
 * Holds a list of FileTempItem entries under data. Each entry mixes values filled in through
 * setters (id, name, path, size, creation time and parent folder id) with two flags, isSelect and
 * isFirst, that can be flipped per item. Data and the list are returned as stored, so either may
 * be null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class FileCompletedEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        ArrayList<FileTempItem> FileTempItems;

        public ArrayList<FileTempItem> getFileTempItems() {
            return FileTempItems;
        }

        public void setFileTempItems(ArrayList<FileTempItem> fileTempItems) {
            FileTempItems = fileTempItems;
        }

        public static class FileTempItem {
            String Id; //文件的ID
            String Name; //文件名称
            String FilePath; //文件路径
            /**
             * A long with no unit stated here; it reads 0 until set.
             */
            long Size; //文件大小
            /**
             * Kept as a raw string; nothing here parses or checks its format.
             */
            String CreateTime; //创建日期
            String FolderId; //文件对应的上级文件ID
            /**
             * Both flags read false until set and are not linked; setting one leaves the other,
             * and every other item, unchanged.
             */
            boolean isSelect; //是否选中
            boolean isFirst; //是否是第一个显示

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public boolean isFirst() {
                return isFirst;
            }

            public void setFirst(boolean first) {
                isFirst = first;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String filePath) {
                FilePath = filePath;
            }

            public long getSize() {
                return Size;
            }

            public void setSize(long size) {
                Size = size;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getFolderId() {
                return FolderId;
            }

            public void setFolderId(String folderId) {
                FolderId = folderId;
            }
        }
    }
}

/*
 * Holds search results under data as two separate lists: FolderItems of FolderListEntity folder
 * tree items and FileRightItems of file entries. Each list is returned as stored, so either may be
 * null while the other has entries.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class FileSearchEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        ArrayList<FolderListEntity.DataEntity.FolderTreeItem> FolderItems;

        public ArrayList<FolderListEntity.DataEntity.FolderTreeItem> getFolderItems() {
            return FolderItems;
        }

        public void setFolderItems(ArrayList<FolderListEntity.DataEntity.FolderTreeItem> folderItems) {
            FolderItems = folderItems;
        }

        /**
         * Kept apart from FolderItems; nothing here links a file to a folder in that list.
         */
        ArrayList<FolderListEntity.DataEntity.ListFileEntity> FileRightItems;

        public ArrayList<FolderListEntity.DataEntity.ListFileEntity> getFileRightItems() {
            return FileRightItems;
        }

        public void setFileRightItems(ArrayList<FolderListEntity.DataEntity.ListFileEntity> fileRightItems) {
            FileRightItems = fileRightItems;
        }
    }
}

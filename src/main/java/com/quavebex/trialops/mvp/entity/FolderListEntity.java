/*
 * Holds a response whose single DataEntity describes a folder view: a list of integer codes, a
 * flat list of files (ListFileEntity) and a flat list of folders (FolderTreeItem). Files and
 * folders share several field shapes: a dictionary path id and name, create and modify times as
 * raw Strings each with a Mobile twin, and a list of the small Codes wrapper nested in
 * FolderTreeItem. Numbers and flags are primitives, so unset values read as 0 or false, while
 * Strings and lists stay null until set. Every accessor stores or returns the reference as given,
 * with no copying or validation.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class FolderListEntity extends BaseErrorEntity {

    /**
     * Null until setData runs, and getData does no check.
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
         * Bare Integer values, unlike the Codes wrapper objects used on files and folders.
         * Unboxing a null element to int would throw NullPointerException.
         */
        private ArrayList<Integer> Codes;
        /**
         * Files and folders are kept as two separate flat lists. On a file, the FolderId string is
         * the only field whose name points at a folder.
         */
        private ArrayList<ListFileEntity> ListFile;
        private ArrayList<FolderTreeItem> FolderTreeItems;

        public ArrayList<Integer> getCodes() {
            return Codes;
        }

        public void setCodes(ArrayList<Integer> codes) {
            Codes = codes;
        }

        public ArrayList<FolderTreeItem> getFolderTreeItems() {
            return FolderTreeItems;
        }

        public void setFolderTreeItems(ArrayList<FolderTreeItem> folderTreeItems) {
            FolderTreeItems = folderTreeItems;
        }

        public ArrayList<ListFileEntity> getListFile() {
            return ListFile;
        }

        public void setListFile(ArrayList<ListFileEntity> listFile) {
            ListFile = listFile;
        }

        /**
         * One file entry. Its Strings and lists start null, while its int, long and boolean fields
         * start at 0 or false.
         */
        public static class ListFileEntity {
            String Id;
            String Type;
            String TypeName;
            String FolderId;
            /**
             * Both file-plan flags read false when unset. Their accessors drop the Is prefix, as
             * in isFilePlanCreator and setFilePlanCreator.
             */
            boolean IsFilePlanCreator;
            boolean IsFilePlanUpload;
            String Name;
            /**
             * As a primitive int it can never hold null, so an unset status reads 0 and falls in
             * the same case the note gives for null.
             */
            int Status;// 0/null已上传 1降版 2软删除
            /**
             * A second status int beside Status that also defaults to 0. Its values are not listed
             * here, so the note on Status does not cover it.
             */
            int Status_SOP;
            String DicPathName;
            /**
             * Each time is a raw String kept next to its Mobile twin. No parsing or formatting
             * happens here, so callers choose which of the pair to use.
             */
            String CreateTime;
            String ModifyTime;
            String UploadTime;
            String CreateTimeMobile;
            String ModifyTimeMobile;
            String UploadTimeMobile;
            String DicPathId;
            String ApprovalProcessId;
            String FSId;
            /**
             * Held as a long, while the other ids are Strings, so it reads 0 rather than null when
             * unset.
             */
            long KSSFileId;
            String FilePlanId;
            boolean IsSOPApproval;
            /**
             * Uses FolderTreeItem.Codes, the same wrapper folders use, so file codes and folder
             * codes share one shape.
             */
            ArrayList<FolderTreeItem.Codes> Codes;

            public boolean isFilePlanCreator() {
                return IsFilePlanCreator;
            }

            public void setFilePlanCreator(boolean filePlanCreator) {
                IsFilePlanCreator = filePlanCreator;
            }

            public boolean isFilePlanUpload() {
                return IsFilePlanUpload;
            }

            public void setFilePlanUpload(boolean filePlanUpload) {
                IsFilePlanUpload = filePlanUpload;
            }

            public int getStatus_SOP() {
                return Status_SOP;
            }

            public void setStatus_SOP(int statusSop) {
                Status_SOP = statusSop;
            }

            public String getApprovalProcessId() {
                return ApprovalProcessId;
            }

            public void setApprovalProcessId(String approvalProcessId) {
                ApprovalProcessId = approvalProcessId;
            }

            public boolean isSOPApproval() {
                return IsSOPApproval;
            }

            public void setSOPApproval(boolean sopApproval) {
                IsSOPApproval = sopApproval;
            }

            public String getFilePlanId() {
                return FilePlanId;
            }

            public void setFilePlanId(String filePlanId) {
                FilePlanId = filePlanId;
            }

            public long getKSSFileId() {
                return KSSFileId;
            }

            public void setKSSFileId(long kssFileId) {
                KSSFileId = kssFileId;
            }

            public String getFSId() {
                return FSId;
            }

            public void setFSId(String fsId) {
                FSId = fsId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String modifyTime) {
                ModifyTime = modifyTime;
            }

            public String getUploadTime() {
                return UploadTime;
            }

            public void setUploadTime(String uploadTime) {
                UploadTime = uploadTime;
            }

            public ArrayList<FolderTreeItem.Codes> getCodes() {
                return Codes;
            }

            public void setCodes(ArrayList<FolderTreeItem.Codes> codes) {
                Codes = codes;
            }

            public String getCreateTimeMobile() {
                return CreateTimeMobile;
            }

            public void setCreateTimeMobile(String createTimeMobile) {
                CreateTimeMobile = createTimeMobile;
            }

            public String getDicPathId() {
                return DicPathId;
            }

            public void setDicPathId(String dicPathId) {
                DicPathId = dicPathId;
            }

            public String getModifyTimeMobile() {
                return ModifyTimeMobile;
            }

            public void setModifyTimeMobile(String modifyTimeMobile) {
                ModifyTimeMobile = modifyTimeMobile;
            }

            public String getUploadTimeMobile() {
                return UploadTimeMobile;
            }

            public void setUploadTimeMobile(String uploadTimeMobile) {
                UploadTimeMobile = uploadTimeMobile;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public String getFolderId() {
                return FolderId;
            }

            public void setFolderId(String folderId) {
                FolderId = folderId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public String getDicPathName() {
                return DicPathName;
            }

            public void setDicPathName(String dicPathName) {
                DicPathName = dicPathName;
            }
        }

        /**
         * One folder entry in the flat folder list. It carries the same path-id, path-name and
         * time fields as a file entry.
         */
        public static class FolderTreeItem {
            String Id;
            String DicPathId;
            String DicPathName;
            String CreateTime;
            String CreateTimeMobile;
            String ModifyTimeMobile;
            String ModifyTime;
            /**
             * Holds a String, not a list like DataEntity.FolderTreeItems, so child folders are not
             * embedded here as objects. Each entry names its parent through ParentFolderId
             * instead.
             */
            String FolderTreeItems;
            /**
             * Only stored here; nothing in this class sorts by it. An unset value reads 0.
             */
            int SortIndex;
            String FolderName;

            int FolderType;// 0权限 1系统 2手动 3自动生成  4临时  5遗留
            /**
             * This count and FileCount are plain ints that default to 0. Neither is derived from
             * any list held here.
             */
            int ArchiveContentCount;
            String ParentFolderId;
            String CreatePerson;
            /**
             * Wrapper objects rather than bare Integers, unlike DataEntity.Codes.
             */
            ArrayList<Codes> Codes;
            int FileCount;

            String PropertyName;

            public String getModifyTime() {
                return ModifyTime;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public void setModifyTime(String modifyTime) {
                ModifyTime = modifyTime;
            }

            public String getDicPathName() {
                return DicPathName;
            }

            public void setDicPathName(String dicPathName) {
                DicPathName = dicPathName;
            }

            public String getDicPathId() {
                return DicPathId;
            }

            public void setDicPathId(String dicPathId) {
                DicPathId = dicPathId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getCreateTimeMobile() {
                return CreateTimeMobile;
            }

            public void setCreateTimeMobile(String createTimeMobile) {
                CreateTimeMobile = createTimeMobile;
            }

            public String getModifyTimeMobile() {
                return ModifyTimeMobile;
            }

            public void setModifyTimeMobile(String modifyTimeMobile) {
                ModifyTimeMobile = modifyTimeMobile;
            }

            public String getFolderTreeItems() {
                return FolderTreeItems;
            }

            public void setFolderTreeItems(String folderTreeItems) {
                FolderTreeItems = folderTreeItems;
            }

            public int getSortIndex() {
                return SortIndex;
            }

            public void setSortIndex(int sortIndex) {
                SortIndex = sortIndex;
            }

            public String getFolderName() {
                return FolderName;
            }

            public void setFolderName(String folderName) {
                FolderName = folderName;
            }

            public int getFolderType() {
                return FolderType;
            }

            public void setFolderType(int folderType) {
                FolderType = folderType;
            }

            public int getArchiveContentCount() {
                return ArchiveContentCount;
            }

            public void setArchiveContentCount(int archiveContentCount) {
                ArchiveContentCount = archiveContentCount;
            }

            public String getParentFolderId() {
                return ParentFolderId;
            }

            public void setParentFolderId(String parentFolderId) {
                ParentFolderId = parentFolderId;
            }

            public String getCreatePerson() {
                return CreatePerson;
            }

            public void setCreatePerson(String createPerson) {
                CreatePerson = createPerson;
            }

            public ArrayList<Codes> getCodes() {
                return Codes;
            }

            public void setCodes(ArrayList<Codes> codes) {
                Codes = codes;
            }

            public int getFileCount() {
                return FileCount;
            }

            public void setFileCount(int fileCount) {
                FileCount = fileCount;
            }

            public String getPropertyName() {
                return PropertyName;
            }

            public void setPropertyName(String propertyName) {
                PropertyName = propertyName;
            }

            /**
             * Wraps one int so the file and folder Codes lists hold objects. DataEntity.Codes
             * holds bare Integers instead, so the two list types are not interchangeable.
             */
            public static class Codes {
                // status code of a folder or file
                int Code;

                public int getCode() {
                    return Code;
                }

                public void setCode(int code) {
                    Code = code;
                }
            }
        }
    }

}

/*
 * Describes one row that may be a folder or a file. It holds display text, a sort time kept apart
 * from the time shown, a path as id and name strings, and codes and a fileEntity drawn from
 * FolderListEntity. The constructor sets the fields every row needs; fileCount, codes, isFirst and
 * filePlanId start at 0, null, false and null and are set later through setters.
 */
package com.quavebex.trialops.mvp.entity;

import java.util.ArrayList;

public class FileResolvedEntity {
    String id; //id
    String displayName; //显示的名称
    String displayTime; //显示的时间
    /**
     * Kept apart from displayTime, so rows can be ordered by one string and shown with another.
     */
    String sortTime; //排序的时间
    int fileCount; //文件夹下文件个数
    ArrayList<FolderListEntity.DataEntity.FolderTreeItem.Codes> codes; //日期，作者机构，文章来源，语言
    /**
     * Starts true, unlike the other flags, so a row shows separately until a caller sets it false.
     */
    boolean isSeparateShow = true; //控制同月多次下载文件显示
    boolean isFirst;//是否是显示某月的第一个文件
    boolean isFolder; //是否是文件夹
    String pathIds; //路径id
    String pathNames; //路径名称
    String filePlanId; //文件计划ID
    /**
     * Held by reference with no copy, so later changes to that object show through this row.
     */
    FolderListEntity.DataEntity.ListFileEntity fileEntity; //文件实体

    /**
     * The parameter order differs from the field order: folder comes fourth and sortTime seventh,
     * so swapped string arguments still compile without error.
     */
    public FileResolvedEntity(String id, String displayName, String displayTime, boolean folder, String pathIds, String pathNames, String sortTime, FolderListEntity.DataEntity.ListFileEntity fileEntity) {
        this.id = id;
        this.displayName = displayName;
        this.displayTime = displayTime;
        this.isFolder = folder;
        this.pathIds = pathIds;
        this.pathNames = pathNames;
        this.sortTime = sortTime;
        this.fileEntity = fileEntity;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public boolean isSeparateShow() {
        return isSeparateShow;
    }

    public void setSeparateShow(boolean separateShow) {
        isSeparateShow = separateShow;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getSortTime() {
        return sortTime;
    }

    public void setSortTime(String sortTime) {
        this.sortTime = sortTime;
    }

    public ArrayList<FolderListEntity.DataEntity.FolderTreeItem.Codes> getCodes() {
        return codes;
    }

    public void setCodes(ArrayList<FolderListEntity.DataEntity.FolderTreeItem.Codes> codes) {
        this.codes = codes;
    }

    public String getId() {
        return id;
    }

    // id 只在构造时设置，此处不做修改
    public void setId(String id) {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public String getPathIds() {
        return pathIds;
    }

    public void setPathIds(String pathIds) {
        this.pathIds = pathIds;
    }

    public String getPathNames() {
        return pathNames;
    }

    public void setPathNames(String pathNames) {
        this.pathNames = pathNames;
    }

    public String getFilePlanId() {
        return filePlanId;
    }

    public void setFilePlanId(String filePlanId) {
        this.filePlanId = filePlanId;
    }

    public FolderListEntity.DataEntity.ListFileEntity getFileEntity() {
        return fileEntity;
    }

    public void setFileEntity(FolderListEntity.DataEntity.ListFileEntity fileEntity) {
        this.fileEntity = fileEntity;
    }
}

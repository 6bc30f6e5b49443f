/*
 * Holds one DataEntity of strings that place a folder in a project and a site: folder id and name,
 * project id, number and name, site id, number and name, and a research product. Every value is a
 * String with no check, so numbers arrive as text and any of them can be null; data itself is null
 * until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class FileProjectAndSiteEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Separate from the folder name; both stay null until set.
         */
        String FolderId; //文件夹ID

        public String getFolderId() {
            return FolderId;
        }

        public void setFolderId(String folderId) {
            FolderId = folderId;
        }

        String FolderName; //文件夹名称

        public String getFolderName() {
            return FolderName;
        }

        public void setFolderName(String folderName) {
            FolderName = folderName;
        }

        String ProjectId; //项目ID

        public String getProjectId() {
            return ProjectId;
        }

        public void setProjectId(String projectId) {
            ProjectId = projectId;
        }

        /**
         * A String, not an int, so leading zeros or letters in the number survive as given.
         */
        String ProjectNum; //项目编号

        public String getProjectNum() {
            return ProjectNum;
        }

        public void setProjectNum(String projectNum) {
            ProjectNum = projectNum;
        }

        String ProjectName; //项目名称

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        /**
         * The id and the number are kept apart; nothing here ties one to the other.
         */
        String SiteId; //中心ID

        public String getSiteId() {
            return SiteId;
        }

        public void setSiteId(String siteId) {
            SiteId = siteId;
        }

        String SiteNum; //中心编号

        public String getSiteNum() {
            return SiteNum;
        }

        public void setSiteNum(String siteNum) {
            SiteNum = siteNum;
        }

        String SiteName; //中心名称

        public String getSiteName() {
            return SiteName;
        }

        public void setSiteName(String siteName) {
            SiteName = siteName;
        }

        String ResearchProduct; //研究产品

        public String getResearchProduct() {
            return ResearchProduct;
        }

        public void setResearchProduct(String researchProduct) {
            ResearchProduct = researchProduct;
        }
    }
}

/*
 * Carries two read-only flags three levels deep: data, then ApprovalVerifyConfigItem, then
 * FolderInheritConfigItem. Every level can be null, so a reader needs a check at each step before
 * calling isNameRulesReadonly or isApprovalProcessReadonly; both flags read false until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class EtmfInitEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * The field shares its type's name; where a simple name could mean either, Java picks the
         * field, so new code here may need the type qualified.
         */
        ApprovalVerifyConfigItem ApprovalVerifyConfigItem;

        public ApprovalVerifyConfigItem getApprovalVerifyConfigItem() {
            return ApprovalVerifyConfigItem;
        }

        public void setApprovalVerifyConfigItem(ApprovalVerifyConfigItem approvalVerifyConfigItem) {
            ApprovalVerifyConfigItem = approvalVerifyConfigItem;
        }

        public static class ApprovalVerifyConfigItem {
            FolderInheritConfigItem FolderInheritConfigItem;

            public FolderInheritConfigItem getFolderInheritConfigItem() {
                return FolderInheritConfigItem;
            }

            public void setFolderInheritConfigItem(FolderInheritConfigItem folderInheritConfigItem) {
                FolderInheritConfigItem = folderInheritConfigItem;
            }

            public static class FolderInheritConfigItem {
                /**
                 * Accessors drop the Is prefix of both fields, so isNameRulesReadonly returns
                 * IsNameRulesReadonly.
                 */
                boolean IsNameRulesReadonly; //文件放在相应的文件夹后，多选框的使用规则

                public boolean isNameRulesReadonly() {
                    return IsNameRulesReadonly;
                }

                public void setNameRulesReadonly(boolean nameRulesReadonly) {
                    IsNameRulesReadonly = nameRulesReadonly;
                }

                boolean IsApprovalProcessReadonly; //文件放在相应的文件夹后，下拉框的使用规则

                public boolean isApprovalProcessReadonly() {
                    return IsApprovalProcessReadonly;
                }

                public void setApprovalProcessReadonly(boolean approvalProcessReadonly) {
                    IsApprovalProcessReadonly = approvalProcessReadonly;
                }
            }
        }
    }
}

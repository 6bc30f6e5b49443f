/*
 * Holds a response with one DataEntity on top of BaseErrorEntity. The DataEntity groups three
 * lists: approval-process items with their id, name-rule template items with their id, and
 * file-source items. All three lists use the same ApprovalProcessItem shape: an id, a name and two
 * boolean flags. Every accessor reads or writes its field directly, so changes made to a returned
 * list show up in the held one.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class FileTemplateEntity extends BaseErrorEntity {

    /**
     * Null until setData runs. getData returns it without a check, so callers must test for null
     * before reading any list.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        String ApprovalProcessId;
        /**
         * Approval entries. This list and the two below are all typed with ApprovalProcessItem, so
         * every entry carries the same id, name and two flags.
         */
        ArrayList<ApprovalProcessItem> ApprovalProcessItems;
        String NameRuleTemplateId;
        ArrayList<ApprovalProcessItem> NameRuleTemplateItems;
        ArrayList<ApprovalProcessItem> FileSourceItems;// 文件来源

        public ArrayList<ApprovalProcessItem> getFileSourceItems() {
            return FileSourceItems;
        }

        public void setFileSourceItems(ArrayList<ApprovalProcessItem> fileSourceItems) {
            FileSourceItems = fileSourceItems;
        }

        public String getApprovalProcessId() {
            return ApprovalProcessId;
        }

        public void setApprovalProcessId(String approvalProcessId) {
            ApprovalProcessId = approvalProcessId;
        }

        public String getNameRuleTemplateId() {
            return NameRuleTemplateId;
        }

        public void setNameRuleTemplateId(String nameRuleTemplateId) {
            NameRuleTemplateId = nameRuleTemplateId;
        }

        public ArrayList<ApprovalProcessItem> getNameRuleTemplateItems() {
            return NameRuleTemplateItems;
        }

        public void setNameRuleTemplateItems(ArrayList<ApprovalProcessItem> nameRuleTemplateItems) {
            NameRuleTemplateItems = nameRuleTemplateItems;
        }

        public ArrayList<ApprovalProcessItem> getApprovalProcessItems() {
            return ApprovalProcessItems;
        }

        public void setApprovalProcessItems(ArrayList<ApprovalProcessItem> approvalProcessItems) {
            ApprovalProcessItems = approvalProcessItems;
        }

        /**
         * One item shape shared by all three lists. Its two booleans read false when never set,
         * and their accessors are isCheck/setCheck and isEnabled/setEnabled, without the Is
         * prefix.
         */
        public static class ApprovalProcessItem {
            String Id;
            String Name;
            boolean IsCheck;
            boolean IsEnabled;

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

            public boolean isCheck() {
                return IsCheck;
            }

            public void setCheck(boolean check) {
                IsCheck = check;
            }

            public boolean isEnabled() {
                return IsEnabled;
            }

            public void setEnabled(boolean enabled) {
                IsEnabled = enabled;
            }
        }
    }

}

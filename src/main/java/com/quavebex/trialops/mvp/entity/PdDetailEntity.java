/*
 * Holds a response whose DataEntity pairs a needApproval flag with a loosely typed dto map and a
 * TableDto of column definitions. The dto is a HashMap from String to Object, so its values carry
 * no compile-time types and callers must cast them. TableDto only wraps a list of
 * InspectEntity.DataEntity.ColDetail, reusing the column shape from InspectEntity.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class PdDetailEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * needApproval : true
         * dto : {"partOid":"038b2cdc5a034e18abbe290b965b9fa4","ruleCode":"0","description":"预防是对症个人好的方法 ！示意图测试哈哈~","pdCode":"WLWA0001","pdName":"追加测试任务"}
         * tableDTO : {"columnList":[{"columnName":"规则编号","columnType":"text","columnField":"ruleCode","width":40.26,"sort":"","isHorizontal":false},{"columnName":"序号","columnType":"num","columnField":"","width":9.74,"sort":"","isHorizontal":false},{"columnName":"流程","columnType":"text","columnField":"pdName","width":50,"sort":"","isHorizontal":false},{"columnName":"","columnType":"detailBtn","columnField":"","width":8,"sort":"","isHorizontal":false}]}
         */

        boolean needApproval;
        /**
         * Values come back as plain Object. A key that is not in the map yields null from
         * HashMap.get, and a wrong cast fails at runtime with ClassCastException.
         */
        HashMap<String, Object> dto;
        TableDto tableDTO;

        public boolean isNeedApproval() {
            return needApproval;
        }

        public void setNeedApproval(boolean needApproval) {
            this.needApproval = needApproval;
        }

        public TableDto getTableDTO() {
            return tableDTO;
        }

        public void setTableDTO(TableDto tableDTO) {
            this.tableDTO = tableDTO;
        }

        public HashMap<String, Object> getDto() {
            return dto;
        }

        public void setDto(HashMap<String, Object> dto) {
            this.dto = dto;
        }

        public static class TableDto {
            /**
             * Null until set. No ordering, width or sort handling happens here.
             */
            ArrayList<InspectEntity.DataEntity.ColDetail> columnList;

            public ArrayList<InspectEntity.DataEntity.ColDetail> getColumnList() {
                return columnList;
            }

            public void setColumnList(ArrayList<InspectEntity.DataEntity.ColDetail> columnList) {
                this.columnList = columnList;
            }
        }
    }
}

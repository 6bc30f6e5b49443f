/*
 * Holds a list of FormItem entries under data, each a code, a display name, an int Type and three
 * flags. Readers go getData, then getFormItems, then each item; both data and the list can be
 * null, since nothing here replaces a missing value.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class EtmfFormItemEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        ArrayList<FormItem> FormItems;

        public ArrayList<FormItem> getFormItems() {
            return FormItems;
        }

        public void setFormItems(ArrayList<FormItem> formItems) {
            FormItems = formItems;
        }

        public static class FormItem {
            String FrontCode; //编码

            public String getFrontCode() {
                return FrontCode;
            }

            public void setFrontCode(String frontCode) {
                FrontCode = frontCode;
            }

            /**
             * The accessors drop the Is prefix: isEnable and setEnable read and write IsEnable,
             * and the two flags below follow the same pattern.
             */
            boolean IsEnable; //可用？

            public boolean isEnable() {
                return IsEnable;
            }

            public void setEnable(boolean enable) {
                IsEnable = enable;
            }

            boolean IsCustomRequire; //自定义，用不到

            public boolean isCustomRequire() {
                return IsCustomRequire;
            }

            public void setCustomRequire(boolean customRequire) {
                IsCustomRequire = customRequire;
            }

            boolean IsRequire; //必须，用不到

            public boolean isRequire() {
                return IsRequire;
            }

            public void setRequire(boolean require) {
                IsRequire = require;
            }

            String Name; //显示文字

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            /**
             * Kept as a plain int with no range check; it reads 0 until set, and 0 is not among
             * the listed numbers.
             */
            int Type; //类型（1.公共，2.临床，3.统计，4.质量，5医学，6.政治Regulatory）

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }
        }
    }
}

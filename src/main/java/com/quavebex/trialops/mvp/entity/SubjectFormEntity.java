/*
 * Models a subject form response: DataEntity holds the form id and a list of ColDetail items, each
 * describing one form field. A field has a name, display types, a required flag, a hint, value
 * type and format, category, edit and person-choice flags, an optional length cap, and a
 * dictionary and extension map borrowed from InspectEntity's ColDetail. Two getters normalise
 * their value, turning null or empty into "" and lower-casing the rest. All other accessors pass
 * fields through as stored.
 */
package com.quavebex.trialops.mvp.entity;

import android.text.TextUtils;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class SubjectFormEntity extends BaseErrorEntity{
    /**
     * Null until set, and nothing supplies a default DataEntity.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity{
        /**
         * Null until set; the getter returns this list itself, so edits through it change the
         * entity.
         */
        ArrayList<ColDetail> itemList;

        String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ArrayList<ColDetail> getItemList() {
            return itemList;
        }

        public void setItemList(ArrayList<ColDetail> itemList) {
            this.itemList = itemList;
        }
        /**
         * Apart from getDispType and getDisplayType, every getter returns its field unchanged, so
         * unset strings reach callers as null.
         */
        public static class ColDetail{
            // 状态
            String status;
            // 字段名称
            String name;
            // 组件类型
            String displayType;
            // 显示类型
            String dispType;
            // 是否必输项
            boolean required;
            // 空值提示
            String hintMessage;
            // 属性值
            String id;
            // 值类型
            String valueType;
            // 值格式
            String valueFormat;

            // 分类名称
            String category;
            // 是否是有选人领域
            boolean choicePerson;

            /**
             * Because the field name starts with "is", its accessors are isEditable and
             * setEditable, the pair for a boolean property named editable.
             */
            boolean isEditable;
            String i18nValue;
            /**
             * Boxed Integer, so it may be null; assigning the getter to an int without a check
             * throws NullPointerException when unset.
             */
            Integer maxLength;

            /**
             * Both types come from InspectEntity.DataEntity.ColDetail, so this class shares those
             * structures with the inspect entities; each is null until set.
             */
            InspectEntity.DataEntity.ColDetail.Dictionary dictionary; // 下拉框选项集合
            InspectEntity.DataEntity.ColDetail.ExtPropsMap extPropsMap; // 扩展属性

            public Integer getMaxLength() {
                return maxLength;
            }

            public void setMaxLength(Integer maxLength) {
                this.maxLength = maxLength;
            }

            public String getHintMessage() {
                return hintMessage;
            }

            public void setHintMessage(String hintMessage) {
                this.hintMessage = hintMessage;
            }

            public boolean isEditable() {
                return isEditable;
            }

            public void setEditable(boolean editable) {
                this.isEditable = editable;
            }

            public String getI18nValue() {
                return i18nValue;
            }

            public void setI18nValue(String i18nValue) {
                this.i18nValue = i18nValue;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Lower-cases the stored value so callers can compare in one case; null or empty
             * becomes "", and "Select" reads back as "select".
             */
            public String getDispType() {
                return TextUtils.isEmpty(dispType) ? "" : dispType.toLowerCase();
            }

            public void setDispType(String dispType) {
                this.dispType = dispType;
            }

            /**
             * Same rule as getDispType, applied to displayType; the two fields are stored and
             * normalised independently.
             */
            public String getDisplayType() {
                return TextUtils.isEmpty(displayType) ? "" : displayType.toLowerCase();
            }

            public void setDisplayType(String displayType) {
                this.displayType = displayType;
            }

            public boolean isRequired() {
                return required;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            /**
             * Second accessor pair for hintMessage. getHintMsg/setHintMsg and
             * getHintMessage/setHintMessage read and write the same field, so a write through
             * either shows in both.
             */
            public String getHintMsg() {
                return hintMessage;
            }

            public void setHintMsg(String hintMessage) {
                this.hintMessage = hintMessage;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValueFormat() {
                return valueFormat;
            }

            public void setValueFormat(String valueFormat) {
                this.valueFormat = valueFormat;
            }

            public String getValueType() {
                return valueType;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            /**
             * Returns the shared InspectEntity type as stored, or null if never set.
             */
            public InspectEntity.DataEntity.ColDetail.ExtPropsMap getExtPropsMap() {
                return extPropsMap;
            }

            public void setExtPropsMap(InspectEntity.DataEntity.ColDetail.ExtPropsMap extPropsMap) {
                this.extPropsMap = extPropsMap;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public boolean isChoicePerson() {
                return choicePerson;
            }

            public void setChoicePerson(boolean choicePerson) {
                this.choicePerson = choicePerson;
            }

            public InspectEntity.DataEntity.ColDetail.Dictionary getDictionary() {
                return dictionary;
            }

            public void setDictionary(InspectEntity.DataEntity.ColDetail.Dictionary dictionary) {
                this.dictionary = dictionary;
            }
        }
    }


}

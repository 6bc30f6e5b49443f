/*
 * Holds one site's form in two parts reached through data. formDTO has an itemList that describes
 * each form item by id, name, display type, and value type and format. data.extMap is a free map
 * from string keys to untyped values. Nothing here ties the map's keys to the items, so any
 * pairing of the two happens outside this class. Every nested type is Serializable, while the
 * outer class, through BaseErrorEntity, carries the success flag and errors.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SiteInfoEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        Data data;
        FormDto formDTO;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public FormDto getFormDTO() {
            return formDTO;
        }

        public void setFormDTO(FormDto formDTO) {
            this.formDTO = formDTO;
        }

        public static class FormDto implements Serializable {
            /**
             * itemList may be null when never set, so loops over it check for null first.
             */
            ArrayList<Item> itemList;

            public ArrayList<Item> getItemList() {
                return itemList;
            }

            public void setItemList(ArrayList<Item> itemList) {
                this.itemList = itemList;
            }

            public static class Item implements Serializable {
                /**
                 * Reuses the dictionary type of InspectEntity's column detail, so a change to that
                 * type changes what each item here holds.
                 */
                InspectEntity.DataEntity.ColDetail.Dictionary dictionary;
                String displayType;
                String i18nValue;
                String id;
                String name;
                String valueFormat;
                String valueType;

                public InspectEntity.DataEntity.ColDetail.Dictionary getDictionary() {
                    return dictionary;
                }

                public void setDictionary(InspectEntity.DataEntity.ColDetail.Dictionary dictionary) {
                    this.dictionary = dictionary;
                }

                public String getDisplayType() {
                    return displayType;
                }

                public void setDisplayType(String displayType) {
                    this.displayType = displayType;
                }

                public String getI18nValue() {
                    return i18nValue;
                }

                public void setI18nValue(String i18nValue) {
                    this.i18nValue = i18nValue;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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
            }
        }

        public static class Data implements Serializable {
            /**
             * Values are typed as Object, so callers check and cast each one. get returns null
             * both for a missing key and for a key mapped to null. When DataEntity is written with
             * Java serialization, every value in this map must itself be serializable or the write
             * throws NotSerializableException.
             */
            HashMap<String, Object> extMap;

            public HashMap<String, Object> getExtMap() {
                return extMap;
            }

            public void setExtMap(HashMap<String, Object> extMap) {
                this.extMap = extMap;
            }
        }
    }
}

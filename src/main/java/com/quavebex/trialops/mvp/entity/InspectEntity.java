/*
 * Defines a three-level structure under BaseErrorEntity: a list of DataEntity items, each pairing
 * a ColDetail with a list of Options and a list of value strings, and each ColDetail may carry a
 * Dictionary of DictionaryEntry rows and an ExtPropsMap. Nothing ties the options and values lists
 * of an item together by index or size, so any match between a value and an option is left to
 * callers. Flags are spread over int, boxed Integer and boolean types, which differ in how an
 * unset value reads. ColDetail is also reused as the payload of LetterDefineEntity.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Form fields of a record: for each column its definition (coldetail), its choices (options)
 * and the current values.
 */
public class InspectEntity extends BaseErrorEntity {
    /**
     * Null until set; an empty list and a null list are different states here.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Holds the column's definition; null if never set, so reads such as
         * getColdetail().getName() need a null check.
         */
        ColDetail coldetail;
        /**
         * List of choices; null until set.
         */
        ArrayList<Options> options;
        /**
         * Plain strings, so typed values such as numbers or dates stay in text form until a caller
         * converts them.
         */
        ArrayList<String> values;

        /**
         * Returns the stored object itself, so changes made to it show up in this DataEntity.
         */
        public ColDetail getColdetail() {
            return coldetail;
        }

        public void setColdetail(ColDetail coldetail) {
            this.coldetail = coldetail;
        }

        public ArrayList<Options> getOptions() {
            return options;
        }

        public void setOptions(ArrayList<Options> options) {
            this.options = options;
        }

        public ArrayList<String> getValues() {
            return values;
        }

        public void setValues(ArrayList<String> values) {
            this.values = values;
        }

        /**
         * One choice of a column: hidden and selected are plain booleans that start false, while
         * available and isAvailable are boxed and start null.
         */
        public static class Options implements Serializable {
            /**
             * Boxed Integer: null when unset, and unboxing that null into an int, as in int a =
             * getAvailable(), throws NullPointerException.
             */
            Integer available;
            String fileUrl;
            /**
             * Kept as a separate field from available; the class does not keep the two in step.
             */
            Integer isAvailable;
            /**
             * key and keyCode are independent strings with no check that they agree.
             */
            String key;
            String keyCode;
            String name;
            String value;
            boolean hidden;
            boolean selected;
            /**
             * The fields from here to accountName are plain strings that this class never fills
             * itself; each is null until a setter runs.
             */
            String subjectRandomNumber;
            String measuresDescribe;
            String questionCategoryCode;
            String accountId;
            String accountName;

            /**
             * May return null, since the field is a boxed Integer with no initial value.
             */
            public Integer getAvailable() {
                return available;
            }

            public void setAvailable(Integer available) {
                this.available = available;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public Integer getIsAvailable() {
                return isAvailable;
            }

            public void setIsAvailable(Integer isAvailable) {
                this.isAvailable = isAvailable;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getKeyCode() {
                return keyCode;
            }

            public void setKeyCode(String keyCode) {
                this.keyCode = keyCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Returns false on a fresh instance, because the boolean field has no initializer.
             */
            public boolean isHidden() {
                return hidden;
            }

            public void setHidden(boolean hidden) {
                this.hidden = hidden;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSubjectRandomNumber() {
                return subjectRandomNumber;
            }

            public void setSubjectRandomNumber(String subjectRandomNumber) {
                this.subjectRandomNumber = subjectRandomNumber;
            }

            public String getMeasuresDescribe() {
                return measuresDescribe;
            }

            public void setMeasuresDescribe(String measuresDescribe) {
                this.measuresDescribe = measuresDescribe;
            }

            public String getQuestionCategoryCode() {
                return questionCategoryCode;
            }

            public void setQuestionCategoryCode(String questionCategoryCode) {
                this.questionCategoryCode = questionCategoryCode;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }
        }

        /**
         * Definition of one column; LetterDefineEntity reuses this same type. Its int flags start
         * at 0, its boolean flags at false and its references at null.
         */
        public static class ColDetail implements Serializable {
            /**
             * approveAble, approvePassAble and businessAble are ints, not booleans, so code
             * compares them with numbers; a missing value reads as 0.
             */
            int approveAble;
            int approvePassAble;
            int businessAble;
            String category;
            /**
             * Holds the dictionary object itself, while dictionaryId holds an id string; the class
             * keeps no link between the two, so either can be set without the other.
             */
            Dictionary dictionary;
            String dictionaryId;
            /**
             * dispType, valueFormat and valueType are free strings with no checked set of values.
             */
            String dispType;
            String hintMsg;
            /**
             * Stored beside name with no rule linking the two.
             */
            String i18nValue;
            String id;
            String name;
            /**
             * An int rather than a boolean, so required reads 0 when unset.
             */
            int required;
            String status;
            String valueFormat;
            String valueType;
            /**
             * choicePerson and editable start false on a fresh instance.
             */
            boolean choicePerson;
            boolean editable;
            /**
             * Null until set, so reading getExtPropsMap().getMessage_type() needs a null check
             * first.
             */
            ExtPropsMap extPropsMap;

            public int getApproveAble() {
                return approveAble;
            }

            public void setApproveAble(int approveAble) {
                this.approveAble = approveAble;
            }

            public int getApprovePassAble() {
                return approvePassAble;
            }

            public void setApprovePassAble(int approvePassAble) {
                this.approvePassAble = approvePassAble;
            }

            public int getBusinessAble() {
                return businessAble;
            }

            public void setBusinessAble(int businessAble) {
                this.businessAble = businessAble;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public Dictionary getDictionary() {
                return dictionary;
            }

            public void setDictionary(Dictionary dictionary) {
                this.dictionary = dictionary;
            }

            public String getDictionaryId() {
                return dictionaryId;
            }

            public void setDictionaryId(String dictionaryId) {
                this.dictionaryId = dictionaryId;
            }

            public String getDispType() {
                return dispType;
            }

            public void setDispType(String dispType) {
                this.dispType = dispType;
            }

            public String getHintMsg() {
                return hintMsg;
            }

            public void setHintMsg(String hintMsg) {
                this.hintMsg = hintMsg;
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

            public int getRequired() {
                return required;
            }

            public void setRequired(int required) {
                this.required = required;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public boolean isChoicePerson() {
                return choicePerson;
            }

            public void setChoicePerson(boolean choicePerson) {
                this.choicePerson = choicePerson;
            }

            public boolean isEditable() {
                return editable;
            }

            public void setEditable(boolean editable) {
                this.editable = editable;
            }

            public ExtPropsMap getExtPropsMap() {
                return extPropsMap;
            }

            public void setExtPropsMap(ExtPropsMap extPropsMap) {
                this.extPropsMap = extPropsMap;
            }

            /**
             * Wraps the list of entries for a column's dictionary; the list is null until
             * setDictionaryEntries runs.
             */
            public static class Dictionary implements Serializable {
                ArrayList<DictionaryEntry> dictionaryEntries;

                public ArrayList<DictionaryEntry> getDictionaryEntries() {
                    return dictionaryEntries;
                }

                public void setDictionaryEntries(ArrayList<DictionaryEntry> dictionaryEntries) {
                    this.dictionaryEntries = dictionaryEntries;
                }

                /**
                 * One dictionary row with its own id, a value and an i18nValue string.
                 */
                public static class DictionaryEntry implements Serializable {
                    String i18nValue;
                    String id;
                    /**
                     * isAvailable and isDeleted are plain ints, unlike the boxed Integer in
                     * Options, so they read 0 rather than null when unset.
                     */
                    int isAvailable;
                    int isDeleted;
                    String value;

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

                    public int getIsAvailable() {
                        return isAvailable;
                    }

                    public void setIsAvailable(int isAvailable) {
                        this.isAvailable = isAvailable;
                    }

                    public int getIsDeleted() {
                        return isDeleted;
                    }

                    public void setIsDeleted(int isDeleted) {
                        this.isDeleted = isDeleted;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * Holds one extra property, message_type, kept as a String.
             */
            public static class ExtPropsMap implements Serializable {
                String message_type;

                /**
                 * The getter keeps the underscore of the field name, giving getMessage_type rather
                 * than getMessageType.
                 */
                public String getMessage_type() {
                    return message_type;
                }

                public void setMessage_type(String message_type) {
                    this.message_type = message_type;
                }
            }
        }
    }
}

/*
 * Models a tree of dictionary entries: data is the top level, and each entry holds its children as
 * a list of the same type, so one walk handles every level. Each entry carries its own id and the
 * id of its dictionary entry, a value with an i18nValue, two int flags and an optional Suggestion
 * with a grade and a description.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SubEntryEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * children may be null, and nothing bounds the depth, so a recursive walk checks for null
         * before descending and adds one call level per tree level.
         */
        ArrayList<SubEntryEntity.DataEntity> children;
        String dictionaryEntryId;
        String i18nValue;
        String id;
        /**
         * isAvailable and isDeleted are ints, not booleans; as primitives they read 0 when never
         * set, and this class gives no meaning to any value.
         */
        int isAvailable;
        int isDeleted;
        /**
         * suggestion is null when not set, so readers of its grade or description check it first.
         */
        Suggestion suggestion;
        String value;

        public ArrayList<SubEntryEntity.DataEntity> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<SubEntryEntity.DataEntity> children) {
            this.children = children;
        }

        public String getDictionaryEntryId() {
            return dictionaryEntryId;
        }

        public void setDictionaryEntryId(String dictionaryEntryId) {
            this.dictionaryEntryId = dictionaryEntryId;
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

        public Suggestion getSuggestion() {
            return suggestion;
        }

        public void setSuggestion(Suggestion suggestion) {
            this.suggestion = suggestion;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Groups a grade, given both as an id and as a name, with a description; all three are
         * strings and none is checked here.
         */
        public static class Suggestion implements Serializable {
            String gradeId;
            String gradeName;
            String suggestDescription;

            public String getGradeId() {
                return gradeId;
            }

            public void setGradeId(String gradeId) {
                this.gradeId = gradeId;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getSuggestDescription() {
                return suggestDescription;
            }

            public void setSuggestDescription(String suggestDescription) {
                this.suggestDescription = suggestDescription;
            }
        }
    }
}

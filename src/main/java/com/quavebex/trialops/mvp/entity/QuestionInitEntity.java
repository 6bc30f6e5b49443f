/*
 * Holds a list of initial entries. Each entry ties one column description, borrowed from
 * InspectEntity's ColDetail, to its option list and to its current values as strings. The list
 * sits two levels down, at getData().getData(), because the data record holds its own field also
 * named data.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionInitEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        ArrayList<InnerData> data;

        public ArrayList<InnerData> getData() {
            return data;
        }

        public void setData(ArrayList<InnerData> data) {
            this.data = data;
        }

        public static class InnerData implements Serializable {
            InspectEntity.DataEntity.ColDetail columnDTO;
            /**
             * options and values are separate lists; nothing here keeps their lengths or order in
             * step, and either may be null until set.
             */
            ArrayList<InspectEntity.DataEntity.Options> options;
            ArrayList<String> values;

            public InspectEntity.DataEntity.ColDetail getColumnDTO() {
                return columnDTO;
            }

            public void setColumnDTO(InspectEntity.DataEntity.ColDetail columnDTO) {
                this.columnDTO = columnDTO;
            }

            public ArrayList<InspectEntity.DataEntity.Options> getOptions() {
                return options;
            }

            public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
                this.options = options;
            }

            public ArrayList<String> getValues() {
                return values;
            }

            public void setValues(ArrayList<String> values) {
                this.values = values;
            }
        }
    }
}

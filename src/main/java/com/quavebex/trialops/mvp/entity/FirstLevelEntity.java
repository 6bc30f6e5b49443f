/*
 * Holds a response whose data is a list of first-level DataEntity records. Each record has an id,
 * a display name, several boolean flags, a config id, a key group id and an alias. A record can
 * also carry two lists whose element types are borrowed from SecondLevelEntity, plus one MenuDto
 * of counters. MenuDto is a flat set of ints and one boolean that pair totals with finished
 * counts, such as itemCount with itemCountFinished. DataEntity and MenuDto each declare
 * Serializable themselves, while the outer class only extends BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstLevelEntity extends BaseErrorEntity {
    /**
     * A list, not a single object, and null until set. Callers must null-check it before
     * iterating.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    /**
     * Declares Serializable, so Java serialization of a record only succeeds if every
     * non-transient field value is serializable too. That includes the SecondLevelEntity elements
     * held in the two lists and the MenuDto.
     */
    public static class DataEntity implements Serializable {
        /**
         * id: "392824d5d33849e0be9e2a5640320010",
         * displayName: "访视计划进度",
         * displayFlag: true,
         * configId: "f4953696a20f40588e477e76574effee",
         * keyGroupId: "GT90",
         * countForMenuDto: null
         */
        boolean systemFlag;
        String id;
        String displayName;
        /**
         * This and the other boolean flags are primitives that default to false. An unset flag
         * therefore cannot be told apart from an explicit false.
         */
        boolean displayFlag;
        boolean itemFlag;
        boolean multiFlag;
        String configId;
        String keyGroupId;
        String groupAlias;
        /**
         * The element type is nested three levels deep inside SecondLevelEntity. Moving or
         * renaming DisplayExpDtos there breaks this field and both of its accessors.
         */
        ArrayList<SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos> displayExpDtos;
        /**
         * Holds whole SecondLevelEntity.DataEntity records rather than ids, so a first-level
         * record embeds complete second-level entries in this one list.
         */
        ArrayList<SecondLevelEntity.DataEntity> configSortDtos;//底部弹窗
        /**
         * Never initialised here, and getCountForMenuDto returns whatever is stored. Callers must
         * handle null before reading any counter.
         */
        MenuDto countForMenuDto;

        public boolean isSystemFlag() {
            return systemFlag;
        }

        public void setSystemFlag(boolean systemFlag) {
            this.systemFlag = systemFlag;
        }

        public boolean isItemFlag() {
            return itemFlag;
        }

        public void setItemFlag(boolean itemFlag) {
            this.itemFlag = itemFlag;
        }

        public boolean isMultiFlag() {
            return multiFlag;
        }

        public void setMultiFlag(boolean multiFlag) {
            this.multiFlag = multiFlag;
        }

        public String getGroupAlias() {
            return groupAlias;
        }

        public void setGroupAlias(String groupAlias) {
            this.groupAlias = groupAlias;
        }

        public ArrayList<SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos> getDisplayExpDtos() {
            return displayExpDtos;
        }

        public void setDisplayExpDtos(ArrayList<SecondLevelEntity.DataEntity.MenuDto.DisplayExpDtos> displayExpDtos) {
            this.displayExpDtos = displayExpDtos;
        }

        public ArrayList<SecondLevelEntity.DataEntity> getConfigSortDtos() {
            return configSortDtos;
        }

        public void setConfigSortDtos(ArrayList<SecondLevelEntity.DataEntity> configSortDtos) {
            this.configSortDtos = configSortDtos;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean isDisplayFlag() {
            return displayFlag;
        }

        public void setDisplayFlag(boolean displayFlag) {
            this.displayFlag = displayFlag;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public String getKeyGroupId() {
            return keyGroupId;
        }

        public void setKeyGroupId(String keyGroupId) {
            this.keyGroupId = keyGroupId;
        }

        public MenuDto getCountForMenuDto() {
            return countForMenuDto;
        }

        public void setCountForMenuDto(MenuDto countForMenuDto) {
            this.countForMenuDto = countForMenuDto;
        }

        /**
         * Plain int counters default to 0. A counter that was never set reads the same as a real
         * zero.
         */
        public static class MenuDto implements Serializable {
            /**
             * Paired with itemCountFinished. No progress is computed here, so a ratio such as 3 of
             * 10 finished is worked out by callers, and an itemCount of 0 needs guarding before
             * dividing.
             */
            int itemCount;
            int autoRemarkItemCount;
            int tickType;
            int itemCountFinished;
            int unCloseQuestionCount;//未关闭的问题次数
            int remarkCount;            //所有临床备注的数量
            int itemRemarkCount;        //当前临床术语的备注数量
            int mustItemCount;          //必须填写术语数量
            int mustItemCountFinished;  //必须填写术语已填写数量
            boolean remarkExsits;       //是否有备注

            public boolean isRemarkExsits() {
                return remarkExsits;
            }

            public void setRemarkExsits(boolean remarkExsits) {
                this.remarkExsits = remarkExsits;
            }

            public int getRemarkCount() {
                return remarkCount;
            }

            public void setRemarkCount(int remarkCount) {
                this.remarkCount = remarkCount;
            }

            public int getItemRemarkCount() {
                return itemRemarkCount;
            }

            public void setItemRemarkCount(int itemRemarkCount) {
                this.itemRemarkCount = itemRemarkCount;
            }

            public int getUnCloseQuestionCount() {
                return unCloseQuestionCount;
            }

            public void setUnCloseQuestionCount(int unCloseQuestionCount) {
                this.unCloseQuestionCount = unCloseQuestionCount;
            }

            public int getItemCount() {
                return itemCount;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public int getItemCountFinished() {
                return itemCountFinished;
            }

            public void setItemCountFinished(int itemCountFinished) {
                this.itemCountFinished = itemCountFinished;
            }

            public int getTickType() {
                return tickType;
            }

            public void setTickType(int tickType) {
                this.tickType = tickType;
            }

            public int getAutoRemarkItemCount() {
                return autoRemarkItemCount;
            }

            public void setAutoRemarkItemCount(int autoRemarkItemCount) {
                this.autoRemarkItemCount = autoRemarkItemCount;
            }

            public int getMustItemCount() {
                return mustItemCount;
            }

            public void setMustItemCount(int mustItemCount) {
                this.mustItemCount = mustItemCount;
            }

            public int getMustItemCountFinished() {
                return mustItemCountFinished;
            }

            public void setMustItemCountFinished(int mustItemCountFinished) {
                this.mustItemCountFinished = mustItemCountFinished;
            }
        }
    }

}

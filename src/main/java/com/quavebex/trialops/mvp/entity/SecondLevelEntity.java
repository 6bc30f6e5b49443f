/*
 * Describes a tree of nodes: the top-level list holds DataEntity objects, each with slots for an
 * ItemDto and a MenuDto, either of which may be null. A MenuDto can hold a further list of
 * DataEntity nodes in configSortDtos, so the types fix no depth. Beneath these sit remark threads
 * (a Comment plus its reply list), table data (column descriptors plus rows of string-keyed maps)
 * and display name/value pairs. Each class only stores what its setters receive and returns the
 * same references, computing and validating nothing. Traversal code must therefore handle null at
 * every level and decide for itself where recursion stops.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SecondLevelEntity extends BaseErrorEntity {
    /**
     * Null and empty are both possible; a loop over getData() without a null check throws
     * NullPointerException when setData was never called.
     */
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    /**
     * One node of the tree; this same class is the element type of MenuDto.configSortDtos, which
     * is what makes the structure recursive.
     */
    public static class DataEntity implements Serializable {
        /**
         * The two slots are independent: the class neither requires one to be set nor forbids
         * both, so code reading a node has to check each for null.
         */
        ItemDto itemDto;
        MenuDto menuDto;
        /**
         * Separate from MenuDto.itemFlag: setting one never changes the other, and both default to
         * false.
         */
        boolean itemFlag;

        public ItemDto getItemDto() {
            return itemDto;
        }

        public void setItemDto(ItemDto itemDto) {
            this.itemDto = itemDto;
        }

        public MenuDto getMenuDto() {
            return menuDto;
        }

        public void setMenuDto(MenuDto menuDto) {
            this.menuDto = menuDto;
        }

        public boolean isItemFlag() {
            return itemFlag;
        }

        public void setItemFlag(boolean itemFlag) {
            this.itemFlag = itemFlag;
        }

        /**
         * Menu-side node holding display strings, child nodes, and optional remark, table and
         * display-pair payloads; each reference field may be null.
         */
        public static class MenuDto implements Serializable {
            String code;
            /**
             * Children of this menu, typed as the outer DataEntity. Example: a top-level node
             * whose menuDto has two children in configSortDtos, one of which has its own menuDto
             * with three more, forms three levels. Nothing here caps the depth or stops a list
             * from containing one of its own ancestors, and a plain recursive walk over a
             * structure built that way would never end.
             */
            ArrayList<SecondLevelEntity.DataEntity> configSortDtos;
            /**
             * Display name/value pairs kept in received order; the class offers no lookup by name,
             * so finding one means scanning the list.
             */
            ArrayList<DisplayExpDtos> displayExpDtos;
            String displayName;
            String groupAlias;
            String id;
            /**
             * Wrapper whose only content is the remark-thread list; a null wrapper, a wrapper
             * holding null and a wrapper holding an empty list are three states a reader must
             * allow for.
             */
            ReportItemFieldDto reportItemFieldDto;
            /**
             * Independent of reportItemFieldDto; both, either or neither may be present.
             */
            TableValueDto tableValueDto;
            /**
             * This flag and the four below are primitive booleans, so a flag never set reads as
             * false and cannot be told apart from one explicitly set to false.
             */
            boolean displayFlag;
            boolean multiFlag;
            boolean systemFlag;
            boolean valueEditFlag;
            boolean itemFlag;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Returns the live list rather than a copy, so adding or removing children through it
             * reshapes the tree held by this MenuDto.
             */
            public ArrayList<SecondLevelEntity.DataEntity> getConfigSortDtos() {
                return configSortDtos;
            }

            public void setConfigSortDtos(ArrayList<SecondLevelEntity.DataEntity> configSortDtos) {
                this.configSortDtos = configSortDtos;
            }

            public ArrayList<DisplayExpDtos> getDisplayExpDtos() {
                return displayExpDtos;
            }

            public void setDisplayExpDtos(ArrayList<DisplayExpDtos> displayExpDtos) {
                this.displayExpDtos = displayExpDtos;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getGroupAlias() {
                return groupAlias;
            }

            public void setGroupAlias(String groupAlias) {
                this.groupAlias = groupAlias;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ReportItemFieldDto getReportItemFieldDto() {
                return reportItemFieldDto;
            }

            public void setReportItemFieldDto(ReportItemFieldDto reportItemFieldDto) {
                this.reportItemFieldDto = reportItemFieldDto;
            }

            public TableValueDto getTableValueDto() {
                return tableValueDto;
            }

            public void setTableValueDto(TableValueDto tableValueDto) {
                this.tableValueDto = tableValueDto;
            }

            public boolean isDisplayFlag() {
                return displayFlag;
            }

            public void setDisplayFlag(boolean displayFlag) {
                this.displayFlag = displayFlag;
            }

            public boolean isMultiFlag() {
                return multiFlag;
            }

            public void setMultiFlag(boolean multiFlag) {
                this.multiFlag = multiFlag;
            }

            public boolean isSystemFlag() {
                return systemFlag;
            }

            public void setSystemFlag(boolean systemFlag) {
                this.systemFlag = systemFlag;
            }

            public boolean isValueEditFlag() {
                return valueEditFlag;
            }

            public void setValueEditFlag(boolean valueEditFlag) {
                this.valueEditFlag = valueEditFlag;
            }

            public boolean isItemFlag() {
                return itemFlag;
            }

            public void setItemFlag(boolean itemFlag) {
                this.itemFlag = itemFlag;
            }

            /**
             * Nested inside MenuDto and unrelated by type to ItemDto.ItemFieldDto, although both
             * carry a list of remark threads built from the same Comment and CommentListDto
             * classes.
             */
            public static class ReportItemFieldDto implements Serializable {
                ArrayList<ReportItemRemarkWithReplyDtos> reportItemRemarkWithReplyDtos;

                public ArrayList<ReportItemRemarkWithReplyDtos> getReportItemRemarkWithReplyDtos() {
                    return reportItemRemarkWithReplyDtos;
                }

                public void setReportItemRemarkWithReplyDtos(ArrayList<ReportItemRemarkWithReplyDtos> reportItemRemarkWithReplyDtos) {
                    this.reportItemRemarkWithReplyDtos = reportItemRemarkWithReplyDtos;
                }

                /**
                 * One remark thread: a head Comment and the replies under it. The class does not
                 * tie replies to the head, for instance by matching ids; the pairing comes only
                 * from both sitting in the same object.
                 */
                public static class ReportItemRemarkWithReplyDtos implements Serializable {
                    Comment comment;
                    /**
                     * Replies stay in the order received; nothing sorts them by createTime, so the
                     * list order is the only order unless a caller sorts.
                     */
                    ArrayList<CommentListDto> commentList;

                    public Comment getComment() {
                        return comment;
                    }

                    public void setComment(Comment comment) {
                        this.comment = comment;
                    }

                    public ArrayList<CommentListDto> getCommentList() {
                        return commentList;
                    }

                    public void setCommentList(ArrayList<CommentListDto> commentList) {
                        this.commentList = commentList;
                    }

                    /**
                     * Head entry of a thread; ItemFieldDto.remark and the ItemFieldDto-level
                     * thread class reuse this same type, so a field added here appears in all
                     * three places.
                     */
                    public static class Comment implements Serializable {
                        String id;
                        String remark;
                        boolean editFlag;
                        boolean openFlag;
                        String createName;
                        /**
                         * Primitive long, so an absent time reads as 0; the class stores the
                         * number only and performs no time conversion.
                         */
                        long createTime;
                        String fileUrl;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getRemark() {
                            return remark;
                        }

                        public void setRemark(String remark) {
                            this.remark = remark;
                        }

                        public boolean isEditFlag() {
                            return editFlag;
                        }

                        public void setEditFlag(boolean editFlag) {
                            this.editFlag = editFlag;
                        }

                        public boolean isOpenFlag() {
                            return openFlag;
                        }

                        public void setOpenFlag(boolean openFlag) {
                            this.openFlag = openFlag;
                        }

                        public String getCreateName() {
                            return createName;
                        }

                        public void setCreateName(String createName) {
                            this.createName = createName;
                        }

                        public long getCreateTime() {
                            return createTime;
                        }

                        public void setCreateTime(long createTime) {
                            this.createTime = createTime;
                        }

                        public String getFileUrl() {
                            return fileUrl;
                        }

                        public void setFileUrl(String fileUrl) {
                            this.fileUrl = fileUrl;
                        }
                    }

                    /**
                     * Reply entry; shares createName, createTime, fileUrl, id and editFlag with
                     * Comment but holds its text in content instead of remark, so code handling
                     * both types reads the text through different getters.
                     */
                    public static class CommentListDto implements Serializable {
                        String content;
                        String createName;
                        long createTime;
                        String fileUrl;
                        String id;
                        /**
                         * Primitive int defaulting to 0; the class attaches no meaning to its
                         * values and accepts any int.
                         */
                        int replyType;
                        /**
                         * These two source ids and sourceUserName are plain strings; nothing here
                         * checks them against any other field.
                         */
                        String sourceFormId;
                        String sourceFormTypeId;
                        String sourceUserName;
                        boolean editFlag;

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }

                        public String getCreateName() {
                            return createName;
                        }

                        public void setCreateName(String createName) {
                            this.createName = createName;
                        }

                        public long getCreateTime() {
                            return createTime;
                        }

                        public void setCreateTime(long createTime) {
                            this.createTime = createTime;
                        }

                        public String getFileUrl() {
                            return fileUrl;
                        }

                        public void setFileUrl(String fileUrl) {
                            this.fileUrl = fileUrl;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public int getReplyType() {
                            return replyType;
                        }

                        public void setReplyType(int replyType) {
                            this.replyType = replyType;
                        }

                        public String getSourceFormId() {
                            return sourceFormId;
                        }

                        public void setSourceFormId(String sourceFormId) {
                            this.sourceFormId = sourceFormId;
                        }

                        public String getSourceFormTypeId() {
                            return sourceFormTypeId;
                        }

                        public void setSourceFormTypeId(String sourceFormTypeId) {
                            this.sourceFormTypeId = sourceFormTypeId;
                        }

                        public String getSourceUserName() {
                            return sourceUserName;
                        }

                        public void setSourceUserName(String sourceUserName) {
                            this.sourceUserName = sourceUserName;
                        }

                        public boolean isEditFlag() {
                            return editFlag;
                        }

                        public void setEditFlag(boolean editFlag) {
                            this.editFlag = editFlag;
                        }
                    }
                }
            }

            /**
             * Table payload stored as two separate lists, column descriptors and rows. The class
             * does not link row map keys to tableCol entries; any matching between them is left to
             * the reader.
             */
            public static class TableValueDto implements Serializable {
                ArrayList<TableCol> tableCol;
                /**
                 * Each row is a HashMap with Object values, so callers cast values themselves, and
                 * get returns null both for a missing key and for a key mapped to null. For Java
                 * serialization of this object to succeed, every value placed in these maps must
                 * itself be serializable, otherwise writing throws NotSerializableException.
                 */
                ArrayList<HashMap<String, Object>> rows;

                public ArrayList<TableCol> getTableCol() {
                    return tableCol;
                }

                public void setTableCol(ArrayList<TableCol> tableCol) {
                    this.tableCol = tableCol;
                }

                public ArrayList<HashMap<String, Object>> getRows() {
                    return rows;
                }

                public void setRows(ArrayList<HashMap<String, Object>> rows) {
                    this.rows = rows;
                }

                /**
                 * Column descriptor of three free strings; type is kept as text and is not checked
                 * against any fixed set of values here.
                 */
                public static class TableCol implements Serializable {
                    String colName;
                    String dispName;
                    String type;

                    public String getColName() {
                        return colName;
                    }

                    public void setColName(String colName) {
                        this.colName = colName;
                    }

                    public String getDispName() {
                        return dispName;
                    }

                    public void setDispName(String dispName) {
                        this.dispName = dispName;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }

            /**
             * Name/value pair; value is held as text, and this class performs no parsing or
             * formatting of it.
             */
            public static class DisplayExpDtos implements Serializable {
                String displayName;
                String value;

                public String getDisplayName() {
                    return displayName;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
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
         * Item-side node: display and input strings, two flags and an optional ItemFieldDto with
         * remarks and a question list; any string may be null.
         */
        public static class ItemDto implements Serializable {
            /**
             * defaultValue and value are separate fields; nothing here copies one into the other,
             * so an unset value stays null even when defaultValue is present.
             */
            String defaultValue;
            String displayName;
            String fillTip;
            String id;
            ItemFieldDto itemFieldDto;
            /**
             * A single String, not a list; any structure inside it is left to callers to parse.
             */
            String selectItem;
            String type;
            String value;
            /**
             * Both flags default to false when unset; ItemDto.valueEditFlag is a different field
             * from MenuDto.valueEditFlag.
             */
            boolean mustFlag;
            boolean valueEditFlag;

            public String getDefaultValue() {
                return defaultValue;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getFillTip() {
                return fillTip;
            }

            public void setFillTip(String fillTip) {
                this.fillTip = fillTip;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ItemFieldDto getItemFieldDto() {
                return itemFieldDto;
            }

            public void setItemFieldDto(ItemFieldDto itemFieldDto) {
                this.itemFieldDto = itemFieldDto;
            }

            public String getSelectItem() {
                return selectItem;
            }

            public void setSelectItem(String selectItem) {
                this.selectItem = selectItem;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isMustFlag() {
                return mustFlag;
            }

            public void setMustFlag(boolean mustFlag) {
                this.mustFlag = mustFlag;
            }

            public boolean isValueEditFlag() {
                return valueEditFlag;
            }

            public void setValueEditFlag(boolean valueEditFlag) {
                this.valueEditFlag = valueEditFlag;
            }

            /**
             * Payload attached to an item: a single remark Comment, a question list and remark
             * threads, each of which may be null independently.
             */
            public static class ItemFieldDto implements Serializable {
                /**
                 * Same Comment type as a thread head but held alone, outside any thread; setting
                 * it does not add anything to reportItemRemarkWithReplyDtos.
                 */
                MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment remark;
                /**
                 * Element type comes from QuestionListEntity, so a change to that row class
                 * changes what this list can hold.
                 */
                ArrayList<QuestionListEntity.DataEntity.Page.Row> questionList;
                /**
                 * The simple name resolves to the ReportItemRemarkWithReplyDtos declared inside
                 * ItemFieldDto below, not the MenuDto one; the two classes are not interchangeable
                 * despite matching fields, so a list of one cannot be assigned to a field typed
                 * with the other.
                 */
                ArrayList<ReportItemRemarkWithReplyDtos> reportItemRemarkWithReplyDtos;

                public MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment getRemark() {
                    return remark;
                }

                public void setRemark(MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment remark) {
                    this.remark = remark;
                }

                public ArrayList<QuestionListEntity.DataEntity.Page.Row> getQuestionList() {
                    return questionList;
                }

                public void setQuestionList(ArrayList<QuestionListEntity.DataEntity.Page.Row> questionList) {
                    this.questionList = questionList;
                }

                public ArrayList<ReportItemRemarkWithReplyDtos> getReportItemRemarkWithReplyDtos() {
                    return reportItemRemarkWithReplyDtos;
                }

                public void setReportItemRemarkWithReplyDtos(ArrayList<ReportItemRemarkWithReplyDtos> reportItemRemarkWithReplyDtos) {
                    this.reportItemRemarkWithReplyDtos = reportItemRemarkWithReplyDtos;
                }

                /**
                 * Field-for-field twin of MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos
                 * built from the same Comment and CommentListDto types; moving a thread between
                 * them means creating a new instance and copying both fields.
                 */
                public static class ReportItemRemarkWithReplyDtos implements Serializable {
                    MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment comment;
                    /**
                     * Holds the same reply type as the MenuDto thread, so reply objects pass
                     * between the two thread classes without conversion; the list reference is
                     * stored as given, so handing one list object to both threads makes edits in
                     * either visible in both.
                     */
                    ArrayList<MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.CommentListDto> commentList;

                    public MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment getComment() {
                        return comment;
                    }

                    public void setComment(MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment comment) {
                        this.comment = comment;
                    }

                    public ArrayList<MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.CommentListDto> getCommentList() {
                        return commentList;
                    }

                    public void setCommentList(ArrayList<MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.CommentListDto> commentList) {
                        this.commentList = commentList;
                    }
                }
            }
        }
    }
}

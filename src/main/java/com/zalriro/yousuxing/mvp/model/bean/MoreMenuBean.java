/*
 * Groups menu entries: the outer bean carries an int type, its name and a list of TypeListBean
 * items, and each item carries its own fields. Nothing links the outer type to the items' type
 * fields, and the list is returned by reference, so edits through getTypeList change the bean's
 * list.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class MoreMenuBean {

    private int type;
    private String typeName;
    private List<TypeListBean> typeList;

    public int getType() {
        return type;
    }

    /**
     * Null until setTypeList runs; the order is whatever order the stored list has, since nothing
     * here sorts it.
     */
    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Static nested item type; it repeats type and typeName as fields of its own, which are not
     * kept in step with the outer bean's.
     */
    public static class TypeListBean {

        /**
         * appIsShow and smallProgramIsShow are plain strings, not booleans; this class does not
         * interpret their values.
         */
        private String appIsShow;
        private String applyIdentity;
        private String applyName;
        /**
         * delFlag, parentId and version are typed Object, so callers must check their runtime
         * types before use.
         */
        private Object delFlag;
        private String iconFileId;
        private String id;
        private Object parentId;
        private String smallProgramIsShow;
        /**
         * Held for ordering by callers; setting it does not reorder any list.
         */
        private int sortNum;
        private int type;
        private String typeName;
        private Object version;

        public String getAppIsShow() {
            return appIsShow;
        }

        public String getApplyIdentity() {
            return applyIdentity;
        }

        public String getApplyName() {
            return applyName;
        }

        public Object getDelFlag() {
            return delFlag;
        }

        public String getIconFileId() {
            return iconFileId;
        }

        public String getId() {
            return id;
        }

        public Object getParentId() {
            return parentId;
        }

        public String getSmallProgramIsShow() {
            return smallProgramIsShow;
        }

        public int getSortNum() {
            return sortNum;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public Object getVersion() {
            return version;
        }

        public void setAppIsShow(String appIsShow) {
            this.appIsShow = appIsShow;
        }

        public void setApplyIdentity(String applyIdentity) {
            this.applyIdentity = applyIdentity;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }

        public void setIconFileId(String iconFileId) {
            this.iconFileId = iconFileId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setSmallProgramIsShow(String smallProgramIsShow) {
            this.smallProgramIsShow = smallProgramIsShow;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
    }
}

/*
 * One menu with its children, handed to the sub-menu screen in an intent.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and its nested child type implement Serializable because an intent carries them
 * as one object graph; if ChildrenMenuTreeBean lost that, writing a menu with a non-empty child
 * list would fail with NotSerializableException.
 */
public class MenuListBean implements Serializable {

    private String name;
    /**
     * The list object itself must also be a serializable implementation, such as ArrayList, for
     * the same reason.
     */
    private List<ChildrenMenuTreeBean> childrenMenuTree;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenMenuTreeBean> getChildrenMenuTree() {
        return childrenMenuTree;
    }

    public void setChildrenMenuTree(List<ChildrenMenuTreeBean> childrenMenuTree) {
        this.childrenMenuTree = childrenMenuTree;
    }

    public static class ChildrenMenuTreeBean implements Serializable {

        private String name;
        private String icon1;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon1() {
            return icon1;
        }

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }
    }
}

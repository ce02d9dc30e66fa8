/*
 * The area tree of Xinjiang: regions, each with its cities; a local check flag marks the chosen ones.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

/**
 * Three levels: the root holds regions (ChildrenBeanX), and each region holds cities
 * (ChildrenBean); only the lower two carry id, name and check.
 */
public class XinjiangAreaBean {

    private List<ChildrenBeanX> children;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public static class ChildrenBeanX {

        private String id;
        private String name;
        /**
         * A plain boolean defaulting to false; setting it on a region does not touch the check
         * flags of its cities, so any syncing between parent and children has to be done by the
         * caller.
         */
        private boolean check;
        /**
         * Null until set, like the root's list, so a region with no list and one with an empty
         * list read differently: null against size 0.
         */
        private List<ChildrenBean> children;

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

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private String id;
            private String name;
            /**
             * Independent of the parent region's flag; a city can be checked while its region is
             * not.
             */
            private boolean check;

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

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}

/*
 * A page of common questions.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class QueryProblemBean {

    /**
     * Stays null until set, and getPageData hands back the stored list itself, so an absent page
     * reads as null rather than empty and callers must check.
     */
    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public static class PageDataBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

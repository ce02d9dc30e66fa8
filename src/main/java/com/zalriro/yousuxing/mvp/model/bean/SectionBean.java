/*
 * One road section: id and name.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Two plain strings with no checks; both read null until set, nothing here ties a name to its id,
 * and two sections may share either value.
 */
public class SectionBean {

    private String sectionId;
    private String sectionName;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}

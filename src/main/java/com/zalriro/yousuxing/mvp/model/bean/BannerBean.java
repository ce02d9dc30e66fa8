/*
 * Holds a file id, link and title, stored and returned unchanged by plain accessors.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable; all its fields are String, so instances can go through Java
 * serialization as they stand.
 */
public class BannerBean implements Serializable {

    private String fileId;
    private String link;
    private String title;

    public String getFileId() {
        return fileId;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

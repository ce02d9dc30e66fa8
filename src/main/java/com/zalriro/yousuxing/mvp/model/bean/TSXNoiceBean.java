/*
 * Notice record holding title, content, author, timestamps, a link, an ordering value and flags.
 * Everything is exposed through plain getters and setters with no checks or conversion.
 * Serializable lets an instance be written whole with Java serialization.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TSXNoiceBean implements Serializable{

    /**
     * insTime and chgTime are strings here, unlike the long insTime in TSXServerOutletsBean, so
     * their format is whatever the setter received.
     */
    private String insTime;
    private String author;
    private String id;
    private String lastUser;
    private String fileId;
    private String title;
    /**
     * type, sort and isIndex are primitive ints that read 0 until set. This class gives their
     * values no meaning and does not order anything by sort.
     */
    private int type;
    private String content;
    private int sort;
    private String chgTime;
    /**
     * Stored as given; nothing here checks that it is a well-formed link.
     */
    private String jumpLink;
    /**
     * Typed Object, so any value is accepted and readers must check its type before use.
     */
    private Object explain;
    private int isIndex;

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastUser() {
        return lastUser;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getChgTime() {
        return chgTime;
    }

    public void setChgTime(String chgTime) {
        this.chgTime = chgTime;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public Object getExplain() {
        return explain;
    }

    public void setExplain(Object explain) {
        this.explain = explain;
    }

    public int getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(int isIndex) {
        this.isIndex = isIndex;
    }
}

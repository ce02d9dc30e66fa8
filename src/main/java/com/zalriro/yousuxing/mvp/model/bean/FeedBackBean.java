/*
 * Carries one user feedback entry: who sent it, its category, the message, and the handling that
 * follows, with only field accessors. The processing fields are null in the sample, and status
 * holds the handling state as an integer.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class FeedBackBean implements Serializable {

    /**
     * id : fdb8ea702fd746d3aab1b98e209eb2d1
     * uid : 855fd0111b4948b0a4e148c54e8fff00
     * type : 1
     * typeName : 账号问题
     * contactMan : abc
     * content : dddddd
     * commitTime : 1514365415000
     * processMan : null
     * processTime : null
     * processContent : null
     * status : 0
     */

    private String id;
    private String uid;
    /**
     * Numeric category code. typeName holds its display text, and each has its own setter, so
     * changing one does not update the other.
     */
    private int type;
    private String typeName;
    private String contactMan;
    private String contactPhone;
    private String content;
    /**
     * Submission time, a 13-digit number in the sample, kept as long so the caller can format it.
     */
    private long commitTime;
    /**
     * The sample has all three processing fields as null. processMan and processContent can be
     * null, but processTime is a primitive long and reads 0 on a new instance instead.
     */
    private String processMan;
    private long processTime;
    private String processContent;
    /**
     * Integer handling state. It is 0 in the sample where the processing fields are null, and no
     * meaning for other values is defined here.
     */
    private int status;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getContactMan() {
        return contactMan;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContent() {
        return content;
    }

    public long getCommitTime() {
        return commitTime;
    }

    public String getProcessMan() {
        return processMan;
    }

    public long getProcessTime() {
        return processTime;
    }

    public String getProcessContent() {
        return processContent;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommitTime(long commitTime) {
        this.commitTime = commitTime;
    }

    public void setProcessMan(String processMan) {
        this.processMan = processMan;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public void setProcessContent(String processContent) {
        this.processContent = processContent;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

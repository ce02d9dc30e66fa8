/*
 * Holds one record's identifiers, display fields and timestamps together with a local isCheck flag
 * that the other fields do not affect. Times are longs, and the id is a String while typeId is a
 * long. None of the setters validate or convert their input.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class DictBean {

    private long createTime;
    private String id;
    private String name;
    private int sortNum;
    private int status;
    private long typeId;
    private long updateTime;
    private String value;

    /**
     * Boxed Boolean starting at false, so a new instance reports false. setCheck(null) stores
     * null, and unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean isCheck=false;

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getStatus() {
        return status;
    }

    public long getTypeId() {
        return typeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getValue() {
        return value;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

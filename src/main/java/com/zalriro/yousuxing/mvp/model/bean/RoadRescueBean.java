/*
 * Holds one rescue-service entry in public fields with no accessors, so code reads and writes the
 * fields directly; it implements Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class RoadRescueBean implements Serializable {
    public Object fileId;
    public double lat;
    public String mobile;
    public long updateTime;
    public long createTime;
    public String linkman;
    public int status;
    public String lastUser;
    public String serviceitem;
    public String distance;
    public String id;
    public String name;
    public double lng;
    public String location;
}

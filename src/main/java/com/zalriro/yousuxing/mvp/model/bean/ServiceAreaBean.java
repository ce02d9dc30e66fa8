/*
 * Holds one service-area entry in public fields with no accessors; it is Serializable, but the
 * Object-typed spare and distance fields must hold serializable values or null for serialization
 * to succeed.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class ServiceAreaBean implements Serializable {
    public String name;
    public int sectionownerid;
    public String gasstationid;
    public double lng;
    public Object spare1;
    public Object spare3;
    public Object spare2;
    public Object spare4;
    public double flag;
    public long starttime;
    public double lat;
    public double uploadflag;
    public long uploadtime;
    public Object distance;
    public int clearingid;
    public String stacknum;
    public String id;
    public long endtime;

}

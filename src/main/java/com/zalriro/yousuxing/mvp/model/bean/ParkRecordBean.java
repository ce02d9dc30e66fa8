/*
 * Holds one parking record as public fields with no accessors or logic, so callers read and write
 * them directly. The fields spare1 to spare4 are typed Object and must be cast on read.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ParkRecordBean {

    public String id;
    public String parkName;
    public String obuid;
    public String cardid;
    public String vehicleid;
    public int vehicletype;
    public int transtype;
    public int fee;
    public int prebalance;
    public int postbalance;
    public long chargetime;
    public int parkingtime;
    public int flag;
    public String terminalno;
    public String terminaltransno;
    public String tac;
    public int uploadflag;
    public long uploadtime;
    public Object spare1;
    public Object spare2;
    public Object spare3;
    public Object spare4;
}

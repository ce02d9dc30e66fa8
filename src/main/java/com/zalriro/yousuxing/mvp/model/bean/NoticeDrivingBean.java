/*
 * Holds one record of a vehicle number, an int id, two station names and a time string, with no
 * logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class NoticeDrivingBean {

    private String carNum;
    /**
     * int id reads as 0 until set, unlike the string ids in the other beans here.
     */
    private int id;
    private String intoStationName;
    private String outStationName;
    /**
     * time is kept as text; nothing here parses or formats it.
     */
    private String time;

    public String getCarNum() {
        return carNum;
    }

    public int getId() {
        return id;
    }

    public String getIntoStationName() {
        return intoStationName;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public String getTime() {
        return time;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntoStationName(String intoStationName) {
        this.intoStationName = intoStationName;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

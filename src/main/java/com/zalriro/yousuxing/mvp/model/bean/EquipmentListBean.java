/*
 * Holds one order time, a status string, an int totalFare and a text totalFareStr. Nothing links
 * the two fare fields, so setting one, such as 200, leaves the other, such as "2.0", as it was.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class EquipmentListBean {

    /**
     * status : 0
     * totalFare : 200
     * totalFareStr : 2.0
     */

    private long orderTime;
    /**
     * A String here, so a status such as "0" must be compared as text, not as a number.
     */
    private String status;
    private int totalFare;
    private String totalFareStr;

    /**
     * A long that reads 0 until set. No conversion or formatting happens here.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(int totalFare) {
        this.totalFare = totalFare;
    }

    public String getTotalFareStr() {
        return totalFareStr;
    }

    public void setTotalFareStr(String totalFareStr) {
        this.totalFareStr = totalFareStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds one vehicle's summary: two int counts and a total fee, each set independently through
 * plain accessors. Nothing here checks that totalFee agrees with ministryCnt and proviceCnt.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class PayTrafficCarsBean {

    private String vehicleId;
    private String planNum;
    private int ministryCnt;
    private int proviceCnt;
    /**
     * A double, so adding many fees can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double totalFee;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPlanNum() {
        return planNum;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public int getMinistryCnt() {
        return ministryCnt;
    }

    public void setMinistryCnt(int ministryCnt) {
        this.ministryCnt = ministryCnt;
    }

    public int getProviceCnt() {
        return proviceCnt;
    }

    public void setProviceCnt(int proviceCnt) {
        this.proviceCnt = proviceCnt;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }
}

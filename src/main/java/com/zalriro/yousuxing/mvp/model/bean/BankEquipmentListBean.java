/*
 * Holds one record with a bill number, order time, plate number and status, set and read through
 * plain accessors with no checks or conversion.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BankEquipmentListBean {

    /**
     * Typed as Object, so it keeps whatever value was assigned and is null until set; callers must
     * check its runtime type before casting.
     */
    private Object billNo;
    private String orderTime;
    private String plateNo;
    private String status;

    public Object getBillNo() {
        return billNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getStatus() {
        return status;
    }

    public void setBillNo(Object billNo) {
        this.billNo = billNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

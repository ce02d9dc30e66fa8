package com.zalriro.yousuxing.mvp.model.bean;

import android.text.TextUtils;

/**
 * One toll record. Plate number and colour can arrive either separately or as the combined
 * plateNumColor, and the combined value takes priority.
 */
public class PassageMoneyBean {

    private String id;
    private String entryStation; //入口站名称
    private String exitStation; //出口站名称
    private String entryTime; // 入口时间
    private String exitTime; // 出口时间
    /**
     * Boxed Double, so it may be null. Unboxing a null into a double throws.
     */
    private Double fee; // 通行费
    private String payOrderId; // 通行费标识
    private String plateNum; // 车牌号
    private String plateColor;  //车牌颜色
    private Integer procStatus; //缴费状态
    /**
     * Starts as false but can be set to null, so unboxing it can throw.
     */
    private Boolean select = false;
    // plate number and colour joined by "_"
    private String plateNumColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNumColor() {
        return plateNumColor;
    }

    public void setPlateNumColor(String plateNumColor) {
        this.plateNumColor = plateNumColor;
    }

    public String getEntryStation() {
        return entryStation;
    }

    public void setEntryStation(String entryStation) {
        this.entryStation = entryStation;
    }

    public String getExitStation() {
        return exitStation;
    }

    public void setExitStation(String exitStation) {
        this.exitStation = exitStation;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Reads plateNumColor first. When plateNumColor is empty this returns the plateNum field, or ""
     * if that is empty too.
     */
    public String getPlateNum() {
        if(!TextUtils.isEmpty(plateNumColor)){
            // split takes a regex, and "\\_" matches a literal underscore. For example, "A12345_1"
            // splits into ["A12345", "1"].
            String[] plateNum = plateNumColor.split("\\_");
            // Always present after a split of a non-empty string. A leading "_" makes this element
            // "".
            return plateNum[0];
        }
        return TextUtils.isEmpty(this.plateNum) ? "" : this.plateNum;
    }

    /**
     * Once plateNumColor is set, the argument is ignored. Set plateNumColor first, or the argument
     * is kept and the combined value wins later.
     */
    public void setPlateNum(String plateNum) {
        if(!TextUtils.isEmpty(plateNumColor)){
            String[] plateNums = plateNumColor.split("\\_");
            this.plateNum = plateNums[0];
        }else{
            this.plateNum = plateNum;
        }
    }

    public String getPlateColor() {
        // Without an underscore there is no colour part. For example, "A12345" gives length 1, so
        // this falls back to the plateColor field.
        if(!TextUtils.isEmpty(plateNumColor)){
            String[] plateColor = plateNumColor.split("\\_");
            // Trailing empty parts are dropped by split, so "A12345_" also has length 1 and falls
            // back to the plateColor field.
            if (plateColor.length > 1) {
                return plateColor[1];
            }
        }
        return TextUtils.isEmpty(this.plateColor) ? "" : this.plateColor;
    }

    /**
     * Same priority as setPlateNum: a two-part plateNumColor overrides the argument. The string is
     * split twice here.
     */
    public void setPlateColor(String plateColor) {
        if(!TextUtils.isEmpty(plateNumColor) && plateNumColor.split("\\_").length >1 ){
            String[] plateColors = plateNumColor.split("\\_");
            this.plateColor = plateColors[1];
        }else{
            this.plateColor = plateColor;
        }
    }

    public Integer getProcStatus() {
        return procStatus;
    }

    public void setProcStatus(Integer procStatus) {
        this.procStatus = procStatus;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}

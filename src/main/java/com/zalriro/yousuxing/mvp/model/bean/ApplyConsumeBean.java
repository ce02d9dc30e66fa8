/*
 * Holds one consumption record: a date type string, a deal time, the deal amount as a double and
 * the place of the deal, each stored and returned unchanged.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ApplyConsumeBean {

    private String dateType;
    private String dealTime;
    /**
     * A double, so amounts such as 0.1 are not held exactly; callers should round or format before
     * display or comparison.
     */
    private double dealAmount;
    private String dealPlace;

    public String getDateType() {
        return dateType;
    }

    public String getDealTime() {
        return dealTime;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public String getDealPlace() {
        return dealPlace;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealPlace(String dealPlace) {
        this.dealPlace = dealPlace;
    }
}

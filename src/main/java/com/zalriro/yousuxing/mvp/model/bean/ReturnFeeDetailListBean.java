/*
 * Holds a refund total together with a list of per-trip rows, each row kept in the nested ListBean
 * with its entry and exit stations and times plus calculation text. Both classes are plain getter
 * and setter holders that store values unchanged; the total is not computed from the rows.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnFeeDetailListBean {
    /**
     * Kept as a String, so any arithmetic with it needs parsing first.
     */
    private String refundTotalFee;

    /**
     * Returned as the same reference that was set, so changes made to the returned list are seen
     * by this bean; it is null until setList is called.
     */
    private List<ListBean> list;

    public String getRefundTotalFee() {
        return refundTotalFee;
    }

    public void setRefundTotalFee(String refundTotalFee) {
        this.refundTotalFee = refundTotalFee;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created without an outer instance; only this row type
     * implements Serializable, the outer class does not.
     */
    public static class ListBean implements Serializable {

        private String calculationRules;
        private String amountCalculation;
        private String entryStationName;
        private String entryTransTime;
        private String exitStationName;
        private String exitTransTime;

        public String getEntryTransTime() {
            return entryTransTime;
        }

        public void setEntryTransTime(String entryTransTime) {
            this.entryTransTime = entryTransTime;
        }

        public String getExitStationName() {
            return exitStationName;
        }

        public void setExitStationName(String exitStationName) {
            this.exitStationName = exitStationName;
        }

        public String getExitTransTime() {
            return exitTransTime;
        }

        public void setExitTransTime(String exitTransTime) {
            this.exitTransTime = exitTransTime;
        }

        public String getCalculationRules() {
            return calculationRules;
        }

        public void setCalculationRules(String calculationRules) {
            this.calculationRules = calculationRules;
        }

        public String getAmountCalculation() {
            return amountCalculation;
        }

        public void setAmountCalculation(String amountCalculation) {
            this.amountCalculation = amountCalculation;
        }

        public String getEntryStationName() {
            return entryStationName;
        }

        public void setEntryStationName(String entryStationName) {
            this.entryStationName = entryStationName;
        }
    }
}

/*
 * Traffic records grouped by month: a total fee plus a list of months, each holding its own list
 * of individual pass records. Data nests two levels deep, from TrafficOrderBean to MonthListBean
 * to MonthRecordListBean, and every level just stores values through plain getters and setters.
 * Only the innermost record type implements Serializable, so single records can be written with
 * Java serialization but the two outer classes cannot.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TrafficOrderBean {

    /**
     * Stored as given and not summed from the records' fee values, so it can differ from them
     * unless the caller keeps both in step.
     */
    private double totalFee;
    private List<MonthListBean> monthList;

    /**
     * Returns the stored list reference, so a caller's edits change this bean. Returns null if the
     * list was never set.
     */
    public List<MonthListBean> getMonthList() {
        return monthList;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setMonthList(List<MonthListBean> monthList) {
        this.monthList = monthList;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * One month of records. The month label is a string, and the records are not sorted or
     * filtered here.
     */
    public static class MonthListBean {

        private String month;
        private List<MonthRecordListBean> monthRecordList;

        public String getMonth() {
            return month;
        }

        /**
         * Returns the list itself, not a copy, and it may be null.
         */
        public List<MonthRecordListBean> getMonthRecordList() {
            return monthRecordList;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthRecordList(List<MonthRecordListBean> monthRecordList) {
            this.monthRecordList = monthRecordList;
        }

        /**
         * A single pass record with entry and exit stations and times, fee, IDs, payment status,
         * titles and a select flag. It is Serializable, so it can be written on its own with Java
         * serialization.
         */
        public static class MonthRecordListBean implements Serializable {

            private String entryStationName;
            private String entryTransTime;
            private String exitStationName;
            private String exitTransTime;
            /**
             * A double, whereas several other beans here keep fees as strings. Binary floating
             * point does not hold values such as 0.1 exactly, so sums can show small rounding
             * differences.
             */
            private double fee;
            /**
             * Typed Object, so readers must check its runtime type before using it as a plate
             * number.
             */
            private Object plateNum;
            private String id;
            private String passId;
            private String payStatus;
            private String recordTime;
            private String recordTitle;
            private String recoveredAbnormalTypeName;
            /**
             * A mutable selection flag that is false until set. Within this code only getSelect
             * and setSelect touch it.
             */
            private boolean select;
            /**
             * A primitive int whose values are not defined in this class. It reads 0 until set.
             */
            private int type;
            private String vehicleId;
            /**
             * Separate from the enclosing MonthListBean's month, and nothing checks that the two
             * match.
             */
            private String yearMonth;

            public String getEntryStationName() {
                return entryStationName;
            }

            public String getEntryTransTime() {
                return entryTransTime;
            }

            public String getExitStationName() {
                return exitStationName;
            }

            public String getExitTransTime() {
                return exitTransTime;
            }

            public double getFee() {
                return fee;
            }

            public Object getPlateNum() {
                return plateNum;
            }

            public String getId() {
                return id;
            }

            public String getPassId() {
                return passId;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getRecordTitle() {
                return recordTitle;
            }

            public String getRecoveredAbnormalTypeName() {
                return recoveredAbnormalTypeName;
            }

            public boolean getSelect() {
                return select;
            }

            public int getType() {
                return type;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public String getYearMonth() {
                return yearMonth;
            }

            public void setEntryStationName(String entryStationName) {
                this.entryStationName = entryStationName;
            }

            public void setEntryTransTime(String entryTransTime) {
                this.entryTransTime = entryTransTime;
            }

            public void setExitStationName(String exitStationName) {
                this.exitStationName = exitStationName;
            }

            public void setExitTransTime(String exitTransTime) {
                this.exitTransTime = exitTransTime;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public void setPlateNum(Object plateNum) {
                this.plateNum = plateNum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPassId(String passId) {
                this.passId = passId;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public void setRecordTitle(String recordTitle) {
                this.recordTitle = recordTitle;
            }

            public void setRecoveredAbnormalTypeName(String recoveredAbnormalTypeName) {
                this.recoveredAbnormalTypeName = recoveredAbnormalTypeName;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setYearMonth(String yearMonth) {
                this.yearMonth = yearMonth;
            }
        }
    }
}

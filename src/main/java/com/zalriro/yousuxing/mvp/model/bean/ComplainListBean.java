/*
 * Holds eight strings as plain mutable state, each read and replaced through its own get and set
 * method with no checks or conversion.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the computed version follows the
 * field list and changes if any field is added, removed or renamed.
 */
public class ComplainListBean implements Serializable {
    /**
     * Every field starts as null, including date, which is stored as text with no parsing.
     */
    private String date;
    /**
     * Underscored field names are kept in the accessor names, as in getEvent_type2_id and
     * setEvent_type2_id, so callers must use them as spelled.
     */
    private String event_type2_id;
    private String note3;
    private String note4;
    private String payroll_result;
    private String plateNumColor;
    private String roll_content;
    private String roll_number;

    public String getDate() {
        return date;
    }

    public String getEvent_type2_id() {
        return event_type2_id;
    }

    public String getNote3() {
        return note3;
    }

    public String getNote4() {
        return note4;
    }

    public String getPayroll_result() {
        return payroll_result;
    }

    public String getPlateNumColor() {
        return plateNumColor;
    }

    public String getRoll_content() {
        return roll_content;
    }

    public String getRoll_number() {
        return roll_number;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEvent_type2_id(String event_type2_id) {
        this.event_type2_id = event_type2_id;
    }

    public void setNote3(String note3) {
        this.note3 = note3;
    }

    public void setNote4(String note4) {
        this.note4 = note4;
    }

    public void setPayroll_result(String payroll_result) {
        this.payroll_result = payroll_result;
    }

    public void setPlateNumColor(String plateNumColor) {
        this.plateNumColor = plateNumColor;
    }

    public void setRoll_content(String roll_content) {
        this.roll_content = roll_content;
    }

    public void setRoll_number(String roll_number) {
        this.roll_number = roll_number;
    }
}

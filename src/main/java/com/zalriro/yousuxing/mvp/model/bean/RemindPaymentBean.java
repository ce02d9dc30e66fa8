/*
 * How many payments are due.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class RemindPaymentBean {

    /**
     * A primitive int, so a count never set reads as 0, never null.
     */
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

/*
 * Holds four String values, a record id, card id, plan number and fee, behind plain getters and
 * setters that store and return them unchanged; it implements Serializable and every field is a
 * String, so it serializes as is.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TSXCardBean implements Serializable {
    private String recId;
    private String cardId;
    private String planNo;
    private String fee;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}

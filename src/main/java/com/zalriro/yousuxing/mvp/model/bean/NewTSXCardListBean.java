/*
 * Serializable holder of three string values, each null until its setter runs, with getters
 * returning what was stored.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived value changes if the fields change.
 */
public class NewTSXCardListBean implements Serializable {

    private String cardNo;// 字符串,卡号
    private String openId;// 字符串,车易办绑定卡openid
    private String plateNo;// 字符串,车辆绑定号牌

    public String getCardNo() {
        return cardNo;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}

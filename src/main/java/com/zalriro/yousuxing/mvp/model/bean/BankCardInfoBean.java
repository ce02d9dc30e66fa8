/*
 * A bank card read from its photo: the card number.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BankCardInfoBean {

    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

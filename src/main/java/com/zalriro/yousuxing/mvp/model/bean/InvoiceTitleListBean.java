/*
 * One saved invoice title: whether it is the default, its name, tax number, phone, address, bank
 * and account, its type, how many cards are bound to it, and its id. It implements Serializable,
 * and every field is a String or a primitive, so the whole object can pass through Java
 * serialization.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class InvoiceTitleListBean implements Serializable {

    /**
     * hasDefault : true
     * address : 54545454
     * bank : ghjhghg
     * titleType : 1
     * bindCardNum : 1
     * titleId : a7f8f90252f04992854909c7134850d2
     */

    private boolean hasDefault;
    private String taxNum;
    private String tel;
    private String address;
    private String bank;
    private String name;
    /**
     * Held as an int here but as a String in InvoiceCardBean, so the value must be converted when
     * moved between them; for example, 1 here becomes "1" there.
     */
    private int titleType;//抬头类型	0:个人/非企业单位 1:企业单位
    /**
     * Count of cards bound to this title, 1 in the sample. As a primitive it reads 0 when unset.
     */
    private int bindCardNum;
    private String titleId;
    private String bankAccount;
    public boolean isHasDefault() {
        return hasDefault;
    }

    public void setHasDefault(boolean hasDefault) {
        this.hasDefault = hasDefault;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public int getBindCardNum() {
        return bindCardNum;
    }

    public void setBindCardNum(int bindCardNum) {
        this.bindCardNum = bindCardNum;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}

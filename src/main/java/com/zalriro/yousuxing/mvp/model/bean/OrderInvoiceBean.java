/*
 * Wraps a list of items, each carrying a title, tax number, bank details, entry and exit stations
 * and times, and a fee held both as an int and as text. The outer class only holds the list, and
 * each ItemsBean is a plain holder with getters and setters and no logic. Both implement
 * Serializable, so a whole list can go through Java serialization as long as the List set in items
 * is itself serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInvoiceBean implements Serializable {

    /**
     * Null until setItems is called; the list is stored by reference, so later changes made
     * through it show up in this bean.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so an item can be created without any outer OrderInvoiceBean.
     */
    public static class ItemsBean implements Serializable {
        private String address;
        private int allowance;
        private String bank;
        private String bankAccount;
        private String enStationName;
        /**
         * Typed Object, unlike exTime, so the getter returns whatever object was set and a caller
         * must check its type before casting.
         */
        private Object enTime;
        private String exStationName;
        private String exTime;
        /**
         * fee and feeYuan are independent: setting one never updates the other, and fee reads 0
         * when unset while feeYuan reads null.
         */
        private int fee;
        private String feeYuan;
        /**
         * A primitive boolean, so it starts false; its accessor is named getSelect, not isSelect.
         */
        private boolean select;
        private String taxNum;
        private String tel;
        private String titleId;
        private String titleName;
        /**
         * An int that defaults to 0; nothing here checks its range.
         */
        private int titleType;
        private String tradeId;

        public String getAddress() {
            return address;
        }

        public int getAllowance() {
            return allowance;
        }

        public String getBank() {
            return bank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getEnStationName() {
            return enStationName;
        }

        public Object getEnTime() {
            return enTime;
        }

        public String getExStationName() {
            return exStationName;
        }

        public String getExTime() {
            return exTime;
        }

        public int getFee() {
            return fee;
        }

        public String getFeeYuan() {
            return feeYuan;
        }

        public boolean getSelect() {
            return select;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public String getTel() {
            return tel;
        }

        public String getTitleId() {
            return titleId;
        }

        public String getTitleName() {
            return titleName;
        }

        public int getTitleType() {
            return titleType;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAllowance(int allowance) {
            this.allowance = allowance;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setEnStationName(String enStationName) {
            this.enStationName = enStationName;
        }

        public void setEnTime(Object enTime) {
            this.enTime = enTime;
        }

        public void setExStationName(String exStationName) {
            this.exStationName = exStationName;
        }

        public void setExTime(String exTime) {
            this.exTime = exTime;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public void setFeeYuan(String feeYuan) {
            this.feeYuan = feeYuan;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTaxNum(String taxNum) {
            this.taxNum = taxNum;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }
    }
}

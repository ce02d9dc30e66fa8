/*
 * Holds a bank's id, file id, name and a list of excluded features, with plain accessors that
 * store and return values unchanged.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class BankInfoBean {
    private String bankId;
    private String bankFileId;
    private String bankName;
    /**
     * The getter returns, and the setter stores, this same list reference, so changes made through
     * either side are seen by the bean; it stays null until set.
     */
    private List<String> excludeFeatures;

    public String getBankId() {
        return bankId;
    }

    public String getBankFileId() {
        return bankFileId;
    }

    public String getBankName() {
        return bankName;
    }

    public List<String> getExcludeFeatures() {
        return excludeFeatures;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankFileId(String bankFileId) {
        this.bankFileId = bankFileId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setExcludeFeatures(List<String> excludeFeatures) {
        this.excludeFeatures = excludeFeatures;
    }
}

/*
 * Holds one text value and one int, tvDiscounts and ivDiscounts, with plain accessors. An unset
 * int reads 0 and an unset string reads null.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class DiscountsCarBean {
    private String tvDiscounts;
    public String getTvDiscounts() {
        return tvDiscounts;
    }
    public void setTvDiscounts(String tvDiscounts) {
        this.tvDiscounts = tvDiscounts;
    }
    private int ivDiscounts;
    public int getIvDiscounts() {
        return ivDiscounts;
    }
    public void setIvDiscounts(int ivDiscounts) {
        this.ivDiscounts = ivDiscounts;
    }
}

/*
 * Whether the user holds a payment contract.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class PayContractBean {

    private boolean flag;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

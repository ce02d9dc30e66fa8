/*
 * Carries one public, serializable text flag that is read straight from the field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class EtcCarDataBean implements Serializable {
    public String flag;

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

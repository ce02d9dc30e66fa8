/*
 * Holds one URL string with a getter and setter; it is null until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class InvoiceH5Bean {
    private String h5url;

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }
}

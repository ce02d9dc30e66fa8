/*
 * Pairs an order record id with an image content string through plain getters and setters; unlike
 * most beans here, it does not implement Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ScanPayBean {

    private String orderRecId;
    private String imgContent;

    public String getOrderRecId() {
        return orderRecId;
    }

    public void setOrderRecId(String orderRecId) {
        this.orderRecId = orderRecId;
    }

    public String getImgContent() {
        return imgContent;
    }

    public void setImgContent(String imgContent) {
        this.imgContent = imgContent;
    }
}

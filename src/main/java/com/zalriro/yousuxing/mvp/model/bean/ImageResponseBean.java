/*
 * An uploaded file as the file server answers it; its id is sent back in later calls.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ImageResponseBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

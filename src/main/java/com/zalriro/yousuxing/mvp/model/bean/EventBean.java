/*
 * Wraps one message string; the constructor sets it, and it stays publicly writable afterward.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class EventBean implements Serializable {
    public String msg;

    public EventBean(String msg) {
        this.msg = msg;
    }
}

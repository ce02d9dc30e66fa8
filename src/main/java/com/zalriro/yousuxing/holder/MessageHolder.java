/*
 * Mutable holder for one message string that callers set either through the public field or
 * through setMessage.
 */
package com.zalriro.yousuxing.holder;

public class MessageHolder {
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }
}

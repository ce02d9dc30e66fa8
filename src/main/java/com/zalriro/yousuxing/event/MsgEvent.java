/*
 * Holds one text message in a public mutable field, which can also be set at construction.
 */
package com.zalriro.yousuxing.event;

public class MsgEvent {
    public String msg;
    public MsgEvent(){
    }
    public MsgEvent(String msg){
        this.msg = msg;
    }
}

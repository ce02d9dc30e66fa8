/*
 * A list of ids sent to the server.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.LinkedList;

public class IdsBean {

    private LinkedList<String> ids;

    public LinkedList<String> getIds() {
        return ids;
    }

    public void setIds(LinkedList<String> ids) {
        this.ids = ids;
    }
}

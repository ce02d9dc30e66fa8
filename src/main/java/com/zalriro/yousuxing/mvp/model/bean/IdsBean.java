/*
 * A list of ids sent to the server, handed between screens in an intent.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.LinkedList;

public class IdsBean implements Serializable {

    private LinkedList<String> ids;

    public LinkedList<String> getIds() {
        return ids;
    }

    public void setIds(LinkedList<String> ids) {
        this.ids = ids;
    }
}

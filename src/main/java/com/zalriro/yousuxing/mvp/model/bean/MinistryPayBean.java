/*
 * Wraps a list of nested ListBean entries together with three top-level values. The outer getters
 * and setters pass references straight through, so getList hands back the very list that was
 * stored, and changes made to it are seen by the bean. No field is filled in or checked here; list
 * stays null until setList is called.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class MinistryPayBean {

    /**
     * Typed Object, so a caller must check the runtime type before casting it.
     */
    private Object filename;
    private String info;
    private String receiveTime;
    private List<ListBean> list;

    public Object getFilename() {
        return filename;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the stored reference, or null if setList was never called; callers iterating it
     * should handle null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setFilename(Object filename) {
        this.filename = filename;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * Static nested class, so entries can be built without an outer MinistryPayBean; its info
     * field is separate from the outer one.
     */
    public static class ListBean {

        private String account;
        /**
         * cardType and status are ints and read as 0 until set, so 0 cannot tell an unset value
         * from a stored zero.
         */
        private int cardType;
        private String channelId;
        private String imageUrl;
        private String info;
        private String name;
        private String signChannelId;
        private int status;
        private String type;

        public String getAccount() {
            return account;
        }

        public int getCardType() {
            return cardType;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public String getSignChannelId() {
            return signChannelId;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignChannelId(String signChannelId) {
            this.signChannelId = signChannelId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

/*
 * Holds a server reply as Gson maps it: each field is filled from the JSON key named in its
 * SerializedName, so a Java field can be renamed without changing the wire format. Besides the
 * status code, message and typed payload data, it carries the paging counts total, size, current
 * and pages. A key absent from the reply leaves its int at 0 and msg or data at null.
 */
package com.zalriro.yousuxing.retrofit;

import com.google.gson.annotations.SerializedName;

public class BaseEntity<E> {
    @SerializedName("total")
    private int total;
    @SerializedName("size")
    private int size;
    @SerializedName("current")
    private int current;
    @SerializedName("pages")
    private int pages;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private E data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public E getData() {
        return data;
    }

    public void setData(E data) {
        this.data = data;
    }

}

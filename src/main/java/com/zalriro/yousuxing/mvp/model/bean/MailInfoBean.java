/*
 * A mailing address: name, phone and address.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Plain holder with no checks: each field starts null, and each setter stores whatever it gets,
 * null or empty included, so callers must validate name, tel and addr themselves.
 */
public class MailInfoBean {

    private String name;
    private String tel;
    private String addr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}

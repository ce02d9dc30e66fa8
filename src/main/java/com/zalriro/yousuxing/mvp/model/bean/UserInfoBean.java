/*
 * Holds one user's profile values as mutable fields with plain accessors and no validation. Every
 * String is returned exactly as set, or null if never set, and the two int flags default to 0.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class UserInfoBean {

    /**
     * address, email, idcardNo and mobileNo are not checked for format here, so a malformed value
     * set by a caller is stored and returned unchanged.
     */
    private String address;
    private String email;
    private String idcardNo;
    private String loginId;
    private String mobileNo;
    /**
     * name and realName are separate fields; setting one does not change the other.
     */
    private String name;
    /**
     * nocensceFlag and smsPushFlag are raw ints with no allowed values enforced, so any int is
     * stored as given.
     */
    private int nocensceFlag;
    /**
     * photoAddr is only stored as text; this class neither loads nor checks it.
     */
    private String photoAddr;
    private String realName;
    private int smsPushFlag;
    private String weixinId;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public int getNocensceFlag() {
        return nocensceFlag;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public String getRealName() {
        return realName;
    }

    public int getSmsPushFlag() {
        return smsPushFlag;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNocensceFlag(int nocensceFlag) {
        this.nocensceFlag = nocensceFlag;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmsPushFlag(int smsPushFlag) {
        this.smsPushFlag = smsPushFlag;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }
}

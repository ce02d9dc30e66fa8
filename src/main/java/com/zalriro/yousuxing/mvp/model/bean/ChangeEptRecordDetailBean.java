/*
 * Holds one change record: an applyId, a reason and other-reason text, a status int, and two
 * parallel groups of contact and posting fields, one for the old side and one for the new. Apart
 * from status, the fields are strings read and written through plain accessors. The old and new
 * groups are never copied into or compared with each other.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ChangeEptRecordDetailBean {

    private String applyId; // 注册id
    private String reason; // 原因
    /**
     * The new-side fields use longer names (newDeviceRece...) and the old-side ones shorter names
     * (oldRec...). Pair them by role, for example newDeviceReceTel with oldRecTel.
     */
    private String newDeviceReceUsername;//new_device_rece_username	新注册邮寄收件人
    private String newDeviceReceTel;//new_device_rece_tel	新设备接受电话
    private String newDeviceReceAddr;//new_device_rece_addr	新邮寄地址
    private String newPostComp;//new_post_comp	新注册邮寄公司
    private String newPostNum;//new_post_num	新注册邮寄单号
    private String oldRecTel; // 原设备接受人电话
    private String oldRecName; // 原设备接受人
    private String oldRecAddr; // 原设备地址
    private String oldPostComp; // 原设备邮寄公司
    /**
     * The accessors carry the same capitalisation, getOldPostNUm and setOldPostNUm, so any rename
     * must cover all three.
     */
    private String oldPostNUm; // 原设备邮寄单号
    /**
     * Any int is accepted, and an unset status reads 0.
     */
    private int status; //申请状态
    /**
     * Held apart from reason. Nothing combines the two, so a caller wanting both must read each
     * one.
     */
    private String reasonOther; //其他原因

    public String getNewDeviceReceUsername() {
        return newDeviceReceUsername;
    }

    public void setNewDeviceReceUsername(String newDeviceReceUsername) {
        this.newDeviceReceUsername = newDeviceReceUsername;
    }

    public String getNewDeviceReceTel() {
        return newDeviceReceTel;
    }

    public void setNewDeviceReceTel(String newDeviceReceTel) {
        this.newDeviceReceTel = newDeviceReceTel;
    }

    public String getNewDeviceReceAddr() {
        return newDeviceReceAddr;
    }

    public void setNewDeviceReceAddr(String newDeviceReceAddr) {
        this.newDeviceReceAddr = newDeviceReceAddr;
    }

    public String getNewPostComp() {
        return newPostComp;
    }

    public void setNewPostComp(String newPostComp) {
        this.newPostComp = newPostComp;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonOther() {
        return reasonOther;
    }

    public void setReasonOther(String reasonOther) {
        this.reasonOther = reasonOther;
    }

    public String getOldPostComp() {
        return oldPostComp;
    }

    public void setOldPostComp(String oldPostComp) {
        this.oldPostComp = oldPostComp;
    }

    public String getNewPostNum() {
        return newPostNum;
    }

    public void setNewPostNum(String newPostNum) {
        this.newPostNum = newPostNum;
    }

    public String getOldRecTel() {
        return oldRecTel;
    }

    public void setOldRecTel(String oldRecTel) {
        this.oldRecTel = oldRecTel;
    }

    public String getOldRecName() {
        return oldRecName;
    }

    public void setOldRecName(String oldRecName) {
        this.oldRecName = oldRecName;
    }

    public String getOldPostNUm() {
        return oldPostNUm;
    }

    public void setOldPostNUm(String oldPostNUm) {
        this.oldPostNUm = oldPostNUm;
    }

    public String getOldRecAddr() {
        return oldRecAddr;
    }

    public void setOldRecAddr(String oldRecAddr) {
        this.oldRecAddr = oldRecAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

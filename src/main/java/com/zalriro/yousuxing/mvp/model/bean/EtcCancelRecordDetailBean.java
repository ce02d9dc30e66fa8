/*
 * Holds one cancel record as a flat set of private fields, each read and written only through a
 * plain getter and setter pair, with no checks, defaults or links between fields. It implements
 * Serializable, so an instance can be passed whole wherever Java serialization is used. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes copies serialized before the change unreadable. Nothing is
 * computed: every getter returns exactly what the last setter stored, or null for references and 0
 * for ints if never set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class EtcCancelRecordDetailBean implements Serializable {

    /**
     * The audit, cancel, courier and update actor and time fields are typed Object, so they accept
     * any value. Callers must check the runtime type before casting, because a wrong cast fails
     * only where the value is used, with a ClassCastException, and not when it is set.
     */
    private Object auditReply;
    private Object auditTime;
    private Object auditUserId;
    private Object auditUserName;
    private String cancelReason;
    /**
     * cancelReasonType and cancelReasonTypeName are stored independently, as are etcCardStatus
     * with etcCardStatusName, orderSrc with orderSrcName, status with statusName and vehColorId
     * with vehColorIdName. No setter updates the partner field, so whoever changes one must also
     * set the other to keep them matching.
     */
    private int cancelReasonType;
    private String cancelReasonTypeName;
    private Object cancelTime;
    private Object cancelUserId;
    private Object cancelUserName;
    private String courierCompanyType;
    private String courierNum;
    private Object courierTime;
    private Object courierUserId;
    private Object courierUserName;
    private String cpuId;
    /**
     * creatTime is a String while cancelTime, auditTime, courierTime and updateTime are Object, so
     * code that sorts or formats times must handle both kinds. No parsing happens here.
     */
    private String creatTime;
    private String creatUserId;
    private String creatUserName;
    /**
     * The int fields default to 0, so a record whose value was never set reads the same as one
     * explicitly set to 0.
     */
    private int etcCardStatus;
    private String etcCardStatusName;
    /**
     * id, orderId, uid, userId and vehicleId are Strings with no format check. equals and hashCode
     * are not overridden, so two beans holding the same values are still unequal.
     */
    private String id;
    private String obuId;
    private String orderId;
    private String orderSrc;
    private String orderSrcName;
    private int regSource;
    /**
     * spare1 to spare4 are untyped Object slots whose meaning this class does not fix; they pass
     * through unchanged.
     */
    private Object spare1;
    private Object spare2;
    private Object spare3;
    private Object spare4;
    private int status;
    private String statusName;
    private String uid;
    private Object updateTime;
    private Object updateUserId;
    private Object updateUserName;
    private String userId;
    private String userName;
    private String userTel;
    private String vehColorId;
    private String vehColorIdName;
    /**
     * vehNum, vehicleId and vehicleNo are separate fields that the class never compares or copies
     * between.
     */
    private String vehNum;
    private Object vehTypeNo;
    private String vehicleId;
    private String vehicleNo;

    /**
     * Object getters hand back the stored reference itself, so if the caller changes a mutable
     * value, what this bean holds changes too.
     */
    public Object getAuditReply() {
        return auditReply;
    }

    /**
     * Setters accept null and any value without checks, and the last call wins.
     */
    public void setAuditReply(Object auditReply) {
        this.auditReply = auditReply;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public Object getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(Object auditUserId) {
        this.auditUserId = auditUserId;
    }

    public Object getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(Object auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getCancelReasonType() {
        return cancelReasonType;
    }

    public void setCancelReasonType(int cancelReasonType) {
        this.cancelReasonType = cancelReasonType;
    }

    public String getCancelReasonTypeName() {
        return cancelReasonTypeName;
    }

    public void setCancelReasonTypeName(String cancelReasonTypeName) {
        this.cancelReasonTypeName = cancelReasonTypeName;
    }

    public Object getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Object getCancelUserId() {
        return cancelUserId;
    }

    public void setCancelUserId(Object cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public Object getCancelUserName() {
        return cancelUserName;
    }

    public void setCancelUserName(Object cancelUserName) {
        this.cancelUserName = cancelUserName;
    }

    public String getCourierCompanyType() {
        return courierCompanyType;
    }

    public void setCourierCompanyType(String courierCompanyType) {
        this.courierCompanyType = courierCompanyType;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public Object getCourierTime() {
        return courierTime;
    }

    public void setCourierTime(Object courierTime) {
        this.courierTime = courierTime;
    }

    public Object getCourierUserId() {
        return courierUserId;
    }

    public void setCourierUserId(Object courierUserId) {
        this.courierUserId = courierUserId;
    }

    public Object getCourierUserName() {
        return courierUserName;
    }

    public void setCourierUserName(Object courierUserName) {
        this.courierUserName = courierUserName;
    }

    public String getCpuId() {
        return cpuId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getCreatUserId() {
        return creatUserId;
    }

    public void setCreatUserId(String creatUserId) {
        this.creatUserId = creatUserId;
    }

    public String getCreatUserName() {
        return creatUserName;
    }

    public void setCreatUserName(String creatUserName) {
        this.creatUserName = creatUserName;
    }

    public int getEtcCardStatus() {
        return etcCardStatus;
    }

    public void setEtcCardStatus(int etcCardStatus) {
        this.etcCardStatus = etcCardStatus;
    }

    public String getEtcCardStatusName() {
        return etcCardStatusName;
    }

    public void setEtcCardStatusName(String etcCardStatusName) {
        this.etcCardStatusName = etcCardStatusName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(String orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getOrderSrcName() {
        return orderSrcName;
    }

    public void setOrderSrcName(String orderSrcName) {
        this.orderSrcName = orderSrcName;
    }

    public int getRegSource() {
        return regSource;
    }

    public void setRegSource(int regSource) {
        this.regSource = regSource;
    }

    public Object getSpare1() {
        return spare1;
    }

    public void setSpare1(Object spare1) {
        this.spare1 = spare1;
    }

    public Object getSpare2() {
        return spare2;
    }

    public void setSpare2(Object spare2) {
        this.spare2 = spare2;
    }

    public Object getSpare3() {
        return spare3;
    }

    public void setSpare3(Object spare3) {
        this.spare3 = spare3;
    }

    public Object getSpare4() {
        return spare4;
    }

    public void setSpare4(Object spare4) {
        this.spare4 = spare4;
    }

    /**
     * No range is enforced for status, so any int, including a negative one, is stored as given.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Object getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(Object updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getVehColorId() {
        return vehColorId;
    }

    public void setVehColorId(String vehColorId) {
        this.vehColorId = vehColorId;
    }

    public String getVehColorIdName() {
        return vehColorIdName;
    }

    public void setVehColorIdName(String vehColorIdName) {
        this.vehColorIdName = vehColorIdName;
    }

    public String getVehNum() {
        return vehNum;
    }

    public void setVehNum(String vehNum) {
        this.vehNum = vehNum;
    }

    public Object getVehTypeNo() {
        return vehTypeNo;
    }

    public void setVehTypeNo(Object vehTypeNo) {
        this.vehTypeNo = vehTypeNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}

/*
 * Holds the details of one vehicle record as a flat set of fields, each with a plain getter and
 * setter and no other logic. Eight fields are typed String and the other forty-five are typed
 * Object. Any value can be stored in an Object field, so a caller must check or cast its type
 * before using it. Every field starts as null and nothing is validated. No setter touches any
 * field but its own, so the order of calls does not matter.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class EtcCancelCarDetailBean {
    /**
     * Typed Object like most fields here, so reading it as a number or as text needs an instanceof
     * check or a cast, and a wrong cast fails with ClassCastException in the caller, not in this
     * class.
     */
    private Object id;
    private Object orderId;
    /**
     * This is one of the eight String fields; the others are cpuId, obuId, loseFlag, enableTime,
     * expireTime, vehicleNo and vehColorId, and only these can be used as text without a cast.
     */
    private String vehicleId;
    private Object vehTypeNo;
    private Object uid;
    private Object userId;
    private Object userName;
    private Object userTel;
    private Object regSource;
    /**
     * cpuId and obuId are kept separately and nothing links them, so a record can carry one
     * without the other.
     */
    private String cpuId;
    private String obuId;
    private Object orderSrc;
    private Object repType;
    private Object repCpuReasonType;
    private Object repOubReasonType;
    private Object repAllCardType;
    private Object repReason;
    /**
     * Stored as text rather than as a boolean, so the caller decides which strings count as set;
     * null and an empty string are both accepted.
     */
    private String loseFlag;
    private Object consigneeName;
    private Object consigneePhone;
    private Object provinceId;
    private Object cityId;
    private Object areaId;
    private Object simpleAddress;
    private Object fullAddress;
    private Object courierUserId;
    private Object courierUserName;
    private Object courierTime;
    private Object courierNum;
    private Object courierCompanyType;
    /**
     * status holds whatever object was assigned, so an equals test against a String is false if an
     * Integer was stored, even when both print the same.
     */
    private Object status;
    private Object auditUserId;
    private Object auditUserName;
    private Object auditTime;
    private Object auditReply;
    /**
     * The creat, update and active groups each keep a user id, a user name and a time as three
     * independent fields, and no setter fills one from another.
     */
    private Object creatUserId;
    private Object creatUserName;
    private Object creatTime;
    private Object updateUserId;
    private Object updateUserName;
    private Object updateTime;
    private Object activeUserId;
    private Object activeUserName;
    private Object activeTime;
    private Object spare1;
    private Object spare2;
    private Object spare3;
    private Object spare4;
    /**
     * enableTime and expireTime are plain text with no parsing, so nothing here checks that either
     * is a valid time or that one comes before the other.
     */
    private String enableTime;
    private String expireTime;
    private String vehicleNo;
    /**
     * vehColorId is a String and vehColorIdName is an Object, and each is set on its own, so
     * changing the id leaves the old name in place until that is set too.
     */
    private String vehColorId;
    private Object vehColorIdName;

    /**
     * Returns the stored reference as is, or null if setId was never called.
     */
    public Object getId() {
        return id;
    }

    /**
     * Replaces the value with no null or type check.
     */
    public void setId(Object id) {
        this.id = id;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Object getVehTypeNo() {
        return vehTypeNo;
    }

    public void setVehTypeNo(Object vehTypeNo) {
        this.vehTypeNo = vehTypeNo;
    }

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    /**
     * userId and uid are separate fields with their own setters, and setting one leaves the other
     * unchanged.
     */
    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserTel() {
        return userTel;
    }

    public void setUserTel(Object userTel) {
        this.userTel = userTel;
    }

    public Object getRegSource() {
        return regSource;
    }

    public void setRegSource(Object regSource) {
        this.regSource = regSource;
    }

    public String getCpuId() {
        return cpuId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public Object getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(Object orderSrc) {
        this.orderSrc = orderSrc;
    }

    public Object getRepType() {
        return repType;
    }

    public void setRepType(Object repType) {
        this.repType = repType;
    }

    public Object getRepCpuReasonType() {
        return repCpuReasonType;
    }

    public void setRepCpuReasonType(Object repCpuReasonType) {
        this.repCpuReasonType = repCpuReasonType;
    }

    public Object getRepOubReasonType() {
        return repOubReasonType;
    }

    public void setRepOubReasonType(Object repOubReasonType) {
        this.repOubReasonType = repOubReasonType;
    }

    public Object getRepAllCardType() {
        return repAllCardType;
    }

    public void setRepAllCardType(Object repAllCardType) {
        this.repAllCardType = repAllCardType;
    }

    public Object getRepReason() {
        return repReason;
    }

    public void setRepReason(Object repReason) {
        this.repReason = repReason;
    }

    public String getLoseFlag() {
        return loseFlag;
    }

    public void setLoseFlag(String loseFlag) {
        this.loseFlag = loseFlag;
    }

    /**
     * The consignee and address fields are each set on their own, and fullAddress is never built
     * from provinceId, cityId, areaId or simpleAddress.
     */
    public Object getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(Object consigneeName) {
        this.consigneeName = consigneeName;
    }

    public Object getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(Object consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getSimpleAddress() {
        return simpleAddress;
    }

    public void setSimpleAddress(Object simpleAddress) {
        this.simpleAddress = simpleAddress;
    }

    public Object getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(Object fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * The five courier fields are independent values, and courierTime is an Object rather than a
     * parsed date.
     */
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

    public Object getCourierTime() {
        return courierTime;
    }

    public void setCourierTime(Object courierTime) {
        this.courierTime = courierTime;
    }

    public Object getCourierNum() {
        return courierNum;
    }

    public void setCourierNum(Object courierNum) {
        this.courierNum = courierNum;
    }

    public Object getCourierCompanyType() {
        return courierCompanyType;
    }

    public void setCourierCompanyType(Object courierCompanyType) {
        this.courierCompanyType = courierCompanyType;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * The four audit fields change only through their own setters, so recording an audit means
     * setting each one.
     */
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

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public Object getAuditReply() {
        return auditReply;
    }

    public void setAuditReply(Object auditReply) {
        this.auditReply = auditReply;
    }

    public Object getCreatUserId() {
        return creatUserId;
    }

    public void setCreatUserId(Object creatUserId) {
        this.creatUserId = creatUserId;
    }

    public Object getCreatUserName() {
        return creatUserName;
    }

    public void setCreatUserName(Object creatUserName) {
        this.creatUserName = creatUserName;
    }

    public Object getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(Object creatTime) {
        this.creatTime = creatTime;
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

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getActiveUserId() {
        return activeUserId;
    }

    public void setActiveUserId(Object activeUserId) {
        this.activeUserId = activeUserId;
    }

    public Object getActiveUserName() {
        return activeUserName;
    }

    public void setActiveUserName(Object activeUserName) {
        this.activeUserName = activeUserName;
    }

    public Object getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Object activeTime) {
        this.activeTime = activeTime;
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
     * Returns the raw text. A caller comparing times must parse it first, because string order
     * matches time order only when both strings use the same fixed-width format.
     */
    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehColorId() {
        return vehColorId;
    }

    public void setVehColorId(String vehColorId) {
        this.vehColorId = vehColorId;
    }

    /**
     * May return any type or null, so String.valueOf is a safer way to show it than a cast; it
     * turns null into the text "null".
     */
    public Object getVehColorIdName() {
        return vehColorIdName;
    }

    public void setVehColorIdName(Object vehColorIdName) {
        this.vehColorIdName = vehColorIdName;
    }
}

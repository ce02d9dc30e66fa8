/*
 * Holds one record as a flat set of String and int fields, with paired getters and setters and no
 * other logic. Its fields carry the same names and types as
 * ReissueRecordBean.PageBean.RecordsBean, but it is a separate class with no shared parent and no
 * conversion, so a field added to one exists in the other only if it is added there by hand.
 * Values are stored and returned as given; unset Strings read as null and unset ints read as 0.
 * Unlike RecordsBean, it does not implement Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Has only the implicit no-argument constructor, so every field keeps its default until a setter
 * runs.
 */
public class ReissueRecordDetailBean {

    /**
     * Times such as activeTime, auditTime, creatTime and updateTime are plain strings; nothing
     * parses, checks or orders them.
     */
    private String activeTime;
    private String activeUserId;
    private String activeUserName;
    private String auditReply;
    private String auditTime;
    private String auditUserId;
    private String auditUserName;
    private String consigneeName;
    private String consigneePhone;
    private String courierCompanyType;
    private String courierNum;
    private String cpuId;
    private String creatTime;
    private String creatUserId;
    private String creatUserName;
    private String fullAddress;
    private String id;
    private String loseFlag;
    private String obuId;
    private String orderId;
    /**
     * One of four int fields, along with repCpuReasonType, repType and status; a 0 read back may
     * be a stored 0 or a field that was never set.
     */
    private int regSource;
    private String repAllCardType;
    private int repCpuReasonType;
    /**
     * A String while repCpuReasonType above is an int, so code that handles both reason codes must
     * convert one of them.
     */
    private String repOubReasonType;
    private String repReason;
    private int repType;
    private String simpleAddress;
    private String spare1;
    private String spare2;
    private String spare3;
    private String spare4;
    private int status;
    private String uid;
    private String updateTime;
    private String updateUserId;
    private String updateUserName;
    private String userId;
    private String userName;
    private String userTel;
    private String vehNum;
    private String vehicleId;
    /**
     * The order of declarations and accessors carries no meaning; only the field names and types
     * line up with RecordsBean.
     */
    private String areaId;
    private String vehColorIdName;
    private String vehColorId;
    private String vehTypeNo;
    private String vehicleNo;
    private String cityId;
    private String provinceId;
    /**
     * Each ...Name field sits beside a code field (repAllCardType, repCpuReasonType,
     * repOubReasonType, repType, status, vehColorId) but is stored on its own, and no setter keeps
     * a pair in step.
     */
    private String repAllCardTypeName;
    private String repCpuReasonTypeName;
    private String repOubReasonTypeName;
    private String repTypeName;
    private String statusName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getVehColorIdName() {
        return vehColorIdName;
    }

    public void setVehColorIdName(String vehColorIdName) {
        this.vehColorIdName = vehColorIdName;
    }

    public String getVehColorId() {
        return vehColorId;
    }

    public void setVehColorId(String vehColorId) {
        this.vehColorId = vehColorId;
    }

    public String getVehTypeNo() {
        return vehTypeNo;
    }

    public void setVehTypeNo(String vehTypeNo) {
        this.vehTypeNo = vehTypeNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRepAllCardTypeName() {
        return repAllCardTypeName;
    }

    public void setRepAllCardTypeName(String repAllCardTypeName) {
        this.repAllCardTypeName = repAllCardTypeName;
    }

    public String getRepCpuReasonTypeName() {
        return repCpuReasonTypeName;
    }

    public void setRepCpuReasonTypeName(String repCpuReasonTypeName) {
        this.repCpuReasonTypeName = repCpuReasonTypeName;
    }

    public String getRepOubReasonTypeName() {
        return repOubReasonTypeName;
    }

    public void setRepOubReasonTypeName(String repOubReasonTypeName) {
        this.repOubReasonTypeName = repOubReasonTypeName;
    }

    public String getRepTypeName() {
        return repTypeName;
    }

    /**
     * Changing the name leaves repType as it was, and setRepType likewise leaves this name alone.
     */
    public void setRepTypeName(String repTypeName) {
        this.repTypeName = repTypeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getActiveUserId() {
        return activeUserId;
    }

    public void setActiveUserId(String activeUserId) {
        this.activeUserId = activeUserId;
    }

    public String getActiveUserName() {
        return activeUserName;
    }

    public void setActiveUserName(String activeUserName) {
        this.activeUserName = activeUserName;
    }

    public String getAuditReply() {
        return auditReply;
    }

    public void setAuditReply(String auditReply) {
        this.auditReply = auditReply;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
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

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * id, uid, orderId, userId and vehicleId are strings with no format or uniqueness check, and
     * each reads null when unset.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoseFlag() {
        return loseFlag;
    }

    public void setLoseFlag(String loseFlag) {
        this.loseFlag = loseFlag;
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

    public int getRegSource() {
        return regSource;
    }

    public void setRegSource(int regSource) {
        this.regSource = regSource;
    }

    public String getRepAllCardType() {
        return repAllCardType;
    }

    public void setRepAllCardType(String repAllCardType) {
        this.repAllCardType = repAllCardType;
    }

    public int getRepCpuReasonType() {
        return repCpuReasonType;
    }

    /**
     * Accepts any int without a range check, and repCpuReasonTypeName is not touched.
     */
    public void setRepCpuReasonType(int repCpuReasonType) {
        this.repCpuReasonType = repCpuReasonType;
    }

    public String getRepOubReasonType() {
        return repOubReasonType;
    }

    public void setRepOubReasonType(String repOubReasonType) {
        this.repOubReasonType = repOubReasonType;
    }

    public String getRepReason() {
        return repReason;
    }

    public void setRepReason(String repReason) {
        this.repReason = repReason;
    }

    public int getRepType() {
        return repType;
    }

    public void setRepType(int repType) {
        this.repType = repType;
    }

    public String getSimpleAddress() {
        return simpleAddress;
    }

    public void setSimpleAddress(String simpleAddress) {
        this.simpleAddress = simpleAddress;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getSpare3() {
        return spare3;
    }

    public void setSpare3(String spare3) {
        this.spare3 = spare3;
    }

    public String getSpare4() {
        return spare4;
    }

    public void setSpare4(String spare4) {
        this.spare4 = spare4;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int. A status change made here does not update statusName, so a reader showing
     * the name sees the old text unless both are set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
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

    /**
     * Stored as text with no format check, so leading zeros or a plus sign are kept, which an int
     * field could not do.
     */
    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getVehNum() {
        return vehNum;
    }

    public void setVehNum(String vehNum) {
        this.vehNum = vehNum;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Overwrites only vehicleId; vehicleNo and vehNum are separate fields and keep their own
     * values.
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}

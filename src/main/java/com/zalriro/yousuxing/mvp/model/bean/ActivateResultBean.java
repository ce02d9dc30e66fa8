/*
 * Flat holder for the result of activating or opening an account, mixing account, contract,
 * registration, install, postage and upload data in one object. Every field has one setter that
 * stores its argument and one getter that returns it, with no validation, defaults or links
 * between fields. Many fields are typed as Object rather than a concrete type, so callers must
 * test their runtime type before use. The int and long fields read as 0 until set, so a 0 cannot
 * be told apart from a value that was never given.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Describe: 激活/开通账户 结果
 */
public class ActivateResultBean {
    /**
     * Typed as Object, so any use beyond display needs a runtime type check before casting.
     */
    private Object brand;

    /**
     * 合约编号
     */
    private Object contractNo;

    /**
     * 合约类型
     */
    private Object contractType;

    /**
     * 用户协议版本
     */
    private Object contractVer;

    /**
     * 激活时间
     */
    private String enableTime;

    /**
     * 发行订单ID
     */
    private String etcIssueOrderId;

    /**
     * 到期时间
     */
    private String expireTime;

    /**
     * 快递公司编码
     */
    private String expressCorpCode;

    /**
     * 快递公司名称
     */
    private String expressCorpName;

    /**
     * 是否邮寄
     */
    private int expressFlag;

    /**
     * OBU快递员ID
     */
    private Object expressStaffId;

    /**
     * 快递时间
     */
    private String expressTime;

    /**
     * 审核状态
     */
    private int flag;

    /**
     * 账户ID
     */
    private String id;

    /**
     * Unlike the other time fields, which are strings, this one is an Object, so it cannot be
     * parsed or compared like them without checking its type first.
     */
    private Object inTime;

    /**
     * 安装渠道编码
     */
    private String installChannelId;

    /**
     * 安装时间
     */
    private String installTime;

    /**
     * 安装方式
     */
    private int installType;

    /**
     * 车辆类型
     */
    private Object model;

    /**
     * OBU费用
     */
    private int obuCost;

    /**
     * OBU邮费
     */
    private int obuPostage;

    /**
     * An Object, while the related phone and person fields beside it are strings, so it must be
     * type-checked before use as text.
     */
    private Object obucontactman;

    /**
     * Stored as a plain string; no format or length check is made on it.
     */
    private String obucontactphone;

    /**
     * OBU联系人
     */
    private String obucontractPerson;

    /**
     * 邮寄地址
     */
    private String postAddress;

    /**
     * The only long field here, so it can hold identifiers beyond the int range; it is 0 until
     * set.
     */
    private long recId;

    /**
     * 注册渠道编码
     */
    private String registeredChannelId;

    /**
     * 注册时间
     */
    private String registeredTime;

    /**
     * 注册类型
     */
    private int registeredType;

    /**
     * 答复OBU支付费用
     */
    private Object replyOBUPayMentFare;

    /**
     * 预留
     */
    private Object spare1;

    /**
     * 预留
     */
    private Object spare2;

    /**
     * 预留
     */
    private Object spare3;

    /**
     * Unlike spare1 to spare3, which are Object, this reserved slot is a String, and its getter
     * returns a String.
     */
    private String spare4;

    /**
     * 注册渠道人员工号
     */
    private String staffID;

    /**
     * 账户状态
     */
    private int status;

    /**
     * 激活状态变更时间
     */
    private String statusChangeTime;

    /**
     * 上传OBU时间
     */
    private String upTime;

    /**
     * 是否已上传
     */
    private int uploadflag;

    /**
     * 上传时间
     */
    private String uploadtime;

    /**
     * 用户编码
     */
    private String userId;

    /**
     * Stored as given; nothing here ties it to the other vehicle-related fields.
     */
    private String vehicleId;

    /**
     * 运单号
     */
    private String wayBillNo;

    /**
     * All setters are listed before all getters, in the same field order; each one assigns the
     * given reference or value directly, with no null check, copy or validation.
     */
    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setContractNo(Object contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractType(Object contractType) {
        this.contractType = contractType;
    }

    public void setContractVer(Object contractVer) {
        this.contractVer = contractVer;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public void setEtcIssueOrderId(String etcIssueOrderId) {
        this.etcIssueOrderId = etcIssueOrderId;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpressCorpCode(String expressCorpCode) {
        this.expressCorpCode = expressCorpCode;
    }

    public void setExpressCorpName(String expressCorpName) {
        this.expressCorpName = expressCorpName;
    }

    /**
     * An int flag; 0 is both the unset state and a possible real value, so callers cannot use it
     * to detect absence.
     */
    public void setExpressFlag(int expressFlag) {
        this.expressFlag = expressFlag;
    }

    public void setExpressStaffId(Object expressStaffId) {
        this.expressStaffId = expressStaffId;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }

    /**
     * Stores the review state code as given; no range of codes is enforced here.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInTime(Object inTime) {
        this.inTime = inTime;
    }

    public void setInstallChannelId(String installChannelId) {
        this.installChannelId = installChannelId;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    /**
     * Stores the install type code as given, with no range check.
     */
    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    /**
     * Held as an int, so only whole amounts can be stored; any fractional value must be converted
     * by the caller before this call.
     */
    public void setObuCost(int obuCost) {
        this.obuCost = obuCost;
    }

    /**
     * Same whole-number rule as the OBU cost; the two are kept separately and never summed here.
     */
    public void setObuPostage(int obuPostage) {
        this.obuPostage = obuPostage;
    }

    public void setObucontactman(Object obucontactman) {
        this.obucontactman = obucontactman;
    }

    public void setObucontactphone(String obucontactphone) {
        this.obucontactphone = obucontactphone;
    }

    public void setObucontractPerson(String obucontractPerson) {
        this.obucontractPerson = obucontractPerson;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    /**
     * Accepts any long, including 0 and negatives, without checks.
     */
    public void setRecId(long recId) {
        this.recId = recId;
    }

    public void setRegisteredChannelId(String registeredChannelId) {
        this.registeredChannelId = registeredChannelId;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    /**
     * Stores the registration type code unchanged; nothing here maps it to a description.
     */
    public void setRegisteredType(int registeredType) {
        this.registeredType = registeredType;
    }

    public void setReplyOBUPayMentFare(Object replyOBUPayMentFare) {
        this.replyOBUPayMentFare = replyOBUPayMentFare;
    }

    public void setSpare1(Object spare1) {
        this.spare1 = spare1;
    }

    public void setSpare2(Object spare2) {
        this.spare2 = spare2;
    }

    public void setSpare3(Object spare3) {
        this.spare3 = spare3;
    }

    public void setSpare4(String spare4) {
        this.spare4 = spare4;
    }

    public void setStaffID(String staffID) {
        this.staffID = staffID;
    }

    /**
     * Stores the account status code unchanged; no transitions between states are checked.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusChangeTime(String statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    /**
     * An int rather than a boolean, so any nonzero value is stored as is and callers decide what
     * it means.
     */
    public void setUploadflag(int uploadflag) {
        this.uploadflag = uploadflag;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    /**
     * Getters return the stored reference directly, so an Object-typed field may come back null or
     * as any runtime type.
     */
    public Object getBrand() {

        return brand;
    }

    public Object getContractNo() {
        return contractNo;
    }

    public Object getContractType() {
        return contractType;
    }

    public Object getContractVer() {
        return contractVer;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public String getEtcIssueOrderId() {
        return etcIssueOrderId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpressCorpCode() {
        return expressCorpCode;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public int getExpressFlag() {
        return expressFlag;
    }

    public Object getExpressStaffId() {
        return expressStaffId;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public Object getInTime() {
        return inTime;
    }

    public String getInstallChannelId() {
        return installChannelId;
    }

    public String getInstallTime() {
        return installTime;
    }

    public int getInstallType() {
        return installType;
    }

    public Object getModel() {
        return model;
    }

    /**
     * Returns 0 when no cost was ever set.
     */
    public int getObuCost() {
        return obuCost;
    }

    public int getObuPostage() {
        return obuPostage;
    }

    public Object getObucontactman() {
        return obucontactman;
    }

    public String getObucontactphone() {
        return obucontactphone;
    }

    public String getObucontractPerson() {
        return obucontractPerson;
    }

    public String getPostAddress() {
        return postAddress;
    }

    /**
     * Returns 0 when the record ID was never set.
     */
    public long getRecId() {
        return recId;
    }

    public String getRegisteredChannelId() {
        return registeredChannelId;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public int getRegisteredType() {
        return registeredType;
    }

    /**
     * Returns an Object; callers must check its type before treating it as an amount.
     */
    public Object getReplyOBUPayMentFare() {
        return replyOBUPayMentFare;
    }

    public Object getSpare1() {
        return spare1;
    }

    public Object getSpare2() {
        return spare2;
    }

    public Object getSpare3() {
        return spare3;
    }

    /**
     * Returns a String, unlike the Object getters for the other reserved slots.
     */
    public String getSpare4() {
        return spare4;
    }

    public String getStaffID() {
        return staffID;
    }

    /**
     * Returns 0 when the status was never set, so 0 is not proof of a real status.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusChangeTime() {
        return statusChangeTime;
    }

    public String getUpTime() {
        return upTime;
    }

    /**
     * Returns the raw int; callers compare it themselves rather than treating it as a boolean.
     */
    public int getUploadflag() {
        return uploadflag;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }
}

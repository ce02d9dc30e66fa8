/*
 * Mutable holder for one vehicle record. It groups plan and card ids with enable and expire times,
 * three apply ids each paired with a self-apply flag, cpu and obu status codes with their names,
 * and descriptive strings such as plate colour name, vehicle type name, phone and register source.
 * No method derives one field from another, so cpuStatus and cpuStatusName, for instance, are set
 * separately and can disagree. Booleans default to false, ints to 0 and strings to null until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class CarInfoBean {

    private String planNo;
    /**
     * The accessors keep this exact spelling, getOubId and setOubId. Renaming the field means
     * renaming them too.
     */
    private String oubId;

    private String userCardId;///*用户领取内通卡的卡编号*/

    /**
     * Both times are Strings. Nothing checks their format or that enableTime precedes expireTime,
     * so ordering them requires parsing.
     */
    private String enableTime;///*发卡时间*/

    private String expireTime;///*过期时间*/

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getOubId() {
        return oubId;
    }

    public void setOubId(String oubId) {
        this.oubId = oubId;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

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

    private String vehicleId;
    /**
     * Each apply id is paired with a self-apply boolean (cpu, obu, etc). Nothing ties a flag to
     * whether its id is set, so a flag can be true while the id is null.
     */
    private String cpuApplyId;///*CPU2.0判断 1 */

    private boolean selfCpuApply;///*是否自主CPU申请*/
    private String obuApplyId;///*CPU2.0判断 2*/

    private boolean selfObuApply;///*是否自主OBU申请*/
    private String etcApplyId;//*CPU2.0判断 3 */

    private boolean selfEtcApply;//*是否自主ETC申请 */
    /**
     * Any int is accepted here and in obuStatus; an unset value reads 0. The name fields below are
     * not derived from these codes.
     */
    private int cpuStatus;///*是否CPU消失 1认证通过，2认证撤销，5待认证*/
    private int obuStatus;///*是否ECT（内通）消失 1认证通过，2认证撤销，5待认证*/

    private String cpuStatusName;///*cpu卡状态名*/
    private String obuStatusName;///*电子标识状态名*/

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCpuApplyId() {
        return cpuApplyId;
    }

    public void setCpuApplyId(String cpuApplyId) {
        this.cpuApplyId = cpuApplyId;
    }

    /**
     * Boolean accessors use the is prefix, while the setters use set with the same suffix.
     */
    public boolean isSelfCpuApply() {
        return selfCpuApply;
    }

    public void setSelfCpuApply(boolean selfCpuApply) {
        this.selfCpuApply = selfCpuApply;
    }

    public String getObuApplyId() {
        return obuApplyId;
    }

    public void setObuApplyId(String obuApplyId) {
        this.obuApplyId = obuApplyId;
    }

    public boolean isSelfObuApply() {
        return selfObuApply;
    }

    public void setSelfObuApply(boolean selfObuApply) {
        this.selfObuApply = selfObuApply;
    }

    public String getEtcApplyId() {
        return etcApplyId;
    }

    public void setEtcApplyId(String etcApplyId) {
        this.etcApplyId = etcApplyId;
    }

    public boolean isSelfEtcApply() {
        return selfEtcApply;
    }

    public void setSelfEtcApply(boolean selfEtcApply) {
        this.selfEtcApply = selfEtcApply;
    }

    public int getCpuStatus() {
        return cpuStatus;
    }

    public void setCpuStatus(int cpuStatus) {
        this.cpuStatus = cpuStatus;
    }

    public int getObuStatus() {
        return obuStatus;
    }

    public void setObuStatus(int obuStatus) {
        this.obuStatus = obuStatus;
    }

    public String getCpuStatusName() {
        return cpuStatusName;
    }

    public void setCpuStatusName(String cpuStatusName) {
        this.cpuStatusName = cpuStatusName;
    }

    public String getObuStatusName() {
        return obuStatusName;
    }

    public void setObuStatusName(String obuStatusName) {
        this.obuStatusName = obuStatusName;
    }

    /**
     * A String rather than a boolean, so tests must compare text, for example
     * "0".equals(getIsDepartment()). That form also returns false when the value is null.
     */
    private String isDepartment;///*是否部门;0.部门*/

    public String getIsDepartment() {
        return isDepartment;
    }

    public void setIsDepartment(String isDepartment) {
        this.isDepartment = isDepartment;
    }

    private String bankId;
    /**
     * Stored as free text; no values are enforced.
     */
    private String changeFlag;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    private String plateColorName;///*车牌名*/

    public String getPlateColorName() {
        return plateColorName;
    }

    public void setPlateColorName(String plateColorName) {
        this.plateColorName = plateColorName;
    }

    private  String vehTypeName;

    public String getVehTypeName() {
        return vehTypeName;
    }

    public void setVehTypeName(String vehTypeName) {
        this.vehTypeName = vehTypeName;
    }

    private String vehTel;
    public String getVehTel() {
        return vehTel;
    }

    public void setVehTel(String vehTel) {
        this.vehTel = vehTel;
    }

    private String registSource;
    public String getRegistSource() {
        return registSource;
    }

    public void setRegistSource(String registSource) {
        this.registSource = registSource;
    }
}

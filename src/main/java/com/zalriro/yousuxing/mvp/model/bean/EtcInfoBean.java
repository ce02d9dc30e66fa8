/*
 * Wraps a result made of a flag string, a message string and one nested TempDataBean, which
 * carries a large set of owner, user, bank, vehicle and image fields. Both classes are plain
 * holders: private fields, public getters and setters, no validation, no defaults beyond null and
 * 0, and no derived values. Data comes in only through the setters and goes out only through the
 * getters. The outer class shares its TempDataBean by reference rather than copying it. Neither
 * class implements Serializable, unlike several sibling beans.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class EtcInfoBean {

    /**
     * flag and msg are free text; this class never interprets flag, so any test of its value
     * belongs to the caller.
     */
    private String flag;
    private String msg;
    /**
     * tempData is null until setTempData is called, so callers must check it before reading nested
     * fields or they will get a NullPointerException.
     */
    private TempDataBean tempData;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same TempDataBean instance that was stored, so setters called on the result
     * change this bean's data too.
     */
    public TempDataBean getTempData() {
        return tempData;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Replacing tempData detaches the old nested instance from this bean, while other holders of
     * that instance keep it unchanged.
     */
    public void setTempData(TempDataBean tempData) {
        this.tempData = tempData;
    }

    /**
     * Declared static, so a TempDataBean holds no reference to an EtcInfoBean and can be created,
     * passed and kept on its own.
     */
    public static class TempDataBean {

        /**
         * Most fields are Strings, including counts, distances, masses and dates, so any numeric
         * or date use requires parsing by the caller, which must also handle null and empty text.
         */
        private String address;
        /**
         * Several fields, such as approvedCount, engineNum, fileNum, issueDate and vehicleModel,
         * share names with fields of EtcCarFbBean and EtcCarZbBean. The classes share no
         * supertype, so moving data between them means copying each field by hand.
         */
        private String approvedCount;
        private String axisType;
        private String axleCount;
        private String axleDistance;
        /**
         * The bank fields are independent Strings, and nothing ensures they are all set together.
         */
        private String bankAccountNo;
        private String bankId;
        private String bankName;
        private String bankPhone;
        private String bankUserName;
        /**
         * color is an int, not text, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int color;
        private String contact;
        /**
         * createDate and updateDate are never filled in automatically; a setter must be called for
         * each.
         */
        private String createDate;
        /**
         * The three image fields are separate Strings rather than an array or list, so adding a
         * fourth means adding a new field with its own getter and setter.
         */
        private String driverlicensepic1;
        private String driverlicensepic2;
        private String driverlicensepic3;
        private String engineNum;
        private String fileNum;
        private String id;
        private String idCard;
        /**
         * isSpecial is an int, not a boolean, so it may hold any integer, and this class gives no
         * meaning to any particular value.
         */
        private int isSpecial;
        private String issueDate;
        private String maintenanceMass;
        private String outsideDimensions;
        private String ownerIdBackImage;
        private String ownerIdFrontImage;
        private String ownerIdNum;
        /**
         * ownerIdType and userIdType are ints with no range check. ownerIdNum and userIdNum sit
         * beside them as text and are set separately.
         */
        private int ownerIdType;
        private String ownerName;
        private String ownerTel;
        private String permittedTowWeight;
        private String permittedWeight;
        private String postAddress;
        private String registerDate;
        private String signResult;
        /**
         * stepFlag is plain text that nothing here advances or checks.
         */
        private String stepFlag;
        /**
         * tel, ownerTel, bankPhone and contact are four separate Strings, and no setter copies one
         * into another.
         */
        private String tel;
        private String testRecord;
        private String totalMass;
        private String type;
        private String updateDate;
        private String useCharacter;
        private String userAddress;
        private String userIdNum;
        private int userIdType;
        private String userName;
        /**
         * vehClass and vehicleType are distinct fields, each set on its own.
         */
        private String vehClass;
        private String vehicleModel;
        private String vehicleType;
        /**
         * vin is a String with no length or character check.
         */
        private String vin;
        private String wheelCount;

        /**
         * Getters return the stored value unchanged: null for an unset String and 0 for an unset
         * int.
         */
        public String getAddress() {
            return address;
        }

        public String getApprovedCount() {
            return approvedCount;
        }

        public String getAxisType() {
            return axisType;
        }

        public String getAxleCount() {
            return axleCount;
        }

        public String getAxleDistance() {
            return axleDistance;
        }

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public int getColor() {
            return color;
        }

        public String getContact() {
            return contact;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDriverlicensepic1() {
            return driverlicensepic1;
        }

        public String getDriverlicensepic2() {
            return driverlicensepic2;
        }

        public String getDriverlicensepic3() {
            return driverlicensepic3;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public String getFileNum() {
            return fileNum;
        }

        public String getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getMaintenanceMass() {
            return maintenanceMass;
        }

        public String getOutsideDimensions() {
            return outsideDimensions;
        }

        public String getOwnerIdBackImage() {
            return ownerIdBackImage;
        }

        public String getOwnerIdFrontImage() {
            return ownerIdFrontImage;
        }

        public String getOwnerIdNum() {
            return ownerIdNum;
        }

        public int getOwnerIdType() {
            return ownerIdType;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerTel() {
            return ownerTel;
        }

        public String getPermittedTowWeight() {
            return permittedTowWeight;
        }

        public String getPermittedWeight() {
            return permittedWeight;
        }

        public String getPostAddress() {
            return postAddress;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getSignResult() {
            return signResult;
        }

        public String getStepFlag() {
            return stepFlag;
        }

        public String getTel() {
            return tel;
        }

        public String getTestRecord() {
            return testRecord;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public String getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserIdNum() {
            return userIdNum;
        }

        public int getUserIdType() {
            return userIdType;
        }

        public String getUserName() {
            return userName;
        }

        public String getVehClass() {
            return vehClass;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVin() {
            return vin;
        }

        public String getWheelCount() {
            return wheelCount;
        }

        /**
         * Setters assign without checks, so null, empty or badly formatted input is kept exactly
         * as passed.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setApprovedCount(String approvedCount) {
            this.approvedCount = approvedCount;
        }

        public void setAxisType(String axisType) {
            this.axisType = axisType;
        }

        public void setAxleCount(String axleCount) {
            this.axleCount = axleCount;
        }

        public void setAxleDistance(String axleDistance) {
            this.axleDistance = axleDistance;
        }

        public void setBankAccountNo(String bankAccountNo) {
            this.bankAccountNo = bankAccountNo;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public void setBankUserName(String bankUserName) {
            this.bankUserName = bankUserName;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDriverlicensepic1(String driverlicensepic1) {
            this.driverlicensepic1 = driverlicensepic1;
        }

        public void setDriverlicensepic2(String driverlicensepic2) {
            this.driverlicensepic2 = driverlicensepic2;
        }

        public void setDriverlicensepic3(String driverlicensepic3) {
            this.driverlicensepic3 = driverlicensepic3;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public void setFileNum(String fileNum) {
            this.fileNum = fileNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setMaintenanceMass(String maintenanceMass) {
            this.maintenanceMass = maintenanceMass;
        }

        public void setOutsideDimensions(String outsideDimensions) {
            this.outsideDimensions = outsideDimensions;
        }

        public void setOwnerIdBackImage(String ownerIdBackImage) {
            this.ownerIdBackImage = ownerIdBackImage;
        }

        public void setOwnerIdFrontImage(String ownerIdFrontImage) {
            this.ownerIdFrontImage = ownerIdFrontImage;
        }

        public void setOwnerIdNum(String ownerIdNum) {
            this.ownerIdNum = ownerIdNum;
        }

        public void setOwnerIdType(int ownerIdType) {
            this.ownerIdType = ownerIdType;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerTel(String ownerTel) {
            this.ownerTel = ownerTel;
        }

        public void setPermittedTowWeight(String permittedTowWeight) {
            this.permittedTowWeight = permittedTowWeight;
        }

        public void setPermittedWeight(String permittedWeight) {
            this.permittedWeight = permittedWeight;
        }

        public void setPostAddress(String postAddress) {
            this.postAddress = postAddress;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public void setSignResult(String signResult) {
            this.signResult = signResult;
        }

        public void setStepFlag(String stepFlag) {
            this.stepFlag = stepFlag;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTestRecord(String testRecord) {
            this.testRecord = testRecord;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserIdNum(String userIdNum) {
            this.userIdNum = userIdNum;
        }

        public void setUserIdType(int userIdType) {
            this.userIdType = userIdType;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVehClass(String vehClass) {
            this.vehClass = vehClass;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setWheelCount(String wheelCount) {
            this.wheelCount = wheelCount;
        }
    }
}

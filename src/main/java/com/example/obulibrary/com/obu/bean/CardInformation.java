/*
 * Carries card and vehicle details as strings that default to "", plus a numeric balance and a
 * separate raw string field, strFile0015. Values are only stored and returned; no decoding happens
 * in this class.
 */
package com.example.obulibrary.com.obu.bean;

/**
 * 透传接口，读取并解析环保OBU设备中0015号文件的车辆信息
 */
public class CardInformation {

    private String cardid = "";

    private String cardType = ""; //卡片类型

    private String cardVersion = "";   //卡片版本号

    private String provider = "";  //ASCII码

    private String signedDate = "";

    private String expireddate = "";

    /**
     * The capitalised fields are assigned in their setters without "this.", which works because
     * each parameter name differs from its field in case.
     */
    private String VehicleNumber = "";

    private String  UserType = ""; //用户类型

    private String   PlateColor = ""; //车牌颜色

    private String VehicleMode = "";

    /**
     * Set and read through its own accessors, but left out of toString.
     */
    private String strFile0015 = "";

    /**
     * A boxed Long with no initial value, so it is null until setBalance runs; unboxing
     * getBalance() into a long before that throws NullPointerException.
     */
    private Long Balance;

    public String getStrFile0015() {
        return strFile0015;
    }

    public void setStrFile0015(String strFile0015) {
        this.strFile0015 = strFile0015;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public String getExpireddate() {
        return expireddate;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public String  getUserType() {
        return UserType;
    }

    public String  getPlateColor() {
        return PlateColor;
    }

    public String  getVehicleMode() {
        return VehicleMode;
    }

    public Long getBalance() {
        return Balance;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public void setExpireddate(String expireddate) {
        this.expireddate = expireddate;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setPlateColor(String plateColor) {
        PlateColor = plateColor;
    }

    public void setVehicleMode(String vehicleMode) {
        VehicleMode = vehicleMode;
    }

    public void setBalance(Long balance) {
        Balance = balance;
    }

    @Override
    public String toString() {
        // Prints every field except strFile0015; an unset Balance shows as "null".
        return "CardInformation [cardid=" + cardid + ", cardType=" + cardType + ", cardVersion=" + cardVersion
                + ", provider=" + provider + ", signedDate=" + signedDate + ", expireddate=" + expireddate
                + ", VehicleNumber=" + VehicleNumber + ", UserType=" + UserType
                + ", PlateColor=" + PlateColor + ", VehicleMode=" + VehicleMode
              +", Balance="+Balance
                +"]";
    }

}

/*
 * Keeps basic card details as eleven private strings reached only through getters and setters,
 * with no checks or conversions. Balance, dates and type codes are all text, so callers do any
 * parsing or arithmetic themselves. toString reports every field, in an order that differs from
 * the getters.
 */
package com.aldaria.etcble.bean;

/**
 * 卡片基本信息对象
 */
public class CardInformation {
	/** OBU卡号 */
	private String CardId;
	/** OBU卡类型 */
	private String CardType;
	/** OBU卡网络版本 */
	private String CardVersion;
	/** 供应商 */
	private String Provider;
	/** 签发日期 */
	private String SignedDate;
	/** 有效期 */
	private String ExpiredDate;
	/** 车牌号 */
	private String VehicleNumber;
	/** 用户类型 */
	private String UserType;
	/** 车牌颜色 */
	private String PlateColor;
	/** 车辆型号 */
	private String VehicleMode;
	/** 余额 */
	private String Balance;

	/**
	 * Balance is a string, so no numeric meaning or unit is enforced here.
	 */
	public String getBalance() {
		return Balance;
	}

	public String getCardId() {
		return CardId;
	}

	public String getCardType() {
		return CardType;
	}

	public String getCardVersion() {
		return CardVersion;
	}

	public String getExpiredDate() {
		return ExpiredDate;
	}

	public String getPlateColor() {
		return PlateColor;
	}

	public String getProvider() {
		return Provider;
	}

	public String getSignedDate() {
		return SignedDate;
	}

	public String getUserType() {
		return UserType;
	}

	public String getVehicleMode() {
		return VehicleMode;
	}

	public String getVehicleNumber() {
		return VehicleNumber;
	}

	/**
	 * The parameter is lowercase and the field capitalised, which is why the bare name Balance
	 * reaches the field without this; giving the parameter the field's exact name would turn this
	 * line into a self-assignment that leaves the field unchanged.
	 */
	public void setBalance(String balance) {
		Balance = balance;
	}

	public void setCardId(String cardId) {
		CardId = cardId;
	}

	public void setCardType(String cardType) {
		CardType = cardType;
	}

	public void setCardVersion(String cardVersion) {
		CardVersion = cardVersion;
	}

	public void setExpiredDate(String expiredDate) {
		ExpiredDate = expiredDate;
	}

	public void setPlateColor(String plateColor) {
		PlateColor = plateColor;
	}

	public void setProvider(String provider) {
		Provider = provider;
	}

	public void setSignedDate(String signedDate) {
		SignedDate = signedDate;
	}

	public void setUserType(String userType) {
		UserType = userType;
	}

	public void setVehicleMode(String vehicleMode) {
		VehicleMode = vehicleMode;
	}

	public void setVehicleNumber(String vehicleNumber) {
		VehicleNumber = vehicleNumber;
	}

	@Override
	public String toString() {
		// Fields never set appear as null, because concatenation turns a null reference into that
		// word.
		return "CardInformation [CardId=" + CardId + ", CardType=" + CardType + ", CardVersion=" + CardVersion
				+ ", Provider=" + Provider + ", SignedDate=" + SignedDate + ", ExpiredDate=" + ExpiredDate
				+ ", VehicleNumber=" + VehicleNumber + ", UserType=" + UserType + ", PlateColor=" + PlateColor
				+ ", VehicleMode=" + VehicleMode + ", Balance=" + Balance + "]";
	}

}

/*
 * Carries a card's identity, vehicle and balance details as a mutable bean filled by setters. All
 * text fields start empty, but balance is a Long with no default, so it stays null until
 * setBalance is called and must be null-checked before unboxing. toString covers every field
 * except extraInfo.
 */
package app.card.model;

public class CardInformation {
	private String cardId = "";
	private String cardType = "";
	private String cardVersion = "";
	private String provider = "";
	private String signedDate = "";
	private String expiredDate = "";
	private String vehicleNumber = "";
	private String userType = "";
	private String plateColor = "";
	private String vehicleMode = "";
	/**
	 * Boxed and uninitialized: unboxing it to long before setBalance runs throws a
	 * NullPointerException, and toString shows it as null.
	 */
	private Long balance;
	/**
	 * Left out of toString, so it never appears in logged card summaries.
	 */
	private String extraInfo = "";
	
	public Long getBalance() {
		return balance;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCardVersion() {
		return cardVersion;
	}

	public String getCardId() {
		return cardId;
	}

	public String getExpiredDate() {
		return expiredDate;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getProvider() {
		return provider;
	}

	public String getSignedDate() {
		return signedDate;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getUserType() {
		return userType;
	}

	public String getVehicleMode() {
		return vehicleMode;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	/**
	 * Accepts null, which puts the field back into its unset state.
	 */
	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCardVersion(String cardVersion) {
		this.cardVersion = cardVersion;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}

	public void setPlateColor(String plateColor) {
		this.plateColor = plateColor;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setSignedDate(String signedDate) {
		this.signedDate = signedDate;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setVehicleMode(String vehicleMode) {
		this.vehicleMode = vehicleMode;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	/**
	 * Labels differ in case from the field names (cardid, expireddate, VehicleNumber), so anything
	 * matching this text must use these exact labels.
	 */
	public String toString() {
		return "CardInformation [" +
				"cardid=" + this.cardId + ", " +
				"cardType=" + this.cardType + ", " +
				"cardVersion=" + this.cardVersion + ", " +
				"provider=" + this.provider + ", " +
				"signedDate=" + this.signedDate + ", " +
				"expireddate=" + this.expiredDate + ", " +
				"VehicleNumber=" + this.vehicleNumber + ", " +
				"UserType=" + this.userType + ", " +
				"PlateColor=" + this.plateColor + ", " +
				"VehicleMode=" + this.vehicleMode + ", " +
				"Balance=" + this.balance + "]";
	}
	
}

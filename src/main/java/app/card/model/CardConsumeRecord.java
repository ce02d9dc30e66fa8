/*
 * Holds one consumption record as fourteen text fields that callers fill through setters and read
 * through getters. No field is parsed, converted or checked here, so each getter returns exactly
 * the string last stored. Every field starts as an empty string, so a record that was never filled
 * yields empty strings rather than null. toString prints all fields in declaration order for
 * logging.
 */
package app.card.model;

public class CardConsumeRecord {

	/**
	 * Because of the empty-string default, getters return null only if a caller explicitly passed
	 * null to the matching setter.
	 */
	private String applicationId = "";
	private String recordLength = "";
	private String applicationLockFlag = "";
	private String tollRoadNetworkId = "";
	private String tollStationId = "";
	private String tollLaneId = "";
	/**
	 * Stored as text exactly as given; any conversion to a number or time is left to whoever reads
	 * it.
	 */
	private String timeUnix = "";
	private String vehicleModel = "";
	private String passStatus = "";
	private String reserve1 = "";
	private String staffNo = "";
	private String mtcSequenceNo = "";
	private String vehicleNumber = "";
	private String reserve2 = "";

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	/**
	 * Leaves every field at its empty-string default; values are filled in afterwards, one setter
	 * at a time.
	 */
	public CardConsumeRecord() {
		
	}
	
	public String getApplicationId() {
		return applicationId;
	}

	public String getApplicationLockFlag() {
		return applicationLockFlag;
	}

	public String getMtcSequenceNo() {
		return mtcSequenceNo;
	}

	public String getPassStatus() {
		return passStatus;
	}

	public String getRecordLength() {
		return recordLength;
	}

	public String getReserve1() {
		return reserve1;
	}

	public String getReserve2() {
		return reserve2;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public String getTimeUnix() {
		return timeUnix;
	}

	public String getTollLaneId() {
		return tollLaneId;
	}

	public String getTollRoadNetworkId() {
		return tollRoadNetworkId;
	}

	public String getTollStationId() {
		return tollStationId;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setApplicationLockFlag(String applicationLockFlag) {
		this.applicationLockFlag = applicationLockFlag;
	}

	public void setMtcSequenceNo(String mtcSequenceNo) {
		this.mtcSequenceNo = mtcSequenceNo;
	}

	public void setPassStatus(String passStatus) {
		this.passStatus = passStatus;
	}

	public void setRecordLength(String recordLength) {
		this.recordLength = recordLength;
	}

	public void setReserve1(String reserve1) {
		this.reserve1 = reserve1;
	}

	public void setReserve2(String reserve2) {
		this.reserve2 = reserve2;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public void setTimeUnix(String timeUnix) {
		this.timeUnix = timeUnix;
	}

	public void setTollLaneId(String tollLaneId) {
		this.tollLaneId = tollLaneId;
	}

	public void setTollRoadNetworkId(String tollRoadNetworkId) {
		this.tollRoadNetworkId = tollRoadNetworkId;
	}

	public void setTollStationId(String tollStationId) {
		this.tollStationId = tollStationId;
	}

	@Override
	public String toString() {
		// Includes both reserve fields, and an unset field prints as nothing after its equals
		// sign, e.g. staffNo= when it was never set.
		return "CardConsumeRecord [applicationId=" + applicationId
				+ ", recordLength=" + recordLength + ", applicationLockFlag="
				+ applicationLockFlag + ", tollRoadNetworkId="
				+ tollRoadNetworkId + ", tollStationId=" + tollStationId
				+ ", tollLaneId=" + tollLaneId + ", timeUnix=" + timeUnix
				+ ", vehicleModel=" + vehicleModel + ", passStatus="
				+ passStatus + ", reserve1=" + reserve1 + ", staffNo="
				+ staffNo + ", mtcSequenceNo=" + mtcSequenceNo
				+ ", vehicleNumber=" + vehicleNumber + ", reserve2=" + reserve2
				+ "]";
	}

}

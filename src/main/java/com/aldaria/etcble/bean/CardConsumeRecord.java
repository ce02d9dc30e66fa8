/*
 * Holds one consume record as fourteen string fields, each public and each with a getter and
 * setter, so callers may use either access path. No value is parsed, converted or checked: a
 * setter stores its argument as given, null included, and the getter returns that same reference.
 * toString prints every field, but in its own order, starting with applicationId and recordLength,
 * not in declaration order.
 */
package com.aldaria.etcble.bean;

/**
 * 消费记录对象
 */
public class CardConsumeRecord {
	/** 应用标识 */
	public String applicationId;
	/** 应用锁定标志 */
	public String applicationLockFlag;
	/** 最后圈存交易序号 */
	public String mtcSequenceNo;
	/** 通行状态 */
	public String passStatus;
	/** 记录长度 */
	public String recordLength;
	/** 保留 */
	public String reserve1;
	/** 保留 */
	public String reserve2;
	/** 工号 */
	public String staffNo;
	/** 交易时间 */
	public String timeUnix;
	/** 收费站车道号 */
	public String tollLaneId;
	/** 路网代码 */
	public String tollRoadNetworkId;
	/** 收费站编号 */
	public String tollStationId;
	/** 车辆类型 */
	public String vehicleModel;
	/** 车牌号码和车牌颜色 */
	public String vehicleNumber;

	/**
	 * Reads the public field itself, so a value assigned directly to applicationId, without the
	 * setter, is returned here too.
	 */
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

	/**
	 * Stores the time as text; nothing here turns it into a number or date, so its format is
	 * whatever the caller passes in.
	 */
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

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	/**
	 * Plate number and plate colour share this one string; the setter does not split or check
	 * them.
	 */
	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	@Override
	public String toString() {
		// String concatenation prints an unset field as the word null rather than leaving it out,
		// so a partly filled record still shows all fourteen keys.
		return "CardConsumeRecord [applicationId=" + applicationId + ", recordLength=" + recordLength
				+ ", applicationLockFlag=" + applicationLockFlag + ", tollRoadNetworkId=" + tollRoadNetworkId
				+ ", tollStationId=" + tollStationId + ", tollLaneId=" + tollLaneId + ", timeUnix=" + timeUnix
				+ ", vehicleModel=" + vehicleModel + ", passStatus=" + passStatus + ", reserve1=" + reserve1
				+ ", staffNo=" + staffNo + ", mtcSequenceNo=" + mtcSequenceNo + ", vehicleNumber=" + vehicleNumber
				+ ", reserve2=" + reserve2 + "]";
	}

}

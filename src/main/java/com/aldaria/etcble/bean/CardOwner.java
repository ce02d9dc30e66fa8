/*
 * Keeps five owner details as public strings with plain getters and setters, so values can be
 * written either way and nothing is validated. toString prints all five, staffId before ownerName,
 * which differs from declaration order.
 */
package com.aldaria.etcble.bean;

/**
 * 卡主对象
 */
public class CardOwner {
	/** 车主标识 */
	public String ownerId;
	/** 车主证件号码/营业执照 */
	public String ownerLicenseNumber;
	/** 车主证件类型 */
	public String ownerLicenseType;
	/** 车主姓名 */
	public String ownerName;
	/** 职工标识 */
	public String staffId;

	public String getOwnerId() {
		return ownerId;
	}

	public String getOwnerLicenseNumber() {
		return ownerLicenseNumber;
	}

	public String getOwnerLicenseType() {
		return ownerLicenseType;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerLicenseNumber(String ownerLicenseNumber) {
		this.ownerLicenseNumber = ownerLicenseNumber;
	}

	public void setOwnerLicenseType(String ownerLicenseType) {
		this.ownerLicenseType = ownerLicenseType;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	@Override
	public String toString() {
		// An unset field prints as null instead of being skipped.
		return "CardOwner [ownerId=" + ownerId + ", staffId=" + staffId + ", ownerName=" + ownerName
				+ ", ownerLicenseNumber=" + ownerLicenseNumber + ", ownerLicenseType=" + ownerLicenseType + "]";
	}

}

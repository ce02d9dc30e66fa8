/*
 * Keeps seven system-information values as public strings with plain getters and setters; no value
 * is decoded, compared or validated. Field names match PROG_GetESAMSysInfo in WJStructBean one for
 * one, but nothing in this class converts those bytes into these strings.
 */
package com.aldaria.etcble.bean;

/** 
 * @Description: ESAM系统信息信息对象
 */
public class ESAMSysInfo {
	/** 发行商标识 */
	public String contractProvider;
	/** 合同类型 */
	public String contractType;
	/** 合同版本 */
	public String contractVersion;
	/** 合同序列号 */
	public String contractSerialNumber;
	/** 合同签署日期 */
	public String contractSignedDate;
	/** 合同过期日期 */
	public String contractExpiredDate;
	/** 合同篡改标志 */
	public String tamperFlag;

	public String getContractExpiredDate() {
		return contractExpiredDate;
	}

	public String getContractProvider() {
		return contractProvider;
	}

	public String getContractSerialNumber() {
		return contractSerialNumber;
	}

	public String getContractSignedDate() {
		return contractSignedDate;
	}

	public String getContractType() {
		return contractType;
	}

	public String getContractVersion() {
		return contractVersion;
	}

	/**
	 * Returns the flag as stored text; no interpretation of what the flag's values mean happens
	 * here.
	 */
	public String getTamperFlag() {
		return tamperFlag;
	}

	/**
	 * Dates are plain strings, so nothing compares the expiry date against the signed date or the
	 * current time.
	 */
	public void setContractExpiredDate(String contractExpiredDate) {
		this.contractExpiredDate = contractExpiredDate;
	}

	public void setContractProvider(String contractProvider) {
		this.contractProvider = contractProvider;
	}

	public void setContractSerialNumber(String contractSerialNumber) {
		this.contractSerialNumber = contractSerialNumber;
	}

	public void setContractSignedDate(String contractSignedDate) {
		this.contractSignedDate = contractSignedDate;
	}

	public void setContractType(String contractType) {
		this.contractType = contractType;
	}

	public void setContractVersion(String contractVersion) {
		this.contractVersion = contractVersion;
	}

	public void setTamperFlag(String tamperFlag) {
		this.tamperFlag = tamperFlag;
	}

	@Override
	public String toString() {
		// Prints all seven fields in declaration order, with null for any that were never set.
		return "ESAMSysInfo [contractProvider=" + contractProvider + ", contractType=" + contractType
				+ ", contractVersion=" + contractVersion + ", contractSerialNumber=" + contractSerialNumber
				+ ", contractSignedDate=" + contractSignedDate + ", contractExpiredDate=" + contractExpiredDate
				+ ", tamperFlag=" + tamperFlag + "]";
	}

}

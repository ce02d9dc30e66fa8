/*
 * Holds eight device details as public strings with capitalised names and plain accessors that
 * store and return values unchanged. Battery and Version stay text, so no range or format is
 * checked here.
 */
package com.aldaria.etcble.bean;

/**
 * 设备基本信息对象
 */
public class DeviceInformation {
	/** 设备名称 */
	public String DevName;
	/** 设备地址 */
	public String DevAddress;
	/** OBUMAC */
	public String OBUMAC;
	/** verId */
	public String VerId;
	/** 版本号 */
	public String Version;
	/** 电量 */
	public String Battery;
	/** 设备序列号 */
	public String Sn;
	/** se板ID号 */
	public String SE;

	public String getBattery() {
		return Battery;
	}

	public String getDevAddress() {
		return DevAddress;
	}

	public String getDevName() {
		return DevName;
	}

	public String getOBUMAC() {
		return OBUMAC;
	}

	public String getSE() {
		return SE;
	}

	public String getSn() {
		return Sn;
	}

	public String getVerId() {
		return VerId;
	}

	public String getVersion() {
		return Version;
	}

	public void setBattery(String battery) {
		Battery = battery;
	}

	public void setDevAddress(String devAddress) {
		DevAddress = devAddress;
	}

	public void setDevName(String devName) {
		DevName = devName;
	}

	/**
	 * The parameter is spelled oBUMAC, unlike the field OBUMAC, so the bare field name assigns
	 * without this.
	 */
	public void setOBUMAC(String oBUMAC) {
		OBUMAC = oBUMAC;
	}

	public void setSE(String sE) {
		SE = sE;
	}

	public void setSn(String sn) {
		Sn = sn;
	}

	public void setVerId(String verId) {
		VerId = verId;
	}

	public void setVersion(String version) {
		Version = version;
	}

	@Override
	public String toString() {
		// Prints all eight fields in declaration order; unset ones show as null.
		return "DeviceInformation [DevName=" + DevName + ", DevAddress=" + DevAddress + ", OBUMAC=" + OBUMAC
				+ ", VerId=" + VerId + ", Version=" + Version + ", Battery=" + Battery + ", Sn=" + Sn + ", SE=" + SE
				+ "]";
	}

}

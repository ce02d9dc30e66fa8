/*
 * Describes a connected device by manufacturer, channel type and device id, plus a flag for
 * whether it is an OBU; the text fields start null and the flag starts false.
 */
package app.card.model;

public class DeviceInfo {

	private String manufacturer;
	private String channelType;
	private String deviceId;
	/**
	 * Read through isObu and written through setObu, following the boolean accessor naming.
	 */
	private boolean isObu = false; 
	
	public String getChannelType() {
		return channelType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public boolean isObu() {
		return isObu;
	}

	
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setObu(boolean isObu) {
		this.isObu = isObu;
	}

	public String toString() {
		return "DeviceInfo{" +
				"isOBU=" + this.isObu + ", " +
				"Manufacturer='" + this.manufacturer + "', " +
				"channeltype=" + this.channelType + ", " +
				"deviceID='" + this.deviceId + "'" + 
				"}";
	}
}

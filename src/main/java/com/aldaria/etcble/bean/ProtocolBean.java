/*
 * Carries four private int settings behind plain accessors, each defaulting to 0 until set. isTLV
 * and isTPDU are ints rather than booleans, so any int value is stored as given.
 */
package com.aldaria.etcble.bean;

/**
 * 协议对象
 * 
 */
public class ProtocolBean {
	private int BleLargePackDataLen;
	private int protocolType;
	private int isTLV;
	private int isTPDU;

	public int getBleLargePackDataLen() {
		return BleLargePackDataLen;
	}

	/**
	 * Returns the stored int unchanged; no mapping to true or false is done here.
	 */
	public int getIsTLV() {
		return isTLV;
	}

	public int getIsTPDU() {
		return isTPDU;
	}

	public int getProtocolType() {
		return protocolType;
	}

	public void setBleLargePackDataLen(int bleLargePackDataLen) {
		BleLargePackDataLen = bleLargePackDataLen;
	}

	public void setIsTLV(int isTLV) {
		this.isTLV = isTLV;
	}

	public void setIsTPDU(int isTPDU) {
		this.isTPDU = isTPDU;
	}

	public void setProtocolType(int protocolType) {
		this.protocolType = protocolType;
	}

	@Override
	public String toString() {
		return "ProtocolBean{" + "BleLargePackDataLen=" + BleLargePackDataLen + ", protocolType=" + protocolType
				+ ", isTLV=" + isTLV + ", isTPDU=" + isTPDU + '}';
	}

}

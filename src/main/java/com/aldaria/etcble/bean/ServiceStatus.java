/*
 * Pairs an int status code with a text message; with no toString override, printing one shows only
 * the default Object form.
 */
package com.aldaria.etcble.bean;

/**
 * 服务状态信息对象
 */
public class ServiceStatus {
	/** 状态代码 */
	public int ServiceCode;
	/** 状态信息 */
	public String ServiceInfo;

	public int getServiceCode() {
		return ServiceCode;
	}

	public String getServiceInfo() {
		return ServiceInfo;
	}

	public void setServiceCode(int serviceCode) {
		ServiceCode = serviceCode;
	}

	public void setServiceInfo(String serviceInfo) {
		ServiceInfo = serviceInfo;
	}

}

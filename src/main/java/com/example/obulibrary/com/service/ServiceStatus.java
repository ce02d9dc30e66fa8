package com.example.obulibrary.com.service;

/**
 * The result OBUManager hands its callbacks: the same code, data and message as the Bluetooth
 * SDK's result, under this library's package.
 */
public class ServiceStatus extends com.aldaria.etcble.bean.XjJt.ServiceStatus {
}

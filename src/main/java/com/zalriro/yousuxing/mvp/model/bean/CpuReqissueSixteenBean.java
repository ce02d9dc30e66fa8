/*
 * Serializable holder for six strings: localSystem, userName, userFlag, userIDNum, userIDType and
 * mac. Each is set and read with no checks or formatting.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class CpuReqissueSixteenBean implements Serializable {

    private String localSystem;
    private String userName;
    private String userFlag;

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getLocalSystem() {
        return localSystem;
    }

    public void setLocalSystem(String localSystem) {
        this.localSystem = localSystem;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIDNum() {
        return userIDNum;
    }

    public void setUserIDNum(String userIDNum) {
        this.userIDNum = userIDNum;
    }

    public String getUserIDType() {
        return userIDType;
    }

    public void setUserIDType(String userIDType) {
        this.userIDType = userIDType;
    }

    /**
     * The value is stored and returned as given. Nothing here computes or verifies it.
     */
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * These fields are declared after the accessors that use them. Java allows members in any
     * order within a class body, so the placement has no effect.
     */
    private String userIDNum;
    private String userIDType;
    private String mac;
}

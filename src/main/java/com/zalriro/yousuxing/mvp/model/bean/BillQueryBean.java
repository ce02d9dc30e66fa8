/*
 * Holds one bill query result: a user name, vehicle id, cpu and obu ids, a statistics time and
 * three amount strings. Each value has a getter and setter and no logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BillQueryBean {

    private String userName;
    /**
     * Unlike the String ids, this is typed Object. Whatever was assigned comes back unchanged, so
     * callers must check its type before casting.
     */
    private Object vehicleId;
    private String statisticsTime;
    /**
     * The amounts are separate Strings with no total computed here. Summing them requires parsing
     * each one and handling null or non-numeric text.
     */
    private String tollAmount;
    private String otherSceneAmount;
    private String otherAmount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Object vehicleId) {
        this.vehicleId = vehicleId;
    }
    private String cpuId;
    public String getCpuId() {
        return cpuId;
    }
    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }
    private String obuId;
    public String getObuId() {
        return obuId;
    }
    public void setObuId(String obuId) {
        this.obuId = obuId;
    }


    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public String getTollAmount() {
        return tollAmount;
    }

    public void setTollAmount(String tollAmount) {
        this.tollAmount = tollAmount;
    }

    public String getOtherSceneAmount() {
        return otherSceneAmount;
    }

    public void setOtherSceneAmount(String otherSceneAmount) {
        this.otherSceneAmount = otherSceneAmount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }
}

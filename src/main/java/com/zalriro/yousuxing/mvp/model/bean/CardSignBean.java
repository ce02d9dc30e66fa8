/*
 * Serializable holder for a vehicle plate and its cpu and obu card details: ids, start and end
 * times as strings, remaining-day counts and an isCpu flag. Nothing here computes the surplus days
 * from the end times. Each count is whatever was set, so it can disagree with cardEndTime or
 * obuEndTime. No serialVersionUID is declared, so Java serialization derives one from the class
 * structure, and changing fields can make earlier serialized instances unreadable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class CardSignBean implements Serializable {
    private String plateNum;

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }


    private String plateColor;

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    private String plateColorName;

    public String getPlateColorName() {
        return plateColorName;
    }

    public void setPlateColorName(String plateColorName) {
        this.plateColorName = plateColorName;
    }
    private String vehTypeName;

    public String getVehTypeName() {
        return vehTypeName;
    }

    public void setVehTypeName(String vehTypeName) {
        this.vehTypeName = vehTypeName;
    }
    private String cpuId;//*CPU卡的CPU卡号 */
    private String cardStartTime;//*CPU卡启用时间*/
    private String cardEndTime;//*CPU卡过期*/

    /**
     * An int that reads 0 when never set. A zero count cannot be told apart from a missing one.
     */
    private int cardSurplusDay;///*        CPU卡剩余天数*/
    private String obuId;//*        OBU卡的OBU卡号 */
    private String obuStartTime;///*        OBU启用时间*/

    private String obuEndTime;///*        OBU卡过期*/
    private int obuSurplusDay;//*          OBU卡剩余天数 */
    /**
     * The accessors are isCpu() and setCpu(boolean), so the bean-style property name is cpu while
     * the field is named isCpu.
     */
    private boolean isCpu;///*是否CPU;有duoOBU，多CPU等情况*/

    public String getCpuId() {
        return cpuId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }


    public String getCardStartTime() {
        return cardStartTime;
    }

    public void setCardStartTime(String cardStartTime) {
        this.cardStartTime = cardStartTime;
    }

    public String getCardEndTime() {
        return cardEndTime;
    }

    public void setCardEndTime(String cardEndTime) {
        this.cardEndTime = cardEndTime;
    }

    public int getCardSurplusDay() {
        return cardSurplusDay;
    }

    public void setCardSurplusDay(int cardSurplusDay) {
        this.cardSurplusDay = cardSurplusDay;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getObuStartTime() {
        return obuStartTime;
    }

    public void setObuStartTime(String obuStartTime) {
        this.obuStartTime = obuStartTime;
    }

    public String getObuEndTime() {
        return obuEndTime;
    }

    public void setObuEndTime(String obuEndTime) {
        this.obuEndTime = obuEndTime;
    }

    public int getObuSurplusDay() {
        return obuSurplusDay;
    }

    public void setObuSurplusDay(int obuSurplusDay) {
        this.obuSurplusDay = obuSurplusDay;
    }

    public boolean isCpu() {
        return isCpu;
    }

    /**
     * The parameter is named cpu and does not shadow the field, so the assignment needs no this
     * prefix.
     */
    public void setCpu(boolean cpu) {
        isCpu = cpu;
    }
}

/*
 * Holds nine text fields describing a registered vehicle and its holder, with plain getters and
 * setters and no checks. It implements Serializable but declares no serialVersionUID, so the id is
 * computed from the class. Adding or renaming a field changes that id, and copies serialized
 * before the change then fail to load.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class EtcCarZbBean implements Serializable {
    /**
     * 车辆识别代码
     */
    private String identification;

    /**
     * 号牌号码
     */
    private String plateNo;

    /**
     * 使用性质
     */
    private String useCharacter;

    /**
     * 发动机号
     */
    private String engineNum;

    /**
     * 车辆型号
     */
    private String vehicleModel;

    /**
     * 所有人
     */
    private String holder;

    /**
     * 发证日期
     */
    private String issueDate;

    /**
     * 车辆类型
     */
    private String vehicleType;

    /**
     * 注册日期
     */
    private String registerDate;

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * plateNo and identification are set independently, so nothing here checks that they belong to
     * the same vehicle.
     */
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    /**
     * issueDate and registerDate are kept as text, so no date format is enforced and comparing
     * them means parsing both first.
     */
    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }
}

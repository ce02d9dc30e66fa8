/*
 * Wraps a reactivation request: an EntityBean with the vehicle and device identifiers, plus sign,
 * signType and ts strings kept beside it. All values come in through setters and are returned
 * unchanged. The class builds no signature, timestamp or random value itself, so a caller has to
 * fill every field, and any field left unset reads as null.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Only the nested EntityBean implements Serializable. The outer wrapper does not, so Java
 * serialization of a ReactiviateEntity throws NotSerializableException.
 */
public class ReactiviateEntity {
    private EntityBean entity;
    private String sign;
    private String signType;
    /**
     * ts is a String, not a number, so it is stored in whatever text form the caller passes.
     */
    private String ts;

    public EntityBean getEntity() {
        return entity;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getTs() {
        return ts;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public static class EntityBean implements Serializable {

        private String id;
        private String obuId;
        /**
         * random is kept as text exactly as set; nothing here generates or checks it.
         */
        private String random;
        private String vehColorId;
        private String vehicleNo;

        public String getId() {
            return id;
        }

        public String getObuId() {
            return obuId;
        }

        public String getRandom() {
            return random;
        }

        public String getVehColorId() {
            return vehColorId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObuId(String obuId) {
            this.obuId = obuId;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public void setVehColorId(String vehColorId) {
            this.vehColorId = vehColorId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }
}

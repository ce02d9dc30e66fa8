/*
 * Holds a code, a nested entity, a signature, its type and a timestamp string, with the single
 * signResult value kept apart in the nested EntityBean.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BankQueryBean {

    private String code;
    /**
     * Null until setEntity is called, so calling getEntity().getSignResult() before that throws
     * NullPointerException.
     */
    private EntityBean entity;
    private String sign;
    private String signType;
    private String ts;

    public String getCode() {
        return code;
    }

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

    public void setCode(String code) {
        this.code = code;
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

    /**
     * Static nested, so it can be created on its own without a BankQueryBean instance.
     */
    public static class EntityBean {

        private String signResult;

        public String getSignResult() {
            return signResult;
        }

        public void setSignResult(String signResult) {
            this.signResult = signResult;
        }
    }
}

/*
 * Holds nine values as plain mutable state: five strings and four ints, each with a get and a set
 * method that touch only their own field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class CorrelatedCardListBean {
    private String cardId;
    /**
     * cardtype and its text form cardtypeStr are independent fields, as are plateColor and
     * plateNumColor. Setting the int never rewrites the string or the reverse, so they can
     * disagree.
     */
    private int cardtype;
    private String cardtypeStr;
    private String issuerName;
    private int plateColor;
    private String plateNum;
    private String plateNumColor;
    /**
     * The int fields read as 0 until set and the strings as null. The class is not Serializable,
     * so it cannot pass through Java object streams as it stands.
     */
    private int status;
    private int userType;

    public String getCardId() {
        return cardId;
    }

    public int getCardtype() {
        return cardtype;
    }

    public String getCardtypeStr() {
        return cardtypeStr;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPlateNumColor() {
        return plateNumColor;
    }

    public int getStatus() {
        return status;
    }

    public int getUserType() {
        return userType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public void setCardtypeStr(String cardtypeStr) {
        this.cardtypeStr = cardtypeStr;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPlateNumColor(String plateNumColor) {
        this.plateNumColor = plateNumColor;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

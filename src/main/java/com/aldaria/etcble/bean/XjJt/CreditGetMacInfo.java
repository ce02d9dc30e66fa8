/*
 * Plain mutable holder for the inputs and outputs of one credit-and-MAC step: card ID, balance,
 * credit amount, card transaction serial number, random value, MAC, algorithm and key. It has no
 * logic: every member is a direct getter or setter, every value except credit is a string, and
 * nothing is checked when set.
 */
package com.aldaria.etcble.bean.XjJt;

public class CreditGetMacInfo {

    private String algorithm;
    private String balance;
    private String cardID;
    /**
     * Credit is the only numeric field and reads as 0 until set, while the string fields read as
     * null.
     */
    private int credit;
    private String IccTradeSerialNum;
    private String mac;
    private String random;
    private String secretKey;

    public String getAlgorithm() {
        return algorithm;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardID() {
        return cardID;
    }

    public int getCredit() {
        return credit;
    }

    public String getIccTradeSerialNum() {
        return IccTradeSerialNum;
    }

    public String getMac() {
        return mac;
    }

    public String getRandom() {
        return random;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setIccTradeSerialNum(String iccTradeSerialNum) {
        IccTradeSerialNum = iccTradeSerialNum;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}

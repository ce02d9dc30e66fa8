/*
 * Bundles the values for a credit MAC exchange: the card number, credit amount, random value,
 * balance and card serial number, the resulting MAC, and the key and algorithm a client uses to
 * compute it. Nothing is given a default, so the string fields are null and credit is 0 until set.
 * toString prints six of the eight fields, leaving out secretKey and algorithm.
 */
package com.example.obulibrary.com.obu.bean;

public class CreditGetMacInfo {
    //卡片编号
    private  String cardID;
    //圈存金额
    private  int credit;
    //伪随机数
    private String random;
    //余额
    private String balance;
    //IC卡流水号
    private String IccTradeSerialNum;
    //mac值
    private String mac;
    //客户端计算mac使用的密钥
    private String secretKey;
    //客户端计算mac使用的算法
    private String algorithm;

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    /**
     * The credit is an int while the balance is a String, so the two cannot be compared or added
     * without converting one; no unit is fixed here.
     */
    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIccTradeSerialNum() {
        return IccTradeSerialNum;
    }

    /**
     * Assigns the capitalised field without "this.", relying on the parameter name's different
     * case.
     */
    public void setIccTradeSerialNum(String iccTradeSerialNum) {
        IccTradeSerialNum = iccTradeSerialNum;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public String toString() {
        // secretKey and algorithm are not included, so logging an instance does not print the key;
        // credit is wrapped in quotes even though it is an int.
        return "CreditGetMacInfo{" +
                "cardID='" + cardID + '\'' +
                ", credit='" + credit + '\'' +
                ", random='" + random + '\'' +
                ", balance='" + balance + '\'' +
                ", IccTradeSerialNum='" + IccTradeSerialNum + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}

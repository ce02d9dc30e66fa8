/*
 * Holds the full detail of one issued invoice: state codes, timestamps, the invoice file path, the
 * buyer's bank and address data, the recipient's contact fields and the amount, with plain
 * accessors only. The amount appears twice, as fare (an integer in the smallest unit) and as
 * fareYuan (ready-made text), and this class never keeps the two in step. Times are longs, so a
 * time that was never set reads 0 on a new instance rather than null.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class InvoiceDetailsBean {

    /**
     * status : 2
     * issueTime : 1528768536000
     * invoiceFile : /yousu/invoice/1719552090654277.pdf
     * recvAddr :
     * id : 7e854db759ed4d5ab58f0f954395c970
     * recvMobile :
     * content :
     * fare : 1
     * fareYuan : 0.01
     * recvUser :
     * accountBank :
     * createTime : 1528770415000
     * companyRegisterAddress : 54545454
     * updateTime : 1528768000000
     * depositBank : ghjhghg
     * tripsCount : 1
     * issueStatus : 0
     * type : 0
     * media : 0
     */

    private int status;
    private long issueTime;
    /**
     * A path rather than a full URL: it starts with / and ends in .pdf in the sample.
     */
    private String invoiceFile;
    /**
     * invoiceNo, invoiceCode, title, taxNo and contactNumber are not in the sample and stay null
     * until set.
     */
    private String invoiceNo;
    /**
     * recvMail, recvAddr, recvMobile and recvUser describe delivery. In the sample the address,
     * mobile and user are empty strings, and a caller checking emptiness must treat those
     * differently from null.
     */
    private String recvMail;
    private String recvAddr;
    private String title;
    private String id;
    private String contactNumber;
    private String recvMobile;
    private String content;
    /**
     * Amount in the smallest unit. Sample fare 1 pairs with fareYuan "0.01", that is 1 / 100 =
     * 0.01.
     */
    private int fare;
    private String fareYuan;
    private String recvUser;
    private String taxNo;
    private String invoiceCode;
    /**
     * accountBank and depositBank both carry bank data. In the sample accountBank is empty while
     * depositBank has a value, so callers cannot assume either one is filled.
     */
    private String accountBank;
    /**
     * createTime, updateTime and issueTime are 13-digit numbers in the sample. As primitives they
     * read 0 on a new instance.
     */
    private long createTime;
    private String companyRegisterAddress;
    private long updateTime;
    private String depositBank;
    /**
     * Number of trips this invoice covers, 1 in the sample.
     */
    private int tripsCount;
    /**
     * Held as a String (sample "0"), while InvoiceHistoryBean keeps issueStatus as an int, so a
     * code checked here must be compared as text.
     */
    private String issueStatus;
    private int type;
    /**
     * type and media are integer codes, both 0 in the sample. InvoiceHistoryBean documents media 0
     * as paper and 1 as electronic.
     */
    private int media;

    public int getStatus() {
        return status;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getRecvMail() {
        return recvMail;
    }

    public String getRecvAddr() {
        return recvAddr;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getRecvMobile() {
        return recvMobile;
    }

    public String getContent() {
        return content;
    }

    public int getFare() {
        return fare;
    }

    public String getFareYuan() {
        return fareYuan;
    }

    public String getRecvUser() {
        return recvUser;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCompanyRegisterAddress() {
        return companyRegisterAddress;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public int getTripsCount() {
        return tripsCount;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public int getType() {
        return type;
    }

    public int getMedia() {
        return media;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setRecvMail(String recvMail) {
        this.recvMail = recvMail;
    }

    public void setRecvAddr(String recvAddr) {
        this.recvAddr = recvAddr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setRecvMobile(String recvMobile) {
        this.recvMobile = recvMobile;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public void setFareYuan(String fareYuan) {
        this.fareYuan = fareYuan;
    }

    public void setRecvUser(String recvUser) {
        this.recvUser = recvUser;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCompanyRegisterAddress(String companyRegisterAddress) {
        this.companyRegisterAddress = companyRegisterAddress;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setTripsCount(int tripsCount) {
        this.tripsCount = tripsCount;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMedia(int media) {
        this.media = media;
    }
}

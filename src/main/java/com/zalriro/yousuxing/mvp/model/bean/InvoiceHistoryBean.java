/*
 * One row of invoice history: the invoice id, amount, issue time, paper or electronic form, and
 * issue state, with plain accessors.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class InvoiceHistoryBean  {
    private String id; //开票主单	交易中心ID
    /**
     * The amount in fen is held as a String, so it must be parsed before any arithmetic; for
     * example, "100" stands for 1.00 yuan.
     */
    private String fare; //	开票金额	分
    /**
     * A primitive long, so it reads 0 on a new instance when no issue time was supplied.
     */
    private long issueTime;	//开票时间	开票成功时返回
    private int media; //票据形式	0:纸质	1:电子
    private int issueStatus; //开票状态	0:开票中	1:开票成功	2:开票失败

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(int issueStatus) {
        this.issueStatus = issueStatus;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public int getMedia() {
        return media;
    }

    public void setMedia(int media) {
        this.media = media;
    }
}

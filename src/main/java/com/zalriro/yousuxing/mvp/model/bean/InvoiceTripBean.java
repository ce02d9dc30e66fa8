/*
 * Holds one trip record's fields with no logic of its own: each getter returns the field as stored
 * and each setter overwrites it without checks. Two flags are boxed Booleans preset to false,
 * while the other fields start at null or zero until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class InvoiceTripBean {
    /**
     * amount and amountYuan are separate fields; neither setter derives or updates the other, so a
     * caller changing one must set the other too.
     */
    private int amount;
    private String amountYuan;
    /**
     * Preset to false so getData returns false, not null, on a new object; setData(null) stores
     * null, and unboxing that into a boolean throws NullPointerException.
     */
    private Boolean isData=false;
    private String formatYearMonth;
    private String id;
    private String inName;
    private int invoiceFlag;
    private long orderTime;
    private String outName;
   /**
    * Same rule as isData: false until set, and null only if a caller stores null.
    */
   private Boolean select=false;
    private String uid;

    public int getAmount() {
        return amount;
    }

    public String getAmountYuan() {
        return amountYuan;
    }

    public Boolean getData() {
        return isData;
    }

    public String getFormatYearMonth() {
        return formatYearMonth;
    }

    public String getId() {
        return id;
    }

    public String getInName() {
        return inName;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOutName() {
        return outName;
    }

    public Boolean getSelect() {
        return select;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountYuan(String amountYuan) {
        this.amountYuan = amountYuan;
    }

    public void setData(Boolean data) {
        isData = data;
    }

    public void setFormatYearMonth(String formatYearMonth) {
        this.formatYearMonth = formatYearMonth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInName(String inName) {
        this.inName = inName;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOutName(String outName) {
        this.outName = outName;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Wraps a list of invoice application records with a success flag and a message. Each item
 * describes one application with its amounts, type, state and a red flag. Both the wrapper and the
 * nested item type implement Serializable, because serializing the wrapper also writes every
 * element of items; a non-serializable element would make writeObject throw
 * NotSerializableException.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceRecordBean implements Serializable {

    /**
     * msg : null
     * items : [{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"03a6d6c1b30143d4939361cb287b44cb","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":30,"hasRed":false},{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"2233f99fd13144cb90a581f55807f3d9","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":312,"hasRed":false},{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"4bf24844a3c34e478d2b282f0c6bc68a","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":50,"hasRed":false},{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"288e07333fbd4d3bba9082c4afd55473","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":12,"hasRed":false},{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"2e6d4a7b68d14efca35878308698d675","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":1,"hasRed":false},{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"52e4a30f7e464880a64f249ab322f686","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":59,"hasRed":false},{"sumAmount":1,"buyerName":"c8d423b94ab9401784303e05d22d04fe","applyType":1,"applyTypeStr":"机打发票","sumInvoice":1,"applyId":"2817ee446ee94fdca4e9f865dd4ecfc1","applyTime":"20180612","status":1,"sumAmountYuan":0.01,"statusStr":"开票完成","sumTaxAmount":354,"hasRed":false}]
     * success : true
     */

    private Object msg;
    private boolean success;
    /**
     * Null until set. The getter returns this same list, so a caller that adds to it changes the
     * bean.
     */
    private List<ItemsBean> items;

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One invoice application. Integer codes sit next to their display strings (applyType with
     * applyTypeStr, status with statusStr), and nothing here keeps a code and its text in step.
     */
    public static class ItemsBean implements Serializable {
        /**
         * sumAmount : 1
         * buyerName : c8d423b94ab9401784303e05d22d04fe
         * applyType : 1
         * applyTypeStr : 机打发票
         * sumInvoice : 1
         * applyId : 03a6d6c1b30143d4939361cb287b44cb
         * applyTime : 20180612
         * status : 1
         * sumAmountYuan : 0.01
         * statusStr : 开票完成
         * sumTaxAmount : 30
         * hasRed : false
         */

        private int sumAmount;
        private String buyerName;
        private int applyType;
        private String applyTypeStr;
        /**
         * Number of invoices in this application, 1 in every sample item.
         */
        private int sumInvoice;
        private String applyId;
        /**
         * Application date held as text, in compact digits with no separators in the sample.
         */
        private String applyTime;
        /**
         * Integer state. It is 1 in every sample item, where statusStr reads 开票完成.
         */
        private int status;
        private double sumAmountYuan;
        private String statusStr;
        /**
         * Integer tax amount. The sample values range from 1 to 354 while sumAmount stays 1, and
         * the class does no arithmetic linking the two.
         */
        private int sumTaxAmount;
        /**
         * False in every sample item. Its getter is isHasRed, and as a primitive it reads false
         * when unset.
         */
        private boolean hasRed;

        public int getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(int sumAmount) {
            this.sumAmount = sumAmount;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public String getApplyTypeStr() {
            return applyTypeStr;
        }

        public void setApplyTypeStr(String applyTypeStr) {
            this.applyTypeStr = applyTypeStr;
        }

        public int getSumInvoice() {
            return sumInvoice;
        }

        public void setSumInvoice(int sumInvoice) {
            this.sumInvoice = sumInvoice;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getSumAmountYuan() {
            return sumAmountYuan;
        }

        public void setSumAmountYuan(double sumAmountYuan) {
            this.sumAmountYuan = sumAmountYuan;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public int getSumTaxAmount() {
            return sumTaxAmount;
        }

        public void setSumTaxAmount(int sumTaxAmount) {
            this.sumTaxAmount = sumTaxAmount;
        }

        public boolean isHasRed() {
            return hasRed;
        }

        public void setHasRed(boolean hasRed) {
            this.hasRed = hasRed;
        }
    }
}

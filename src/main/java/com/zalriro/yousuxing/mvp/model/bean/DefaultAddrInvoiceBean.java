/*
 * Groups address records and invoice records into one object: a list and a single default entry
 * for each, all built from nested static classes. The outer class only stores references. Nothing
 * here chooses the default from its list or checks that the default also appears in it, so the
 * code that fills the object decides how the four fields relate. Each pair uses two nested classes
 * with identical fields that are still distinct types, so moving a record from a list into a
 * default slot means copying it field by field. Unlike CpuReqissueSixteenBean, this class is not
 * Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class DefaultAddrInvoiceBean {

    /**
     * Null until setAddressList runs; code that loops over it should handle null as well as an
     * empty list, since neither case is replaced with a default.
     */
    private List<AddressListBean> addressList;
    /**
     * Typed as DefaultAddressBean, not AddressListBean, so an element taken from addressList
     * cannot be stored here without building a new object.
     */
    private DefaultAddressBean defaultAddress;
    private DefaultInvoiceBean defaultInvoice;
    private List<InvoiceListBean> invoiceList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public DefaultAddressBean getDefaultAddress() {
        return defaultAddress;
    }

    public DefaultInvoiceBean getDefaultInvoice() {
        return defaultInvoice;
    }

    /**
     * Hands back the live invoice list in the same way as getAddressList, or null if none was set.
     */
    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getAddressList. Passing null clears it.
     */
    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * Accepts null, which leaves no default address; nothing here falls back to the first entry of
     * addressList.
     */
    public void setDefaultAddress(DefaultAddressBean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    /**
     * Replaces the default invoice outright; invoiceList is left untouched, so the two can fall
     * out of step.
     */
    public void setDefaultInvoice(DefaultInvoiceBean defaultInvoice) {
        this.defaultInvoice = defaultInvoice;
    }

    /**
     * Stores the reference without copying; the previous list is dropped and defaultInvoice keeps
     * its value.
     */
    public void setInvoiceList(List<InvoiceListBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * Element type of addressList. There is no shared base class or conversion method linking it
     * to DefaultAddressBean, so adding or renaming a field in one class and not the other leaves
     * the two out of step.
     */
    public static class AddressListBean {

        private String addressDetail;
        /**
         * Typed as Object, so any value can be stored; code reading it must check the runtime type
         * before casting.
         */
        private Object clientId;
        private String createTime;
        /**
         * A plain int that reads 0 when never set; no value is checked or given meaning here.
         */
        private int defaultHead;
        private String id;
        private String linkman;
        private String mobileNo;
        /**
         * Held as an int, so leading zeros are not kept and an unset code reads as 0. For example,
         * a code written as 010010 would be stored and returned as 10010.
         */
        private int postalCode;
        private String selectAddress;
        /**
         * Any int passed to setStatus is kept; there is no range check.
         */
        private int status;
        private String uid;
        /**
         * Object rather than String, unlike createTime in the same class, so its runtime type is
         * whatever was last assigned.
         */
        private Object updateTime;

        public String getAddressDetail() {
            return addressDetail;
        }

        public Object getClientId() {
            return clientId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDefaultHead() {
            return defaultHead;
        }

        public String getId() {
            return id;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public int getPostalCode() {
            return postalCode;
        }

        public String getSelectAddress() {
            return selectAddress;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setClientId(Object clientId) {
            this.clientId = clientId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDefaultHead(int defaultHead) {
            this.defaultHead = defaultHead;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setPostalCode(int postalCode) {
            this.postalCode = postalCode;
        }

        public void setSelectAddress(String selectAddress) {
            this.selectAddress = selectAddress;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Type of the single defaultAddress field. As in AddressListBean, clientId and updateTime are
     * Object and postalCode is an int.
     */
    public static class DefaultAddressBean {

        private String addressDetail;
        private Object clientId;
        private String createTime;
        private int defaultHead;
        private String id;
        private String linkman;
        private String mobileNo;
        /**
         * Same int storage as in AddressListBean, so the same loss of leading zeros applies.
         */
        private int postalCode;
        private String selectAddress;
        private int status;
        private String uid;
        /**
         * Object-typed as in AddressListBean; no conversion to a time value happens anywhere in
         * this class.
         */
        private Object updateTime;

        public String getAddressDetail() {
            return addressDetail;
        }

        public Object getClientId() {
            return clientId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDefaultHead() {
            return defaultHead;
        }

        public String getId() {
            return id;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public int getPostalCode() {
            return postalCode;
        }

        public String getSelectAddress() {
            return selectAddress;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setClientId(Object clientId) {
            this.clientId = clientId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDefaultHead(int defaultHead) {
            this.defaultHead = defaultHead;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setPostalCode(int postalCode) {
            this.postalCode = postalCode;
        }

        public void setSelectAddress(String selectAddress) {
            this.selectAddress = selectAddress;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Type of the single defaultInvoice field. Unlike the address classes, both of its time
     * fields, createTime and updateTime, are Strings.
     */
    public static class DefaultInvoiceBean {

        private String bank;
        /**
         * Kept as a String, so leading zeros and separators in the value survive unchanged.
         */
        private String bankNo;
        private String createTime;
        private int defaultHead;
        private String enterpriseAddress;
        private String enterpriseTel;
        private String id;
        private String invoiceTitle;
        /**
         * An int with no check on allowed values. A type never set reads as 0, which cannot be
         * told apart from an explicit setInvoiceType(0).
         */
        private int invoiceType;
        /**
         * Stored as text with no format check; null and an empty string are both possible.
         */
        private String taxNumber;
        private String uid;
        private String updateTime;

        public String getBank() {
            return bank;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDefaultHead() {
            return defaultHead;
        }

        public String getEnterpriseAddress() {
            return enterpriseAddress;
        }

        public String getEnterpriseTel() {
            return enterpriseTel;
        }

        public String getId() {
            return id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDefaultHead(int defaultHead) {
            this.defaultHead = defaultHead;
        }

        public void setEnterpriseAddress(String enterpriseAddress) {
            this.enterpriseAddress = enterpriseAddress;
        }

        public void setEnterpriseTel(String enterpriseTel) {
            this.enterpriseTel = enterpriseTel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Element type of invoiceList, field for field the same as DefaultInvoiceBean. Copying an
     * entry into the default slot means calling each setter of the other class with the matching
     * getter.
     */
    public static class InvoiceListBean {

        private String bank;
        private String bankNo;
        private String createTime;
        private int defaultHead;
        private String enterpriseAddress;
        private String enterpriseTel;
        private String id;
        private String invoiceTitle;
        private int invoiceType;
        private String taxNumber;
        private String uid;
        /**
         * A String here but an Object in both address classes, so code that handles update times
         * across all four nested classes cannot treat them with one type.
         */
        private String updateTime;

        public String getBank() {
            return bank;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDefaultHead() {
            return defaultHead;
        }

        public String getEnterpriseAddress() {
            return enterpriseAddress;
        }

        public String getEnterpriseTel() {
            return enterpriseTel;
        }

        public String getId() {
            return id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDefaultHead(int defaultHead) {
            this.defaultHead = defaultHead;
        }

        public void setEnterpriseAddress(String enterpriseAddress) {
            this.enterpriseAddress = enterpriseAddress;
        }

        public void setEnterpriseTel(String enterpriseTel) {
            this.enterpriseTel = enterpriseTel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}

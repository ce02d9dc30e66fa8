/*
 * Models one page of ETC cancellation records together with two independent sets of paging
 * numbers. The outer object only groups a PageBean and a PageVoBean; the PageBean in turn holds
 * the list of RecordsBean rows and its own current, size, total and pages counters. All three
 * nested types are plain mutable beans whose getters return fields and whose setters overwrite
 * them, with nothing computed or cross-checked. A reader typically fetches getPage().getRecords()
 * for the rows and one of the two counter sets for paging, and must handle null at each level.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, although its nested classes do, so Java
 * serialization of an EtcCancelRecordBean instance fails with NotSerializableException even when
 * its members could be serialized.
 */
public class EtcCancelRecordBean {

    /**
     * page and pageVo are separate objects with no link between them; either may be null when only
     * one has been set.
     */
    private PageBean page;
    private PageVoBean pageVo;

    /**
     * Returns the stored PageBean reference, so changes made through it are visible to anyone else
     * holding this bean.
     */
    public PageBean getPage() {
        return page;
    }

    public PageVoBean getPageVo() {
        return pageVo;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * Declared static, so it can be created without an outer EtcCancelRecordBean. Being
     * Serializable, it can be serialized alone, provided the list assigned to records is itself a
     * serializable List implementation.
     */
    public static class PageBean implements Serializable{

        /**
         * The int counters default to 0, so an unset value cannot be told apart from a real zero.
         */
        private int current;
        private int pages;
        private boolean searchCount;
        /**
         * Nothing derives pages from total and size: with total 25 and size 10, pages stays at
         * whatever was set, or 0, rather than 3.
         */
        private int size;
        private int total;
        /**
         * The records list is null until setRecords runs, so a caller iterating it must check for
         * null before looping.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the live list with no defensive copy, so adding or removing elements through it
         * changes this PageBean's contents.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One cancellation row. Several fields share names with EtcCancelCarDetailBean but differ
         * in type (courierNum and regSource are String and int here, Object there), and no code
         * converts between the two beans.
         */
        public static class RecordsBean implements Serializable{

            private Object auditReply;
            private Object auditTime;
            private Object auditUserId;
            private Object auditUserName;
            /**
             * cancelReason, cancelReasonType and cancelReasonTypeName are three separate values;
             * the int code and its display name are never derived from each other.
             */
            private String cancelReason;
            private int cancelReasonType;
            private String cancelReasonTypeName;
            private Object cancelTime;
            private Object cancelUserId;
            private Object cancelUserName;
            private String courierCompanyType;
            private String courierNum;
            private Object courierTime;
            private Object courierUserId;
            private Object courierUserName;
            private String cpuId;
            private String creatTime;
            private String creatUserId;
            private String creatUserName;
            /**
             * etcCardStatus and etcCardStatusName are set separately, so a status code and its
             * label can disagree if only one is updated.
             */
            private int etcCardStatus;
            private String etcCardStatusName;
            private String id;
            private String obuId;
            private String orderId;
            private String orderSrc;
            private String orderSrcName;
            /**
             * regSource is a primitive int, so a missing value reads as 0 rather than null.
             */
            private int regSource;
            private Object spare1;
            private Object spare2;
            private Object spare3;
            private Object spare4;
            /**
             * status pairs with statusName the same way: the int defaults to 0 and the name to
             * null.
             */
            private int status;
            private String statusName;
            private String uid;
            private Object updateTime;
            private Object updateUserId;
            private Object updateUserName;
            private String userId;
            private String userName;
            private String userTel;
            private String vehColorId;
            private String vehColorIdName;
            /**
             * vehNum, vehicleId and vehicleNo are three distinct String fields with no relation
             * enforced between them.
             */
            private String vehNum;
            private Object vehTypeNo;
            private String vehicleId;
            private String vehicleNo;

            public Object getAuditReply() {
                return auditReply;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public Object getAuditUserId() {
                return auditUserId;
            }

            public Object getAuditUserName() {
                return auditUserName;
            }

            public String getCancelReason() {
                return cancelReason;
            }

            /**
             * Returns 0 when no reason type was set, since the field is a primitive int.
             */
            public int getCancelReasonType() {
                return cancelReasonType;
            }

            public String getCancelReasonTypeName() {
                return cancelReasonTypeName;
            }

            public Object getCancelTime() {
                return cancelTime;
            }

            public Object getCancelUserId() {
                return cancelUserId;
            }

            public Object getCancelUserName() {
                return cancelUserName;
            }

            public String getCourierCompanyType() {
                return courierCompanyType;
            }

            public String getCourierNum() {
                return courierNum;
            }

            public Object getCourierTime() {
                return courierTime;
            }

            public Object getCourierUserId() {
                return courierUserId;
            }

            public Object getCourierUserName() {
                return courierUserName;
            }

            public String getCpuId() {
                return cpuId;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public String getCreatUserId() {
                return creatUserId;
            }

            public String getCreatUserName() {
                return creatUserName;
            }

            public int getEtcCardStatus() {
                return etcCardStatus;
            }

            public String getEtcCardStatusName() {
                return etcCardStatusName;
            }

            /**
             * The id is a String here, while EtcCancelCarDetailBean types it as Object.
             */
            public String getId() {
                return id;
            }

            public String getObuId() {
                return obuId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderSrc() {
                return orderSrc;
            }

            public String getOrderSrcName() {
                return orderSrcName;
            }

            public int getRegSource() {
                return regSource;
            }

            public Object getSpare1() {
                return spare1;
            }

            public Object getSpare2() {
                return spare2;
            }

            public Object getSpare3() {
                return spare3;
            }

            public Object getSpare4() {
                return spare4;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getUid() {
                return uid;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public Object getUpdateUserName() {
                return updateUserName;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserTel() {
                return userTel;
            }

            public String getVehColorId() {
                return vehColorId;
            }

            public String getVehColorIdName() {
                return vehColorIdName;
            }

            public String getVehNum() {
                return vehNum;
            }

            public Object getVehTypeNo() {
                return vehTypeNo;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setAuditReply(Object auditReply) {
                this.auditReply = auditReply;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public void setAuditUserId(Object auditUserId) {
                this.auditUserId = auditUserId;
            }

            public void setAuditUserName(Object auditUserName) {
                this.auditUserName = auditUserName;
            }

            public void setCancelReason(String cancelReason) {
                this.cancelReason = cancelReason;
            }

            /**
             * Accepts any int, including negative values, without a range check.
             */
            public void setCancelReasonType(int cancelReasonType) {
                this.cancelReasonType = cancelReasonType;
            }

            public void setCancelReasonTypeName(String cancelReasonTypeName) {
                this.cancelReasonTypeName = cancelReasonTypeName;
            }

            public void setCancelTime(Object cancelTime) {
                this.cancelTime = cancelTime;
            }

            public void setCancelUserId(Object cancelUserId) {
                this.cancelUserId = cancelUserId;
            }

            public void setCancelUserName(Object cancelUserName) {
                this.cancelUserName = cancelUserName;
            }

            public void setCourierCompanyType(String courierCompanyType) {
                this.courierCompanyType = courierCompanyType;
            }

            public void setCourierNum(String courierNum) {
                this.courierNum = courierNum;
            }

            public void setCourierTime(Object courierTime) {
                this.courierTime = courierTime;
            }

            public void setCourierUserId(Object courierUserId) {
                this.courierUserId = courierUserId;
            }

            public void setCourierUserName(Object courierUserName) {
                this.courierUserName = courierUserName;
            }

            public void setCpuId(String cpuId) {
                this.cpuId = cpuId;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public void setCreatUserId(String creatUserId) {
                this.creatUserId = creatUserId;
            }

            public void setCreatUserName(String creatUserName) {
                this.creatUserName = creatUserName;
            }

            public void setEtcCardStatus(int etcCardStatus) {
                this.etcCardStatus = etcCardStatus;
            }

            public void setEtcCardStatusName(String etcCardStatusName) {
                this.etcCardStatusName = etcCardStatusName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setObuId(String obuId) {
                this.obuId = obuId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderSrc(String orderSrc) {
                this.orderSrc = orderSrc;
            }

            public void setOrderSrcName(String orderSrcName) {
                this.orderSrcName = orderSrcName;
            }

            public void setRegSource(int regSource) {
                this.regSource = regSource;
            }

            public void setSpare1(Object spare1) {
                this.spare1 = spare1;
            }

            public void setSpare2(Object spare2) {
                this.spare2 = spare2;
            }

            public void setSpare3(Object spare3) {
                this.spare3 = spare3;
            }

            public void setSpare4(Object spare4) {
                this.spare4 = spare4;
            }

            /**
             * Overwrites the status code but leaves statusName unchanged, so callers updating one
             * usually need to set both.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setUpdateUserName(Object updateUserName) {
                this.updateUserName = updateUserName;
            }

            /**
             * Stores the user id string as given; null is accepted and later returned by
             * getUserId.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public void setVehColorId(String vehColorId) {
                this.vehColorId = vehColorId;
            }

            public void setVehColorIdName(String vehColorIdName) {
                this.vehColorIdName = vehColorIdName;
            }

            public void setVehNum(String vehNum) {
                this.vehNum = vehNum;
            }

            public void setVehTypeNo(Object vehTypeNo) {
                this.vehTypeNo = vehTypeNo;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }
        }
    }

    /**
     * A second paging summary kept beside PageBean; its four counters are never compared with
     * PageBean's current, size, total or pages.
     */
    public static class PageVoBean implements Serializable{

        /**
         * All four counters default to 0, so a PageVoBean that was created but never filled
         * reports zero pages and zero records.
         */
        private int currentPage;
        private int pageSize;
        private int totalPages;
        private int totalRecord;

        /**
         * Returns the stored page number unchanged; whether it starts at 0 or 1 is not fixed by
         * this class.
         */
        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        /**
         * Any int is stored, so a page beyond totalPages or below zero is kept without complaint.
         */
        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * totalPages is independent of totalRecord and pageSize: setting totalRecord to 25 and
         * pageSize to 10 leaves totalPages untouched until it is set directly.
         */
        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Stores the record count as given; negative or overflowing values are not checked.
         */
        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }
    }
}

/*
 * Carries a paged result as nested plain objects. The outer holder keeps a PageBean and a
 * PageVoBean. The PageBean keeps its counters plus a list of RecordsBean rows, and each
 * RecordsBean is a flat set of strings and ints. Values only go in through setters and come out
 * through getters; no method validates, derives or converts anything, so every value reads back
 * exactly as it was stored. The two page objects hold overlapping counters on their own, and
 * nothing keeps them in step. Unset int fields read as 0 and unset String, list and object fields
 * read as null, so callers must handle both.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder does not implement Serializable, unlike its nested classes, so only a PageBean,
 * RecordsBean or PageVoBean can go through Java object serialization by itself. It has only the
 * implicit constructor, so both of its parts start as null.
 */
public class ReissueRecordBean {

    /**
     * Stays null until setPage is called, and getPage hands back this same reference, so callers
     * must check for null before reaching the records.
     */
    private PageBean page;
    /**
     * Independent of page: setting one never fills the other, so a caller reading paging numbers
     * has to know which of the two was populated.
     */
    private PageVoBean pageVo;

    public PageBean getPage() {
        return page;
    }

    public PageVoBean getPageVo() {
        return pageVo;
    }

    /**
     * Stores the reference as given, with no copy, so later changes made through the caller's
     * PageBean are visible through getPage.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * Holds the page counters plus the row list. It is static, so it can be created without an
     * outer instance, and Serializable, so it can be written as a unit as long as the stored list
     * implementation is serializable too.
     */
    public static class PageBean implements Serializable {

        /**
         * total, size, current and pages are stored as given; none is computed from the others,
         * and all default to 0.
         */
        private int total;
        private int size;
        private int current;
        /**
         * Read through isSearchCount rather than a get prefix, following the JavaBeans convention
         * for boolean properties; false when unset.
         */
        private boolean searchCount;
        /**
         * Not derived from the other counters: a caller checking it against total and size could
         * use (total + size - 1) / size, so 45 rows at size 10 give 5 pages and 40 rows give 4.
         */
        private int pages;
        /**
         * Null until setRecords runs, and it may also be an empty list, so code that iterates it
         * must guard against both.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the live list, not a copy, so adding or removing rows through the result changes
         * this page.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Keeps the caller's list instance: a later change to that list shows up here, and passing
         * null clears the rows.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One row of the page, made of mostly String fields and four int fields (regSource,
         * repCpuReasonType, repType, status). The ints read as 0 when unset, which cannot be told
         * apart from a stored 0.
         */
        public static class RecordsBean implements Serializable{

            private String activeTime;
            private String activeUserId;
            private String activeUserName;
            private String areaId;
            private String auditReply;
            private String auditTime;
            private String auditUserId;
            private String auditUserName;
            private String cityId;
            private String consigneeName;
            private String consigneePhone;
            private String courierCompanyType;
            private String courierNum;
            private String cpuId;
            /**
             * Times such as creatTime, auditTime, activeTime and updateTime are kept as String
             * with no parsing, so their format is whatever was stored, and sorting by time needs
             * parsing first.
             */
            private String creatTime;
            private String creatUserId;
            private String creatUserName;
            private String fullAddress;
            /**
             * id, uid, orderId and the other identifiers are plain strings; nothing here checks
             * their format or uniqueness.
             */
            private String id;
            private String loseFlag;
            private String obuId;
            private String orderId;
            private String provinceId;
            private int regSource;
            private String repAllCardType;
            private String repAllCardTypeName;
            /**
             * repCpuReasonType is an int while the parallel repOubReasonType is a String, so code
             * handling both reason codes has to convert one of them.
             */
            private int repCpuReasonType;
            private String repCpuReasonTypeName;
            private String repOubReasonType;
            private String repOubReasonTypeName;
            private String repReason;
            /**
             * repType and repTypeName, like status and statusName and the other ...Name pairs, are
             * separate fields. Setting the number never updates the name, or the reverse, so both
             * must be stored together to stay consistent.
             */
            private int repType;
            private String repTypeName;
            private String simpleAddress;
            private String spare1;
            private String spare2;
            private String spare3;
            private String spare4;
            private int status;
            private String statusName;
            private String uid;
            private String updateTime;
            private String updateUserId;
            private String updateUserName;
            private String userId;
            private String userName;
            private String userTel;
            private String vehColorId;
            private String vehColorIdName;
            private String vehNum;
            private String vehTypeNo;
            private String vehicleId;
            private String vehicleNo;

            public String getActiveTime() {
                return activeTime;
            }

            public String getActiveUserId() {
                return activeUserId;
            }

            public String getActiveUserName() {
                return activeUserName;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getAuditReply() {
                return auditReply;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public String getAuditUserId() {
                return auditUserId;
            }

            public String getAuditUserName() {
                return auditUserName;
            }

            public String getCityId() {
                return cityId;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public String getCourierCompanyType() {
                return courierCompanyType;
            }

            public String getCourierNum() {
                return courierNum;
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

            public String getFullAddress() {
                return fullAddress;
            }

            public String getId() {
                return id;
            }

            public String getLoseFlag() {
                return loseFlag;
            }

            public String getObuId() {
                return obuId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public int getRegSource() {
                return regSource;
            }

            public String getRepAllCardType() {
                return repAllCardType;
            }

            public String getRepAllCardTypeName() {
                return repAllCardTypeName;
            }

            public int getRepCpuReasonType() {
                return repCpuReasonType;
            }

            public String getRepCpuReasonTypeName() {
                return repCpuReasonTypeName;
            }

            public String getRepOubReasonType() {
                return repOubReasonType;
            }

            public String getRepOubReasonTypeName() {
                return repOubReasonTypeName;
            }

            public String getRepReason() {
                return repReason;
            }

            public int getRepType() {
                return repType;
            }

            public String getRepTypeName() {
                return repTypeName;
            }

            public String getSimpleAddress() {
                return simpleAddress;
            }

            public String getSpare1() {
                return spare1;
            }

            public String getSpare2() {
                return spare2;
            }

            public String getSpare3() {
                return spare3;
            }

            public String getSpare4() {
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

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public String getUpdateUserName() {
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

            public String getVehTypeNo() {
                return vehTypeNo;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setActiveUserId(String activeUserId) {
                this.activeUserId = activeUserId;
            }

            public void setActiveUserName(String activeUserName) {
                this.activeUserName = activeUserName;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAuditReply(String auditReply) {
                this.auditReply = auditReply;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public void setAuditUserId(String auditUserId) {
                this.auditUserId = auditUserId;
            }

            public void setAuditUserName(String auditUserName) {
                this.auditUserName = auditUserName;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public void setConsigneePhone(String consigneePhone) {
                this.consigneePhone = consigneePhone;
            }

            public void setCourierCompanyType(String courierCompanyType) {
                this.courierCompanyType = courierCompanyType;
            }

            public void setCourierNum(String courierNum) {
                this.courierNum = courierNum;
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

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLoseFlag(String loseFlag) {
                this.loseFlag = loseFlag;
            }

            public void setObuId(String obuId) {
                this.obuId = obuId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            /**
             * Accepts any int with no range check; 0 here looks the same as a row whose regSource
             * was never set.
             */
            public void setRegSource(int regSource) {
                this.regSource = regSource;
            }

            public void setRepAllCardType(String repAllCardType) {
                this.repAllCardType = repAllCardType;
            }

            public void setRepAllCardTypeName(String repAllCardTypeName) {
                this.repAllCardTypeName = repAllCardTypeName;
            }

            public void setRepCpuReasonType(int repCpuReasonType) {
                this.repCpuReasonType = repCpuReasonType;
            }

            public void setRepCpuReasonTypeName(String repCpuReasonTypeName) {
                this.repCpuReasonTypeName = repCpuReasonTypeName;
            }

            public void setRepOubReasonType(String repOubReasonType) {
                this.repOubReasonType = repOubReasonType;
            }

            public void setRepOubReasonTypeName(String repOubReasonTypeName) {
                this.repOubReasonTypeName = repOubReasonTypeName;
            }

            public void setRepReason(String repReason) {
                this.repReason = repReason;
            }

            /**
             * Changes only the number; repTypeName keeps its old text until setRepTypeName is
             * called as well.
             */
            public void setRepType(int repType) {
                this.repType = repType;
            }

            public void setRepTypeName(String repTypeName) {
                this.repTypeName = repTypeName;
            }

            public void setSimpleAddress(String simpleAddress) {
                this.simpleAddress = simpleAddress;
            }

            public void setSpare1(String spare1) {
                this.spare1 = spare1;
            }

            public void setSpare2(String spare2) {
                this.spare2 = spare2;
            }

            public void setSpare3(String spare3) {
                this.spare3 = spare3;
            }

            public void setSpare4(String spare4) {
                this.spare4 = spare4;
            }

            /**
             * Stores any int, including negatives, with no range check, and statusName is left as
             * it was.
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

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setUpdateUserName(String updateUserName) {
                this.updateUserName = updateUserName;
            }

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

            public void setVehTypeNo(String vehTypeNo) {
                this.vehTypeNo = vehTypeNo;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            /**
             * Each setter overwrites exactly one field and returns nothing, so setters can run in
             * any order and a row may be partly filled.
             */
            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }


        }
    }

    /**
     * A second paging shape with its own counters. It is static and Serializable like PageBean,
     * but it has no row list, so it only describes position and size.
     */
    public static class PageVoBean implements Serializable{

        private int currentPage;
        private int totalPages;
        private int pageSize;
        /**
         * currentPage is not clamped to the range 1 to totalPages, so a value past the end reads
         * back unchanged.
         */
        private int totalRecord;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        /**
         * Stores any int, so zero, negatives or a page beyond totalPages are all kept as given.
         */
        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Changing totalRecord leaves totalPages unchanged, so both must be set together after a
         * count changes; with pageSize 10, moving from 40 to 41 records would need totalPages to
         * go from 4 to 5.
         */
        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }
    }
}

/*
 * Holds one page of reactivation progress results: page carries the list of RecordsBean rows
 * together with its own paging counters, and pageVo carries a second, separate set of paging
 * counters. Rows are reached through getPage().getRecords(). Every getter returns the stored
 * reference, so a missing page, pageVo or records list comes back as null and has to be checked at
 * each step. Nothing here links the two counter sets to each other or to the list size; each
 * number is whatever was last set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable while both nested classes do. Only a PageBean,
 * PageVoBean or RecordsBean on its own can go through Java serialization; writing a
 * ReactivateProgressBean with ObjectOutputStream throws NotSerializableException.
 */
public class ReactivateProgressBean {

    /**
     * Stays null until setPage is called; setPage replaces the whole PageBean rather than merging
     * into the previous one.
     */
    private PageBean page;
    /**
     * Independent of page: setting either one never changes the other, so their counters can
     * disagree.
     */
    private PageVoBean pageVo;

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
     * Declared static, so a PageBean holds no hidden reference to an enclosing
     * ReactivateProgressBean and can be created on its own.
     */
    public static class PageBean implements Serializable {

        /**
         * The counters are primitive ints that default to 0, so a counter that was never set
         * cannot be told apart from one set to 0.
         */
        private int current;
        /**
         * pages is not derived from the others: after setSize(10) and setTotal(25), getPages()
         * still returns 0 until setPages is called.
         */
        private int pages;
        /**
         * Defaults to false when never set.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Stored by reference: getRecords returns this same list, so adding to or clearing the
         * returned list changes this bean. A list passed to setRecords also stays shared with the
         * caller.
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

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Also static and Serializable, so each row can be serialized alone. Its fields are only
         * String and int, which need no further Serializable types.
         */
        public static class RecordsBean implements Serializable {

            private String auditReply;
            private String auditTime;
            /**
             * Audit, creation and update each keep a user id and a user name as separate strings,
             * and nothing keeps a name in step with its id.
             */
            private String auditUserId;
            private String auditUserName;
            private String cpuId;
            /**
             * creatTime, auditTime and updateTime are raw strings. No parsing or format check
             * happens, so comparing or sorting them is left to the caller.
             */
            private String creatTime;
            private String creatUserId;
            private String creatUserName;
            /**
             * equipFailPath and headstockPath are stored and returned unchanged; this class opens
             * or checks nothing they name.
             */
            private String equipFailPath;
            private String headstockPath;
            private String id;
            private String obuId;
            private String orderId;
            /**
             * reactReason is a String kept beside the int reactReasonType and the String
             * reactReasonTypeName. The three are set independently, and no mapping between the
             * code and its name exists here.
             */
            private String reactReason;
            //申请原因
            private int reactReasonType;
            private String reactReasonTypeName;
            /**
             * regSource is an int here but a String in ReactivateCarsBean, so moving the value
             * between the two beans needs a conversion.
             */
            private int regSource;
            private String spare1;
            private String spare2;
            private String spare3;
            private String spare4;
            /**
             * status is a primitive int that defaults to 0, and statusName is a separate string.
             * Setting one never updates the other, so they can disagree if only one is set.
             */
            private int status;
            private String statusName;
            private String uid;
            private String updateTime;
            private String updateUserId;
            private String updateUserName;
            /**
             * vehColorId and vehColorIdName follow the same pattern: two independent strings with
             * no lookup between them.
             */
            private String vehColorId;
            private String vehColorIdName;
            private String vehTypeNo;
            private String vehicleId;
            private String vehicleNo;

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

            public String getEquipFailPath() {
                return equipFailPath;
            }

            public String getHeadstockPath() {
                return headstockPath;
            }

            public String getId() {
                return id;
            }

            public String getObuId() {
                return obuId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getReactReason() {
                return reactReason;
            }

            public int getReactReasonType() {
                return reactReasonType;
            }

            public String getReactReasonTypeName() {
                return reactReasonTypeName;
            }

            public int getRegSource() {
                return regSource;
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

            public String getVehColorId() {
                return vehColorId;
            }

            public String getVehColorIdName() {
                return vehColorIdName;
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

            public void setEquipFailPath(String equipFailPath) {
                this.equipFailPath = equipFailPath;
            }

            public void setHeadstockPath(String headstockPath) {
                this.headstockPath = headstockPath;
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

            public void setReactReason(String reactReason) {
                this.reactReason = reactReason;
            }

            public void setReactReasonType(int reactReasonType) {
                this.reactReasonType = reactReasonType;
            }

            public void setReactReasonTypeName(String reactReasonTypeName) {
                this.reactReasonTypeName = reactReasonTypeName;
            }

            public void setRegSource(int regSource) {
                this.regSource = regSource;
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

            public void setVehColorId(String vehColorId) {
                this.vehColorId = vehColorId;
            }

            public void setVehColorIdName(String vehColorIdName) {
                this.vehColorIdName = vehColorIdName;
            }

            public void setVehTypeNo(String vehTypeNo) {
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
     * A static paging holder with its own four int counters, all defaulting to 0. Unlike PageBean,
     * it holds no record list.
     */
    public static class PageVoBean implements Serializable {
        /**
         * totalPages is not derived: after setPageSize(10) and setTotalRecord(25), getTotalPages()
         * returns 0 until setTotalPages is called. currentPage is likewise never checked against
         * it.
         */
        private int currentPage;
        private int pageSize;
        private int totalPages;
        private int totalRecord;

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

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }
    }
}

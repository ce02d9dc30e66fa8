/*
 * Models a paged list of invoice records as nested holders. The outer object carries two
 * pagination views, page and pageVo, and page also carries the records themselves as RecordsBean
 * entries. None of the classes computes anything: every count, page number and list is stored
 * exactly as set. Nothing ties the two views together, so a reader must pick one and cannot assume
 * they agree.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class UserInvoiceRecordBean {

    /**
     * page and pageVo are independent; setting one leaves the other null, so a consumer that reads
     * both must handle either being absent.
     */
    private PageBean page;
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
     * Holds pagination numbers only, with no derivation between them: setting totalRecord to 45
     * and pageSize to 10 leaves totalPages at whatever was set, 0 by default, rather than 5.
     */
    public static class PageVoBean {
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

    /**
     * Carries one page of results together with its own counters; current, pages, size and total
     * are stored as given and never checked against records, so records.size() may differ from
     * size.
     */
    public static class PageBean {
        private int current;
        private int pages;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * records defaults to null, not an empty list, so a caller iterating it must check for
         * null first; the getter returns the stored list itself, so changes made through it affect
         * this bean.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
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
         * Describes one invoice record row; its status appears twice, as the int invoiceStatus and
         * the text statusName, and nothing keeps the two in step.
         */
        public static class RecordsBean {
            private int invoiceStatus;
            private String invoiceTitle;
            /**
             * payFee is a binary double, so sums of fees can show rounding error unless rounded
             * before display: for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double payFee;
            /**
             * payOrderId and payOrderList are separate fields; neither is filled from the other.
             */
            private String payOrderId;
            private String recId;
            private String recordTime;
            private String statusName;
            private String type;
            private String type2;
            private List<String> payOrderList;

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public double getPayFee() {
                return payFee;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public String getRecId() {
                return recId;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getType() {
                return type;
            }

            public String getType2() {
                return type2;
            }

            public List<String> getPayOrderList() {
                return payOrderList;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public void setPayFee(double payFee) {
                this.payFee = payFee;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setRecId(String recId) {
                this.recId = recId;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType2(String type2) {
                this.type2 = type2;
            }

            public void setPayOrderList(List<String> payOrderList) {
                this.payOrderList = payOrderList;
            }
        }
    }
}

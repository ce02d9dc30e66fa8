/*
 * Holds the full detail of one objection order as plain mutable fields, each with a getter and a
 * setter. It also has a nested evidence holder: its picture entries are typed, while its text and
 * video lists are not. No method computes, validates or converts anything, so each getter returns
 * exactly what the matching setter last stored. Any formatting or status lookup has to happen in
 * the code that reads these values. Numeric fields are primitives and read as 0 until set, while
 * String and object fields read as null, so callers must tell "unset" apart from a real zero
 * themselves.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class ObjectionOrderDetailBean {

    private long auditResultId;
    /**
     * Stored as a long here, while ObjectionOrderListBean keeps the same-named id as a String.
     * Passing an id from a list row into this bean therefore needs Long.parseLong, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    private long objectionOrderId;
    private String clientName;
    private String clientPhone;
    private String creatUserId;
    private String creatUserName;
    private String dissentDealDetail;
    private String dissentDesc;
    private String dissentStatusName;
    private String dissentTypeName;
    /**
     * endOrNot is a String, not a boolean, so any yes or no meaning comes from comparing its text
     * in the calling code.
     */
    private String endOrNot;
    /**
     * Null until set, and nothing here creates an empty EvidenceInfoBean, so readers must check
     * for null before reaching its lists.
     */
    private EvidenceInfoBean evidenceInfo;
    private String inTime;
    /**
     * A numeric code stored beside initiatorTypeName; the two are set independently, and setting
     * one never updates the other.
     */
    private int initiatorType;
    private String initiatorTypeName;
    /**
     * An int, so it holds whole numbers only with no fractional part; this class does not define
     * its unit.
     */
    private int oweFee;
    private String realEnStation;
    private String realEnTime;
    private String realExStation;
    private String realExTime;
    /**
     * status and type are bare int codes with no constants or range checks here, so any integer is
     * accepted, and 0 is also what an unset field reads as.
     */
    private int status;
    private int type;
    /**
     * Paired with uploadFlagName in the same way as initiatorType and its name: each half is set
     * on its own.
     */
    private int uploadFlag;
    private String uploadFlagName;
    private int vehicleClass;
    private String vehicleId;
    private int vehicleType;

    public String getDissentTypeName() {
        return dissentTypeName;
    }

    public void setDissentTypeName(String dissentTypeName) {
        this.dissentTypeName = dissentTypeName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public long getObjectionOrderId() {
        return objectionOrderId;
    }

    public void setObjectionOrderId(long objectionOrderId) {
        this.objectionOrderId = objectionOrderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRealEnTime() {
        return realEnTime;
    }

    public void setRealEnTime(String realEnTime) {
        this.realEnTime = realEnTime;
    }

    public String getCreatUserName() {
        return creatUserName;
    }

    public void setCreatUserName(String creatUserName) {
        this.creatUserName = creatUserName;
    }

    public int getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(int vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getUploadFlagName() {
        return uploadFlagName;
    }

    public void setUploadFlagName(String uploadFlagName) {
        this.uploadFlagName = uploadFlagName;
    }

    /**
     * Reads the acceptOrNot field, which is declared further down among the accessors; where a
     * field sits in the class has no effect on behaviour.
     */
    public String getAcceptOrNot() {
        return acceptOrNot;
    }

    public void setAcceptOrNot(String acceptOrNot) {
        this.acceptOrNot = acceptOrNot;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getEndOrNot() {
        return endOrNot;
    }

    public void setEndOrNot(String endOrNot) {
        this.endOrNot = endOrNot;
    }

    public EvidenceInfoBean getEvidenceInfo() {
        return evidenceInfo;
    }

    /**
     * Stores the reference passed in, so later changes to that object or its lists are visible
     * through getEvidenceInfo.
     */
    public void setEvidenceInfo(EvidenceInfoBean evidenceInfo) {
        this.evidenceInfo = evidenceInfo;
    }

    public String getRealEnStation() {
        return realEnStation;
    }

    public void setRealEnStation(String realEnStation) {
        this.realEnStation = realEnStation;
    }

    public String getInitiatorTypeName() {
        return initiatorTypeName;
    }

    public void setInitiatorTypeName(String initiatorTypeName) {
        this.initiatorTypeName = initiatorTypeName;
    }

    public int getOweFee() {
        return oweFee;
    }

    public void setOweFee(int oweFee) {
        this.oweFee = oweFee;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getDissentDealDetail() {
        return dissentDealDetail;
    }

    public void setDissentDealDetail(String dissentDealDetail) {
        this.dissentDealDetail = dissentDealDetail;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getDissentDesc() {
        return dissentDesc;
    }

    public void setDissentDesc(String dissentDesc) {
        this.dissentDesc = dissentDesc;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getCreatUserId() {
        return creatUserId;
    }

    public void setCreatUserId(String creatUserId) {
        this.creatUserId = creatUserId;
    }

    public String getRealExStation() {
        return realExStation;
    }

    public void setRealExStation(String realExStation) {
        this.realExStation = realExStation;
    }

    public String getRealExTime() {
        return realExTime;
    }

    public void setRealExTime(String realExTime) {
        this.realExTime = realExTime;
    }

    /**
     * An ordinary instance field like the others despite where it sits; it starts null.
     */
    private String acceptOrNot;

    public long getAuditResultId() {
        return auditResultId;
    }

    public void setAuditResultId(long auditResultId) {
        this.auditResultId = auditResultId;
    }

    public String getDissentStatusName() {
        return dissentStatusName;
    }

    public void setDissentStatusName(String dissentStatusName) {
        this.dissentStatusName = dissentStatusName;
    }

    public int getInitiatorType() {
        return initiatorType;
    }

    public void setInitiatorType(int initiatorType) {
        this.initiatorType = initiatorType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an instance of the outer bean; all three lists
     * start null.
     */
    public static class EvidenceInfoBean {
        /**
         * txtList and vedioList are List<?>, so their elements come back as Object and the reader
         * must cast them. The cast throws ClassCastException if the stored element type differs
         * from the one assumed.
         */
        private List<?> txtList;
        private List<?> vedioList;
        /**
         * The only typed list here; each PictureListBean element exposes its fields through plain
         * getters with no further nesting.
         */
        private List<PictureListBean> pictureList;

        public List<?> getTxtList() {
            return txtList;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later edits to that list show
         * through getTxtList.
         */
        public void setTxtList(List<?> txtList) {
            this.txtList = txtList;
        }

        public List<?> getVedioList() {
            return vedioList;
        }

        public void setVedioList(List<?> vedioList) {
            this.vedioList = vedioList;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        /**
         * One picture entry. Its objectionOrderId is a long, as in the outer bean, so the two can
         * be compared directly to check that a picture belongs to the order.
         */
        public static class PictureListBean {

            private String evidenceTypeName;
            private long objectionOrderId;
            private long recId;
            private String name;
            /**
             * An int code with no checks; an unset entry reads as 0.
             */
            private int type;
            /**
             * Kept as a plain String; nothing here checks its format or loads it.
             */
            private String url;

            public String getEvidenceTypeName() {
                return evidenceTypeName;
            }

            public void setEvidenceTypeName(String evidenceTypeName) {
                this.evidenceTypeName = evidenceTypeName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getObjectionOrderId() {
                return objectionOrderId;
            }

            public void setObjectionOrderId(long objectionOrderId) {
                this.objectionOrderId = objectionOrderId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public long getRecId() {
                return recId;
            }

            public void setRecId(long recId) {
                this.recId = recId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

}

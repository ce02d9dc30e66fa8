/*
 * Carries one trip record as plain mutable fields: the enStName and exStName strings, entry and
 * exit times, duration and toll mileage as strings, the fee both as an int and as a separate yuan
 * string, and a list of nested GrantryWastesBean rows. Each accessor reads or writes one field
 * with no conversion or check. The code that fills the bean decides whether the int and string
 * fees agree. Until a setter runs, strings and the list are null and ints are 0.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class TripRecordDetailBean {

    private String enStName;
    private String exStName;
    private String entryTime;
    private String exitTime;
    private String tripDur;
    /**
     * Kept apart from tripFee and never derived from it, so setting tripFee to 1500 leaves this
     * string unchanged.
     */
    private String tripFeeYuanStr;
    private String tollMileage;
    /**
     * A primitive, so an unset fee reads as 0 and a caller cannot tell "not set" from a zero fee.
     */
    private int tripFee;
    /**
     * Null until setGrantryWastes runs, so readers must check it before iterating.
     */
    private List<GrantryWastesBean> grantryWastes;

    public String getTollMileage()
    {
        return tollMileage;
    }

    public void setTollMileage(String tollMileage)
    {
        this.tollMileage = tollMileage;
    }

    public int getTripFee()
    {
        return tripFee;
    }

    public void setTripFee(int tripFee)
    {
        this.tripFee = tripFee;
    }

    public String getEnStName()
    {
        return enStName;
    }

    public void setEnStName(String enStName)
    {
        this.enStName = enStName;
    }

    public String getExStName()
    {
        return exStName;
    }

    public void setExStName(String exStName)
    {
        this.exStName = exStName;
    }

    public String getEntryTime()
    {
        return entryTime;
    }

    public void setEntryTime(String entryTime)
    {
        this.entryTime = entryTime;
    }

    public String getExitTime()
    {
        return exitTime;
    }

    public void setExitTime(String exitTime)
    {
        this.exitTime = exitTime;
    }

    public String getTripDur()
    {
        return tripDur;
    }

    public void setTripDur(String tripDur)
    {
        this.tripDur = tripDur;
    }

    public String getTripFeeYuanStr()
    {
        return tripFeeYuanStr;
    }

    public void setTripFeeYuanStr(String tripFeeYuanStr)
    {
        this.tripFeeYuanStr = tripFeeYuanStr;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes a caller makes to the returned
     * list show up in this bean.
     */
    public List<GrantryWastesBean> getGrantryWastes()
    {
        return grantryWastes;
    }

    /**
     * Keeps the caller's list reference, so adding rows to that list after this call changes what
     * getGrantryWastes returns.
     */
    public void setGrantryWastes(List<GrantryWastesBean> grantryWastes)
    {
        this.grantryWastes = grantryWastes;
    }

    /**
     * Static nested, so rows can be built without an enclosing TripRecordDetailBean. Each row
     * pairs an int finalFee with its own finalFeeYuanStr, and nothing keeps the two in step.
     */
    public static class GrantryWastesBean {

        private String grantryName;
        private String chargeTime;
        private String chargeFlagStr;
        /**
         * Stored as given; this class neither sorts the list by it nor checks it for duplicates.
         */
        private int seqNo;
        private String grantryId;
        private String transTime;
        private int finalFee;
        private String finalFeeYuanStr;
        /**
         * Plain int with no range check, so any value, negatives included, is stored.
         */
        private int matchFlag;

        public String getGrantryName()
        {
            return grantryName;
        }

        public void setGrantryName(String grantryName)
        {
            this.grantryName = grantryName;
        }

        public int getMatchFlag()
        {
            return matchFlag;
        }

        public void setMatchFlag(int matchFlag)
        {
            this.matchFlag = matchFlag;
        }

        public String getChargeTime()
        {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime)
        {
            this.chargeTime = chargeTime;
        }

        public String getChargeFlagStr()
        {
            return chargeFlagStr;
        }

        public void setChargeFlagStr(String chargeFlagStr)
        {
            this.chargeFlagStr = chargeFlagStr;
        }

        public int getSeqNo()
        {
            return seqNo;
        }

        public void setSeqNo(int seqNo)
        {
            this.seqNo = seqNo;
        }

        public String getGrantryId()
        {
            return grantryId;
        }

        public void setGrantryId(String grantryId)
        {
            this.grantryId = grantryId;
        }

        public String getTransTime()
        {
            return transTime;
        }

        public void setTransTime(String transTime)
        {
            this.transTime = transTime;
        }

        public int getFinalFee()
        {
            return finalFee;
        }

        public void setFinalFee(int finalFee)
        {
            this.finalFee = finalFee;
        }

        public String getFinalFeeYuanStr()
        {
            return finalFeeYuanStr;
        }

        public void setFinalFeeYuanStr(String finalFeeYuanStr)
        {
            this.finalFeeYuanStr = finalFeeYuanStr;
        }
    }
}

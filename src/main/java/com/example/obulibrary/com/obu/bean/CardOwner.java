/*
 * Holds owner and staff identity fields as strings defaulting to "", together with str0016File.
 * The class only stores and returns the values; toString shows the five owner fields but not
 * str0016File.
 */
package com.example.obulibrary.com.obu.bean;

public class CardOwner {

    private String ownerId = "";

    private String staffId = "";

    private String ownerName = "";

    private String ownerLicenseNumber = "";

    private String ownerLicenseType = "";

    private String str0016File = ""; //个人信息字段表(0x16)

    public String getStr0016File() {
        return str0016File;
    }

    public void setStr0016File(String str0016File) {
        this.str0016File = str0016File;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerLicenseNumber() {
        return ownerLicenseNumber;
    }

    public String getOwnerLicenseType() {
        return ownerLicenseType;
    }

    /**
     * The setters accept any value, null included, with no format check.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerLicenseNumber(String ownerLicenseNumber) {
        this.ownerLicenseNumber = ownerLicenseNumber;
    }

    public void setOwnerLicenseType(String ownerLicenseType) {
        this.ownerLicenseType = ownerLicenseType;
    }

    @Override
    public String toString() {
        // Starts each field on a new line, so the ", " separators end up at the end of the line
        // before.
        return "CardOwner: "
                + "\nownerId=" + ownerId + ", "
                + "\nstaffId=" + staffId + ", "
                + "\nownerName=" + ownerName + ", "
                + "\nownerLicenseNumber=" + ownerLicenseNumber+ ", "
                + "\nownerLicenseType=" + ownerLicenseType;
    }
}

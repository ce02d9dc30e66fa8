/*
 * Holds a card owner's identifying text fields, all defaulting to empty strings, and sets and
 * reads them through plain accessors.
 */
package app.card.model;

public class CardOwner {

	private String ownerId = "";
	private String staffId = "";
	private String ownerName = "";
	private String ownerLicenseNumber = "";
	private String ownerLicenseType = "";
	/**
	 * Has a getter and a setter but is left out of toString, so it never shows up in log output.
	 */
	private String ownerCode = "";
	
	
	
	public String getOwnerId() {
		return ownerId;
	}

	public String getOwnerLicenseNumber() {
		return ownerLicenseNumber;
	}

	public String getOwnerLicenseType() {
		return ownerLicenseType;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getStaffId() {
		return staffId;
	}

	public String getOwnerCode() {
		return ownerCode;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerLicenseNumber(String ownerLicenseNumber) {
		this.ownerLicenseNumber = ownerLicenseNumber;
	}

	public void setOwnerLicenseType(String ownerLicenseType) {
		this.ownerLicenseType = ownerLicenseType;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public void setOwnerCode(String ownerCode) {
		this.ownerCode = ownerCode;
	}

	public CardOwner() {
		
	}


	/**
	 * Each field after the first starts on a new line, and every line but the last ends with a
	 * comma and a space; ownerCode is not printed.
	 */
	public String toString() {
		return "CardOwner: " +
				"\nownerId=" + this.ownerId + ", " +
				"\nstaffId=" + this.staffId + ", " +
				"\nownerName=" + this.ownerName + ", " +
				"\nownerLicenseNumber=" + this.ownerLicenseNumber + ", " +
				"\nownerLicenseType=" + this.ownerLicenseType;
	}
	
	
}

/*
 * Holds one card transaction as seven text fields, each starting empty, with plain getters and
 * setters and a toString that lists them in declaration order. Amounts, dates and times are kept
 * as the strings given and are never parsed here. Formatting and numeric checks therefore belong
 * to the code that fills or reads them.
 */
package app.card.model;

public class CardTransactionRecord {

	private String onlineSn = "";
	private String overdrawLimit = "";
	/**
	 * Kept as text, so any arithmetic on it needs an explicit parse by the caller.
	 */
	private String transAmount = "";
	private String transType = "";
	private String terminalNo = "";
	private String transDate = "";
	private String transTime = "";

	public CardTransactionRecord() {
		
	}

	public String getOnlineSn() {
		return onlineSn;
	}

	public String getOverdrawLimit() {
		return overdrawLimit;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransTime() {
		return transTime;
	}

	public String getTransType() {
		return transType;
	}

	public void setOnlineSn(String onlineSn) {
		this.onlineSn = onlineSn;
	}

	public void setOverdrawLimit(String overdrawLimit) {
		this.overdrawLimit = overdrawLimit;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	@Override
	public String toString() {
		return "CardTransactionRecord [onlineSn=" + onlineSn
				+ ", overdrawLimit=" + overdrawLimit + ", transAmount="
				+ transAmount + ", transType=" + transType + ", terminalNo="
				+ terminalNo + ", transDate=" + transDate + ", transTime="
				+ transTime + "]";
	}
	
}

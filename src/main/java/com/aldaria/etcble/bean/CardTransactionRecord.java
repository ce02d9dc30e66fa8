package com.aldaria.etcble.bean;

/**
 * 交易记录对象 (one record of the card's 0018 file)
 */
public class CardTransactionRecord {
	/** 联机交易序号 */
	public String onlineSn;
	/** 透支限额 */
	public String overdrawLimit;
	/** 交易金额 */
	public String transAmount;
	/** 交易类型 */
	public String transType;
	/** 终端机编号 */
	public String terminalNo;
	/** 交易日期 */
	public String transDate;
	/** 交易时间 */
	public String transTime;

	public void setOverdrawLimit(String overdrawLimit) {
		this.overdrawLimit = overdrawLimit;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	@Override
	public String toString() {
		return "CardTransactionRecord [onlineSn=" + onlineSn + ", overdrawLimit=" + overdrawLimit + ", transAmount="
				+ transAmount + ", transType=" + transType + ", terminalNo=" + terminalNo + ", transDate=" + transDate
				+ ", transTime=" + transTime + "]";
	}
}

/*
 * Holds the inputs and results of a credit step, including a mac and a session key, as plain
 * mutable fields. Unlike the other models, its text fields start as null and credit starts at 0,
 * so any field that was never set reads back as null.
 */
package app.card.model;

public class CreditGetMacInfo {

	private String cardId;
	/**
	 * The only numeric field; as an int it has a Java int's range, yet toString wraps it in quotes
	 * like the text fields.
	 */
	private int credit;
	private String random;
	private String balance;
	private String iccTradeSerialNum;
	private String mac;
	private String keyVersion;
	private String sessionKey;

	public String getSessionKey() {
		return sessionKey;
	}

	public String getBalance() {
		return this.balance;
	}

	public String getCardId() {
		return this.cardId;
	}

	public int getCredit() {
		return this.credit;
	}

	public String getIccTradeSerialNum() {
		return this.iccTradeSerialNum;
	}

	public String getMac() {
		return this.mac;
	}

	public String getRandom() {
		return this.random;
	}
	
	public String getKeyVersion() {
		return this.keyVersion;
	}

	public void setSessionKey(String skey) {
		this.sessionKey = skey;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCredit(int credit) {
		this.credit = credit;
	}

	public void setIccTradeSerialNum(String iccTradeSerialNum) {
		this.iccTradeSerialNum = iccTradeSerialNum;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setRandom(String random) {
		this.random = random;
	}
	
	public void setKeyVersion(String keyVersion) {
		this.keyVersion = keyVersion;
	}

	/**
	 * keyVersion and sessionKey are left out, so logging this object never prints the session key.
	 */
	public String toString() {
		return "CreditGetMacInfo{" + 
					"cardID='" + this.cardId + "', " +
					"credit='" + this.credit + "', " +
					"random='" + this.random + "', " +
					"balance='" + this.balance + "', " +
					"IccTradeSerialNum='" + this.iccTradeSerialNum + "', " +
					"mac='" + this.mac + "'" + 
				"}";
	}
}

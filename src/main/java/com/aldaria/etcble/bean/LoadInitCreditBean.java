/*
 * Holds values used in initialising a credit load: eight strings plus creditMoney, the one int
 * field. All fields are public and accessors store and return values unchanged, so no sizes,
 * formats or amount limits are enforced.
 */
package com.aldaria.etcble.bean;

/**
 * 初始化圈存信息对象
 */
public class LoadInitCreditBean {
	/** 存储余额 */
	public String balance;
	/** 存储交易序号 */
	public String tranNum;
	/** 超额允许累计值 */
	public String overBalance;
	/** 密钥索引编号 */
	public String keyVersion;
	/** 算法标识 */
	public String algID;
	/** 伪随机数 */
	public String random;
	/** MAC1 */
	public String mac1;
	/** 终端交易流水号 */
	public String termTranSern;
	/** 圈存金额 */
	public int creditMoney;

	public String getAlgID() {
		return algID;
	}

	public String getBalance() {
		return balance;
	}

	/**
	 * Returns 0 when never set, since an int field defaults to 0, whereas the string fields
	 * default to null.
	 */
	public int getCreditMoney() {
		return creditMoney;
	}

	public String getKeyVersion() {
		return keyVersion;
	}

	public String getMac1() {
		return mac1;
	}

	public String getOverBalance() {
		return overBalance;
	}

	public String getRandom() {
		return random;
	}

	public String getTermTranSern() {
		return termTranSern;
	}

	public String getTranNum() {
		return tranNum;
	}

	public void setAlgID(String algID) {
		this.algID = algID;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	/**
	 * Any int is accepted, including zero and negatives; there is no range check.
	 */
	public void setCreditMoney(int creditMoney) {
		this.creditMoney = creditMoney;
	}

	public void setKeyVersion(String keyVersion) {
		this.keyVersion = keyVersion;
	}

	public void setMac1(String mac1) {
		this.mac1 = mac1;
	}

	public void setOverBalance(String overBalance) {
		this.overBalance = overBalance;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public void setTermTranSern(String termTranSern) {
		this.termTranSern = termTranSern;
	}

	public void setTranNum(String tranNum) {
		this.tranNum = tranNum;
	}

	@Override
	public String toString() {
		// Prints creditMoney as a number and the other eight fields as text, null where unset.
		return "LoadInitCreditBean [balance=" + balance + ", tranNum=" + tranNum + ", overBalance=" + overBalance
				+ ", keyVersion=" + keyVersion + ", algID=" + algID + ", random=" + random + ", mac1=" + mac1
				+ ", termTranSern=" + termTranSern + ", creditMoney=" + creditMoney + "]";
	}

}

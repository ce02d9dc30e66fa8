/*
 * Holds one record as plain mutable fields: the grantry, time, charge-flag and fee fields also
 * found in TripRecordDetailBean.GrantryWastesBean, plus tollStatusStr and tollUploadTypeStr, and
 * without seqNo or matchFlag. Accessors only read and write their field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TripRecordOpenBean
{

	/**
	 * Every string stays null until its setter runs, and no setter trims, formats or checks its
	 * value.
	 */
	private String tollStatusStr;
	private String grantryName;
	private String grantryId;
	private String transTime;
	private String chargeTime;
	/**
	 * An unset fee reads as 0. finalFeeYuanStr is stored separately and is never computed from
	 * this value.
	 */
	private int finalFee;
	private String finalFeeYuanStr;
	private String tollUploadTypeStr;
	private String chargeFlagStr;

	public String getGrantryName()
	{
		return grantryName;
	}

	public void setGrantryName(String grantryName)
	{
		this.grantryName = grantryName;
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

	public String getChargeTime()
	{
		return chargeTime;
	}

	public void setChargeTime(String chargeTime)
	{
		this.chargeTime = chargeTime;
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

	public String getTollUploadTypeStr()
	{
		return tollUploadTypeStr;
	}

	public void setTollUploadTypeStr(String tollUploadTypeStr)
	{
		this.tollUploadTypeStr = tollUploadTypeStr;
	}

	public String getChargeFlagStr()
	{
		return chargeFlagStr;
	}

	public void setChargeFlagStr(String chargeFlagStr)
	{
		this.chargeFlagStr = chargeFlagStr;
	}

	public String getTollStatusStr()
	{
		return tollStatusStr;
	}

	public void setTollStatusStr(String tollStatusStr)
	{
		this.tollStatusStr = tollStatusStr;
	}

}

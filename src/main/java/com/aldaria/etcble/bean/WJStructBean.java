/*
 * Groups fixed-size byte containers as static nested classes, most pairing counters such as cmdNum
 * and cmdLength, and a two-byte b_SW array, with byte arrays sized for individual fields so bytes
 * can be copied into preallocated slots. Every array is created with its object, so a new instance
 * starts with zero-filled buffers of the declared sizes. Several classes line up field for field
 * with the string beans in this package, such as PROG_ReadCardConsumeRecord with CardConsumeRecord
 * and PROG_GetESAMSysInfo with ESAMSysInfo. ObuRecord is the only nested class holding strings and
 * an int instead of bytes.
 */
package com.aldaria.etcble.bean;

public class WJStructBean {

	public static class BLE_REC_VALID_DATA {
		public byte DataType;// 触发方式
		public byte FrameType;// 帧类型
		public int Length;
		/**
		 * The buffer is 1400 bytes whatever Length holds, so Length, not Content.length, gives the
		 * count of meaningful bytes.
		 */
		public byte[] Content = new byte[1400];
		public byte ErrorCode;// 错误码

	}

	public static class PROG_COSCommand {
		public byte[] b_data;
		public int cmdLength;

		public PROG_COSCommand() {
			// The 256-byte buffer is fixed; cmdLength records how much of it is in use.
			b_data = new byte[256];
		}
	}

	/** 结构体定义 -发送指令数据格式 */
	public static class PROG_TransCommand {
		public byte[] b_data;// 数据区
		public int cmdLength;// 数据长度

		public PROG_TransCommand() {
			// 512 bytes are reserved up front; cmdLength, not the array size, marks the end of the
			// data.
			b_data = new byte[512];// 数据区
		}
	}

	/** 结构体定义 -明文指令数据格式 */
	public static class PROG_TransMingwenCommand {
		public byte b_apdulist = 0;// 明文apu数量
		/**
		 * Each entry is a signed Java byte, so a stored value above 127 reads back negative unless
		 * masked with 0xFF.
		 */
		public byte[] b_apdulen = new byte[10];// 明文apu中每一个apu数量
		/**
		 * Ten slots of 512 bytes each, 5120 bytes in all, are allocated with every instance, used
		 * or not.
		 */
		public byte[][] b_apdudata = new byte[10][512];// 明文APU
		public boolean b_singedflag = false;// 是否需要签名
		public byte[] b_singed = new byte[64];// 签名
		public int cmdLength;// 数据长度
	}

	/** 结构体定义 -密文指令数据格式 */
	public static class PROG_TransMiwenCommand {
		public byte b_apdulist = 0;// 密文apu数量
		public byte[] b_apdulen = new byte[10];// 密文apu中每一个apu数量
		/**
		 * Same ten-by-512 layout as the plain-text form, but there is no flag field, so this class
		 * cannot mark the signature as optional.
		 */
		public byte[][] b_apdudata = new byte[10][512];// 密文APU
		public byte[] b_singed = new byte[64];// 签名
		public int cmdLength;// 数据长度
	}

	/** 设备相关数据 */
	public static class PROG_GetDeviceSN {
		public int cmdLength;
		public byte[] b_SN = new byte[16];
	}

	/** 设备相关数据 */
	public static class PROG_GetDeviceInformation {
		public byte[] b_Version = new byte[2];// 协议版本号
		public byte[] b_BleMAC = new byte[6];// 无线设备地址
		public byte b_ObuStatus;// OBU状态
		public byte b_Battery;// 电池电量
		public byte[] b_SN = new byte[16];// 序列号
		public byte[] b_SE = new byte[16];// SE编号
		/**
		 * Field sizes add up to 2 + 6 + 1 + 1 + 16 + 16 + 4 = 46 bytes.
		 */
		public byte[] b_OBUMAC = new byte[4];// OBUMAC
	}

	/** 车辆通行数据 */
	public static class ObuRecord {
		/**
		 * Text and int form of the PROG_GetObuRecord fields below, with SpendMonney held as an int
		 * rather than two bytes.
		 */
		public String UnixTime;
		public String Reserved;
		public String CardType;
		public String RoadVane;
		public String RoadNet;
		public String RoadStation;
		public String VechType;
		public String CardNum;
		public String VechNum;
		public int SpendMonney;
		public String ObuMac;
	}

	/** 车辆通行数据 */
	public static class PROG_GetObuRecord {
		public int cmdLength;
		public int cmdNum;
		public byte[] b_SW = new byte[2];

		/**
		 * The data fields from b_UnixTime through b_Check take 4+1+1+1+2+2+1+8+12+2+4+2 = 40
		 * bytes.
		 */
		public byte[] b_UnixTime = new byte[4];
		public byte b_Reserved;
		public byte b_CardType;
		public byte b_RoadVane;
		public byte[] b_RoadNet = new byte[2];
		public byte[] b_RoadStation = new byte[2];
		public byte b_VechType;
		public byte[] b_CardNum = new byte[8];
		public byte[] b_VechNum = new byte[12];
		public byte[] b_SpendMonney = new byte[2];
		public byte[] b_ObuMac = new byte[4];
		public byte[] b_Check = new byte[2];
	}

	/** 进入目录 */
	public static class PROG_Enter_Dir {
		public byte[] b_SW = new byte[2];
		public int cmdLength;
		public int cmdNum;
	}

	/** 基本信息 */
	public static class PROG_GetCardInformation {
		public int cmdNum;
		/**
		 * The first set of counters and b_SW1 goes with the fields up to b_userType, 45 bytes in
		 * all; cmdNum2, cmdLength2 and b_SW2 go with the separate 4-byte b_Balance.
		 */
		public int cmdLength1;
		public byte[] b_SW1 = new byte[2];
		public byte[] b_cardIssuerID = new byte[8];
		public byte[] b_roadswebID = new byte[2];
		public byte b_cardType;
		public byte b_cardVersion;
		public byte[] b_cardNo = new byte[10];
		public byte[] b_SignedDate = new byte[4];
		public byte[] b_ExpiredDate = new byte[4];
		public byte[] b_bindedPlate = new byte[12];
		public byte b_PlateColor;
		public byte b_VehicleMode;
		public byte b_userType;
		public int cmdNum2;
		public int cmdLength2;
		public byte[] b_SW2 = new byte[2];
		public byte[] b_Balance = new byte[4];
	}

	public static class PROG_PIN {
		public int cmdNum;
		public int cmdLength;
		public byte[] b_SW = new byte[2];
	}

	public static class PROG_LoadCreditWriteCard {
		public int cmdNum;
		public int cmdLength;
		public byte[] b_SW = new byte[2];
		/**
		 * b_tac is four bytes, read next to the two-byte b_SW status.
		 */
		public byte[] b_tac = new byte[4];
	}

	public static class PROG_LoadCreditGetMac1 {
		public int cmdNum;
		public int cmdLength;
		/**
		 * The data fields after b_SW add up to 10+4+4+4+4+2 = 28 bytes.
		 */
		public byte[] b_SW = new byte[2];
		public byte[] b_cid = new byte[10];
		public byte[] b_pt = new byte[4];
		public byte[] b_rnd = new byte[4];
		public byte[] b_cbb = new byte[4];
		public byte[] b_m1 = new byte[4];
		public byte[] b_on = new byte[2];
	}

	public static class PROG_ReadCardTransactionRecord {
		public int cmdNum;
		public int cmdLength;
		/**
		 * The fields after b_SW take 2+3+4+1+6+4+3 = 23 bytes.
		 */
		public byte[] b_SW = new byte[2];
		public byte[] b_onlineSn = new byte[2];
		public byte[] b_overdrawLimit = new byte[3];
		public byte[] b_transAmount = new byte[4];
		public byte b_transType;
		public byte[] b_terminalNo = new byte[6];
		public byte[] b_transDate = new byte[4];
		public byte[] b_transTime = new byte[3];
	}

	public static class PROG_ReadCardConsumeRecord {
		public int cmdNum;
		public int cmdLength;
		public byte[] b_SW = new byte[2];
		/**
		 * The record fields add up to 43 bytes, and their fourteen names match CardConsumeRecord's
		 * string fields one for one.
		 */
		public byte b_recordLength;
		public byte b_applicationLockFlag;
		public byte[] b_tollRoadNetworkId = new byte[2];
		public byte[] b_tollStationId = new byte[2];
		public byte b_tollLaneId;
		public byte[] b_timeUnix = new byte[4];
		public byte b_vehicleModel;
		public byte b_passStatus;
		public byte[] b_reserve1 = new byte[9];
		public byte[] b_staffNo = new byte[3];
		public byte b_mtcSequenceNo;
		public byte[] b_vehicleNumber = new byte[12];
		public byte b_applicationId;
		public byte[] b_reserve2 = new byte[4];
	}

	public static class PROG_ReadCardOwnerRecord {
		public int cmdNum;
		public int cmdLength;
		public byte[] b_SW = new byte[2];
		/**
		 * The five record fields take 1+20+1+1+32 = 55 bytes and match CardOwner's five fields.
		 */
		public byte b_ownerId;
		public byte[] b_ownerName = new byte[20];
		public byte b_staffId;
		public byte b_ownerLicenseType;
		public byte[] b_ownerLicenseNumber = new byte[32];
	}

	public static class GetRandome {
		public int cmdNum;
		public int cmdLength;
		public byte[] b_SW = new byte[2];
		/**
		 * rand is four bytes, stored next to the usual counters and the two-byte b_SW.
		 */
		public byte[] rand = new byte[4];
	}

	public static class PROG_GetESAMSysInfo {
		public int cmdNum;
		public int cmdLength;
		public byte[] b_SW = new byte[2];
		/**
		 * The seven fields take 8+1+1+8+4+4+1 = 27 bytes and match ESAMSysInfo by name.
		 */
		public byte[] contractProvider = new byte[8];
		public byte contractType;
		public byte contractVersion;
		public byte[] contractSerialNumber = new byte[8];
		public byte[] contractSignedDate = new byte[4];
		public byte[] contractExpiredDate = new byte[4];
		public byte tamperFlag;

	}

}

/*
 * Decodes one hex-string message from the device, whose chars 8–12 hold the command id. Ids 2711
 * and 2713 pass data to OBUManager.RecData and advance BleConnectManager's connect steps. Any
 * other id is read as a TLV-wrapped 33 frame, which must match the sequence of the last frame from
 * ObuFrame.buildFrames and pass its XOR check. The Integer 0 means the input was too short or was
 * rejected; otherwise an ObuFrame is returned.
 */
package com.example.obulibrary.com.obu.packet;

import android.util.Log;

import com.example.obulibrary.com.obu.util.EncodingUtil;
import com.example.obulibrary.com.service.OBUManager;
import com.example.obulibrary.com.obu.ble.BleConnectManager;

public class MessageParser {

	public static String lastParsed="";
	public static String defaultStatus = "00";
	public static String pendingFrame = "";
	public static String pendingData = "";
	public static String pendingHeader = "";
	public static String pendingCtl = "";
	public static String pendingLength = "";
	public static String pendingTail = "";

	private static int counterA = 0;
	private static int counterB = 0;
	private static int retryLimit = 13;
	private static String lastData = "";

	private static int maxPacketSize = 20;
	private static int stepIndex = 1;
	private static PackageBean packageBean = new PackageBean();

	public static Object parseMessage(String cmd) {
		
		Object unknowBean = new Object();
		ObuFrame rspBean = new ObuFrame();

		PackageBean packageBean = new PackageBean();

		if (cmd.length() < 12) {
			return 0;
		}

		if ("2711".equals(cmd.substring(8, 12))) {
			if (cmd.length() < 52) {
				return 0;
			}
		    packageBean.setLengthHex(cmd.substring(4,8));
		    packageBean.setCommandId(cmd.substring(8, 12));
            packageBean.setSessionId(cmd.substring(12, 16));
            packageBean.setPayload(cmd.substring(16,cmd.length()));

			// Only this 12-char slice of the 2711 message is forwarded; the PackageBean fields set
			// above stay in the local object.
			lastData = cmd.substring(40,52);
			Log.e("MessageBuilder","strDataLast = " + lastData);
			OBUManager.RecData = lastData;
			BleConnectManager.getInstance().advanceConnect(1, 8);

		} else if ("2713".equals(cmd.substring(8, 12))) {
			OBUManager.RecData = cmd ;
            BleConnectManager.getInstance().advanceConnect(1, 9);
            BleConnectManager.getInstance().connected = true;
		} else {
			if (cmd.length() < 24) {
				return 0;
			}

            packageBean.setLengthHex(cmd.substring(4,8));
            packageBean.setCommandId(cmd.substring(8, 12));

            packageBean.setSessionId(cmd.substring(12, 16));

            packageBean.setTlvHeader(cmd.substring(16, 24));

            // 获取tlv length
            int tlvs = EncodingUtil.hexStringToInt(cmd.substring(22, 24));

           // High bit set means a two-byte length: this byte's low 7 bits plus the next byte's low
           // 7 bits shifted left by 7, the inverse of PackageBean.encodeLength; bytes C8 01 give
           // 72 + 128 = 200.
           if((tlvs&0x80) == 0x80) {
               // two bytes external length style
               if (cmd.length() < 26) {
                   return 0;
               }
               int tlvLength = (tlvs & 0x7F) + ((EncodingUtil.hexStringToInt(cmd.substring(24, 26))& 0x7F) << 7);
               if (cmd.length() < 26 + tlvLength*2) {
                   return 0;
               }
               packageBean.setPayload(cmd.substring(26,26 + tlvLength*2));
           } else {
               if (tlvs < 0 || cmd.length() < 24 + tlvs*2) {
                   return 0;
               }
               packageBean.setPayload(cmd.substring(24,24 + tlvs*2));
           }

			// Ten chars is the smallest frame: start code, RSCTL, CTL, length and BCC of one byte
			// each, with no data.
			if (packageBean.getPayload().length() < 10) {
				return 0;
			}

			rspBean.setStartCode(packageBean.getPayload().substring(0, 2));
			rspBean.setRsctl(packageBean.getPayload().substring(2, 4));
			rspBean.setControl(packageBean.getPayload().substring(4,6));
			rspBean.setLength(packageBean.getPayload().substring(6, 8));
			rspBean.setData(packageBean.getPayload().substring(8, packageBean.getPayload().length() - 2));
			rspBean.setBcc(packageBean.getPayload().substring(packageBean.getPayload().length() - 2,packageBean.getPayload().length()));

			// Everything after the first character is compared, so a reply matches when its second
			// hex digit equals that of the RSCTL of the last frame built.
			if (!ObuFrame.lastFrameHeader.substring(1).equals(rspBean.getRsctl().substring(1))){
				Log.e("wxBCC","dedao:"+rspBean.getRsctl()+"olde"+ObuFrame.lastFrameHeader);
				return 0;
			}
			Log.e("MessageBuilder", "33数据:" + rspBean.getStartCode() +
					" RSCTL=" + rspBean.getRsctl() +
					" CTL=" + rspBean.getControl()+
					" len = " + rspBean.getLength()+
					" data = " + rspBean.getData() + "  \nweixinData = " + packageBean.getPayload());
			if(!rspBean.getBcc().isEmpty() && !rspBean.isBccValid()){
				Log.e("wxBCC","校验不正确:" + rspBean.getBccBody() + " bcc = "+rspBean.getBcc());
				return 0;
			}

			return rspBean;
		}
		// For 2711 and 2713 this ObuFrame is returned with its fields still at their defaults.
		return rspBean;
	}

	/**
	 * Clears the static PackageBean; parseMessage builds a fresh local one on each call, so this
	 * does not touch it.
	 */
	public static void reset(){
		packageBean.reset();
	}
}

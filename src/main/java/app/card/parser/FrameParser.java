/*
 * Routes each decoded response frame, given as a hex string, into ObuManager.response and then
 * advances the BLE command flow through BleFlowManager. A status byte of 00 picks a branch by
 * frame type and calls runCmdFlow(1, 3); any other status stores the whole frame and calls
 * runCmdFlow(1, 8). parseFrame neither reads nor writes the public fields.
 */
package app.card.parser;

import android.util.Log;

import app.card.model.CardInformation;
import app.protocol.frame.CommandFrame;
import app.util.HexUtil;
import ble.flow.BleFlowManager;
import obu.manager.ObuManager;

public class FrameParser {

	private static final String TAG = "a";
	// -------------------------------- <API> static/singleton method --------------------------------
	private static FrameParser instance;

	public static FrameParser getInstance() {
		if (instance == null)
			instance = new FrameParser();
		return instance;
	}

	public static String lastRaw = "";

	private boolean busy = false;  // 是否繁忙
	private String buffer = "";

	public String terminalId = "";
	public String cardNo = "";

	// -------------------------------- 帧长度 + 帧类型 + 帧数据 --------------------------------
	public int frameLength = -1;
	public String frameType = "";
	public String frameData = "";
	public final String defaultKey = "010203040506";

	public String sequenceNo = "00000001";
	public String serialNo = "00000001";
	public String pinCode = "0000";
	public String randomNum = "00000000";
	public String macCode = "00000000";

	public CardInformation cardInfo = null;
	public String responseCode = "";
	public String statusCode = "";

	public void parseFrame(String data) {
		Log.e("wx", "解析后实际数据---> " + data);
		// data must hold at least four characters or substring throws
		// StringIndexOutOfBoundsException, and the B2 branch needs ten.
		busy = false;

		// Status byte "00": dispatch on the frame type in the first byte
		if ("00".equals(data.substring(2, 4))) {
			// A 00 frame whose type matches none of these branches leaves ObuManager.response
			// unchanged and does not advance the flow.
			if ("B2".equals(data.substring(0, 2))) {
				ObuManager.response = data;
				Log.e(TAG, " len = " + HexUtil.hexToInt(data.substring(8, 10)));
				// Characters 8 to 10 are read as one hex byte and become CommandFrame's block
				// size, e.g. 80 gives 128.
				CommandFrame.blockSize = HexUtil.hexToInt(data.substring(8, 10));
				BleFlowManager.getInstance().runCmdFlow(1, 3);
			} else if ("B5".equals(data.substring(0, 2))) {
				ObuManager.response = data;
				BleFlowManager.getInstance().runCmdFlow(1, 3);
			} else if ("B9".equals(data.substring(0, 2))) {
				// B9 and BA drop the first three bytes (six characters), while B3 and BC drop
				// five; B2, B5, BF and BB keep the whole frame.
				ObuManager.response = data.substring(6);
				BleFlowManager.getInstance().runCmdFlow(1, 3);
			} else if ("B3".equals(data.substring(0, 2))) {
				ObuManager.response = data.substring(10);
				BleFlowManager.getInstance().runCmdFlow(1, 3);
			} else if ("BA".equalsIgnoreCase(data.substring(0, 2))) {
				ObuManager.response = data.substring(6);
				BleFlowManager.getInstance().runCmdFlow(1, 3);
			} else if ("BC".equalsIgnoreCase(data.substring(0, 2))) {
				ObuManager.response = data.substring(10);
				BleFlowManager.getInstance().runCmdFlow(1, 3);
			} else if ("BF".equalsIgnoreCase(data.substring(0, 2))) {
                ObuManager.response = data;
                BleFlowManager.getInstance().runCmdFlow(1, 3);
            } else if ("BB".equalsIgnoreCase(data.substring(0, 2))) {
                ObuManager.response = data;
                BleFlowManager.getInstance().runCmdFlow(1, 3);
            }
			
		} else {
			ObuManager.response = data;

			BleFlowManager.getInstance().runCmdFlow(1, 8);
		}

	}
}

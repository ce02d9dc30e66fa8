/*
 * Parses one incoming hex packet according to the command id at characters 8 to 12. Ids 2711 and
 * 2713 pass their data to ObuManager.receivedData and move BleFlowManager's connect flow forward.
 * Any other id is treated as a wrapped command frame, which is unpacked, matched against
 * CommandFrame.lastHead and checked with its BCC. parseMessage returns the Integer 0 for anything
 * rejected and a CommandFrame otherwise, so callers must test the type of the result.
 */
package app.protocol.frame;

import android.util.Log;

import app.protocol.util.HexUtil;
import ble.flow.BleFlowManager;
import obu.manager.ObuManager;

public class MessageParser {
    public static String lastParsed = "";
    public static String defaultCode = "00";
    public static String cmd = "";
    public static String payloadStr = "";
    public static String prefix = "";
    private static int maxLen = 13;
    public static String pendingCtl = "";
    public static String pendingLength = "";

    /**
     * Only resetBuffer touches this, clearing its cursor, retry count and frames.
     */
    private static PacketBean packetBuffer = new PacketBean();
    private static int counter = 0;
    public static String pendingTail = "";
    private static String lastDataTail = "";
    private static int index = 0;
    private static int maxRetry = 20;
    private static int mode = 1;

    /**
     * For 2711 and 2713 the returned frame is a new CommandFrame with default fields, not parsed
     * data.
     */
    public static Object parseMessage(String rawMsg) {
        CommandFrame frame = new CommandFrame();
        PacketBean packet = new PacketBean();

        if (rawMsg == null || rawMsg.length() < 12) {
            return 0;
        }

        // A 2711 packet needs at least 26 bytes; the six bytes at characters 40 to 52 become
        // ObuManager.receivedData before step 8 of the connect flow runs.
        if ("2711".equals(rawMsg.substring(8, 12))) {
            if (rawMsg.length() < 52) {
                return 0;
            }
            packet.setLenHex(rawMsg.substring(4, 8));
            packet.setCmdId(rawMsg.substring(8, 12));
            packet.setParamHead(rawMsg.substring(12, 16));
            packet.setPayload(rawMsg.substring(16, rawMsg.length()));

            lastDataTail = rawMsg.substring(40, 52);
            Log.e("MessageBuilder", "strDataLast = " + lastDataTail);
            ObuManager.receivedData = lastDataTail;

            BleFlowManager.getInstance().runConnectFlow(1, 8);

        } else if ("2713".equals(rawMsg.substring(8, 12))) {
            // A 2713 packet passes the whole raw string on, and responseReceived is set only after
            // step 9 has been started.
            ObuManager.receivedData = rawMsg;
            BleFlowManager.getInstance().runConnectFlow(1, 9);
            BleFlowManager.getInstance().responseReceived = true;

        } else {
            if (rawMsg.length() < 24) {
                return 0;
            }
            packet.setLenHex(rawMsg.substring(4, 8));
            packet.setCmdId(rawMsg.substring(8, 12));
            packet.setParamHead(rawMsg.substring(12, 16));
            packet.setPayloadHeader(rawMsg.substring(16, 24));

            // The length byte is the last of the four payload-header bytes at characters 16 to 24.
            int lenByte = HexUtil.hexToInt(rawMsg.substring(22, 24));

            if ((lenByte & 0x80) == 0x80) {
                // two-byte length: low 7 bits first, then the high 7 bits
                if (rawMsg.length() < 26) {
                    return 0;
                }
                int next = HexUtil.hexToInt(rawMsg.substring(24, 26));
                // This is the inverse of PacketBean.encodeLength: bytes 85 02 give (2 << 7) + 5 =
                // 261, so the payload is the 522 characters starting at 26.
                lenByte = ((next & 0x7f) << 7) + (lenByte & 0x7f);
                if (lenByte < 0 || rawMsg.length() < 26 + lenByte * 2) {
                    return 0;
                }
                packet.setPayload(rawMsg.substring(26, 26 + lenByte * 2));
            } else {
                if (lenByte < 0 || rawMsg.length() < 24 + lenByte * 2) {
                    return 0;
                }
                packet.setPayload(rawMsg.substring(24, 24 + lenByte * 2));
            }

            // Five bytes is the smallest possible frame: type, head, control, length and BCC, with
            // empty data.
            if (packet.getPayload().length() < 10) {
                return 0;
            }

            frame.setFrameType(packet.getPayload().substring(0, 2));
            frame.setHead(packet.getPayload().substring(2, 4));
            frame.setCtl(packet.getPayload().substring(4, 6));
            frame.setLen(packet.getPayload().substring(6, 8));
            frame.setData(packet.getPayload().substring(8, packet.getPayload().length() - 2));
            frame.setBcc(packet.getPayload().substring(packet.getPayload().length() - 2, packet.getPayload().length()));

            String oldHead = CommandFrame.lastHead;
            // The comparison starts at the second character, so only the low hex digit, the
            // sequence number, has to match: head 3A answers a command built with head 0A.
            // buildFrames must have run first, because substring(1) on the initial empty lastHead
            // throws.
            if (!oldHead.substring(1).equals(frame.getHead().substring(1))) {
                Log.e("wxBCC", "dedao:" + frame.getHead() + "olde" + oldHead);
                return 0;
            }

            Log.e("MessageBuilder", "33数据:" + frame.getFrameType() + " RSCTL="
                    + frame.getHead() + " CTL=" + frame.getCtl() + " len = "
                    + frame.getLen() + " data = " + frame.getData()
                    + "  \nweixinData = " + packet.getPayload());

            if (frame.getBcc().isEmpty() || frame.verifyBcc()) {
                return frame;
            }

            Log.e("wxBCC", "校验不正确:" + frame.getChecksumInput() + " bcc = " + frame.getBcc());
            return 0;
        }

        return frame;
    }

    public static void resetBuffer() {
        packetBuffer.reset();
    }
}

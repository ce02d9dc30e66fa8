/*
 * Wraps outgoing data in outer packets and holds the fields of parsed ones. buildPackets either
 * passes a payload straight through for command ids 0x4E21 and 0x4E23, or splits it into
 * CommandFrame frames and wraps each one in its own packet with a fixed payload header and tail.
 * MessageParser fills the same fields through setters when it reads a reply. The sent, acked and
 * children counters are plain bookkeeping: canSend compares sent with the child count, and
 * hasUnacked compares acked with the size of dataList.
 */
package app.protocol.frame;

import android.util.Log;

import app.protocol.util.HexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 包结构
 */
public class PacketBean {
    private ArrayList<CommandFrame> frames = new ArrayList<>();
    private ArrayList<String> dataList = new ArrayList<>();
    private List<PacketBean> children = new ArrayList<>();

    private int sent = 0;
    private int acked = 0;

    private String cmdHead = "FE";
    private String version = "01";
    private String lenHex = "";
    private String cmdId = "";
    private int flag = 0x00;
    private String paramHead = "";
    private String payloadHeader = "";
    private String payload = "";
    private String tail = "";
    private int pending = 0;
    private int cursor = 0;
    private int retries = 0;
    private int maxRetries = 3;
    private int maxFrames = 3;
    /**
     * This is static across all packets and goes up by one for each pass-through packet built.
     */
    private static int passThroughCount = 0;

    /**
     * Seven bits go in each byte, low group first, with the high bit set on the first byte when a
     * second follows: 100 gives 64, while 200 gives C8 (0x48 | 0x80) and then 01. Lengths of 16384
     * or more lose their upper bits.
     */
    public static String encodeLength(int dataLen) {
        String len;
        Log.e("PackageBean", "dataLen = " + dataLen);
        if (dataLen > 0x7F) {
            len = HexUtil.intToHex((dataLen & 0x7F) | 0x80, 2);
            len += HexUtil.intToHex((dataLen >> 7) & 0x7F, 2);
        } else {
            len = HexUtil.intToHex(dataLen, 2);
        }
        Log.e("PackageBean", "len = " + len);
        return len;
    }

    /**
     * paramHead is passed to CommandFrame.buildFrames as the command prefix and is not stored;
     * framed packets always carry 0000 as their param head.
     */
    public static List<PacketBean> buildPackets(int cmdId, String paramHead, String payload) {
        List<PacketBean> packets = new ArrayList<>();

        if (cmdId == 0x4E21 || cmdId == 0x4E23) {
            // The payload's first two bytes become paramHead and the rest becomes the packet data,
            // so the payload needs at least four characters. lenHex is the data bytes plus 8 for
            // FE, 01, the length, the command id and the param head.
            String payloadData = payload.substring(4, payload.length());
            PacketBean packet = new PacketBean();
            packet.cmdHead = "FE";
            packet.version = "01";
            packet.lenHex = HexUtil.padHex(Integer.toHexString(payloadData.length() / 2 + 8), 2);
            packet.cmdId = HexUtil.padHex(Integer.toHexString(cmdId), 2);
            packet.paramHead = payload.substring(0, 4);
            packet.payload = payloadData;
            packets.add(packet);
            passThroughCount++;
        } else {
            List<CommandFrame> frames = CommandFrame.buildFrames(paramHead, payload);
            if (frames == null || frames.size() <= 0) {
                return packets;
            }
            for (int i = 0; i < frames.size(); i++) {
                CommandFrame frame = frames.get(i);
                PacketBean packet = new PacketBean();
                packet.cmdHead = "FE";
                packet.version = "01";
                // Adds to the frame's byte count: 8 outer header bytes, the 2-byte tail, 3 bytes
                // for 0A0012 and the one- or two-byte encoded length.
                packet.lenHex = HexUtil.padHex(Integer.toHexString(frame.getFullFrame().length() / 2 + 13 + encodeLength(frame.getFullFrame().length() / 2).length() / 2), 2);
                packet.cmdId = HexUtil.padHex(Integer.toHexString(cmdId), 2);
                packet.paramHead = "0000";
                packet.payloadHeader = "0A0012" + encodeLength(frame.getFullFrame().length() / 2);
                packet.payload = frame.getFullFrame();
                packet.tail = "1800";
                packets.add(packet);
            }
        }
        return packets;
    }

    // getters/setters
    public int getDataSize() {
        return dataList.size();
    }

    /**
     * Clears only the frame list, cursor and retry count; sent, acked, children and dataList keep
     * their values.
     */
    public void reset() {
        cursor = 0;
        retries = 0;
        frames.clear();
    }

    public String getCmdHead() {
        return cmdHead;
    }

    public void setLenHex(String lenHex) {
        this.lenHex = lenHex;
    }

    public void setDataList(ArrayList<String> dataList) {
        this.dataList = dataList;
    }

    public void setChildren(List<PacketBean> children) {
        this.children = children;
    }

    public String getVersion() {
        return version;
    }

    public void setSent(int sent) {
        this.sent = sent;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getLenHex() {
        return lenHex;
    }

    public void setAcked(int acked) {
        this.acked = acked;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setParamHead(String paramHead) {
        this.paramHead = paramHead;
    }

    public String getPayloadHeader() {
        return payloadHeader;
    }

    public void setPayloadHeader(String payloadHeader) {
        this.payloadHeader = payloadHeader;
    }

    public String getParamHead() {
        return paramHead;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public String getTail() {
        return tail;
    }

    /**
     * True while fewer packets have been sent than there are children.
     */
    public boolean canSend() {
        return sent < getChildCount();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (CommandFrame f : frames) {
            sb.append("[" + f + "] ");
        }
        return sb.toString();
    }

    public boolean hasUnacked() {
        return acked < getDataSize();
    }

    public int getSent() {
        return sent;
    }

    public void incrementSent() {
        sent++;
    }

    public void incrementAcked() {
        acked++;
    }

    public int getAcked() {
        return acked;
    }

    public int getChildCount() {
        return children.size();
    }
}

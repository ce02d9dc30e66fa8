/*
 * Builds and checks inner command frames made of a frame type, a head carrying a 0 to 15 sequence
 * number, a control byte, a length byte, data and a BCC byte, all held as hex strings. buildFrames
 * can prefix a byte count to the payload, splits anything over blockSize bytes into segments, and
 * computes each segment's checksum through HexUtil. The static seqNum and lastHead are shared by
 * every frame. Callers must call nextSeq between commands to change the head, and lastHead keeps
 * the most recent head so a reply can be matched to it.
 */
package app.protocol.frame;

import android.util.Log;

import app.protocol.util.HexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommandFrame {
    private String frameType = "33";
    private String ctl = "";
    private int flagA = 0;
    private int flagB = 0;
    private int version = 3;
    private String tag = "";
    private String head = "";
    private String deviceType = "";
    private String reserved = "";
    private String reserved2 = "";
    private String len = "";
    private String data = "";
    private String bcc = "";
    /**
     * Only nextSeq advances this, so all frames built by one buildFrames call carry the same head.
     */
    private static int seqNum;
    /**
     * Maximum data bytes per segment; a payload of exactly 95 bytes still fits in a single frame.
     */
    public static int blockSize = 95;
    /**
     * MessageParser reads this to reject replies whose head does not match the last command built.
     */
    public static String lastHead = "";

    /**
     * A nonzero flag sets the high bit: toLengthHex(1, 2) gives 0x82 and toLengthHex(0, 2) gives
     * 0x02.
     */
    public static String toLengthHex(int flag, int length) {
        if (flag == 0) {
            return HexUtil.padHex(Integer.toHexString(length), 1);
        } else {
            length += 128;
            return HexUtil.padHex(Integer.toHexString(length), 1);
        }
    }

    public static List<CommandFrame> buildFrames(String cmd, String payload) {
        Log.i("test", "Builde cmd");
        List<CommandFrame> frames = new ArrayList<>();
        StringBuilder fullPayload = new StringBuilder();

        if ("".equals(cmd)) {
            fullPayload.append(payload);
        } else {
            // cmd must have at least two characters here, or subSequence throws. For these four
            // commands the payload is prefixed with its byte count as two little-endian bytes: 300
            // bytes gives 012C, which is swapped to 2C01.
            if ("A3".equals(cmd.subSequence(0, 2))
                    || "A4".equals(cmd.subSequence(0, 2))
                    || "A6".equals(cmd.subSequence(0, 2))
                    || "AC".equals(cmd.subSequence(0, 2))) {
                String lenHex = HexUtil.intToHex(payload.length() / 2, 4);
                Log.e("len", "len" + lenHex);
                lenHex = lenHex.substring(2) + lenHex.substring(0, 2);
                payload = lenHex + payload;
            }
            fullPayload.append(cmd).append(payload);
        }

        int totalLen = fullPayload.length() / 2;

        if (totalLen > blockSize) {
            // Ceiling division: 200 bytes gives 200 / 95 = 2 remainder 10, so there are 3 segments
            // of 95, 95 and 10 bytes.
            int segments = totalLen / blockSize + (totalLen % blockSize > 0 ? 1 : 0);
            Log.e("weixinsetCmd", "paks = " + segments);

            for (int i = 0; i < segments; i++) {
                CommandFrame frame = new CommandFrame();
                frame.frameType = "33";
                frame.head = HexUtil.intToHex(seqNum, 2);
                lastHead = frame.getHead();

                // Control bytes count down the segments still to come, and only the first one has
                // the high bit set: three segments give 82, 01, 00.
                if (i == 0) {
                    frame.ctl = toLengthHex(1, segments - i - 1);
                } else {
                    frame.ctl = toLengthHex(0, segments - i - 1);
                }

                if (i + 1 == segments) {
                    frame.data = fullPayload.substring(i * blockSize * 2);
                } else {
                    frame.setData(fullPayload.substring(i * blockSize * 2, i * blockSize * 2 + blockSize * 2));
                }

                frame.setLen(HexUtil.padHex(Integer.toHexString(frame.getData().length() / 2), 1));

                // The checksum covers the head, control, length and data, but not the frame type.
                frame.setBcc(HexUtil.padHex(HexUtil.calculateBcc(frame.getChecksumInput()), 1));

                frames.add(frame);
            }
        } else {
            CommandFrame frame = new CommandFrame();
            frame.frameType = "33";
            frame.head = HexUtil.intToHex(seqNum, 2);
            lastHead = frame.getHead();
            // A single frame is both the first and the last segment, so its control byte is 80.
            frame.ctl = toLengthHex(1, 0);
            frame.len = HexUtil.padHex(Integer.toHexString(totalLen), 1);
            frame.data = fullPayload.toString();

            frame.bcc = HexUtil.padHex(HexUtil.calculateBcc(frame.getChecksumInput()), 1);

            frames.add(frame);
        }
        return frames;
    }

    /**
     * Wraps after 15, so heads cycle from 00 to 0F.
     */
    public static void nextSeq() {
        seqNum++;
        if (seqNum > 15) {
            seqNum = 0;
        }
    }

    /**
     * XOR of every byte: 01 02 03 gives 1 ^ 2 ^ 3 = 0.
     */
    private static int xorChecksum(String data) {
        String[] array = splitHexBytes(data);
        int xor = 0;
        for (int i = 0; i < array.length; i++) {
            xor ^= Integer.parseInt(array[i], 16);
        }
        return xor;
    }

    /**
     * Integer division drops a trailing odd character, so that character never takes part in the
     * checksum.
     */
    private static String[] splitHexBytes(String data) {
        int size = data.length() / 2;
        String[] array = new String[size];
        for (int j = 0; j < size; j++) {
            try {
                array[j] = data.substring(j * 2, j * 2 + 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    /**
     * Throws NumberFormatException if bcc is empty or is not hex.
     */
    private int bccValue() {
        return Integer.parseInt(bcc, 16);
    }

    public void setFrameType(String frameType) {
        this.frameType = frameType;
    }

    public String getFullFrame() {
        return getFrameType() + getHead() + getCtl() + getLen() + getData() + getBcc();
    }

    public void setCtl(String ctl) {
        this.ctl = ctl;
    }

    public String getChecksumInput() {
        return getHead() + getCtl() + getLen() + getData();
    }

    /**
     * The head needs at least two characters. A first character A sets type_mobile and a second
     * character B sets type_obu; the second test wins, so AB gives type_obu, and any other head
     * leaves deviceType unchanged.
     */
    public void setHead(String head) {
        this.head = head.toUpperCase(Locale.ENGLISH);
        char[] chars = this.head.toCharArray();
        if ('A' == chars[0] || 'a' == chars[0]) {
            deviceType = "type_mobile";
        }
        if ('B' == chars[1] || 'b' == chars[1]) {
            deviceType = "type_obu";
        }
    }

    public String getFrameType() {
        return frameType;
    }

    public void setLen(String len) {
        this.len = len.toUpperCase(Locale.ENGLISH);
    }

    public String getCtl() {
        return ctl;
    }

    public void setData(String data) {
        this.data = data.toUpperCase(Locale.ENGLISH);
    }

    public String getHead() {
        return head;
    }

    public void setBcc(String bcc) {
        this.bcc = bcc.toUpperCase(Locale.ENGLISH);
    }

    public String getLen() {
        return len;
    }

    public String getData() {
        return data;
    }

    public String getBcc() {
        return bcc;
    }

    /**
     * This recomputes the XOR locally instead of calling HexUtil.calculateBcc, so a parsed frame
     * passes only if its last byte equals the XOR of its head, control, length and data.
     */
    public boolean verifyBcc() {
        return xorChecksum(getChecksumInput()) == bccValue();
    }

    /**
     * Unlike getFullFrame, this leaves out the frame type and control byte and adds the tag and
     * reserved fields, so its output is not the wire form.
     */
    @Override
    public String toString() {
        return new StringBuffer().append(tag)
                .append(head)
                .append(reserved)
                .append(reserved2)
                .append(len)
                .append(data)
                .append(bcc)
                .toString();
    }
}

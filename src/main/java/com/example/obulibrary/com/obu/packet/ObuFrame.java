/*
 * Builds and checks 33 frames, serialized as start code, RSCTL, control, length, data and an XOR
 * BCC over all but the start code. buildFrames joins an optional APDU prefix with the command and
 * cuts the result into chunks of at most maxChunkSize bytes. Each chunk is stamped with the
 * current shared sequence, and that RSCTL is stored in lastFrameHeader for MessageParser to match
 * replies against. Only advanceSequence moves the sequence, so all frames of one split share it.
 */
package com.example.obulibrary.com.obu.packet;

import android.util.Log;

import com.example.obulibrary.com.obu.util.EncodingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ObuFrame {

    private String startCode = "33";
    private String control = "";
    private int reserved1 = 0;
    private int reserved2 = 0;
    private int version = 3;
    private String head = "";
    private String rsctl = "";//设备类型 和 帧序号
    private String deviceType = "";
    private String frameStatus = "";
    private String frameFlag = "";
    private String length = "";//数据长度
    private String data = "";
    private String bcc = "";
    /**
     * Frame sequence shared by all instances, kept in 0 to 0x0F.
     */
    private static int sequence = 0;
    /**
     * Maximum data bytes per frame; hex strings hold two chars per byte.
     */
    public static int maxChunkSize=95;
    public static String lastFrameHeader="";

    //帧序号
    public static void advanceSequence() {
        sequence++;
        // Advancing from 0x0F wraps to 0x00 instead of 0x10, keeping the value in one hex digit.
        if (sequence > 0x0F) {
            sequence = 0x00;
        }
    }

    /**
     * 得到的报文拆帧 组帧
     */
    public static List<ObuFrame> buildFrames(String apduStr, String cmd) {
        Log.i("test", "Builde cmd");
        List<ObuFrame> frames = new ArrayList<ObuFrame>();
        StringBuilder builder = new StringBuilder();
        if("".equals(apduStr)){
            builder.append(cmd);
        }else{
            if("A3".equals(apduStr.subSequence(0,2)) || "A4".equals(apduStr.subSequence(0,2)) || "A6".equals(apduStr.subSequence(0,2)) || "AC".equals(apduStr.subSequence(0,2))) {
                // Swapping the halves of the four-digit hex byte count puts the low byte first; if
                // desToHex gives 000A for a 10-byte cmd, the prefix becomes 0A00.
                String apduLenghuHex = EncodingUtil.desToHex(cmd.length() / 2, 4);
                Log.e("len", "len" + apduLenghuHex);//长度以小端两字节加在指令前
                cmd = apduLenghuHex.substring(2) + apduLenghuHex.substring(0, 2) + cmd;
            }
            builder.append(apduStr);//指令组织 APDU缓存
            builder.append(cmd);
        }
        int cmdLen = builder.length()/2;
        //判断是否需要拆帧
        if (cmdLen > maxChunkSize) {
            // Ceiling division: 200 bytes at 95 per frame gives 2 full frames plus 10 bytes left
            // over, so 3 frames.
            int paks = cmdLen / maxChunkSize + (((cmdLen % maxChunkSize) > 0) ? 1 : 0);//分包数量
            Log.e("weixinsetCmd", "paks = " + paks);
            //指令序列
            for (int i = 0; i < paks; i++) {
                ObuFrame obuframe = new ObuFrame();
                obuframe.startCode = "33";
                obuframe.rsctl = EncodingUtil.desToHex(sequence, 2);
                lastFrameHeader = obuframe.getRsctl();//获取帧头序号
                if(i == 0){
                    // With 3 frames the controls are 0x82, 0x01 and 0x00: the high bit marks the
                    // first frame and the low bits count the frames still to come.
                    obuframe.control = encodeControl(1, paks - i - 1);//还有paks-i-1包未传
                }else{
                    obuframe.control = encodeControl(0, paks - i - 1);
                }
                if (i + 1 == paks) {
                    // The last frame takes whatever remains, from 1 to maxChunkSize bytes.
                    obuframe.data = builder.substring(i * maxChunkSize * 2);
                } else {
                    obuframe.setData(builder.substring(i * maxChunkSize * 2, i * maxChunkSize * 2 + 2 * maxChunkSize));
                }
                obuframe.setLength(EncodingUtil.addzero(Integer.toHexString(obuframe.getData().length() / 2), 1));
                obuframe.setBcc(EncodingUtil.addzero(EncodingUtil.yihuo(obuframe.getBccBody()), 1));
                frames.add(obuframe);
            }
        } else {
            ObuFrame obuframe = new ObuFrame();
            obuframe.startCode = "33";
            obuframe.rsctl = EncodingUtil.desToHex(sequence, 2);
            lastFrameHeader = obuframe.getRsctl();//获取帧头序号
            // A single frame is both first and last, so its control is 0x80.
            obuframe.control = encodeControl(1, 0);
            obuframe.length = EncodingUtil.addzero(Integer.toHexString(cmdLen), 1);
            obuframe.data = builder.toString();
            obuframe.bcc = EncodingUtil.addzero(EncodingUtil.yihuo(obuframe.getBccBody()), 1);
            frames.add(obuframe);
        }
        return frames;
    }

    /**
     * With first other than zero, 128 is added to set the high bit, so remaining should stay below
     * 128 to fit one byte.
     */
    public static String encodeControl(int first, int remaining) {
        // For remaining 2 this gives Integer.toHexString(2) for a later frame, or of 130 for a
        // first frame, i.e. 82, before addzero is applied.
        if(first == 0){
            return EncodingUtil.addzero(Integer.toHexString(remaining ), 1);
        }else{
            return EncodingUtil.addzero(Integer.toHexString(remaining + 128), 1);
        }
    }

    public String serialize() {
        // Field order here is the wire order; getBccBody is the same minus the start code and the
        // BCC itself.
        return startCode + rsctl + control + length + data + bcc;
    }

    public String getBccBody() {
        return rsctl + control + length + data;
    }


    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getControl(){return control;}

    public void setControl(String control){this.control = control;}

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        // Needs at least two characters; the B check runs after the A check, so an RSCTL starting
        // with A with B second ends as type_obu.
        this.rsctl = rsctl.toUpperCase(Locale.ENGLISH);

        char[] ch = this.rsctl.toCharArray();
        if ('A' == ch[0] || 'a' == ch[0]) {
            deviceType = "type_mobile";
        }
        if ('B' == ch[1] || 'b' == ch[1]) {
            deviceType = "type_obu";
        }

    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length.toUpperCase(Locale.ENGLISH);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data.toUpperCase(Locale.ENGLISH);
    }

    public String getBcc() {
        return bcc;
    }

    private int getBccValue() {
        return Integer.parseInt(bcc, 16);
    }

    public void setBcc(String bcc) {
        this.bcc = bcc.toUpperCase(Locale.ENGLISH);
    }

    public boolean isBccValid() {
        // Recomputes the XOR over RSCTL, control, length and data and compares it with the
        // received BCC byte.
        return computeXorChecksum(getBccBody()) == getBccValue();
    }

    @Override
    public String toString() {
        // Unlike serialize, this leaves out the start code and control and adds head, frameStatus
        // and frameFlag.
        return new StringBuffer().append(head).append(rsctl).append(frameStatus).append(frameFlag).append(length)
                .append(data).append(bcc).toString();
    }

    /**
     * 计算异或校验值，字符串每两个字符组成一个16进制byte参与异或计算
     */
    private static int computeXorChecksum(String hex) {
        String[] ss = splitHexBytes(hex);
        int xor = 0;
        // Each hex pair is one byte: for 0102 the result is 0x01 ^ 0x02 = 3.
        for (int i = 0; i < ss.length; i++) {
            xor ^= Integer.parseInt(ss[i], 16);
        }
        return xor;
    }

    /**
     * 将Hex字符串截取成每两个字符组成的字符串数组
     */
    private static String[] splitHexBytes(String hex) {
        String[] vs = new String[hex.length() / 2];
        for (int i = 0; i < vs.length; i++) {
            try {
                vs[i] = hex.substring(i * 2, i * 2 + 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return vs;
    }
}

/*
 * Wraps commands in outer packets of head FE, sub-command 01, a byte length, a command id, a
 * session id, an optional TLV header, the payload and an optional trailer. For ids 20001 and
 * 20003, buildPackages makes a single package whose session id is the first four chars of cmd.
 * Other ids are split into 33 frames by ObuFrame.buildFrames, and each frame becomes its own
 * package with session 0000, a 0A0012 TLV header and trailer 1800. MessageParser also uses
 * instances as holders for the fields it reads, and the index and retry counters step through
 * caller-supplied lists.
 */
package com.example.obulibrary.com.obu.packet;

import android.util.Log;

import com.example.obulibrary.com.obu.util.EncodingUtil;

import java.util.ArrayList;
import java.util.List;

public class PackageBean {


    /**
     * Counts packages built on the 20001/20003 path only; the frame path leaves it unchanged.
     */
    private static int packageCount = 0;
    private ArrayList<ObuFrame> frames = new ArrayList<ObuFrame>();//组帧后的33包
    private ArrayList<String> dataParts = new ArrayList<String>();
    private List<PackageBean> subPackages = new ArrayList<PackageBean>();
    private int index = 0;
    private int retryCount = 0;

    private String head = "FE";   // 帧头
    private String subCmd = "01";  // 子命令 保持 01
    private String lengthHex = "";      // hex 长度
    private String commandId = "";      // 命令字
    private int flags = 0;
    private String sessionId = "";
    private String tlvHeader = "";      // tlv 标记 包含数据长度
    private String payload = "";        // 数据内容
    private String trailer = "";        // 固定数据 0x18, 0x00
    private int offset = 0;
    private int cursor = 0;
    private int mark = 0;
    private int maxRetries = 3;
    private int maxFrames   = 3;

    public PackageBean(){


    }

    public static List<PackageBean> buildPackages(int commandId, String reqApdu,String cmd) {


        List<PackageBean> packages = new ArrayList<PackageBean>();
        if(commandId == 20001 || commandId == 20003 ){
            //切割掉 cmd 前4个字符
            String realData = cmd.substring(4,cmd.length());
            PackageBean packageBean = new PackageBean();
            packageBean.head = "FE";
            packageBean.subCmd = "01";
            // Payload bytes plus 8 for head, sub-command, length, command id and session id; a
            // 20-char realData gives 10 + 8 = 18, hex 12.
            packageBean.lengthHex = EncodingUtil.addzero(Integer.toHexString(realData.length()/2 + 8 ),2);
            // Integer.toHexString gives lowercase digits, so 20001 becomes 4e21.
            packageBean.commandId = EncodingUtil.addzero(Integer.toHexString(commandId),2);
            //cmd 前4个字符作为会话号
            packageBean.sessionId = cmd.substring(0,4);
            packageBean.payload = realData;
            packages.add(packageBean);
            packageCount += 1;
        } else {
            //生成33 数据
            List<ObuFrame> frames = ObuFrame.buildFrames(reqApdu, cmd);//切帧
            int size = 0;
            if (frames != null && frames.size() > 0){
                size = frames.size();
                for (int i = 0; i < size; ++i) {
                    //组包  每个33拆的帧单独生成一个包
                    ObuFrame frame = frames.get(i);
                    PackageBean packageBean = new PackageBean();
                    packageBean.head = "FE";
                    packageBean.subCmd = "01";
                    // The length is the frame size plus 13 bytes (the 8-byte header, 0A0012 and the
                    // trailer) plus the one or two bytes of the encoded frame length.
                    packageBean.lengthHex = EncodingUtil.addzero(Integer.toHexString(frame.serialize().length() / 2
                            + 13 + encodeLength(frame.serialize().length() / 2).length() / 2), 2);
                    packageBean.commandId = EncodingUtil.addzero(Integer.toHexString(commandId), 2);
                    // Session id is fixed at 0000 on this path, unlike the cmd-derived one above.
                    packageBean.sessionId = "0000";
                    packageBean.tlvHeader = "0A0012" + encodeLength(frame.serialize().length()/2);

                    packageBean.payload = frame.serialize();
                    packageBean.trailer = "1800";
                    packages.add(packageBean);
                }
            }
        }
        return packages;
    }

    public static String encodeLength(int dataLen) {
        String len;
        Log.e("PackageBean","dataLen = "+dataLen);
        // For 200, 0x80 + 72 gives C8 and 200 >> 7 gives 1, so the result is C801; MessageParser
        // reverses this. Only 14 bits are kept, so lengths above 16383 lose their upper bits.
        if (dataLen > 127) {
            //长度超过127需要两个字节,第一个字节为 0x80 + (实际长度 & 0x7F),第二个字节为 (实际长度 >>7) & 0x7F
            int len0 = 0x80 + (dataLen & 0x7F);
            int len1 = (dataLen >> 7) & 0x7F;
            len = EncodingUtil.desToHex(len0,2) + EncodingUtil.desToHex(len1,2);
        } else {
            //一个字节表示
            len = EncodingUtil.desToHex(dataLen,2);
        }
        Log.e("PackageBean","len = "+len);
        return len;
    }

    public String getHead() {
        return head;
    }


    public String getSubCmd() {
        return subCmd;
    }


    public String getLengthHex() {
        return lengthHex;
    }


    public void setLengthHex(String lengthHex) {
        this.lengthHex = lengthHex;
    }


    public String getCommandId() {
        return commandId;
    }


    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }




    public String getSessionId() {
        return sessionId;
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTlvHeader(){
        return tlvHeader;
    }

    public void setTlvHeader(String tlvHeader){
        this.tlvHeader = tlvHeader;
    }


    public String getPayload() {
        return payload;
    }


    public void setPayload(String payload) {
        this.payload = payload;
    }


    public String getTrailer() {
        return trailer;
    }









    public boolean hasMoreSubPackages() {
        // True while index is below the size of the list given to setSubPackages; advanceIndex
        // moves it on.
        return (index < getSubPackageCount());
    }

    public boolean hasMoreDataParts() {
        // Uses retryCount, not index, as the counter compared against the dataParts list.
        return (retryCount < getDataPartCount());
    }

    public int getIndex() {
        return index;
    }

    public void advanceIndex() {
        ++index;
    }

    public void incrementRetry() {
        ++retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getSubPackageCount() {
        return subPackages.size();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getDataPartCount() {
        return dataParts.size();
    }

    public void setDataParts(ArrayList<String> dataParts) {
        // Keeps the caller's list itself, so later changes to it show through here.
        this.dataParts = dataParts;
    }

    public void setSubPackages(List<PackageBean> subPackages) {
        this.subPackages = subPackages;
    }

    public void reset(){
        // Resets the cursor, mark and frame list only; index, retryCount and the header fields
        // keep their values.
        cursor = 0;
        mark = 0;
        frames.clear();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each frame's toString is bracketed and followed by a space.
        for (ObuFrame frame : frames) {
            builder.append("["+frame+"] ");
        }
        return builder.toString();
    }
}

package com.example.obulibrary.com.obu.packet;

import android.util.Log;

import com.example.obulibrary.com.obu.util.EncodingUtil;

import java.util.ArrayList;

public class TlvDecoder {

    /**
     * 解析一个短格式 TLV 数据字符串。
     *
     * 第一个字节为 TLV 的个数，之后每个 TLV 以一个字节的长度开头，
     * 返回的 list 包含每个 TLV 去掉长度字节后的内容。
     *
     * @param frameString 短格式 TLV 格式字符串
     * @return 各 TLV 的内容
     */
    public static ArrayList<String> parseTlvs(String frameString) {
        ArrayList<String> plst = new ArrayList<String>();
        if (frameString.length() < 2) {
            return plst;
        }
        byte[] valuebytes = EncodingUtil.StringToBytes(frameString);
        if (valuebytes == null || valuebytes.length == 0) {
            return plst;
        }
        String contentString = frameString.substring(2);
        // 第一个字节为 TLV 的个数
        int contentLength = valuebytes[0] & 0xFF;
        // 在循环中持续解析 content 中的 TLV ，即可得到所有 TLV
        for (int i = 0; i < contentLength; i++) {
            // 长度部分占一个字节
            int externalLengthTagLen = 2;
            // Stops early when the data runs out before the declared count is reached; whatever
            // was parsed so far is still returned.
            if (contentString.length() < externalLengthTagLen) {
                break;
            }
            String lengh = contentString.substring(0, externalLengthTagLen);
            // The length byte counts only the content, so one is added for the length byte itself
            // and the sum is doubled into hex characters; a length byte of 03 gives 8 characters,
            // 6 of them content.
            int subContentLength = (EncodingUtil.hexStringToInt(lengh) + 1) * 2;
            // A declared length longer than what remains ends parsing rather than throwing from
            // substring.
            if (subContentLength < externalLengthTagLen || subContentLength > contentString.length()) {
                break;
            }
            // 跳过长度字节，取出内容
            String subContent = contentString.substring(2, subContentLength);
            Log.e("DecodeTLV",subContent);
            plst.add(subContent);
            contentString = contentString.substring(subContentLength);
        }
        return plst;
    }

    /**
     * 解析一个长度格式 TLV 数据字符串，返回包含所有完整 TLV（T、L、V）的 list。
     *
     * 开头为 0x81 时下一个字节为总长度，开头为 0x82 时下两个字节为总长度，否则开头字节即为总长度。
     *
     * @param frameString 长度格式 TLV 的 16 进制字符串
     * @return 各完整 TLV
     */
    public static ArrayList<String> parseLengthEncodedTlvs(String frameString){
        Log.e("DecodeTLV","apduStr" + frameString);
        ArrayList<String> plst = new ArrayList<String>();
        if (frameString.length() < 2) {
            return plst;
        }
        // 获得 Length。如果开始的字节是 0x81 则使用下一个字节的值，如果开始的字节是 0x82 则使用下一个 Short 的值，否则使用开始字节的值。
        String lengthStr = frameString.substring(0,2);
        if ("81".equals(lengthStr)) {
            if (frameString.length() < 4) {
                return plst;
            }
            int val = EncodingUtil.hexStringToInt(frameString.substring(2, 4));
            String contentStr = frameString.substring(4);
            // 已解析到的 content 的长度
            int parsedLength = 0;
            // 在循环中持续解析 content 中的 TLV ，即可得到所有 TLV
            do {
                if (contentStr.length() < 4) {
                    break;
                }
                // 第二个字节为 L
                String lengh = contentStr.substring(2, 4);
                // T and L take one byte each, so two is added before doubling to characters; L of
                // 05 gives 14 characters, 7 bytes.
                int subContentLength = (EncodingUtil.hexStringToInt(lengh) + 2) * 2;
                if (subContentLength < 4 || subContentLength > contentStr.length()) {
                    break;
                }
                // 获取的长度加 T 和 L 的长度 即为子长度
                String tlvStr = contentStr.substring(0,subContentLength);
                plst.add(tlvStr);
                // 更新已经解析到的整体长度
                parsedLength += subContentLength >> 1 ;
                // 如果内容部分的长度等于已经解析的长度，则表示已经解析完本数据
                if (parsedLength < val) {
                    contentStr = contentStr.substring(subContentLength);
                }
            } while (parsedLength < val); // do end
        } // if Content end
        else if ("82".equals(lengthStr)) {
            if (frameString.length() < 6) {
                return plst;
            }
            // Two length bytes are read as one big-endian value, 4 hex characters.
            int val = EncodingUtil.hexStringToInt(frameString.substring(2,6));
            String contentStr = frameString.substring(6);
            // 已解析到的 content 的长度
            int parsedLength = 0;
            // 在循环中持续解析 content 中的 TLV ，即可得到所有 TLV
            do {
                if (contentStr.length() < 4) {
                    break;
                }
                // 第二个字节为 L
                String lengh = contentStr.substring(2, 4);
                int subContentLength = (EncodingUtil.hexStringToInt(lengh) + 2) * 2;
                if (subContentLength < 4 || subContentLength > contentStr.length()) {
                    break;
                }
                // 获取的长度加 T 和 L 的长度 即为子长度
                String tlvStr = contentStr.substring(0,subContentLength);
                plst.add(tlvStr);
                // 更新已经解析到的整体长度
                parsedLength += subContentLength >> 1 ;
                // 如果内容部分的长度等于已经解析的长度，则表示已经解析完本数据
                if (parsedLength < val) {
                    contentStr = contentStr.substring(subContentLength);
                }
            } while (parsedLength < val); // do end
        } else {
            // Without a 81 or 82 prefix the first byte itself is the total length, and content
            // starts right after it.
            int val = EncodingUtil.hexStringToInt(lengthStr);
            String contentStr = frameString.substring(2);
            // 已解析到的 content 的长度
            int parsedLength = 0;
            // 在循环中持续解析 content 中的 TLV ，即可得到所有 TLV
            do {
                if (contentStr.length() < 4) {
                    break;
                }
                // 第二个字节为 L
                String lengh = contentStr.substring(2, 4);
                int subContentLength = (EncodingUtil.hexStringToInt(lengh) + 2) * 2;
                if (subContentLength < 4 || subContentLength > contentStr.length()) {
                    break;
                }
                // 获取的长度加 T 和 L 的长度 即为子长度
                String tlvStr = contentStr.substring(0,subContentLength);
                plst.add(tlvStr);
                // 更新已经解析到的整体长度
                parsedLength += subContentLength >> 1 ;
                // 如果内容部分的长度等于已经解析的长度，则表示已经解析完本数据
                if (parsedLength < val) {
                    contentStr = contentStr.substring(subContentLength);
                }
            } while (parsedLength < val); // do end
        }
        return plst;
    }

}

/*
 * Logging helpers under the tag wjsdk.jar, a connection check over the shared state in
 * BuleCommonConstants, and two converters between frame layouts. The APDU layout is a count byte
 * followed by length-value pairs, while the TPDU layout replaces the leading count with a 1-based
 * tag byte before each pair. apdu2tpdu works on bytes, and tpdu2apdu takes and returns hex strings
 * through MyParse.
 */
package com.aldaria.etcble.utils;

import android.util.Log;

import com.aldaria.etcble.constants.BuleCommonConstants;

public class ActionUtil {


    public static void showLogW(String str) {
        Log.w("wjsdk.jar", str);
    }

    public static void showLogI(String str) {
        Log.i("wjsdk.jar", str);
    }

    /**
     * @brief 协议转换，将APDU帧转换成TPDU帧
     */
    public static byte[] apdu2tpdu(byte[] cmdAPDU, int cmdAPDU_Len) {
        // Each item gains one tag byte and at most ten items fit the len table, so ten extra bytes
        // cover the growth. Example: 02 01 AA 02 BB CC becomes 01 01 AA 02 02 BB CC.
        byte[] cmdTPDU = new byte[cmdAPDU_Len + 10];
        byte TLV_Null = 0;
        byte[] len = new byte[10];
        byte[][] value = new byte[10][256];

        TLV_Null = cmdAPDU[0];

        //取出L、V存放在value[][]、len[]中
        for (int p = 1, cap = 0; p < cmdAPDU_Len; cap++) {
            len[cap] = cmdAPDU[p++];
            // The length byte is read as unsigned, so lengths of 0x80 and above are copied in full.
            for (int vp = 0; vp < (len[cap] & 0xFF); vp++) {
                value[cap][vp] = cmdAPDU[p++];
            }
        }

        //组TPDU
        int idx = 0;
        // Emits only the first TLV_Null items; TLV_Null is signed, so a count byte of 0x80 or more
        // emits nothing.
        for (int i = 0; i < TLV_Null; i++) {
            cmdTPDU[idx++] = (byte) (i + 1);
            cmdTPDU[idx++] = len[i];
            for (int j = 0; j < (len[i] & 0xFF); j++) cmdTPDU[idx++] = value[i][j];
        }

        int t = idx;//字节数

        byte[] cmdTPDU_temp1 = new byte[t];
        System.arraycopy(cmdTPDU, 0, cmdTPDU_temp1, 0, t);
        String cmdTPDU_Str = MyParse.Frame2String(cmdTPDU_temp1);
        showLogI("cmdTPDU_Str = " + cmdTPDU_Str);

        return cmdTPDU_temp1;
    }

    /**
     * 验证是否连接设备
     */
    public static boolean getCheck() {
        // True only when the state is anything other than disconnected and the service, device and
        // adapter are all set.
        if ((BuleCommonConstants.mState == BuleCommonConstants.UART_PROFILE_DISCONNECTED) || BuleCommonConstants.mBleService == null || BuleCommonConstants.mDevice == null || BuleCommonConstants.mBluetoothAdapter == null) {
            return false;
        } else {
            return true;
        }
    }

    /*******************************************************************************************
     * 函数名称：tpdu2apdu
     * 功能描述：协议转换，将TPDU帧转换成APDU帧
     * 输入参数：String cmdTPDU_Str - TPDU命令的16进制字符串
     * 返 回 值：String - 转换后的APDU命令的16进制字符串
     ******************************************************************************************/
    public static String tpdu2apdu(String cmdTPDU_Str) {
        byte[] cmdTPDU_bytes = MyParse.str2bytes(cmdTPDU_Str);
        int cmdTPDU_Len = cmdTPDU_bytes.length;//字节数
        byte TLV_Null = 0;
        byte[] len = new byte[10];
        byte[][] value = new byte[10][256];
        String cmdAPDU_Str;

        //按标签号存放L、V
        for (int p = 0; p < cmdTPDU_Len; ) {
            TLV_Null = cmdTPDU_bytes[p++];
            // Items are stored by tag, so tag 3 fills slot 2; a tag outside 1..10, or a tag with
            // no length byte after it, ends parsing.
            int cap = TLV_Null - 1;
            if (cap < 0 || cap >= len.length || p >= cmdTPDU_Len) {
                break;
            }
            len[cap] = cmdTPDU_bytes[p++];
            // The length is read signed, so 0x80 and above is rejected here just like a length
            // longer than the remaining bytes: it is zeroed and parsing ends.
            if (len[cap] < 0 || len[cap] > value[cap].length || len[cap] > cmdTPDU_Len - p) {
                len[cap] = 0;
                break;
            }
            for (int vp = 0; vp < len[cap]; vp++) {
                value[cap][vp] = cmdTPDU_bytes[p++];
            }

        }
        byte[] tmpChar = new byte[100];
        // The count byte is the last tag read, which equals the item count when tags run 1..N in
        // order, and gaps in the tags yield zero-length items. Example: 0101AA0202BBCC gives
        // 0201AA02BBCC.
        tmpChar[0] = TLV_Null;
        int ele_num = 1;
        for (int i = 0; i < TLV_Null && i < len.length; i++) {
            // Stops before any item that would overrun the 100-byte buffer.
            if (ele_num + 1 + len[i] > tmpChar.length) {
                break;
            }
            tmpChar[ele_num++] = len[i];
            for (int j = 0; j < len[i]; j++) {
                tmpChar[ele_num++] = value[i][j];
            }
        }

        int tmp = ele_num;
        byte[] tmpChar_temp = new byte[tmp];
        System.arraycopy(tmpChar, 0, tmpChar_temp, 0, tmp);
        cmdAPDU_Str = MyParse.Frame2String(tmpChar_temp);
        showLogI("cmdAPDU_Str = " + cmdAPDU_Str);
        return cmdAPDU_Str;
    }

}

/*
 * Stateless helpers for device data: hex-string conversion, big-endian byte-to-number reads,
 * GB2312 decoding of plate bytes, trimming at a 0x00 or 0xFF terminator, timestamp formatting, and
 * lookup tables that turn card type, vehicle class, user type and plate colour codes into Chinese
 * labels. The methods share no state and can be called in any order.
 */
package com.aldaria.etcble.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommonFunct {
    /**
     * Takes two ASCII hex digit characters and packs them into one byte, high nibble first: '3'
     * and 'A' give 0x30 ^ 0x0A = 0x3A. XOR acts as OR because the nibbles do not overlap, and a
     * non-hex character makes Byte.decode throw NumberFormatException.
     */
    public static byte uniteBytes(byte src0, byte src1) {
        byte b0 = Byte.decode("0x" + new String(new byte[]{src0})).byteValue();
        b0 = (byte) (b0 << 4);
        byte b1 = Byte.decode("0x" + new String(new byte[]{src1})).byteValue();
        return (byte) (b0 ^ b1);
    }

    public static String GetObuSysInfo_PlateNum(byte[] buf, int offset, int start, int end) {
        // Copies buf from start up to but not including end and decodes it as GB2312; end below
        // start throws NegativeArraySizeException, and an unsupported charset prints the trace and
        // returns an empty string.
        int count = end - start;
        byte[] ret = new byte[count];
        String str = "";
        for (int i = 0; i < count; i++) {
            ret[i] = buf[start + i];
        }
        try {
            str = new String(ret, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /*****************************************************************************************
     * 函数名称：byte_to_hexstring
     * 功能描述：将字节转换成16进制数字符串
     * 输入参数：byte b: 字节源
     * 输出参数：无
     * 返 回 值：String: 16进制数字符串
     * 特殊说明：无
     ******************************************************************************************/
    public static String byte_to_hexstring(byte b) {
        int ret = 0;
        String str = "";
        ret = (int) b;
        // Negative bytes are lifted by 256, so 0xFF prints as ff; only values under 16 need the
        // leading zero, since every other value already has two lowercase digits.
        if (ret < 0) {
            ret += 256;
        } else if (ret < 16) {
            str = str + "0";
        }
        str += Integer.toString(ret, 16);

        return str;
    }

    public static String GetObuVehInfo_VehPlateColor(byte[] buf, int offset) {
        String color = "";
        // Joins the unpadded hex of buf[0] and buf[1], so only a first byte of 0 with a second
        // byte of 0..4 matches a colour: 00 04 gives "04", while 01 00 gives "10" and falls to the
        // illegal label.
        for (int i = 0; i < 2; i++) {
            color = color + Integer.toString(buf[i], 16);
        }
        if (color.equals("00")) {
            color = "蓝色";
        } else if (color.equals("01")) {
            color = "黄色";
        } else if (color.equals("02")) {
            color = "黑色";
        } else if (color.equals("03")) {
            color = "白色";
        } else if (color.equals("04")) {
            color = "出厂默认";
        } else {
            color = "非法";
        }
        return color;
    }


    /*****************************************************************************************
     * 函数名称：GetObuSysInfo_CardType
     * 功能描述：获取正常卡类型
     * 输入参数：byte buf - 卡类型字节
     * 输出参数：无
     * 返 回 值：String : 卡类型标识字符串
     * 特殊说明：无
     ******************************************************************************************/
    public static String GetObuSysInfo_CardType(byte buf) {
        String str = "";
        // Codes not listed, including 0x06 to 0x14, map to the "other type" label.
        switch (buf) {
            case (byte) 0x00:
                str = "正常通行卡";
                break;
            case (byte) 0x01:
                str = "测试通行卡";
                break;
            case (byte) 0x02:
                str = "预编码通行卡";
                break;
            case (byte) 0x03:
                str = "公务卡";
                break;
            case (byte) 0x04:
                str = "预付卡";
                break;
            case (byte) 0x05:
                str = "ETC电子标签";
                break;
            case (byte) 0x15:
                str = "年／月票卡";
                break;
            case (byte) 0x16:
                str = "ETC储值卡";
                break;
            case (byte) 0x17:
                str = "ETC记账卡";
                break;
            case (byte) 0x18:
                str = "PSAM卡";
                break;
            case (byte) 0x19:
                str = "ISAM卡";
                break;
            case (byte) 0x1A:
                str = "ETC公务卡";
                break;
            case (byte) 0x33:
                str = "收费员工作卡";
                break;
            case (byte) 0x34:
                str = "值班员工作卡";
                break;
            case (byte) 0x35:
                str = "维修员工作卡";
                break;
            case (byte) 0x36:
                str = "维护员工作卡";
                break;
            case (byte) 0x37:
                str = "高级维护员卡";
                break;
            default:
                str = "其它类型";
                break;
        }
        return str;
    }

    public static String GetObuVehInfo_VehClass(byte buf) {
        String str = "";
        // 0xFF is the factory default and 0x01..0x0D are classes one to thirteen; 0x00 and every
        // other value get the illegal label.
        switch (buf) {
            case (byte) 0xFF:
                str = "出厂默认";
                break;
            case (byte) 0x01:
                str = "一类车";
                break;
            case (byte) 0x02:
                str = "二类车";
                break;
            case (byte) 0x03:
                str = "三类车";
                break;
            case (byte) 0x04:
                str = "四类车";
                break;
            case (byte) 0x05:
                str = "五类车";
                break;
            case (byte) 0x06:
                str = "六类车";
                break;
            case (byte) 0x07:
                str = "七类车";
                break;
            case (byte) 0x08:
                str = "八类车";
                break;
            case (byte) 0x09:
                str = "九类车";
                break;
            case (byte) 0x0A:
                str = "十类车";
                break;
            case (byte) 0x0B:
                str = "十一类车";
                break;
            case (byte) 0x0C:
                str = "十二类车";
                break;
            case (byte) 0x0D:
                str = "十三类车";
                break;
            default:
                str = "非法";
                break;

        }
        return str;
    }

    public static String GetObuVehInfo_VehUserType(byte buf) {
        String str = "";
        // Only 0xFF, 0x00 and 0x01 are known, and all other values get the illegal label.
        switch (buf) {
            case (byte) 0xFF:
                str = "出厂默认";
                break;
            case (byte) 0x00:
                str = "公务车车卡绑定用户";
                break;
            case (byte) 0x01:
                str = "商业运营车辆车卡绑定用户";
                break;
            default:
                str = "非法";
                break;
        }
        return str;
    }


    /**
     * @param buf 字节数组
     * @return long 返回hex
     * @brief 将4字节的字节数组转换为long
     */
    public static long hexByte2Int(byte[] buf) {
        // Reads four bytes as an unsigned big-endian number into a long, so {00, 01, 00, FF} gives
        // 65536 + 255 = 65791. Null or any length other than 4 returns -1, which a valid input can
        // never yield.
        if (buf == null || buf.length != 4) return -1;
        return (long) (buf[0] & 0xff) * (long) Math.pow(2, 24) + (long) (buf[1] & 0xff) * (long) Math.pow(2, 16) + (long) (buf[2] & 0xff) * (long) Math.pow(2, 8) + (long) (buf[3] & 0xff);
    }

    /**
     * @brief 截取第一个 ff/0 之前的字节，首字节即为 ff/0 时返回 null
     */
    public static byte[] remove_zero_bytes(byte[] bytes) {
        int count = 0;
        byte[] res = null;
        for (int i = 0; i < bytes.length; i++) {
            // 0xFF and -1 are the same byte, so the stop bytes are 0x00 and 0xFF; {41, 42, 00, 43}
            // returns {41, 42}.
            if (bytes[i] == (byte) 0xFF || bytes[i] == (byte) 0 || bytes[i] == (byte) -1) {
                // A terminator in the first position returns null, and so does an empty array.
                if (count <= 0) return res;
                res = new byte[count];
                System.arraycopy(bytes, 0, res, 0, count);
                break;
            }
            // With no terminator the input array itself is returned, not a copy.
            if (i == bytes.length - 1 && res == null) res = bytes;
            count++;
        }
        return res;
    }


    public static String byte_to_hexstring(byte[] buf, int len) {
        int ret = 0;
        String str = "";
        // Reads len bytes, so a len above buf.length throws; each byte gives two lowercase hex
        // digits.
        for (int i = 0; i < len; i++) {
            ret = buf[i];
            if (ret < 0) {
                ret += 256;
            } else if (ret < 16) {
                str = str + "0";
            }
            str += Integer.toString(ret, 16);

        }
        return str;
    }

    public static String TimeStamp2Date(String timestamp, String formats) {
        if (TextUtils.isEmpty(formats))
            formats = "yyyyMMddHHmmss";
        // The timestamp is whole seconds as a decimal string; it is scaled to milliseconds and
        // formatted in the device's default time zone. A null or empty format falls back to
        // yyyyMMddHHmmss, and a non-numeric timestamp throws NumberFormatException.
        Long time = Long.parseLong(timestamp) * 1000;
        return new SimpleDateFormat(formats, Locale.CHINA).format(new Date(time));
    }

    public static long bytesToLong(byte[] b, int length) {
        long s = 0;
        long s0 = 0;
        for (int i = 0; i < b.length; i++) {
            s0 = (long) (b[i] & 0xff);
            // Shifts come from length, not b.length: with length equal to b.length this is a
            // big-endian read, so {01, 02} gives 258, while length 2 with {01} gives 256.
            s += s0 << ((length - 1 - i) * 8);
        }
        return s;
    }
}

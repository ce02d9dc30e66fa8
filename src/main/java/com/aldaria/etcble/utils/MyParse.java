/*
 * Hex text conversion with uppercase output: byte arrays to hex strings and back, single values to
 * two hex digits, and four bytes to a decimal integer string. str2bytes and Parse have identical
 * bodies and both rely on Char2Byte.
 */
package com.aldaria.etcble.utils;

public class MyParse {
    public static final char digits[] = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    /**
     * @brief 字节数组转换为16进制字符串
     */
    public static String Frame2String(byte[] buf) {
        String str = "";
        for (int i = 0; i < buf.length; i++) {
            // Each byte becomes two uppercase digits, high nibble first, so {0A, FF} gives "0AFF",
            // and an empty array gives an empty string.
            str += String.valueOf(digits[(buf[i] & 0xf0) >> 4]) + String.valueOf(digits[buf[i] & 0x0f]);
        }
        return str;
    }

    /**
     * @brief 将 16进制字符串 转换为 字节数组
     */
    public static byte[] str2bytes(String str) {
        char[] strchars = str.toCharArray();
        // An odd-length string throws ArrayIndexOutOfBoundsException on the last pair, and a
        // non-hex character counts as -1, so "G0" yields 0xF0 with no error.
        byte[] ret = new byte[strchars.length / 2];

        for (int i = 0, j = 0; i < strchars.length; i += 2, j++) {
            ret[j] = (byte) (Char2Byte(strchars[i]) * 16 + Char2Byte(strchars[i + 1]));
        }
        return ret;
    }

    /**
     * Returns 0..15 for a hex digit in either case and -1 for anything else.
     */
    private static byte Char2Byte(char ch) {
        byte ret = 0;
        switch (ch) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                ret = Byte.parseByte(ch + "");
                break;

            case 'A':
            case 'a':
                ret = 10;
                break;

            case 'B':
            case 'b':
                ret = 11;
                break;

            case 'C':
            case 'c':
                ret = 12;
                break;

            case 'D':
            case 'd':
                ret = 13;
                break;

            case 'E':
            case 'e':
                ret = 14;
                break;

            case 'F':
            case 'f':
                ret = 15;
                break;

            default:
                ret = -1;
        }

        return ret;
    }


    /**
     * 将字节数组中从 offset 起的4个字节按大端转换为int，返回其十进制字符串
     */
    public static String bytesToInt2(byte[] src, int offset) {
        int value;
        // Reads four bytes big-endian as a signed int, so FF FF FF FF gives "-1"; offset + 3 must
        // lie inside src.
        value = (src[offset] & 0xFF) << 24
                | (src[offset + 1] & 0xFF) << 16
                | (src[offset + 2] & 0xFF) << 8
                | (src[offset + 3] & 0xFF);
        return value + "";
    }

    //将一个字节值转换为两位16进制字符串
    public static String toHex(int b) {
        // Only the low eight bits are used: 300 (0x12C) gives "2C" and -1 gives "FF".
        return "" + digits[(b & 0xf0) >> 4] + digits[b & 0x0f];
    }

    public static byte[] Parse(String str) {
        char[] strchars = str.toCharArray();
        byte[] ret = new byte[strchars.length / 2];

        for (int i = 0, j = 0; i < strchars.length; i += 2, j++) {
            ret[j] = (byte) (Char2Byte(strchars[i]) * 16 + Char2Byte(strchars[i + 1]));
        }
        return ret;
    }


}

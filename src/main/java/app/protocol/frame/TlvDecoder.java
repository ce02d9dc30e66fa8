/*
 * Splits hex-encoded TLV byte strings into lists of hex substrings, two characters per byte.
 * decodeTlvValues reads a leading item count and then length-prefixed values, and returns only the
 * value parts. decodeTlvList reads an overall length, either one byte or one or two bytes after an
 * 81 or 82 marker, then one-byte-tag, one-byte-length items, and returns each item whole. Both
 * stop quietly at the first item that does not fit and return what they have collected so far.
 */
package app.protocol.frame;

import android.util.Log;

import app.protocol.util.HexUtil;

import java.util.ArrayList;

public class TlvDecoder {

    /**
     * Expects a count byte followed by that many items, each a one-byte length and then that many
     * bytes; only the value hex is kept, in the input's case. Example: "02" "01AA" "02BBCC" yields
     * ["AA", "BBCC"]. A null input or one shorter than one byte gives an empty list.
     */
    public static ArrayList<String> decodeTlvValues(String hex) {
        ArrayList<String> values = new ArrayList<>();
        if (hex == null || hex.length() < 2) {
            return values;
        }
        byte[] bytes = HexUtil.hexToBytes(hex);
        if (bytes == null || bytes.length == 0) {
            return values;
        }
        // bytes[0] is a signed Java byte, so it is masked to read a count of 0x80 or more as
        // unsigned.
        int loop = bytes[0] & 0xFF;
        String remain = hex.substring(2);

        for (int i = 0; i < loop; i++) {
            if (remain.length() < 2) {
                break;
            }
            int lenByte = HexUtil.hexToInt(remain.substring(0, 2));
            // This is the length byte plus the value, in hex characters: a length of 2 gives (2 +
            // 1) * 2 = 6 characters, and the value is characters 2 to 6.
            int totalLen = (lenByte + 1) * 2;
            if (lenByte < 0 || remain.length() < totalLen) {
                break;
            }

            Log.e("DecodeTLV", remain.substring(2, totalLen));
            values.add(remain.substring(2, totalLen));
            remain = remain.substring(totalLen);
        }
        return values;
    }

    /**
     * Unlike decodeTlvValues, each returned string keeps its tag and length bytes. Example: "06"
     * "0101AA" "0201BB" declares a total of 6; the first item takes 3 bytes, the second brings the
     * count to 6, and the loop ends with ["0101AA", "0201BB"].
     */
    public static ArrayList<String> decodeTlvList(String hex) {
        Log.e("DecodeTLV", "apduStr" + hex);
        ArrayList<String> list = new ArrayList<>();
        if (hex == null || hex.length() < 2) {
            return list;
        }
        String tag = hex.substring(0, 2);
        String remain;

        // 81 means the total length is in the next byte and 82 means it is in the next two bytes;
        // any other first byte is itself the total length.
        if ("81".equals(tag)) {
            if (hex.length() < 4) {
                return list;
            }
            int totalLen = HexUtil.hexToInt(hex.substring(2, 4));
            remain = hex.substring(4);
            int count = 0;
            // The do-while tries at least one item even when the declared total is zero; count
            // adds up each item's tag, length and value bytes and is compared against totalLen.
            do {
                if (remain.length() < 4) {
                    break;
                }
                int len = HexUtil.hexToInt(remain.substring(2, 4));
                int fullLen = len + 2;
                int byteLen = fullLen * 2;
                if (len < 0 || remain.length() < byteLen) {
                    break;
                }

                list.add(remain.substring(0, byteLen));
                count += fullLen;

                if (count < totalLen) {
                    remain = remain.substring(byteLen);
                }
            } while (count < totalLen);

        } else if ("82".equals(tag)) {
            if (hex.length() < 6) {
                return list;
            }
            int totalLen = HexUtil.hexToInt(hex.substring(2, 6));
            remain = hex.substring(6);
            int count = 0;
            do {
                if (remain.length() < 4) {
                    break;
                }
                int len = HexUtil.hexToInt(remain.substring(2, 4));
                int fullLen = len + 2;
                int byteLen = fullLen * 2;
                if (len < 0 || remain.length() < byteLen) {
                    break;
                }

                list.add(remain.substring(0, byteLen));
                count += fullLen;

                if (count < totalLen) {
                    remain = remain.substring(byteLen);
                }
            } while (count < totalLen);

        } else {
            int totalLen = HexUtil.hexToInt(tag);
            remain = hex.substring(2);
            int count = 0;
            do {
                if (remain.length() < 4) {
                    break;
                }
                int len = HexUtil.hexToInt(remain.substring(2, 4));
                int fullLen = len + 2;
                int byteLen = fullLen * 2;
                if (len < 0 || remain.length() < byteLen) {
                    break;
                }

                list.add(remain.substring(0, byteLen));
                count += fullLen;

                if (count < totalLen) {
                    remain = remain.substring(byteLen);
                }
            } while (count < totalLen);
        }

        return list;
    }
}

package com.zalriro.yousuxing.obu;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (stubs/obu): the files of an OBU's ESAM and of the ETC card in it, and the APDUs both
 * chips answer: SELECT, READ BINARY and UPDATE BINARY by short file id, GET CHALLENGE, GET
 * BALANCE, READ RECORD (no records). What a job writes is what a later read returns. No keys are
 * checked: a secured write (CLA 04) drops its 4-byte MAC and is taken.
 */
public class ObuCard {
    public static final Charset GBK = Charset.forName("GBK");

    /** files by short file id: the card's 0015 (0x15) and 0016 (0x16) */
    public final Map<Integer, byte[]> icc = new HashMap<>();
    /** files by short file id: the OBU's system information EF01 (0x01) and vehicle information (0x03) */
    public final Map<Integer, byte[]> esam = new HashMap<>();
    public long balance = 10000;
    /** status word the next APDU answers instead of doing its work, once (null: none) */
    public volatile String nextError;
    private int challenge = 0x1A2B3C4D;

    public ObuCard() {
        icc.put(0x15, file0015("桂A12345", "45011901230000012345", 0));
        icc.put(0x16, file0016("张三", "450101199001011234"));
        esam.put(0x01, sysInfo("4501190100000001", 0));
        esam.put(0x03, new byte[79]);
    }

    /** the card's issue file: provider, type, version, card id, dates, plate, user type, colour */
    public static byte[] file0015(String plate, String cardId, int colour) {
        byte[] f = new byte[43];
        put(f, 0, "广西".getBytes(GBK));
        f[8] = 0x16;
        f[9] = 0x40;
        put(f, 10, hex(cardId));
        put(f, 20, hex("20240101"));
        put(f, 24, hex("20340101"));
        put(f, 28, plate.getBytes(GBK));
        f[42] = (byte) colour;
        return f;
    }

    /** the card's owner file: flag, staff flag, name (20), id number (32), id type */
    public static byte[] file0016(String name, String idNumber) {
        byte[] f = new byte[55];
        put(f, 2, name.getBytes(GBK));
        put(f, 22, idNumber.getBytes(GBK));
        return f;
    }

    /** the OBU's EF01: provider (8), contract type, version, serial (8), dates, tamper flag */
    public static byte[] sysInfo(String serial, int tamper) {
        byte[] f = new byte[27];
        put(f, 0, "广西".getBytes(GBK));
        f[8] = 0x01;
        f[9] = 0x10;
        put(f, 10, hex(serial));
        put(f, 18, hex("20240101"));
        put(f, 22, hex("20340101"));
        f[26] = (byte) tamper;
        return f;
    }

    /** answers one APDU (hex) of the card (icc true) or of the OBU's ESAM, status word included */
    public synchronized String apdu(boolean iccChip, String apdu) {
        String err = nextError;
        if (err != null) {
            nextError = null;
            return err;
        }
        byte[] a = hex(apdu);
        Map<Integer, byte[]> files = iccChip ? icc : esam;
        int ins = a[1] & 0xFF, p1 = a[2] & 0xFF, p2 = a[3] & 0xFF;
        switch (ins) {
            case 0xA4:
                return "9000";
            case 0xB0: {
                byte[] f = files.get(p1 & 0x1F);
                int le = a.length > 4 ? a[4] & 0xFF : 0;
                if ((p1 & 0x80) == 0 || f == null) return "6A82";
                if (le == 0 || p2 + le > f.length) le = f.length - p2;
                byte[] out = new byte[le];
                System.arraycopy(f, p2, out, 0, le);
                return toHex(out) + "9000";
            }
            case 0xD6: {
                byte[] f = files.get(p1 & 0x1F);
                if ((p1 & 0x80) == 0 || f == null) return "6A82";
                int lc = a[4] & 0xFF;
                if ((a[0] & 0x04) != 0) lc -= 4;
                if (p2 + lc > f.length) return "6700";
                System.arraycopy(a, 5, f, p2, lc);
                return "9000";
            }
            case 0x84:
                return String.format("%08X", challenge++) + "9000";
            case 0x5C:
                return String.format("%08X", balance) + "9000";
            case 0xB2:
                return "6A83";
            default:
                return "6D00";
        }
    }

    public static String plate(byte[] file0015) {
        int end = 40;
        while (end > 28 && file0015[end - 1] == 0) end--;
        return new String(file0015, 28, end - 28, GBK);
    }

    static void put(byte[] f, int at, byte[] v) {
        System.arraycopy(v, 0, f, at, v.length);
    }

    public static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x & 0xFF));
        return sb.toString();
    }
}

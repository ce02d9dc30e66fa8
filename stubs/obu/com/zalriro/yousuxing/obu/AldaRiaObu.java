package com.zalriro.yousuxing.obu;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Stand-in (stubs/obu): the "AldaRia" OBU family XjJtBleAPI drives (com.aldaria.etcble, protocol
 * type 0). Service ff17 with write ff01 and indicate ff02. A message travels in large packets
 * 50 80|count LEN DATA BCC (then 50 00 index LEN DATA BCC), BCC the XOR of all bytes before it,
 * cut into writes of 20 bytes. Requests: A2 (device information, answered 90), A3 00 (card) and
 * A4 00 (OBU ESAM) with "80 L" and a list of [index len APDU], answered 92 with "81 L" and
 * [index len answer+SW].
 */
public class AldaRiaObu extends ObuDevice {
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private int packets;
    private int count;

    public AldaRiaObu(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected UUID service() {
        return UUID.fromString("0000ff17-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected UUID writeUuid() {
        return UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected UUID indicateUuid() {
        return UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected void onWrite(byte[] chunk) {
        received.write(chunk, 0, chunk.length);
        byte[] b = received.toByteArray();
        if (b.length < 4 || b.length < (b[3] & 0xFF) + 5) return;
        received.reset();
        int len = b[3] & 0xFF;
        if ((b[1] & 0xF0) == 0x80) {
            packets = b[2] & 0xFF;
            count = 0;
            message.reset();
        }
        message.write(b, 4, len);
        if (++count < packets) return;
        String m = ObuCard.toHex(message.toByteArray());
        String answer;
        if (m.startsWith("A2")) {
            // version, MAC, status, battery, serial (16), SE id (16), OBU MAC: 46 bytes
            answer = "90002E00" + "0100" + mac.replace(":", "") + "0064"
                    + ObuCard.toHex("ALDARIA000000001".getBytes()) + ObuCard.toHex("SE00000000000001".getBytes()) + "12345678";
        } else if (m.startsWith("A3") || m.startsWith("A4")) {
            answer = apdus(m.startsWith("A3"), m.substring(8));
        } else {
            answer = "90010000000000";
        }
        send(ObuCard.hex(answer));
    }

    /** runs the list after "80 L" and answers 92 00 00 LE16 81 L [index len answer]… */
    private String apdus(boolean icc, String tlv) {
        int at = 4;
        if (tlv.startsWith("8081")) at = 6;
        if (tlv.startsWith("8082")) at = 8;
        StringBuilder out = new StringBuilder();
        while (at < tlv.length()) {
            int index = Integer.parseInt(tlv.substring(at, at + 2), 16);
            int n = Integer.parseInt(tlv.substring(at + 2, at + 4), 16);
            String r = card.apdu(icc, tlv.substring(at + 4, at + 4 + 2 * n));
            out.append(String.format("%02X%02X", index, r.length() / 2)).append(r);
            at += 4 + 2 * n;
            if (!r.endsWith("9000")) break;
        }
        int n = out.length() / 2;
        String len = n < 0x80 ? String.format("%02X", n) : n < 0x100 ? String.format("81%02X", n) : String.format("82%04X", n);
        return String.format("920000%02X%02X", n & 0xFF, n >> 8) + "81" + len + out;
    }

    /** one large packet (answers stay under 255 bytes) */
    private void send(byte[] payload) {
        byte[] p = new byte[payload.length + 5];
        p[0] = 0x50;
        p[1] = (byte) 0x80;
        p[2] = 1;
        p[3] = (byte) payload.length;
        System.arraycopy(payload, 0, p, 4, payload.length);
        byte bcc = 0;
        for (int i = 0; i < p.length - 1; i++) bcc ^= p[i];
        p[p.length - 1] = badChecksum ? (byte) ~bcc : bcc;
        indicate(p);
    }
}

package com.zalriro.yousuxing.obu;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Stand-in (stubs/obu): the OBU family OBUManager drives. Service fee7 with write fec7 and indicate
 * fec8; transport packets FE01 LEN CMD SEQ, a handshake (2711 → 4E21 → 2713 → 4E23) after the app
 * enables indications, then data packets 7531 (app) / 2712 (device) each carrying one 33-frame
 * (33 RSCTL CTL LEN DATA BCC; a long message is split over frames counted down in CTL).
 */
public class JlObu extends ObuDevice {
    private static final int MAX_CHUNK = 0x5F;

    private final ByteArrayOutputStream packet = new ByteArrayOutputStream();
    private int packetLength;
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();

    public JlObu(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected UUID service() {
        return UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected UUID writeUuid() {
        return UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected UUID indicateUuid() {
        return UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected void onSubscribed() {
        // 2711: the app checks bytes 20..25 against the address it connected to
        indicate(ObuCard.hex("FE01001A27110001" + "0A00188480042001" + "28023A06" + mac.replace(":", "")));
    }

    @Override
    protected void onWrite(byte[] chunk) {
        if (chunk.length >= 4 && (chunk[0] & 0xFF) == 0xFE && chunk[1] == 0x01) {
            packet.reset();
            packetLength = ((chunk[2] & 0xFF) << 8) | (chunk[3] & 0xFF);
        }
        packet.write(chunk, 0, chunk.length);
        // a packet ends at its length, or on a short write (the 4E21/4E23 packets declare 2 more)
        if (packet.size() >= packetLength || chunk.length < 20) {
            byte[] p = packet.toByteArray();
            packet.reset();
            onPacket(p);
        }
    }

    private void onPacket(byte[] p) {
        int cmd = ((p[4] & 0xFF) << 8) | (p[5] & 0xFF);
        if (cmd == 0x4E21) {
            indicate(ObuCard.hex("FE01000A271300020A00"));
            return;
        }
        if (cmd != 0x7531) return;
        int at = 11;
        int l = p[at] & 0xFF;
        if ((l & 0x80) != 0) {
            l = (l & 0x7F) | ((p[at + 1] & 0xFF) << 7);
            at++;
        }
        at++;
        // 33 RSCTL CTL LEN DATA BCC
        int rsctl = p[at + 1] & 0xFF, ctl = p[at + 2] & 0xFF, len = p[at + 3] & 0xFF;
        message.write(p, at + 4, len);
        if ((ctl & 0x7F) != 0) return;
        byte[] data = message.toByteArray();
        message.reset();
        answer(rsctl, ObuCard.hex(command(ObuCard.toHex(data))));
    }

    /** the device's answer (DATA of the 33-frame) to one command */
    private String command(String d) {
        switch (d.substring(0, 2)) {
            case "A2":
                return "B20003015F123401000000014F42553100000002";
            case "A9":
                return "B90000";
            case "AA":
                return "BA0000";
            case "AB":
                return "BB0000";
            case "A3":
                return "B300" + apdus(true, d.substring(8));
            case "AC":
                return "BC00" + apdus(false, d.substring(8));
            default:
                return "B" + d.substring(1, 2) + "01";
        }
    }

    /** runs the list after "80 L" and answers LE16(n) 80 L [01 l RESP]… */
    private String apdus(boolean icc, String tlv) {
        int at = 4;
        int l = Integer.parseInt(tlv.substring(2, 4), 16);
        if (l == 0x81) at = 6;
        if (l == 0x82) at = 8;
        StringBuilder out = new StringBuilder();
        int i = 1;
        while (at < tlv.length()) {
            int n = Integer.parseInt(tlv.substring(at + 2, at + 4), 16);
            String r = card.apdu(icc, tlv.substring(at + 4, at + 4 + 2 * n));
            out.append(String.format("%02X%02X", i++, r.length() / 2)).append(r);
            at += 4 + 2 * n;
            if (!r.endsWith("9000")) break;
        }
        int n = out.length() / 2;
        String len = n < 0x80 ? String.format("%02X", n) : n < 0x100 ? String.format("81%02X", n) : String.format("82%04X", n);
        String body = "80" + len + out;
        int b = body.length() / 2;
        return String.format("%02X%02X", b & 0xFF, b >> 8) + body;
    }

    /** the answer as 33-frames, each in its own 2712 packet */
    private void answer(int rsctl, byte[] data) {
        int frames = (data.length + MAX_CHUNK - 1) / MAX_CHUNK;
        for (int f = 0; f < frames; f++) {
            int len = Math.min(MAX_CHUNK, data.length - f * MAX_CHUNK);
            int left = frames - f - 1;
            byte[] frame = new byte[len + 5];
            frame[0] = 0x33;
            frame[1] = (byte) rsctl;
            frame[2] = (byte) (f == 0 ? 0x80 | left : left);
            frame[3] = (byte) len;
            System.arraycopy(data, f * MAX_CHUNK, frame, 4, len);
            byte bcc = 0;
            for (int i = 1; i < len + 4; i++) bcc ^= frame[i];
            frame[len + 4] = badChecksum ? (byte) ~bcc : bcc;
            String l = frame.length < 0x80 ? String.format("%02X", frame.length)
                    : String.format("%02X%02X", 0x80 | (frame.length & 0x7F), frame.length >> 7);
            String body = "0A0012" + l + ObuCard.toHex(frame) + "1800";
            int total = 8 + body.length() / 2;
            indicate(ObuCard.hex(String.format("FE01%04X27120000", total) + body));
        }
    }
}

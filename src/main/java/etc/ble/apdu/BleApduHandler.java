/*
 * Turns hex command strings into packetized BLE characteristic writes, and decodes reply frames
 * into shared static buffers. sendCommand builds a payload, which may be TLV-wrapped and may carry
 * a channel header. It resets the shared receive state, splits the payload into large packets that
 * each end in an XOR check byte, and passes each packet to writeBleData, which writes it in
 * BleDataLen-sized pieces with retries. On the receive side, handleRxData reads RxBuffer, picks a
 * layout by protocol type and frame type, and fills gble_rec_valid_data. parseCreditGetMac1,
 * parseCreditWriteCard, parseTransactionRecords and checkStatusWords then read records of the form
 * number, length, body and status word from that payload. All state lives in static fields of
 * BuleDoDataConstants and BuleCommonConstants, so handleRxData must run before the parsers and
 * calls affect each other.
 */
package etc.ble.apdu;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;

import com.aldaria.etcble.bean.CardTransactionRecord;
import com.aldaria.etcble.constants.BuleCommonConstants;
import com.aldaria.etcble.constants.BuleDoDataConstants;
import com.aldaria.etcble.utils.ActionUtil;
import com.aldaria.etcble.utils.CommonFunct;
import com.aldaria.etcble.utils.MyParse;
import com.aldaria.etcble.utils.ProtocolUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Every member is static, so the class holds no instance state of its own.
 */
public class BleApduHandler {

    /**
     * Reads one record from gble_rec_valid_data.Content laid out as cmdNum, cmdLength, then
     * cmdLength bytes whose last two are the status word, and stores its fields in gCreditGetMac1.
     * Returns -3 when fewer than 2 payload bytes exist, -2 when cmdLength is below 2, -1 when the
     * status word is not 90 00, and 0 on success. cmdLength is a signed byte, so a value of 0x80
     * or more reads as negative and lands in the -2 case.
     */
    public static int parseCreditGetMac1(){
        if (BuleDoDataConstants.gble_rec_valid_data.Length >= 2) {
            BuleDoDataConstants.gCreditGetMac1.cmdNum = BuleDoDataConstants.gble_rec_valid_data.Content[0];
            BuleDoDataConstants.gCreditGetMac1.cmdLength = BuleDoDataConstants.gble_rec_valid_data.Content[1];
            if (BuleDoDataConstants.gCreditGetMac1.cmdLength >= 2) {
                // The record spans Content[0] to Content[cmdLength + 1], so the status word is its
                // last two bytes; with cmdLength 18 it is read from Content[18] and Content[19].
                BuleDoDataConstants.gCreditGetMac1.b_SW[0] = BuleDoDataConstants.gble_rec_valid_data.Content[BuleDoDataConstants.gCreditGetMac1.cmdLength + 2 - 2];
                BuleDoDataConstants.gCreditGetMac1.b_SW[1] = BuleDoDataConstants.gble_rec_valid_data.Content[BuleDoDataConstants.gCreditGetMac1.cmdLength + 2 - 1];
                if (BuleDoDataConstants.gCreditGetMac1.b_SW[0] == (byte) 0x90 && BuleDoDataConstants.gCreditGetMac1.b_SW[1] == 0x00) {

                    // Body fields start right after the cmdNum and cmdLength bytes.
                    int index = 2;

                    // Body layout by offset: b_cbb takes 2–5, b_on takes 6–7, 8–9 are stepped
                    // over, b_rnd takes 10–13 and b_m1 takes 14–17. Sixteen body bytes plus the
                    // status word give the cmdLength of 18 traced above.
                    for (int i = 0; i < 4; i++)
                        BuleDoDataConstants.gCreditGetMac1.b_cbb[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

                    BuleDoDataConstants.gCreditGetMac1.b_on[0] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];
                    BuleDoDataConstants.gCreditGetMac1.b_on[1] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

                    // These two bytes are passed over without being stored anywhere.
                    index = index + 1 + 1;

                    for (int i = 0; i < 4; i++)
                        BuleDoDataConstants.gCreditGetMac1.b_rnd[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

                    for (int i = 0; i < 4; i++)
                        BuleDoDataConstants.gCreditGetMac1.b_m1[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

                } else
                    return -1;
            } else
                return -2;
        } else
            return -3;

        // cmdNum, cmdLength and b_SW are overwritten even when -1 or -2 is returned, so they
        // reflect the last frame seen, not the last good one.
        return 0;
    }


    /**
     * Uses the same record framing and return codes as parseCreditGetMac1, but only the first four
     * body bytes (Content[2..5]) are kept, in b_tac.
     */
    public static int parseCreditWriteCard(){

        if (BuleDoDataConstants.gble_rec_valid_data.Length >= 2) {
            BuleDoDataConstants.gCreditWriteCard.cmdNum = BuleDoDataConstants.gble_rec_valid_data.Content[0];
            BuleDoDataConstants.gCreditWriteCard.cmdLength = BuleDoDataConstants.gble_rec_valid_data.Content[1];
            if (BuleDoDataConstants.gCreditWriteCard.cmdLength >= 2) {
                BuleDoDataConstants.gCreditWriteCard.b_SW[0] = BuleDoDataConstants.gble_rec_valid_data.Content[BuleDoDataConstants.gCreditWriteCard.cmdLength + 2 - 2];
                BuleDoDataConstants.gCreditWriteCard.b_SW[1] = BuleDoDataConstants.gble_rec_valid_data.Content[BuleDoDataConstants.gCreditWriteCard.cmdLength + 2 - 1];
                if (BuleDoDataConstants.gCreditWriteCard.b_SW[0] == (byte) 0x90 && BuleDoDataConstants.gCreditWriteCard.b_SW[1] == 0x00) {

                    // Index 2 skips the cmdNum and cmdLength header.
                    int index = 2;

                    for (int i = 0; i < 4; i++)
                        BuleDoDataConstants.gCreditWriteCard.b_tac[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

                } else
                    return -1;
            } else
                return -2;
        } else
            return -3;

        return 0;
    }


    /**
     * Decodes the raw reply in RxBuffer into gble_rec_valid_data, setting FrameType, ErrorCode,
     * sometimes DataType, and Length and Content. The active protocol type (0, 1 or 2) and the
     * frame type pick the layout. Returns -1 for a short frame, -3 for a nonzero error byte, -2
     * for an unknown frame type, -4 for an out-of-range length, and 0 otherwise. For any other
     * protocol type only FrameType and ErrorCode are set, and 0 is returned.
     */
    public static int handleRxData(){
        // Frames shorter than seven bytes are rejected before any length or payload offset is
        // read.
        if (BuleDoDataConstants.RxLen < 7) {
            ActionUtil.showLogW("Error :: Do Ble_Service_Rx_resData() WJVariables.RxLen < 7 error");
            return -1;
        }

        // FrameType and ErrorCode are stored before the error check, so a caller can inspect them
        // even after a -3 return.
        BuleDoDataConstants.gble_rec_valid_data.FrameType = BuleDoDataConstants.RxBuffer[0];
        BuleDoDataConstants.gble_rec_valid_data.ErrorCode = BuleDoDataConstants.RxBuffer[1];

        if (ProtocolUtils.getProtocolType() == 0) {
            if(BuleDoDataConstants.RxBuffer[1] != 0){
                ActionUtil.showLogW("CODE "+BuleDoDataConstants.gble_rec_valid_data.FrameType+" is error!");
                return -3;
            }



            switch (BuleDoDataConstants.gble_rec_valid_data.FrameType) {

                case (byte) 0x90:
                case (byte) 0x91:
                case (byte) 0x94:
                    // The outer length is 16-bit little-endian at bytes 2–3: RxBuffer[2]=0x10 and
                    // RxBuffer[3]=0x01 give 0x10 + 0x100 = 272, copied from byte 4.
                    BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[2] & 0xff) + ((BuleDoDataConstants.RxBuffer[3] & 0xff) << 8));
                    // 1400 is the same size that sendCommand resets in both RxBuffer and Content
                    // before each command.
                    if (BuleDoDataConstants.gble_rec_valid_data.Length > 1400 || BuleDoDataConstants.gble_rec_valid_data.Length < 0)
                        return -4;

                    System.arraycopy(BuleDoDataConstants.RxBuffer, 4, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);


                    break;

                // This frame type carries a DataType byte at index 2, so its length moves to bytes
                // 3–4 and its payload to byte 5.
                case (byte) 0x92:
                    BuleDoDataConstants.gble_rec_valid_data.DataType = BuleDoDataConstants.RxBuffer[2];

                    BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[3] & 0xff) + ((BuleDoDataConstants.RxBuffer[4] & 0xff) << 8));
                    if (BuleDoDataConstants.gble_rec_valid_data.Length > 1400 || BuleDoDataConstants.gble_rec_valid_data.Length < 0)
                        return -4;

                    // In TLV mode the payload at byte 5 is unwrapped only when that byte is 0x81,
                    // and Length is then replaced by the inner length. If byte 5 is anything else,
                    // nothing is copied and Length keeps the outer value.
                    if (ProtocolUtils.isTLV()) {
                        if ((BuleDoDataConstants.RxBuffer[5] & 0xff) == 0x81) {
                            // length field: 0x81 = one length byte follows, 0x82 = two length bytes follow
                            int index = 7;
                            // Besides the two prefixed forms, any other byte at index 6 is itself
                            // the length, with the value from byte 7. Example: 81 82 01 05 at
                            // bytes 5–8 means 0x0105 = 261 bytes from index 9. The inner length is
                            // big-endian, unlike the little-endian outer length.
                            if ((BuleDoDataConstants.RxBuffer[6] & 0xff) == 0x81) {
                                index = 8;
                                BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[7] & 0xff);
                            } else if ((BuleDoDataConstants.RxBuffer[6] & 0xff) == 0x82) {
                                index = 9;
                                BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[7] & 0xff) << 8);
                                BuleDoDataConstants.gble_rec_valid_data.Length += (BuleDoDataConstants.RxBuffer[8] & 0xff);
                            } else
                                BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[6] & 0xff);

                            // The inner length comes straight from the frame and is not limited by
                            // the 1400 check above, so this test keeps the copy inside both
                            // arrays.
                            if (!isCopyRangeValid(index, BuleDoDataConstants.gble_rec_valid_data.Length))
                                return -4;

                            System.arraycopy(BuleDoDataConstants.RxBuffer, index, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                        }
                    }
                    else {
                        BuleDoDataConstants.gble_rec_valid_data.Length = BuleDoDataConstants.gble_rec_valid_data.Length;
                        // Without TLV the payload is copied as-is from byte 5, using the outer
                        // length.
                        System.arraycopy(BuleDoDataConstants.RxBuffer, 5, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }
                    ActionUtil.showLogI("BuleDoDataConstants.gble_rec_valid_data.Length:" + BuleDoDataConstants.gble_rec_valid_data.Length);

                    // When not in TPDU mode, the received APDU is converted by
                    // ActionUtil.apdu2tpdu. The result overwrites Content from index 0 and Length
                    // becomes its size, so later parsers read the converted form.
                    if (!ProtocolUtils.isTPDU()) {
                        byte[] tpdu = ActionUtil.apdu2tpdu(BuleDoDataConstants.gble_rec_valid_data.Content, BuleDoDataConstants.gble_rec_valid_data.Length);
                        BuleDoDataConstants.gble_rec_valid_data.Length = tpdu.length;
                        System.arraycopy(tpdu, 0, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }

                    break;

                default:
                    ActionUtil.showLogW("未找到 " + BuleDoDataConstants.gble_rec_valid_data.FrameType + " 类型");

                    return -2;

            }
        } else if (ProtocolUtils.getProtocolType() == 1) {

            if(BuleDoDataConstants.RxBuffer[1] != 0){
                ActionUtil.showLogW("CODE "+BuleDoDataConstants.gble_rec_valid_data.FrameType+" is error!");
                return -3;
            }

            // In protocol type 1 the frame type alone picks between a short one-byte-length layout
            // and the DataType/TLV layout.
            switch (BuleDoDataConstants.gble_rec_valid_data.FrameType) {
                case (byte) 0xB2:
                case (byte) 0xB5:
                    // Here the length is a single byte at index 2 (0–255), and the payload starts
                    // at index 3.
                    BuleDoDataConstants.gble_rec_valid_data.Length = BuleDoDataConstants.RxBuffer[2] & 0xff;
                    System.arraycopy(BuleDoDataConstants.RxBuffer, 3, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);

                    break;
                case (byte) 0xB0:
                case (byte) 0xB3:
                case (byte) 0xB4:
                case (byte) 0xB6:
                    // This is the same layout as the 0x92 TLV branch of protocol type 0, except
                    // that unwrapping does not depend on ProtocolUtils.isTLV().
                    BuleDoDataConstants.gble_rec_valid_data.DataType = BuleDoDataConstants.RxBuffer[2];

                    BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[3] & 0xff) + ((BuleDoDataConstants.RxBuffer[4] & 0xff) << 8));

                    if (BuleDoDataConstants.gble_rec_valid_data.Length < 0 || BuleDoDataConstants.gble_rec_valid_data.Length > 1400)
                        return -4;

                    if ((BuleDoDataConstants.RxBuffer[5] & 0xff) == 0x81) {
                        // length field: 0x81 = one length byte follows, 0x82 = two length bytes follow
                        int index = 7;
                        if ((BuleDoDataConstants.RxBuffer[6] & 0xff) == 0x81) {
                            index = 8;
                            BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[7] & 0xff);
                        } else if ((BuleDoDataConstants.RxBuffer[6] & 0xff) == 0x82) {
                            index = 9;
                            BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[7] & 0xff) << 8);
                            BuleDoDataConstants.gble_rec_valid_data.Length += (BuleDoDataConstants.RxBuffer[8] & 0xff);
                        } else
                            BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[6] & 0xff);

                        if (!isCopyRangeValid(index, BuleDoDataConstants.gble_rec_valid_data.Length))
                            return -4;

                        System.arraycopy(BuleDoDataConstants.RxBuffer, index, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }
                    ActionUtil.showLogI("BuleDoDataConstants.gble_rec_valid_data.Length:" + BuleDoDataConstants.gble_rec_valid_data.Length);

                    if (!ProtocolUtils.isTPDU()) {
                        byte[] tpdu = ActionUtil.apdu2tpdu(BuleDoDataConstants.gble_rec_valid_data.Content, BuleDoDataConstants.gble_rec_valid_data.Length);
                        BuleDoDataConstants.gble_rec_valid_data.Length = tpdu.length;
                        System.arraycopy(tpdu, 0, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }
                    break;

                default:
                    ActionUtil.showLogW("未找到 " + BuleDoDataConstants.gble_rec_valid_data.FrameType + " 类型");
                    return -2;

            }
        } else if (ProtocolUtils.getProtocolType() == 2) {
            if(BuleDoDataConstants.RxBuffer[1] != 0){
                ActionUtil.showLogW("CODE "+BuleDoDataConstants.gble_rec_valid_data.FrameType+" is error!");
                return -3;
            }
            // In protocol type 2, 0xB2 uses the DataType/TLV layout, 0xB0 a fixed-size copy, and
            // 0xB5 a TLV layout without a DataType byte.
            switch (BuleDoDataConstants.gble_rec_valid_data.FrameType) {
                case (byte) 0xB2:
                    BuleDoDataConstants.gble_rec_valid_data.DataType = BuleDoDataConstants.RxBuffer[2];
                    BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[3] & 0xff) + ((BuleDoDataConstants.RxBuffer[4] & 0xff) << 8));
                    if (BuleDoDataConstants.gble_rec_valid_data.Length > 1400 || BuleDoDataConstants.gble_rec_valid_data.Length < 0)
                        return -4;

                    if ((BuleDoDataConstants.RxBuffer[5] & 0xff) == 0x81) {
                        int index = 7;
                        if ((BuleDoDataConstants.RxBuffer[6] & 0xff) == 0x81) {
                            index = 8;
                            BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[7] & 0xff);
                        } else if ((BuleDoDataConstants.RxBuffer[6] & 0xff) == 0x82) {
                            index = 9;
                            BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[7] & 0xff) << 8);
                            BuleDoDataConstants.gble_rec_valid_data.Length += (BuleDoDataConstants.RxBuffer[8] & 0xff);
                        } else
                            BuleDoDataConstants.gble_rec_valid_data.Length = BuleDoDataConstants.RxBuffer[6];

                        if (!isCopyRangeValid(index, BuleDoDataConstants.gble_rec_valid_data.Length))
                            return -4;

                        System.arraycopy(BuleDoDataConstants.RxBuffer, index, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }
                    ActionUtil.showLogI("BuleDoDataConstants.gble_rec_valid_data.Length:" + BuleDoDataConstants.gble_rec_valid_data.Length);

                    if (!ProtocolUtils.isTPDU()) {
                        byte[] tpdu = ActionUtil.apdu2tpdu(BuleDoDataConstants.gble_rec_valid_data.Content, BuleDoDataConstants.gble_rec_valid_data.Length);
                        BuleDoDataConstants.gble_rec_valid_data.Length = tpdu.length;
                        System.arraycopy(tpdu, 0, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }
                    break;

                case (byte) 0xB0:
                    // Length is set to 73 while only 72 bytes are copied from index 2, so
                    // Content[72] keeps whatever value it held before.
                    BuleDoDataConstants.gble_rec_valid_data.Length = 72 + 1;
                    System.arraycopy(BuleDoDataConstants.RxBuffer, 2, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length - 1);
                    break;

                case (byte) 0xB5:
                    // With no DataType byte, the little-endian length sits at bytes 2–3 and the
                    // TLV starts at byte 4, so every offset is one lower than in the 0xB2 case. No
                    // apdu2tpdu conversion is applied here.
                    BuleDoDataConstants.gble_rec_valid_data.Length = (((BuleDoDataConstants.RxBuffer[3] & 0xff) << 8) + (BuleDoDataConstants.RxBuffer[2] & 0xff));
                    if (BuleDoDataConstants.gble_rec_valid_data.Length > 1400 || BuleDoDataConstants.gble_rec_valid_data.Length < 0)
                        return -4;

                    if ((BuleDoDataConstants.RxBuffer[4] & 0xff) == 0x81) {
                        int index = 6;
                        if ((BuleDoDataConstants.RxBuffer[5] & 0xff) == 0x81) {
                            index = 7;
                            BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[6] & 0xff);
                        } else if ((BuleDoDataConstants.RxBuffer[5] & 0xff) == 0x82) {
                            index = 8;
                            BuleDoDataConstants.gble_rec_valid_data.Length = ((BuleDoDataConstants.RxBuffer[6] & 0xff) << 8);
                            BuleDoDataConstants.gble_rec_valid_data.Length += (BuleDoDataConstants.RxBuffer[7] & 0xff);
                        } else
                            BuleDoDataConstants.gble_rec_valid_data.Length = (BuleDoDataConstants.RxBuffer[5] & 0xff);

                        if (!isCopyRangeValid(index, BuleDoDataConstants.gble_rec_valid_data.Length))
                            return -4;

                        System.arraycopy(BuleDoDataConstants.RxBuffer, index, BuleDoDataConstants.gble_rec_valid_data.Content, 0, BuleDoDataConstants.gble_rec_valid_data.Length);
                    }
                    break;

                default:
                    ActionUtil.showLogW("未找到 " + BuleDoDataConstants.gble_rec_valid_data.FrameType + " 类型");
                    return -2;
            }
        }

        ActionUtil.showLogI("完成当前  " + BuleDoDataConstants.gble_rec_valid_data.FrameType + " 通道数据处理,总长：" + BuleDoDataConstants.gble_rec_valid_data.Length);

        return 0;
    }

    /**
     * True when copying length bytes from RxBuffer[srcIndex] into Content[0] stays inside both
     * arrays. For example, srcIndex 9 with length 261 passes only if RxBuffer holds at least 270
     * bytes and Content at least 261.
     */
    private static boolean isCopyRangeValid(int srcIndex, int length) {
        return length >= 0
                && length <= BuleDoDataConstants.gble_rec_valid_data.Content.length
                && srcIndex >= 0
                && srcIndex + length <= BuleDoDataConstants.RxBuffer.length;
    }


    /**
     * Writes datas[0..datasLen) to the GATT write characteristic in chunks of at most BleDataLen
     * bytes, sleeping before every chunk. For example, 45 bytes with a chunk size of 20 go out as
     * 20, 20 and 5. Returns -1 with no GATT, -2 with no service, -3 when no writable
     * characteristic is found, -4 when the cached characteristic is null, -5 when all write
     * attempts fail, and 0 otherwise. When ActionUtil.getCheck() is false, the chunk is only
     * logged as an error and the loop continues.
     */
    public static int writeBleData(byte[] datas, int datasLen){

        // A datasLen larger than datas makes this copy throw.
        byte[] mData = new byte[datasLen];
        System.arraycopy(datas, 0, mData, 0, datasLen);

        int index = 0;

        byte[] tempData = null;
        // Ceiling division: 45 / 20 = 2 plus 1 for the remainder gives 3 chunks.
        int tempCount = datasLen / BuleDoDataConstants.BleDataLen;
        if (datasLen % BuleDoDataConstants.BleDataLen != 0)
            tempCount += 1;
        for (int i = 1; i <= tempCount; ++i) {

            boolean bl = false;
            // The device model is read and compared again on every chunk.
            String s = Build.MODEL;
            ActionUtil.showLogI("当前设备：" + s);
            bl = s.toLowerCase().equalsIgnoreCase("GT-N7100") ||
                    s.toLowerCase().equalsIgnoreCase("GT-N7102") ||
                    s.toLowerCase().equalsIgnoreCase("GT-N7108") ||
                    s.toLowerCase().equalsIgnoreCase("GT-N7105") ||
                    s.toLowerCase().equalsIgnoreCase("GT-N719");

            // these device models get a longer pause between packets
            if (bl) {
                try {
                    // An interrupted sleep is only printed, so the chunk is still written
                    // afterwards.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // at most 20 bytes per characteristic write
            if (datasLen < index + BuleDoDataConstants.BleDataLen)
                tempData = new byte[datasLen - index];
            else
                tempData = new byte[BuleDoDataConstants.BleDataLen];

            // index marks how many bytes have already been handed to the characteristic.
            System.arraycopy(mData, index, tempData, 0, tempData.length);
            index += tempData.length;

            if (ActionUtil.getCheck() && tempData.length > 0) {
                ActionUtil.showLogI("writeRXCharacteristic begin");
                String frameStr = MyParse.Frame2String(tempData);
                if (BuleCommonConstants.mBluetoothGatt == null) {
                    ActionUtil.showLogW("Running :: Do writeRXCharacteristic() stop:bleCommonVariable.mBluetoothGatt = null");
                    return -1;
                }
                if (BuleCommonConstants.mBluetoothGattService == null) {
                    ActionUtil.showLogW("Running :: Do writeRXCharacteristic() BuleCommonConstants.mBluetoothGattService == null");
                    return -2;
                }
                // The write characteristic is looked up once and cached in a shared field that
                // later calls reuse. If the service lists no characteristics, the loop does not
                // run, the field stays null, and -4 is returned below.
                if (BuleCommonConstants.mWriteCharacteristic == null) {
                    ActionUtil.showLogI("Runing ::Do restart get BuleCommonConstants.mWriteCharacteristic");
                    List<BluetoothGattCharacteristic> characteristics = BuleCommonConstants.mBluetoothGattService.getCharacteristics();
                    int size = characteristics.size();
                    Iterator<BluetoothGattCharacteristic> iterator = characteristics.iterator();
                    while (iterator.hasNext()) {
                        BluetoothGattCharacteristic characteristic = iterator.next();
                        ActionUtil.showLogI("writeCharacteristic:" + characteristic.getProperties()
                                + "\t\twriteCharacteristic.getUuid() :" + characteristic.getUuid().toString());
                        // first characteristic with the WRITE property
                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == BluetoothGattCharacteristic.PROPERTY_WRITE) {
                            BuleCommonConstants.mWriteCharacteristic = characteristic;
                            break;
                        }
                        // size counts down the characteristics still to inspect, so -3 is returned
                        // when the last one also lacks the WRITE property.
                        if (--size == 0) {
                            ActionUtil.showLogW("ERROR :: DO undisconsver writeCharacteristic! " + size);
                            return -3;
                        }
                    }
                }

                // The loop allows three attempts (times reaches 1, 2 and 3 while the condition is
                // times <= 2), 100 ms apart. BluetoothGatt.writeCharacteristic returning true
                // means the write was started, not that the peripheral confirmed it.
                int times = 0;
                boolean written = false;
                do {
                    BluetoothGattCharacteristic writeCharacteristic = BuleCommonConstants.mWriteCharacteristic;
                    if (writeCharacteristic == null) {
                        ActionUtil.showLogW("Running :: Do writeRXCharacteristic() BuleCommonConstants.mWriteCharacteristic == null");
                        return -4;
                    }
                    // The value is set again before each attempt, so a retry resends the same
                    // chunk.
                    writeCharacteristic.setValue(tempData);
                    written = BuleCommonConstants.mBluetoothGatt.writeCharacteristic(BuleCommonConstants.mWriteCharacteristic);
                    times++;
                    ActionUtil.showLogI("Do :: the result of submit data " + times + " times is:" + written);
                    if (written) {
                        ActionUtil.showLogI("Do :: send :" + frameStr + "  is success!");
                        break;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (times <= 2);
                if (!written) {
                    ActionUtil.showLogW("Do :: send :" + frameStr + "  is fail!");
                    return -5;
                }
            } else
                ActionUtil.showLogW("Error::Do getCheck() return false!");

            // Stops once every byte has been written, even if tempCount would allow another pass.
            if (datasLen - index <= 0)
                break;
        }
        return 0;
    }


    /**
     * cmd is a hex string, and eleType and cmdType are hex bytes that choose the framing. With
     * both empty, cmd is sent raw. With only eleType (84 or A6), a header of eleType plus a 2-byte
     * length comes first. With both set (eleType 82, C2, A3, A0 or A4), the header is eleType,
     * cmdType and the length. The payload is then split into protocol-specific packets for
     * writeBleData. Returns -1 to -4 for bad input, or any nonzero result from writeBleData.
     */
    public static int sendCommand(String cmd, String eleType, String cmdType){
        String ETCCMDStr = cmd;

        // Two hex characters make one byte, so the string must be non-empty and of even length.
        if ((ETCCMDStr.equals("") || ETCCMDStr.length() % 2 != 0)) {
            ActionUtil.showLogW("ERROR :: parameter is error!");
            return -1;
        }
        byte[] tempData = null;
        if (eleType.equals("") && cmdType.equals("")) {
            tempData = MyParse.str2bytes(ETCCMDStr);
        } else if (!eleType.equals("") && cmdType.equals("")) {
            if (eleType.equals("84") || eleType.equals("A6")) {
                if (ProtocolUtils.isTLV()) {
                    tempData = encodeTlv(ETCCMDStr);
                } else {
                    tempData = MyParse.str2bytes(ETCCMDStr);
                }

                int tempLen = tempData.length;
                byte[] tempCmdData = MyParse.str2bytes(eleType);
                byte [] allData = new byte[3 + tempLen];

                allData[0] = tempCmdData[0];
                // The length is little-endian: a 300-byte payload gives 0x2C then 0x01.
                allData[1] = (byte) (tempLen & 0xff);
                allData[2] = (byte) ((tempLen >> 8) & 0xff);

                System.arraycopy(tempData, 0, allData, 3, tempLen);
                ActionUtil.showLogI("ETC_CMD=" + MyParse.Frame2String(allData));
                tempData = allData;
            } else {
                ActionUtil.showLogW("ERROR :: the channel of parameter is undiscovered");
                return -2;
            }
        } else if (!eleType.equals("") && !cmdType.equals("")) {
            // Before encoding, the command is converted with ActionUtil.tpdu2apdu when not in TPDU
            // mode, which is the reverse of the apdu2tpdu step in handleRxData.
            if (!ProtocolUtils.isTPDU())
                ETCCMDStr = ActionUtil.tpdu2apdu(cmd);

            if (eleType.equals("82") || eleType.equals("C2") || eleType.equals("A3") || eleType.equals("A0") || eleType.equals("A4")) {
                if (ProtocolUtils.isTLV()) {
                    tempData = encodeTlv(ETCCMDStr);
                } else {
                    tempData = MyParse.str2bytes(ETCCMDStr);
                }

                int tempLen = tempData.length;
                byte[] tempCmdData = MyParse.str2bytes(eleType);
                byte[] tempCmdData2 = MyParse.str2bytes(cmdType);
                byte[] allData = new byte[4 + tempLen];

                allData[0] = tempCmdData[0];
                allData[1] = tempCmdData2[0];
                allData[2] = (byte) (tempLen & 0xff);
                allData[3] = (byte) ((tempLen >> 8) & 0xff);

                System.arraycopy(tempData, 0, allData, 4, tempLen);
                ActionUtil.showLogI("ETC_CMD=" + MyParse.Frame2String(allData));

                tempData = allData;
            } else {
                ActionUtil.showLogW("ERROR :: the channel of parameter is undiscovered");
                return -3;
            }
        }

        // This rejects a command that encodes to zero bytes before any shared state is touched.
        if (tempData.length <= 0) {
            ActionUtil.showLogW("ERROR :: tempData.length is <= 0");
            return -4;
        }

        // Receive counters and buffers are reset before sending, so the reply is assembled from a
        // clean state; RxBuffer and Content are filled with 0xff for 1400 bytes.
        BuleDoDataConstants.BleCount = 0;
        BuleDoDataConstants.RxCount = 0;
        BuleDoDataConstants.BleCurrentRevLargeindex = 0;
        BuleDoDataConstants.BleCurrentRevLargeLen = 0;
        BuleDoDataConstants.isFirstPake = true;

        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 260; j++)
                BuleDoDataConstants.TempLenData[i][j] = (byte) 0xff;
        }

        for (int k = 0; k < 1400; k++) {
            BuleDoDataConstants.RxBuffer[k] = (byte) 0xff;
            BuleDoDataConstants.gble_rec_valid_data.Content[k] = (byte) 0xff;
        }

        int index = 0;
        // The protocol 0 packet is 0x50, two sequence bytes, a length byte, the data, then an XOR
        // byte. The first packet's sequence bytes are 0x80 and the packet count; later packets
        // carry their 1-based index as 16-bit big-endian. Example: 250 bytes with a large-pack
        // size of 100 go out as 100, 100 and 50, with sequence bytes 80 03, 00 02 and 00 03.
        if (ProtocolUtils.getProtocolType() == 0) {

            int BleBigPacksize = ProtocolUtils.getBleLargePackDataLen();
            byte[] sendbuf = new byte[BleBigPacksize + 5];
            int len = 0;
            int packCount = (tempData.length / BleBigPacksize);
            if (tempData.length % BleBigPacksize != 0)
                packCount += 1;
            for (int i = 1; i <= packCount; ++i) {
                sendbuf[0] = (byte) 0x50;
                if (i == 1) {
                    sendbuf[1] = (byte) (0x80);
                    sendbuf[2] = (byte) (packCount);
                } else {
                    sendbuf[1] = (byte) ((i) >> 8);
                    sendbuf[2] = (byte) (i & 0xff);
                }

                if (tempData.length >= (BleBigPacksize + index))
                    len = BleBigPacksize;
                else
                    len = tempData.length - index;

                // The length is held in one byte, so a large-pack size above 255 would not fit.
                sendbuf[3] = (byte) (len);
                System.arraycopy(tempData, index, sendbuf, 4, len);

                index += len;
                byte bytCheck = 0;
                // The XOR covers the header and data (bytes 0 to len+3) and is stored at len+4, so
                // each packet is len+5 bytes long.
                for (int j = 0; j < 4 + len; j++) {
                    bytCheck ^= sendbuf[j];
                }
                sendbuf[len + 4] = bytCheck;
                int ret = writeBleData(sendbuf, len + 5);
                if (ret != 0)
                    return ret;
            }
        } else {
            // Other protocol types build the packet as 0x33, 0x01 (left out for type 2), a
            // counter, a length, the data, then an XOR byte.
            int BleBigPacksize = ProtocolUtils.getBleLargePackDataLen();
            byte[] sendbuf = new byte[BleBigPacksize + 5];
            int len;
            int packSize = tempData.length / BleBigPacksize;
            if (tempData.length % BleBigPacksize != 0)
                packSize += 1;
            for (int i = 1; packSize >= i; ++i) {

                sendbuf[0] = (byte) 0x33;
                int bleUseIndex = 1;
                if (ProtocolUtils.getProtocolType() != 2) {
                    sendbuf[bleUseIndex] = (byte) 0x01;
                    bleUseIndex += 1;
                }
                // The counter counts down: with 3 packets the bytes are 0x82, 0x01, 0x00, so the
                // first packet carries 0x80 plus the number still to follow.
                if (i == 1)
                    sendbuf[bleUseIndex++] = (byte) (0x80 + (packSize - 1));
                else
                    sendbuf[bleUseIndex++] = (byte) (packSize - 1 - (i - 1));

                if (tempData.length >= (BleBigPacksize + index))
                    len = BleBigPacksize;
                else
                    len = tempData.length - index;

                sendbuf[bleUseIndex++] = (byte) len;
                System.arraycopy(tempData, index, sendbuf, bleUseIndex, len);
                bleUseIndex = bleUseIndex + len;
                byte bytCheck = 0;
                // Starting at index 1 leaves the leading 0x33 out of the XOR.
                for (int j = 1; j < bleUseIndex; j++) {
                    bytCheck ^= sendbuf[j];
                }
                sendbuf[bleUseIndex++] = bytCheck;

                // wrap the packet in the transport frame
                byte ble_mobile_send_data[] = new byte[14 + bleUseIndex];
                ble_mobile_send_data[0] = (byte) 0xFE;
                ble_mobile_send_data[1] = (byte) 0x01;
                // The frame is a 12-byte head, the packet, and a 2-byte tail. Bytes 2–3 hold the
                // total size big-endian, byte 7 the packet index, and byte 11 the packet size; a
                // 25-byte packet gives a total of 39, stored as 00 27.
                ble_mobile_send_data[2] = (byte) (((14 + bleUseIndex) >> 8) & 0xff);
                ble_mobile_send_data[3] = (byte) (14 + bleUseIndex);
                ble_mobile_send_data[4] = (byte) 0x75;
                ble_mobile_send_data[5] = (byte) 0x31;
                ble_mobile_send_data[6] = (byte) 0x00;
                ble_mobile_send_data[7] = (byte) i;
                ble_mobile_send_data[8] = (byte) 0x0A;
                ble_mobile_send_data[9] = 0x00;
                ble_mobile_send_data[10] = (byte) 0x12;
                ble_mobile_send_data[11] = (byte) (bleUseIndex);
                System.arraycopy(sendbuf, 0, ble_mobile_send_data, 12, bleUseIndex);
                ble_mobile_send_data[14 + bleUseIndex - 2] = (byte) 0x18;
                ble_mobile_send_data[14 + bleUseIndex - 1] = (byte) 0x00;

                int ret = writeBleData(ble_mobile_send_data, ble_mobile_send_data.length);
                if (ret != 0)
                    return ret;
                index += len;

                ActionUtil.showLogI("当前发送第" + (i) + "大包，长度" + len + "...." + ret);
            }
        }

        return 0;
    }


    /**
     * Walks Content as consecutive records of cmdNum, cmdLength, 23 data bytes and a status word,
     * adding one CardTransactionRecord per record to the list. Returns -3 when fewer than 4 bytes
     * are present, -1 on a status word other than 90 00, -2 at the first record whose serial is
     * ffff or 0000, and 0 once the payload is used up. Records added before an early return stay
     * in the list.
     */
    public static int parseTransactionRecords(List<CardTransactionRecord> recrodList){

        if(BuleDoDataConstants.gble_rec_valid_data.Length < 4)
            return -3;

        int index = 0;
        while(BuleDoDataConstants.gble_rec_valid_data.Length > index){

            BuleDoDataConstants.gCardTransactionRecord.cmdNum = BuleDoDataConstants.gble_rec_valid_data.Content[index++];
            BuleDoDataConstants.gCardTransactionRecord.cmdLength = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            // After the two header reads, index is 2 for the first record. The status word is read
            // at the last two bytes of the cmdLength-byte body; with cmdLength 25 that is
            // Content[25] and Content[26].
            BuleDoDataConstants.gCardTransactionRecord.b_SW[0] = BuleDoDataConstants.gble_rec_valid_data.Content[index - 1 + BuleDoDataConstants.gCardTransactionRecord.cmdLength - 1];
            BuleDoDataConstants.gCardTransactionRecord.b_SW[1] = BuleDoDataConstants.gble_rec_valid_data.Content[index - 1 + BuleDoDataConstants.gCardTransactionRecord.cmdLength];

            if(!(BuleDoDataConstants.gCardTransactionRecord.b_SW[0] == (byte) 0x90 && BuleDoDataConstants.gCardTransactionRecord.b_SW[1] == 0x00))
                return -1;

            // The data fields take 2 + 3 + 4 + 1 + 6 + 4 + 3 = 23 bytes, in this order.
            BuleDoDataConstants.gCardTransactionRecord.b_onlineSn[0] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];
            BuleDoDataConstants.gCardTransactionRecord.b_onlineSn[1] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];
            for (int i = 0; i < 3; i++)
                BuleDoDataConstants.gCardTransactionRecord.b_overdrawLimit[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            for (int i = 0; i < 4; i++)
                BuleDoDataConstants.gCardTransactionRecord.b_transAmount[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            BuleDoDataConstants.gCardTransactionRecord.b_transType = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            for (int i = 0; i < 6; i++)
                BuleDoDataConstants.gCardTransactionRecord.b_terminalNo[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            for (int i = 0; i < 4; i++)
                BuleDoDataConstants.gCardTransactionRecord.b_transDate[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            for (int i = 0; i < 3; i++)
                BuleDoDataConstants.gCardTransactionRecord.b_transTime[i] = BuleDoDataConstants.gble_rec_valid_data.Content[index++];

            // skip the status word
            index += 2;

            CardTransactionRecord l_record = new CardTransactionRecord();
            l_record.onlineSn = CommonFunct.byte_to_hexstring(BuleDoDataConstants.gCardTransactionRecord.b_onlineSn, 2);
            ActionUtil.showLogI("l_record.onlineSn:"+l_record.onlineSn);
            // The overdraw limit and amount become decimal strings; the serial, type, terminal,
            // date and time stay as hex strings.
            l_record.setOverdrawLimit(CommonFunct.bytesToLong(BuleDoDataConstants.gCardTransactionRecord.b_overdrawLimit,3) + "");
            l_record.setTransAmount(CommonFunct.hexByte2Int(BuleDoDataConstants.gCardTransactionRecord.b_transAmount) + "");
            l_record.setTransType(CommonFunct.byte_to_hexstring(BuleDoDataConstants.gCardTransactionRecord.b_transType));
            l_record.setTerminalNo(CommonFunct.byte_to_hexstring(BuleDoDataConstants.gCardTransactionRecord.b_terminalNo, 6));
            l_record.setTransDate(CommonFunct.byte_to_hexstring(BuleDoDataConstants.gCardTransactionRecord.b_transDate, 4));
            l_record.setTransTime(CommonFunct.byte_to_hexstring(BuleDoDataConstants.gCardTransactionRecord.b_transTime, 3));

            ActionUtil.showLogI(l_record.toString());
            // A serial of ffff or 0000 ends the walk with -2 instead of adding a record.
            if(!(l_record.onlineSn.equals("ffff")  || l_record.onlineSn.equals("0000")))
                recrodList.add(l_record);
            else
                return -2;
        }
        return 0;
    }


    /**
     * Prefixes the bytes of tempPDU with tag 0x80 and a length in one of three forms. Under 128
     * bytes the length is a single byte. From 128 to 255 it is 0x81 and one byte, so 200 bytes
     * give 80 81 C8. At 256 or more it is 0x82 and two big-endian bytes, so 300 bytes give 80 82
     * 01 2C. handleRxData reads the same 0x81/0x82 length forms back.
     */
    public static byte[] encodeTlv(String tempPDU) {
        byte[] head = new byte[6];
        int headLen = 0;
        byte[] tempData = MyParse.str2bytes(tempPDU);
        int dataLen = tempData.length;
        if (dataLen >= 256) {
            head[0] = (byte) 0x80;
            head[1] = (byte) 0x82;
            head[2] = (byte) ((dataLen >> 8) & 0xFF);
            head[3] = (byte) (dataLen & 0xFF);
            headLen = 4;
        } else if (dataLen >= 128 && dataLen < 256) {
            head[0] = (byte) 0x80;
            head[1] = (byte) 0x81;
            head[2] = (byte) (dataLen & 0xFF);
            headLen = 3;
        } else {
            head[0] = (byte) 0x80;
            head[1] = (byte) (dataLen & 0xFF);
            headLen = 2;
        }

        int apduLen = headLen + dataLen;
        byte[] apdu = new byte[apduLen];
        System.arraycopy(head, 0, apdu, 0, headLen);
        System.arraycopy(tempData, 0, apdu, headLen, dataLen);

        return apdu;
    }

    /**
     * Checks that every record of cmdNum, size and a size-byte body in data[0..length) ends with
     * status word 90 00. Returns -3 when length is under 4, -2 for a record whose size is below 2
     * (including sizes of 0x80 or more, which read as negative), -1 for a wrong status word, and 0
     * when every record passes.
     */
    public  static int checkStatusWords(byte[] data, int length){

        if(length >= 4){
            int index = 0;
            while(index < length){
                byte cmdNum = data[index++];
                byte size = data[index++];

                // This moves index to the body's last byte. For a record at 0 with size 3, index
                // goes from 2 to 4, so data[3] and data[4] are compared, and the index++ in the
                // test then moves to the next record at 5.
                index += size - 1;
                if(size >= 2){
                    ActionUtil.showLogI("9000校验第" + cmdNum + " 条 " + CommonFunct.byte_to_hexstring(data[index - 1]) + "  " + CommonFunct.byte_to_hexstring(data[index]));
                    if(!(data[index - 1] == (byte)0x90 && data[index++] == 0x00))
                        return -1;
                } else {
                    ActionUtil.showLogW("9000校验第" + cmdNum + " 条长度 " + size);
                    return -2;
                }
            }
        }else{
            ActionUtil.showLogW("9000校验长度 " + length);
            return -3;
        }

        return 0;
    }

}

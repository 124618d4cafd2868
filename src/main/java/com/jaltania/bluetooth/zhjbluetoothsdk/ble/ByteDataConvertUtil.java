/*
 * Provides static helpers that read unsigned, high-byte-first values from band packets and format
 * bytes as hex text.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

/**
 * 字节转换，多字节数值高位在前
 */
public class ByteDataConvertUtil {

    public static int Byte2Int(byte b) {
        // Masking turns a signed byte such as -1 into 255.
        return b & 0xFF;
    }

    /** bytes[start..start+len) 按高位在前转成 int */
    public static int BinToInt(byte[] bytes, int start, int len) {
        int value = 0;
        for (int i = start; i < start + len; i++) {
            // Each step shifts the value left one byte and adds the next, so bytes 03 E8 give (3
            // << 8) | 0xE8 = 1000. With len above 4, the earliest bytes are shifted out of the
            // int.
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static int bytesToInt(byte[] bytes) {
        return BinToInt(bytes, 0, bytes.length);
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b & 0xFF));
        }
        // Each byte becomes two upper-case digits and a space, and trim drops the last space, so
        // {0x0A, 0xFF} gives "0A FF".
        return sb.toString().trim();
    }
}

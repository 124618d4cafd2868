/*
 * Joins a history reply's packets into one buffer and checks it. start sets the expected length
 * and packet count. add strips each packet's leading sequence byte and appends up to 19 data
 * bytes. checkedData then validates the length and the trailing checksum.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * 历史数据分包的拼接与校验：数据头给出数据长度，之后每包 (byte0)序号 (byte1…byte19)数据，
 * 数据最后 1 字节是校验（前面数据字节之和的低 8 位）
 */
class HistoryPackets {
    static final int PACKET_DATA_SIZE = 19;

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private int dataLength;
    private int packetCount;
    private int received;

    void start(int dataLength) {
        buffer.reset();
        received = 0;
        this.dataLength = dataLength;
        // Ceiling division: a length of 40 needs (40 + 18) / 19 = 3 packets.
        packetCount = (dataLength + PACKET_DATA_SIZE - 1) / PACKET_DATA_SIZE;
    }

    /** 收一包，收齐返回 true */
    boolean add(byte[] value) {
        // The sequence byte is skipped, not checked, so packets are counted rather than ordered.
        buffer.write(value, 1, Math.min(PACKET_DATA_SIZE, value.length - 1));
        received++;
        return received >= packetCount;
    }

    /**
     * 收齐的数据（不含校验字节）；长度不够 minLength 或校验不对时返回 null
     */
    byte[] checkedData(int minLength) {
        byte[] all = buffer.toByteArray();
        if (dataLength < minLength + 1 || all.length < dataLength) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < dataLength - 1; i++) {
            sum += all[i] & 0xFF;
        }
        if ((sum & 0xFF) != (all[dataLength - 1] & 0xFF)) {
            return null;
        }
        return Arrays.copyOf(all, dataLength - 1);
    }
}

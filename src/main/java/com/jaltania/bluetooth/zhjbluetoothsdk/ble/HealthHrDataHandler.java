/*
 * Parses the band's heart-rate replies: a live reading from one packet, and day-by-day history
 * sent as a header plus numbered data packets. init reads the header and starts this handler's own
 * HistoryPackets buffer. receiverHistory collects packets and, once enough have come, turns the
 * checksummed data into five-byte records stamped with the header's date.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthHeartRate;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthHeartRateItem;
import com.my.carey.cm.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率（含血压）数据处理
 */
public class HealthHrDataHandler {
    /** (hour)(minute)(心率)(fz)(ss) */
    static final int HEART_RATE_ITEM_SIZE = 5;

    private final HistoryPackets packets = new HistoryPackets();
    private int year;
    private int month;
    private int day;
    private int count;

    /**
     * 当前心率
     * (byte0)0xA1 (byte1)0x05 (byte2)0x00 (byte3)0x01 (byte4)心率 (byte5)fz (byte6)ss
     */
    public HealthHeartRate handlerCurrent(byte[] value) {
        HealthHeartRate heartRate = new HealthHeartRate();
        // The time is the phone clock in seconds, taken when the reply is parsed.
        heartRate.date = System.currentTimeMillis() / 1000;
        heartRate.silentHeart = ByteDataConvertUtil.Byte2Int(value[4]);
        heartRate.fz = ByteDataConvertUtil.Byte2Int(value[5]);
        heartRate.ss = ByteDataConvertUtil.Byte2Int(value[6]);
        return heartRate;
    }

    /**
     * 心率历史数据头
     * (byte0)0xA1 (byte1)0x08 (byte2)0x00 (byte3)0x02 (byte4-5)数据长度 (byte6-7)年 (byte8)月 (byte9)日
     * (byte10)记录数；数据为心率记录、校验
     */
    public void init(byte[] value) {
        // Header fields sit one byte later than in the step header, since byte 3 is a sub-command;
        // the data length is bytes 4-5.
        packets.start(ByteDataConvertUtil.BinToInt(value, 4, 2));
        year = ByteDataConvertUtil.BinToInt(value, 6, 2);
        month = ByteDataConvertUtil.Byte2Int(value[8]);
        day = ByteDataConvertUtil.Byte2Int(value[9]);
        count = ByteDataConvertUtil.Byte2Int(value[10]);
    }

    /**
     * 心率历史分包；未收齐时 data 为 null，收齐后 data 为当天的 HealthHeartRateItem。
     * 数据不够记录数所需的长度、或校验不对时，当天的数据不要（空列表），接着取前一天
     */
    public HandlerBleDataResult receiverHistory(byte[] value) {
        HandlerBleDataResult result = new HandlerBleDataResult();
        if (!packets.add(value)) {
            // Unlike the step handler, a partial reply leaves isComplete and hasNext false and
            // data null.
            return result;
        }
        result.isComplete = true;
        result.hasNext = true;
        List<HealthHeartRateItem> items = new ArrayList<>();
        // Example: 10 records need 50 bytes, so the declared length must be at least 51, which
        // takes 3 packets.
        byte[] data = packets.checkedData(count * HEART_RATE_ITEM_SIZE);
        if (data == null) {
            LogUtil.d("心率历史数据长度或校验错误，丢弃 " + year + "-" + month + "-" + day);
        } else {
            for (int i = 0, index = 0; i < count; i++, index += HEART_RATE_ITEM_SIZE) {
                HealthHeartRateItem item = new HealthHeartRateItem();
                item.year = year;
                item.month = month;
                item.day = day;
                item.hour = ByteDataConvertUtil.Byte2Int(data[index]);
                item.minuter = ByteDataConvertUtil.Byte2Int(data[index + 1]);
                item.heartRaveValue = ByteDataConvertUtil.Byte2Int(data[index + 2]);
                item.fz = ByteDataConvertUtil.Byte2Int(data[index + 3]);
                item.ss = ByteDataConvertUtil.Byte2Int(data[index + 4]);
                items.add(item);
            }
        }
        // Empty rather than null when the day was discarded, while hasNext stays true.
        result.data = items;
        return result;
    }
}

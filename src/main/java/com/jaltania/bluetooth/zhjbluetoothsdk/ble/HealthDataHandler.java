/*
 * Parses the band's step replies: a live total from one packet, and day-by-day step history that
 * arrives as a header followed by numbered data packets. init reads the header's length, date and
 * record counts and starts the shared HistoryPackets buffer. Each later packet goes to
 * receiverHistory until the buffer holds enough packets; then the checksummed data is cut into
 * step records followed by sleep records, all stamped with the header's date. init must run before
 * the first data packet of each day, because receiverHistory uses the counts and date it set.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSleepItem;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSport;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSportItem;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HeartRateInterval;
import com.my.carey.cm.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 步数（含睡眠）数据处理
 */
public class HealthDataHandler {
    /** (hour)(minute)(步数 2)(卡路里 2)(距离 2) */
    static final int STEP_ITEM_SIZE = 8;
    /** (hour)(minute)(睡眠状态)(持续分钟 2) */
    static final int SLEEP_ITEM_SIZE = 5;

    private final HistoryPackets packets = new HistoryPackets();
    private int year;
    private int month;
    private int day;
    private int stepCount;
    private int sleepCount;

    /**
     * 当前步数
     * (byte0)0xA0 (byte1)0x0D (byte2)0x00 (byte3-6)步数 (byte7-10)卡路里 (byte11-14)距离（米）
     */
    public HealthSport handlerCurrent(byte[] value) {
        HealthSport sport = new HealthSport();
        // The time comes from the phone clock in seconds, taken when the reply is parsed, not from
        // the band.
        sport.date = System.currentTimeMillis() / 1000;
        sport.totalStepCount = ByteDataConvertUtil.BinToInt(value, 3, 4);
        sport.totalCalory = ByteDataConvertUtil.BinToInt(value, 7, 4);
        sport.totalDistance = ByteDataConvertUtil.BinToInt(value, 11, 4);
        return sport;
    }

    /**
     * 步数历史数据头
     * (byte0)0xA0 (byte1)0x26 (byte2)0x00 (byte3-4)数据长度 (byte5-6)年 (byte7)月 (byte8)日
     * (byte9)步数记录数 (byte10)睡眠记录数；数据为步数记录、睡眠记录、校验
     */
    public void init(byte[] value) {
        // Restarts the buffer, so any packets left from an unfinished earlier day are dropped.
        packets.start(ByteDataConvertUtil.BinToInt(value, 3, 2));
        year = ByteDataConvertUtil.BinToInt(value, 5, 2);
        month = ByteDataConvertUtil.Byte2Int(value[7]);
        day = ByteDataConvertUtil.Byte2Int(value[8]);
        stepCount = ByteDataConvertUtil.Byte2Int(value[9]);
        sleepCount = ByteDataConvertUtil.Byte2Int(value[10]);
    }

    /**
     * 步数历史分包；收齐后 data 为当天的 HealthSportItem，sleepItems 为当天的睡眠记录。
     * 数据不够记录数所需的长度、或校验不对时，当天的数据不要（空列表），接着取前一天
     */
    public HandlerBleDataResult receiverHistory(byte[] value) {
        HandlerBleDataResult result = new HandlerBleDataResult();
        // hasNext is set even before the day is complete; callers tell partial from finished
        // replies by isComplete.
        result.hasNext = true;
        if (!packets.add(value)) {
            result.isComplete = false;
            return result;
        }
        result.isComplete = true;
        List<HealthSportItem> steps = new ArrayList<>();
        List<HealthSleepItem> sleeps = new ArrayList<>();
        // Example: 3 step and 2 sleep records need 3*8 + 2*5 = 34 bytes, so the declared length
        // must be at least 35 with the checksum, which takes 2 packets.
        byte[] data = packets.checkedData(stepCount * STEP_ITEM_SIZE + sleepCount * SLEEP_ITEM_SIZE);
        if (data == null) {
            LogUtil.d("步数历史数据长度或校验错误，丢弃 " + year + "-" + month + "-" + day);
        } else {
            // One running index covers both loops, so sleep records start right after the last
            // step record, at offset stepCount*8.
            int index = 0;
            for (int i = 0; i < stepCount; i++, index += STEP_ITEM_SIZE) {
                HealthSportItem item = new HealthSportItem();
                item.year = year;
                item.month = month;
                item.day = day;
                item.hour = ByteDataConvertUtil.Byte2Int(data[index]);
                item.minuter = ByteDataConvertUtil.Byte2Int(data[index + 1]);
                item.stepCount = ByteDataConvertUtil.BinToInt(data, index + 2, 2);
                item.calory = ByteDataConvertUtil.BinToInt(data, index + 4, 2);
                item.distance = ByteDataConvertUtil.BinToInt(data, index + 6, 2);
                steps.add(item);
            }
            for (int i = 0; i < sleepCount; i++, index += SLEEP_ITEM_SIZE) {
                HealthSleepItem item = new HealthSleepItem();
                item.year = year;
                item.month = month;
                item.day = day;
                item.hour = ByteDataConvertUtil.Byte2Int(data[index]);
                item.minuter = ByteDataConvertUtil.Byte2Int(data[index + 1]);
                item.sleepStatus = ByteDataConvertUtil.Byte2Int(data[index + 2]);
                item.offsetMinute = ByteDataConvertUtil.BinToInt(data, index + 3, 2);
                sleeps.add(item);
            }
        }
        // A discarded day still yields two empty lists rather than null.
        result.data = steps;
        result.sleepItems = sleeps;
        return result;
    }

    /**
     * 心率区间
     * (byte0)0xA1 (byte1)0x05 (byte2)0x00 (byte3)0x07 (byte4)燃脂 (byte5)有氧 (byte6)极限 (byte7)最大心率
     */
    public HeartRateInterval setHeartRong(byte[] value) {
        HeartRateInterval interval = new HeartRateInterval();
        // Byte 3 is not checked here; the thresholds are read straight from bytes 4 to 7.
        interval.burnFatThreshold = ByteDataConvertUtil.Byte2Int(value[4]);
        interval.aerobicThreshold = ByteDataConvertUtil.Byte2Int(value[5]);
        interval.limintThreshold = ByteDataConvertUtil.Byte2Int(value[6]);
        interval.userMaxHR = ByteDataConvertUtil.Byte2Int(value[7]);
        return interval;
    }
}

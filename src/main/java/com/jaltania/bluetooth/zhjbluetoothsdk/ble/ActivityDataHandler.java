/*
 * Collects a day's step-history records, which arrive as a header packet followed by one packet
 * per record. handlerActivity clears earlier records and reads the expected count from the header.
 * receiverHistory then decodes each packet into a HealthSportItem. Once the count is reached, it
 * returns a copy of the list and sets the passed handler's flag to FLAT_NORMAL_DATA. Both methods
 * share items and count, so the header has to be handled first.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSportItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动（活动）记录处理
 */
public class ActivityDataHandler {
    private final List<HealthSportItem> items = new ArrayList<>();
    private int count;

    /**
     * 活动记录数据头
     * (byte0)0xA3 (byte1)0x01 (byte2)0x00 (byte3)记录数；记录数为 0 表示没有活动记录
     */
    public HandlerBleDataResult handlerActivity(byte[] value) {
        items.clear();
        // Byte2Int keeps the count between 0 and 255, so a byte above 0x7F does not turn negative.
        count = ByteDataConvertUtil.Byte2Int(value[3]);
        HandlerBleDataResult result = new HandlerBleDataResult();
        // With a count of 0, no packets follow, and the result completes at once while result.data
        // stays unset.
        result.isComplete = count == 0;
        result.hasNext = count != 0;
        return result;
    }

    /**
     * 每包一条活动记录
     * (byte0)序号 (byte1-2)年 (byte3)月 (byte4)日 (byte5)时 (byte6)分 (byte7-8)步数 (byte9-10)卡路里 (byte11-12)距离
     * 收齐后 data 为 HealthSportItem 列表，并把 dataHandler 切回普通数据
     */
    public HandlerBleDataResult receiverHistory(byte[] value, BaseDataHandler dataHandler) {
        HealthSportItem item = new HealthSportItem();
        // value[0] holds the packet number, which is not read, so records are stored in arrival
        // order.
        item.year = ByteDataConvertUtil.BinToInt(value, 1, 2);
        item.month = ByteDataConvertUtil.Byte2Int(value[3]);
        item.day = ByteDataConvertUtil.Byte2Int(value[4]);
        item.hour = ByteDataConvertUtil.Byte2Int(value[5]);
        item.minuter = ByteDataConvertUtil.Byte2Int(value[6]);
        item.stepCount = ByteDataConvertUtil.BinToInt(value, 7, 2);
        item.calory = ByteDataConvertUtil.BinToInt(value, 9, 2);
        item.distance = ByteDataConvertUtil.BinToInt(value, 11, 2);
        items.add(item);
        HandlerBleDataResult result = new HandlerBleDataResult();
        // For a count of 3, the third packet completes the result. Any further packet also
        // completes it again, because the size only grows.
        result.isComplete = items.size() >= count;
        result.hasNext = !result.isComplete;
        if (result.isComplete) {
            // The list is copied so that the next header's clear() does not empty the list already
            // returned.
            result.data = new ArrayList<>(items);
            dataHandler.flag = BaseDataHandler.FLAT_NORMAL_DATA;
        }
        return result;
    }
}

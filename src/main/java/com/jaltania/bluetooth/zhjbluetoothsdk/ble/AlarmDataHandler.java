package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟数据处理
 */
public class AlarmDataHandler {
    private final List<int[]> alarms = new ArrayList<>();
    private int count;

    /**
     * 闹钟数据头
     * (byte0)0x85 (byte1)0x02 (byte2)0x00 (byte3)闹钟个数
     */
    public void initData(byte[] value) {
        alarms.clear();
        count = ByteDataConvertUtil.Byte2Int(value[3]);
    }

    /**
     * 每包一个闹钟
     * (byte0)序号 (byte1)闹钟 id (byte2)开关 (byte3)类型 BleContant.ALARM_TYPE_* (byte4)时 (byte5)分 (byte6)重复（bit0 周一…bit6 周日）
     * 收齐后 data 为 int[]{id, 开关, 类型, 时, 分, 重复} 的列表
     */
    public HandlerBleDataResult receiverData(byte[] value) {
        if (alarms.size() < count) {
            alarms.add(new int[]{value[1] & 0xFF, value[2] & 0xFF, value[3] & 0xFF,
                    value[4] & 0xFF, value[5] & 0xFF, value[6] & 0xFF});
        }
        HandlerBleDataResult result = new HandlerBleDataResult();
        result.isComplete = alarms.size() >= count;
        result.hasNext = !result.isComplete;
        if (result.isComplete) {
            result.data = new ArrayList<>(alarms);
        }
        return result;
    }
}

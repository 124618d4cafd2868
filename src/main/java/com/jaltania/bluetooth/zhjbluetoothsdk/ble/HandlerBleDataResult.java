package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSleepItem;

import java.util.List;

/**
 * 手环应答的解析结果
 */
public class HandlerBleDataResult {
    /** 解析出的数据 */
    public Object data;
    /** 本次应答是否已接收完整 */
    public boolean isComplete;
    /** 是否还有（更早的）历史数据可取 */
    public boolean hasNext;
    /** 步数历史里一并带回的睡眠记录 */
    public List<HealthSleepItem> sleepItems;
}

/*
 * Parses temperature replies. getCurrentTemp and handTempTest read single packets, while init and
 * receiverHistory collect a history reply split over several packets. init must see the first
 * packet, because it resets the collected list and uses the length field to work out how many
 * packets to expect. Each receiverHistory call adds one packet, and once the expected count is
 * reached it joins them and decodes the readings. The list and count are shared across these
 * calls, so a new history starts only with another init.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.TempInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 温度测量全数据 结果处理
 */
public class TempDataHandler {
    List<byte[]> datas = new ArrayList<byte[]>();
    int dataIndex = 0;


    /**
     * 当前温度
     *
     * @param value
     * @return
     */
    public TempInfo getCurrentTemp(byte[] value) {
        TempInfo tempInfo = new TempInfo();
        // Forehead temperature comes from bytes 4 and 5 and hand temperature from bytes 6 and 7,
        // each decoded as a two-byte int.
        int h2 = ByteDataConvertUtil.bytesToInt(Arrays.copyOfRange(value, 4, 6));
        int h7 = ByteDataConvertUtil.bytesToInt(Arrays.copyOfRange(value, 6, 8));
        tempInfo.setTmpForehead(h2);
        tempInfo.setTmpHandler(h7);
        return tempInfo;
    }

    /**
     * 历史测量温度
     * 第一包
     *
     * @param value
     */
    public void init(byte[] value) {

        datas.clear();
//        (byte0）0x47:包头
//        (byte1—byte2）数据长度（高位在前低位在后）
//        (byte3)应答类型（LINK_TEMP_HIS_RSP）
//        (byte4 byte5）年
//        (byte6):月（1-12）
//        (byte7):日（1-31）
//        (byte8):间隔时间（分钟）
//        (byte9…）:温度值
        int dataSize = ByteDataConvertUtil.bytesToInt(Arrays.copyOfRange(value, 1, 3));

        // The expected packet count is the length rounded up to whole 20-byte packets: 45 gives 3,
        // and 40 gives 2.
        int index2 = dataSize % 20;
        if (index2 == 0)
            dataIndex = dataSize / 20;
        else
            dataIndex = dataSize / 20 + 1;

        datas.add(value);
    }

    /**
     * 历史测量温度
     * 后面收到分包
     *
     * @param value 分包
     * @return
     */
    public HandlerBleDataResult receiverHistory(byte[] value) {
        datas.add(value);
        HandlerBleDataResult handlerBleDataResult = new HandlerBleDataResult();
        // Decodes only when the packet count equals dataIndex exactly; on earlier packets data
        // stays unset, isComplete is false, and hasNext is true either way.
        if (datas.size() == dataIndex)//完成一条
        {
            handlerBleDataResult.data = handler(datas);
        }
        handlerBleDataResult.isComplete = datas.size() == dataIndex;
        handlerBleDataResult.hasNext = true;

        return handlerBleDataResult;
    }


    private List<TempInfo> handler(List<byte[]> infos) {
        List<TempInfo> tempInfos = new ArrayList<TempInfo>();
        byte[] value = infos.get(0);
        // Each packet fills its own 20-byte slot of the joined buffer, so the offsets below count
        // from the first packet's header.
        byte[] all = new byte[infos.size() * 20];
        for (int i = 0; i < infos.size(); i++) {
            byte[] values = infos.get(i);
            for (int j = 0; j < values.length; j++) {
                all[20 * i + j] = values[j];
            }
        }
        value = all;
        int index = 1;

        int dataSize = ByteDataConvertUtil.bytesToInt(Arrays.copyOfRange(value, index, index += 2));
        index++;//应答类型
        int year = ByteDataConvertUtil.bytesToInt(Arrays.copyOfRange(value, index, index += 2));//年
        // The byte read into today is used as the month and the one read into month as the day, as
        // the setters and Calendar calls below show.
        int today = value[index++];//月
        int month = value[index++];//日
        int interval = value[index++];//间隔
        // Readings per day are 1440 minutes divided by the interval, so 30 gives 48; the loop also
        // stops at the end of the joined buffer.
        int num = (24 * 60 / interval);//个数
        Calendar calendar = Calendar.getInstance();
        int count = 0;
        while (index < value.length && count < num) {
            int temper = ByteDataConvertUtil.bytesToInt(Arrays.copyOfRange(value, index, index += 2));
            TempInfo tempInfo = new TempInfo();
            tempInfo.setTmpHandler(temper);
            tempInfo.setYear(year);
            tempInfo.setMonth(today);
            tempInfo.setDay(month);
            tempInfo.setOffTime(interval);
            calendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, hence the minus one.
            calendar.set(Calendar.MONTH, today - 1);
            calendar.set(Calendar.DAY_OF_MONTH, month);
            // Reading number count falls count*interval minutes after midnight: count 3 with
            // interval 30 gives 01:30.
            int minuteOfDay = count * interval;
            calendar.set(Calendar.HOUR_OF_DAY, minuteOfDay / 60);
            calendar.set(Calendar.MINUTE, minuteOfDay % 60);
            calendar.set(Calendar.SECOND, 0);
            tempInfo.setDate(calendar.getTimeInMillis());
            count++;
            tempInfos.add(tempInfo);
        }

        return tempInfos;
    }

    /**
     * 手柄温度测试
     *
     * @param value
     * @return true 成功
     */
    public boolean handTempTest(byte[] value) {
//    (byte4)0：失败1成功

        return value[4] == 0x01;
    }

}

/*
 * Decodes notification packets from the band into result objects, dispatching on the unsigned
 * first byte of each packet. Device-control packets are caught first and passed on as a 12-byte
 * copy to the controller handler. Known command codes are parsed here or by per-feature handlers,
 * and any other packet is routed by the flag field to the history receiver that an earlier start
 * packet selected. A multi-packet transfer therefore needs a fixed order: a start packet calls the
 * feature handler's init and sets flag, later packets reach hanlderHistory, and a completion
 * branch or init() sets flag back to 0. One HandlerBleDataResult field is reused across calls and
 * recreated whenever a branch has cleared it.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.AppNotice;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Goal;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HeartRateInterval;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean;
import com.my.carey.cm.utils.LogUtil;

import java.util.Arrays;

public class BaseDataHandler {

    /**
     * Eager singleton returned by getInstance. The class still has an implicit public constructor,
     * so any other instance gets its own flag and its own handlers.
     */
    private static BaseDataHandler dataHandler = new BaseDataHandler();
    /**
     * Used by the step-history transfer (init, receiverHistory), by current-step parsing, and also
     * to decode the heart-rate interval reply.
     */
    private HealthDataHandler healthDataHandler = new HealthDataHandler();
    private ActivityDataHandler activityDataHandler = new ActivityDataHandler();
    private AlarmDataHandler alarmDataHandler = new AlarmDataHandler();
    private LongSitDataHandler longsitDataHandler = new LongSitDataHandler();
    private TargeDataHandler targeDataHandler = new TargeDataHandler();
    private SleepDataHandler sleepDataHandler = new SleepDataHandler();
    private NoticeDataHandler noticeDataHandler = new NoticeDataHandler();
    /**
     * Parses the current heart-rate reply and the heart-rate history packets that flag value 2
     * routes to it.
     */
    HealthHrDataHandler healthHrDataHandler = new HealthHrDataHandler();
    EcgDataHandler ecgDataHandler = new EcgDataHandler();
    /**
     * Picks the history receiver for packets whose first byte matches no command case. With 0 no
     * transfer is active, so such packets end the exchange through nextRequest. It is public and
     * written from many branches, so it carries a transfer's state from one call to the next.
     */
    public int flag = 0;
    DeviceControllerDataHandler controllerDataHandler = new DeviceControllerDataHandler();

    /**
     * Flag value for no active transfer. init and the completion branches in this class restore
     * it.
     */
    public static final int FLAT_NORMAL_DATA = 0;

    //历史数据类型
    public static final int FLAT_HISOTY_STEP = 1;
    public static final int FLAT_HISTORY_HEART_RATE = 2;
    public static final int FLAT_HISTORY_ACTIVITY = 3;
    /**
     * Unlike the values around it, this one is matched in handler as a packet's first byte, not
     * used as a flag value.
     */
    public static final int FLAT_HISTORY_ECG = 0x55;
    public static final int FLAT_ALARM = 5;
    public static final int FLAT_HISTORY_TEMP = 6;
    /**
     * Resets flag so a new connection does not send packets to a stale history receiver.
     * BleClient's listener calls this when initialization completes.
     */
    public void init(){
        flag = FLAT_NORMAL_DATA;
    }

    public void addDeviceCallback(DeviceCallback callback) {
        controllerDataHandler.addDeviceCallback(callback);
    }

    public void removeDeviceCallback(DeviceCallback callback) {
        controllerDataHandler.removeDeviceCallback(callback);
    }


    public static BaseDataHandler getInstance() {
        return dataHandler;
    }
    /**
     * Command codes compared with the unsigned first byte in handler. The decimal values 135–137
     * are 0x87–0x89 and 130 is 0x82.
     */
    private static final int FLAG_GET_TARGE = 135;
    private static final int FLAG_GET_SLEEP = 136;
    private static final int FLAG_GET_NOTICE = 137;
    private static final int FLAT_DEVICE_CONTROL = 0x90;
    private static final int FLAT_START_GET_DEVICE = 0x81;
    private static final int FLAT_SET_USERINFO = 0x83;
    private static final int FLAG_SET_TIME = 0x84;
    private static final int FLAG_SET_LONGSIT = 0x86;
    private static final int FLAG_SET_ALARM = 0x85;
    private static final int FLAT_START_GET_HEART_RATE = 0xA1;
    private static final int FLAT_START_GET_TEMP = 0xac;
    private static final int FLAT_START_GET_ECG = 0xA2;
    private static final int FLAT_START_GET_ACTIVITY = 0xA3;
    private static final int FLAT_START_GET_CURRENT_STEP = 0xA0;
    private static int HISTORY_HEART_RATE_MAX_INDEX =  14;
    private static final int FLAT_START_GET_HISTORY_STEP = 0x02;
    private static final int HISTORY_STEP_MAX_INDEX =  14;
    private static final int FLAG_SEND_MESSAGE = 0x8a;
    private static final int FLAT_START_GET_POWER = 0xa7;
    private static final int FLAT_START_GET_DEVICE_STATE = 130;
    /**
     * Shared result. handler mutates and returns this same instance, so a caller that keeps it
     * sees the next packet's changes. Branches that set it to null make the next call create a new
     * one.
     */
    HandlerBleDataResult result;
    /**
     * Returns a HandlerBleDataResult, the controller handler's value, or null from the branches
     * that clear result. bytes[0] is read unchecked, and some cases read bytes[1..4], so a packet
     * too short for its branch throws ArrayIndexOutOfBoundsException.
     */
    public  Object handler(byte[] bytes) {
        if (controllerDataHandler.isDeviceControl(bytes)) {
            // Arrays.copyOf pads with zeros or truncates, so the controller always gets exactly 12
            // bytes.
            return controllerDataHandler.handlerData(Arrays.copyOf(bytes, 12));
        }
        // The mask makes a code such as 0xA1 compare as 161 rather than as a negative byte.
        int key = bytes[0] & 0xFF;
        if (result == null) {
            result = new HandlerBleDataResult();
        }
        switch (key) {
            case FLAT_SET_USERINFO:
                // A second byte of 0x01 yields null. Any other value is parsed as user data from
                // bytes 3–9.
                if (bytes[1] != 0x01) {
                    result.isComplete = (true);
                    result.data = handlerUserInfo(bytes);
                } else {
                    result = (null);
                }
                break;
            case FLAT_START_GET_DEVICE:
                result.data = (handlerDeviceInfo(bytes));
                result.isComplete = (true);
                break;
            case FLAT_START_GET_DEVICE_STATE:
                // Only a second byte of 0x10 is decoded into the ten state bytes. Any other reply
                // returns null.
                if (bytes[1] == 0x10) {
                    result.isComplete = (true);
                    result.data = (handlerDeviceState(bytes));
                } else {
                    result = (null);
                    LogUtil.d("设置设备状态");
                }
                break;
            case FLAT_START_GET_CURRENT_STEP:
                // The second byte picks the reply form. 0x02 finishes with no data, 0x26 starts a
                // step-history transfer routed through FLAT_HISOTY_STEP, and 0x0d is the current
                // count. Any other value returns the reused result unchanged.
                if (bytes[1] == 0x02) {
                    LogUtil.d("无历史数据.....");
                    result.data = null;
                    result.isComplete = (true);
                    result.hasNext = (false);
                    flag = 0;
                } else if (bytes[1] == 0x26) {
                    LogUtil.d("*************解析A0步数历史数据信息****************");
                    healthDataHandler.init(bytes);
                    flag = FLAT_HISOTY_STEP;
                    result.data = null;
                    result.isComplete = (false);
                    result.hasNext = (true);
                } else if (bytes[1] == 0x0d) {

                    flag = 0;
                    result.data = (healthDataHandler.handlerCurrent(bytes));
                    result.isComplete = (true);
                }
                break;
            case FLAT_START_GET_POWER:
                result.isComplete = (true);
                result.data = (handlerPower(bytes));
                break;
            case FLAT_START_GET_ACTIVITY:
                // The activity handler's result replaces the shared one. While it reports
                // incomplete, flag sends later packets to activityDataHandler.receiverHistory.
                result = activityDataHandler.handlerActivity(bytes);

                LogUtil.d("是否完成:"+result.isComplete);
                if (!result.isComplete) {
                    flag = FLAT_HISTORY_ACTIVITY;
                } else {
                    flag = 0;
                }
                break;
            case FLAG_SET_LONGSIT:
                if (bytes[1] == 5) {
                    result.isComplete = (true);
                    result.data = (longsitDataHandler.handlerLongSitData(bytes));
                } else {
                    result = (null);
                }
                break;
            case FLAG_SET_TIME:
                LogUtil.d("设置时间");
                result = (null);
                break;
            case FLAG_SET_ALARM:
                result.isComplete = (true);
                // A second byte of 1 returns null. Otherwise the alarm list is started and flag
                // becomes INDEX_ALARM, so the following packets go to alarmDataHandler.
                if (bytes[1] == 1) {
                    LogUtil.d("设置闹钟");
                    result = (null);
                } else
                    result = handlerAlarm(bytes);
                break;
            case FLAG_GET_TARGE:
                result.isComplete = (true);
                // A second byte of 1 returns null. Otherwise the packet is decoded into a Goal.
                if (bytes[1] == 1) {
                    result = (null);
                } else {
                    LogUtil.d("设置目标信息");
                    result.data = (handlerTarge(bytes));
                }
                break;
            case FLAG_GET_SLEEP:
                result.isComplete = (true);
                // This command returns null whichever branch below runs.
                result = null;
                if (bytes[1] == 1) {
                    LogUtil.d("设置自动睡眠信息");
                } else {
                    handlerSleep(bytes);
                }
                break;
            case FLAG_GET_NOTICE:
                LogUtil.d("设置通知");
                // Only a second byte of 0x04 is decoded as notice data. Other replies return null.
                if (bytes[1] == 0x04) {
                    result.isComplete = (true);
                    result.data = (handlerNotice(bytes));
                } else {
                    result = (null);
                }
                break;
            case FLAG_SEND_MESSAGE:
                result = (null);
                LogUtil.d("发送消息");
                break;
            case FLAT_START_GET_HEART_RATE:
                // bytes[2..3] are checked first: 00 07 is the heart-rate interval, and 00 08 is
                // the auto-detect switch, which is on when bytes[4] == 1. Otherwise bytes[1]
                // decides. 0x05 is the current reading. 0x02 with bytes[3] equal to 3 or 4 returns
                // null, and any other 0x02 reply finishes with no history. Any other value starts
                // a history transfer.
                if (bytes[2] == 0 && bytes[3] == 0x07) {
                    result.isComplete = (true);
                    result.data = (handlerHartRong(bytes));
                    LogUtil.d("设置心率区间");
                } else if (bytes[2] == 0x00 && bytes[3] == 0x08) {
                    LogUtil.d("设置心率自动检测开关");
                    result.isComplete = (true);
                    if (bytes[4] == 0x01)
                        result.data = (true);
                    else
                        result.data = (false);
                } else {
                    if (bytes[1] == 0x05) {
                       flag = 0;
                        result.isComplete = (true);
                        result.data = (healthHrDataHandler.handlerCurrent(bytes));
                        return result;
                    } else if (bytes[1] == 0x02) {
                        if (bytes[3] == 0x03 || bytes[3] == 0x04) {
                            result.isComplete = (true);
                            LogUtil.d("设置心率检测成功....");
                            return null;
                        }
                        LogUtil.d("无历史心率数据.....");
                        result.data = null;
                        result.isComplete = (true);
                        result.hasNext = (false);
                        flag = 0;
                        return result;
                    }
                    LogUtil.d( "解析心率历史数据.....");
                    healthHrDataHandler.init(bytes);
                    // INDEX_HEART_RONG equals FLAT_HISTORY_HEART_RATE (2), so later packets reach
                    // healthHrDataHandler.receiverHistory.
                    flag = INDEX_HEART_RONG;
                    result.data = null;
                    result.isComplete = (false);
                    result.hasNext = (false);
                    return result;
                }
                break;
            case FLAT_START_GET_ECG:
                LogUtil.d("心电数据");
                result.isComplete = (true);
                // The packet still goes to ecgDataHandler after result is cleared, and the caller
                // gets null.
                result = (null);
                ecgDataHandler.handler(bytes);
                break;
            case FLAT_HISTORY_ECG:
                LogUtil.d("接收心电数据");
                result = (null);
                break;
            case FLAT_DEVICE_CONTROL:
                result = (null);
                break;
            case FLAT_START_GET_TEMP:
                // bytes[3] selects the current reading (0x00), history (0x01) or the 0x06 test
                // reading. A history reply whose second byte is 2 has no records. Any other
                // bytes[3] returns the reused result unchanged.
                if (bytes[3] == 0x00) {
                    LogUtil.d("获取当前体温");
                    flag = FLAG_NORMAL;
                    result.isComplete = (true);
                    result.data = (tempDataHandler.getCurrentTemp(bytes));
                } else if (bytes[3] == 0x01) {
                    LogUtil.d("获取历史体温记录");
                    if (bytes[1] == 2) {
                        result = (noTempData());
                    } else
                        result = handleHistoryTemp(bytes);
                } else if (bytes[3] == 0x06) {
                    result.isComplete = true;
                    result.data = tempDataHandler.handTempTest(bytes);
                }
                break;
            default:
                // A first byte with no matching case is treated as a continuation packet of the
                // transfer that flag names.
                result = hanlderHistory(bytes);
                break;
        }
        return result;
    }

    /**
     * Builds a new finished result and clears flag, so later packets are no longer routed to the
     * temperature receiver.
     */
    private HandlerBleDataResult noTempData() {
        LogUtil.d("没有温度历史数据了");
        HandlerBleDataResult result = new HandlerBleDataResult();
        result.isComplete = true;
        result.hasNext = false;
        flag = 0;
        return result;
    }

    /**
     * Delegates to healthDataHandler, which decodes the interval reply.
     */
    private HeartRateInterval handlerHartRong(byte[] bytes) {
        return healthDataHandler.setHeartRong(bytes);
    }

    /**
     * Equals FLAT_HISTORY_HEART_RATE, so setting flag to it selects the heart-rate history
     * receiver.
     */
    private static final int INDEX_HEART_RONG = 2;

    private TempDataHandler tempDataHandler = new TempDataHandler();
    private static final int INDEX_ALARM = 5;
    /**
     * Equals FLAT_HISTORY_TEMP. In the same way, INDEX_ALARM equals FLAT_ALARM.
     */
    private static final int INDEX_TEMP = 6;
    public static final int ACCEPT_HISTORY_START = 1;
    public static final int ACCEPT_HISTORY_CONTINUME = 2;
    public static final int ACCEPT_HISTORY_END = 3;

    /**
     * Starts a temperature-history transfer. tempDataHandler keeps this first packet, flag routes
     * later packets to its receiverHistory, and the returned result is marked incomplete.
     */
    private HandlerBleDataResult handleHistoryTemp(byte bytes[]) {
        tempDataHandler.init(bytes);
        flag = INDEX_TEMP;
        HandlerBleDataResult result = new HandlerBleDataResult();
        result.isComplete = false;
        result.hasNext = false;
        return result;
    }

    /**
     * Routes a continuation packet by flag. Each receiver returns its own result object, and that
     * object replaces the shared field.
     */
    private HandlerBleDataResult hanlderHistory(byte[] bytes) {

        if (result == null) {
            result = new HandlerBleDataResult();
        }
        switch (flag) {
            case FLAT_HISOTY_STEP:
                LogUtil.d("接收步数历史数据");
                result = healthDataHandler.receiverHistory(bytes);
                break;
            case FLAT_HISTORY_HEART_RATE:
                LogUtil.d("接收心率历史数据");
                HandlerBleDataResult resultTemp = healthHrDataHandler.receiverHistory(bytes);
                // When the heart-rate receiver returns no data, the previous result object is
                // returned instead of resultTemp.
                if (resultTemp.data!=null){
                    result = resultTemp;
                }
                break;
                case FLAT_HISTORY_TEMP:
                result = tempDataHandler.receiverHistory(bytes);
                    break;
            case FLAT_HISTORY_ACTIVITY:
                LogUtil.d("接收活动历史数据");
                result = activityDataHandler.receiverHistory(bytes, this);
                break;
            case INDEX_ALARM:
                LogUtil.d("接收闹钟数据");
                result = alarmDataHandler.receiverData(bytes);
                break;
            // With no active transfer, the packet ends the exchange and flag is reset.
            default:
                LogUtil.d("接收其他的数据");
                result = nextRequest();

                break;
        }
        return result;
    }


    /**
     * Returns a new finished result with hasNext false, and also sets flag to 0.
     */
    private HandlerBleDataResult nextRequest() {
        HandlerBleDataResult result = new HandlerBleDataResult();
        result.isComplete = true;
        result.hasNext = false;
        flag = 0;
        return result;
    }


    private static final int FLAG_NORMAL = 0;


    /**
     * Copies bytes 3–12 one-to-one into DeviceState with no conversion, so each field keeps its
     * signed byte value. The packet needs at least 13 bytes.
     */
    private DeviceState handlerDeviceState(byte[] bytes) {
        DeviceState deviceState = new DeviceState();
        byte screenLight = bytes[3];
        byte screenTime = bytes[4];
        byte theme = bytes[5];
        byte language = bytes[6];
        byte unit = bytes[7];
        byte timeFormat = bytes[8];
        byte upHander = bytes[9];
        byte music = bytes[10];
        byte notice = bytes[11];
        byte handHabits = bytes[12];
        deviceState.screenLight = (screenLight);
        deviceState.screenTime = (screenTime);
        deviceState.theme = (theme);
        deviceState.language = (language);
        deviceState.unit = (unit);
        deviceState.timeFormat = (timeFormat);
        deviceState.upHander = (upHander);
        deviceState.isMusic = (music);
        deviceState.isNotice = (notice);
        deviceState.handHabits = (handHabits);
        return deviceState;
    }

    /**
     * 服务器返回电量信息
     */
    private int handlerPower(byte bytes[]) {
        LogUtil.d("*************解析电量信息****************");
        // Drops the three header bytes, so bytes[0] below is the packet's byte 3. An array shorter
        // than 3 bytes throws.
        bytes = Arrays.copyOfRange(bytes, 3, bytes.length);
        // 0xFF returns -1. Otherwise the signed byte is capped at 100: 0x50 gives 80, 0x7F gives
        // 100, and 0x80–0xFE stay negative.
        if (bytes[0] == (byte) 0xff) {
            return -1;
        }
        int power = bytes[0];
        return Math.min(power, 100);
    }

    /**
     * 服务器返回闹钟信息
     */
    private HandlerBleDataResult handlerAlarm(byte[] value) {
        LogUtil.d("*************解析闹钟信息****************");
        // alarmDataHandler keeps this first packet, and flag then sends each following packet to
        // alarmDataHandler.receiverData.
        alarmDataHandler.initData(value);
        flag = INDEX_ALARM;
        HandlerBleDataResult result = new HandlerBleDataResult();
        result.isComplete = (false); //等待历史数据返回
        result.hasNext = (true);
        return result;
    }


    /**
     * 服务器返回个人信息
     */
    private UserBean handlerUserInfo(byte[] bytes) {
        LogUtil.d("*************解析个人信息****************");
        UserBean userBean = new UserBean();
        // Layout: sex at byte 3, age at byte 4, height in bytes 5–6, weight in bytes 7–8 and step
        // distance at byte 9. The two-byte fields go through ByteDataConvertUtil.bytesToInt.
        int age = ByteDataConvertUtil.Byte2Int(bytes[4]);
        int sex = ByteDataConvertUtil.Byte2Int(bytes[3]);
        byte temp[] = Arrays.copyOfRange(bytes, 5, 7);
        int height = ByteDataConvertUtil.bytesToInt(temp);
        byte temp2[] = Arrays.copyOfRange(bytes, 7, 9);
        int weight = ByteDataConvertUtil.bytesToInt(temp2);
        int stepDistance = ByteDataConvertUtil.Byte2Int(bytes[9]);
        userBean.setAge(age);
        userBean.setGender(sex);
        userBean.setHeight(height);
        userBean.setWeight(weight);
        userBean.setStepDistance(stepDistance);
        return userBean;
    }


    /**
     * 服务返回的目标信息
     */
    private Goal handlerTarge(byte[] bytes) {
        LogUtil.d("*************解析目标信息****************");
        return targeDataHandler.handlerTargeData(bytes);
    }

    /**
     * 服务器返回的自动睡眠信息
     */
    private void handlerSleep(byte[] bytes) {
        LogUtil.d("*************解析自动睡眠信息****************");

    }

    /**
     * 服务器返回推送通知的信息
     */
    private AppNotice handlerNotice(byte[] bytes) {
        LogUtil.d("*************解析通知****************");
        return noticeDataHandler.handlerNoticeData(bytes);
    }


    private BLEDevice handlerDeviceInfo(byte[] bytes) {
        LogUtil.d("*************解析设备信息****************");
        // new String decodes bytes 3–10 with the platform default charset. copyOfRange pads short
        // packets with zero bytes but throws if the packet is shorter than the start index.
        String deviceBand = new String(Arrays.copyOfRange(bytes, 3, 11)); //8字节
        LogUtil.d("deviceBand:" + deviceBand);
        byte[] tmp2 = Arrays.copyOfRange(bytes, 11, 13); //2字节
        StringBuilder sb = new StringBuilder();
        // The version is the major byte, a dot, then the minor byte with a "0." prefix when it is
        // below 10. So 1 and 5 give "1.0.5", while 1 and 12 give "1.12".
        sb.append((tmp2[0] & 0xff) + ".");
        if ((tmp2[1] & 0xff) < 10) {
            sb.append("0.");
            sb.append(tmp2[1] & 0xff);
        } else {
            sb.append(tmp2[1] & 0xff);
        }

        StringBuilder sb1 = new StringBuilder();
        byte[] tmp3 = Arrays.copyOfRange(bytes, 13, 19); //6字节
        // Bytes 13–18 become uppercase hex without zero padding, so 0x0A prints as "A". Each byte
        // is followed by a colon, and the last colon is deleted afterwards.
        for (byte b : tmp3) {
            sb1.append(Integer.toHexString(b & 0xff).toUpperCase()+":");
        }
        sb1.deleteCharAt(sb1.length()-1 );

        BLEDevice bleDevice = new BLEDevice();
        bleDevice.mDeviceAddress = (sb1.toString());
        bleDevice.mDeviceProduct = (deviceBand);
        bleDevice.mDeviceVersion = (sb.toString());
        return bleDevice;
    }
}

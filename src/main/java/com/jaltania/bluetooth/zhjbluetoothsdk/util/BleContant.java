/*
 * Groups the integer codes the Bluetooth SDK uses for clear or reset commands, notification
 * message sources, units, sport types, sleep phases, alarm types, command flags, sync states and
 * ECG signal quality. Two groups are also wrapped in @IntDef annotations with source retention.
 * Lint can then check annotated int parameters against the listed values, and nothing of the
 * annotations remains at runtime.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BleContant {


    int TYPE_CLEAR_SPORT_DATA = 0;  //清除运动数据
    int TYPE_RECOVER_SET = 1;    //恢复出厂设置
    int TYPE_REBOOT_DEVICE = 2; //重启设备

    @IntDef({TYPE_CLEAR_SPORT_DATA, TYPE_RECOVER_SET, TYPE_REBOOT_DEVICE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ClearType {

    }


    int MES_TYPE_LINE = 8;
    int MES_TYPE_TELEGRAM = 15;
    int MES_TYPE_VIBER = 14;
    int MES_TYPE_VK = 13;
    int MES_TYPE_KAKAO_TALK = 19;
    int MES_TYPE_GMAIL = 20;
    int MES_TYPE_OUTLOOK = 21;
    int MES_TYPE_SNAPCHAT = 22;

    int MSG_TYPE_CALL = 0;
    int MSG_TYPE_MSG = 1;
    int MSG_TYPE_WX = 2;
    int MSG_TYPE_QQ = 3;
    int MSG_TYPE_FACEBOOK = 4;
    int MSG_TYPE_SKEY = 5;
    int MSG_TYPE_TWITTER = 6;
    int MSG_TYPE_WHATSAPP = 7;
    int MSG_TYPE_EMAIL = 9;
    int MSG_TYPE_INSTAGRAM = 10;
    int MSG_TYPE_LINKEDIN = 11;
    int MSG_TYPE_CALENDAR = 12;
    int MSG_TYPE_MESSENGER = 12;
    int MSG_TYPE_WEIBO = 15;
    int MSG_TYPE_UNKNOW = 255;

    @IntDef({MSG_TYPE_CALL, MSG_TYPE_MSG, MSG_TYPE_WX, MSG_TYPE_QQ, MSG_TYPE_FACEBOOK
            , MSG_TYPE_SKEY, MSG_TYPE_TWITTER, MSG_TYPE_WHATSAPP,MSG_TYPE_MESSENGER ,MSG_TYPE_EMAIL, MSG_TYPE_INSTAGRAM
    , MSG_TYPE_LINKEDIN, MSG_TYPE_CALENDAR,MES_TYPE_LINE,MES_TYPE_TELEGRAM,MES_TYPE_VIBER,MES_TYPE_VK,MES_TYPE_KAKAO_TALK
    ,MES_TYPE_GMAIL,MES_TYPE_OUTLOOK,MES_TYPE_SNAPCHAT,MSG_TYPE_WEIBO,MSG_TYPE_UNKNOW})
    @Retention(RetentionPolicy.SOURCE)
    @interface MessageType {
    }


    /**
     * Unit selector: 0 is metric and 1 is imperial, the same pair Constants defines as METRIC and
     * BRITISH.
     */
    int UNIT_METRIC = 0;
    int UNIT_BRITISH = 1;

    int SPORT_TYPE_WALK = 0;
    int SPORT_TYPE_RUN = 1;
    int SPORT_TYPE_SWIM = 2;
    int SPORT_TYPE_CYCLING = 3;
    int SPORT_TYPE_RUN_IN_ROOM = 4;
    int SPORT_TYPE_TRAIN = 5;
    int SPORT_TYPE_SOCKER = 6;
    int SPORT_TYPE_BASKETBALL = 7;
    int SPORT_TYPE_BADMINTON = 8;
    int SPORT_TYPE_ROPE = 9;
    int SPORT_TYPE_SIT_UP = 10;
    int SPORT_TYPE_PUSH_UP = 11;
    int SPORT_TYPE_CLIMBING = 12;


    int RESET_SET = 3;
    int CLEAR_ALL_DATA = 1;
    int CLEAR_SET = 2;


    int STATE_OFF = 0;
    int STATE_ON = 1;


    int SLEEP_START = 1;
    int SLEEP_LIGHT = 2;
    int SLEEP_DEEP = 3;
    int SLEEP_AWAKE = 4;
    int SLEEP_EYE = 5;


    int ALARM_TYPE_NONE = 0;
    int ALARM_TYPE_WATER = 1;
    int ALARM_TYPE_PICK = 2;
    int ALARM_TYPE_FOOD = 3;
    int ALARM_TYPE_SPORT = 4;
    int ALARM_TYPE_SLEEP = 5;
    int ALARM_TYPE_GET_UP = 6;
    int ALARM_TYPE_HAVA_A_DATA = 7;
    int ALARM_TYPE_JOIN = 8;
    int ALARM_TYPE_MEET = 9;


    /**
     * Flags that tag a command's place in a multi-part exchange: a normal single command, then
     * start, continue, end, waiting for completion, and sync.
     */
    int FLAG_CMD_NORMAL = 0;
    int FLAG_CMD_START = 1;
    int FLAG_CMD_CONTIUNE = 2;
    int FLAG_CMD_END = 3;
    int FLAG_CMD_WAIT_COMPLETE = 4;
    int FLAG_CMD_SYN = 5;
    int FLAG_CMD_GET_MORE = 200;


    /**
     * SYNCH_CONFIG_NONE, SYNCH_CONFIG_ING and SYNCH_CONFIG_SUCCESS reuse 105–107 from the
     * SYNCH_STATE_CONFIG_* codes. A single switch over both sets therefore cannot have separate
     * case labels for those pairs.
     */
    int SYNCH_STATE_NONE = 100;
    int SYNCH_STATE_SYNING = 101;
    int SYNCH_STATE_START = 102;
    int SYNCH_STATE_SUCCESS = 103;
    int SYNCH_STATE_FAILD = 104;
    int SYNCH_STATE_CONFIG_START = 105;
    int SYNCH_STATE_CONFIG_CONTIUNE = 106;
    int SYNCH_STATE_CONFIG_END = 107;

    int SYNCH_CONFIG_NONE = 105;
    int SYNCH_CONFIG_ING = 106;
    int SYNCH_CONFIG_SUCCESS = 107;
    int SYNCH_CONFIG_FAILD = 108;



    /**
     * ECG signal quality rises with the value: 0 weak, 1 normal, 2 good.
     */
    int ECG_STATE_WEAK = 0;
    int ECG_STATE_NORMAL = 1;
    int ECG_STATE_GOOD = 2;


}

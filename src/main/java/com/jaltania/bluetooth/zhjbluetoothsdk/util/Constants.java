/*
 * Holds app-level constants: string keys for stored settings, profile limits for config sync,
 * in-app event codes, error and result codes, and enumerations for sports, languages, units, maps,
 * menus and media control. The sport-type, sleep-phase and on/off groups carry the same names and
 * values as in BleContant. Two nested interfaces hold Bluetooth and server result codes, and the
 * Bluetooth ones are derived by arithmetic from a single base value.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.util;

public interface Constants {

    /**
     * Update-status strings whose values equal their own names.
     */
    String UPDATE = "UPDATE";
    String NOUPDATE = "NOUPDATE";
    String HASEUPDATE = "HASEUPDATE";

    String UPDATECONFIG = "UPDATECONFIG";

    //=============同步配置=======================--
    //同步配置--性别
    int FEMALE = 1;
    /**
     * Gender codes for profile sync: male 0, female 1.
     */
    int MALE = 0;
    //同步配置--单位
    int METRIC = 0;
    int BRITISH = 1;
    //同步配置--身高厘米最大最小
    int HEIGHT_MIN_METRIC = 40;
    int HEIGHT_MAX_METRIC = 230;
    //同步配置-体重公制最大最小
    int WEIGHT_MIN_KG = 20;
    int WEIGHT_MAX_KG = 200;

    int ERROR_CODE_1 = 1;
    int ERROR_CODE_2 = 2;
    int ERROR_CODE_3 = 3;
    int ERROR_CODE_4 = 4;
    int ERROR_CODE_5 = 5;
    int ERROR_CODE_6 = 6;
    int ERROR_CODE_7 = 7;
    int ERROR_CODE_8 = 8;
    int ERROR_CODE_9 = 9;
    int ERROR_CODE_10 = 10;
    int ERROR_CODE_11 = 11;



    int ERROR_CODE_400 = 400;
    int ERROR_CODE_401 = 401;
    int ERROR_CODE_402 = 402;
    int ERROR_CODE_500 = 500;

    /**
     * Event codes grouped by range: 1xx sync, actions and scanning, 2xx location, 3xx Bluetooth
     * link, 500 header sync, 8xx ECG, 100x connection and refresh. All values are distinct, so
     * every code can appear as its own case label in one switch.
     */
    interface MESSAGE_TYPE {

        int EVENT_TYPE_SYN_HEALTH = 100;//同步数据
        int EVENT_TYPE_SYN_DATA_COMPLETE = 101;//同步数据完成
        int EVENT_TYPE_ACTION_SHARED = 102;//分享action
        int EVENT_TYPE_ACTION_SELECTED_DATE = 103;//选择日期
        int EVENT_TYPE_ACTION_GOOGLEFIT_OPEN = 104;//googlefit开关



        int EVENT_TYPE_LOCATION_START = 200; //开始定位
        int EVENT_TYPE_LOCATION_STOP = 201; //停止定位
        int EVENT_TYPE_LOCATION_CHANGE = 202; //位置变化
        int EVENT_TYPE_TIME_CHANGE = 203; //时间变化


        int EVENT_TYPE_USER_INFO_HEADER_COMPLETE = 500; //header 同步完毕

        int EVENT_UPDATE_TIME = 1006; //刷新时间

        int EVENT_TYPE_ACTION_START_SYSCHDATA = 1002;  //开始手动同步数据
        int EVENT_TYPE_UPDATE_SPORT = 1003;  //刷新运动

        int EVENT_TYPE_BLE_SEACHER = 110;  //开始扫描

        int EVENT_TYPE_NO_CONNECT = 1004; //没有连接
        int EVENT_TYPE_CONNECT = 1005; //已经连接

        int EVENT_TYPE_BLE_STATE_ON = 300; //蓝牙开
        int EVENT_TYPE_BLE_STATE_OFF = 301; //蓝牙关
        int EVENT_TYPE_BLE_DISCONNECT = 302; //断开
        int EVENT_TYPE_BLE_CONNECT = 303; //连接成功
        int EVENT_TYPE_BLE_TIMEOUT = 304; //超时

        int EVENT_TYPE_ECG_MEASURNING_END = 802; //ecg 心率 测量结束
        int EVENT_TYPE_ECG_MEASURNING_ING = 803; //ecg 心率 测量中

    }

    /**
     * Reply to a start-sport-mode request: 0 means success, and each nonzero value names the
     * reason it failed.
     */
    int BLE_START_SPORT_FAIL = 1; //启动运动模式失败
    int BLE_START_LOW_POWER = 2; //电量低不能运动
    int BLE_START_SUCCESS = 0; //蓝牙启动运动模式成功

    int FORCE_START_INVALID = 0;
    int FORCE_START_VALID = 1;


    int IMAGE_TYPE_1 = 1;
    int IMAGE_TYPE_2 = 2;

    /**
     * These call and response flags use 1 for yes and 2 for no, not the 1/0 pattern of
     * STATE_ON/STATE_OFF.
     */
    int CALL_STATE = 1;
    int CALL_NOT_STATE = 2;
    int RESPONSE = 1;
    int RESPONSE_NOT = 2;
    /**
     * GPS validity and the GPS_ACCURACY_* codes below both use 0 for the good case but order their
     * other values differently. Here 1 is invalid; in the accuracy set 1 is unknown.
     */
    int GPS_VALID = 0;
    int GPS_INVALID = 1;
    int GPS_BAD = 2;
    int DEFAULT_RECT = 25;
    int MIN_POINT = 5;
    /**
     * Three distinct codes, so a result callback can tell the edit request (3), the plain request
     * (1) and the result (2) apart.
     */
    int CUSTOM_ALARM_REQUEST_CODE_EDIT = 3;
    int CUSTOM_ALARM_REQUEST_CODE = 1;
    int CUSTOM_ALARM_RESULT_CODE = 2;

    String USER_TOKEN = "USER_TOKEN";//用户令牌

    int GPS_ACCURACY_UNKNOWN = 1;
    int GPS_ACCURACY_GOOD = 0;
    int GPS_ACCURACY_BAD = 2;


    int MAP_TYPE_BAIDU = 0;
    int MAP_TYPE_GAODE = 1;
    int MAP_TYPE_GOOGLE = 2;

    int MAIN_MENU_TYPE_SPORT = 0;
    int MAIN_MENU_TYPE_SLEEP = 1;
    int MAIN_MENU_TYPE_HEART_RATE = 2;
    int MAIN_MENU_TYPE_ALARM = 3;
    int MAIN_MENU_TYPE_LONG_SIT = 4;
    int MAIN_MENU_TYPE_BIAO_PAN = 5;
    int MAIN_MENU_TYPE_RANK = 6;
    int MAIN_MENU_TYPE_PRESSURE = 7;
    int MAIN_MENU_TYPE_EDIT = 8;
    int MAIN_MENU_TYPE_OUTDOOR = 9;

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

    int SLEEP_COUNT = 85;

    int SOS_STATE = 1;


    int offsetBS = 1;


    int STATE_OFF = 0;
    int STATE_ON = 1;


    /**
     * Call, music and camera codes overlap: 1 and 2 appear in both the call and music sets, and
     * CAMERA shares 2 with PRE_MUSIC. A value only has meaning within its own command group.
     */
    int START_CALL = 1;
    int STOP_CALL = 2;
    int PLAY_OR_PAUSE = 1;
    int PRE_MUSIC = 2;
    int NEXT_MUSIC = 3;
    int STOP_MUSIC = 4;
    int ADD_VOL = 5;
    int SUB_VOL = 6;
    int CAMERA = 2;


    int ENTER_CAMERA = 1;
    int EXIT_CAMERA = 3;

    int SAVE_END = 1;
    int NO_SAVE_END = 0;


    int SLEEP_START = 1;
    int SLEEP_LIGHT = 2;
    int SLEEP_DEEP = 3;
    int SLEEP_AWAKE = 4;
    int SLEEP_EYE = 5;


    /**
     * 0 selects the 24-hour clock and 1 the 12-hour clock.
     */
    int TIME_MODE_24 = 0;
    int TIME_MODE_12 = 1;

    int RESULT_OK_CODE = 200;


    /**
     * Week start follows a Sunday-based 0–6 day index: Sunday 0, Monday 1, Saturday 6.
     */
    int WEEK_START_DAY_SUN = 0;
    int WEEK_START_DAY_MON = 1;
    int WEEK_START_DAY_SAT = 6;


    /**
     * Each sampling-rate constant equals the rate itself, so it can be used directly as the
     * number.
     */
    int SAMPLINGRATE_128 = 128;
    int SAMPLINGRATE_256 = 256;


    /**
     * Language codes run consecutively from 0 to 11.
     */
    int LANG_EN = 0;
    int LANG_CH = 1;
    int LANG_RUSSIAN = 2;
    int LANG_DUTCH = 3;
    int LANG_FRENCH = 4;
    int LANG_SPANISH = 5;
    int LANG_BT = 6;
    int LANG_GERMAN = 7;
    int LANG_JAPANESE = 8;
    int LANG_PT = 9;
    int LANG_SLOVENIAN = 10;
    int LANG_HUNGARIAN = 11;


    int REMIND_MIN_METRIC = 1;
    int REMIND_MAX_METRIC = 240;


    int TARGET_TYPE_NO = 0;
    int TARGET_TYPE_REPEAT = 1;
    int TARGET_TYPE_DISTANCE = 2;
    int TARGET_TYPE_CALORIE = 3;
    int TARGET_TYPE_TIME = 4;


    String WEEK_START_DAY_INDEX = "WEEK_START_DAY_INDEX";
    String POINT_KEY = "POINT_KEY";


    /**
     * The stone and pound defaults (10 and 132) sit inside their ranges of 4–32 and 55–452.
     */
    int DEFAULT_WEIGHT_KG = 600;
    int DEFAULT_WEIGHT_ST = 10;
    int DEFAULT_WEIGHT_LB = 132;
    int WEIGHT_MIN_ST = 4;
    int WEIGHT_MIN_LB = 55;
    int WEIGHT_MAX_ST = 32;
    int WEIGHT_MAX_LB = 452;


    int LOGIN_TYPE_EMAIL = 1;
    int LOGIN_TYPE_WECHAT = 2;
    int LOGIN_TYPE_FACEBOOK = 3;


    String APP_NOTICE = "APP_NOTICE";
    String QUICK_FEEBACK_INDEX = "QUICK_FEEBACK_INDEX";
    String SPORT_SETTING = "SPORT_SETTING";
    String CHECKED_SPORT_TYPE_INDEX = "CHECKED_SPORT_TYPE_INDEX";


    /**
     * Threshold fractions in ascending order: fat burn 0.6, aerobic 0.75, limit 0.85. Applied to a
     * base of 200 they give 120, 150 and 170.
     */
    float RATIO_AEROBIC_THRESHOLD = 0.75f;
    float RATIO_LIMINTT_HRESHOLD = 0.85f;
    float RATIO_BURNFAT_THRESHOLD = 0.6f;


    /**
     * Keys for stored values. DEVICE_CONFIG_KEY is the SharedPreferences key under which SPHelper
     * keeps the serialized device, so changing its string leaves earlier saved data under the old
     * key.
     */
    String USER_INFO_KEY = "USER_INFO_KEY";
    String IS_FIRST_RUN = "IS_FIRST_RUN";
    String SERVER_URL = "http://203.0.113.10:8080/keephealth/";
    String LOGIN_TYPE = "LOGIN_TYPE";
    String LOCATION_DETAIL = "LOCATION_DETAIL";
    String SYNCH_TODAY_DATA_KEY = "SYNCH_TODAY_DATA_KEY";
    String SYNCH_HISTORY_DATA_KEY = "SYNCH_HISTORY_DATA_KEY";
    String SYNCH_HISTORY_PRE_DATA_KEY = "SYNCH_HISTORY_PRE_DATA_KEY";
    String SYNCH_HISTORY_DATA_COUNT_KEY = "SYNCH_HISTORY_DATA_COUNT_KEY";
    String CITY_KEY = "CITY_KEY";
    String USER_NAME = "USER_NAME";
    String USER_PASSWORD = "USER_PASSWORD";
    String COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY";
    String COUNTRY_KEY = "COUNTRY_KEY";
    String DEVICE_CONFIG_KEY = "DEVICE_CONFIG_KEY";

    String LAST_HEART_RATE_BEAN = "LAST_HEART_RATE_BEAN";//最后一次心率缓存key
    String IS_LOGIN_STATE = "IS_LOGIN_STATE"; //是否登录状态
    /**
     * Unlike most keys here, IS_SYN_HISTORY_KEY and IS_SYN_CONFIG_KEY store under strings that
     * differ from their constant names.
     */
    String IS_SYN_HISTORY_KEY = "HISTORY_SYNC";
    String IS_AUTO_LOGIN = "IS_AUTO_LOGIN";
    String IS_TOURIST_STATE = "IS_TOURIST_STATE";
    String IS_TO_LOGIN = "IS_TO_LOGIN"; // 是否直接去登录页面
    String LAST_SYNCH_TIME = "LAST_SYNCH_TIME"; // 上次同步时间
    String IS_SYN_CONFIG_KEY = "FIRST_SYNC";
    String IS_SHOW_PRIVACY = "IS_SHOW_PRIVACY";
    String IS_BIND = "IS_BIND";
    String IS_REF_DATA = "IS_REF_DATA";
    String LONG_SIT_KEY = "LONG_SIT_KEY";
    String CURRENT_CITY_KEY = "CURRENT_CITY_KEY";
    String FUNCTION = "FUNCTION";

    String userId = "userId";

    int DEVICE_FUN_HAS = 1;

    /**
     * Codes count down from SUCCESS = 1: ERROR 0, TIME_OUT -1, DATA_INVAILD -2, SYN_DATA -3,
     * NOT_CONN -4. RESPONSED_SET_SUCCESS also equals 1, so an int alone cannot tell it from
     * SUCCESS.
     */
    interface BLE_RESULT_CODE {

        int SUCCESS = 1;
        int RESPONSED_SET_SUCCESS = 1;//发送设置成功
        int ERROR = SUCCESS - 1;
        int TIME_OUT = SUCCESS - 2;
        int DATA_INVAILD = SUCCESS - 3;
        int SYN_DATA = SUCCESS - 4;
        int NOT_CONN = SUCCESS - 5;


    }

    /**
     * Server reply status: 1 for success, -1 for failure.
     */
    interface SERVER_CODE {
        int SUCCESS = 1;
        int FAILD = -1;
    }
}

/*
 * Stores and reads values in one private preferences file. The typed accessor is chosen by the
 * runtime class of the value or default: Integer, Long, Boolean or Float, and a string for
 * anything else.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值的类型由传入的值（默认值）决定
 */
public class SharePreferenceUtils {

    private static final String FILE_NAME = "zhj_ble_share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types go in as toString, so a Double 1.5 is stored as the string "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk asynchronously and reports no failure.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Reading a key with a default of another type than it was stored with throws
        // ClassCastException, e.g. an int read with a Long default.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}

/*
 * Persists the bound BLEDevice in a private SharedPreferences file (mode 0). It Java-serializes
 * the object, Base64-encodes the bytes and stores the text under Constants.DEVICE_CONFIG_KEY.
 * getBindBLEDevice reverses those steps and cleanBLEDevice blanks the entry. All three methods use
 * the same file and key, so the last saved device is what is read back until it is cleared.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SPHelper {


    private static final String FILE_NAME = "very_fit_pro";


    /**
     * Returns null when the entry is absent or empty, or when reading throws IOException or
     * ClassNotFoundException, since those are only printed.
     */
    public static BLEDevice getBindBLEDevice(Context context) {

        BLEDevice bandBean = null;


        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, 0);
        ObjectInputStream oi = null;
        try {

            String base64File = sp.getString(Constants.DEVICE_CONFIG_KEY, "");

            // An empty string is both the default and the value cleanBLEDevice writes, so both
            // cases stop here before decoding.
            if (base64File.length() <= 0) {

                return null;
            }

            byte[] bytess = base64File.getBytes();

            byte[] bytes = Base64.decode(bytess, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            oi = new ObjectInputStream(bis);
            Object objectFile = oi.readObject();

            bandBean = (BLEDevice) objectFile;
            oi.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        return bandBean;
    }


    /**
     * Overwrites any earlier device under the same key. If the device cannot be serialized,
     * writeObject throws, the exception is printed and apply is never reached, so the old value
     * stays.
     */
    public static void saveBLEDevice(Context context, BLEDevice device) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(device);
            // DEFAULT flags on both encode and decode keep this text readable by getBindBLEDevice.
            String base64Str = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            editor.putString(Constants.DEVICE_CONFIG_KEY, base64Str);
            os.close();

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getBindBLEDevice already sees the new device.
            editor.apply();

        } catch (IOException e) {

            e.printStackTrace();
        }


    }

    /**
     * Writes an empty string instead of removing the key, and getBindBLEDevice treats that as no
     * bound device.
     */
    public static void cleanBLEDevice(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Constants.DEVICE_CONFIG_KEY, "");
        editor.apply();

    }

}

package com.jaltania.bluetooth.zhjbluetoothsdk.util;

/**
 * 命令字节工具
 */
public class BaseCmdUtil {

    /**
     * 把 src 拷贝到 dest 开头，多出的部分截掉，不足的部分保持 dest 原值
     */
    public static void copy(byte[] src, byte[] dest) {
        if (src == null || dest == null) {
            return;
        }
        System.arraycopy(src, 0, dest, 0, Math.min(src.length, dest.length));
    }
}

/*
 * Decodes a goal-settings packet into a Goal by reading a state byte and a target value for sleep,
 * steps, calories and distance at fixed offsets.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Goal;

public class TargeDataHandler {
    public Goal handlerTargeData(byte[] value) {
        Goal goal = new Goal();
        goal.sleepstate = value[3];
        goal.goalSleep = ByteDataConvertUtil.Byte2Int(value[4]);
        goal.stepstate = value[5];
        // 3字节目标值，低位字节在数组前面
        byte[] stepGoal = new byte[3];
        // Each three-byte goal is copied in reversed order, so value[8] lands in stepGoal[0],
        // before BinToInt reads it; the packet must reach at least value[16].
        stepGoal[2] = value[6];
        stepGoal[1] = value[7];
        stepGoal[0] = value[8];
        goal.goalStep = ByteDataConvertUtil.BinToInt(stepGoal, 0, 3);
        goal.distancestate = value[13];
        byte[] distanceGoal = new byte[3];
        distanceGoal[2] = value[14];
        distanceGoal[1] = value[15];
        distanceGoal[0] = value[16];
        goal.goalDistanceKm = ByteDataConvertUtil.BinToInt(distanceGoal, 0, 3);
        goal.calstate = value[9];
        byte[] calGoal = new byte[3];
        calGoal[2] = value[10];
        calGoal[1] = value[11];
        calGoal[0] = value[12];
        goal.goalCal = ByteDataConvertUtil.BinToInt(calGoal, 0, 3);
        return goal;
    }

}

/*
 * Holds the user profile that BleSdkWrapper.setUserInfo writes to the band. Height and weight go
 * out as two bytes each, high byte first, and gender, age and step distance go out as one byte
 * each.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 个人信息
 */
public class UserBean {
    private int age;
    private int gender;
    /**
     * Sent as two bytes, so a height of 175 goes out as 00 AF, and values above 65535 lose their
     * upper bits.
     */
    private int height;
    private int weight;
    /**
     * Sent as a single byte, so only values from 0 to 255 arrive intact.
     */
    private int stepDistance;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getStepDistance() {
        return stepDistance;
    }

    public void setStepDistance(int stepDistance) {
        this.stepDistance = stepDistance;
    }
}

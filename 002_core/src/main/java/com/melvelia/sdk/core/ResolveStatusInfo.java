/*
 * Holds one solution status record for JNIWrapper.uploadResolveStatus. It covers the solution time
 * split into whole and fractional parts, the solution state and satellite count, the base number,
 * the differential age, ratio, a position array, and horizontal and vertical precision factors.
 * Fields are set one by one with no validation, and the position array is stored by reference.
 */
package com.melvelia.sdk.core;

import java.util.Arrays;

public final class ResolveStatusInfo {
    private long time; // 解算时刻
    private double sec; // 解算时刻：小数部分
    private byte stat; // 解算状态
    /**
     * ns is a signed byte, so a count above 127 wraps negative; for example, 130 reads back as
     * -126.
     */
    private byte ns; // 解算星数
    private short base; // 基站号
    private float age; // 差分延时
    private float ratio; // ratio值
    /**
     * No length is enforced here, and toString prints whatever the array holds, or null.
     */
    private double[] position; // 经度/纬度/高程
    private double hPreFactor; // 水平精度因子
    private double vPreFactor; // 垂直精度因子

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getSec() {
        return sec;
    }

    public void setSec(double sec) {
        this.sec = sec;
    }

    public byte getStat() {
        return stat;
    }

    public void setStat(byte stat) {
        this.stat = stat;
    }

    public byte getNs() {
        return ns;
    }

    public void setNs(byte ns) {
        this.ns = ns;
    }

    public short getBase() {
        return base;
    }

    public void setBase(short base) {
        this.base = base;
    }

    public float getAge() {
        return age;
    }

    public void setAge(float age) {
        this.age = age;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public double[] getPosition() {
        return position;
    }

    public void setPosition(double[] position) {
        this.position = position;
    }

    /**
     * The accessor names keep the field's lowercase h, and getvPreFactor does the same with v.
     */
    public double gethPreFactor() {
        return hPreFactor;
    }

    public void sethPreFactor(double hPreFactor) {
        this.hPreFactor = hPreFactor;
    }

    public double getvPreFactor() {
        return vPreFactor;
    }

    public void setvPreFactor(double vPreFactor) {
        this.vPreFactor = vPreFactor;
    }

    @Override
    public String toString() {
        return "ResolveStatusInfo{" +
                "time=" + time +
                ", sec=" + sec +
                ", stat=" + stat +
                ", ns=" + ns +
                ", base=" + base +
                ", age=" + age +
                ", ratio=" + ratio +
                ", position=" + Arrays.toString(position) +
                ", hPreFactor=" + hPreFactor +
                ", vPreFactor=" + vPreFactor +
                '}';
    }
}

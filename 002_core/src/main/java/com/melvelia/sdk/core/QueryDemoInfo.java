/*
 * Holds the demo state from a query as independent, setter-backed fields. These are a status and a
 * refuse code as ints, a permission byte, remaining and total counts as bytes, a per-use duration,
 * and a start and end pair in epoch seconds.
 */
package com.melvelia.sdk.core;

public final class QueryDemoInfo {
    // 试用状态
    private int demoStatus;
    // 是否可以试用
    private byte is_allow_trial;
    // 不可试用或者订购原因
    private int refuseCode;
    // 剩余试用次数
    private byte demoRemainTimes;
    // 可试用总次数
    private byte demoTotalTimes;
    // 每次试用时长（秒）
    private long demoSecondsPerTime;
    // 试用或订购开始时间 ， 1970到开始时间的秒数
    private long demoStartSeconds;
    // 试用或者订购结束时间，1970到到期结束时间的秒数
    private long demoEndSeconds;

    public int getDemoStatus() {
        return demoStatus;
    }

    public void setDemoStatus(int demoStatus) {
        this.demoStatus = demoStatus;
    }

    /**
     * Held as a byte rather than a boolean, so callers compare a number instead of testing true or
     * false.
     */
    public byte getIs_allow_trial() {
        return is_allow_trial;
    }

    public void setIs_allow_trial(byte is_allow_trial) {
        this.is_allow_trial = is_allow_trial;
    }

    public int getRefuseCode() {
        return refuseCode;
    }

    public void setRefuseCode(int refuseCode) {
        this.refuseCode = refuseCode;
    }

    /**
     * Both counts are signed bytes, so they reach at most 127 before wrapping; a 128 would read
     * back as -128.
     */
    public byte getDemoRemainTimes() {
        return demoRemainTimes;
    }

    public void setDemoRemainTimes(byte demoRemainTimes) {
        this.demoRemainTimes = demoRemainTimes;
    }

    public byte getDemoTotalTimes() {
        return demoTotalTimes;
    }

    public void setDemoTotalTimes(byte demoTotalTimes) {
        this.demoTotalTimes = demoTotalTimes;
    }

    /**
     * This is seconds per use; for example, 3 total uses at 600 seconds each add up to 1800
     * seconds.
     */
    public long getDemoSecondsPerTime() {
        return demoSecondsPerTime;
    }

    public void setDemoSecondsPerTime(long demoSecondsPerTime) {
        this.demoSecondsPerTime = demoSecondsPerTime;
    }

    public long getDemoStartSeconds() {
        return demoStartSeconds;
    }

    public void setDemoStartSeconds(long demoStartSeconds) {
        this.demoStartSeconds = demoStartSeconds;
    }

    public long getDemoEndSeconds() {
        return demoEndSeconds;
    }

    public void setDemoEndSeconds(long demoEndSeconds) {
        this.demoEndSeconds = demoEndSeconds;
    }

    @Override
    public String toString() {
        return "QueryDemoInfo{" +
                "demoStatus=" + demoStatus +
                ", is_allow_trial=" + is_allow_trial +
                ", refuseCode=" + refuseCode +
                ", demoRemainTimes=" + demoRemainTimes +
                ", demoTotalTimes=" + demoTotalTimes +
                ", demoSecondsPerTime=" + demoSecondsPerTime +
                ", demoStartSeconds=" + demoStartSeconds +
                ", demoEndSeconds=" + demoEndSeconds +
                '}';
    }
}

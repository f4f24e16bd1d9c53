/*
 * Plain holder for a state and an expire time. It is not Parcelable, and both fields stay 0 until
 * set.
 */
package com.melvelia.sdk.model;

/**
 * State and expire time of the LSSR capability, as returned by getLssrCapInfo.
 */
public final class LssrCapInfo {
    private int state;
    private long expireTime;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * CapabilityJobsTest compares this value with the current time in seconds.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String toString() {
        return "LssrCapInfo{" +
                "state=" + state +
                ", expireTime=" + expireTime +
                '}';
    }
}

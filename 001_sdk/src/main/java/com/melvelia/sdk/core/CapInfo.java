/*
 * Mutable record of one capability (ID, state, activation method and expiry), the element type of
 * the lists from JNIWrapper.getCapsInfo and IRtcmSDKCallback.onAuth.
 */
package com.melvelia.sdk.core;

public final class CapInfo {
    private int capId;
    private byte state;
    private byte actMethod;
    private long expireTime;

    public int getCapId() {
        return capId;
    }

    public void setCapId(int capId) {
        this.capId = capId;
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    public byte getActMethod() {
        return actMethod;
    }

    public void setActMethod(byte actMethod) {
        this.actMethod = actMethod;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * A fresh object given capId 2 and actMethod 1 prints
     * capId:2,state:0,actMethod:1,expireTime:0; the byte fields print as signed decimals.
     */
    public String toString() {
        return "capId:" + capId + ",state:" + state + ",actMethod:" + actMethod + ",expireTime:" + expireTime;
    }
}

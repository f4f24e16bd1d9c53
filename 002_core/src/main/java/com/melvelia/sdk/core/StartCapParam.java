/*
 * Wraps the single broadcastInterval value that JNIWrapper.startWithParams takes alongside a
 * capId.
 */
package com.melvelia.sdk.core;

public final class StartCapParam {
    // 能力广播间隔时间
    private int broadcastInterval;

    public int getBroadcastInterval() {
        return broadcastInterval;
    }

    public void setBroadcastInterval(int broadcastInterval) {
        this.broadcastInterval = broadcastInterval;
    }

    @Override
    public String toString() {
        return "StartCapParam{" +
                "broadcastInterval=" + broadcastInterval +
                '}';
    }
}

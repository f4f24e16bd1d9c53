package com.melvelia.sdk.core;

/**
 * Public mutable fields. name is set once here, and ret stays 0 until it is assigned.
 */
public class RtcmLock {
    public String name;
    public int ret;

    public RtcmLock(String info) {
        this.name = info;
    }

}

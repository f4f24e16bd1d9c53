package com.melvelia.sdk.core;

/**
 * Public mutable fields. name is set once here, and ret stays 0 until it is assigned.
 */
public class RtcmLock {
    /**
     * Held in ret while a call waits for the worker, a value no native call returns.
     */
    public static final int PENDING = Integer.MIN_VALUE;

    public String name;
    public int ret;

    public RtcmLock(String info) {
        this.name = info;
    }

}

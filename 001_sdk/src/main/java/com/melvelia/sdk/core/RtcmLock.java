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

    public RtcmLock(String name) {
        this.name = name;
    }

    /**
     * Waits until the worker has replaced PENDING in ret, for at most timeoutMillis in all, so a
     * spurious wakeup does not end the wait early. ret is still PENDING when the time ran out.
     */
    public synchronized void awaitResult(long timeoutMillis) throws InterruptedException {
        long deadline = System.nanoTime() + timeoutMillis * 1000000L;
        for (long left = timeoutMillis; ret == PENDING && left > 0; left = (deadline - System.nanoTime()) / 1000000L) {
            wait(left);
        }
    }

}

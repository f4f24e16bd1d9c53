/*
 * Wraps an IRtcmSDKCallback so data, status, auth and start events reach it on the handler's
 * thread. Each method queues one message and returns at once, and the wrapped callback runs later
 * in the order the calls were posted.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.CapInfo;
import com.melvelia.sdk.core.IRtcmSDKCallback;

import java.util.List;

/**
 * Posts each IRtcmSDKCallback call to the handler's looper.
 */
public class RtcmSDKCallback implements IRtcmSDKCallback {
    private final Handler handler;
    /**
     * Not checked for null here, so a null callback fails only when the message runs, on the
     * handler's thread.
     */
    private final IRtcmSDKCallback callback;

    public RtcmSDKCallback(Handler handler, IRtcmSDKCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onData(int capId, byte[] rtcmData) {
        // The lambda captures the array reference, not a copy, so the callee sees the array's
        // contents as they are when the message runs.
        handler.post(() -> callback.onData(capId, rtcmData));
    }

    @Override
    public void onStatus(int code) {
        handler.post(() -> callback.onStatus(code));
    }

    @Override
    public void onAuth(int authResult, List<CapInfo> authCaps) {
        handler.post(() -> callback.onAuth(authResult, authCaps));
    }

    @Override
    public void onStart(int result, int capStarted) {
        handler.post(() -> callback.onStart(result, capStarted));
    }
}

/*
 * Wraps an IRtcmSDKDevStateCallback so device state changes reach it on the handler's thread.
 * onDevState queues one message and returns before the wrapped callback runs.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKDevStateCallback;

/**
 * Posts each IRtcmSDKDevStateCallback call to the handler's looper.
 */
public class RtcmSDKDevStateCallback implements IRtcmSDKDevStateCallback {
    private final Handler handler;
    private final IRtcmSDKDevStateCallback callback;

    public RtcmSDKDevStateCallback(Handler handler, IRtcmSDKDevStateCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onDevState(int status) {
        // Messages posted from one thread are delivered in posting order, so successive states
        // arrive in sequence.
        handler.post(() -> callback.onDevState(status));
    }
}

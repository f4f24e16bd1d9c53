/*
 * Delivers an activation result on the thread that owns the given Android Handler, not on the
 * thread that reports it.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKActivateCallback;

/**
 * Posts each IRtcmSDKActivateCallback call to the handler's looper.
 */
public class RtcmSDKActivateCallback implements IRtcmSDKActivateCallback {
    private final Handler handler;
    private final IRtcmSDKActivateCallback callback;

    public RtcmSDKActivateCallback(Handler handler, IRtcmSDKActivateCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onActivate(int status) {
        // post only queues the call and returns, so the wrapped callback runs later with status
        // captured.
        handler.post(() -> callback.onActivate(status));
    }
}

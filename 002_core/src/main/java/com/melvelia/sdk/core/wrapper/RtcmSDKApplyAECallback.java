/*
 * Delivers an accuracy-enhancement result on the thread that owns the given Android Handler, not
 * on the thread that reports it.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKApplyAECallback;

/**
 * Posts each IRtcmSDKApplyAECallback call to the handler's looper.
 */
public class RtcmSDKApplyAECallback implements IRtcmSDKApplyAECallback {
    private final Handler handler;
    private final IRtcmSDKApplyAECallback callback;

    public RtcmSDKApplyAECallback(Handler handler, IRtcmSDKApplyAECallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onApplyAE(int status) {
        // post only queues the call and returns, so the wrapped callback runs later with status
        // captured.
        handler.post(() -> callback.onApplyAE(status));
    }
}

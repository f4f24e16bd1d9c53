/*
 * Delivers a DSK audit result on the thread that owns the given Android Handler, not on the thread
 * that reports it.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKAuditDSKCallback;

/**
 * Posts each IRtcmSDKAuditDSKCallback call to the handler's looper.
 */
public class RtcmSDKAuditDSKCallback implements IRtcmSDKAuditDSKCallback {
    private final Handler handler;
    private final IRtcmSDKAuditDSKCallback callback;

    public RtcmSDKAuditDSKCallback(Handler handler, IRtcmSDKAuditDSKCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onAuditDSK(int status) {
        // post only queues the call and returns, so the wrapped callback runs later with status
        // captured.
        handler.post(() -> callback.onAuditDSK(status));
    }
}

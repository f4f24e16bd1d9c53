/*
 * Wraps an IRtcmSDKResumeDSKCallback so the resume status reaches it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKResumeDSKCallback;

/**
 * Posts each IRtcmSDKResumeDSKCallback call to the handler's looper.
 */
public class RtcmSDKResumeDSKCallback implements IRtcmSDKResumeDSKCallback {
    private final Handler handler;
    private final IRtcmSDKResumeDSKCallback callback;

    public RtcmSDKResumeDSKCallback(Handler handler, IRtcmSDKResumeDSKCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResumeDSK(int status) {
        // Returns once the message is queued, without waiting for the wrapped callback.
        handler.post(() -> callback.onResumeDSK(status));
    }
}

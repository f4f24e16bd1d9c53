/*
 * Wraps an IRtcmSDKStarXConfigCallback so the status and StarXConfig of a query reach it on the
 * handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKStarXConfigCallback;
import com.melvelia.sdk.core.StarXConfig;

/**
 * Posts each IRtcmSDKStarXConfigCallback call to the handler's looper.
 */
public class RtcmSDKStarXConfigCallback implements IRtcmSDKStarXConfigCallback {
    private final Handler handler;
    private final IRtcmSDKStarXConfigCallback callback;

    public RtcmSDKStarXConfigCallback(Handler handler, IRtcmSDKStarXConfigCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onStarXConfig(int status, StarXConfig config) {
        // config is shared with the caller, not copied, and the callee reads it when the message
        // runs.
        handler.post(() -> callback.onStarXConfig(status, config));
    }
}

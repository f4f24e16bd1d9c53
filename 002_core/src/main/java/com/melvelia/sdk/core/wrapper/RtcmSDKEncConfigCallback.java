/*
 * Wraps an IRtcmSDKEncConfigCallback so each status and data pair reaches it on the handler's
 * thread instead of the caller's.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKEncConfigCallback;

/**
 * Posts each IRtcmSDKEncConfigCallback call to the handler's looper.
 */
public class RtcmSDKEncConfigCallback implements IRtcmSDKEncConfigCallback {
    private final Handler handler;
    private final IRtcmSDKEncConfigCallback callback;

    public RtcmSDKEncConfigCallback(Handler handler, IRtcmSDKEncConfigCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onEncConfig(int status, byte[] data) {
        // Returns as soon as the message is queued. The boolean from post is ignored, so a call
        // made after the looper has quit is dropped.
        handler.post(() -> callback.onEncConfig(status, data));
    }
}

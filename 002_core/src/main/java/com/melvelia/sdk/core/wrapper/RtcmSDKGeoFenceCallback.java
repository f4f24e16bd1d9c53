/*
 * Wraps an IRtcmSDKGeoFenceCallback so the status and inside flag of a fence query reach it
 * together on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKGeoFenceCallback;

/**
 * Posts each IRtcmSDKGeoFenceCallback call to the handler's looper.
 */
public class RtcmSDKGeoFenceCallback implements IRtcmSDKGeoFenceCallback {
    private final Handler handler;
    private final IRtcmSDKGeoFenceCallback callback;

    public RtcmSDKGeoFenceCallback(Handler handler, IRtcmSDKGeoFenceCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onGeoFence(int status, boolean inside) {
        // Both values travel in one message, so the callee never sees a status without its
        // matching flag.
        handler.post(() -> callback.onGeoFence(status, inside));
    }
}

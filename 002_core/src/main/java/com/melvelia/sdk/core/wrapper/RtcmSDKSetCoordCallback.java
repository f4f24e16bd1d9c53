/*
 * Wraps an IRtcmSDKSetCoordCallback so the status of a coordinate system change reaches it on the
 * handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKSetCoordCallback;

/**
 * Posts each IRtcmSDKSetCoordCallback call to the handler's looper.
 */
public class RtcmSDKSetCoordCallback implements IRtcmSDKSetCoordCallback {
    private final Handler handler;
    private final IRtcmSDKSetCoordCallback callback;

    public RtcmSDKSetCoordCallback(Handler handler, IRtcmSDKSetCoordCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSetCoordSys(int status) {
        // Delivered in posting order relative to other messages from the same thread.
        handler.post(() -> callback.onSetCoordSys(status));
    }
}

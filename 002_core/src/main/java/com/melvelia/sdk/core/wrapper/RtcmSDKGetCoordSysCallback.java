/*
 * Wraps an IRtcmSDKGetCoordSysCallback so the status and coordinate system of a read reach it on
 * the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKGetCoordSysCallback;

/**
 * Posts each IRtcmSDKGetCoordSysCallback call to the handler's looper.
 */
public class RtcmSDKGetCoordSysCallback implements IRtcmSDKGetCoordSysCallback {
    /**
     * The looper behind this handler decides which thread runs the wrapped callback.
     */
    private final Handler handler;
    private final IRtcmSDKGetCoordSysCallback callback;

    public RtcmSDKGetCoordSysCallback(Handler handler, IRtcmSDKGetCoordSysCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onGetCoordSys(int status, int coordSys) {
        // Posted in call order, so a read queued after a set result is delivered after it.
        handler.post(() -> callback.onGetCoordSys(status, coordSys));
    }
}

/*
 * Wraps an IRtcmSDKSetNssrCoordEpochConfigCallback so the status of an NSSR coordinate and epoch
 * change reaches it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKSetNssrCoordEpochConfigCallback;

/**
 * Posts each IRtcmSDKSetNssrCoordEpochConfigCallback call to the handler's looper.
 */
public class RtcmSDKSetNssrEpochConfigCallback implements IRtcmSDKSetNssrCoordEpochConfigCallback {
    private final Handler handler;
    /**
     * Not checked for null here, so a null callback fails only when the message runs.
     */
    private final IRtcmSDKSetNssrCoordEpochConfigCallback callback;

    public RtcmSDKSetNssrEpochConfigCallback(Handler handler, IRtcmSDKSetNssrCoordEpochConfigCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSetNssrCoordEpochConfig(int status) {
        // Returns at once, and the callee runs later on the handler's looper.
        handler.post(() -> callback.onSetNssrCoordEpochConfig(status));
    }
}

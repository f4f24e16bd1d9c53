/*
 * Wraps an IRtcmSDKSetNosrCoordEpochConfigCallback so the status of a NOSR coordinate and epoch
 * change reaches it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKSetNosrCoordEpochConfigCallback;

/**
 * Posts each IRtcmSDKSetNosrCoordEpochConfigCallback call to the handler's looper.
 */
public class RtcmSDKSetNosrEpochConfigCallback implements IRtcmSDKSetNosrCoordEpochConfigCallback {
    private final Handler handler;
    /**
     * Not checked for null here, so a null callback fails only when the message runs.
     */
    private final IRtcmSDKSetNosrCoordEpochConfigCallback callback;

    public RtcmSDKSetNosrEpochConfigCallback(Handler handler, IRtcmSDKSetNosrCoordEpochConfigCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSetNosrCoordEpochConfig(int status) {
        // Returns at once, and the callee runs later on the handler's looper.
        handler.post(() -> callback.onSetNosrCoordEpochConfig(status));
    }
}

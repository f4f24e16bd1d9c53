/*
 * Wraps an IRtcmSDKGetNssrCoordEpochConfigCallback so the status and NssrCoordEpochConfig of a
 * read reach it on the handler's thread, with one message per call.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKGetNssrCoordEpochConfigCallback;
import com.melvelia.sdk.model.NssrCoordEpochConfig;

/**
 * Posts each IRtcmSDKGetNssrCoordEpochConfigCallback call to the handler's looper.
 */
public class RtcmSDKGetNssrEpochConfigCallback implements IRtcmSDKGetNssrCoordEpochConfigCallback {
    private final Handler handler;
    /**
     * Not checked for null here, so a null callback fails only when the message runs.
     */
    private final IRtcmSDKGetNssrCoordEpochConfigCallback callback;

    public RtcmSDKGetNssrEpochConfigCallback(Handler handler, IRtcmSDKGetNssrCoordEpochConfigCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onGetNssrCoordEpochConfig(int status, NssrCoordEpochConfig config) {
        // The config object is captured by reference, so any change made to it before the message
        // runs is what the callee sees.
        handler.post(() -> callback.onGetNssrCoordEpochConfig(status, config));
    }
}

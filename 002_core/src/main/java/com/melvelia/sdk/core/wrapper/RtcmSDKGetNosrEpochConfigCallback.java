/*
 * Wraps an IRtcmSDKGetNosrCoordEpochConfigCallback so the status and NosrCoordEpochConfig of a
 * read reach it on the handler's thread, with one message per call.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKGetNosrCoordEpochConfigCallback;
import com.melvelia.sdk.model.NosrCoordEpochConfig;

/**
 * Posts each IRtcmSDKGetNosrCoordEpochConfigCallback call to the handler's looper.
 */
public class RtcmSDKGetNosrEpochConfigCallback implements IRtcmSDKGetNosrCoordEpochConfigCallback {
    private final Handler handler;
    /**
     * Not checked for null here, so a null callback fails only when the message runs.
     */
    private final IRtcmSDKGetNosrCoordEpochConfigCallback callback;

    public RtcmSDKGetNosrEpochConfigCallback(Handler handler, IRtcmSDKGetNosrCoordEpochConfigCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onGetNosrCoordEpochConfig(int status, NosrCoordEpochConfig config) {
        // The config object is captured by reference, so any change made to it before the message
        // runs is what the callee sees.
        handler.post(() -> callback.onGetNosrCoordEpochConfig(status, config));
    }
}

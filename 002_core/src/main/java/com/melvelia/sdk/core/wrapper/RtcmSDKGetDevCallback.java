package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKGetDevCallback;

/**
 * Calls IRtcmSDKGetDevCallback directly, not posted, because its answer is needed at once.
 */
public class RtcmSDKGetDevCallback implements IRtcmSDKGetDevCallback {
    private final Handler handler;
    private final IRtcmSDKGetDevCallback callback;

    public RtcmSDKGetDevCallback(Handler handler, IRtcmSDKGetDevCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public String onGetDev() {
        return callback.onGetDev();
    }
}

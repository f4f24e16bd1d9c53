/*
 * Wraps an IRtcmSDKQueryExecStrategyCallback so the status and the single caps int reach it on the
 * handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKQueryExecStrategyCallback;

/**
 * Posts each IRtcmSDKQueryExecStrategyCallback call to the handler's looper.
 */
public class RtcmSDKQueryExecStrategyCallback implements IRtcmSDKQueryExecStrategyCallback {
    private final Handler handler;
    private final IRtcmSDKQueryExecStrategyCallback callback;

    public RtcmSDKQueryExecStrategyCallback(Handler handler, IRtcmSDKQueryExecStrategyCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onQueryExecStrategy(int status, int caps) {
        // caps arrives as one int, which CapabilityJobsTest reads as a bitwise OR of capability
        // ids.
        handler.post(() -> callback.onQueryExecStrategy(status, caps));
    }
}

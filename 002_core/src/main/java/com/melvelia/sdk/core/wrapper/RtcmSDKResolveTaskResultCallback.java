/*
 * Wraps an IRtcmSDKResolveTaskResultCallback so the status and result string of a resolve task
 * reach it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKResolveTaskResultCallback;

/**
 * Posts each IRtcmSDKResolveTaskResultCallback call to the handler's looper.
 */
public class RtcmSDKResolveTaskResultCallback implements IRtcmSDKResolveTaskResultCallback {
    private final Handler handler;
    private final IRtcmSDKResolveTaskResultCallback callback;

    public RtcmSDKResolveTaskResultCallback(Handler handler, IRtcmSDKResolveTaskResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResolveTaskResult(int status, String result) {
        // Strings are immutable, so the captured result cannot change between posting and
        // delivery.
        handler.post(() -> callback.onResolveTaskResult(status, result));
    }
}

/*
 * Wraps an IRtcmSDKResolveTaskSubCallback so the submit status and the returned task id reach it
 * on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKResolveTaskSubCallback;

/**
 * Posts each IRtcmSDKResolveTaskSubCallback call to the handler's looper.
 */
public class RtcmSDKResolveTaskSubCallback implements IRtcmSDKResolveTaskSubCallback {
    private final Handler handler;
    private final IRtcmSDKResolveTaskSubCallback callback;

    public RtcmSDKResolveTaskSubCallback(Handler handler, IRtcmSDKResolveTaskSubCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResolveTaskSub(int status, String taskId) {
        // Status and id share one message, so the callee always gets the id together with its
        // submit status.
        handler.post(() -> callback.onResolveTaskSub(status, taskId));
    }
}

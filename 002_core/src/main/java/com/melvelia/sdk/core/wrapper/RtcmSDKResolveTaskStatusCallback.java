/*
 * Wraps an IRtcmSDKResolveTaskStatusCallback so each resolve task status reaches it on the
 * handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKResolveTaskStatusCallback;

/**
 * Posts each IRtcmSDKResolveTaskStatusCallback call to the handler's looper.
 */
public class RtcmSDKResolveTaskStatusCallback implements IRtcmSDKResolveTaskStatusCallback {
    private final Handler handler;
    private final IRtcmSDKResolveTaskStatusCallback callback;

    public RtcmSDKResolveTaskStatusCallback(Handler handler, IRtcmSDKResolveTaskStatusCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResolveTaskStatus(int status) {
        // Statuses posted from one thread are delivered in posting order, so a later status never
        // overtakes an earlier one.
        handler.post(() -> callback.onResolveTaskStatus(status));
    }
}

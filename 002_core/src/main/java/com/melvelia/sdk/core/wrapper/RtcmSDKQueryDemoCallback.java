/*
 * Wraps an IRtcmSDKQueryDemoCallback so each status and QueryDemoInfo pair reaches it on the
 * handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKQueryDemoCallback;
import com.melvelia.sdk.core.QueryDemoInfo;

/**
 * Posts each IRtcmSDKQueryDemoCallback call to the handler's looper.
 */
public class RtcmSDKQueryDemoCallback implements IRtcmSDKQueryDemoCallback {
    private final Handler handler;
    private final IRtcmSDKQueryDemoCallback callback;

    public RtcmSDKQueryDemoCallback(Handler handler, IRtcmSDKQueryDemoCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onQueryDemo(int status, QueryDemoInfo info) {
        // Queued and returned at once, so the callee runs only after the message currently running
        // on that looper finishes.
        handler.post(() -> callback.onQueryDemo(status, info));
    }
}

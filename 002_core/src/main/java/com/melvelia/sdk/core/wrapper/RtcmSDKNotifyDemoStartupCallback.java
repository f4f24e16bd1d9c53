/*
 * Wraps an IRtcmSDKNotifyDemoStartupCallback so the status and NotifyDemoStartupResult reach it on
 * the handler's thread, queued by one post per call.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKNotifyDemoStartupCallback;
import com.melvelia.sdk.core.NotifyDemoStartupResult;

/**
 * Posts each IRtcmSDKNotifyDemoStartupCallback call to the handler's looper.
 */
public class RtcmSDKNotifyDemoStartupCallback implements IRtcmSDKNotifyDemoStartupCallback {
    private final Handler handler;
    private final IRtcmSDKNotifyDemoStartupCallback callback;

    public RtcmSDKNotifyDemoStartupCallback(Handler handler, IRtcmSDKNotifyDemoStartupCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onNotifyDemoStartup(int status, NotifyDemoStartupResult result) {
        // The result object is shared with the caller, not copied, and the callee reads it only
        // when the message runs.
        handler.post(() -> callback.onNotifyDemoStartup(status, result));
    }
}

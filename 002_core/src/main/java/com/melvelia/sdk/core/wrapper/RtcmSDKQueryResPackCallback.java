/*
 * Wraps an IRtcmSDKQueryResPackCallback so the status and ResPackInfo of a query reach it on the
 * handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKQueryResPackCallback;
import com.melvelia.sdk.core.ResPackInfo;

/**
 * Posts each IRtcmSDKQueryResPackCallback call to the handler's looper.
 */
public class RtcmSDKQueryResPackCallback implements IRtcmSDKQueryResPackCallback {
    private final Handler handler;
    private final IRtcmSDKQueryResPackCallback callback;

    public RtcmSDKQueryResPackCallback(Handler handler, IRtcmSDKQueryResPackCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onQueryResPack(int status, ResPackInfo info) {
        // info is captured by reference and read by the callee only when the message runs.
        handler.post(() -> callback.onQueryResPack(status, info));
    }
}

/*
 * Wraps an IRtcmSDKFileUploadCallback so upload status reaches it on the handler's thread, and the
 * caller never waits for the wrapped callback.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKFileUploadCallback;

/**
 * Posts each IRtcmSDKFileUploadCallback call to the handler's looper.
 */
public class RtcmSDKFileUploadCallback implements IRtcmSDKFileUploadCallback {
    private final Handler handler;
    private final IRtcmSDKFileUploadCallback callback;

    public RtcmSDKFileUploadCallback(Handler handler, IRtcmSDKFileUploadCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onFileUpload(int status) {
        // Statuses posted from one thread arrive in the order they were posted.
        handler.post(() -> callback.onFileUpload(status));
    }
}

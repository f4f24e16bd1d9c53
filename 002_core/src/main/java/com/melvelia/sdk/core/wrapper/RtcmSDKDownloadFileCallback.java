/*
 * Wraps an IRtcmSDKDownloadFileCallback so each download status and its bytes reach it on the
 * handler's thread, queued now and delivered later.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKDownloadFileCallback;

/**
 * Posts each IRtcmSDKDownloadFileCallback call to the handler's looper.
 */
public class RtcmSDKDownloadFileCallback implements IRtcmSDKDownloadFileCallback {
    private final Handler handler;
    private final IRtcmSDKDownloadFileCallback callback;

    public RtcmSDKDownloadFileCallback(Handler handler, IRtcmSDKDownloadFileCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onDownloadFile(int status, byte[] data) {
        // The data reference is captured, not copied, so the callee sees the array as it is when
        // the message runs.
        handler.post(() -> callback.onDownloadFile(status, data));
    }
}

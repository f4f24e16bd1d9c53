/*
 * Wraps an IRtcmSDKGetLssrBeamCallback so each beam answer, status and beam id together, reaches
 * it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.IRtcmSDKGetLssrBeamCallback;

/**
 * Posts each IRtcmSDKGetLssrBeamCallback call to the handler's looper.
 */
public class RtcmSDKGetLssrBeamCallback implements IRtcmSDKGetLssrBeamCallback {
    private final Handler handler;
    private final IRtcmSDKGetLssrBeamCallback callback;

    public RtcmSDKGetLssrBeamCallback(Handler handler, IRtcmSDKGetLssrBeamCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onGetLssrBeam(int status, int beamId) {
        // Returns before delivery. Answers posted from one thread keep their order.
        handler.post(() -> callback.onGetLssrBeam(status, beamId));
    }
}

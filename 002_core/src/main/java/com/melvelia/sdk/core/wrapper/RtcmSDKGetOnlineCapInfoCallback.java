/*
 * Wraps an IRtcmSDKGetOnlineCapInfoCallback so the status and the list of online capabilities
 * reach it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.CapInfo;
import com.melvelia.sdk.core.IRtcmSDKGetOnlineCapInfoCallback;

import java.util.List;

/**
 * Posts each IRtcmSDKGetOnlineCapInfoCallback call to the handler's looper.
 */
public class RtcmSDKGetOnlineCapInfoCallback implements IRtcmSDKGetOnlineCapInfoCallback {
    private final Handler handler;
    private final IRtcmSDKGetOnlineCapInfoCallback callback;

    public RtcmSDKGetOnlineCapInfoCallback(Handler handler, IRtcmSDKGetOnlineCapInfoCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onGetOnlineCapInfo(int status, List<CapInfo> caps) {
        // The list itself is captured, not copied, so adding to or clearing it before delivery
        // changes what the callee receives.
        handler.post(() -> callback.onGetOnlineCapInfo(status, caps));
    }
}

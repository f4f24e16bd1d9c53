/*
 * Wraps an IRtcmSDKQueryCapabilitiesCallback so the status and the list of queried capabilities
 * reach it on the handler's thread.
 */
package com.melvelia.sdk.core.wrapper;

import android.os.Handler;

import com.melvelia.sdk.core.CapInfo;
import com.melvelia.sdk.core.IRtcmSDKQueryCapabilitiesCallback;

import java.util.List;

/**
 * Posts each IRtcmSDKQueryCapabilitiesCallback call to the handler's looper.
 */
public class RtcmSDKQueryCapabilitiesCallback implements IRtcmSDKQueryCapabilitiesCallback {
    private final Handler handler;
    private final IRtcmSDKQueryCapabilitiesCallback callback;

    public RtcmSDKQueryCapabilitiesCallback(Handler handler, IRtcmSDKQueryCapabilitiesCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onQueryCapabilities(int status, List<CapInfo> caps) {
        // The list reference is captured, not copied, so the callee sees the list's contents at
        // delivery time rather than at call time.
        handler.post(() -> callback.onQueryCapabilities(status, caps));
    }
}

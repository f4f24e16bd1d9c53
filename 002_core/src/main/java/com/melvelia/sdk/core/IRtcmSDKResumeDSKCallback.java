package com.melvelia.sdk.core;

/**
 * Receives the result of resumeDsk.
 */
public interface IRtcmSDKResumeDSKCallback {
    void onResumeDSK(int status);
}

package com.melvelia.sdk.core;

/**
 * Receives the result of sendCmd and its data.
 */
public interface IRtcmSDKEncConfigCallback {
    void onEncConfig(int status, byte[] data);
}

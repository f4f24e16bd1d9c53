package com.melvelia.sdk.core;

/**
 * Receives the device state.
 */
public interface IRtcmSDKDevStateCallback {
    void onDevState(int status);
}

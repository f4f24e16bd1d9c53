package com.melvelia.sdk.core;

/**
 * Receives the result of activate.
 */
public interface IRtcmSDKActivateCallback {
    void onActivate(int status);
}

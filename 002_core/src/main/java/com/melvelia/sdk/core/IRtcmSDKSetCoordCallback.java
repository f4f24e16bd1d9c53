package com.melvelia.sdk.core;

/**
 * Receives the result of setCoordSys.
 */
public interface IRtcmSDKSetCoordCallback {
    void onSetCoordSys(int status);
}

package com.melvelia.sdk.core;

/**
 * Receives the result of setNosrCoordEpochConfig.
 */
public interface IRtcmSDKSetNosrCoordEpochConfigCallback {
    void onSetNosrCoordEpochConfig(int status);
}

package com.melvelia.sdk.core;

/**
 * Receives the result of setNssrCoordEpochConfig.
 */
public interface IRtcmSDKSetNssrCoordEpochConfigCallback {
    void onSetNssrCoordEpochConfig(int status);
}

package com.melvelia.sdk.core;

import com.melvelia.sdk.model.NssrCoordEpochConfig;

/**
 * Receives the NSSR coordinate epoch config from getNssrCoordEpochConfig.
 */
public interface IRtcmSDKGetNssrCoordEpochConfigCallback {
    void onGetNssrCoordEpochConfig(int status, NssrCoordEpochConfig config);
}

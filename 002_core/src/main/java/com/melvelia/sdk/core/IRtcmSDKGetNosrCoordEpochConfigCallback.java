package com.melvelia.sdk.core;

import com.melvelia.sdk.model.NosrCoordEpochConfig;

/**
 * Receives the NOSR coordinate epoch config from getNosrCoordEpochConfig.
 */
public interface IRtcmSDKGetNosrCoordEpochConfigCallback {
    void onGetNosrCoordEpochConfig(int status, NosrCoordEpochConfig config);
}

package com.melvelia.sdk.core;

/**
 * Receives the encrypted StarX config from getStarXConfig.
 */
public interface IRtcmSDKStarXConfigCallback {
    void onStarXConfig(int status, StarXConfig config);
}

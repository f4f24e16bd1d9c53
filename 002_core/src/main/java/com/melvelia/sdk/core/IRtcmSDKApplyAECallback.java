package com.melvelia.sdk.core;

/**
 * Receives the result of applyAccuracyEnhancement.
 */
public interface IRtcmSDKApplyAECallback {
    void onApplyAE(int status);
}

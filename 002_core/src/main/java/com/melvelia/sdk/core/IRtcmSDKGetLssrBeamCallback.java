package com.melvelia.sdk.core;

/**
 * Receives the beam id from lssrBeamRequest.
 */
public interface IRtcmSDKGetLssrBeamCallback {
    void onGetLssrBeam(int status, int beamId);
}

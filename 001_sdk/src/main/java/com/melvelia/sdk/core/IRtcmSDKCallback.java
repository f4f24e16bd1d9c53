/*
 * Receives SDK output: data bytes for each capability ID, status codes, auth results with their
 * capabilities, and start results.
 */
package com.melvelia.sdk.core;

import java.util.List;

/**
 *  RTCM SDK callback.
 */
public interface IRtcmSDKCallback {
    void onData(int capId, byte[] rtcmData);

    void onStatus(int code);

    void onAuth(int authResult, List<CapInfo> authCaps);

    void onStart(int result, int capStarted);
}

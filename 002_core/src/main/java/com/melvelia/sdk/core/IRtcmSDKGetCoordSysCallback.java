package com.melvelia.sdk.core;

/**
 * Receives the coordinate system from getCoordSys.
 */
public interface IRtcmSDKGetCoordSysCallback {
    void onGetCoordSys(int status, int coordSys);
}

package com.melvelia.sdk.core;

/**
 * Receives whether the position lies in the service area, from geoGenceQuery.
 */
public interface IRtcmSDKGeoFenceCallback {
    void onGeoFence(int status, boolean inside);
}

package com.melvelia.sdk.core;

/**
 * Receives the trial state from queryDemo.
 */
public interface IRtcmSDKQueryDemoCallback {
    void onQueryDemo(int status, QueryDemoInfo info);
}

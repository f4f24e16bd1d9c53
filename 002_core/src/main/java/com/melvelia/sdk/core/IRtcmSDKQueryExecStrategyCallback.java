package com.melvelia.sdk.core;

/**
 * Receives the execution strategy from queryExecStrategy.
 */
public interface IRtcmSDKQueryExecStrategyCallback {
    void onQueryExecStrategy(int status, int caps);
}

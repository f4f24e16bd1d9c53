package com.melvelia.sdk.core;

/**
 * Receives the task status from resolveQueryTaskStatus.
 */
public interface IRtcmSDKResolveTaskStatusCallback {
    void onResolveTaskStatus(int status);
}

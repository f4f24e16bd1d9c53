package com.melvelia.sdk.core;

/**
 * Receives the task result from resolveQueryTaskResult.
 */
public interface IRtcmSDKResolveTaskResultCallback {
    void onResolveTaskResult(int status, String result);
}

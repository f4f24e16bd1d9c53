package com.melvelia.sdk.core;

/**
 * Receives the task id given by resolveTaskSubmit.
 */
public interface IRtcmSDKResolveTaskSubCallback {
    void onResolveTaskSub(int status, String taskId);
}

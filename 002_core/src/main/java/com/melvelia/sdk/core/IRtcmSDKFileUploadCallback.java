package com.melvelia.sdk.core;

/**
 * Receives the progress and result of uploadFile.
 */
public interface IRtcmSDKFileUploadCallback {
    void onFileUpload(int status);
}

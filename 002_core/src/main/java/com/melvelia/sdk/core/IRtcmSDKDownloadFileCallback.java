package com.melvelia.sdk.core;

/**
 * Receives the bytes read by downloadFile.
 */
public interface IRtcmSDKDownloadFileCallback {
    void onDownloadFile(int status, byte[] data);
}

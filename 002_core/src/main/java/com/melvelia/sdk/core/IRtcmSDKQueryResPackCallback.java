package com.melvelia.sdk.core;

/**
 * Receives one page of resource packages from queryResPackRequest.
 */
public interface IRtcmSDKQueryResPackCallback {
    void onQueryResPack(int status, ResPackInfo info);
}

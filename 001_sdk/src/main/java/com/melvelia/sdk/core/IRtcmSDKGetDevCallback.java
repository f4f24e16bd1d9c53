package com.melvelia.sdk.core;

/**
 * Asked for the device identity; the answer is needed at once, so it is not posted.
 */
public interface IRtcmSDKGetDevCallback {
    String onGetDev();
}

package com.melvelia.sdk.core;

/**
 * Receives the trial period from notifyDemoStartup.
 */
public interface IRtcmSDKNotifyDemoStartupCallback {
    void onNotifyDemoStartup(int status, NotifyDemoStartupResult result);
}

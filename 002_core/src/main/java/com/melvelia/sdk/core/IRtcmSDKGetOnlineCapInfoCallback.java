package com.melvelia.sdk.core;

import java.util.List;

/**
 * Receives the in-service capabilities from getOnlineCapInfo.
 */
public interface IRtcmSDKGetOnlineCapInfoCallback {
    void onGetOnlineCapInfo(int status, List<CapInfo> caps);
}

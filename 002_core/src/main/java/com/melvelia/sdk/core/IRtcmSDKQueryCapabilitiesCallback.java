package com.melvelia.sdk.core;

import java.util.List;

/**
 * Receives the account's capabilities from queryCapabilities.
 */
public interface IRtcmSDKQueryCapabilitiesCallback {
    void onQueryCapabilities(int status, List<CapInfo> caps);
}

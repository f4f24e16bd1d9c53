package com.melvelia.sdk.core;

/**
 * Receives the result of auditDSK.
 */
public interface IRtcmSDKAuditDSKCallback {
    void onAuditDSK(int status);
}

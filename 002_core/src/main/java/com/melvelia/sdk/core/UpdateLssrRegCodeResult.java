package com.melvelia.sdk.core;

/**
 * Result holder for updateOfflineLssrRegCode, which returns -31 in this version.
 */
public final class UpdateLssrRegCodeResult {
}

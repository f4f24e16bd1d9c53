package com.melvelia.sdk.types;

/**
 * Format of the BDS messages in the correction data; the second one is BDS3.
 */
public enum BdsFormat {
    QXWZ_SDK_BDS_FORMAT_RTCM(0),
    QXWZ_SDK_BDS_FORMAT_BDS3(1);

    private final int value;

    BdsFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
